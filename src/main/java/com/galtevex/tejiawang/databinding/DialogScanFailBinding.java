/*
 * Wraps the dialog_scan_fail layout, whose root is a ConstraintLayout, holding a LinearLayout, an
 * ImageView and two text views. inflate creates the view tree and passes the root to bind. bind
 * locates each of the four children by id and returns the holder only when every one exists; a
 * missing child raises an exception naming it instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogScanFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogScanFailButton;

  @NonNull
  public final ImageView dialogScanFailCancel;

  @NonNull
  public final TextView dialogScanFailTips;

  @NonNull
  public final TextView dialogScanFailTitle;

  /**
   * Only stores references; bind is what ensures these views come from one tree under rootView.
   */
  public DialogScanFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogScanFailButton, @NonNull ImageView dialogScanFailCancel,
      @NonNull TextView dialogScanFailTips, @NonNull TextView dialogScanFailTitle) {
    this.rootView = rootView;
    this.dialogScanFailButton = dialogScanFailButton;
    this.dialogScanFailCancel = dialogScanFailCancel;
    this.dialogScanFailTips = dialogScanFailTips;
    this.dialogScanFailTitle = dialogScanFailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the single view a caller places on screen; every other
    // field sits beneath it.
    return rootView;
  }

  @NonNull
  public static DialogScanFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_scan_fail, parent, false);
    if (attachToParent) {
      // Manual attach when requested; a true flag with a null parent cannot be served.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanFailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The fixed order means the first missing view wins. With dialog_scan_fail_cancel and
    // dialog_scan_fail_title both gone, id still holds dialog_scan_fail_cancel at the break, so
    // only that name appears.
    missingId: {
      id = R.id.dialog_scan_fail_button;
      LinearLayout dialogScanFailButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanFailButton == null) {
        break missingId;
      }

      id = R.id.dialog_scan_fail_cancel;
      ImageView dialogScanFailCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanFailCancel == null) {
        break missingId;
      }

      id = R.id.dialog_scan_fail_tips;
      TextView dialogScanFailTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanFailTips == null) {
        break missingId;
      }

      id = R.id.dialog_scan_fail_title;
      TextView dialogScanFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanFailTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogScanFailBinding((ConstraintLayout) rootView, dialogScanFailButton,
          dialogScanFailCancel, dialogScanFailTips, dialogScanFailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout lacking a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
