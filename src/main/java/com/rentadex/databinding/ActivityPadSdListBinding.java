/*
 * Ties the views of the activity_pad_sd_list layout to typed fields: a ConstraintLayout root
 * holding a SmartRefreshLayout, a RecyclerView and a TemplateTitle. Both inflate overloads end in
 * bind, which looks up each required view beneath the root and either builds an instance or
 * throws. Callers read the public final fields, which are set once in the private constructor and
 * not reassigned.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPadSdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshSdList;

  @NonNull
  public final RecyclerView rvSdList;

  @NonNull
  public final TemplateTitle titleBarSd;

  private ActivityPadSdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshSdList, @NonNull RecyclerView rvSdList,
      @NonNull TemplateTitle titleBarSd) {
    this.rootView = rootView;
    this.refreshSdList = refreshSdList;
    this.rvSdList = rvSdList;
    this.titleBarSd = titleBarSd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadSdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadSdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater take layout parameters from parent without
    // attaching. Attaching is done below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pad_sd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadSdListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The id is assigned before each search, so a break leaves it naming the failed view. With
    // rv_sd_list and titleBar_sd both absent, the rv_sd_list check breaks first and only that id
    // is reported.
    missingId: {
      id = R.id.refresh_sd_list;
      SmartRefreshLayout refreshSdList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSdList == null) {
        break missingId;
      }

      id = R.id.rv_sd_list;
      RecyclerView rvSdList = ViewBindings.findChildViewById(rootView, id);
      if (rvSdList == null) {
        break missingId;
      }

      id = R.id.titleBar_sd;
      TemplateTitle titleBarSd = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSd == null) {
        break missingId;
      }

      return new ActivityPadSdListBinding((ConstraintLayout) rootView, refreshSdList, rvSdList,
          titleBarSd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
