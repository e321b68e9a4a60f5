/*
 * Maps the item_admin_banner layout onto typed fields for two buttons, an image and a linear
 * layout under a RelativeLayout root. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up four ids in order and calls the private constructor only when all
 * are found; otherwise it throws with the name of the first absent id.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemAdminBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final LinearLayout llButtons;

  private ItemAdminBannerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull ImageView imgSlider, @NonNull LinearLayout llButtons) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imgSlider = imgSlider;
    this.llButtons = llButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no parent-derived layout params and the null
    // parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the root bind needs; with attachToParent true, a
    // null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_admin_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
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

      id = R.id.imgSlider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout, else ClassCastException.
      return new ItemAdminBannerBinding((RelativeLayout) rootView, btnDelete, btnEdit, imgSlider,
          llButtons);
    }
    // Only a break lands here, so id names the first unfound view in lookup order; with btnEdit
    // and llButtons both absent, btnEdit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
