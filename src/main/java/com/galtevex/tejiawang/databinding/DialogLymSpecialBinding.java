/*
 * Gives typed access to the views of the dialog_lym_special layout. Both inflate methods build the
 * view tree and pass its root to bind, which looks up a text view, a progress bar and a linear
 * layout under it. It then wraps them, with the ConstraintLayout root, in one holder whose fields
 * never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogLymSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogLoadingText;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final LinearLayout loadingContainer;

  public DialogLymSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogLoadingText, @NonNull ProgressBar dialogProgressBar,
      @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.dialogLoadingText = dialogLoadingText;
    this.dialogProgressBar = dialogProgressBar;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLymSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLymSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root rather than
    // the parent, while a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.dialog_lym_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLymSpecialBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first miss. If both the progress bar and the
    // container are absent, only dialog_progress_bar is named in the message.
    missingId: {
      id = R.id.dialog_loading_text;
      TextView dialogLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingText == null) {
        break missingId;
      }

      id = R.id.dialog_progress_bar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // This cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogLymSpecialBinding((ConstraintLayout) rootView, dialogLoadingText,
          dialogProgressBar, loadingContainer);
    }
    // getResourceName gives the full package:id/entry form, so the error names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
