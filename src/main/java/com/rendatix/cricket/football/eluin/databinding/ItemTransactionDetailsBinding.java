/*
 * Binds the item_transaction_details layout, a LinearLayout root with five text views, into a
 * typed holder. inflate creates the tree from R.layout.item_transaction_details and passes the
 * root to bind. bind can also be called on a view inflated elsewhere. It resolves tvAmount,
 * tvJoinedAt, tvTransactionId, tvUpdatedAt and tvUserId in that order and throws on the first
 * missing id, so a returned holder has all five set.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvJoinedAt;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvUpdatedAt;

  @NonNull
  public final TextView tvUserId;

  /**
   * Reachable only through bind, after all five lookups have returned non-null views.
   */
  private ItemTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvJoinedAt, @NonNull TextView tvTransactionId,
      @NonNull TextView tvUpdatedAt, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvJoinedAt = tvJoinedAt;
    this.tvTransactionId = tvTransactionId;
    this.tvUpdatedAt = tvUpdatedAt;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_transaction_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break from any check below skips the constructor and lands on the exception, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvJoinedAt;
      TextView tvJoinedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedAt == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTransactionDetailsBinding((LinearLayout) rootView, tvAmount, tvJoinedAt,
          tvTransactionId, tvUpdatedAt, tvUserId);
    }
    // Example: if only tvUserId is missing, the first four lookups succeed and the message carries
    // tvUserId's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
