/*
 * Holds typed references to the nine child views of the item_heighten_skill layout: a nested
 * ConstraintLayout, three ImageViews, a ProgressBar and four TextViews. Both inflate methods end
 * in bind, which searches for the children by ID in a fixed order. It builds the object only when
 * all nine are found, and otherwise throws a NullPointerException naming the first ID that was
 * absent. Fields are final and set once by the private constructor, so a binding keeps the same
 * references for its lifetime.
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

public final class ItemHeightenSkillBinding implements ViewBinding {
  /**
   * The layout's outermost ConstraintLayout; it is a different view from constraintHeightenSkill,
   * which bind finds as a child by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHeightenSkill;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivUnitStatus;

  @NonNull
  public final ImageView ivWebFill;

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
   * Private so that instances come only from bind, once every child has been found.
   */
  private ItemHeightenSkillBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHeightenSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeightenSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the returned View is the layout root, not the
    // parent. The parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_heighten_skill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeightenSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The order of lookups decides which ID is reported when several are missing. If both
    // iv_webFill and tv_useTime are absent, the search stops at iv_webFill, the fourth lookup, and
    // only that name appears in the message.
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

      // The cast requires the supplied root to be a ConstraintLayout; any other type fails with
      // ClassCastException only after all child lookups succeed.
      return new ItemHeightenSkillBinding((ConstraintLayout) rootView, constraintHeightenSkill,
          ivRecord, ivUnitStatus, ivWebFill, pbUnit, tvStudyStatus, tvUnitName, tvUnitStatus,
          tvUseTime);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
