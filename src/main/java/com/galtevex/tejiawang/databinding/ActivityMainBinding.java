/*
 * Gives the main screen typed access to a bottom navigation bar, a NoScrollableViewPager and the
 * splash_app_djid text. inflate builds the activity_main tree and delegates to bind. bind resolves
 * the three children in order and either constructs the binding or throws a NullPointerException
 * naming the first ID it could not find.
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
import com.galtevex.tejiawang.widget.lzy.NoScrollableViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final TextView splashAppDjid;

  @NonNull
  public final NoScrollableViewPager viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull TextView splashAppDjid,
      @NonNull NoScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.splashAppDjid = splashAppDjid;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens
    // separately below, so bind always receives the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNav;
      // The search covers the root's descendants but not the root itself, so each of these three
      // IDs must sit on a view inside the ConstraintLayout.
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.splash_app_djid;
      TextView splashAppDjid = ViewBindings.findChildViewById(rootView, id);
      if (splashAppDjid == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, splashAppDjid,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
