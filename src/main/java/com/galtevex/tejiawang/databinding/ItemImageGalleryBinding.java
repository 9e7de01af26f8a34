/*
 * Binds the item_image_gallery layout, whose root is a single ImageView with no children to look
 * up. bind checks the root for null, casts it, and exposes the same view as both rootView and
 * ivImageItem.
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

public final class ItemImageGalleryBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ImageView ivImageItem;

  public ItemImageGalleryBinding(@NonNull ImageView rootView, @NonNull ImageView ivImageItem) {
    this.rootView = rootView;
    this.ivImageItem = ivImageItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it happens below, when requested.
    View root = inflater.inflate(R.layout.item_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGalleryBinding bind(@NonNull View rootView) {
    // An explicit check, since the cast below would let null through and the constructor would
    // store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not an ImageView.
    ImageView ivImageItem = (ImageView) rootView;

    return new ItemImageGalleryBinding((ImageView) rootView, ivImageItem);
  }
}
