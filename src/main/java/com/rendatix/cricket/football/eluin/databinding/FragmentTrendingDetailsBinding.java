/*
 * Gives a fragment typed, non-null references to the views of the fragment_trending_details
 * layout, including two included sections bound through LayoutHeaderBinding and
 * LayoutNativeTrendingBinding. bind looks up the seven children by id in field order and builds
 * each nested binding right after its view is found. It constructs the instance only once all
 * lookups succeed; the first missing id aborts with a NullPointerException naming it.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentTrendingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * bind assigns the lookup result to a LinearLayout, so a view of another class under rlTop would
   * fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutHeaderBinding viewHeader;

  @NonNull
  public final LayoutNativeTrendingBinding viewNative;

  /**
   * A plain ProgressBar here, not a nested binding, so callers use the widget directly.
   */
  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private; only bind calls it, after each argument is checked.
   */
  private FragmentTrendingDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout rlTop, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull LayoutHeaderBinding viewHeader, @NonNull LayoutNativeTrendingBinding viewNative,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.img = img;
    this.rlTop = rlTop;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
    this.viewNative = viewNative;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own top view; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_trending_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rlTop;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      // Built before viewProgress is checked, so both nested bindings exist before the last lookup
      // runs.
      LayoutNativeTrendingBinding binding_viewNative = LayoutNativeTrendingBinding.bind(viewNative);

      id = R.id.viewProgress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, the type getRoot returns.
      return new FragmentTrendingDetailsBinding((LinearLayout) rootView, img, rlTop, tvDescription,
          tvTitle, binding_viewHeader, binding_viewNative, viewProgress);
    }
    // id still holds the failing id; a missing tvTitle, for example, produces a name of the form
    // package:id/tvTitle in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
