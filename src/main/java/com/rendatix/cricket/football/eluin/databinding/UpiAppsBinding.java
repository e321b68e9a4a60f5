/*
 * Holds typed references to the upi_apps layout, a LinearLayout with one radio group and six radio
 * buttons. inflate loads the layout and hands the root to bind, which looks up all seven views in
 * a fixed order. It builds an instance only when every one is present; otherwise it throws a
 * NullPointerException naming the first id it could not find. Callers read the chosen option
 * through radioAppChoice and each button through its own field.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class UpiAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton appAmazonpay;

  @NonNull
  public final RadioButton appBhimUpi;

  @NonNull
  public final RadioButton appDefault;

  @NonNull
  public final RadioButton appGooglePay;

  @NonNull
  public final RadioButton appPaytm;

  @NonNull
  public final RadioButton appPhonepe;

  /**
   * Looked up after all six buttons in bind, so a missing button is reported before a missing
   * group.
   */
  @NonNull
  public final RadioGroup radioAppChoice;

  private UpiAppsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton appAmazonpay,
      @NonNull RadioButton appBhimUpi, @NonNull RadioButton appDefault,
      @NonNull RadioButton appGooglePay, @NonNull RadioButton appPaytm,
      @NonNull RadioButton appPhonepe, @NonNull RadioGroup radioAppChoice) {
    this.rootView = rootView;
    this.appAmazonpay = appAmazonpay;
    this.appBhimUpi = appBhimUpi;
    this.appDefault = appDefault;
    this.appGooglePay = appGooglePay;
    this.appPaytm = appPaytm;
    this.appPhonepe = appPhonepe;
    this.radioAppChoice = radioAppChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters, while the attach
    // decision stays with the flag below.
    View root = inflater.inflate(R.layout.upi_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiAppsBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before its null check. With app_bhim_upi absent, for example, the
    // block breaks right after the second lookup and the remaining five views are never searched,
    // so the exception names app_bhim_upi.
    int id;
    missingId: {
      id = R.id.app_amazonpay;
      RadioButton appAmazonpay = ViewBindings.findChildViewById(rootView, id);
      if (appAmazonpay == null) {
        break missingId;
      }

      id = R.id.app_bhim_upi;
      RadioButton appBhimUpi = ViewBindings.findChildViewById(rootView, id);
      if (appBhimUpi == null) {
        break missingId;
      }

      id = R.id.app_default;
      RadioButton appDefault = ViewBindings.findChildViewById(rootView, id);
      if (appDefault == null) {
        break missingId;
      }

      id = R.id.app_google_pay;
      RadioButton appGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (appGooglePay == null) {
        break missingId;
      }

      id = R.id.app_paytm;
      RadioButton appPaytm = ViewBindings.findChildViewById(rootView, id);
      if (appPaytm == null) {
        break missingId;
      }

      id = R.id.app_phonepe;
      RadioButton appPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (appPhonepe == null) {
        break missingId;
      }

      id = R.id.radioAppChoice;
      RadioGroup radioAppChoice = ViewBindings.findChildViewById(rootView, id);
      if (radioAppChoice == null) {
        break missingId;
      }

      // Every field is non-null at this point, matching the @NonNull annotations on the
      // constructor.
      return new UpiAppsBinding((LinearLayout) rootView, appAmazonpay, appBhimUpi, appDefault,
          appGooglePay, appPaytm, appPhonepe, radioAppChoice);
    }
    // The id is resolved to its full resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
