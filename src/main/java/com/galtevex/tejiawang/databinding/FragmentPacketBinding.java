/*
 * Wraps the fragment_packet layout so callers get its NestedScrollView root and nine child views
 * as typed final fields instead of looking them up by id. Both inflate overloads inflate the
 * layout and end in bind, and bind can also take a view that was inflated elsewhere. bind resolves
 * every required child in a fixed order and builds the instance only when all are found. Otherwise
 * it throws, naming the first missing id. The fields are final, so one instance stays tied to one
 * inflated view tree.
 */
package com.galtevex.tejiawang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtevex.tejiawang.R;

public final class FragmentPacketBinding implements ViewBinding {
  /**
   * Outermost view of the tree; bind casts the view it is given to NestedScrollView, so the
   * layout's root element has to be that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout feedContainerFragmentHome;

  @NonNull
  public final RecyclerView fragmentHomeNotification;

  @NonNull
  public final LinearLayout homeNoData;

  @NonNull
  public final LinearLayout mainFunPacketList;

  @NonNull
  public final LinearLayout mainFunScanPhoto;

  @NonNull
  public final LinearLayout mainFunScanReal;

  @NonNull
  public final TextView searchConfirmTextView;

  @NonNull
  public final EditText searchEditView;

  @NonNull
  public final LinearLayout searchSearch;

  public FragmentPacketBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout feedContainerFragmentHome,
      @NonNull RecyclerView fragmentHomeNotification, @NonNull LinearLayout homeNoData,
      @NonNull LinearLayout mainFunPacketList, @NonNull LinearLayout mainFunScanPhoto,
      @NonNull LinearLayout mainFunScanReal, @NonNull TextView searchConfirmTextView,
      @NonNull EditText searchEditView, @NonNull LinearLayout searchSearch) {
    this.rootView = rootView;
    this.feedContainerFragmentHome = feedContainerFragmentHome;
    this.fragmentHomeNotification = fragmentHomeNotification;
    this.homeNoData = homeNoData;
    this.mainFunPacketList = mainFunPacketList;
    this.mainFunScanPhoto = mainFunScanPhoto;
    this.mainFunScanReal = mainFunScanReal;
    this.searchConfirmTextView = searchConfirmTextView;
    this.searchEditView = searchEditView;
    this.searchSearch = searchSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but never attaches here.
    // Inflating with attach true would return the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.fragment_packet, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPacketBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the id that was not
    // found. For example, a missing home_no_data leaves id equal to R.id.home_no_data.
    int id;
    // The lookups search beneath rootView and run in this fixed order, so if several views are
    // missing, the earliest one here is the one reported.
    missingId: {
      id = R.id.feed_container_fragment_home;
      FrameLayout feedContainerFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentHome == null) {
        break missingId;
      }

      id = R.id.fragment_home_notification;
      RecyclerView fragmentHomeNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeNotification == null) {
        break missingId;
      }

      id = R.id.home_no_data;
      LinearLayout homeNoData = ViewBindings.findChildViewById(rootView, id);
      if (homeNoData == null) {
        break missingId;
      }

      id = R.id.main_fun_packet_list;
      LinearLayout mainFunPacketList = ViewBindings.findChildViewById(rootView, id);
      if (mainFunPacketList == null) {
        break missingId;
      }

      id = R.id.main_fun_scan_photo;
      LinearLayout mainFunScanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mainFunScanPhoto == null) {
        break missingId;
      }

      id = R.id.main_fun_scan_real;
      LinearLayout mainFunScanReal = ViewBindings.findChildViewById(rootView, id);
      if (mainFunScanReal == null) {
        break missingId;
      }

      id = R.id.search_confirmTextView;
      TextView searchConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchConfirmTextView == null) {
        break missingId;
      }

      id = R.id.search_editView;
      EditText searchEditView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditView == null) {
        break missingId;
      }

      id = R.id.search_search;
      LinearLayout searchSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchSearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentPacketBinding((NestedScrollView) rootView, feedContainerFragmentHome,
          fragmentHomeNotification, homeNoData, mainFunPacketList, mainFunScanPhoto, mainFunScanReal,
          searchConfirmTextView, searchEditView, searchSearch);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.galtevex.tejiawang:id/home_no_data, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
