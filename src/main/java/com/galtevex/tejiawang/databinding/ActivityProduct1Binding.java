/*
 * Gives the activity_product_1 screen typed access to a toolbar and its back button, a title, an
 * option image and a FrameLayout, all under a LinearLayout root. bind resolves the five children
 * in order and passes them, with the cast root, to the constructor. A missing child stops it with
 * a NullPointerException naming that ID.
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

public final class ActivityProduct1Binding implements ViewBinding {
  /**
   * Set from the view bind receives after casting it to LinearLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView option;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  public ActivityProduct1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull ImageView option, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.option = option;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProduct1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the LinearLayout root, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_product_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProduct1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      // option is typed ImageView. A view with this ID of another type would throw
      // ClassCastException at this assignment rather than the missing-view error.
      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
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

      // All five children exist by this point, so only the root cast to LinearLayout can still
      // fail.
      return new ActivityProduct1Binding((LinearLayout) rootView, feedContainer, option, title,
          toolbar, toolbarBack);
    }
    // id holds the first ID whose lookup came back null, because each ID is assigned just before
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
