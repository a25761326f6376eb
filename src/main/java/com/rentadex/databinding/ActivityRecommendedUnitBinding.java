/*
 * Binds the activity_recommended_unit layout to typed fields: a RecyclerView, a TemplateTitle and
 * three TextViews under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind looks up each child in a fixed order and either returns a fully filled binding or throws,
 * naming the first view it could not find. The layout id and the view ids come from several
 * resource classes, so bind only succeeds when all of them agree with the ids the layout assigns.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.task.R;

public final class ActivityRecommendedUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvListStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityRecommendedUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnitList, @NonNull TemplateTitle titleBar,
      @NonNull TextView tvListStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvUnitList = rvUnitList;
    this.titleBar = titleBar;
    this.tvListStatus = tvListStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R, while most ids come from com.task.R. Each id must
    // equal the one the layout gives its view, or bind throws.
    View root = inflater.inflate(com.rentadex.R.layout.activity_recommended_unit, parent, false);
    // The root is added only after inflation, because inflate was told not to attach it.
    // attachToParent true therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedUnitBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order decides the error. If rv_unit_list and tv_time are both absent, the first
      // break ends the search, so the message names rv_unit_list.
      id = R.id.rv_unit_list;
      RecyclerView rvUnitList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_list_status;
      TextView tvListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvListStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is the only id here read from com.pay.R rather than the imported com.task.R.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityRecommendedUnitBinding((ConstraintLayout) rootView, rvUnitList, titleBar,
          tvListStatus, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows the name and package of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
