/*
 * Maps the item_add_match_info layout onto typed fields for a check box, four text inputs, two
 * images and a text view. Both inflate overloads funnel into bind, which can also be used alone on
 * an existing view. bind looks up eight child ids in a fixed order and passes them to the private
 * constructor only if every one is found. Otherwise it throws, naming the first one that is
 * absent.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemAddMatchInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSchedule;

  @NonNull
  public final EditText etSeries;

  @NonNull
  public final EditText etStadium;

  @NonNull
  public final EditText etTeam1;

  @NonNull
  public final EditText etTeam2;

  @NonNull
  public final ImageView team1Image;

  @NonNull
  public final ImageView team2Image;

  @NonNull
  public final TextView tvSelectTime;

  private ItemAddMatchInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSchedule, @NonNull EditText etSeries, @NonNull EditText etStadium,
      @NonNull EditText etTeam1, @NonNull EditText etTeam2, @NonNull ImageView team1Image,
      @NonNull ImageView team2Image, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.checkSchedule = checkSchedule;
    this.etSeries = etSeries;
    this.etStadium = etStadium;
    this.etTeam1 = etTeam1;
    this.etTeam2 = etTeam2;
    this.team1Image = team1Image;
    this.team2Image = team2Image;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params are not applied against a container, and
    // the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the inflated root itself; passing true
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_add_match_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMatchInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkSchedule;
      // A view of a different class under this id fails the typed assignment with
      // ClassCastException instead of reaching the null check.
      CheckBox checkSchedule = ViewBindings.findChildViewById(rootView, id);
      if (checkSchedule == null) {
        break missingId;
      }

      id = R.id.etSeries;
      EditText etSeries = ViewBindings.findChildViewById(rootView, id);
      if (etSeries == null) {
        break missingId;
      }

      id = R.id.etStadium;
      EditText etStadium = ViewBindings.findChildViewById(rootView, id);
      if (etStadium == null) {
        break missingId;
      }

      id = R.id.etTeam1;
      EditText etTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam1 == null) {
        break missingId;
      }

      id = R.id.etTeam2;
      EditText etTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (etTeam2 == null) {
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

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout, else ClassCastException.
      return new ItemAddMatchInfoBinding((LinearLayout) rootView, checkSchedule, etSeries,
          etStadium, etTeam1, etTeam2, team1Image, team2Image, tvSelectTime);
    }
    // Only reachable by a break; id then names the first unfound view, so with etTeam2 and
    // tvSelectTime both absent the message reports etTeam2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
