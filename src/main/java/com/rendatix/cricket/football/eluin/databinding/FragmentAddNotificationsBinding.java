/*
 * Binds the fragment_add_notifications layout, giving typed final fields for its save button,
 * title and message inputs, image view and progress bar under a LinearLayout root. Both inflate
 * forms lead into bind. Its labeled block walks the ids and either builds the binding or breaks
 * out to throw a NullPointerException carrying the missing id's resource name.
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
 * Views of fragment_add_notifications, the sheet that sends or edits a notification.
 */
public final class FragmentAddNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reachable only from bind, so no field is ever null once an instance exists.
   */
  private FragmentAddNotificationsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etMessage, @NonNull EditText etTitle, @NonNull ImageView imgSlider,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etMessage = etMessage;
    this.etTitle = etTitle;
    this.imgSlider = imgSlider;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached in every case; when attachToParent is true it is added
    // afterwards, and parent then has to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // etMessage is checked before etTitle, so if both are missing the error names etMessage.
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      // If the root is of any other type than LinearLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new FragmentAddNotificationsBinding((LinearLayout) rootView, btnSave, etMessage,
          etTitle, imgSlider, progressBar);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
