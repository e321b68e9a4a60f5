/*
 * Holds typed references to the views of the fragment_free_tips layout, so callers need not look
 * up ids themselves. Either inflate overload inflates that layout and passes the result to bind.
 * bind finds each required child by id in a fixed order and wraps the four ranking-card children
 * in LayoutRankingsCardBinding objects. It then hands everything to the private constructor. A
 * binding comes back only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first id it could not find. Every field is final, so one binding describes one
 * inflated tree for its whole life.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.SliderView;
import com.rendatix.cricket.football.eluin.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still call getRoot and get
 * this layout's top view.
 */
public final class FragmentFreeTipsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgHomeLogo;

  @NonNull
  public final ImageView imgNotificationBell;

  @NonNull
  public final ImageView imgTelegram;

  @NonNull
  public final LinearLayout llRankingsTextInfo;

  @NonNull
  public final LinearLayout llTrending;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final RelativeLayout rlViewMore;

  @NonNull
  public final RecyclerView rvFreePastTips;

  @NonNull
  public final RecyclerView rvFreeUpcomingTips;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final SliderView sliderMainBanners;

  @NonNull
  public final SliderView sliderScheduleMatches;

  @NonNull
  public final TextView tvMatchSchedule;

  @NonNull
  public final TextView tvMoreTrending;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotificationsCount;

  @NonNull
  public final TextView tvRankings;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTrending;

  @NonNull
  public final TextView txtShortMessage;

  /**
   * Holds the nested binding built from the child with id viewMensRankings, not that View itself.
   * The other three LayoutRankingsCardBinding fields work the same way, so their inner views are
   * reached through the nested object.
   */
  @NonNull
  public final LayoutRankingsCardBinding viewMensRankings;

  @NonNull
  public final LayoutRankingsCardBinding viewMensTeamRankings;

  /**
   * Typed only as View because bind looks it up without a narrower type; callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View viewRankingLine;

  @NonNull
  public final View viewTrendingLine;

  @NonNull
  public final LayoutRankingsCardBinding viewWomensRankings;

  @NonNull
  public final LayoutRankingsCardBinding viewWomensTeamRankings;

  private FragmentFreeTipsBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView,
      @NonNull EditText etSearch, @NonNull ImageView imgHelp, @NonNull ImageView imgHomeLogo,
      @NonNull ImageView imgNotificationBell, @NonNull ImageView imgTelegram,
      @NonNull LinearLayout llRankingsTextInfo, @NonNull LinearLayout llTrending,
      @NonNull TemplateView nativeAd, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlNotifications, @NonNull RelativeLayout rlViewMore,
      @NonNull RecyclerView rvFreePastTips, @NonNull RecyclerView rvFreeUpcomingTips,
      @NonNull RecyclerView rvTrending, @NonNull SliderView sliderMainBanners,
      @NonNull SliderView sliderScheduleMatches, @NonNull TextView tvMatchSchedule,
      @NonNull TextView tvMoreTrending, @NonNull TextView tvNoData,
      @NonNull TextView tvNotificationsCount, @NonNull TextView tvRankings, @NonNull TextView tvText,
      @NonNull TextView tvTrending, @NonNull TextView txtShortMessage,
      @NonNull LayoutRankingsCardBinding viewMensRankings,
      @NonNull LayoutRankingsCardBinding viewMensTeamRankings, @NonNull View viewRankingLine,
      @NonNull View viewTrendingLine, @NonNull LayoutRankingsCardBinding viewWomensRankings,
      @NonNull LayoutRankingsCardBinding viewWomensTeamRankings) {
    this.rootView = rootView;
    this.adView = adView;
    this.etSearch = etSearch;
    this.imgHelp = imgHelp;
    this.imgHomeLogo = imgHomeLogo;
    this.imgNotificationBell = imgNotificationBell;
    this.imgTelegram = imgTelegram;
    this.llRankingsTextInfo = llRankingsTextInfo;
    this.llTrending = llTrending;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.rlNotifications = rlNotifications;
    this.rlViewMore = rlViewMore;
    this.rvFreePastTips = rvFreePastTips;
    this.rvFreeUpcomingTips = rvFreeUpcomingTips;
    this.rvTrending = rvTrending;
    this.sliderMainBanners = sliderMainBanners;
    this.sliderScheduleMatches = sliderScheduleMatches;
    this.tvMatchSchedule = tvMatchSchedule;
    this.tvMoreTrending = tvMoreTrending;
    this.tvNoData = tvNoData;
    this.tvNotificationsCount = tvNotificationsCount;
    this.tvRankings = tvRankings;
    this.tvText = tvText;
    this.tvTrending = tvTrending;
    this.txtShortMessage = txtShortMessage;
    this.viewMensRankings = viewMensRankings;
    this.viewMensTeamRankings = viewMensTeamRankings;
    this.viewRankingLine = viewRankingLine;
    this.viewTrendingLine = viewTrendingLine;
    this.viewWomensRankings = viewWomensRankings;
    this.viewWomensTeamRankings = viewWomensTeamRankings;
  }

  /**
   * Returns the same object that was passed to bind. After inflate(inflater) it has no parent, so
   * the caller decides where it gets attached.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentFreeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's layout params from that container,
   * while the false argument keeps the root detached during inflation. A true attachToParent with
   * a null parent throws NullPointerException at addView, so callers who want attachment must
   * supply the parent.
   */
  @NonNull
  public static FragmentFreeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_free_tips, parent, false);
    // Attaching here rather than through the inflater matters, because inflate with attach true
    // returns the parent instead of the inflated layout. bind would then search from, and cast,
    // the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs exactly the lookups of a direct bind call, so a layout lacking any required id fails
    // here too.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one produced by inflate. The only successful exit
   * is the return inside the labeled block.
   */
  @NonNull
  public static FragmentFreeTipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // Lookup order decides which id is reported when several are missing. If tvNoData and
    // tvRankings are both absent, the break happens at tvNoData because it is checked first, and
    // tvRankings is never tried.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgHomeLogo;
      ImageView imgHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeLogo == null) {
        break missingId;
      }

      id = R.id.imgNotificationBell;
      ImageView imgNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationBell == null) {
        break missingId;
      }

      id = R.id.imgTelegram;
      ImageView imgTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgTelegram == null) {
        break missingId;
      }

      id = R.id.llRankingsTextInfo;
      LinearLayout llRankingsTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRankingsTextInfo == null) {
        break missingId;
      }

      id = R.id.llTrending;
      LinearLayout llTrending = ViewBindings.findChildViewById(rootView, id);
      if (llTrending == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlNotifications;
      RelativeLayout rlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifications == null) {
        break missingId;
      }

      id = R.id.rlViewMore;
      RelativeLayout rlViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rlViewMore == null) {
        break missingId;
      }

      id = R.id.rvFreePastTips;
      RecyclerView rvFreePastTips = ViewBindings.findChildViewById(rootView, id);
      if (rvFreePastTips == null) {
        break missingId;
      }

      id = R.id.rvFreeUpcomingTips;
      RecyclerView rvFreeUpcomingTips = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeUpcomingTips == null) {
        break missingId;
      }

      id = R.id.rvTrending;
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.sliderMainBanners;
      SliderView sliderMainBanners = ViewBindings.findChildViewById(rootView, id);
      if (sliderMainBanners == null) {
        break missingId;
      }

      id = R.id.sliderScheduleMatches;
      SliderView sliderScheduleMatches = ViewBindings.findChildViewById(rootView, id);
      if (sliderScheduleMatches == null) {
        break missingId;
      }

      id = R.id.tvMatchSchedule;
      TextView tvMatchSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSchedule == null) {
        break missingId;
      }

      id = R.id.tvMoreTrending;
      TextView tvMoreTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTrending == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNotificationsCount;
      TextView tvNotificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsCount == null) {
        break missingId;
      }

      id = R.id.tvRankings;
      TextView tvRankings = ViewBindings.findChildViewById(rootView, id);
      if (tvRankings == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTrending;
      TextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      id = R.id.txtShortMessage;
      TextView txtShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtShortMessage == null) {
        break missingId;
      }

      // Each included card is found as a plain View and then passed to
      // LayoutRankingsCardBinding.bind. The nested binding is made before the next id is checked,
      // so it is built even if a later lookup fails and the whole result is discarded.
      id = R.id.viewMensRankings;
      View viewMensRankings = ViewBindings.findChildViewById(rootView, id);
      if (viewMensRankings == null) {
        break missingId;
      }
      LayoutRankingsCardBinding binding_viewMensRankings = LayoutRankingsCardBinding.bind(viewMensRankings);

      id = R.id.viewMensTeamRankings;
      View viewMensTeamRankings = ViewBindings.findChildViewById(rootView, id);
      if (viewMensTeamRankings == null) {
        break missingId;
      }
      LayoutRankingsCardBinding binding_viewMensTeamRankings = LayoutRankingsCardBinding.bind(viewMensTeamRankings);

      id = R.id.viewRankingLine;
      View viewRankingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingLine == null) {
        break missingId;
      }

      id = R.id.viewTrendingLine;
      View viewTrendingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingLine == null) {
        break missingId;
      }

      id = R.id.viewWomensRankings;
      View viewWomensRankings = ViewBindings.findChildViewById(rootView, id);
      if (viewWomensRankings == null) {
        break missingId;
      }
      LayoutRankingsCardBinding binding_viewWomensRankings = LayoutRankingsCardBinding.bind(viewWomensRankings);

      id = R.id.viewWomensTeamRankings;
      View viewWomensTeamRankings = ViewBindings.findChildViewById(rootView, id);
      if (viewWomensTeamRankings == null) {
        break missingId;
      }
      LayoutRankingsCardBinding binding_viewWomensTeamRankings = LayoutRankingsCardBinding.bind(viewWomensTeamRankings);

      // The cast assumes the layout's top element is a NestedScrollView; any other root type fails
      // here with ClassCastException instead of the missing-view message. Arguments must stay in
      // constructor order. Neighbours often share a type, such as the eight TextViews, so a swap
      // would still compile but bind the wrong view.
      return new FragmentFreeTipsBinding((NestedScrollView) rootView, adView, etSearch, imgHelp,
          imgHomeLogo, imgNotificationBell, imgTelegram, llRankingsTextInfo, llTrending, nativeAd,
          progressBar, rlNotifications, rlViewMore, rvFreePastTips, rvFreeUpcomingTips, rvTrending,
          sliderMainBanners, sliderScheduleMatches, tvMatchSchedule, tvMoreTrending, tvNoData,
          tvNotificationsCount, tvRankings, tvText, tvTrending, txtShortMessage,
          binding_viewMensRankings, binding_viewMensTeamRankings, viewRankingLine, viewTrendingLine,
          binding_viewWomensRankings, binding_viewWomensTeamRankings);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // "com.rendatix.cricket.football.eluin:id/etSearch", so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers need no try block. A layout lacking an id fails at inflate or
    // bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
