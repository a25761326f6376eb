/*
 * Binds the views of the R.layout.activity_pad_history_list layout. inflate creates the layout and
 * calls bind, which finds each required id under the root and builds the binding only when all of
 * them are present. A missing id stops bind at that lookup and throws an error naming it, so a
 * returned binding has every field set.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.study.R;

public final class ActivityPadHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgreeChallenge;

  @NonNull
  public final TabLayout tabHistory;

  @NonNull
  public final TemplateTitle titleBarHistoryList;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 vp2History;

  private ActivityPadHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgreeChallenge, @NonNull TabLayout tabHistory,
      @NonNull TemplateTitle titleBarHistoryList, @NonNull TextView tvUnitName,
      @NonNull View viewBottom, @NonNull ViewPager2 vp2History) {
    this.rootView = rootView;
    this.btnAgreeChallenge = btnAgreeChallenge;
    this.tabHistory = tabHistory;
    this.titleBarHistoryList = titleBarHistoryList;
    this.tvUnitName = tvUnitName;
    this.viewBottom = viewBottom;
    this.vp2History = vp2History;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is done separately below, so bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_pad_history_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadHistoryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported when several are missing: only
      // the first one hit is named.
      id = R.id.btn_agreeChallenge;
      Button btnAgreeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeChallenge == null) {
        break missingId;
      }

      id = R.id.tab_history;
      TabLayout tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.titleBar_historyList;
      TemplateTitle titleBarHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (titleBarHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_unitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.vp2_history;
      ViewPager2 vp2History = ViewBindings.findChildViewById(rootView, id);
      if (vp2History == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ActivityPadHistoryListBinding((ConstraintLayout) rootView, btnAgreeChallenge,
          tabHistory, titleBarHistoryList, tvUnitName, viewBottom, vp2History);
    }
    // Runs only after a break, when id still holds the view that was not found. The exception
    // means no binding is produced for this root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
