/*
 * Binds dialog_first_install_permission_splash to an object exposing its ConstraintLayout root and
 * seventeen descendant views: a NestedScrollView, several layouts, two ImageViews and many
 * TextViews. The inflate overloads load that layout and route the root into bind. bind resolves
 * every child by id in a fixed sequence, then either constructs the binding with all of them or
 * throws for the first id it cannot find. Several fields carry names that differ from the ids bind
 * looks them up by; for instance, scrollView comes from R.id.a1j. The pairing of field and id is
 * defined only by bind's assignments.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogFirstInstallPermissionSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView refText2;

  @NonNull
  public final TextView refText3;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Stores the references as given, with no lookup or null check. Calling it directly therefore
   * bypasses the missing-view check that bind applies.
   */
  public DialogFirstInstallPermissionSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout,
      @NonNull TextView messageText, @NonNull TextView hintText, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull ConstraintLayout innerLayout,
      @NonNull TextView detailText, @NonNull TextView detailText2,
      @NonNull TextView descriptionText, @NonNull TextView refText2, @NonNull TextView refText3,
      @NonNull TextView refTitle, @NonNull LinearLayout itemLayout, @NonNull TextView tvOne,
      @NonNull TextView footerText, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.hintText = hintText;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.innerLayout = innerLayout;
    this.detailText = detailText;
    this.detailText2 = detailText2;
    this.descriptionText = descriptionText;
    this.refText2 = refText2;
    this.refText3 = refText3;
    this.refTitle = refTitle;
    this.itemLayout = itemLayout;
    this.tvOne = tvOne;
    this.footerText = footerText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation pattern as the other bindings: attachToRoot is false so the layout root is
    // returned. The root is then added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The order here decides only which id is reported when several are missing, since the first
      // absent one in this sequence wins. For example, if both ref_title and tv_one are absent,
      // the message names ref_title.
      id = R.id.a1j;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.dz1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hpb;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.htl;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.l48;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.ocz;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // ocz1 is a separate id from ocz above, and each must be present. Swapping the two
      // assignments would swap which TextView detailText and detailText2 refer to.
      id = R.id.ocz1;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.qbi;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ref_text2;
      TextView refText2 = ViewBindings.findChildViewById(rootView, id);
      if (refText2 == null) {
        break missingId;
      }

      id = R.id.ref_text3;
      TextView refText3 = ViewBindings.findChildViewById(rootView, id);
      if (refText3 == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      id = R.id.ske;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.w0m;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.y1u;
      // This is the last lookup. Reaching the return below means all seventeen children were
      // found, so no field of the binding is null.
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check. Binding a view of another type
      // therefore throws ClassCastException here, even after every child was found.
      return new DialogFirstInstallPermissionSplashBinding((ConstraintLayout) rootView, scrollView,
          contentLayout, messageText, hintText, ivOne, ivTwo, innerLayout, detailText, detailText2,
          descriptionText, refText2, refText3, refTitle, itemLayout, tvOne, footerText,
          containerLayout);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName reports
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
