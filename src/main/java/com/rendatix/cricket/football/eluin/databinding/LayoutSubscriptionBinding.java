/*
 * Binds the subscription screen's views once, after inflation. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and wraps the three included
 * plan cards with ItemPlanBinding.bind. Callers then reach views through the public fields without
 * further lookups. When a required id is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Views of layout_subscription: the back button and the three plan cards, each an included
 * item_plan reached through its own nested binding.
 */
public final class LayoutSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llBack;

  /**
   * Nested binding for the layout included as viewPlanBasic, not a plain View.
   */
  @NonNull
  public final ItemPlanBinding viewPlanBasic;

  /**
   * Nested binding for the layout included as viewPlanPremium, not a plain View.
   */
  @NonNull
  public final ItemPlanBinding viewPlanPremium;

  /**
   * Nested binding for the layout included as viewPlanStandard, not a plain View.
   */
  @NonNull
  public final ItemPlanBinding viewPlanStandard;

  private LayoutSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llBack,
      @NonNull ItemPlanBinding viewPlanBasic, @NonNull ItemPlanBinding viewPlanPremium,
      @NonNull ItemPlanBinding viewPlanStandard) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.viewPlanBasic = viewPlanBasic;
    this.viewPlanPremium = viewPlanPremium;
    this.viewPlanStandard = viewPlanStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is added by hand afterwards, so
    // attachToParent true needs a non-null parent, and the value returned is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.layout_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the missing view's
    // id, so a single error path below can name whichever view was not found.
    missingId: {
      id = R.id.llBack;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.viewPlanBasic;
      View viewPlanBasic = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanBasic == null) {
        break missingId;
      }
      // The included card is bound as a whole, so the screen reaches the card's own children
      // through this nested binding.
      ItemPlanBinding binding_viewPlanBasic = ItemPlanBinding.bind(viewPlanBasic);

      id = R.id.viewPlanPremium;
      View viewPlanPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanPremium == null) {
        break missingId;
      }
      ItemPlanBinding binding_viewPlanPremium = ItemPlanBinding.bind(viewPlanPremium);

      id = R.id.viewPlanStandard;
      View viewPlanStandard = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanStandard == null) {
        break missingId;
      }
      ItemPlanBinding binding_viewPlanStandard = ItemPlanBinding.bind(viewPlanStandard);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSubscriptionBinding((LinearLayout) rootView, llBack, binding_viewPlanBasic,
          binding_viewPlanPremium, binding_viewPlanStandard);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
