/*
 * Gives a fragment typed, non-null references to the fragment_trending_list layout: a RecyclerView
 * plus header and native sections wrapped in LayoutHeaderBinding and LayoutNativeTrendingBinding.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks the three ids in
 * order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentTrendingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final LayoutHeaderBinding viewHeader;

  @NonNull
  public final LayoutNativeTrendingBinding viewNative;

  /**
   * Private; bind is the only caller, once all three arguments are non-null.
   */
  private FragmentTrendingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTrending, @NonNull LayoutHeaderBinding viewHeader,
      @NonNull LayoutNativeTrendingBinding viewNative) {
    this.rootView = rootView;
    this.rvTrending = rvTrending;
    this.viewHeader = viewHeader;
    this.viewNative = viewNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root the layout's own top view; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_trending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Built before viewNative is checked, so a failure at viewNative discards an already built
      // header binding.
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      LayoutNativeTrendingBinding binding_viewNative = LayoutNativeTrendingBinding.bind(viewNative);

      // Requires the layout root to be a LinearLayout.
      return new FragmentTrendingListBinding((LinearLayout) rootView, rvTrending, binding_viewHeader,
          binding_viewNative);
    }
    // For example, a missing rvTrending yields a name of the form package:id/rvTrending in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
