/*
 * Gives typed access to the dialog_scan_success layout: a ConstraintLayout root with a
 * LinearLayout, an ImageView and two text views below it. Callers use inflate to create and bind
 * in one step, or bind for an existing view. bind searches the root for the four ids in order and
 * either returns a full holder or throws naming the first id it could not find.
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

public final class DialogScanSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogScanSuccessButton;

  @NonNull
  public final ImageView dialogScanSuccessCancel;

  @NonNull
  public final TextView dialogScanSuccessTips;

  @NonNull
  public final TextView dialogScanSuccessTitle;

  public DialogScanSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogScanSuccessButton, @NonNull ImageView dialogScanSuccessCancel,
      @NonNull TextView dialogScanSuccessTips, @NonNull TextView dialogScanSuccessTitle) {
    this.rootView = rootView;
    this.dialogScanSuccessButton = dialogScanSuccessButton;
    this.dialogScanSuccessCancel = dialogScanSuccessCancel;
    this.dialogScanSuccessTips = dialogScanSuccessTips;
    this.dialogScanSuccessTitle = dialogScanSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are not applied until
    // the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, whatever
    // the caller asked for.
    View root = inflater.inflate(R.layout.dialog_scan_success, parent, false);
    if (attachToParent) {
      // Attaches by hand when asked, keeping the return value the same in both cases; requires
      // parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each block sets id before searching, and a break leaves it there. If
    // dialog_scan_success_tips is missing, the button and cancel lookups succeed, id becomes
    // dialog_scan_success_tips, and that name reaches the message.
    missingId: {
      id = R.id.dialog_scan_success_button;
      LinearLayout dialogScanSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanSuccessButton == null) {
        break missingId;
      }

      id = R.id.dialog_scan_success_cancel;
      ImageView dialogScanSuccessCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanSuccessCancel == null) {
        break missingId;
      }

      id = R.id.dialog_scan_success_tips;
      TextView dialogScanSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanSuccessTips == null) {
        break missingId;
      }

      id = R.id.dialog_scan_success_title;
      TextView dialogScanSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogScanSuccessTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other type throws ClassCastException at this cast.
      return new DialogScanSuccessBinding((ConstraintLayout) rootView, dialogScanSuccessButton,
          dialogScanSuccessCancel, dialogScanSuccessTips, dialogScanSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, so fixing it may expose the next one on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
