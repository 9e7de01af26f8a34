/*
 * Provides typed access to the fragment_buy layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a FrameLayout, a RecyclerView and a LinearLayout. inflate creates the tree and
 * passes its root to bind. bind finds the four children by id and returns a holder only when all
 * are present, otherwise it throws naming the first missing one.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by its own id; it is a descendant of rootView, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout adv2;

  @NonNull
  public final FrameLayout feedContainerFragment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout title;

  /**
   * Assigns each view once; nothing here verifies the arguments, so bind is the checked way to
   * create an instance.
   */
  public FragmentBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adv2,
      @NonNull FrameLayout feedContainerFragment, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.adv2 = adv2;
    this.feedContainerFragment = feedContainerFragment;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order sets which absent view is reported. With recyclerView and title both
    // missing, id holds recyclerView at the break, so the message names that one.
    missingId: {
      id = R.id.adv2;
      ConstraintLayout adv2 = ViewBindings.findChildViewById(rootView, id);
      if (adv2 == null) {
        break missingId;
      }

      id = R.id.feed_container_fragment;
      FrameLayout feedContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new FragmentBuyBinding((ConstraintLayout) rootView, adv2, feedContainerFragment,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the full resource name, for example one ending
    // in id/feed_container_fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
