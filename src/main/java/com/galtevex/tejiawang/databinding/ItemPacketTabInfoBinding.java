/*
 * Binds the item_packet_tab_info layout, a LinearLayout root with an image and five text views for
 * name, number, a second refresh label, state and time. Both inflate overloads end in bind, which
 * looks up the six children by id one after another and returns a binding only when every lookup
 * succeeds. On the first missing id it breaks out to a NullPointerException carrying that id's
 * resource name. The fields are final, so an instance keeps the views it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ItemPacketTabInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView packetInfoImg;

  @NonNull
  public final TextView packetInfoName;

  @NonNull
  public final TextView packetInfoNum;

  /**
   * Bound from the id packet_info_refresh_2; the trailing 2 in the field name comes from that id.
   */
  @NonNull
  public final TextView packetInfoRefresh2;

  @NonNull
  public final TextView packetInfoState;

  @NonNull
  public final TextView packetInfoTime;

  /**
   * Stores the views as given; bind is the path that supplies views found under one root.
   */
  public ItemPacketTabInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView packetInfoImg, @NonNull TextView packetInfoName,
      @NonNull TextView packetInfoNum, @NonNull TextView packetInfoRefresh2,
      @NonNull TextView packetInfoState, @NonNull TextView packetInfoTime) {
    this.rootView = rootView;
    this.packetInfoImg = packetInfoImg;
    this.packetInfoName = packetInfoName;
    this.packetInfoNum = packetInfoNum;
    this.packetInfoRefresh2 = packetInfoRefresh2;
    this.packetInfoState = packetInfoState;
    this.packetInfoTime = packetInfoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_packet_tab_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketTabInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img, name, num, refresh_2, state, time; for example, if
    // packet_info_state is absent, four views are found, id is packet_info_state at the break, and
    // the message names it.
    missingId: {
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

      id = R.id.packet_info_time;
      TextView packetInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoTime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type gives ClassCastException.
      return new ItemPacketTabInfoBinding((LinearLayout) rootView, packetInfoImg, packetInfoName,
          packetInfoNum, packetInfoRefresh2, packetInfoState, packetInfoTime);
    }
    // id here is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
