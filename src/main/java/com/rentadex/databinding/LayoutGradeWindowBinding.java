/*
 * Gives typed access to a ConstraintLayout root and its three required children, a close image, a
 * grade list and a remind text, so callers use fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and hand it to bind, which is the only place an instance is
 * created.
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

import com.pay.R;

public final class LayoutGradeWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final TextView tvRemind;

  private LayoutGradeWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvGrade, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvGrade = rvGrade;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.rentadex.R, while the ids in bind come from the imported
    // com.pay.R.
    View root = inflater.inflate(com.rentadex.R.layout.layout_grade_window, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradeWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so after a break id names the first view that was not
    // found; with rv_grade and tv_remind both absent, the message names rv_grade.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new LayoutGradeWindowBinding((ConstraintLayout) rootView, ivClose, rvGrade, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
