/*
 * Binds the dialog_phonenum layout to one object holding its LinearLayout root, an editable text
 * field and three text views. inflate creates the views and hands the root to bind, which finds
 * each child by id and builds the holder only when all four are present. Otherwise it throws, so a
 * returned binding always has every field set.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class DialogPhonenumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nicknameCancel;

  @NonNull
  public final TextView nicknameConfirm;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView nicknameTips;

  /**
   * Assigns the views as given; nothing checks them against the layout, so only bind guarantees
   * they belong together.
   */
  public DialogPhonenumBinding(@NonNull LinearLayout rootView, @NonNull TextView nicknameCancel,
      @NonNull TextView nicknameConfirm, @NonNull EditText nicknameEdit,
      @NonNull TextView nicknameTips) {
    this.rootView = rootView;
    this.nicknameCancel = nicknameCancel;
    this.nicknameConfirm = nicknameConfirm;
    this.nicknameEdit = nicknameEdit;
    this.nicknameTips = nicknameTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element have no container to build layout
    // parameters from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phonenum, parent, false);
    // The view is added here, after inflation, so bind and the caller get the inflated root either
    // way; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonenumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Because id is overwritten before each lookup, the order of these blocks decides which
    // missing view is reported. For example, a layout lacking both nickname_edit and nickname_tips
    // reports nickname_edit.
    missingId: {
      id = R.id.nickname_cancel;
      TextView nicknameCancel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameCancel == null) {
        break missingId;
      }

      id = R.id.nickname_confirm;
      TextView nicknameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (nicknameConfirm == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.nickname_tips;
      TextView nicknameTips = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTips == null) {
        break missingId;
      }

      return new DialogPhonenumBinding((LinearLayout) rootView, nicknameCancel, nicknameConfirm,
          nicknameEdit, nicknameTips);
    }
    // A missing view is signalled as a NullPointerException, not a resource exception, so callers
    // guarding against a wrong layout must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
