/*
 * Gives typed access to the fragment_match_schedule layout, whose LinearLayout root holds a
 * FloatingActionButton, a RecyclerView and a TextView. It also holds two included sections,
 * wrapped in LayoutHeaderBinding and LayoutNativeTrendingBinding. Either inflate overload inflates
 * the layout detached and passes it to bind. bind checks the five ids in a fixed order and returns
 * a binding only when all are present; otherwise it throws a NullPointerException naming the first
 * absent one.
 */
package com.rendatix.cricket.football.eluin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rendatix.cricket.football.eluin.R;

public final class FragmentMatchScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final RecyclerView rvMatchSchedule;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LayoutHeaderBinding viewHeader;

  @NonNull
  public final LayoutNativeTrendingBinding viewNative;

  private FragmentMatchScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull RecyclerView rvMatchSchedule,
      @NonNull TextView tvNoData, @NonNull LayoutHeaderBinding viewHeader,
      @NonNull LayoutNativeTrendingBinding viewNative) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.rvMatchSchedule = rvMatchSchedule;
    this.tvNoData = tvNoData;
    this.viewHeader = viewHeader;
    this.viewNative = viewNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attachment happens through addView
   * afterwards and only when attachToParent is true, so a true flag requires a non-null parent.
   */
  @NonNull
  public static FragmentMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // For example, if only viewHeader is absent, fabAddNew, rvMatchSchedule and tvNoData are found
    // first. The break then leaves id at viewHeader, and the message names that id.
    missingId: {
      id = R.id.fabAddNew;
      FloatingActionButton fabAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNew == null) {
        break missingId;
      }

      id = R.id.rvMatchSchedule;
      RecyclerView rvMatchSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchSchedule == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the header's nested binding exists before
      // viewNative is looked up.
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      LayoutNativeTrendingBinding binding_viewNative = LayoutNativeTrendingBinding.bind(viewNative);

      // The cast requires the layout's top element to be a LinearLayout; another root type gives
      // ClassCastException here instead of the missing-view message.
      return new FragmentMatchScheduleBinding((LinearLayout) rootView, fabAddNew, rvMatchSchedule,
          tvNoData, binding_viewHeader, binding_viewNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
