/*
 * Wraps the item_fragment_home_notification layout, whose root is a CardView, and keeps direct
 * references to seven of its child views so callers can fill them without repeated lookups. Both
 * inflate overloads read the layout from the inflater and pass its root to bind. bind can also be
 * called by itself on a view inflated elsewhere; it finds each required child by id and builds the
 * instance. A missing child makes bind throw a NullPointerException naming that id, so the layout
 * and this class must keep the same ids and view types. Every field is final and set once in the
 * constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ItemFragmentHomeNotificationBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, returned by getRoot so the caller can add it to a list
   * or container.
   */
  @NonNull
  public final CardView rootView;

  /**
   * The fields below hold children found by bind; each layout id is the snake_case form of its
   * field name, for example packet_info_confirm for packetInfoConfirm.
   */
  @NonNull
  public final TextView packetInfoConfirm;

  @NonNull
  public final LinearLayout packetInfoContent;

  @NonNull
  public final TextView packetInfoDescription;

  @NonNull
  public final ImageView packetInfoImg;

  @NonNull
  public final TextView packetInfoName;

  @NonNull
  public final TextView packetInfoNum;

  @NonNull
  public final TextView packetInfoState;

  /**
   * The constructor only stores its arguments and does no lookup or checking, so views passed in
   * directly are kept as given.
   */
  public ItemFragmentHomeNotificationBinding(@NonNull CardView rootView,
      @NonNull TextView packetInfoConfirm, @NonNull LinearLayout packetInfoContent,
      @NonNull TextView packetInfoDescription, @NonNull ImageView packetInfoImg,
      @NonNull TextView packetInfoName, @NonNull TextView packetInfoNum,
      @NonNull TextView packetInfoState) {
    this.rootView = rootView;
    this.packetInfoConfirm = packetInfoConfirm;
    this.packetInfoContent = packetInfoContent;
    this.packetInfoDescription = packetInfoDescription;
    this.packetInfoImg = packetInfoImg;
    this.packetInfoName = packetInfoName;
    this.packetInfoNum = packetInfoNum;
    this.packetInfoState = packetInfoState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent only supplies layout params; the root
    // is added by the addView below when asked, which keeps the inflated item root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.item_fragment_home_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHomeNotificationBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break out of the labelled block it names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block on null, and the return runs only when all seven are
    // found; for example, if packet_info_description is absent, the first two lookups succeed, id
    // is set to packet_info_description, and the break leads to the throw with that name.
    missingId: {
      id = R.id.packet_info_confirm;
      TextView packetInfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoConfirm == null) {
        break missingId;
      }

      id = R.id.packet_info_content;
      LinearLayout packetInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoContent == null) {
        break missingId;
      }

      id = R.id.packet_info_description;
      TextView packetInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoDescription == null) {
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

      id = R.id.packet_info_state;
      TextView packetInfoState = ViewBindings.findChildViewById(rootView, id);
      if (packetInfoState == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; another root type throws ClassCastException
      // instead of the NullPointerException below.
      return new ItemFragmentHomeNotificationBinding((CardView) rootView, packetInfoConfirm,
          packetInfoContent, packetInfoDescription, packetInfoImg, packetInfoName, packetInfoNum,
          packetInfoState);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
