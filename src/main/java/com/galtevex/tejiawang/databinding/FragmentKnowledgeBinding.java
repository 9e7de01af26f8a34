/*
 * Binds the fragment_knowledge layout, rooted in a NestedScrollView, to nine child views: the adv
 * ConstraintLayout, two FrameLayouts and six LinearLayouts named ll_one through ll_six. Each
 * inflate overload sends its root to bind. bind resolves the children in a fixed order and either
 * returns a filled instance or throws, naming the first id it could not find. Every field is final
 * and set once in the constructor, so the binding reflects a single view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class FragmentKnowledgeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout adv;

  @NonNull
  public final FrameLayout feedContainer;

  /**
   * Uses the same id as the field of this name in FragmentMineBinding, and each layout holds its
   * own view with that id.
   */
  @NonNull
  public final FrameLayout feedContainerFragmentMine;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  public FragmentKnowledgeBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout adv,
      @NonNull FrameLayout feedContainer, @NonNull FrameLayout feedContainerFragmentMine,
      @NonNull LinearLayout llFive, @NonNull LinearLayout llFour, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llSix, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo) {
    this.rootView = rootView;
    this.adv = adv;
    this.feedContainer = feedContainer;
    this.feedContainerFragmentMine = feedContainerFragmentMine;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups follow alphabetical field order rather than the numeric order of the ll_ names. So
    // with ll_one and ll_five both absent, the exception names ll_five, which is checked first.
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

      id = R.id.feed_container_fragment_mine;
      FrameLayout feedContainerFragmentMine = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentMine == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_six;
      LinearLayout llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all nine children are found. A different root
      // type then fails with ClassCastException rather than the missing-view message.
      return new FragmentKnowledgeBinding((NestedScrollView) rootView, adv, feedContainer,
          feedContainerFragmentMine, llFive, llFour, llOne, llSix, llThree, llTwo);
    }
    // Reached only by a break, when id holds the first missing child's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
