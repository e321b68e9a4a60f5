/*
 * Binds the admin tips and predictions layout: a floating add button, a progress bar, the list of
 * entries and a text view shown for the empty case. inflate creates the tree from
 * R.layout.fragment_admin_tips_predictions and passes its root to bind. bind resolves four views
 * in a fixed order and either returns a fully populated holder or throws naming the first view it
 * could not find. getRoot returns the RelativeLayout that a fragment would hand back as its
 * content view.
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

public final class FragmentAdminTipsPredictionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTipsPredictions;

  @NonNull
  public final TextView tvNoTipsPredictions;

  private FragmentAdminTipsPredictionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTipsPredictions, @NonNull TextView tvNoTipsPredictions) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.progressBar = progressBar;
    this.rvTipsPredictions = rvTipsPredictions;
    this.tvNoTipsPredictions = tvNoTipsPredictions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminTipsPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminTipsPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is kept out of the inflater and done by hand below; a true attachToParent
    // with a null parent ends in a call on null.
    View root = inflater.inflate(R.layout.fragment_admin_tips_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminTipsPredictionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw,
    // with id still set to the failing lookup.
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

      id = R.id.rvTipsPredictions;
      RecyclerView rvTipsPredictions = ViewBindings.findChildViewById(rootView, id);
      if (rvTipsPredictions == null) {
        break missingId;
      }

      // The empty-state text view is required like the others; a layout without it cannot be
      // bound.
      id = R.id.tvNoTipsPredictions;
      TextView tvNoTipsPredictions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTipsPredictions == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast assumes the layout's root element is a
      // RelativeLayout.
      return new FragmentAdminTipsPredictionsBinding((RelativeLayout) rootView, fabAddNew,
          progressBar, rvTipsPredictions, tvNoTipsPredictions);
    }
    // Example: if only tvNoTipsPredictions is missing, the first three lookups pass, id is
    // R.id.tvNoTipsPredictions, and the message ends with package:id/tvNoTipsPredictions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
