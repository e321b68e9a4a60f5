/*
 * Binds a caution layout with a heading, a message, a close image and text, and a RelativeLayout
 * wrapping the close control. inflate creates the tree from R.layout.fragment_caution and
 * delegates to bind. bind looks up five views in a fixed order and throws on the first missing
 * one, so callers never see a holder with an unset field. The holder only carries references;
 * filling in text or wiring clicks is left to its callers.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentCautionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A nested RelativeLayout, distinct from rootView: the lookups search only the root's
   * descendants, so the root itself cannot satisfy this ID.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvCautionMessgae;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHeading;

  private FragmentCautionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvCautionMessgae,
      @NonNull TextView tvClose, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlClose = rlClose;
    this.tvCautionMessgae = tvCautionMessgae;
    this.tvClose = tvClose;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCautionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, which requires a non-null parent when it is
    // true.
    View root = inflater.inflate(R.layout.fragment_caution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCautionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out with id still holding the ID just tried, so the exception below
    // can name it.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The ID is spelled tvCautionMessgae, and the layout must use the same spelling or this
      // lookup fails.
      id = R.id.tvCautionMessgae;
      TextView tvCautionMessgae = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionMessgae == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout rooted in any other type fails with
      // ClassCastException here.
      return new FragmentCautionBinding((RelativeLayout) rootView, imgClose, rlClose,
          tvCautionMessgae, tvClose, tvHeading);
    }
    // Example: if imgClose and rlClose are found but tvCautionMessgae is not, the remaining two
    // lookups never run and the message names tvCautionMessgae in package:id/tvCautionMessgae
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
