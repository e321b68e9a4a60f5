/*
 * Gives a fragment typed, non-null references to the views of the fragment_transaction_details
 * layout: a button, a search EditText and ImageView, a RecyclerView, and the viewProgress section
 * wrapped in a ProgressLayoutBinding. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks each id in order and creates the instance only after all five are found;
 * the first missing one raises a NullPointerException naming it.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllTxns;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Held as a nested binding rather than a View, so callers work with the ProgressLayoutBinding
   * built from the view found under that id.
   */
  @NonNull
  public final ProgressLayoutBinding viewProgress;

  private FragmentTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllTxns, @NonNull EditText etSearch, @NonNull ImageView imgSearch,
      @NonNull RecyclerView rvUsers, @NonNull ProgressLayoutBinding viewProgress) {
    this.rootView = rootView;
    this.btnAllTxns = btnAllTxns;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.rvUsers = rvUsers;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root passed to bind is the layout's own top view;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAllTxns;
      Button btnAllTxns = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTxns == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // Runs only after the four earlier lookups succeeded, since this is the last required view.
      ProgressLayoutBinding binding_viewProgress = ProgressLayoutBinding.bind(viewProgress);

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentTransactionDetailsBinding((LinearLayout) rootView, btnAllTxns, etSearch,
          imgSearch, rvUsers, binding_viewProgress);
    }
    // id names the lookup that failed; a missing imgSearch, for example, gives a name of the form
    // package:id/imgSearch in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
