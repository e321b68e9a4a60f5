/*
 * Gives typed access to the views of the fragment_individual_rankings layout, whose top element
 * must be a LinearLayout. The inflate overloads inflate that layout detached, attach it only on
 * request, and pass it to bind. bind looks up twelve children in a fixed order and wraps the
 * viewHeader and viewNative children in LayoutHeaderBinding and LayoutNativeTrendingBinding. A
 * binding is returned only when every lookup finds a view; otherwise the first missing id is named
 * in a NullPointerException.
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

public final class FragmentIndividualRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAllrounders;

  @NonNull
  public final TextView tvBatting;

  @NonNull
  public final TextView tvBowling;

  @NonNull
  public final TextView tvODI;

  @NonNull
  public final TextView tvT20;

  @NonNull
  public final TextView tvTest;

  /**
   * Holds the nested LayoutHeaderBinding built from the child with id viewHeader, not the View
   * itself; viewNative works the same way with LayoutNativeTrendingBinding.
   */
  @NonNull
  public final LayoutHeaderBinding viewHeader;

  @NonNull
  public final LayoutNativeTrendingBinding viewNative;

  /**
   * viewODI, viewT20 and viewTest are plain Views under their own ids, separate from the TextViews
   * tvODI, tvT20 and tvTest.
   */
  @NonNull
  public final View viewODI;

  @NonNull
  public final View viewT20;

  @NonNull
  public final View viewTest;

  private FragmentIndividualRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvAllrounders, @NonNull TextView tvBatting,
      @NonNull TextView tvBowling, @NonNull TextView tvODI, @NonNull TextView tvT20,
      @NonNull TextView tvTest, @NonNull LayoutHeaderBinding viewHeader,
      @NonNull LayoutNativeTrendingBinding viewNative, @NonNull View viewODI, @NonNull View viewT20,
      @NonNull View viewTest) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvAllrounders = tvAllrounders;
    this.tvBatting = tvBatting;
    this.tvBowling = tvBowling;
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
  public static FragmentIndividualRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated LinearLayout
    // rather than the parent, which bind's cast needs. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_individual_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualRankingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // If both tvT20 and viewT20 are missing, tvT20 is reported, since it is checked earlier in
    // this block.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAllrounders;
      TextView tvAllrounders = ViewBindings.findChildViewById(rootView, id);
      if (tvAllrounders == null) {
        break missingId;
      }

      id = R.id.tvBatting;
      TextView tvBatting = ViewBindings.findChildViewById(rootView, id);
      if (tvBatting == null) {
        break missingId;
      }

      id = R.id.tvBowling;
      TextView tvBowling = ViewBindings.findChildViewById(rootView, id);
      if (tvBowling == null) {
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
      // The nested binding is created as soon as its view is found, before viewNative and the
      // remaining ids are checked.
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

      // The LinearLayout cast throws ClassCastException for any other root type. The six TextView
      // arguments must stay in constructor order, because a swap would still compile.
      return new FragmentIndividualRankingsBinding((LinearLayout) rootView, rvList, tvAllrounders,
          tvBatting, tvBowling, tvODI, tvT20, tvTest, binding_viewHeader, binding_viewNative,
          viewODI, viewT20, viewTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
