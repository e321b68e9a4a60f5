/*
 * Gives a fragment typed, non-null references to the views of the fragment_subscription layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order and wraps the viewSubscription child in a
 * LayoutSubscriptionBinding. It constructs the instance only after every lookup succeeds; the
 * first child that cannot be found stops the process with a NullPointerException naming that id.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final RelativeLayout rlActivePremium;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final LayoutSubscriptionBinding viewSubscription;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private FragmentSubscriptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose2,
      @NonNull RelativeLayout rlActivePremium, @NonNull RelativeLayout rlClose,
      @NonNull LayoutSubscriptionBinding viewSubscription) {
    this.rootView = rootView;
    this.imgClose2 = imgClose2;
    this.rlActivePremium = rlActivePremium;
    this.rlClose = rlClose;
    this.viewSubscription = viewSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself rather
    // than the parent, which bind needs as its starting point; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgClose2;
      ImageView imgClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = R.id.rlActivePremium;
      RelativeLayout rlActivePremium = ViewBindings.findChildViewById(rootView, id);
      if (rlActivePremium == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.viewSubscription;
      View viewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found.
      LayoutSubscriptionBinding binding_viewSubscription = LayoutSubscriptionBinding.bind(viewSubscription);

      // The cast requires the layout's root element to be a RelativeLayout, the type getRoot
      // returns.
      return new FragmentSubscriptionBinding((RelativeLayout) rootView, imgClose2, rlActivePremium,
          rlClose, binding_viewSubscription);
    }
    // Reached only through a break, with id holding the id that failed; if rlClose were absent,
    // getResourceName would give a name of the form package:id/rlClose for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
