/*
 * Binds the activity_notifications layout: a banner AdView, a native ad TemplateView, a back
 * button container, a header, a RecyclerView for the notification list and two TextViews for the
 * heading and an empty state. inflate builds the tree from the layout and passes the root to bind.
 * bind looks up the seven children in declaration order and builds the binding only when all are
 * found. A missing ID stops the lookup and throws a NullPointerException naming that resource, and
 * a root that is not a RelativeLayout fails at the cast.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.rendatix.cricket.football.eluin.R;

/**
 * Instances come only from bind, so each field holds a view that was found and does not change
 * afterwards.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner ad view from the Google Mobile Ads library, found under R.id.adView.
   */
  @NonNull
  public final AdView adView;

  /**
   * Native ad template view, found under R.id.nativeAd.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNoData;

  /**
   * Takes the views from bind, which has already checked each one for null, and stores them as
   * they are.
   */
  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TemplateView nativeAd, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvNotifications,
      @NonNull TextView tvHeading, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.adView = adView;
    this.nativeAd = nativeAd;
    this.rlBack = rlBack;
    this.rlHeader = rlHeader;
    this.rvNotifications = rvNotifications;
    this.tvHeading = tvHeading;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's top element must be a RelativeLayout and contain all seven IDs, or this method
   * throws.
   */
  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error code with id still set to
    // the ID that failed.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // tvNoData is the last lookup; reaching the constructor means every view was found.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((RelativeLayout) rootView, adView, nativeAd, rlBack,
          rlHeader, rvNotifications, tvHeading, tvNoData);
    }
    // getResourceName gives the full name, such as package:id/tvNoData, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
