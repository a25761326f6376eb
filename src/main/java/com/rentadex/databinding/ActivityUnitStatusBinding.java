/*
 * Binds the activity_unit_status layout, a ConstraintLayout root whose three required children are
 * a RecyclerView, a TemplateTitle and a TextView. Each inflate call passes the new tree to bind.
 * bind checks the three children in field order and either returns a filled binding or throws,
 * naming the missing id.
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
import com.rentadex.R;

public final class ActivityUnitStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitStatus;

  @NonNull
  public final TemplateTitle titleBarUnitStatus;

  @NonNull
  public final TextView tvUnitStatus;

  private ActivityUnitStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnitStatus, @NonNull TemplateTitle titleBarUnitStatus,
      @NonNull TextView tvUnitStatus) {
    this.rootView = rootView;
    this.rvUnitStatus = rvUnitStatus;
    this.titleBarUnitStatus = titleBarUnitStatus;
    this.tvUnitStatus = tvUnitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_unit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the error: if both rv_unit_status and tv_unit_status are absent, the
    // message names rv_unit_status, because the first break wins.
    missingId: {
      id = R.id.rv_unit_status;
      RecyclerView rvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitStatus == null) {
        break missingId;
      }

      id = R.id.title_bar_unit_status;
      TemplateTitle titleBarUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUnitStatus == null) {
        break missingId;
      }

      id = R.id.tv_unit_status;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      // All ids here come from com.rentadex.R. The root is cast to ConstraintLayout only once
      // every child has been found, so a wrong root type gives ClassCastException instead.
      return new ActivityUnitStatusBinding((ConstraintLayout) rootView, rvUnitStatus,
          titleBarUnitStatus, tvUnitStatus);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
