/*
 * Gives a fragment typed, non-null references to the 21 child views of the fragment_survey layout:
 * eight check boxes, an EditText, an ImageView, eight LinearLayout rows, a RelativeLayout and two
 * TextViews. The inflate overloads inflate the layout and hand its root to bind. bind finds every
 * child by id in the same order as the constructor parameters and creates the instance only after
 * all are found. Any single missing id aborts binding with a NullPointerException naming that id,
 * so code using the fields needs no null checks.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatix.cricket.football.eluin.R;

public final class FragmentSurveyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a RelativeLayout because bind cast it
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight CheckBox fields are looked up independently of the LinearLayout fields below; bind
   * sets up no link between a box and any row and leaves every view's state as inflated.
   */
  @NonNull
  public final CheckBox check1x;

  @NonNull
  public final CheckBox check22bet;

  @NonNull
  public final CheckBox checkOthers;

  @NonNull
  public final CheckBox checkbetway;

  @NonNull
  public final CheckBox checkcrick;

  @NonNull
  public final CheckBox checkdafa;

  @NonNull
  public final CheckBox checkmegapari;

  @NonNull
  public final CheckBox checkparimatch;

  /**
   * Looked up after all eight check boxes, so if both a box and this field are missing, the
   * message names the box.
   */
  @NonNull
  public final EditText etOthers;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout ll1xBet;

  @NonNull
  public final LinearLayout llBetway;

  @NonNull
  public final LinearLayout llCrick;

  @NonNull
  public final LinearLayout llDafaBet;

  @NonNull
  public final LinearLayout llMegaPari;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llParimatch;

  @NonNull
  public final LinearLayout llTwenty2;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the root plus the 21 children in lookup order; private, so only bind calls it, once
   * every argument is known to be non-null.
   */
  private FragmentSurveyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox check1x,
      @NonNull CheckBox check22bet, @NonNull CheckBox checkOthers, @NonNull CheckBox checkbetway,
      @NonNull CheckBox checkcrick, @NonNull CheckBox checkdafa, @NonNull CheckBox checkmegapari,
      @NonNull CheckBox checkparimatch, @NonNull EditText etOthers, @NonNull ImageView imgClose,
      @NonNull LinearLayout ll1xBet, @NonNull LinearLayout llBetway, @NonNull LinearLayout llCrick,
      @NonNull LinearLayout llDafaBet, @NonNull LinearLayout llMegaPari,
      @NonNull LinearLayout llOthers, @NonNull LinearLayout llParimatch,
      @NonNull LinearLayout llTwenty2, @NonNull RelativeLayout rlSubmit,
      @NonNull TextView tvHeading, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.check1x = check1x;
    this.check22bet = check22bet;
    this.checkOthers = checkOthers;
    this.checkbetway = checkbetway;
    this.checkcrick = checkcrick;
    this.checkdafa = checkdafa;
    this.checkmegapari = checkmegapari;
    this.checkparimatch = checkparimatch;
    this.etOthers = etOthers;
    this.imgClose = imgClose;
    this.ll1xBet = ll1xBet;
    this.llBetway = llBetway;
    this.llCrick = llCrick;
    this.llDafaBet = llDafaBet;
    this.llMegaPari = llMegaPari;
    this.llOthers = llOthers;
    this.llParimatch = llParimatch;
    this.llTwenty2 = llTwenty2;
    this.rlSubmit = rlSubmit;
    this.tvHeading = tvHeading;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters, and false keeps the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is always the layout's own top view and can be
    // passed to bind; the parent, when given, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through inflate keeps the result the binding of the
      // inflated root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block has two exits: the return after the last lookup, or a break from any
    // failed check that falls through to the error path below.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure; if llBetway and tvSubmit were
      // both absent, only llBetway would be reported.
      id = R.id.check1x;
      CheckBox check1x = ViewBindings.findChildViewById(rootView, id);
      if (check1x == null) {
        break missingId;
      }

      id = R.id.check22bet;
      CheckBox check22bet = ViewBindings.findChildViewById(rootView, id);
      if (check22bet == null) {
        break missingId;
      }

      id = R.id.checkOthers;
      CheckBox checkOthers = ViewBindings.findChildViewById(rootView, id);
      if (checkOthers == null) {
        break missingId;
      }

      id = R.id.checkbetway;
      CheckBox checkbetway = ViewBindings.findChildViewById(rootView, id);
      if (checkbetway == null) {
        break missingId;
      }

      id = R.id.checkcrick;
      CheckBox checkcrick = ViewBindings.findChildViewById(rootView, id);
      if (checkcrick == null) {
        break missingId;
      }

      id = R.id.checkdafa;
      CheckBox checkdafa = ViewBindings.findChildViewById(rootView, id);
      if (checkdafa == null) {
        break missingId;
      }

      id = R.id.checkmegapari;
      CheckBox checkmegapari = ViewBindings.findChildViewById(rootView, id);
      if (checkmegapari == null) {
        break missingId;
      }

      id = R.id.checkparimatch;
      CheckBox checkparimatch = ViewBindings.findChildViewById(rootView, id);
      if (checkparimatch == null) {
        break missingId;
      }

      id = R.id.etOthers;
      EditText etOthers = ViewBindings.findChildViewById(rootView, id);
      if (etOthers == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll1xBet;
      LinearLayout ll1xBet = ViewBindings.findChildViewById(rootView, id);
      if (ll1xBet == null) {
        break missingId;
      }

      id = R.id.llBetway;
      LinearLayout llBetway = ViewBindings.findChildViewById(rootView, id);
      if (llBetway == null) {
        break missingId;
      }

      id = R.id.llCrick;
      LinearLayout llCrick = ViewBindings.findChildViewById(rootView, id);
      if (llCrick == null) {
        break missingId;
      }

      id = R.id.llDafaBet;
      LinearLayout llDafaBet = ViewBindings.findChildViewById(rootView, id);
      if (llDafaBet == null) {
        break missingId;
      }

      id = R.id.llMegaPari;
      LinearLayout llMegaPari = ViewBindings.findChildViewById(rootView, id);
      if (llMegaPari == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.llParimatch;
      LinearLayout llParimatch = ViewBindings.findChildViewById(rootView, id);
      if (llParimatch == null) {
        break missingId;
      }

      id = R.id.llTwenty2;
      LinearLayout llTwenty2 = ViewBindings.findChildViewById(rootView, id);
      if (llTwenty2 == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast requires the layout's root element to
      // be a RelativeLayout, and any other root type throws a ClassCastException instead.
      return new FragmentSurveyBinding((RelativeLayout) rootView, check1x, check22bet, checkOthers,
          checkbetway, checkcrick, checkdafa, checkmegapari, checkparimatch, etOthers, imgClose,
          ll1xBet, llBetway, llCrick, llDafaBet, llMegaPari, llOthers, llParimatch, llTwenty2,
          rlSubmit, tvHeading, tvSubmit);
    }
    // id still holds the failing id, which getResourceName turns into a full name of the form
    // package:id/etOthers for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
