/*
 * Binds the activity_main layout: a BottomNavigationView, a FrameLayout that holds fragments, and
 * an included view wrapped in its own BottomUiBinding. bind finds the three children in a fixed
 * order, stops at the first missing ID with a NullPointerException naming it, and otherwise builds
 * the binding with the root cast to RelativeLayout.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rendatix.cricket.football.eluin.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding, not a view: it wraps the child found under R.id.viewBottom, so callers reach
   * that child's views through it.
   */
  @NonNull
  public final BottomUiBinding viewBottom;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentContainer,
      @NonNull BottomUiBinding viewBottom) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The error at the end can only be reached by a break from this block.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Looked up as a plain View because the nested binding's bind does its own typed lookups
      // inside it.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      // BottomUiBinding.bind runs its own checks on this subtree, so a view missing there is
      // reported by that class, not by this one.
      BottomUiBinding binding_viewBottom = BottomUiBinding.bind(viewBottom);

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, fragmentContainer,
          binding_viewBottom);
    }
    // Builds the error message from the ID held in id when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
