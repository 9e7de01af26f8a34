/*
 * Binds the activity_success_buy layout to ten typed view fields under a LinearLayout root. Either
 * inflate overload loads the layout and hands the root to bind. bind checks the ids in a fixed
 * order. It either builds the binding with every view or throws, naming the first id not found
 * below the root. The fields are final and are set only by the constructor.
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

public final class ActivitySuccessBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adv2;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView confirm1;

  @NonNull
  public final TextView confirm2;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * toolbar and toolbarBack are each looked up from the root, not from toolbar. toolbarBack is
   * therefore found wherever it sits below the root.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView wechat;

  /**
   * Takes the views without checking them; the presence checks happen only in bind.
   */
  public ActivitySuccessBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adv2, @NonNull TextView city, @NonNull TextView confirm1,
      @NonNull TextView confirm2, @NonNull FrameLayout feedContainer, @NonNull TextView price,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView wechat) {
    this.rootView = rootView;
    this.adv2 = adv2;
    this.city = city;
    this.confirm1 = confirm1;
    this.confirm2 = confirm2;
    this.feedContainer = feedContainer;
    this.price = price;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_success_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw only after a
    // failed lookup.
    missingId: {
      // If adv2 is present but city is missing, id is R.id.city when the block is left, and the
      // exception message carries that resource name.
      id = R.id.adv2;
      ConstraintLayout adv2 = ViewBindings.findChildViewById(rootView, id);
      if (adv2 == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.confirm1;
      TextView confirm1 = ViewBindings.findChildViewById(rootView, id);
      if (confirm1 == null) {
        break missingId;
      }

      id = R.id.confirm2;
      TextView confirm2 = ViewBindings.findChildViewById(rootView, id);
      if (confirm2 == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after all
      // ten lookups have passed.
      return new ActivitySuccessBuyBinding((LinearLayout) rootView, adv2, city, confirm1, confirm2,
          feedContainer, price, title, toolbar, toolbarBack, wechat);
    }
    // getResourceName converts the failing id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here replaces a null return, so a caller either gets every view or
    // gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
