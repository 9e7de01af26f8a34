/*
 * Binds dialog_loading to its ConstraintLayout root, a TextView and a LinearLayout container,
 * following the same inflate-then-bind path as the other bindings. bind checks the text first and
 * the container second, so when both are absent the error names dialog_loading_text.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogLoadingText;

  @NonNull
  public final LinearLayout loadingContainer;

  /**
   * Takes already-resolved views and checks nothing. bind is the path that guarantees both
   * children are non-null.
   */
  public DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogLoadingText, @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.dialogLoadingText = dialogLoadingText;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand rather than through attachToRoot, so that this method
    // always receives the inflated root to bind, not the parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_loading_text;
      TextView dialogLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingText == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      return new DialogLoadingBinding((ConstraintLayout) rootView, dialogLoadingText,
          loadingContainer);
    }
    // Converts the failing id to its full resource name, since the raw integer alone would not
    // identify which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
