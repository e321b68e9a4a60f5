/*
 * Wraps the activity_upipay layout root as a RelativeLayout, without any child view fields.
 * inflate builds the view tree and passes its root to bind, which only checks for null and then
 * casts.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendatix.cricket.football.eluin.R;

public final class ActivityUpipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityUpipayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityUpipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpipayBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only failures are a null root, reported as
    // NullPointerException with message rootView, or a root of another type, which fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUpipayBinding((RelativeLayout) rootView);
  }
}
