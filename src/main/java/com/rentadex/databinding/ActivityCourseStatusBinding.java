/*
 * Binds the activity_course_status layout. inflate builds the view tree, and bind finds the
 * required children beneath its root and wraps the included child with id layout_firstBug in a
 * LayoutFirstBuyBinding. The private constructor then stores the results in final public fields. A
 * child missing from the tree makes bind throw a NullPointerException carrying the missing id's
 * resource name.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityCourseStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCourseStatus;

  @NonNull
  public final LayoutFirstBuyBinding layoutFirstBug;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityCourseStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCourseStatus, @NonNull LayoutFirstBuyBinding layoutFirstBug,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintCourseStatus = constraintCourseStatus;
    this.layoutFirstBug = layoutFirstBug;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is not attached anywhere until the caller adds
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent. Attaching is done
    // by addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_course_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.constraint_course_status;
      ConstraintLayout constraintCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintCourseStatus == null) {
        break missingId;
      }

      id = R.id.layout_firstBug;
      View layoutFirstBug = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstBug == null) {
        break missingId;
      }
      LayoutFirstBuyBinding bindingLayoutFirstBug = LayoutFirstBuyBinding.bind(layoutFirstBug);

      // The title id is read from com.pay.R, but the search is still confined to the views below
      // rootView.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityCourseStatusBinding((ConstraintLayout) rootView, constraintCourseStatus,
          bindingLayoutFirstBug, tvTitle, viewLine);
    }
    // id holds the value set just before the failing lookup, for example R.id.view_line when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
