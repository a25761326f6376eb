/*
 * Binds a layout rooted in a ConstraintLayout to four typed views: a status-bar spacer, a refresh
 * layout, a list and a title bar. inflate builds the tree and passes the root to bind. bind looks
 * up each id in a fixed order and throws at the first id that is not found.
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

import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLeReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final SmartRefreshLayout refreshRead;

  @NonNull
  public final RecyclerView rvReadCourse;

  @NonNull
  public final TemplateTitle titleBarRead;

  /**
   * Private; only bind creates instances, once every lookup has returned a view.
   */
  private FragmentLeReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull SmartRefreshLayout refreshRead, @NonNull RecyclerView rvReadCourse,
      @NonNull TemplateTitle titleBarRead) {
    this.rootView = rootView;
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
  public static FragmentLeReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.rentadex.R, although the imported R is com.home.R.
    // attachToRoot is false so the returned view is the layout root.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_le_read, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeReadBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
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

      // This id comes from com.rentadex.R while the other three come from com.home.R. It must
      // match the id set on the title bar in this layout.
      id = com.rentadex.R.id.titleBar_read;
      TemplateTitle titleBarRead = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRead == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentLeReadBinding((ConstraintLayout) rootView, mStatusBarHeightView,
          refreshRead, rvReadCourse, titleBarRead);
    }
    // With refresh_read and titleBar_read both absent, the message names refresh_read, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
