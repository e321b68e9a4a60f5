/*
 * Holds typed references to the views of the item_admin_prediction layout: a RelativeLayout root
 * with three buttons, one image and three text views. inflate creates the layout and hands its
 * root to bind, and bind can also be called on a root that is already inflated. bind looks up each
 * child by ID and either builds the holder or throws, naming the first view it could not find.
 * Every field is final and set once, so a holder never exists with only some of its views.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemAdminPredictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnMatchCompleted;

  @NonNull
  public final ImageView imgFinished;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvSeries;

  /**
   * Private, so instances only come from bind, which has already found every view it passes in.
   */
  private ItemAdminPredictionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull Button btnMatchCompleted, @NonNull ImageView imgFinished,
      @NonNull TextView tvMatchName, @NonNull TextView tvMatchTime, @NonNull TextView tvSeries) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnMatchCompleted = btnMatchCompleted;
    this.imgFinished = imgFinished;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvSeries = tvSeries;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root element's layout_ attributes, so the
    // root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because with attachToRoot true LayoutInflater returns the parent
    // rather than the new root, and bind would then search the wrong view. Attaching is done by
    // hand instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_admin_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminPredictionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnMatchCompleted;
      Button btnMatchCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchCompleted == null) {
        break missingId;
      }

      id = R.id.imgFinished;
      ImageView imgFinished = ViewBindings.findChildViewById(rootView, id);
      if (imgFinished == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAdminPredictionBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          btnMatchCompleted, imgFinished, tvMatchName, tvMatchTime, tvSeries);
    }
    // Example: if btnDelete and btnEdit are found but btnMatchCompleted is not, id still holds
    // R.id.btnMatchCompleted at the break, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
