/*
 * Gives the packet center screen typed access to its toolbar, title, back button, a RecyclerView,
 * a ViewPager and a FrameLayout, all under a LinearLayout root. inflate builds
 * activity_packet_center and passes the root to bind, which fetches the six children in a fixed
 * order. The first one missing aborts the whole binding with a NullPointerException that names its
 * resource ID.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtevex.tejiawang.R;

public final class ActivityPacketCenterBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this is the layout's outermost view and what getRoot
   * hands back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ViewPager packetData;

  @NonNull
  public final RecyclerView packetTopTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  public ActivityPacketCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull ViewPager packetData,
      @NonNull RecyclerView packetTopTab, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.packetData = packetData;
    this.packetTopTab = packetTopTab;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPacketCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPacketCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_packet_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPacketCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // feed_container, title, toolbar and toolbar_back are also looked up by
      // ActivityProduct1Binding. Each binding searches only beneath the root it was given, so the
      // shared IDs resolve to views in this layout alone.
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.packet_data;
      // The lookup is cast to the declared type, so a view with this ID that is not a ViewPager
      // throws ClassCastException here instead of the missing-view error.
      ViewPager packetData = ViewBindings.findChildViewById(rootView, id);
      if (packetData == null) {
        break missingId;
      }

      id = R.id.packet_top_tab;
      RecyclerView packetTopTab = ViewBindings.findChildViewById(rootView, id);
      if (packetTopTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      return new ActivityPacketCenterBinding((LinearLayout) rootView, feedContainer, packetData,
          packetTopTab, title, toolbar, toolbarBack);
    }
    // id still holds the ID whose lookup failed, since each assignment comes before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
