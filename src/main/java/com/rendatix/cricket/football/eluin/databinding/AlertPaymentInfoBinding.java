/*
 * Binds the alert_payment_info layout, whose root is a NestedScrollView. It exposes thirteen child
 * views as fields: a button, two text inputs, two images, a LinearLayout, three radio buttons and
 * four TextViews. inflate builds the tree from the resource and passes the root to bind. bind
 * looks up every child by ID in a fixed order, throws on the first one missing, and only then
 * calls the private constructor. Every field on a returned instance therefore refers to a view
 * inside the bound root.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class AlertPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubscription;

  /**
   * The two EditText fields are plain references; this class neither reads nor validates their
   * text, so any parsing of the amount or transaction ID happens in the caller.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etTransactionId;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ImageView imgVIP;

  @NonNull
  public final LinearLayout llVIP;

  /**
   * The three radio buttons are bound as independent fields; bind does not group them or track
   * which one is checked.
   */
  @NonNull
  public final RadioButton radioBasic;

  @NonNull
  public final RadioButton radioPremium;

  @NonNull
  public final RadioButton radioStandard;

  @NonNull
  public final TextView tvHelpVideo;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvUPI;

  private AlertPaymentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubscription, @NonNull EditText etAmount,
      @NonNull EditText etTransactionId, @NonNull ImageView imgQR, @NonNull ImageView imgVIP,
      @NonNull LinearLayout llVIP, @NonNull RadioButton radioBasic,
      @NonNull RadioButton radioPremium, @NonNull RadioButton radioStandard,
      @NonNull TextView tvHelpVideo, @NonNull TextView tvOption1, @NonNull TextView tvOption2,
      @NonNull TextView tvUPI) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.etAmount = etAmount;
    this.etTransactionId = etTransactionId;
    this.imgQR = imgQR;
    this.imgVIP = imgVIP;
    this.llVIP = llVIP;
    this.radioBasic = radioBasic;
    this.radioPremium = radioPremium;
    this.radioStandard = radioStandard;
    this.tvHelpVideo = tvHelpVideo;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvUPI = tvUPI;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no container to apply to,
    // which suits content placed into a dialog or other host later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the separate addView does it, so
    // attachment happens exactly once.
    View root = inflater.inflate(R.layout.alert_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPaymentInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Lookups run top to bottom, each setting id first, so the exception reports the earliest
    // missing ID. For example, with both etAmount and tvUPI absent, the message names etAmount,
    // because the search never reaches tvUPI.
    missingId: {
      id = R.id.btnSubscription;
      Button btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etTransactionId;
      EditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionId == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.imgVIP;
      ImageView imgVIP = ViewBindings.findChildViewById(rootView, id);
      if (imgVIP == null) {
        break missingId;
      }

      id = R.id.llVIP;
      // findChildViewById searches the root's descendants, so llVIP and the views inside it are
      // found even when they are nested several levels below the root.
      LinearLayout llVIP = ViewBindings.findChildViewById(rootView, id);
      if (llVIP == null) {
        break missingId;
      }

      // Each radio button needs its own ID in the layout; a missing one aborts the whole bind,
      // even though the other two were found.
      id = R.id.radioBasic;
      RadioButton radioBasic = ViewBindings.findChildViewById(rootView, id);
      if (radioBasic == null) {
        break missingId;
      }

      id = R.id.radioPremium;
      RadioButton radioPremium = ViewBindings.findChildViewById(rootView, id);
      if (radioPremium == null) {
        break missingId;
      }

      id = R.id.radioStandard;
      RadioButton radioStandard = ViewBindings.findChildViewById(rootView, id);
      if (radioStandard == null) {
        break missingId;
      }

      id = R.id.tvHelpVideo;
      TextView tvHelpVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpVideo == null) {
        break missingId;
      }

      id = R.id.tvOption1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tvOption2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tvUPI;
      TextView tvUPI = ViewBindings.findChildViewById(rootView, id);
      if (tvUPI == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; if the layout's top element is another type, this
      // throws ClassCastException after all thirteen lookups have already succeeded.
      return new AlertPaymentInfoBinding((NestedScrollView) rootView, btnSubscription, etAmount,
          etTransactionId, imgQR, imgVIP, llVIP, radioBasic, radioPremium, radioStandard,
          tvHelpVideo, tvOption1, tvOption2, tvUPI);
    }
    // getResourceName converts the failing numeric id into its full resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
