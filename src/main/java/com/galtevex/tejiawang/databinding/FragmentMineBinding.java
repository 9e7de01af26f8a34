/*
 * Binds the fragment_mine layout, rooted in a ScrollView, to sixteen typed child views: the adv
 * ConstraintLayout, a FrameLayout, seven LinearLayout rows, two ImageViews and five TextViews.
 * Both inflate overloads route the new root into bind. bind resolves the children in one fixed
 * order and either returns a fully filled instance or throws, naming the first child it could not
 * find. The constructor only stores references, so every field is final and tied to the single
 * view tree passed in, and no view is created or changed here.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns that type and callers get ScrollView methods without a
   * cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout adv;

  @NonNull
  public final FrameLayout feedContainerFragmentMine;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final ImageView mineAppImg;

  @NonNull
  public final TextView mineAppName;

  @NonNull
  public final TextView mineAppVersion;

  @NonNull
  public final TextView mineDjId;

  @NonNull
  public final LinearLayout mineHeadTop;

  @NonNull
  public final TextView mineHeadname;

  @NonNull
  public final ImageView mineHeadpic;

  @NonNull
  public final LinearLayout mineLin;

  @NonNull
  public final LinearLayout mineLinPrivacy;

  @NonNull
  public final LinearLayout mineLinUserFb;

  @NonNull
  public final LinearLayout mineLinUserManage;

  @NonNull
  public final LinearLayout mineLinUserPro;

  @NonNull
  public final TextView mineTextCenter;

  public FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout adv,
      @NonNull FrameLayout feedContainerFragmentMine, @NonNull LinearLayout headLl,
      @NonNull ImageView mineAppImg, @NonNull TextView mineAppName,
      @NonNull TextView mineAppVersion, @NonNull TextView mineDjId,
      @NonNull LinearLayout mineHeadTop, @NonNull TextView mineHeadname,
      @NonNull ImageView mineHeadpic, @NonNull LinearLayout mineLin,
      @NonNull LinearLayout mineLinPrivacy, @NonNull LinearLayout mineLinUserFb,
      @NonNull LinearLayout mineLinUserManage, @NonNull LinearLayout mineLinUserPro,
      @NonNull TextView mineTextCenter) {
    // The fields are final, so a binding cannot be pointed at another view tree after
    // construction.
    this.rootView = rootView;
    this.adv = adv;
    this.feedContainerFragmentMine = feedContainerFragmentMine;
    this.headLl = headLl;
    this.mineAppImg = mineAppImg;
    this.mineAppName = mineAppName;
    this.mineAppVersion = mineAppVersion;
    this.mineDjId = mineDjId;
    this.mineHeadTop = mineHeadTop;
    this.mineHeadname = mineHeadname;
    this.mineHeadpic = mineHeadpic;
    this.mineLin = mineLin;
    this.mineLinPrivacy = mineLinPrivacy;
    this.mineLinUserFb = mineLinUserFb;
    this.mineLinUserManage = mineLinUserManage;
    this.mineLinUserPro = mineLinUserPro;
    this.mineTextCenter = mineTextCenter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent. The root's layout_ attributes are not turned into layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot stays false. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown while the root
    // stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Sixteen lookups run in a fixed order, each overwriting id before its search, so at a break
    // id holds exactly the first missing child. For example, with mine_headname and
    // mine_text_center both absent, only mine_headname is reported.
    missingId: {
      id = R.id.adv;
      ConstraintLayout adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.feed_container_fragment_mine;
      // The same id is used in the fragment_knowledge layout. Here it is searched only under this
      // root, so the two layouts never resolve to each other's view.
      FrameLayout feedContainerFragmentMine = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentMine == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLl = ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.mine_app_img;
      ImageView mineAppImg = ViewBindings.findChildViewById(rootView, id);
      if (mineAppImg == null) {
        break missingId;
      }

      id = R.id.mine_app_name;
      TextView mineAppName = ViewBindings.findChildViewById(rootView, id);
      if (mineAppName == null) {
        break missingId;
      }

      id = R.id.mine_app_version;
      TextView mineAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (mineAppVersion == null) {
        break missingId;
      }

      id = R.id.mine_dj_id;
      TextView mineDjId = ViewBindings.findChildViewById(rootView, id);
      if (mineDjId == null) {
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

      id = R.id.mine_lin;
      LinearLayout mineLin = ViewBindings.findChildViewById(rootView, id);
      if (mineLin == null) {
        break missingId;
      }

      id = R.id.mine_lin_privacy;
      LinearLayout mineLinPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mineLinPrivacy == null) {
        break missingId;
      }

      id = R.id.mine_lin_user_fb;
      LinearLayout mineLinUserFb = ViewBindings.findChildViewById(rootView, id);
      if (mineLinUserFb == null) {
        break missingId;
      }

      id = R.id.mine_lin_user_manage;
      LinearLayout mineLinUserManage = ViewBindings.findChildViewById(rootView, id);
      if (mineLinUserManage == null) {
        break missingId;
      }

      id = R.id.mine_lin_user_pro;
      LinearLayout mineLinUserPro = ViewBindings.findChildViewById(rootView, id);
      if (mineLinUserPro == null) {
        break missingId;
      }

      id = R.id.mine_text_center;
      TextView mineTextCenter = ViewBindings.findChildViewById(rootView, id);
      if (mineTextCenter == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; NestedScrollView is not a ScrollView subclass, so
      // changing the root to it needs the type changed here too.
      return new FragmentMineBinding((ScrollView) rootView, adv, feedContainerFragmentMine, headLl,
          mineAppImg, mineAppName, mineAppVersion, mineDjId, mineHeadTop, mineHeadname, mineHeadpic,
          mineLin, mineLinPrivacy, mineLinUserFb, mineLinUserManage, mineLinUserPro, mineTextCenter);
    }
    // The message gives the resource name, for example one ending in id/mine_text_center, so a
    // missing view is identified without mapping the integer back by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
