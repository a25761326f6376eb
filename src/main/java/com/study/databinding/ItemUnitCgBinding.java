/*
 * Wraps the item_unit_cg layout, whose root is a ShadowLayout, and gives typed access to thirteen
 * of its views. bind finds twelve of them by id among the root's children, while mShadowLayout is
 * the root itself, so it and getRoot() return the same object. Both inflate methods end in bind,
 * which checks the children in a fixed order and throws on the first one that is missing. The
 * private constructor then stores every reference in a final field.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.study.R;

public final class ItemUnitCgBinding implements ViewBinding {
  /**
   * Same object as mShadowLayout. It is kept private and returned by getRoot typed as a
   * ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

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

  /**
   * Not a separate child: bind sets it to the root view itself, so any change made through it also
   * shows on getRoot().
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RecyclerView rvUnitTag;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvIndexDesc;

  @NonNull
  public final TextView tvUnitTag;

  @NonNull
  public final TextView tvUnitTitle;

  private ItemUnitCgBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout constraintUnit, @NonNull ImageView ivRecord,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivUnitStatus, @NonNull LinearLayout linStar,
      @NonNull ShadowLayout mShadowLayout, @NonNull RecyclerView rvUnitTag,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvIndexDesc, @NonNull TextView tvUnitTag,
      @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.constraintUnit = constraintUnit;
    this.ivRecord = ivRecord;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivUnitStatus = ivUnitStatus;
    this.linStar = linStar;
    this.mShadowLayout = mShadowLayout;
    this.rvUnitTag = rvUnitTag;
    this.tvErrorMsg = tvErrorMsg;
    this.tvIndexDesc = tvIndexDesc;
    this.tvUnitTag = tvUnitTag;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitCgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitCgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unit_cg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitCgBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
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

      // Cast rather than looked up, because findChildViewById searches only the root's children.
      // The cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before rv_unitTag and the later ids are checked.
      ShadowLayout mShadowLayout = (ShadowLayout) rootView;

      id = R.id.rv_unitTag;
      RecyclerView rvUnitTag = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitTag == null) {
        break missingId;
      }

      id = R.id.tv_errorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_indexDesc;
      TextView tvIndexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDesc == null) {
        break missingId;
      }

      id = R.id.tv_unitTag;
      TextView tvUnitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTag == null) {
        break missingId;
      }

      id = R.id.tv_unitTitle;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // The cast here repeats the earlier one and succeeds whenever that one did. The same
      // instance is passed twice, once as the root and once as mShadowLayout.
      return new ItemUnitCgBinding((ShadowLayout) rootView, constraintUnit, ivRecord, ivStar1,
          ivStar2, ivStar3, ivUnitStatus, linStar, mShadowLayout, rvUnitTag, tvErrorMsg,
          tvIndexDesc, tvUnitTag, tvUnitTitle);
    }
    // Only the first missing id is reported. For example, if iv_star1 and iv_star2 exist but
    // iv_star3 does not, id still holds R.id.iv_star3 and the exception names that resource, not
    // any later missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
