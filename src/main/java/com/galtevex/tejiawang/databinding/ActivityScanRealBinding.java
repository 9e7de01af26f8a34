/*
 * Exposes the views of the activity_scan_real layout, whose root is a ConstraintLayout, as typed
 * final fields, one of them a ZXingView from the bingoogolapple QR code library. Both inflate
 * overloads build the tree and hand its root to bind, which may also take an existing root. bind
 * resolves eight required children by id in a fixed order and throws a NullPointerException naming
 * the first one missing.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.galtevex.tejiawang.R;

public final class ActivityScanRealBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout feedContainerScanReal;

  @NonNull
  public final LinearLayout flashLl;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final ImageView realScanBack;

  @NonNull
  public final LinearLayout realScanBackLin;

  @NonNull
  public final ImageView realScanFlashlight;

  @NonNull
  public final ImageView realScanGallery;

  @NonNull
  public final ZXingView zxingview;

  public ActivityScanRealBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout feedContainerScanReal, @NonNull LinearLayout flashLl,
      @NonNull LinearLayout photoLl, @NonNull ImageView realScanBack,
      @NonNull LinearLayout realScanBackLin, @NonNull ImageView realScanFlashlight,
      @NonNull ImageView realScanGallery, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.feedContainerScanReal = feedContainerScanReal;
    this.flashLl = flashLl;
    this.photoLl = photoLl;
    this.realScanBack = realScanBack;
    this.realScanBackLin = realScanBackLin;
    this.realScanFlashlight = realScanFlashlight;
    this.realScanGallery = realScanGallery;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent without attaching yields a detached root with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; only the addView below does it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanRealBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the view that was not found:
    // if flash_ll and photo_ll are present but real_scan_back is absent, the block exits holding
    // R.id.real_scan_back.
    missingId: {
      id = R.id.feed_container_scan_real;
      FrameLayout feedContainerScanReal = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerScanReal == null) {
        break missingId;
      }

      id = R.id.flash_ll;
      LinearLayout flashLl = ViewBindings.findChildViewById(rootView, id);
      if (flashLl == null) {
        break missingId;
      }

      id = R.id.photo_ll;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.real_scan_back;
      ImageView realScanBack = ViewBindings.findChildViewById(rootView, id);
      if (realScanBack == null) {
        break missingId;
      }

      id = R.id.real_scan_back_lin;
      LinearLayout realScanBackLin = ViewBindings.findChildViewById(rootView, id);
      if (realScanBackLin == null) {
        break missingId;
      }

      id = R.id.real_scan_flashlight;
      ImageView realScanFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (realScanFlashlight == null) {
        break missingId;
      }

      id = R.id.real_scan_gallery;
      ImageView realScanGallery = ViewBindings.findChildViewById(rootView, id);
      if (realScanGallery == null) {
        break missingId;
      }

      // Checked last of the eight, so when another view is also missing, that earlier id is the
      // one reported.
      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new ActivityScanRealBinding((ConstraintLayout) rootView, feedContainerScanReal,
          flashLl, photoLl, realScanBack, realScanBackLin, realScanFlashlight, realScanGallery,
          zxingview);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
