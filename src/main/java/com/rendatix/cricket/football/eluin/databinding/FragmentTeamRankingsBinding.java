/*
 * Gives a fragment typed, non-null references to the views of the fragment_team_rankings layout,
 * including two included sections wrapped in their own bindings. bind looks up each child by id in
 * field order. It turns viewHeader into a LayoutHeaderBinding and viewNative into a
 * LayoutNativeTrendingBinding as soon as each is found. The instance is constructed only after all
 * nine lookups succeed; the first missing id aborts with a NullPointerException naming it.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentTeamRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvODI;

  @NonNull
  public final TextView tvT20;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final LayoutHeaderBinding viewHeader;

  @NonNull
  public final LayoutNativeTrendingBinding viewNative;

  /**
   * viewODI, viewT20 and viewTest are kept as plain View, so bind applies no narrower type and any
   * View under those ids satisfies the lookup.
   */
  @NonNull
  public final View viewODI;

  @NonNull
  public final View viewT20;

  @NonNull
  public final View viewTest;

  /**
   * Private; bind is the only caller, after every argument has been checked for null.
   */
  private FragmentTeamRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvODI, @NonNull TextView tvT20,
      @NonNull TextView tvTest, @NonNull LayoutHeaderBinding viewHeader,
      @NonNull LayoutNativeTrendingBinding viewNative, @NonNull View viewODI,
      @NonNull View viewT20, @NonNull View viewTest) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvODI = tvODI;
    this.tvT20 = tvT20;
    this.tvTest = tvTest;
    this.viewHeader = viewHeader;
    this.viewNative = viewNative;
    this.viewODI = viewODI;
    this.viewT20 = viewT20;
    this.viewTest = viewTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root itself; the parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_team_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamRankingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvODI;
      TextView tvODI = ViewBindings.findChildViewById(rootView, id);
      if (tvODI == null) {
        break missingId;
      }

      id = R.id.tvT20;
      TextView tvT20 = ViewBindings.findChildViewById(rootView, id);
      if (tvT20 == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Bound before viewNative is looked up, so the header binding is built even on a call that
      // later fails at viewNative.
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      LayoutNativeTrendingBinding binding_viewNative = LayoutNativeTrendingBinding.bind(viewNative);

      id = R.id.viewODI;
      View viewODI = ViewBindings.findChildViewById(rootView, id);
      if (viewODI == null) {
        break missingId;
      }

      id = R.id.viewT20;
      View viewT20 = ViewBindings.findChildViewById(rootView, id);
      if (viewT20 == null) {
        break missingId;
      }

      id = R.id.viewTest;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, the type getRoot
      // returns.
      return new FragmentTeamRankingsBinding((LinearLayout) rootView, rvList, tvODI, tvT20, tvTest,
          binding_viewHeader, binding_viewNative, viewODI, viewT20, viewTest);
    }
    // id holds the failing id; for example, a missing tvT20 yields a name of the form
    // package:id/tvT20 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
