/*
 * Binds dialog_first_install_permission_splash_two to a ConstraintLayout root plus eight children:
 * a NestedScrollView, five TextViews and two ConstraintLayouts. It shares several ids with the
 * first splash binding (a1j, hpb, htl, ref_title, ske, y1u). Here, though, ske resolves to a
 * ConstraintLayout rather than a LinearLayout, so the layout must declare that type for the
 * lookup's result to fit. Creation runs inflate, then bind, then the constructor, with bind
 * throwing for the first missing id.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogFirstInstallPermissionSplashTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  public DialogFirstInstallPermissionSplashTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView noteText,
      @NonNull TextView messageText, @NonNull TextView hintText, @NonNull TextView extraText,
      @NonNull TextView refTitle, @NonNull ConstraintLayout itemLayout,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.noteText = noteText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.extraText = extraText;
    this.refTitle = refTitle;
    this.itemLayout = itemLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view. The add happens on the next line, and only when asked for.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash_two, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.a1j;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cxv;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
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

      id = R.id.nq7;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      // Typed as ConstraintLayout here. A view of another class under ske makes this assignment
      // throw ClassCastException rather than yield null.
      id = R.id.ske;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.y1u;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The unchecked cast requires
      // rootView itself to be a ConstraintLayout.
      return new DialogFirstInstallPermissionSplashTwoBinding((ConstraintLayout) rootView,
          scrollView, noteText, messageText, hintText, extraText, refTitle, itemLayout,
          containerLayout);
    }
    // Example: if cxv is the only absent id, the scroll view lookup succeeds and the second lookup
    // breaks, so the message carries cxv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
