/*
 * Wraps the item_home_schedule_slider layout, a RelativeLayout root with one required ImageView.
 * It looks up the same imgSlider ID as the main slider holder but inflates its own layout
 * resource. bind returns the holder or throws naming the missing image.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemHomeScheduleSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSlider;

  private ItemHomeScheduleSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSlider) {
    this.rootView = rootView;
    this.imgSlider = imgSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScheduleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScheduleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root and not the parent. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_home_schedule_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScheduleSliderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.imgSlider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemHomeScheduleSliderBinding((RelativeLayout) rootView, imgSlider);
    }
    // With a single lookup, id can only be R.id.imgSlider here, so that resource name always
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
