/*
 * Binds the item_fragment_packet_tab layout, a ConstraintLayout root with one required TextView
 * child. Both inflate overloads read the layout and hand its root to bind, which reuses the root
 * as clItem and looks up the text view by id. If the text view is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ItemFragmentPacketTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind stores the root under both names.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView itemPacketTabName;

  public ItemFragmentPacketTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView itemPacketTabName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.itemPacketTabName = itemPacketTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentPacketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentPacketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_packet_tab, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentPacketTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clItem, so no lookup can fail for it; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // This is the only lookup that can reach the throw, so id always holds item_packet_tab_name
      // there.
      id = R.id.item_packet_tab_name;
      TextView itemPacketTabName = ViewBindings.findChildViewById(rootView, id);
      if (itemPacketTabName == null) {
        break missingId;
      }

      return new ItemFragmentPacketTabBinding((ConstraintLayout) rootView, clItem,
          itemPacketTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
