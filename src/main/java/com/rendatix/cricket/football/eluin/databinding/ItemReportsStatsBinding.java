/*
 * Binds the item_reports_stats layout to a holder with its RelativeLayout root and three required
 * children. inflate creates the tree from R.layout.item_reports_stats and passes it to bind. bind
 * resolves rlNameInfo, tvAnswer and tvQuestion in that order. The child ids match
 * ItemPredictionBinding's, but each class inflates and casts for its own layout.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemReportsStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNameInfo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemReportsStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNameInfo, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rlNameInfo = rlNameInfo;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view. Attaching is a separate addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reports_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportsStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Leaving this block by break skips the constructor and goes straight to the exception,
    // carrying the last id assigned.
    missingId: {
      id = R.id.rlNameInfo;
      RelativeLayout rlNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlNameInfo == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only if all three children exist. The root must be a RelativeLayout, or the cast
      // throws.
      return new ItemReportsStatsBinding((RelativeLayout) rootView, rlNameInfo, tvAnswer,
          tvQuestion);
    }
    // Converts the int id to its resource name, so the message shows an id name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
