/*
 * Binds the item_tips layout, a CardView root holding images, texts, a LinearLayout and one
 * included sub-layout, into a typed holder. inflate builds the tree from R.layout.item_tips and
 * passes the root to bind. bind reuses the root as businessNameCard, looks up twelve child ids in
 * order, and stops with an exception at the first one missing. The last id, viewVIP, is not stored
 * as a plain view. Its view is passed to LayoutVipBgBinding.bind, and the viewVIP field holds the
 * resulting nested binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemTipsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, not a child; bind passes the same object as rootView.
   */
  @NonNull
  public final CardView businessNameCard;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView team1Image;

  @NonNull
  public final ImageView team2Image;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvStadiumName;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvViewTips;

  /**
   * A nested binding over the included layout, so its inner views are reached through viewVIP's
   * own fields rather than directly.
   */
  @NonNull
  public final LayoutVipBgBinding viewVIP;

  /**
   * Private. bind is the only caller and supplies every argument after checking it.
   */
  private ItemTipsBinding(@NonNull CardView rootView, @NonNull CardView businessNameCard,
      @NonNull ImageView imgLive, @NonNull ImageView imgSeries, @NonNull LinearLayout llContent,
      @NonNull ImageView team1Image, @NonNull ImageView team2Image, @NonNull TextView tvMatchTime,
      @NonNull TextView tvSeries, @NonNull TextView tvStadiumName, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2, @NonNull TextView tvViewTips,
      @NonNull LayoutVipBgBinding viewVIP) {
    this.rootView = rootView;
    this.businessNameCard = businessNameCard;
    this.imgLive = imgLive;
    this.imgSeries = imgSeries;
    this.llContent = llContent;
    this.team1Image = team1Image;
    this.team2Image = team2Image;
    this.tvMatchTime = tvMatchTime;
    this.tvSeries = tvSeries;
    this.tvStadiumName = tvStadiumName;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvViewTips = tvViewTips;
    this.viewVIP = viewVIP;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the card root that bind casts.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    CardView businessNameCard = (CardView) rootView;

    int id;
    // Each id is assigned before its lookup, so after a break id names the missing view.
    missingId: {
      id = R.id.imgLive;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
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

      id = R.id.tvViewTips;
      TextView tvViewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTips == null) {
        break missingId;
      }

      id = R.id.viewVIP;
      // Typed as a plain View because here it is only checked for presence and then handed to
      // LayoutVipBgBinding.bind.
      View viewVIP = ViewBindings.findChildViewById(rootView, id);
      if (viewVIP == null) {
        break missingId;
      }
      // Runs only after viewVIP was found, and passes that view as the root of the nested binding.
      LayoutVipBgBinding binding_viewVIP = LayoutVipBgBinding.bind(viewVIP);

      // Reached only when all twelve lookups succeeded.
      return new ItemTipsBinding((CardView) rootView, businessNameCard, imgLive, imgSeries,
          llContent, team1Image, team2Image, tvMatchTime, tvSeries, tvStadiumName, tvTeam1, tvTeam2,
          tvViewTips, binding_viewVIP);
    }
    // Example: if llContent is absent, imgLive and imgSeries pass, id is R.id.llContent, and the
    // exception names that id. Later views such as tvMatchTime are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
