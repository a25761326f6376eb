/*
 * Binds the ConstraintLayout root of fragment_pad_lx_read to five required children, keeping the
 * maintenance include as a LayoutSystemMaintenanceBinding and the others as typed views. inflate
 * creates the root and delegates to bind. bind checks each id in turn and either calls the private
 * constructor or throws a NullPointerException naming the first id not found.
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

import com.common.databinding.LayoutSystemMaintenanceBinding;
import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_pad_lx_read. The imported R here is com.home.R, so plain R.id refers
 * to that module, while the layout and titleBar_read go through com.rentadex.R explicitly.
 */
public final class FragmentPadLxReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a wrapper around the include root found under fix_read, not the bare view.
   */
  @NonNull
  public final LayoutSystemMaintenanceBinding fixRead;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final SmartRefreshLayout refreshRead;

  @NonNull
  public final RecyclerView rvReadCourse;

  @NonNull
  public final TemplateTitle titleBarRead;

  private FragmentPadLxReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSystemMaintenanceBinding fixRead,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull SmartRefreshLayout refreshRead,
      @NonNull RecyclerView rvReadCourse, @NonNull TemplateTitle titleBarRead) {
    this.rootView = rootView;
    this.fixRead = fixRead;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.refreshRead = refreshRead;
    this.rvReadCourse = rvReadCourse;
    this.titleBarRead = titleBarRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadLxReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadLxReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so with attachToParent true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_pad_lx_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadLxReadBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves it on the failing view. The order
    // fix_read, mStatusBarHeightView, refresh_read, rv_read_course, titleBar_read decides which
    // one is reported when several are absent.
    missingId: {
      id = R.id.fix_read;
      View fixRead = ViewBindings.findChildViewById(rootView, id);
      if (fixRead == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing include is reported by its own id.
      LayoutSystemMaintenanceBinding binding_fixRead = LayoutSystemMaintenanceBinding.bind(fixRead);

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.refresh_read;
      SmartRefreshLayout refreshRead = ViewBindings.findChildViewById(rootView, id);
      if (refreshRead == null) {
        break missingId;
      }

      id = R.id.rv_read_course;
      RecyclerView rvReadCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvReadCourse == null) {
        break missingId;
      }

      // Taken from com.rentadex.R, unlike the other ids in this method.
      id = com.rentadex.R.id.titleBar_read;
      TemplateTitle titleBarRead = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPadLxReadBinding((ConstraintLayout) rootView, binding_fixRead,
          mStatusBarHeightView, refreshRead, rvReadCourse, titleBarRead);
    }
    // Converts the int id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
