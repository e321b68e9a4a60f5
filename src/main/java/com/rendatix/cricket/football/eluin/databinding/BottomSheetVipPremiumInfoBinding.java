/*
 * Binds the bottom_sheet_vip_premium_info layout, whose root is a LinearLayout, to an ImageView, a
 * RecyclerView and two TextViews. inflate builds the view tree and passes its root to bind. bind
 * resolves the four children in order before constructing the instance, so the returned object
 * holds non-null references to views inside that root. A missing view aborts bind with a
 * NullPointerException carrying the resource name of the first ID that failed.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class BottomSheetVipPremiumInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the RecyclerView itself is bound here; this class sets up no adapter or layout manager
   * for it.
   */
  @NonNull
  public final RecyclerView rvPremiumInfo;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetVipPremiumInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvPremiumInfo,
      @NonNull TextView tvHeading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvPremiumInfo = rvPremiumInfo;
    this.tvHeading = tvHeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVipPremiumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not
    // resolved against any container until a host adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVipPremiumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView, so the inflater itself never attaches the
    // root.
    View root = inflater.inflate(R.layout.bottom_sheet_vip_premium_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVipPremiumInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each step stores the ID before searching, so the break leaves id on the failing view. For
    // example, if rvPremiumInfo is absent, the search never looks for tvHeading or tvTitle, and
    // the message names rvPremiumInfo.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvPremiumInfo;
      RecyclerView rvPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiumInfo == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new BottomSheetVipPremiumInfoBinding((LinearLayout) rootView, imgClose, rvPremiumInfo,
          tvHeading, tvTitle);
    }
    // getResourceName maps the failing id to its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
