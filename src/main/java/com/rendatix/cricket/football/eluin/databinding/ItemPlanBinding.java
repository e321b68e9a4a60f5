/*
 * Binds the item_plan layout to typed view references. inflate builds the view tree from
 * R.layout.item_plan, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id and builds a holder whose public final fields callers read directly.
 * The root must be a CardView, and every listed id must exist in the tree, or bind throws before
 * any holder is created.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llShape1;

  @NonNull
  public final LinearLayout llShape2;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvPlanDuration;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemPlanBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llShape1, @NonNull LinearLayout llShape2,
      @NonNull RelativeLayout rlButton, @NonNull TextView tvBenefits,
      @NonNull TextView tvPlanDuration, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvPlanTitle) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.imgLogo = imgLogo;
    this.llShape1 = llShape1;
    this.llShape2 = llShape2;
    this.rlButton = rlButton;
    this.tvBenefits = tvBenefits;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still used by the inflater to create
    // layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    CardView cardMain = (CardView) rootView;

    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgLogo;
      // findChildViewById returns null when no descendant has this id.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.llShape1;
      LinearLayout llShape1 = ViewBindings.findChildViewById(rootView, id);
      if (llShape1 == null) {
        break missingId;
      }

      id = R.id.llShape2;
      LinearLayout llShape2 = ViewBindings.findChildViewById(rootView, id);
      if (llShape2 == null) {
        break missingId;
      }

      id = R.id.rlButton;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tvPlanDuration;
      TextView tvPlanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDuration == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemPlanBinding((CardView) rootView, cardMain, imgLogo, llShape1, llShape2,
          rlButton, tvBenefits, tvPlanDuration, tvPlanPrice, tvPlanTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, in the
    // form package:id/imgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
