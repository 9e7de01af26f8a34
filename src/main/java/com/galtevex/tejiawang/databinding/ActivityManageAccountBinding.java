/*
 * Wraps the activity_manage_account layout, whose root is a ScrollView, and exposes one ImageView
 * and four LinearLayouts found beneath it. Both inflate overloads end in bind. bind resolves
 * manage_account, then manage_account_back, _bye, _quit and _top in that order, and stops at the
 * first absent one, throwing with that ID's resource name.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ActivityManageAccountBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the incoming root to it. getRoot returns this same
   * instance.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout manageAccount;

  @NonNull
  public final ImageView manageAccountBack;

  @NonNull
  public final LinearLayout manageAccountBye;

  @NonNull
  public final LinearLayout manageAccountQuit;

  @NonNull
  public final LinearLayout manageAccountTop;

  public ActivityManageAccountBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout manageAccount, @NonNull ImageView manageAccountBack,
      @NonNull LinearLayout manageAccountBye, @NonNull LinearLayout manageAccountQuit,
      @NonNull LinearLayout manageAccountTop) {
    this.rootView = rootView;
    this.manageAccount = manageAccount;
    this.manageAccountBack = manageAccountBack;
    this.manageAccountBye = manageAccountBye;
    this.manageAccountQuit = manageAccountQuit;
    this.manageAccountTop = manageAccountTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_account, parent, false);
    // Attaching is done here rather than by inflate so that bind still receives the ScrollView
    // itself and its cast succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the ScrollView's descendants are searched, so this LinearLayout is a separate view
      // from the root even though both belong to the same layout.
      id = R.id.manage_account;
      LinearLayout manageAccount = ViewBindings.findChildViewById(rootView, id);
      if (manageAccount == null) {
        break missingId;
      }

      id = R.id.manage_account_back;
      ImageView manageAccountBack = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountBack == null) {
        break missingId;
      }

      id = R.id.manage_account_bye;
      LinearLayout manageAccountBye = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountBye == null) {
        break missingId;
      }

      id = R.id.manage_account_quit;
      LinearLayout manageAccountQuit = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountQuit == null) {
        break missingId;
      }

      id = R.id.manage_account_top;
      LinearLayout manageAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountTop == null) {
        break missingId;
      }

      return new ActivityManageAccountBinding((ScrollView) rootView, manageAccount,
          manageAccountBack, manageAccountBye, manageAccountQuit, manageAccountTop);
    }
    // Reached only through a break, when id still holds the last value assigned. That value is the
    // first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
