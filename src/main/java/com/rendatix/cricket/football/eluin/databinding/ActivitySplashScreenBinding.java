/*
 * Wraps the activity_splash_screen layout: the root is held as a RelativeLayout and one ImageView
 * with ID imgLogo is exposed as a field. inflate builds the view tree from the resource and then
 * delegates to bind. bind finds the image among the root's descendants and throws if it is absent,
 * so a returned binding always holds both views.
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

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the imgLogo lookup in bind; a failed lookup throws there instead of leaving this
   * null.
   */
  @NonNull
  public final ImageView imgLogo;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that attaching happens exactly once, through addView,
    // and only when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.imgLogo;
      // Searches the root's descendants for imgLogo; a null result means the layout lacks that ID
      // and leads to the exception below.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((RelativeLayout) rootView, imgLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
