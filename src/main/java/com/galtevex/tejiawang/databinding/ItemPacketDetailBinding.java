/*
 * Binds the item_packet_detail layout, a ConstraintLayout root holding a dot image, a line view
 * and two text views for a record's content and time. inflate reads the layout and hands the root
 * to bind. bind finds the four children by id in that order and builds the instance only when all
 * are present. The first id not found is named in a NullPointerException, and a root of another
 * type fails the final cast.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ItemPacketDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDetailDot;

  /**
   * Typed as plain View, so bind accepts any view class under item_detail_line.
   */
  @NonNull
  public final View itemDetailLine;

  @NonNull
  public final TextView itemDetailRecordContent;

  @NonNull
  public final TextView itemDetailRecordTime;

  public ItemPacketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDetailDot, @NonNull View itemDetailLine,
      @NonNull TextView itemDetailRecordContent, @NonNull TextView itemDetailRecordTime) {
    this.rootView = rootView;
    this.itemDetailDot = itemDetailDot;
    this.itemDetailLine = itemDetailLine;
    this.itemDetailRecordContent = itemDetailRecordContent;
    this.itemDetailRecordTime = itemDetailRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_packet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found; for example, a layout lacking item_detail_record_time passes three lookups and
      // throws with that name.
      id = R.id.item_detail_dot;
      ImageView itemDetailDot = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailDot == null) {
        break missingId;
      }

      id = R.id.item_detail_line;
      // Any view class fits the View type here, so only a missing id leads to the throw.
      View itemDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLine == null) {
        break missingId;
      }

      id = R.id.item_detail_record_content;
      TextView itemDetailRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailRecordContent == null) {
        break missingId;
      }

      id = R.id.item_detail_record_time;
      TextView itemDetailRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailRecordTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemPacketDetailBinding((ConstraintLayout) rootView, itemDetailDot, itemDetailLine,
          itemDetailRecordContent, itemDetailRecordTime);
    }
    // This is reached only through a break, with id set by the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
