/*
 * Gives typed access to nine child views of the item_pad_heighten_skill layout: a nested
 * ConstraintLayout, three ImageViews, a ProgressBar and four TextViews, all under a
 * ConstraintLayout root. The inflate overloads produce the top view and pass it to bind. bind
 * finds each child by id and builds the binding only if all nine exist; the first missing id is
 * reported in a NullPointerException. The nested ConstraintLayout is found as a child, so it is a
 * separate object from the root returned by getRoot.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPadHeightenSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of rootView found by its own id, not the root itself; findChildViewById searches only
   * below the view it is given.
   */
  @NonNull
  public final ConstraintLayout constraintHeightenSkill;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivUnitStatus;

  @NonNull
  public final ImageView ivWebFill;

  /**
   * Typed as ProgressBar, so bind fails with ClassCastException if the view under pb_unit is of
   * another class.
   */
  @NonNull
  public final ProgressBar pbUnit;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitStatus;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Private; bind is the only caller, and it passes views already checked for null in the same
   * order as these parameters.
   */
  private ItemPadHeightenSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHeightenSkill, @NonNull ImageView ivRecord,
      @NonNull ImageView ivUnitStatus, @NonNull ImageView ivWebFill, @NonNull ProgressBar pbUnit,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvUnitName, @NonNull TextView tvUnitStatus,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.constraintHeightenSkill = constraintHeightenSkill;
    this.ivRecord = ivRecord;
    this.ivUnitStatus = ivUnitStatus;
    this.ivWebFill = ivWebFill;
    this.pbUnit = pbUnit;
    this.tvStudyStatus = tvStudyStatus;
    this.tvUnitName = tvUnitName;
    this.tvUnitStatus = tvUnitStatus;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadHeightenSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadHeightenSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's top view instead of
    // parent, while still letting parent supply layout params.
    View root = inflater.inflate(R.layout.item_pad_heighten_skill, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadHeightenSkillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this block with id set to the lookup that returned null, and control then
    // goes to the throw.
    missingId: {
      id = R.id.constraint_heightenSkill;
      ConstraintLayout constraintHeightenSkill = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeightenSkill == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_unitStatus;
      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitStatus == null) {
        break missingId;
      }

      id = R.id.iv_webFill;
      ImageView ivWebFill = ViewBindings.findChildViewById(rootView, id);
      if (ivWebFill == null) {
        break missingId;
      }

      id = R.id.pb_unit;
      ProgressBar pbUnit = ViewBindings.findChildViewById(rootView, id);
      if (pbUnit == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_unitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_unitStatus;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // All nine views are non-null here; casting rootView assumes the layout's top element is a
      // ConstraintLayout.
      return new ItemPadHeightenSkillBinding((ConstraintLayout) rootView, constraintHeightenSkill,
          ivRecord, ivUnitStatus, ivWebFill, pbUnit, tvStudyStatus, tvUnitName, tvUnitStatus,
          tvUseTime);
    }
    // The id is turned into its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
