/*
 * Binds the fragment_offers layout, rooted at a LinearLayout, to typed references for its ad view,
 * progress bar, list, empty-state text and an included header. inflate builds the layout and
 * passes its root to bind. bind looks up each child in order, throws on the first missing id, and
 * wraps the header view in its own LayoutHeaderBinding.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.rendatix.cricket.football.eluin.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvNoData;

  /**
   * Holds a nested binding object rather than a plain view, so the header's children are reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderBinding viewHeader;

  private FragmentOffersBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOffers, @NonNull TextView tvNoData,
      @NonNull LayoutHeaderBinding viewHeader) {
    this.rootView = rootView;
    this.adView = adView;
    this.progressBar = progressBar;
    this.rvOffers = rvOffers;
    this.tvNoData = tvNoData;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent only supplying layout params; attaching afterwards keeps
    // root as the layout's own root, which bind needs. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is then reported.
    int id;
    // Each break leaves id at the lookup that failed, and the code after the block reports that
    // id.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      // Looked up as a plain View because the included block is handed whole to
      // LayoutHeaderBinding.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Anything LayoutHeaderBinding.bind throws propagates straight out of this method and skips
      // the id report below.
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      // The cast requires the root itself to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentOffersBinding((LinearLayout) rootView, adView, progressBar, rvOffers,
          tvNoData, binding_viewHeader);
    }
    // Reached only after a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
