/*
 * Turns the activity_rankings layout into a typed handle whose root is a RelativeLayout and whose
 * one child reference is the FrameLayout with ID fragment_container. Both inflate overloads build
 * the view tree and pass its root to bind. bind does the lookup, so inflating fresh and wrapping
 * an existing root go through the same missing-view check.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ActivityRankingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only through bind, which throws before construction if the lookup fails, so this field is
   * never null on a returned instance.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityRankingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against, so the root starts without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params during inflation; attaching is done
    // by the explicit addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityRankingsBinding((RelativeLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
