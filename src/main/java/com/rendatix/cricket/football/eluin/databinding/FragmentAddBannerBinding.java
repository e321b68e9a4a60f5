/*
 * Binds the fragment_add_banner layout: a LinearLayout root holding a save button, a link input,
 * an image view and a progress bar, each reached through a final typed field. inflate always ends
 * in bind, and bind either finds all four views below the root or throws, naming the first one it
 * could not find.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Views of fragment_add_banner, the sheet that adds or edits a home banner.
 */
public final class FragmentAddBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top view
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAffiliateLink;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private FragmentAddBannerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAffiliateLink, @NonNull ImageView imgSlider,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAffiliateLink = etAffiliateLink;
    this.imgSlider = imgSlider;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the root gets the parent's layout params
    // without being added; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBannerBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAffiliateLink;
      EditText etAffiliateLink = ViewBindings.findChildViewById(rootView, id);
      if (etAffiliateLink == null) {
        break missingId;
      }

      id = R.id.imgSlider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentAddBannerBinding((LinearLayout) rootView, btnSave, etAffiliateLink,
          imgSlider, progressBar);
    }
    // Example: with no view of id etAffiliateLink under the root, the break after that lookup
    // lands here and the message ends in id/etAffiliateLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
