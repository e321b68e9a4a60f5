/*
 * Binds the native ad container of R.layout.layout_native_trending, a TemplateView held under a
 * LinearLayout root. inflate builds the layout and passes it to bind, which finds nativeAd under
 * the root or throws, naming its id. The binding stores only these two views.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.rendatix.cricket.football.eluin.R;

/**
 * Views of layout_native_trending, the native ad slot that screens include and reveal once an ad
 * has loaded.
 */
public final class LayoutNativeTrendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TemplateView from com.google.android.ads.nativetemplates, found by id below the root.
   */
  @NonNull
  public final TemplateView nativeAd;

  private LayoutNativeTrendingBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView nativeAd) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_native_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeTrendingBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first missing id is the one reported.
    missingId: {
      id = R.id.nativeAd;
      // findChildViewById is generic, so the result is cast to TemplateView here. A view with this
      // id but of another class would throw ClassCastException.
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new LayoutNativeTrendingBinding((LinearLayout) rootView, nativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
