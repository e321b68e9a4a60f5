/*
 * Binds the two children of R.layout.layout_header, rlBack and tvHeading. inflate builds the
 * header and passes its root to bind, and bind can also wrap a header view already in a screen's
 * hierarchy. bind looks up rlBack first, then tvHeading, and throws on the first one that is
 * missing, so both fields are always set.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Views of layout_header, the back button and title bar that list screens include.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * The header's root, also a RelativeLayout. It is separate from rlBack, which bind finds among
   * the root's descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvHeading;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the returned root
    // is the header and not parent. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the given root is another view
      // type.
      return new LayoutHeaderBinding((RelativeLayout) rootView, rlBack, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
