/*
 * Binds the fragment_home layout, rooted in a NestedScrollView, to eight typed child views,
 * including a TabLayout and a ViewPager2. Inflation and binding share one path: each inflate
 * overload hands its root to bind, which looks every child up in a fixed order and either builds
 * the binding or throws. The instance holds only final references, so it stays tied to the one
 * view tree it was built from.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galtevex.tejiawang.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout adv;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final LinearLayout homeTopSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toSearch;

  @NonNull
  public final TextView tvSearchOne;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout adv,
      @NonNull FrameLayout feedContainer, @NonNull LinearLayout headLl,
      @NonNull LinearLayout homeTopSearch, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout toSearch, @NonNull TextView tvSearchOne, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adv = adv;
    this.feedContainer = feedContainer;
    this.headLl = headLl;
    this.homeTopSearch = homeTopSearch;
    this.tabLayout = tabLayout;
    this.toSearch = toSearch;
    this.tvSearchOne = tvSearchOne;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes have no parent to build layout
    // params from, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The eight lookups run in field order and stop at the first null, so only one missing view is
    // reported per call. For example, with tabLayout and viewPager both absent, id still holds
    // R.id.tabLayout when the block is left.
    missingId: {
      id = R.id.adv;
      ConstraintLayout adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLl = ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.home_top_search;
      LinearLayout homeTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toSearch;
      LinearLayout toSearch = ViewBindings.findChildViewById(rootView, id);
      if (toSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_one;
      TextView tvSearchOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOne == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException only when all the children exist.
      return new FragmentHomeBinding((NestedScrollView) rootView, adv, feedContainer, headLl,
          homeTopSearch, tabLayout, toSearch, tvSearchOne, viewPager);
    }
    // The resource name lets the message end in something like id/tv_search_one rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
