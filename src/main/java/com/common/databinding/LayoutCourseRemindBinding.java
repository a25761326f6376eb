/*
 * Binds the layout_course_remind view tree to fields for an ImageView, five text views (title,
 * description, reminder, apply and refuse) and an inner background ConstraintLayout. inflate
 * builds the tree and defers to bind. bind resolves seven ids in a fixed order and either returns
 * a complete binding or throws a NullPointerException for the first id it could not find, so every
 * public field is non-null once an instance exists.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutCourseRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBg;

  private LayoutCourseRemindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCode,
      @NonNull TextView tvApply, @NonNull TextView tvDesc, @NonNull TextView tvRefuse,
      @NonNull TextView tvRemind, @NonNull TextView tvTitle, @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvApply = tvApply;
    this.tvDesc = tvDesc;
    this.tvRefuse = tvRefuse;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of this call and done through addView below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_course_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseRemindBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks to the code after the block, where id is turned into a resource name;
    // lookups after the failing one are not attempted.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // The found view must be a ConstraintLayout; a different view type under view_bg makes the
      // assignment fail with ClassCastException rather than the missing-view error.
      ConstraintLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All seven children were found, so each constructor argument is non-null.
      return new LayoutCourseRemindBinding((ConstraintLayout) rootView, ivCode, tvApply, tvDesc,
          tvRefuse, tvRemind, tvTitle, viewBg);
    }
    // With iv_code missing, for example, id is R.id.iv_code and the message ends with
    // ":id/iv_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
