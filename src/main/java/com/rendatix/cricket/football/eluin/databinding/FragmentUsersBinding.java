/*
 * Maps the fragment_users layout onto typed fields: three buttons, a recycler view, a text view
 * and a nested ProgressLayoutBinding for the viewProgress child. Both inflate overloads end in
 * bind, which checks six ids in a fixed order. It then wraps the viewProgress view in its own
 * binding and builds the instance through the private constructor. The first absent view stops the
 * chain with an exception naming it.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLastSeenCount;

  @NonNull
  public final Button btnNames;

  @NonNull
  public final Button btnUpdatedAt;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvCount;

  /**
   * Holds a binding object rather than a view; its root is the view found under R.id.viewProgress.
   */
  @NonNull
  public final ProgressLayoutBinding viewProgress;

  private FragmentUsersBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLastSeenCount, @NonNull Button btnNames, @NonNull Button btnUpdatedAt,
      @NonNull RecyclerView rvUsers, @NonNull TextView tvCount,
      @NonNull ProgressLayoutBinding viewProgress) {
    this.rootView = rootView;
    this.btnLastSeenCount = btnLastSeenCount;
    this.btnNames = btnNames;
    this.btnUpdatedAt = btnUpdatedAt;
    this.rvUsers = rvUsers;
    this.tvCount = tvCount;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and
    // attachToParent false keeps the null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the inflated root, not the parent; the optional attach
    // below still hands bind the right view.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnLastSeenCount;
      Button btnLastSeenCount = ViewBindings.findChildViewById(rootView, id);
      if (btnLastSeenCount == null) {
        break missingId;
      }

      id = R.id.btnNames;
      Button btnNames = ViewBindings.findChildViewById(rootView, id);
      if (btnNames == null) {
        break missingId;
      }

      id = R.id.btnUpdatedAt;
      Button btnUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatedAt == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Looked up as a plain View because its own binding is built from it in the next step.
      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // Anything ProgressLayoutBinding.bind throws escapes this method uncaught, so binding a
      // fragment_users root can fail here even after all six ids were found.
      ProgressLayoutBinding binding_viewProgress = ProgressLayoutBinding.bind(viewProgress);

      return new FragmentUsersBinding((LinearLayout) rootView, btnLastSeenCount, btnNames,
          btnUpdatedAt, rvUsers, tvCount, binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
