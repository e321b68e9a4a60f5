/*
 * Wraps the referral_alert layout. inflate loads it and passes the root to bind, which looks up a
 * save button and a referral code text field in that order and stores them with the root. If
 * either view is absent, bind throws instead. Callers read the entered code from etReferralCode,
 * hook btnSave, and use getRoot for the whole view.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ReferralAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etReferralCode;

  private ReferralAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etReferralCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etReferralCode = etReferralCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters without adding the
    // view twice. The later addView does the attaching, so a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.referral_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralAlertBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and id is set before each one. The error message therefore
    // names the first missing view, for example btnSave before etReferralCode when both are
    // absent.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      return new ReferralAlertBinding((LinearLayout) rootView, btnSave, etReferralCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
