/*
 * Binds the item_unit_list_child layout, whose root is a ConstraintLayout, to twelve named child
 * views: three star icons, a star row, a status icon, a record icon, a ShadowLayout, an inner
 * ConstraintLayout and four text views. inflate builds the tree and calls bind. bind resolves
 * every child in a fixed order and only then constructs the binding, so an instance always has all
 * twelve references set. Any absent child stops the process with a NullPointerException naming
 * that ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.lihang.ShadowLayout;

public final class ItemUnitListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUnit;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivUnitStatus;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvUnitTag;

  private ItemUnitListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintUnit, @NonNull ImageView ivRecord,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivUnitStatus, @NonNull LinearLayout linStar,
      @NonNull ShadowLayout mShadowLayout, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvStudyStatus,
      @NonNull TextView tvUnitTag) {
    this.rootView = rootView;
    this.constraintUnit = constraintUnit;
    this.ivRecord = ivRecord;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivUnitStatus = ivUnitStatus;
    this.linStar = linStar;
    this.mShadowLayout = mShadowLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStudyStatus = tvStudyStatus;
    this.tvUnitTag = tvUnitTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to the branch below,
    // so the method returns the new root and not the parent.
    View root = inflater.inflate(R.layout.item_unit_list_child, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitListChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // id always holds the ID of the lookup in progress, so the code after the block can name the
    // failing view; lookups stop at the first null, so later IDs are not checked.
    missingId: {
      id = R.id.constraint_unit;
      ConstraintLayout constraintUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnit == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_unitStatus;
      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitStatus == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type is fixed by this assignment; a view with this ID
      // that is not a ShadowLayout triggers a ClassCastException rather than the null branch.
      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_errorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // This ID value is read from com.home.R rather than this package's R class; the lookup still
      // searches this layout's own view tree.
      id = com.home.R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_unitTag;
      TextView tvUnitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTag == null) {
        break missingId;
      }

      // All twelve children are known non-null at this point; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemUnitListChildBinding((ConstraintLayout) rootView, constraintUnit, ivRecord,
          ivStar1, ivStar2, ivStar3, ivUnitStatus, linStar, mShadowLayout, tvErrorMsg,
          tvSectionTitle, tvStudyStatus, tvUnitTag);
    }
    // Reached only through a break; getResourceName gives the full name, so a missing tv_unitTag
    // yields a name ending in id/tv_unitTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
