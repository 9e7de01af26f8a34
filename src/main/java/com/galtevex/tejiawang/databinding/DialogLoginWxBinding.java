/*
 * Binds dialog_login_wx to its LinearLayout root, an ImageView, a TextView and an
 * AppCompatTextView, exposed as public final fields once bind has resolved them. inflate loads the
 * layout and hands the root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogLoginWxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView alarmCancelButton;

  @NonNull
  public final TextView alarmConfirmButton;

  /**
   * Declared as AppCompatTextView, so the view under tvAgreement must be of that class or a
   * subclass. A plain TextView there makes the lookup's result fail the cast.
   */
  @NonNull
  public final AppCompatTextView tvAgreement;

  public DialogLoginWxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alarmCancelButton, @NonNull TextView alarmConfirmButton,
      @NonNull AppCompatTextView tvAgreement) {
    this.rootView = rootView;
    this.alarmCancelButton = alarmCancelButton;
    this.alarmConfirmButton = alarmConfirmButton;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_wx, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. With false,
    // the parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.alarm_cancelButton;
      ImageView alarmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmCancelButton == null) {
        break missingId;
      }

      id = R.id.alarm_confirmButton;
      TextView alarmConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmConfirmButton == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to LinearLayout with no
      // check.
      return new DialogLoginWxBinding((LinearLayout) rootView, alarmCancelButton, alarmConfirmButton,
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
