/*
 * Binds the unit status layout: a title bar, one text view and one list, all required children of
 * a ConstraintLayout root. The inflate methods build the layout and delegate to bind. bind finds
 * the three views by id, then either constructs the binding or throws an exception that names the
 * first absent id.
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

public final class ActivityPadUnitStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitStatus;

  @NonNull
  public final TemplateTitle titleBarUnitStatus;

  @NonNull
  public final TextView tvUnitStatus;

  private ActivityPadUnitStatusBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadUnitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation so bind receives the layout root, not the
   * parent; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityPadUnitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pad_unit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadUnitStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. The
    // lookups run in list, title, text order, so when several are absent only the first is
    // reported.
    missingId: {
      id = R.id.rv_unitStatus;
      RecyclerView rvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitStatus == null) {
        break missingId;
      }

      id = R.id.titleBar_unitStatus;
      TemplateTitle titleBarUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUnitStatus == null) {
        break missingId;
      }

      id = R.id.tv_unitStatus;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even after all three lookups succeed.
      return new ActivityPadUnitStatusBinding((ConstraintLayout) rootView, rvUnitStatus,
          titleBarUnitStatus, tvUnitStatus);
    }
    // Converts the failing id to its resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
