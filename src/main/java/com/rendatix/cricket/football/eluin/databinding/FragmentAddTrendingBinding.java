/*
 * Binds the fragment_add_trending layout, whose root is a NestedScrollView. It holds typed fields
 * for cancel and save buttons, three text inputs, an image, a progress bar and an end-date
 * TextView. The inflate methods build the view tree and hand it to bind, which looks up each id
 * under the root. The private constructor runs only when all lookups succeed; otherwise a
 * NullPointerException names the first absent id.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Views of fragment_add_trending, the admin form that adds or edits a trending item.
 */
public final class FragmentAddTrendingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, not LinearLayout as in the sibling forms, so getRoot returns that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etFullDesciption;

  @NonNull
  public final EditText etSubTitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the three text inputs above, this is a TextView and not an EditText.
   */
  @NonNull
  public final TextView tvEndDate;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private FragmentAddTrendingBinding(@NonNull NestedScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etFullDesciption, @NonNull EditText etSubTitle,
      @NonNull EditText etTitle, @NonNull ImageView img, @NonNull ProgressBar progressBar,
      @NonNull TextView tvEndDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etFullDesciption = etFullDesciption;
    this.etSubTitle = etSubTitle;
    this.etTitle = etTitle;
    this.img = img;
    this.progressBar = progressBar;
    this.tvEndDate = tvEndDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: inflation uses parent only for layout params. The explicit
    // addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_add_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrendingBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      // Lookups stop at the first null, so later views are never searched and id keeps the failing
      // one.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etFullDesciption;
      EditText etFullDesciption = ViewBindings.findChildViewById(rootView, id);
      if (etFullDesciption == null) {
        break missingId;
      }

      id = R.id.etSubTitle;
      EditText etSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSubTitle == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind is given a root of another
      // type.
      return new FragmentAddTrendingBinding((NestedScrollView) rootView, btnCancel, btnSave,
          etFullDesciption, etSubTitle, etTitle, img, progressBar, tvEndDate);
    }
    // Example: a layout missing only tvEndDate passes the first seven checks, breaks at the last,
    // and the message ends in id/tvEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
