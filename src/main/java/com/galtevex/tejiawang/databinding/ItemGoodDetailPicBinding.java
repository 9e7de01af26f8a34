/*
 * Binds the item_good_detail_pic layout, whose root is itself the only view, an ImageView. bind
 * does no child lookup: it checks the root for null and casts it, so the same ImageView is exposed
 * as both rootView and itemGoodDetailPic.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevex.tejiawang.R;

public final class ItemGoodDetailPicBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView itemGoodDetailPic;

  public ItemGoodDetailPicBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemGoodDetailPic) {
    this.rootView = rootView;
    this.itemGoodDetailPic = itemGoodDetailPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so bind always
    // receives the ImageView root.
    View root = inflater.inflate(R.layout.item_good_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDetailPicBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored; here it fails early
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView itemGoodDetailPic = (ImageView) rootView;

    return new ItemGoodDetailPicBinding((ImageView) rootView, itemGoodDetailPic);
  }
}
