/*
 * Wraps the item_adv layout, a LinearLayout root with one FrameLayout child, as typed final
 * fields. The inflate overloads hand the inflated root to bind. bind requires feed_container_adv
 * beneath it and otherwise throws a NullPointerException carrying that id's resource name.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class ItemAdvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedContainerAdv;

  public ItemAdvBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout feedContainerAdv) {
    this.rootView = rootView;
    this.feedContainerAdv = feedContainerAdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, because the inflation above never
    // attaches.
    return bind(root);
  }

  @NonNull
  public static ItemAdvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_container_adv;
      FrameLayout feedContainerAdv = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerAdv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemAdvBinding((LinearLayout) rootView, feedContainerAdv);
    }
    // getResourceName yields package:type/entry, so a missing container appears as
    // com.galtevex.tejiawang:id/feed_container_adv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
