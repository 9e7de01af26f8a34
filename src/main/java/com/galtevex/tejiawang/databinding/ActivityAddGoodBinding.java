/*
 * View binding for the publish or edit form of a good. inflate parses R.layout.activity_add_good,
 * and bind then finds each child view by id, stopping at the first one that is null. bind then
 * passes the found views with the root to the constructor, which stores them in final fields.
 * Callers use inflate, or call bind on a view that is already inflated. bind casts the root to
 * LinearLayout, so the layout's root element must be one.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

/**
 * Binding for R.layout.activity_add_good, the form for publishing or editing a good; all eleven
 * child views are required. toolbar, addPic and confirm are typed View, as only padding and
 * clicks are used on them.
 */
public final class ActivityAddGoodBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View addPic;

  @NonNull
  public final TextView chooseCity;

  @NonNull
  public final View confirm;

  /**
   * An ordinary required child for bind; the code here gives it no special treatment.
   */
  @NonNull
  public final FrameLayout feedContainerFragmentMine2;

  @NonNull
  public final EditText goodDescription;

  @NonNull
  public final EditText goodPrice;

  @NonNull
  public final EditText goodWechatId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Stores the views it is given without checking them; bind is the path that ensures each one was
   * found.
   */
  public ActivityAddGoodBinding(@NonNull LinearLayout rootView, @NonNull View addPic,
      @NonNull TextView chooseCity, @NonNull View confirm,
      @NonNull FrameLayout feedContainerFragmentMine2, @NonNull EditText goodDescription,
      @NonNull EditText goodPrice, @NonNull EditText goodWechatId,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull View toolbar,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.chooseCity = chooseCity;
    this.confirm = confirm;
    this.feedContainerFragmentMine2 = feedContainerFragmentMine2;
    this.goodDescription = goodDescription;
    this.goodPrice = goodPrice;
    this.goodWechatId = goodWechatId;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element have no LayoutParams to become, so the
   * caller's container decides the root's size.
   */
  @NonNull
  public static ActivityAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so parent only supplies LayoutParams; the adding is done by
    // hand just below when asked.
    View root = inflater.inflate(R.layout.activity_add_good, parent, false);
    // When requested, the root is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is left by break at the first failed lookup; only a full run reaches the
    // return inside it, and everything after the block is the failure path.
    missingId: {
      id = R.id.add_pic;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      View addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.choose_city;
      TextView chooseCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.confirm;
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.feed_container_fragment_mine2;
      FrameLayout feedContainerFragmentMine2 = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentMine2 == null) {
        break missingId;
      }

      id = R.id.good_description;
      EditText goodDescription = ViewBindings.findChildViewById(rootView, id);
      if (goodDescription == null) {
        break missingId;
      }

      id = R.id.good_price;
      EditText goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_wechatId;
      EditText goodWechatId = ViewBindings.findChildViewById(rootView, id);
      if (goodWechatId == null) {
        break missingId;
      }

      id = R.id.recycler_view;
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAddGoodBinding((LinearLayout) rootView, addPic, chooseCity, confirm,
          feedContainerFragmentMine2, goodDescription, goodPrice, goodWechatId, recyclerView,
          title, toolbar, toolbarBack);
    }
    // id still holds the failed lookup's id: if good_price is missing, id is R.id.good_price and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a view fail at inflation, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
