/*
 * Wraps the item_add_pic layout, a CardView root holding two ImageViews, as typed final fields.
 * Both inflate overloads inflate without attaching, add the result to the parent when asked, and
 * then call bind. bind finds item_cancel before item_good_pic and throws naming the first one not
 * found.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ItemAddPicBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView itemCancel;

  @NonNull
  public final ImageView itemGoodPic;

  public ItemAddPicBinding(@NonNull CardView rootView, @NonNull ImageView itemCancel,
      @NonNull ImageView itemGoodPic) {
    this.rootView = rootView;
    this.itemCancel = itemCancel;
    this.itemGoodPic = itemGoodPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the CardView itself. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_cancel;
      ImageView itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.item_good_pic;
      ImageView itemGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodPic == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. The two image views are only stored; no
      // listeners or content are set here.
      return new ItemAddPicBinding((CardView) rootView, itemCancel, itemGoodPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
