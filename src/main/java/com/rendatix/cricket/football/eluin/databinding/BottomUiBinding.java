/*
 * Turns the bottom_ui layout into one object with a typed, final field for each view that has an
 * id. Both inflate overloads end in bind, which looks up every id below the given root. bind is
 * the only caller of the private constructor, so every instance has all its views present. A
 * missing view stops binding with a NullPointerException that names the resource, rather than
 * leaving a null field for later code to trip on.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Views of bottom_ui, the app's own bottom bar: one LinearLayout per tab, and the icon and label of
 * each tab that MainActivity highlights.
 */
public final class BottomUiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers add or return the bar as a whole.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApps;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTrending;

  @NonNull
  public final LinearLayout llApps;

  @NonNull
  public final LinearLayout llFree;

  /**
   * The matches tab has only its container bound; unlike the other four tabs it has no icon or
   * label field.
   */
  @NonNull
  public final LinearLayout llMatches;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTrending;

  @NonNull
  public final TextView tvApps;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTrending;

  private BottomUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgApps,
      @NonNull ImageView imgFree, @NonNull ImageView imgMore, @NonNull ImageView imgTrending,
      @NonNull LinearLayout llApps, @NonNull LinearLayout llFree, @NonNull LinearLayout llMatches,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llTrending, @NonNull TextView tvApps,
      @NonNull TextView tvFree, @NonNull TextView tvMore, @NonNull TextView tvTrending) {
    this.rootView = rootView;
    this.imgApps = imgApps;
    this.imgFree = imgFree;
    this.imgMore = imgMore;
    this.imgTrending = imgTrending;
    this.llApps = llApps;
    this.llFree = llFree;
    this.llMatches = llMatches;
    this.llMore = llMore;
    this.llTrending = llTrending;
    this.tvApps = tvApps;
    this.tvFree = tvFree;
    this.tvMore = tvMore;
    this.tvTrending = tvTrending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the root's layout attributes be read
    // against that parent's layout params. Attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view still throws even though the root has
    // already been added.
    return bind(root);
  }

  @NonNull
  public static BottomUiBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      // id is set before each lookup so that, after a break, it holds the one that failed.
      id = R.id.imgApps;
      ImageView imgApps = ViewBindings.findChildViewById(rootView, id);
      if (imgApps == null) {
        break missingId;
      }

      id = R.id.imgFree;
      ImageView imgFree = ViewBindings.findChildViewById(rootView, id);
      if (imgFree == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgTrending;
      ImageView imgTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgTrending == null) {
        break missingId;
      }

      id = R.id.llApps;
      LinearLayout llApps = ViewBindings.findChildViewById(rootView, id);
      if (llApps == null) {
        break missingId;
      }

      id = R.id.llFree;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.llMatches;
      LinearLayout llMatches = ViewBindings.findChildViewById(rootView, id);
      if (llMatches == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llTrending;
      LinearLayout llTrending = ViewBindings.findChildViewById(rootView, id);
      if (llTrending == null) {
        break missingId;
      }

      id = R.id.tvApps;
      TextView tvApps = ViewBindings.findChildViewById(rootView, id);
      if (tvApps == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTrending;
      TextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; binding a view of another type
      // throws ClassCastException.
      return new BottomUiBinding((LinearLayout) rootView, imgApps, imgFree, imgMore, imgTrending,
          llApps, llFree, llMatches, llMore, llTrending, tvApps, tvFree, tvMore, tvTrending);
    }
    // Reached only through a break. getResourceName gives the full package:id/name form, so a
    // missing tvFree is reported with a name ending in id/tvFree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
