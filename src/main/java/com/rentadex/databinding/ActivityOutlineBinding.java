/*
 * Holds typed references to the views of the outline screen layout, so callers can use them
 * without doing their own lookups. The constructor is private, so an instance comes only from
 * inflate or bind. inflate builds the view tree from R.layout.activity_outline and passes its root
 * to bind. bind looks up fifteen child ids in a fixed order and throws at the first one it cannot
 * find, so an instance exists only when every view was found. The header sub-layout is exposed as
 * its own LayoutOutlineHeadBinding rather than as a plain view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rentadex.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityOutlineBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is not looked up by id and is exposed only through
   * getRoot, which is the view a screen or parent should display.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSuperPlayer;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivOutline;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Nested binding built by LayoutOutlineHeadBinding.bind from the view found under
   * layout_outlineHead. That view's children are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutOutlineHeadBinding layoutOutlineHead;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final SuperPlayerView mSuperPlayer;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * 课程大纲
   */
  @NonNull
  public final RecyclerView rvOutline;

  @NonNull
  public final TemplateTitle titleBarOutline;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field of an instance
   * is null.
   */
  private ActivityOutlineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintSuperPlayer, @NonNull ImageView ivDownload,
      @NonNull ImageView ivOutline, @NonNull ImageView ivShare, @NonNull ConstraintLayout layout,
      @NonNull LayoutOutlineHeadBinding layoutOutlineHead, @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull SuperPlayerView mSuperPlayer,
      @NonNull Toolbar mToolbar, @NonNull RecyclerView rvOutline,
      @NonNull TemplateTitle titleBarOutline, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.constraintSuperPlayer = constraintSuperPlayer;
    this.ivDownload = ivDownload;
    this.ivOutline = ivOutline;
    this.ivShare = ivShare;
    this.layout = layout;
    this.layoutOutlineHead = layoutOutlineHead;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.mSuperPlayer = mSuperPlayer;
    this.mToolbar = mToolbar;
    this.rvOutline = rvOutline;
    this.titleBarOutline = titleBarOutline;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching: the tree is created detached, and the caller
    // adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the right view. The parent is still passed so the root gets layout
    // parameters suited to it. Attaching happens below; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutlineBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the first missing view,
    // and that view is what the error message reports.
    int id;
    // Any lookup that returns null breaks out of this labelled block to the throw below. The
    // return is reached only when all fifteen lookups succeed.
    missingId: {
      id = R.id.constraintSuperPlayer;
      ConstraintLayout constraintSuperPlayer = ViewBindings.findChildViewById(rootView, id);
      if (constraintSuperPlayer == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivOutline;
      ImageView ivOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivOutline == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Some ids are constants from other packages' R classes (com.pay, com.home, com.task). The
      // lookup works the same way; a view in this layout must carry that exact id.
      id = com.pay.R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_outlineHead;
      // Found as a plain View, then wrapped by LayoutOutlineHeadBinding.bind. The wrapper, not the
      // view, is what is stored.
      View layout_outlineHead = ViewBindings.findChildViewById(rootView, id);
      if (layout_outlineHead == null) {
        break missingId;
      }
      LayoutOutlineHeadBinding binding_layoutOutlineHead = LayoutOutlineHeadBinding.bind(layout_outlineHead);

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.mSuperPlayer;
      SuperPlayerView mSuperPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mSuperPlayer == null) {
        break missingId;
      }

      id = com.task.R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rvOutline;
      RecyclerView rvOutline = ViewBindings.findChildViewById(rootView, id);
      if (rvOutline == null) {
        break missingId;
      }

      id = R.id.titleBar_outline;
      TemplateTitle titleBarOutline = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOutline == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = com.home.R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a tree whose root has another type fails here
      // with a ClassCastException even though every child was found.
      return new ActivityOutlineBinding((CoordinatorLayout) rootView, constraintSuperPlayer,
          ivDownload, ivOutline, ivShare, layout, binding_layoutOutlineHead, mAppBarLayout,
          mCollapsingToolbarLayout, mStatusBarHeightView, mSuperPlayer, mToolbar, rvOutline,
          titleBarOutline, tvCourseDesc, tvCourseName);
    }
    // Reached only after a break. For example, if ivOutline is found but iv_share is not, id still
    // equals R.id.iv_share, and getResourceName turns it into the readable resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
