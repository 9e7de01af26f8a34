/*
 * Builds a holder for the dialog_request_permission layout, made of its LinearLayout root and four
 * text views. inflate turns the layout into views and defers to bind, which finds each text view
 * beneath the root by id in a set order. bind returns the holder only if all four are found and
 * throws at the first absent one, so no binding with a null field is ever produced.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView popPermissionCancel;

  @NonNull
  public final TextView popPermissionPermission;

  @NonNull
  public final TextView popPermissionSet;

  @NonNull
  public final TextView popPermissionTips;

  public DialogRequestPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popPermissionCancel, @NonNull TextView popPermissionPermission,
      @NonNull TextView popPermissionSet, @NonNull TextView popPermissionTips) {
    this.rootView = rootView;
    this.popPermissionCancel = popPermissionCancel;
    this.popPermissionPermission = popPermissionPermission;
    this.popPermissionSet = popPermissionSet;
    this.popPermissionTips = popPermissionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that inflates detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters, while the false flag
    // keeps the root unattached until the step below.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups stop at the first absent view, so only one missing id is ever reported per call. If
    // pop_permission_set and pop_permission_tips were both absent, the message would name
    // pop_permission_set.
    missingId: {
      id = R.id.pop_permission_cancel;
      TextView popPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionCancel == null) {
        break missingId;
      }

      id = R.id.pop_permission_permission;
      TextView popPermissionPermission = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionPermission == null) {
        break missingId;
      }

      id = R.id.pop_permission_set;
      TextView popPermissionSet = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionSet == null) {
        break missingId;
      }

      id = R.id.pop_permission_tips;
      TextView popPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionTips == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException at
      // this cast.
      return new DialogRequestPermissionBinding((LinearLayout) rootView, popPermissionCancel,
          popPermissionPermission, popPermissionSet, popPermissionTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name comes from the root's Resources, so the message reads like
    // package:id/pop_permission_cancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
