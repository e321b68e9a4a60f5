/*
 * Binds the item_team_rank layout: a LinearLayout root with one image view and three text views.
 * inflate builds the tree from R.layout.item_team_rank, optionally adds it to a parent, and hands
 * the root to bind. bind resolves imgTeamFlag, tvTeamName, tvTeamRank and tvTeamRating in that
 * order. It returns a holder only when all four exist.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemTeamRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTeamFlag;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRank;

  @NonNull
  public final TextView tvTeamRating;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ItemTeamRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTeamFlag,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamRank, @NonNull TextView tvTeamRating) {
    this.rootView = rootView;
    this.imgTeamFlag = imgTeamFlag;
    this.tvTeamName = tvTeamName;
    this.tvTeamRank = tvTeamRank;
    this.tvTeamRating = tvTeamRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.item_team_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, and a break carries it to the error below.
    missingId: {
      id = R.id.imgTeamFlag;
      ImageView imgTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamFlag == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamRank;
      TextView tvTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRank == null) {
        break missingId;
      }

      id = R.id.tvTeamRating;
      TextView tvTeamRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTeamRankBinding((LinearLayout) rootView, imgTeamFlag, tvTeamName, tvTeamRank,
          tvTeamRating);
    }
    // Example: if tvTeamRank is missing, imgTeamFlag and tvTeamName pass, id equals
    // R.id.tvTeamRank, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
