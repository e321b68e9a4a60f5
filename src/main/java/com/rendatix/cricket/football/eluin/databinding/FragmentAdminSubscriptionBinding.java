/*
 * Gives typed access to the admin subscription layout, which has a floating add button, a progress
 * bar and a list of active subscriptions. inflate builds the tree from
 * R.layout.fragment_admin_subscription and delegates to bind, which resolves the three views in a
 * fixed order. If any lookup fails, bind throws rather than returning a partly filled holder, so
 * every public field is non-null once construction succeeds.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rendatix.cricket.football.eluin.R;

public final class FragmentAdminSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvActiveSubs;

  private FragmentAdminSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvActiveSubs) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.progressBar = progressBar;
    this.rvActiveSubs = rvActiveSubs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is never
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_admin_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminSubscriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so at the break it names the view that was not found.
    missingId: {
      id = R.id.fabAddNew;
      FloatingActionButton fabAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNew == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById searches the descendants of rootView and returns null when no match
      // exists, which triggers the break.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvActiveSubs;
      RecyclerView rvActiveSubs = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveSubs == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must actually be a RelativeLayout
      // or the cast fails.
      return new FragmentAdminSubscriptionBinding((RelativeLayout) rootView, fabAddNew,
          progressBar, rvActiveSubs);
    }
    // Example: with fabAddNew and progressBar present but rvActiveSubs absent, the message names
    // rvActiveSubs in package:id/rvActiveSubs form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
