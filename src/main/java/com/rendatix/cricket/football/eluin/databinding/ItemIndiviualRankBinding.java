/*
 * Holds typed references to one rank row: a LinearLayout root with a flag image and three text
 * views, for name, rank and rating. inflate creates the item_indiviual_rank layout and gives its
 * root to bind. bind looks up the four children in order and builds the holder only when each is
 * found; otherwise it throws naming the first missing ID.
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

public final class ItemIndiviualRankBinding implements ViewBinding {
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
   * Private, so every instance comes from bind and has all four views set.
   */
  private ItemIndiviualRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTeamFlag,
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
  public static ItemIndiviualRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndiviualRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching because attaching through the inflater returns the parent, which
    // bind cannot cast to LinearLayout. Attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_indiviual_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndiviualRankBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its ID.
    int id;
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemIndiviualRankBinding((LinearLayout) rootView, imgTeamFlag, tvTeamName,
          tvTeamRank, tvTeamRating);
    }
    // Example: if imgTeamFlag and tvTeamName are found but tvTeamRank is not, id holds
    // R.id.tvTeamRank at the break, so that name is reported and tvTeamRating is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
