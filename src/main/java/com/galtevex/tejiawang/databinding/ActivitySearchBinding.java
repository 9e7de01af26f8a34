/*
 * Binds the activity_search layout to typed fields. Either inflate overload loads the layout and
 * hands its root to bind. bind looks up fifteen child views by id and passes them, with the root,
 * to the constructor. Callers then reach each view through a final field without repeating the
 * lookup. If any id is absent below the root, bind stops at the first one and throws instead of
 * returning a partly filled object. The root must be a LinearLayout, because bind casts it.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;
import com.yang.flowlayoutlibrary.FlowLayout;

/**
 * All fields are final, so a binding stays tied to the views it was built with for its whole life.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the value getRoot returns. bind fills it with the view it was
   * given, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adv1;

  @NonNull
  public final ConstraintLayout adv2;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout feedContainerFragmentMine;

  @NonNull
  public final FrameLayout feedContainerFragmentMine2;

  @NonNull
  public final FlowLayout flKeyword;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final LinearLayout historyTitle;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchClean;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txt1;

  /**
   * Stores the references as given and checks none of them. Only bind confirms that every view
   * exists, so a direct caller must supply all sixteen views itself.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout adv1,
      @NonNull ConstraintLayout adv2, @NonNull TextView confirm,
      @NonNull FrameLayout feedContainerFragmentMine,
      @NonNull FrameLayout feedContainerFragmentMine2, @NonNull FlowLayout flKeyword,
      @NonNull LinearLayout headLl, @NonNull LinearLayout historyTitle,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchClean, @NonNull EditText searchInput,
      @NonNull ImageView toolbarBack, @NonNull TextView tvNoData, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.adv1 = adv1;
    this.adv2 = adv2;
    this.confirm = confirm;
    this.feedContainerFragmentMine = feedContainerFragmentMine;
    this.feedContainerFragmentMine2 = feedContainerFragmentMine2;
    this.flKeyword = flKeyword;
    this.headLl = headLl;
    this.historyTitle = historyTitle;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.searchClean = searchClean;
    this.searchInput = searchInput;
    this.toolbarBack = toolbarBack;
    this.tvNoData = tvNoData;
    this.txt1 = txt1;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type and returns the
   * same object the constructor stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the next step. With true here, inflate would return parent instead of the layout root,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Adding the view after inflation keeps root pointing at the layout itself rather than at
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path. Only a run in which all fifteen lookups succeed reaches the return.
    missingId: {
      // Lookups run in this fixed order, so the error names the first missing id. If both confirm
      // and txt1 are absent, id still holds R.id.confirm when the block is left, and the message
      // reports that name.
      id = R.id.adv1;
      ConstraintLayout adv1 = ViewBindings.findChildViewById(rootView, id);
      if (adv1 == null) {
        break missingId;
      }

      id = R.id.adv2;
      ConstraintLayout adv2 = ViewBindings.findChildViewById(rootView, id);
      if (adv2 == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.feed_container_fragment_mine;
      FrameLayout feedContainerFragmentMine = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentMine == null) {
        break missingId;
      }

      id = R.id.feed_container_fragment_mine2;
      FrameLayout feedContainerFragmentMine2 = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentMine2 == null) {
        break missingId;
      }

      id = R.id.fl_keyword;
      // FlowLayout comes from a library outside the Android widget set, but it is found by the
      // same id search as every other view.
      FlowLayout flKeyword = ViewBindings.findChildViewById(rootView, id);
      if (flKeyword == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLl = ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.history_title;
      LinearLayout historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_clean;
      LinearLayout searchClean = ViewBindings.findChildViewById(rootView, id);
      if (searchClean == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Even when every child was found, the cast throws ClassCastException if the root passed to
      // bind is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, adv1, adv2, confirm,
          feedContainerFragmentMine, feedContainerFragmentMine2, flKeyword, headLl, historyTitle,
          noData, recyclerView, searchClean, searchInput, toolbarBack, tvNoData, txt1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only after a break, so id is always the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception, not returned as null, so callers never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
