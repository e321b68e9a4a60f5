/*
 * Binds the fragment_scheduled layout, rooted at a RelativeLayout, to typed references for a
 * floating action button, a progress bar, a list and an empty-state text. inflate builds the
 * layout and passes its root to bind. bind finds the four children in order and throws with the
 * first missing id, so a returned binding never holds null fields.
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

public final class FragmentScheduledBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, and it passes only references it has checked.
   */
  private FragmentScheduledBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the layout alone and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own root; parent only shapes layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.fabAddNew;
      // The inferred generic type casts the found view to FloatingActionButton; a different view
      // type under this id throws ClassCastException here rather than producing null.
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

      id = R.id.tvNoTipsPredictions;
      TextView tvNoTipsPredictions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTipsPredictions == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout.
      return new FragmentScheduledBinding((RelativeLayout) rootView, fabAddNew, progressBar,
          rvTipsPredictions, tvNoTipsPredictions);
    }
    // Reached only after a break; id still holds the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
