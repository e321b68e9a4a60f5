/*
 * Binds the item_prediction layout, whose RelativeLayout root must hold three children:
 * rlNameInfo, tvAnswer and tvQuestion. inflate creates the tree from R.layout.item_prediction and
 * passes its root to bind. bind resolves the three child ids in order and throws on the first one
 * that is absent. ItemReportsStatsBinding looks up the same three ids, but against its own layout.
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

public final class ItemPredictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNameInfo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemPredictionBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below only on request; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves the missing id in id for the message
    // below.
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPredictionBinding((RelativeLayout) rootView, rlNameInfo, tvAnswer, tvQuestion);
    }
    // Checks run in the order rlNameInfo, tvAnswer, tvQuestion, so only the first absent view is
    // named even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
