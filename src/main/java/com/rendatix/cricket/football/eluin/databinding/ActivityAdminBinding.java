/*
 * Gives typed access to the views of the activity_admin layout: the root RelativeLayout, one
 * FrameLayout for fragments, fourteen ImageViews and fourteen RelativeLayout rows. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each ID under that root in a fixed order and builds the binding only when every lookup succeeds.
 * If any view is absent, it stops at that ID and throws a NullPointerException naming the
 * resource, so the layout must keep these IDs and view types for the class to work.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

/**
 * Instances come only from bind, through the private constructor, so every public field is set
 * once to a view that was found and is final afterwards.
 */
public final class ActivityAdminBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept private and exposed through getRoot; bind casts it, so
   * the layout's top element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the ID fragment_container, which ActivityMainBinding also looks up in its own
   * layout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The fourteen ImageView fields that follow are found by the ID that matches each field name,
   * for example imgBanner under R.id.imgBanner.
   */
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgChatGpt;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgScheduled;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgSeriesSchedule;

  @NonNull
  public final ImageView imgStadium;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final ImageView imgTeamLogo;

  @NonNull
  public final ImageView imgTeams;

  @NonNull
  public final ImageView imgTransactions;

  @NonNull
  public final ImageView imgTrending;

  @NonNull
  public final ImageView imgUsers;

  /**
   * The fourteen RelativeLayout fields that follow are also found by the ID that matches each
   * field name, such as rlBanners under R.id.rlBanners.
   */
  @NonNull
  public final RelativeLayout rlAddSeriesSchedules;

  @NonNull
  public final RelativeLayout rlBanners;

  @NonNull
  public final RelativeLayout rlGoToApp;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final RelativeLayout rlScheduled;

  @NonNull
  public final RelativeLayout rlSeries;

  @NonNull
  public final RelativeLayout rlStadium;

  @NonNull
  public final RelativeLayout rlSubscriptions;

  @NonNull
  public final RelativeLayout rlTeamLogos;

  @NonNull
  public final RelativeLayout rlTeams;

  @NonNull
  public final RelativeLayout rlTipPredictions;

  @NonNull
  public final RelativeLayout rlTransactionDetails;

  @NonNull
  public final RelativeLayout rlTrending;

  @NonNull
  public final RelativeLayout rlUsers;

  /**
   * Stores the references without checking them, because bind has already rejected any null lookup
   * before it calls this.
   */
  private ActivityAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgBanner,
      @NonNull ImageView imgChatGpt, @NonNull ImageView imgGo, @NonNull ImageView imgNotification,
      @NonNull ImageView imgScheduled, @NonNull ImageView imgSeries,
      @NonNull ImageView imgSeriesSchedule, @NonNull ImageView imgStadium,
      @NonNull ImageView imgSubscription, @NonNull ImageView imgTeamLogo,
      @NonNull ImageView imgTeams, @NonNull ImageView imgTransactions,
      @NonNull ImageView imgTrending, @NonNull ImageView imgUsers,
      @NonNull RelativeLayout rlAddSeriesSchedules, @NonNull RelativeLayout rlBanners,
      @NonNull RelativeLayout rlGoToApp, @NonNull RelativeLayout rlNotifications,
      @NonNull RelativeLayout rlScheduled, @NonNull RelativeLayout rlSeries,
      @NonNull RelativeLayout rlStadium, @NonNull RelativeLayout rlSubscriptions,
      @NonNull RelativeLayout rlTeamLogos, @NonNull RelativeLayout rlTeams,
      @NonNull RelativeLayout rlTipPredictions, @NonNull RelativeLayout rlTransactionDetails,
      @NonNull RelativeLayout rlTrending, @NonNull RelativeLayout rlUsers) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgBanner = imgBanner;
    this.imgChatGpt = imgChatGpt;
    this.imgGo = imgGo;
    this.imgNotification = imgNotification;
    this.imgScheduled = imgScheduled;
    this.imgSeries = imgSeries;
    this.imgSeriesSchedule = imgSeriesSchedule;
    this.imgStadium = imgStadium;
    this.imgSubscription = imgSubscription;
    this.imgTeamLogo = imgTeamLogo;
    this.imgTeams = imgTeams;
    this.imgTransactions = imgTransactions;
    this.imgTrending = imgTrending;
    this.imgUsers = imgUsers;
    this.rlAddSeriesSchedules = rlAddSeriesSchedules;
    this.rlBanners = rlBanners;
    this.rlGoToApp = rlGoToApp;
    this.rlNotifications = rlNotifications;
    this.rlScheduled = rlScheduled;
    this.rlSeries = rlSeries;
    this.rlStadium = rlStadium;
    this.rlSubscriptions = rlSubscriptions;
    this.rlTeamLogos = rlTeamLogos;
    this.rlTeams = rlTeams;
    this.rlTipPredictions = rlTipPredictions;
    this.rlTransactionDetails = rlTransactionDetails;
    this.rlTrending = rlTrending;
    this.rlUsers = rlUsers;
  }

  /**
   * Returns the same root view that bind received, so a caller that passes getRoot() to
   * setContentView shows the tree whose children these fields refer to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is returned detached and no parent's layout
   * parameters are applied to its root.
   */
  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach, so the
    // returned root is the inflated layout itself and not the parent; the parent is still passed
    // so that layout parameters for the root come from it.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing ID, and a root that is not a RelativeLayout fails with a
   * ClassCastException at the constructor call even after all lookups succeed.
   */
  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break the error path knows which
    // lookup failed.
    int id;
    // A break out of this labeled block skips the return and falls through to the error at the
    // end; the block ends in a return, so only a break can reach that error.
    missingId: {
      // Lookups run in declaration order, so only the first missing view is reported: if imgGo and
      // rlUsers were both absent, the message would name imgGo.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgChatGpt;
      ImageView imgChatGpt = ViewBindings.findChildViewById(rootView, id);
      if (imgChatGpt == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgScheduled;
      ImageView imgScheduled = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduled == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      ImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.imgSeriesSchedule;
      ImageView imgSeriesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgSeriesSchedule == null) {
        break missingId;
      }

      id = R.id.imgStadium;
      ImageView imgStadium = ViewBindings.findChildViewById(rootView, id);
      if (imgStadium == null) {
        break missingId;
      }

      id = R.id.imgSubscription;
      ImageView imgSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscription == null) {
        break missingId;
      }

      id = R.id.imgTeamLogo;
      ImageView imgTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLogo == null) {
        break missingId;
      }

      id = R.id.imgTeams;
      ImageView imgTeams = ViewBindings.findChildViewById(rootView, id);
      if (imgTeams == null) {
        break missingId;
      }

      id = R.id.imgTransactions;
      ImageView imgTransactions = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactions == null) {
        break missingId;
      }

      id = R.id.imgTrending;
      ImageView imgTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgTrending == null) {
        break missingId;
      }

      id = R.id.imgUsers;
      ImageView imgUsers = ViewBindings.findChildViewById(rootView, id);
      if (imgUsers == null) {
        break missingId;
      }

      // From here on the lookups find the row containers; the same stop on the first null applies.
      id = R.id.rlAddSeriesSchedules;
      RelativeLayout rlAddSeriesSchedules = ViewBindings.findChildViewById(rootView, id);
      if (rlAddSeriesSchedules == null) {
        break missingId;
      }

      id = R.id.rlBanners;
      RelativeLayout rlBanners = ViewBindings.findChildViewById(rootView, id);
      if (rlBanners == null) {
        break missingId;
      }

      id = R.id.rlGoToApp;
      RelativeLayout rlGoToApp = ViewBindings.findChildViewById(rootView, id);
      if (rlGoToApp == null) {
        break missingId;
      }

      id = R.id.rlNotifications;
      RelativeLayout rlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifications == null) {
        break missingId;
      }

      id = R.id.rlScheduled;
      RelativeLayout rlScheduled = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduled == null) {
        break missingId;
      }

      id = R.id.rlSeries;
      RelativeLayout rlSeries = ViewBindings.findChildViewById(rootView, id);
      if (rlSeries == null) {
        break missingId;
      }

      id = R.id.rlStadium;
      RelativeLayout rlStadium = ViewBindings.findChildViewById(rootView, id);
      if (rlStadium == null) {
        break missingId;
      }

      id = R.id.rlSubscriptions;
      RelativeLayout rlSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscriptions == null) {
        break missingId;
      }

      id = R.id.rlTeamLogos;
      RelativeLayout rlTeamLogos = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamLogos == null) {
        break missingId;
      }

      id = R.id.rlTeams;
      RelativeLayout rlTeams = ViewBindings.findChildViewById(rootView, id);
      if (rlTeams == null) {
        break missingId;
      }

      id = R.id.rlTipPredictions;
      RelativeLayout rlTipPredictions = ViewBindings.findChildViewById(rootView, id);
      if (rlTipPredictions == null) {
        break missingId;
      }

      id = R.id.rlTransactionDetails;
      RelativeLayout rlTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionDetails == null) {
        break missingId;
      }

      id = R.id.rlTrending;
      RelativeLayout rlTrending = ViewBindings.findChildViewById(rootView, id);
      if (rlTrending == null) {
        break missingId;
      }

      // rlUsers is the last lookup, so reaching the constructor means all twenty-nine children
      // were found.
      id = R.id.rlUsers;
      RelativeLayout rlUsers = ViewBindings.findChildViewById(rootView, id);
      if (rlUsers == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; any other root class throws here.
      return new ActivityAdminBinding((RelativeLayout) rootView, fragmentContainer, imgBanner,
          imgChatGpt, imgGo, imgNotification, imgScheduled, imgSeries, imgSeriesSchedule,
          imgStadium, imgSubscription, imgTeamLogo, imgTeams, imgTransactions, imgTrending,
          imgUsers, rlAddSeriesSchedules, rlBanners, rlGoToApp, rlNotifications, rlScheduled,
          rlSeries, rlStadium, rlSubscriptions, rlTeamLogos, rlTeams, rlTipPredictions,
          rlTransactionDetails, rlTrending, rlUsers);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException whose message ends with that full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
