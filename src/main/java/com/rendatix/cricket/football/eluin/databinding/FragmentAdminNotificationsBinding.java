/*
 * Wraps the views of the admin notifications layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_admin_notifications and passes its root to bind, or a caller hands an existing
 * root straight to bind. bind confirms that the floating button, the list and the included
 * progress view are all present and only then constructs the holder. Each call builds a new
 * holder, and nothing is kept in static state.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rendatix.cricket.football.eluin.R;

public final class FragmentAdminNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * Holds the included progress layout as its own binding, so its children are reached through
   * this field rather than through a bare View.
   */
  @NonNull
  public final ProgressLayoutBinding viewProgress;

  private FragmentAdminNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull RecyclerView rvNotifications,
      @NonNull ProgressLayoutBinding viewProgress) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.rvNotifications = rvNotifications;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without adding the view; the add
    // happens separately below. Parent must be non-null whenever attachToParent is true, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.fragment_admin_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminNotificationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // After a break out of this block, id still holds the ID whose lookup failed, which is how the
    // message below names it.
    missingId: {
      id = R.id.fabAddNew;
      FloatingActionButton fabAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNew == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // Only reached once the included root exists; its own children are resolved by
      // ProgressLayoutBinding.bind.
      ProgressLayoutBinding binding_viewProgress = ProgressLayoutBinding.bind(viewProgress);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAdminNotificationsBinding((RelativeLayout) rootView, fabAddNew,
          rvNotifications, binding_viewProgress);
    }
    // Example: if fabAddNew is found but rvNotifications is not, id equals R.id.rvNotifications
    // here and the message ends with a name of the form package:id/rvNotifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
