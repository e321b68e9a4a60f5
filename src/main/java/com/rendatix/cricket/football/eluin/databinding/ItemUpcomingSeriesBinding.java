/*
 * Binds the three views of an upcoming-series card. The static inflate overloads build
 * R.layout.item_upcoming_series and hand the new root to bind, while bind alone wraps a card that
 * is already inflated. bind resolves each id under the root and stops at the first one that is
 * absent. It builds the binding only when all three are found, so the public fields are never
 * null.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Typed references to the views of R.layout.item_upcoming_series, one row of the admin's upcoming
 * series list.
 */
public final class ItemUpcomingSeriesBinding implements ViewBinding {
  /**
   * Cast from the root handed to bind, so a root that is not a CardView makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSeriesBanner;

  @NonNull
  public final TextView tvScheduleDate;

  @NonNull
  public final TextView tvSeriesName;

  private ItemUpcomingSeriesBinding(@NonNull CardView rootView, @NonNull ImageView imgSeriesBanner,
      @NonNull TextView tvScheduleDate, @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.imgSeriesBanner = imgSeriesBanner;
    this.tvScheduleDate = tvScheduleDate;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card comes back unattached, with no parent to
    // resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than passed to the inflater,
    // which keeps the returned root as the card itself instead of the parent. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_upcoming_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      id = R.id.imgSeriesBanner;
      ImageView imgSeriesBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSeriesBanner == null) {
        break missingId;
      }

      id = R.id.tvScheduleDate;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tvSeriesName;
      TextView tvSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesName == null) {
        break missingId;
      }

      return new ItemUpcomingSeriesBinding((CardView) rootView, imgSeriesBanner, tvScheduleDate,
          tvSeriesName);
    }
    // Reached only through a break, so id holds the first id that was not found, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
