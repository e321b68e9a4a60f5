/*
 * Maps the fragment_winners layout onto thirteen typed child fields plus the root: an ad view, a
 * button, a search field, two images, three linear layouts, a progress bar, a recycler view and
 * three text views. Either inflate overload inflates the layout and passes its root to bind, which
 * may also be used alone on a view inflated elsewhere. bind checks the thirteen child ids in a
 * fixed order. It reaches the private constructor only when all of them are found, and otherwise
 * throws naming the first one missing.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.rendatix.cricket.football.eluin.R;

public final class FragmentWinnersBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout, so callers get the concrete container
   * type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgMatches;

  @NonNull
  public final ImageView imgWinners;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMatches;

  @NonNull
  public final LinearLayout llWinners;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPastPredictions;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvWinners;

  private FragmentWinnersBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button btnUnlock, @NonNull EditText etSearch, @NonNull ImageView imgMatches,
      @NonNull ImageView imgWinners, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMatches, @NonNull LinearLayout llWinners,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPastPredictions,
      @NonNull TextView tvMatches, @NonNull TextView tvNoData, @NonNull TextView tvWinners) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnUnlock = btnUnlock;
    this.etSearch = etSearch;
    this.imgMatches = imgMatches;
    this.imgWinners = imgWinners;
    this.llInfo = llInfo;
    this.llMatches = llMatches;
    this.llWinners = llWinners;
    this.progressBar = progressBar;
    this.rvPastPredictions = rvPastPredictions;
    this.tvMatches = tvMatches;
    this.tvNoData = tvNoData;
    this.tvWinners = tvWinners;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout root rather than parent;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_winners, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adView;
      // findChildViewById returns the view typed as the variable it is assigned to, so a view of
      // another class under this id throws ClassCastException here rather than breaking out; the
      // same holds for every lookup below.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgMatches;
      ImageView imgMatches = ViewBindings.findChildViewById(rootView, id);
      if (imgMatches == null) {
        break missingId;
      }

      id = R.id.imgWinners;
      ImageView imgWinners = ViewBindings.findChildViewById(rootView, id);
      if (imgWinners == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llMatches;
      LinearLayout llMatches = ViewBindings.findChildViewById(rootView, id);
      if (llMatches == null) {
        break missingId;
      }

      id = R.id.llWinners;
      LinearLayout llWinners = ViewBindings.findChildViewById(rootView, id);
      if (llWinners == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPastPredictions;
      RecyclerView rvPastPredictions = ViewBindings.findChildViewById(rootView, id);
      if (rvPastPredictions == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      TextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvWinners;
      TextView tvWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvWinners == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast fails with ClassCastException
      // if the root passed to bind is not a RelativeLayout.
      return new FragmentWinnersBinding((RelativeLayout) rootView, adView, btnUnlock, etSearch,
          imgMatches, imgWinners, llInfo, llMatches, llWinners, progressBar, rvPastPredictions,
          tvMatches, tvNoData, tvWinners);
    }
    // Only a break lands here, with id set to the first unfound id in lookup order; if etSearch
    // and tvNoData are both absent, the message names etSearch because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
