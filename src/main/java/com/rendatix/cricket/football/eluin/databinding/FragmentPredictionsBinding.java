/*
 * Binds the fragment_predictions layout, rooted at a LinearLayout, to typed references for twenty
 * views plus a nested ItemPredictionUiBinding for the match-info block. Callers get an instance
 * from inflate, which inflates the layout and forwards its root, or from bind on an existing tree.
 * bind checks the twenty-one ids in a fixed order, stops at the first missing one and throws with
 * its resource name, and constructs the object only after all are found, so every public field is
 * non-null. The fields are final and stay fixed to one view tree.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.rendatix.cricket.football.eluin.R;

public final class FragmentPredictionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgReportsStats;

  @NonNull
  public final ImageView imgTips;

  /**
   * Typed RelativeLayout: bind casts to the declared type, not to anything the prefix suggests, so
   * the element under this id must be a RelativeLayout or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBack;

  /**
   * A ConstraintLayout; the same rule holds, so the layout element under this id must be of that
   * type.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llReportsStats;

  @NonNull
  public final LinearLayout llTipsPredictions;

  @NonNull
  public final RelativeLayout rlMoreTips;

  @NonNull
  public final RelativeLayout rlPredictions;

  /**
   * Typed LinearLayout, while the other rl fields are RelativeLayouts; changing the element's type
   * in the layout means changing this field and its lookup in bind together.
   */
  @NonNull
  public final LinearLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlReportsStats;

  @NonNull
  public final RecyclerView rvPredictions;

  @NonNull
  public final RecyclerView rvReportsStats;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNoPredictions;

  @NonNull
  public final TextView tvNoReportsStats;

  @NonNull
  public final TextView tvReportsStats;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding built in bind from the view found under R.id.viewMatchInfo.
   */
  @NonNull
  public final ItemPredictionUiBinding viewMatchInfo;

  /**
   * Private; only bind calls it, after every reference has been found.
   */
  private FragmentPredictionsBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView imgClose, @NonNull ImageView imgReportsStats,
      @NonNull ImageView imgTips, @NonNull RelativeLayout llBack,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llReportsStats,
      @NonNull LinearLayout llTipsPredictions, @NonNull RelativeLayout rlMoreTips,
      @NonNull RelativeLayout rlPredictions, @NonNull LinearLayout rlRefresh,
      @NonNull RelativeLayout rlReportsStats, @NonNull RecyclerView rvPredictions,
      @NonNull RecyclerView rvReportsStats, @NonNull TextView tvHeading,
      @NonNull TextView tvNoPredictions, @NonNull TextView tvNoReportsStats,
      @NonNull TextView tvReportsStats, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull ItemPredictionUiBinding viewMatchInfo) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgClose = imgClose;
    this.imgReportsStats = imgReportsStats;
    this.imgTips = imgTips;
    this.llBack = llBack;
    this.llMain = llMain;
    this.llReportsStats = llReportsStats;
    this.llTipsPredictions = llTipsPredictions;
    this.rlMoreTips = rlMoreTips;
    this.rlPredictions = rlPredictions;
    this.rlRefresh = rlRefresh;
    this.rlReportsStats = rlReportsStats;
    this.rvPredictions = rvPredictions;
    this.rvReportsStats = rvReportsStats;
    this.tvHeading = tvHeading;
    this.tvNoPredictions = tvNoPredictions;
    this.tvNoReportsStats = tvNoReportsStats;
    this.tvReportsStats = tvReportsStats;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewMatchInfo = viewMatchInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent; bind needs
    // that root for its cast and lookups.
    View root = inflater.inflate(R.layout.fragment_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is then reported.
    int id;
    // Each break leaves id at the failing lookup, so the message after the block names exactly
    // that view. Example: if tvTips is missing, the eighteen lookups before it succeed, and the
    // message names the tvTips resource.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgReportsStats;
      ImageView imgReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (imgReportsStats == null) {
        break missingId;
      }

      id = R.id.imgTips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.llBack;
      // The cast to RelativeLayout happens in this assignment, through the inferred generic type.
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llMain;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llReportsStats;
      LinearLayout llReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (llReportsStats == null) {
        break missingId;
      }

      id = R.id.llTipsPredictions;
      LinearLayout llTipsPredictions = ViewBindings.findChildViewById(rootView, id);
      if (llTipsPredictions == null) {
        break missingId;
      }

      id = R.id.rlMoreTips;
      RelativeLayout rlMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreTips == null) {
        break missingId;
      }

      id = R.id.rlPredictions;
      RelativeLayout rlPredictions = ViewBindings.findChildViewById(rootView, id);
      if (rlPredictions == null) {
        break missingId;
      }

      id = R.id.rlRefresh;
      LinearLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rlReportsStats;
      RelativeLayout rlReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (rlReportsStats == null) {
        break missingId;
      }

      id = R.id.rvPredictions;
      RecyclerView rvPredictions = ViewBindings.findChildViewById(rootView, id);
      if (rvPredictions == null) {
        break missingId;
      }

      id = R.id.rvReportsStats;
      RecyclerView rvReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (rvReportsStats == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNoPredictions;
      TextView tvNoPredictions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPredictions == null) {
        break missingId;
      }

      id = R.id.tvNoReportsStats;
      TextView tvNoReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReportsStats == null) {
        break missingId;
      }

      id = R.id.tvReportsStats;
      TextView tvReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsStats == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMatchInfo;
      // Looked up as a plain View and handed to ItemPredictionUiBinding.bind; anything that call
      // throws propagates out unchanged and bypasses the id report.
      View viewMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchInfo == null) {
        break missingId;
      }
      ItemPredictionUiBinding binding_viewMatchInfo = ItemPredictionUiBinding.bind(viewMatchInfo);

      // The cast requires rootView itself to be a LinearLayout, or ClassCastException is thrown
      // even with all children found.
      return new FragmentPredictionsBinding((LinearLayout) rootView, adView, imgClose,
          imgReportsStats, imgTips, llBack, llMain, llReportsStats, llTipsPredictions, rlMoreTips,
          rlPredictions, rlRefresh, rlReportsStats, rvPredictions, rvReportsStats, tvHeading,
          tvNoPredictions, tvNoReportsStats, tvReportsStats, tvTips, tvTitle,
          binding_viewMatchInfo);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
