/*
 * Binds layout_grade_fullscreen, exposing an ImageView, a RecyclerView and three TextViews plus
 * the ConstraintLayout root. Either inflate overload leads into bind, which checks the five views
 * in declared order and constructs the binding only when all exist. Two ids come from
 * com.rentadex.R and three from com.pay.R, so each constant must resolve to the id this layout
 * gives the matching view.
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

import com.rentadex.R;

public final class LayoutGradeFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivXiaole;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvRemind;

  private LayoutGradeFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivXiaole, @NonNull RecyclerView rvGrade, @NonNull TextView tvConfirm,
      @NonNull TextView tvDismiss, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.ivXiaole = ivXiaole;
    this.rvGrade = rvGrade;
    this.tvConfirm = tvConfirm;
    this.tvDismiss = tvDismiss;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the value handed to bind;
    // adding it to parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_grade_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradeFullscreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_xiaole;
      ImageView ivXiaole = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaole == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      // tv_confirm, tv_dismiss and tv_remind are read from com.pay.R. If a constant differs from
      // the id in this layout, findChildViewById returns null and bind throws, naming the entry
      // that constant resolves to.
      id = com.pay.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new LayoutGradeFullscreenBinding((ConstraintLayout) rootView, ivXiaole, rvGrade,
          tvConfirm, tvDismiss, tvRemind);
    }
    // Turns the failing id into a name such as package:id/tv_remind, so the message shows which
    // view was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
