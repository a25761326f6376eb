/*
 * Gives typed access to the views of the activity_history_list layout. The inflate overloads
 * inflate that layout and pass the root to bind, which looks up each required child by id and
 * builds the object through the private constructor. A missing view makes bind throw, naming the
 * first absent id, so each public field is non-null in any instance.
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

public final class ActivityHistoryListBinding implements ViewBinding {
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

  private ActivityHistoryListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of the parent;
    // when attachToParent is true the root is added by hand, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A break leaves this block with id set to the view that was not found; the lookups run in a
    // fixed order, so only the first absent view is reported.
    missingId: {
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
      // The variable's type drives the unchecked result of findChildViewById, so a view of another
      // class under this id throws ClassCastException here.
      ViewPager2 vp2History = ViewBindings.findChildViewById(rootView, id);
      if (vp2History == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point; the arguments follow the
      // constructor's parameter order.
      return new ActivityHistoryListBinding((ConstraintLayout) rootView, btnAgreeChallenge,
          tabHistory, titleBarHistoryList, tvUnitName, viewBottom, vp2History);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
