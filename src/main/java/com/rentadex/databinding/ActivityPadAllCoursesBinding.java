/*
 * Binds the all-courses screen layout. inflate builds R.layout.activity_pad_all_courses, and bind
 * looks up its three child views by id, throwing if any is missing. The root view is a
 * ConstraintLayout and serves as both the root and the mConstraintLayout field.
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

public final class ActivityPadAllCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvAllCourse;

  @NonNull
  public final TemplateTitle titleBarAllCourse;

  @NonNull
  public final TextView tvSwitchGrade;

  private ActivityPadAllCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvAllCourse,
      @NonNull TemplateTitle titleBarAllCourse, @NonNull TextView tvSwitchGrade) {
    this.rootView = rootView;
    this.mConstraintLayout = mConstraintLayout;
    this.rvAllCourse = rvAllCourse;
    this.titleBarAllCourse = titleBarAllCourse;
    this.tvSwitchGrade = tvSwitchGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout parameters are computed for it. The
    // view is added afterwards only when attachToParent is true; true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pad_all_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadAllCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is involved here, so this step never breaks to the error path. A root that is
      // not a ConstraintLayout throws a ClassCastException instead.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rv_allCourse;
      RecyclerView rvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCourse == null) {
        break missingId;
      }

      id = R.id.titleBar_allCourse;
      TemplateTitle titleBarAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (titleBarAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_switch_grade;
      TextView tvSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchGrade == null) {
        break missingId;
      }

      return new ActivityPadAllCoursesBinding((ConstraintLayout) rootView, mConstraintLayout,
          rvAllCourse, titleBarAllCourse, tvSwitchGrade);
    }
    // id holds the first lookup that returned null. For example, it is R.id.titleBar_allCourse if
    // the recycler view was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
