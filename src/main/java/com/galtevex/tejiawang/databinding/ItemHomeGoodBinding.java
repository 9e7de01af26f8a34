/*
 * Binds the item_home_good layout, a CardView root holding a description, a picture and a price.
 * inflate reads the layout and passes the root to bind, which looks up the three children in a
 * fixed order and stops at the first one not found. That child's id then goes into a
 * NullPointerException message, so the layout must keep all three ids.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ItemHomeGoodBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemGoodPic;

  @NonNull
  public final TextView itemPrice;

  public ItemHomeGoodBinding(@NonNull CardView rootView, @NonNull TextView itemDescription,
      @NonNull ImageView itemGoodPic, @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemGoodPic = itemGoodPic;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so no addView is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, picture, price; for example, if item_good_pic is missing, the
    // description is found, id becomes item_good_pic, and the break jumps to the throw with that
    // name without checking item_price.
    missingId: {
      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_good_pic;
      ImageView itemGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodPic == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed; the root must be a CardView, or the
      // cast throws ClassCastException.
      return new ItemHomeGoodBinding((CardView) rootView, itemDescription, itemGoodPic, itemPrice);
    }
    // The message joins a fixed prefix with the resource name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
