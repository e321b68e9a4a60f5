/*
 * Holds typed references to an offer card: a CardView root with a site image, a RatingBar and
 * title and description texts. As in the match schedule holder, businessNameCard is the root
 * itself. inflate creates the item_offer layout and passes the root to bind. bind finds four
 * children by ID and throws with the name of the first missing one.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same view as rootView, since bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final CardView businessNameCard;

  @NonNull
  public final ImageView imgSite;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOfferTitle;

  private ItemOfferBinding(@NonNull CardView rootView, @NonNull CardView businessNameCard,
      @NonNull ImageView imgSite, @NonNull RatingBar rating, @NonNull TextView tvOfferDescription,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.businessNameCard = businessNameCard;
    this.imgSite = imgSite;
    this.rating = rating;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card root and not the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a CardView throws ClassCastException ahead
      // of any missing-view error.
      CardView businessNameCard = (CardView) rootView;

      id = R.id.imgSite;
      ImageView imgSite = ViewBindings.findChildViewById(rootView, id);
      if (imgSite == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvOfferDescription;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      return new ItemOfferBinding((CardView) rootView, businessNameCard, imgSite, rating,
          tvOfferDescription, tvOfferTitle);
    }
    // Example: if imgSite is found but rating is not, id holds R.id.rating at the break, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
