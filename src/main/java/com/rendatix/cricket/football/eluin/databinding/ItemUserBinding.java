/*
 * Binds the four TextViews of R.layout.item_user: tvName, tvCountry, tvJoinedAt and tvUpdatedAt.
 * inflate creates the row and delegates to bind. bind finds each id beneath the root and either
 * returns a binding holding all four views or throws, naming the first id it could not find.
 * Callers set the texts through the public fields; the binding keeps no state of its own.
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

/**
 * Typed references to the views of R.layout.item_user, one row of the admin's users list.
 */
public final class ItemUserBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvJoinedAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdatedAt;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountry,
      @NonNull TextView tvJoinedAt, @NonNull TextView tvName, @NonNull TextView tvUpdatedAt) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvJoinedAt = tvJoinedAt;
    this.tvName = tvName;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it holding the id that failed. For example, if
    // tvCountry and tvJoinedAt are found but tvName is not, id ends as R.id.tvName.
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvJoinedAt;
      TextView tvJoinedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedAt == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      return new ItemUserBinding((LinearLayout) rootView, tvCountry, tvJoinedAt, tvName,
          tvUpdatedAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
