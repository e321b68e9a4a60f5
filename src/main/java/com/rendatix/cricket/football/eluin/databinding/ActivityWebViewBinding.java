/*
 * Binds the activity_web_view layout, whose root is a NestedScrollView. It exposes five child
 * views: a RelativeLayout, a native ad TemplateView, two TextViews and a WebView. inflate builds
 * the tree from the resource and passes its root to bind. bind resolves each child by ID in a
 * fixed order and stops at the first one that is missing. Only after every lookup succeeds are the
 * root and the five children handed to the private constructor, so no partially filled instance is
 * ever returned.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.rendatix.cricket.football.eluin.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout llBack;

  /**
   * Looked up by the nativeAd ID like the other children. Its type comes from the Google native ad
   * templates library.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout llBack, @NonNull TemplateView nativeAd,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvHeading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.nativeAd = nativeAd;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHeading = tvHeading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; addView performs the attachment when
    // requested, so inflate and bind stay separate steps.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each lookup writes id before searching, so when several views are absent the exception names
    // the earliest in this order. For example, if nativeAd and webView are both missing, the
    // message carries nativeAd's resource name.
    missingId: {
      id = R.id.llBack;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a NestedScrollView; anything else
      // throws ClassCastException.
      return new ActivityWebViewBinding((NestedScrollView) rootView, llBack, nativeAd,
          tvDisclaimer, tvHeading, webView);
    }
    // getResourceName converts the failing id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
