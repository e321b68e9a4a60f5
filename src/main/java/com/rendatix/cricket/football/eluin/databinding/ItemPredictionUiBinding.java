/*
 * Binds the item_prediction_ui layout, a LinearLayout root with three image views and four text
 * views, into one holder of typed references. inflate builds the tree and forwards its root to
 * bind. bind can also be called on a root that was inflated elsewhere. bind checks the seven ids
 * in a fixed order and either returns a holder with every child field set or throws naming the
 * first id it could not find.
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

public final class ItemPredictionUiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView team1Image;

  @NonNull
  public final ImageView team2Image;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvStadiumName;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  private ItemPredictionUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSeries,
      @NonNull ImageView team1Image, @NonNull ImageView team2Image, @NonNull TextView tvSeries,
      @NonNull TextView tvStadiumName, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2) {
    this.rootView = rootView;
    this.imgSeries = imgSeries;
    this.team1Image = team1Image;
    this.team2Image = team2Image;
    this.tvSeries = tvSeries;
    this.tvStadiumName = tvStadiumName;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictionUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; adding the view to it happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_prediction_ui, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionUiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so the break path knows which view was absent.
    missingId: {
      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.team1Image;
      ImageView team1Image = ViewBindings.findChildViewById(rootView, id);
      if (team1Image == null) {
        break missingId;
      }

      id = R.id.team2Image;
      ImageView team2Image = ViewBindings.findChildViewById(rootView, id);
      if (team2Image == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tvStadiumName;
      TextView tvStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumName == null) {
        break missingId;
      }

      id = R.id.tvTeam1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemPredictionUiBinding((LinearLayout) rootView, imgSeries, team1Image, team2Image,
          tvSeries, tvStadiumName, tvTeam1, tvTeam2);
    }
    // Example: if tvSeries is absent, the first three lookups succeed, id is R.id.tvSeries at the
    // break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
