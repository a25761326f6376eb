/*
 * Binds the views of the activity_chapter_list layout, whose root is a ConstraintLayout, to typed,
 * non-null fields. inflate and its short overload inflate the layout without attaching it and pass
 * it to bind. bind looks up nine children in a fixed order and aliases the root as
 * mConstraintLayout. If any lookup returns null, the constructor is skipped and a
 * NullPointerException names the first absent ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSwitchGrade;

  @NonNull
  public final ImageView ivMore;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final SmartRefreshLayout refreshChapterList;

  @NonNull
  public final RecyclerView rvChapterList;

  @NonNull
  public final RecyclerView rvStudyBar;

  @NonNull
  public final TemplateTitle titleBarChapterList;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final TextView tvSwitchGrade;

  /**
   * Typed only as View, so a view of any kind carrying view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ActivityChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSwitchGrade, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull SmartRefreshLayout refreshChapterList,
      @NonNull RecyclerView rvChapterList, @NonNull RecyclerView rvStudyBar,
      @NonNull TemplateTitle titleBarChapterList, @NonNull TextView tvSemester,
      @NonNull TextView tvSwitchGrade, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.constraintSwitchGrade = constraintSwitchGrade;
    this.ivMore = ivMore;
    this.mConstraintLayout = mConstraintLayout;
    this.refreshChapterList = refreshChapterList;
    this.rvChapterList = rvChapterList;
    this.rvStudyBar = rvStudyBar;
    this.titleBarChapterList = titleBarChapterList;
    this.tvSemester = tvSemester;
    this.tvSwitchGrade = tvSwitchGrade;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // returns the layout's own root. addView then attaches the view only when asked, and it needs
    // a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterListBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break from any of the checks below carries the
    // right ID to the throw after the block.
    missingId: {
      id = R.id.constraint_switchGrade;
      ConstraintLayout constraintSwitchGrade = ViewBindings.findChildViewById(rootView, R.id.constraint_switchGrade);
      if (constraintSwitchGrade == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      // The root is cast after the first two lookups, so a missing constraint_switchGrade or
      // iv_more is reported before a wrong root type can raise ClassCastException.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.refresh_chapterList;
      // findChildViewById searches only the root's descendants, never the root itself, so a child
      // view must carry this ID.
      SmartRefreshLayout refreshChapterList = ViewBindings.findChildViewById(rootView, R.id.refresh_chapterList);
      if (refreshChapterList == null) {
        break missingId;
      }

      id = R.id.rv_chapterList;
      RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, R.id.rv_chapterList);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.rv_studyBar;
      RecyclerView rvStudyBar = ViewBindings.findChildViewById(rootView, R.id.rv_studyBar);
      if (rvStudyBar == null) {
        break missingId;
      }

      id = R.id.titleBar_chapterList;
      TemplateTitle titleBarChapterList = ViewBindings.findChildViewById(rootView, R.id.titleBar_chapterList);
      if (titleBarChapterList == null) {
        break missingId;
      }

      id = R.id.tv_semester;
      TextView tvSemester = ViewBindings.findChildViewById(rootView, R.id.tv_semester);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tv_switchGrade;
      TextView tvSwitchGrade = ViewBindings.findChildViewById(rootView, R.id.tv_switchGrade);
      if (tvSwitchGrade == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityChapterListBinding((ConstraintLayout) rootView, constraintSwitchGrade,
          ivMore, mConstraintLayout, refreshChapterList, rvChapterList, rvStudyBar,
          titleBarChapterList, tvSemester, tvSwitchGrade, viewBottom);
    }
    // Turning the number into a name needs the ID to exist in the view's Resources. If view_bottom
    // were the absent view, the message would end in its package:id/view_bottom name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
