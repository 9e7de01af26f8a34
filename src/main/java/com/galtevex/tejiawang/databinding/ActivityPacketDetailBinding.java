/*
 * Binds the packet detail screen: a ConstraintLayout root holding a top back button, a CardView, a
 * RecyclerView, a FrameLayout and packet_info views for image, name, number, state, confirm and
 * three refresh entries. inflate builds activity_packet_detail and delegates to bind. bind
 * resolves all thirteen children in field order and only then constructs the object, so it either
 * returns a fully populated binding or throws.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ActivityPacketDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout feedContainerPacketDetail;

  @NonNull
  public final CardView packetDetailContainer;

  @NonNull
  public final RecyclerView packetDetailItem;

  @NonNull
  public final ConstraintLayout packetDetailTop;

  @NonNull
  public final ImageView packetDetailTopBack;

  @NonNull
  public final TextView packetInfoConfirm;

  @NonNull
  public final ImageView packetInfoImg;

  @NonNull
  public final TextView packetInfoName;

  @NonNull
  public final TextView packetInfoNum;

  @NonNull
  public final ConstraintLayout packetInfoRefresh;

  @NonNull
  public final ImageView packetInfoRefresh1;

  @NonNull
  public final TextView packetInfoRefresh2;

  @NonNull
  public final TextView packetInfoState;

  /**
   * Stores the fourteen references without checking them. Objects built through bind have every
   * one non-null, while a direct call keeps whatever it is passed.
   */
  public ActivityPacketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout feedContainerPacketDetail, @NonNull CardView packetDetailContainer,
      @NonNull RecyclerView packetDetailItem, @NonNull ConstraintLayout packetDetailTop,
      @NonNull ImageView packetDetailTopBack, @NonNull TextView packetInfoConfirm,
      @NonNull ImageView packetInfoImg, @NonNull TextView packetInfoName,
      @NonNull TextView packetInfoNum, @NonNull ConstraintLayout packetInfoRefresh,
      @NonNull ImageView packetInfoRefresh1, @NonNull TextView packetInfoRefresh2,
      @NonNull TextView packetInfoState) {
    this.rootView = rootView;
    this.feedContainerPacketDetail = feedContainerPacketDetail;
    this.packetDetailContainer = packetDetailContainer;
    this.packetDetailItem = packetDetailItem;
    this.packetDetailTop = packetDetailTop;
    this.packetDetailTopBack = packetDetailTopBack;
    this.packetInfoConfirm = packetInfoConfirm;
    this.packetInfoImg = packetInfoImg;
    this.packetInfoName = packetInfoName;
    this.packetInfoNum = packetInfoNum;
    this.packetInfoRefresh = packetInfoRefresh;
    this.packetInfoRefresh1 = packetInfoRefresh1;
    this.packetInfoRefresh2 = packetInfoRefresh2;
    this.packetInfoState = packetInfoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the root element cannot be resolved against
    // a container, and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
    // needs for its ConstraintLayout cast. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_packet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPacketDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom and the first null breaks out, so with thirteen IDs the error
      // names only the earliest missing one. For example, if packet_info_img and packet_info_state
      // are both absent, only packet_info_img is reported.
      id = R.id.feed_container_packet_detail;
      FrameLayout feedContainerPacketDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerPacketDetail == null) {
        break missingId;
      }

      id = R.id.packet_detail_container;
      CardView packetDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (packetDetailContainer == null) {
        break missingId;
      }

      id = R.id.packet_detail_item;
      RecyclerView packetDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (packetDetailItem == null) {
        break missingId;
      }

      id = R.id.packet_detail_top;
      ConstraintLayout packetDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (packetDetailTop == null) {
        break missingId;
      }

      id = R.id.packet_detail_top_back;
      ImageView packetDetailTopBack = ViewBindings.findChildViewById(rootView, id);
      if (packetDetailTopBack == null) {
        break missingId;
      }

      id = R.id.packet_info_confirm;
      TextView packetInfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoConfirm == null) {
        break missingId;
      }

      id = R.id.packet_info_img;
      ImageView packetInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoImg == null) {
        break missingId;
      }

      id = R.id.packet_info_name;
      TextView packetInfoName = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoName == null) {
        break missingId;
      }

      id = R.id.packet_info_num;
      TextView packetInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoNum == null) {
        break missingId;
      }

      // packet_info_refresh, packet_info_refresh_1 and packet_info_refresh_2 are three distinct
      // IDs with three separate lookups. Each has its own field and can fail on its own.
      id = R.id.packet_info_refresh;
      ConstraintLayout packetInfoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoRefresh == null) {
        break missingId;
      }

      id = R.id.packet_info_refresh_1;
      ImageView packetInfoRefresh1 = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoRefresh1 == null) {
        break missingId;
      }

      id = R.id.packet_info_refresh_2;
      TextView packetInfoRefresh2 = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoRefresh2 == null) {
        break missingId;
      }

      id = R.id.packet_info_state;
      TextView packetInfoState = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast then requires the root itself to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityPacketDetailBinding((ConstraintLayout) rootView,
          feedContainerPacketDetail, packetDetailContainer, packetDetailItem, packetDetailTop,
          packetDetailTopBack, packetInfoConfirm, packetInfoImg, packetInfoName, packetInfoNum,
          packetInfoRefresh, packetInfoRefresh1, packetInfoRefresh2, packetInfoState);
    }
    // getResourceName maps the failing ID to its package:type/name form, which is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
