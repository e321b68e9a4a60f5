/*
 * Maps the item_add_prediction layout onto typed fields for a check box, two text inputs, an image
 * and a text view. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * five ids in order and builds the instance through the private constructor, or throws on the
 * first one not found.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class ItemAddPredictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkFree;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvClear;

  private ItemAddPredictionBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkFree,
      @NonNull EditText etAnswer, @NonNull EditText etQuestion, @NonNull ImageView imgClear,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.checkFree = checkFree;
    this.etAnswer = etAnswer;
    this.etQuestion = etQuestion;
    this.imgClear = imgClear;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so this returns the new root for bind; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_add_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPredictionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkFree;
      // If the view under this id is not a CheckBox, the typed assignment throws
      // ClassCastException before the null check runs.
      CheckBox checkFree = ViewBindings.findChildViewById(rootView, id);
      if (checkFree == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new ItemAddPredictionBinding((RelativeLayout) rootView, checkFree, etAnswer,
          etQuestion, imgClear, tvClear);
    }
    // Only a break gets here; id holds the first absent id in lookup order, so missing etAnswer
    // and tvClear together yield a message naming etAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
