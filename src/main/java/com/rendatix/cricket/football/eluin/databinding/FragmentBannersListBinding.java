/*
 * Provides typed handles for the banners list layout: a floating add button, a progress bar, the
 * banner list and a text view for when no banners exist. inflate turns
 * R.layout.fragment_banners_list into views and sends the root to bind. bind finds each child by
 * ID in a set order, stops at the first absence and throws, otherwise it builds the holder with
 * every field set. Each call creates a separate holder over whatever view tree it was given.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rendatix.cricket.football.eluin.R;

public final class FragmentBannersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final TextView tvNoBannersFound;

  private FragmentBannersListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBanners, @NonNull TextView tvNoBannersFound) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.progressBar = progressBar;
    this.rvBanners = rvBanners;
    this.tvNoBannersFound = tvNoBannersFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannersListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps bind working on the layout root
    // itself rather than on the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_banners_list, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannersListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is the one variable that outlives the block, so after a break it identifies the missing
    // view.
    missingId: {
      id = R.id.fabAddNew;
      FloatingActionButton fabAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNew == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      // findChildViewById returns null rather than throwing when no descendant has this ID.
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      id = R.id.tvNoBannersFound;
      TextView tvNoBannersFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBannersFound == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails with ClassCastException.
      return new FragmentBannersListBinding((RelativeLayout) rootView, fabAddNew, progressBar,
          rvBanners, tvNoBannersFound);
    }
    // Example: if progressBar is absent, fabAddNew has already passed, the search stops before
    // rvBanners and tvNoBannersFound, and only progressBar is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
