/*
 * Maps the dialog_progress layout onto a holder with its LinearLayout root, a progress bar and
 * three text views. Callers get one either by inflating through this class or by passing an
 * already inflated root to bind. bind walks the required ids in order and either returns a
 * complete holder or throws naming the first missing view.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the views in final fields; they are never reassigned, so one binding serves a single
   * inflated tree for its whole life.
   */
  public DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView fileNameText,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.fileNameText = fileNameText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root itself, which bind
    // needs to search for children.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup so a break carries it out of the block. For example, if
    // titleText is absent but the other three are found, the exception message ends with the
    // resource name for titleText.
    missingId: {
      id = R.id.fileNameText;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the inflated root is any other view
      // type.
      return new DialogProgressBinding((LinearLayout) rootView, fileNameText, progressBar,
          progressText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the resource name is resolved, so the message always names a specific
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
