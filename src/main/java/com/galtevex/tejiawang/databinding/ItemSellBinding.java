/*
 * Binds the item_sell layout: a LinearLayout root with a ConstraintLayout adv2, a FrameLayout feed
 * container, and a description, image and price for a good. inflate reads the layout and passes
 * the root to bind, which finds these five children by id in order and constructs the binding once
 * all are found. A missing id stops the lookups and raises a NullPointerException with its
 * resource name. A root that is not a LinearLayout fails the cast at the end.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ItemSellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id adv2, which matches the field name.
   */
  @NonNull
  public final ConstraintLayout adv2;

  /**
   * A FrameLayout child found by feed_container_fragment; this class only holds the reference and
   * puts nothing into it.
   */
  @NonNull
  public final FrameLayout feedContainerFragment;

  @NonNull
  public final TextView goodDescription;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView price;

  public ItemSellBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout adv2,
      @NonNull FrameLayout feedContainerFragment, @NonNull TextView goodDescription,
      @NonNull ImageView goodImg, @NonNull TextView price) {
    this.rootView = rootView;
    this.adv2 = adv2;
    this.feedContainerFragment = feedContainerFragment;
    this.goodDescription = goodDescription;
    this.goodImg = goodImg;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is adv2, feed_container_fragment, good_description, good_img, price; the first
      // null result breaks out with id still set to that entry, so a layout without good_img
      // throws naming good_img after three successful lookups.
      id = R.id.adv2;
      ConstraintLayout adv2 = ViewBindings.findChildViewById(rootView, id);
      if (adv2 == null) {
        break missingId;
      }

      id = R.id.feed_container_fragment;
      FrameLayout feedContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragment == null) {
        break missingId;
      }

      id = R.id.good_description;
      TextView goodDescription = ViewBindings.findChildViewById(rootView, id);
      if (goodDescription == null) {
        break missingId;
      }

      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // All five children have been found; the root cast is the last step that can fail.
      return new ItemSellBinding((LinearLayout) rootView, adv2, feedContainerFragment,
          goodDescription, goodImg, price);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
