/*
 * Binds the item_go_exam layout, giving typed access to a nested ConstraintLayout, an image and a
 * text view inside a ConstraintLayout root. inflate produces the tree and passes the root to bind.
 * bind requires all three children to exist; if one is missing, it throws and names the first such
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemGoExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintRecite;

  @NonNull
  public final ImageView ivGoExam;

  @NonNull
  public final TextView tvGoExam;

  private ItemGoExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRecite, @NonNull ImageView ivGoExam,
      @NonNull TextView tvGoExam) {
    this.rootView = rootView;
    this.constraintRecite = constraintRecite;
    this.ivGoExam = ivGoExam;
    this.tvGoExam = tvGoExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and addView does the attaching. So attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_go_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoExamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if that view is missing.
    int id;
    // Views are checked in the order constraint_recite, iv_goExam, tv_goExam. If iv_goExam and
    // tv_goExam are both absent, the message names iv_goExam.
    missingId: {
      id = R.id.constraint_recite;
      ConstraintLayout constraintRecite = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecite == null) {
        break missingId;
      }

      id = R.id.iv_goExam;
      ImageView ivGoExam = ViewBindings.findChildViewById(rootView, id);
      if (ivGoExam == null) {
        break missingId;
      }

      id = R.id.tv_goExam;
      TextView tvGoExam = ViewBindings.findChildViewById(rootView, id);
      if (tvGoExam == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGoExamBinding((ConstraintLayout) rootView, constraintRecite, ivGoExam,
          tvGoExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
