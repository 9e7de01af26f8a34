/*
 * Binds the activity_try_buy layout to sixteen typed child views under a LinearLayout root. Either
 * inflate overload loads the layout and passes its root to bind. bind looks up each id in a fixed
 * order and builds the binding only when all are found. On the first missing id, bind converts it
 * to its resource name and throws, so no partly filled binding ever escapes. The fields are final
 * and are set once by the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

/**
 * Each field keeps the same view for the binding's lifetime. The views' contents can still change;
 * only the references are fixed.
 */
public final class ActivityTryBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adv2;

  @NonNull
  public final TextView chooseCity;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout feedContainer;

  /**
   * The only EditText in this binding. Text typed into it changes the view, but the field always
   * points at the same EditText.
   */
  @NonNull
  public final EditText goodWechatId;

  @NonNull
  public final ImageView img;

  /**
   * mineHeadTop, mineHeadname and mineHeadpic are each found by searching the whole tree below the
   * root. Moving them between containers in the layout does not affect bind, as long as the ids
   * stay.
   */
  @NonNull
  public final LinearLayout mineHeadTop;

  @NonNull
  public final TextView mineHeadname;

  @NonNull
  public final ImageView mineHeadpic;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * Assigns all seventeen references without checks. The views are known to be present only when
   * they come through bind.
   */
  public ActivityTryBuyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout adv2,
      @NonNull TextView chooseCity, @NonNull TextView confirm, @NonNull TextView description,
      @NonNull FrameLayout feedContainer, @NonNull EditText goodWechatId, @NonNull ImageView img,
      @NonNull LinearLayout mineHeadTop, @NonNull TextView mineHeadname,
      @NonNull ImageView mineHeadpic, @NonNull TextView price, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack, @NonNull TextView txt3,
      @NonNull TextView txt4) {
    this.rootView = rootView;
    this.adv2 = adv2;
    this.chooseCity = chooseCity;
    this.confirm = confirm;
    this.description = description;
    this.feedContainer = feedContainer;
    this.goodWechatId = goodWechatId;
    this.img = img;
    this.mineHeadTop = mineHeadTop;
    this.mineHeadname = mineHeadname;
    this.mineHeadpic = mineHeadpic;
    this.price = price;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTryBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params yet still
    // return the layout root. With true, it would return parent, and bind would cast that instead.
    View root = inflater.inflate(R.layout.activity_try_buy, parent, false);
    // Attaching happens here, after inflation, so root keeps referring to the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTryBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block before the return, so the code after it runs only when a lookup
    // failed.
    missingId: {
      // Lookups follow this fixed order. If choose_city and txt4 are both missing, id holds
      // R.id.choose_city when the block exits, and only that name appears in the message.
      id = R.id.adv2;
      ConstraintLayout adv2 = ViewBindings.findChildViewById(rootView, id);
      if (adv2 == null) {
        break missingId;
      }

      id = R.id.choose_city;
      TextView chooseCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      // The resource id keeps its mixed spelling, while the field is spelled goodWechatId.
      // Renaming the id in the layout means changing this reference, not the field.
      id = R.id.good_wechatId;
      EditText goodWechatId = ViewBindings.findChildViewById(rootView, id);
      if (goodWechatId == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mine_headTop;
      LinearLayout mineHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadTop == null) {
        break missingId;
      }

      id = R.id.mine_headname;
      TextView mineHeadname = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadname == null) {
        break missingId;
      }

      id = R.id.mine_headpic;
      ImageView mineHeadpic = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadpic == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other class throws ClassCastException even
      // though all sixteen children were found.
      return new ActivityTryBuyBinding((LinearLayout) rootView, adv2, chooseCity, confirm,
          description, feedContainer, goodWechatId, img, mineHeadTop, mineHeadname, mineHeadpic,
          price, title, toolbar, toolbarBack, txt3, txt4);
    }
    // id still holds the failing lookup, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by throwing rather than returning null, so callers never hold a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
