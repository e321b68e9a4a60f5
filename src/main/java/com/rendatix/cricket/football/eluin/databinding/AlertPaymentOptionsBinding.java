/*
 * Binds the alert_payment_options layout, whose root is a LinearLayout, to three buttons, an
 * ImageView and a TextView. inflate creates the tree and calls bind. bind finds the five children
 * in a fixed order, throws a NullPointerException naming the first ID it cannot find, and
 * otherwise builds the instance through the private constructor. Callers get either a fully
 * populated binding or an exception, never a partial one.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class AlertPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three Button fields are separate references; this class attaches no click handling, so any
   * behaviour is wired up by whoever holds the binding.
   */
  @NonNull
  public final Button btnGoogleInApp;

  @NonNull
  public final Button btnRequestPayment;

  @NonNull
  public final Button btnUPI;

  @NonNull
  public final ImageView imgUPI;

  @NonNull
  public final TextView tvHelp;

  private AlertPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoogleInApp, @NonNull Button btnRequestPayment, @NonNull Button btnUPI,
      @NonNull ImageView imgUPI, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.btnGoogleInApp = btnGoogleInApp;
    this.btnRequestPayment = btnRequestPayment;
    this.btnUPI = btnUPI;
    this.imgUPI = imgUPI;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; addView attaches it only when attachToParent is true, so a
    // caller that needs the view unattached passes false.
    View root = inflater.inflate(R.layout.alert_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaymentOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Lookups follow the order below. If btnUPI and tvHelp are both missing, id still holds
    // btnUPI's ID at the break, and the message names btnUPI.
    missingId: {
      id = R.id.btnGoogleInApp;
      Button btnGoogleInApp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleInApp == null) {
        break missingId;
      }

      id = R.id.btnRequestPayment;
      Button btnRequestPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPayment == null) {
        break missingId;
      }

      id = R.id.btnUPI;
      Button btnUPI = ViewBindings.findChildViewById(rootView, id);
      if (btnUPI == null) {
        break missingId;
      }

      id = R.id.imgUPI;
      ImageView imgUPI = ViewBindings.findChildViewById(rootView, id);
      if (imgUPI == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another top-level type causes ClassCastException here,
      // after all five children were found.
      return new AlertPaymentOptionsBinding((LinearLayout) rootView, btnGoogleInApp,
          btnRequestPayment, btnUPI, imgUPI, tvHelp);
    }
    // The numeric id is turned into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
