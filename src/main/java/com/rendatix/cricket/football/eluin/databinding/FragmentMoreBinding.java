/*
 * Holds direct references to the views of the fragment_more layout, so callers can reach them
 * without repeating id lookups. An instance comes from inflate, which builds the layout and hands
 * its root to bind, or from bind on a view tree that already exists. bind resolves twenty child
 * views by id in a fixed order and constructs the object only when every one is found; otherwise
 * it throws an exception naming the first missing id. All references are final, so a binding stays
 * tied to one view tree for its whole life.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.rendatix.cricket.football.eluin.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is set once by the constructor and never reassigned, and bind has already
   * checked every one against null, so callers can use them without null checks.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgFeedBack;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgPp;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgReferralCode;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTermsConditions;

  @NonNull
  public final ImageView imgVIP;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlEnterReferral;

  @NonNull
  public final RelativeLayout rlFavouriteSites;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlProvideFeedback;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTermsConditions;

  @NonNull
  public final RelativeLayout rlVIPDetails;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so the only way to get an instance is through bind, which passes in references it has
   * already found and checked.
   */
  private FragmentMoreBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull ImageView imgFavourite, @NonNull ImageView imgFeedBack, @NonNull ImageView imgInfo,
      @NonNull ImageView imgPp, @NonNull ImageView imgRate, @NonNull ImageView imgReferralCode,
      @NonNull ImageView imgShare, @NonNull ImageView imgTermsConditions,
      @NonNull ImageView imgVIP, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlEnterReferral, @NonNull RelativeLayout rlFavouriteSites,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlProvideFeedback,
      @NonNull RelativeLayout rlRate, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTermsConditions, @NonNull RelativeLayout rlVIPDetails,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgFavourite = imgFavourite;
    this.imgFeedBack = imgFeedBack;
    this.imgInfo = imgInfo;
    this.imgPp = imgPp;
    this.imgRate = imgRate;
    this.imgReferralCode = imgReferralCode;
    this.imgShare = imgShare;
    this.imgTermsConditions = imgTermsConditions;
    this.imgVIP = imgVIP;
    this.rlAboutUs = rlAboutUs;
    this.rlEnterReferral = rlEnterReferral;
    this.rlFavouriteSites = rlFavouriteSites;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlProvideFeedback = rlProvideFeedback;
    this.rlRate = rlRate;
    this.rlShare = rlShare;
    this.rlTermsConditions = rlTermsConditions;
    this.rlVIPDetails = rlVIPDetails;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent is used only to
    // build layout params for the root. Attaching is done explicitly below, which keeps root
    // pointing at the layout's own root rather than at parent, as bind needs for its cast and
    // lookups.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is then reported.
    int id;
    // The labeled block works as a jump target: its only normal exit is the return at its end, so
    // reaching the code after it means a lookup failed.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that failed.
      id = R.id.adView;
      // The result type of findChildViewById is inferred from this variable, so a view of another
      // type under this id fails here with ClassCastException instead of producing null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgFavourite;
      ImageView imgFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavourite == null) {
        break missingId;
      }

      id = R.id.imgFeedBack;
      ImageView imgFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedBack == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgPp;
      ImageView imgPp = ViewBindings.findChildViewById(rootView, id);
      if (imgPp == null) {
        break missingId;
      }

      id = R.id.imgRate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.imgReferralCode;
      ImageView imgReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralCode == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTermsConditions;
      ImageView imgTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (imgTermsConditions == null) {
        break missingId;
      }

      id = R.id.imgVIP;
      ImageView imgVIP = ViewBindings.findChildViewById(rootView, id);
      if (imgVIP == null) {
        break missingId;
      }

      id = R.id.rlAboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rlEnterReferral;
      RelativeLayout rlEnterReferral = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterReferral == null) {
        break missingId;
      }

      id = R.id.rlFavouriteSites;
      RelativeLayout rlFavouriteSites = ViewBindings.findChildViewById(rootView, id);
      if (rlFavouriteSites == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlProvideFeedback;
      RelativeLayout rlProvideFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlProvideFeedback == null) {
        break missingId;
      }

      id = R.id.rlRate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlTermsConditions;
      RelativeLayout rlTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (rlTermsConditions == null) {
        break missingId;
      }

      id = R.id.rlVIPDetails;
      RelativeLayout rlVIPDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlVIPDetails == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast requires rootView itself to be a NestedScrollView; any other root type throws
      // ClassCastException even when all children are present.
      return new FragmentMoreBinding((NestedScrollView) rootView, adView, imgFavourite, imgFeedBack,
          imgInfo, imgPp, imgRate, imgReferralCode, imgShare, imgTermsConditions, imgVIP,
          rlAboutUs, rlEnterReferral, rlFavouriteSites, rlPrivacyPolicy, rlProvideFeedback, rlRate,
          rlShare, rlTermsConditions, rlVIPDetails, tvVersion);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
