/*
 * Binds the item_course_new_gift layout by inflating it or taking an existing root, then finding
 * two ImageViews and two TextViews by ID and holding them in final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, which is the one place where lookup
 * and the missing-view check happen, so an instance exists only when every required child was
 * found.
 */
package com.study.databinding;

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

import com.study.R;

public final class ItemCourseNewGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskContent;

  private ItemCourseNewGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComplete, @NonNull ImageView ivNext, @NonNull TextView tvProgress,
      @NonNull TextView tvTaskContent) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivNext = ivNext;
    this.tvProgress = tvProgress;
    this.tvTaskContent = tvTaskContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and
    // attaching is done below by hand; parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_course_new_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNewGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so breaking out of this labeled block
    // leaves id naming the first missing view; e.g. if iv_next and tv_progress are both absent,
    // only iv_next is reported.
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_taskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      return new ItemCourseNewGiftBinding((ConstraintLayout) rootView, ivComplete, ivNext,
          tvProgress, tvTaskContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
