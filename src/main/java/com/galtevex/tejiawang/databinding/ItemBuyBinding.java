/*
 * Wraps the item_buy layout, exposing its LinearLayout root and five children (two TextViews, an
 * ImageView, a ConstraintLayout and a FrameLayout) as typed final fields. Each inflate overload
 * ends in bind. bind checks adv2, feed_container_fragment, good_description, good_img and price in
 * that order, and builds the instance only when all five are present. The first absent view ends
 * the search and is named in the thrown NullPointerException; views after it are never looked up.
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

public final class ItemBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adv2;

  @NonNull
  public final FrameLayout feedContainerFragment;

  @NonNull
  public final TextView goodDescription;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView price;

  public ItemBuyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout adv2,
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
  public static ItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind. The manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyBinding bind(@NonNull View rootView) {
    // Updated before each lookup. For example, if good_img is missing, the three earlier views
    // were found, price is never checked, and id stays R.id.good_img.
    int id;
    missingId: {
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

      // The cast requires the root of item_buy to be a LinearLayout.
      return new ItemBuyBinding((LinearLayout) rootView, adv2, feedContainerFragment,
          goodDescription, goodImg, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
