/*
 * Gives typed, non-null access to the five child views of one trending-list row. Either inflate
 * overload builds the row from R.layout.item_trending_list and passes its root to bind, which
 * looks up each id below the root and keeps the views in final fields, so callers never call
 * findViewById themselves. bind can also wrap a row view that already exists, such as a recycled
 * one. The binding keeps no other state, and each call builds a new instance.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Typed references to the views of R.layout.item_trending_list, a row of the full trending list;
 * btnDelete is shown only by the admin list.
 */
public final class ItemTrendingListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private ItemTrendingListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull ImageView img, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.img = img;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not resolve the root's layout attributes against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and then adds the root itself,
    // so the returned root is the row and not the parent. parent must not be null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_trending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingListBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      id = R.id.btnDelete;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the id.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTrendingListBinding((LinearLayout) rootView, btnDelete, img, tvDescription,
          tvTitle, viewLine);
    }
    // getResourceName gives the full name, in the form package:id/name, so the message names the
    // id that was not found instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
