/*
 * Holds typed references to a match schedule card from the item_match_schedule_info layout: two
 * team images, two team names, a match info text and a time text. The CardView root is exposed
 * twice, as getRoot and as businessNameCard. inflate creates the layout and passes its root to
 * bind. bind resolves six children by ID and throws with the name of the first one it cannot find.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemMatchScheduleInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind assigns the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final CardView businessNameCard;

  @NonNull
  public final ImageView imgTeam1;

  @NonNull
  public final ImageView imgTeam2;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  private ItemMatchScheduleInfoBinding(@NonNull CardView rootView,
      @NonNull CardView businessNameCard, @NonNull ImageView imgTeam1, @NonNull ImageView imgTeam2,
      @NonNull TextView tvMatchInfo, @NonNull TextView tvMatchTime, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2) {
    this.rootView = rootView;
    this.businessNameCard = businessNameCard;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.tvMatchInfo = tvMatchInfo;
    this.tvMatchTime = tvMatchTime;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the card root and not the parent. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_match_schedule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchScheduleInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before a missing child could be reported.
      CardView businessNameCard = (CardView) rootView;

      id = R.id.imgTeam1;
      ImageView imgTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam1 == null) {
        break missingId;
      }

      id = R.id.imgTeam2;
      ImageView imgTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam2 == null) {
        break missingId;
      }

      id = R.id.tvMatchInfo;
      TextView tvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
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

      // Both the first and the second argument are the same root view.
      return new ItemMatchScheduleInfoBinding((CardView) rootView, businessNameCard, imgTeam1,
          imgTeam2, tvMatchInfo, tvMatchTime, tvTeam1, tvTeam2);
    }
    // Example: if both images are found but tvMatchInfo is not, id holds R.id.tvMatchInfo at the
    // break and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
