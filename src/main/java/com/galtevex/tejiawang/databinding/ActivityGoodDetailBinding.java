/*
 * Wraps the view tree of the activity_good_detail layout and exposes its root plus 13 child views
 * as final fields. Callers either inflate the layout through one of the two inflate methods or
 * pass an already-inflated root to bind. Both paths end in bind, which resolves every child by id
 * before it calls the constructor, so an instance built by bind never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ActivityGoodDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout adv2;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final ImageView option;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView wechatName;

  /**
   * Stores the views exactly as given and checks none of them; the null checks happen in bind
   * before this is called.
   */
  public ActivityGoodDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout adv2, @NonNull TextView button, @NonNull TextView description,
      @NonNull FrameLayout feedContainer, @NonNull ImageView headPic, @NonNull ImageView option,
      @NonNull TextView price, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView wechatName) {
    this.rootView = rootView;
    this.address = address;
    this.adv2 = adv2;
    this.button = button;
    this.description = description;
    this.feedContainer = feedContainer;
    this.headPic = headPic;
    this.option = option;
    this.price = price;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.wechatName = wechatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so the layout root itself is returned. Attaching happens by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and keeps the id being sought in id. The first lookup
   * that returns null breaks out of the labeled block, so the exception names only that first
   * missing view. For example, if feed_container is absent, id still holds R.id.feed_container and
   * the message ends with id/feed_container.
   */
  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.adv2;
      ConstraintLayout adv2 = ViewBindings.findChildViewById(rootView, id);
      if (adv2 == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.head_pic;
      ImageView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.wechat_name;
      TextView wechatName = ViewBindings.findChildViewById(rootView, id);
      if (wechatName == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view.
      return new ActivityGoodDetailBinding((LinearLayout) rootView, address, adv2, button,
          description, feedContainer, headPic, option, price, recyclerView, title, toolbar,
          toolbarBack, wechatName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
