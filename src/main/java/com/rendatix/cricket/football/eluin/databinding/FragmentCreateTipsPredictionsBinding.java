/*
 * Gives typed access to the tips and predictions editor layout. It holds buttons to add entries
 * and to save, a live checkbox, tips and reports sections each with an icon, a container and a
 * list, a back control and an included match info block. inflate builds the tree from
 * R.layout.fragment_create_tips_predictions and passes its root to bind. bind runs seventeen
 * lookups in a fixed order and throws on the first miss, so the private constructor is reached
 * only with every argument resolved. Unlike the other screens here, the root is a LinearLayout, so
 * getRoot returns that type.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentCreateTipsPredictionsBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot; fields below refer to its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddNewTipsPrediction;

  @NonNull
  public final Button btnAddReportsStats;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkBoxLive;

  @NonNull
  public final ImageView imgReportsStats;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout llReportsStats;

  @NonNull
  public final LinearLayout llTipsPredictions;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPredictions;

  @NonNull
  public final RelativeLayout rlReportsStats;

  @NonNull
  public final RecyclerView rvPredictions;

  @NonNull
  public final RecyclerView rvReportsStats;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvReportsStats;

  @NonNull
  public final TextView tvTips;

  /**
   * The included match info block, wrapped in its own binding so its inner views are reached as
   * viewMatchInfo's fields.
   */
  @NonNull
  public final ItemAddMatchInfoBinding viewMatchInfo;

  /**
   * Eighteen parameters in all: the root followed by the seventeen views, in the same order bind
   * passes them; reordering either side silently swaps same-typed views, such as the two
   * RecyclerViews.
   */
  private FragmentCreateTipsPredictionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddNewTipsPrediction, @NonNull Button btnAddReportsStats,
      @NonNull Button btnSave, @NonNull CheckBox checkBoxLive, @NonNull ImageView imgReportsStats,
      @NonNull ImageView imgTips, @NonNull LinearLayout llReportsStats,
      @NonNull LinearLayout llTipsPredictions, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlPredictions, @NonNull RelativeLayout rlReportsStats,
      @NonNull RecyclerView rvPredictions, @NonNull RecyclerView rvReportsStats,
      @NonNull TextView tvHeading, @NonNull TextView tvReportsStats, @NonNull TextView tvTips,
      @NonNull ItemAddMatchInfoBinding viewMatchInfo) {
    this.rootView = rootView;
    this.btnAddNewTipsPrediction = btnAddNewTipsPrediction;
    this.btnAddReportsStats = btnAddReportsStats;
    this.btnSave = btnSave;
    this.checkBoxLive = checkBoxLive;
    this.imgReportsStats = imgReportsStats;
    this.imgTips = imgTips;
    this.llReportsStats = llReportsStats;
    this.llTipsPredictions = llTipsPredictions;
    this.rlBack = rlBack;
    this.rlPredictions = rlPredictions;
    this.rlReportsStats = rlReportsStats;
    this.rvPredictions = rvPredictions;
    this.rvReportsStats = rvReportsStats;
    this.tvHeading = tvHeading;
    this.tvReportsStats = tvReportsStats;
    this.tvTips = tvTips;
    this.viewMatchInfo = viewMatchInfo;
  }

  /**
   * Returns the LinearLayout root that a fragment would use as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTipsPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no container layout parameters and must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTipsPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's own top view, which bind needs;
    // attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_create_tips_predictions, parent, false);
    // A true value with a null parent leads to addView being called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTipsPredictionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before each lookup, so after any break it names the view whose lookup just
    // failed.
    missingId: {
      id = R.id.btnAddNewTipsPrediction;
      Button btnAddNewTipsPrediction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewTipsPrediction == null) {
        break missingId;
      }

      id = R.id.btnAddReportsStats;
      Button btnAddReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReportsStats == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkBoxLive;
      CheckBox checkBoxLive = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLive == null) {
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

      // llReportsStats and llTipsPredictions are LinearLayouts like the root, but the lookups
      // search only the root's descendants, so the root never matches these IDs.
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

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlPredictions;
      RelativeLayout rlPredictions = ViewBindings.findChildViewById(rootView, id);
      if (rlPredictions == null) {
        break missingId;
      }

      id = R.id.rlReportsStats;
      RelativeLayout rlReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (rlReportsStats == null) {
        break missingId;
      }

      // The two lists are both RecyclerViews; their IDs keep them apart, so each ID must stay
      // unique in the layout.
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

      // The included layout is found as a plain View first; its absence is reported under its own
      // ID, before any of its children are checked.
      id = R.id.viewMatchInfo;
      View viewMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchInfo == null) {
        break missingId;
      }
      // Resolves the included block's own children; this happens only after all sixteen direct
      // lookups above have succeeded.
      ItemAddMatchInfoBinding binding_viewMatchInfo = ItemAddMatchInfoBinding.bind(viewMatchInfo);

      // Reached only when all seventeen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCreateTipsPredictionsBinding((LinearLayout) rootView,
          btnAddNewTipsPrediction, btnAddReportsStats, btnSave, checkBoxLive, imgReportsStats,
          imgTips, llReportsStats, llTipsPredictions, rlBack, rlPredictions, rlReportsStats,
          rvPredictions, rvReportsStats, tvHeading, tvReportsStats, tvTips, binding_viewMatchInfo);
    }
    // Example: if both rlBack (ninth lookup) and tvTips (sixteenth) are missing, the loop stops at
    // rlBack, so only package:id/rlBack appears in the message and tvTips is reported only after
    // rlBack is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
