/*
 * Gives typed access to a LinearLayout, a RecyclerView and three TextViews under a
 * ConstraintLayout root. The usual path is inflate, then bind, then the private constructor; bind
 * checks all five children in field order and throws a NullPointerException naming the first
 * missing id. The holder keeps no state besides these final references, and getRoot returns the
 * same root that bind received.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

/**
 * Binding for layout_head_heighten_skill. Child ids come from the imported com.pay.R, while
 * inflate names the layout through com.rentadex.R.
 */
public final class LayoutHeadHeightenSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearPrinting;

  @NonNull
  public final RecyclerView rvUnitStatus;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPrintTitle;

  @NonNull
  public final TextView tvSkillSemester;

  private LayoutHeadHeightenSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearPrinting, @NonNull RecyclerView rvUnitStatus,
      @NonNull TextView tvExplain, @NonNull TextView tvPrintTitle,
      @NonNull TextView tvSkillSemester) {
    this.rootView = rootView;
    this.linearPrinting = linearPrinting;
    this.rvUnitStatus = rvUnitStatus;
    this.tvExplain = tvExplain;
    this.tvPrintTitle = tvPrintTitle;
    this.tvSkillSemester = tvSkillSemester;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadHeightenSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadHeightenSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.rentadex.R.layout.layout_head_heighten_skill, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadHeightenSkillBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a break it holds the first id not found; with
    // tv_explain and tv_skillSemester both absent, the message names tv_explain.
    missingId: {
      id = R.id.linear_printing;
      LinearLayout linearPrinting = ViewBindings.findChildViewById(rootView, id);
      if (linearPrinting == null) {
        break missingId;
      }

      id = R.id.rv_unitStatus;
      RecyclerView rvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitStatus == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_printTitle;
      TextView tvPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTitle == null) {
        break missingId;
      }

      id = R.id.tv_skillSemester;
      TextView tvSkillSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillSemester == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new LayoutHeadHeightenSkillBinding((ConstraintLayout) rootView, linearPrinting,
          rvUnitStatus, tvExplain, tvPrintTitle, tvSkillSemester);
    }
    // The resource name of the failed id is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
