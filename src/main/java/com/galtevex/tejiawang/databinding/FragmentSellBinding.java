/*
 * Wraps the fragment_sell layout, exposing its ConstraintLayout root and five children, including
 * a TabLayout and a ViewPager2, as typed final fields. Each inflate overload ends in bind. bind
 * resolves adv, feed_container, sell_ll, tabLayout and viewPager in that order and builds the
 * instance only if every one exists. A missing view stops the lookup at once and raises a
 * NullPointerException carrying its resource name, so the reported id is always the first missing
 * one in that order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galtevex.tejiawang.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adv;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final LinearLayout sellLl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSellBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adv,
      @NonNull FrameLayout feedContainer, @NonNull LinearLayout sellLl,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adv = adv;
    this.feedContainer = feedContainer;
    this.sellLl = sellLl;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens below when requested, so the method
    // hands bind the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. For example, if tabLayout is missing, adv,
    // feed_container and sell_ll were already found, and id stays R.id.tabLayout for the message.
    int id;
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

      id = R.id.sell_ll;
      LinearLayout sellLl = ViewBindings.findChildViewById(rootView, id);
      if (sellLl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSellBinding((ConstraintLayout) rootView, adv, feedContainer, sellLl,
          tabLayout, viewPager);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
