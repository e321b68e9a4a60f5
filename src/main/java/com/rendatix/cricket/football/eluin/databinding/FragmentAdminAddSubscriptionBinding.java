/*
 * Binds the fragment_admin_add_subscription layout: a LinearLayout root with delete and save
 * buttons, five text inputs for the user id, plan type, amount and start and end dates, and a
 * progress bar. Each inflate ends in bind, which resolves the ids under the root. The private
 * constructor runs only when all of them are found. A single missing view makes bind throw a
 * NullPointerException naming it, so callers never get a partly bound form.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Views of fragment_admin_add_subscription, the admin form that adds, edits or deletes a user's
 * subscription.
 */
public final class FragmentAdminAddSubscriptionBinding implements ViewBinding {
  /**
   * getRoot returns this; bind requires the view passed in to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * All five inputs are plain EditText fields; the binding itself reads no text from them.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etPlanType;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only by bind, so every final field below holds a view that was found.
   */
  private FragmentAdminAddSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull EditText etAmount,
      @NonNull EditText etEndDate, @NonNull EditText etPlanType, @NonNull EditText etStartDate,
      @NonNull EditText etUserId, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etEndDate = etEndDate;
    this.etPlanType = etPlanType;
    this.etStartDate = etStartDate;
    this.etUserId = etUserId;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and with attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflation does not add the root; parent still supplies
    // layout params. The branch below does the adding, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_admin_add_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminAddSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the view that was missing.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etPlanType;
      EditText etPlanType = ViewBindings.findChildViewById(rootView, id);
      if (etPlanType == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentAdminAddSubscriptionBinding((LinearLayout) rootView, btnDelete, btnSave,
          etAmount, etEndDate, etPlanType, etStartDate, etUserId, progressBar);
    }
    // Example: if etPlanType is absent, the first four checks pass, the fifth breaks, and the
    // thrown message ends in id/etPlanType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
