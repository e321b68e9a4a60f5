/*
 * Binds text1 and text2, the two TextViews of R.layout.layout_rankings_card, under a CardView
 * root. inflate makes the card and calls bind, which checks text1 and then text2 and throws,
 * naming the first one missing. When both are found it returns a binding whose fields are never
 * null.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Views of layout_rankings_card, one tappable rankings card on the home screen with its two lines
 * of text.
 */
public final class LayoutRankingsCardBinding implements ViewBinding {
  /**
   * The card itself, with text1 and text2 below it. It is cast from the root given to bind, so a
   * root that is not a CardView throws.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private LayoutRankingsCardBinding(@NonNull CardView rootView, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the card's layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand so that the returned root is the card and not the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rankings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankingsCardBinding bind(@NonNull View rootView) {
    // For example, with text1 present and text2 absent, id ends as R.id.text2 and the message
    // names text2.
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new LayoutRankingsCardBinding((CardView) rootView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
