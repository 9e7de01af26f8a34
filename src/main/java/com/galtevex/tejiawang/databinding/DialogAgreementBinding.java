/*
 * Binds the dialog_agreement layout to one object holding its root LinearLayout and nine child
 * views, among them an agree row with a SmoothCheckBox, a FrameLayout and several TextViews. The
 * one-argument inflate delegates to the three-argument one, which loads the layout and passes its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing an error that names it. Otherwise it passes all references to the constructor,
 * and callers then read the public final fields without repeating the lookups.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;
import com.galtevex.tejiawang.widget.dj.SmoothCheckBox;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat buAgree;

  @NonNull
  public final SmoothCheckBox buAgreeIco;

  @NonNull
  public final TextView butAgreement;

  @NonNull
  public final FrameLayout licenseAd;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvSP;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUsers;

  public DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat buAgree, @NonNull SmoothCheckBox buAgreeIco,
      @NonNull TextView butAgreement, @NonNull FrameLayout licenseAd, @NonNull TextView tvDisagree,
      @NonNull TextView tvSP, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull TextView tvUsers) {
    this.rootView = rootView;
    this.buAgree = buAgree;
    this.buAgreeIco = buAgreeIco;
    this.butAgreement = butAgreement;
    this.licenseAd = licenseAd;
    this.tvDisagree = tvDisagree;
    this.tvSP = tvSP;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvUsers = tvUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent layout params and
    // stays detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. Adding it by hand
    // afterwards keeps the return value the same whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it still holds the id that failed. For
      // example, if only tv_users is absent, all eight earlier lookups pass and the message names
      // tv_users.
      id = R.id.buAgree;
      LinearLayoutCompat buAgree = ViewBindings.findChildViewById(rootView, id);
      if (buAgree == null) {
        break missingId;
      }

      id = R.id.buAgree_ico;
      SmoothCheckBox buAgreeIco = ViewBindings.findChildViewById(rootView, id);
      if (buAgreeIco == null) {
        break missingId;
      }

      id = R.id.but_agreement;
      TextView butAgreement = ViewBindings.findChildViewById(rootView, id);
      if (butAgreement == null) {
        break missingId;
      }

      id = R.id.license_ad;
      FrameLayout licenseAd = ViewBindings.findChildViewById(rootView, id);
      if (licenseAd == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_s_p;
      TextView tvSP = ViewBindings.findChildViewById(rootView, id);
      if (tvSP == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, buAgree, buAgreeIco, butAgreement,
          licenseAd, tvDisagree, tvSP, tvTips, tvTips2, tvUsers);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. The
    // NullPointerException is thrown instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
