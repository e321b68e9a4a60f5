/*
 * Binds the admin_trending_list layout, whose root is a LinearLayout. It exposes a
 * FloatingActionButton, a ProgressBar, a RecyclerView, and a nested LayoutHeaderBinding for the
 * included header view. inflate builds the tree and calls bind. bind finds the four children in
 * order and then wraps the header view in its own binding before constructing this one. A missing
 * child stops bind with a NullPointerException naming that ID.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rendatix.cricket.football.eluin.R;

public final class AdminTrendingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTrending;

  /**
   * Holds a binding object, not a raw view. The header's inner views are reached through this
   * field, and its own root is the view with ID viewHeader.
   */
  @NonNull
  public final LayoutHeaderBinding viewHeader;

  private AdminTrendingListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTrending, @NonNull LayoutHeaderBinding viewHeader) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.progressBar = progressBar;
    this.rvTrending = rvTrending;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminTrendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminTrendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true, addView attaches the root to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.admin_trending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminTrendingListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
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

      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      // The header is first found as a plain View. Only once it is known to exist is it passed to
      // LayoutHeaderBinding.bind, which does the lookups inside it.
      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Anything LayoutHeaderBinding.bind throws propagates out of this method unchanged, rather
      // than through the missing-ID message below.
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new AdminTrendingListBinding((LinearLayout) rootView, fabAddNew, progressBar,
          rvTrending, binding_viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
