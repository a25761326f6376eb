/*
 * Holds typed references to eleven views of the item_homework_child_unit layout under a
 * ConstraintLayout root: a nested ConstraintLayout, five ImageViews, a LinearLayout and four
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind looks each
 * child up by ID in a fixed order and either returns a binding with every field set or throws on
 * the first missing view. The fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemHomeworkChildUnitBinding implements ViewBinding {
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
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvUnitIndex;

  @NonNull
  public final TextView tvUnitTag;

  @NonNull
  public final TextView tvUnitTitle;

  private ItemHomeworkChildUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintUnit, @NonNull ImageView ivRecord,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivUnitStatus, @NonNull LinearLayout linStar, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvUnitIndex, @NonNull TextView tvUnitTag, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.constraintUnit = constraintUnit;
    this.ivRecord = ivRecord;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivUnitStatus = ivUnitStatus;
    this.linStar = linStar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvUnitIndex = tvUnitIndex;
    this.tvUnitTag = tvUnitTag;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkChildUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkChildUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent, when given, only shapes the
    // root's layout params, and the view is attached by hand afterwards. With attachToParent true
    // and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_homework_child_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkChildUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching, so a break out of this labeled
    // block leaves id holding the first ID whose view was not found, in the order below. For
    // example, a layout lacking both iv_star2 and tv_unitTag reports iv_star2.
    missingId: {
      ConstraintLayout constraintUnit = ViewBindings.findChildViewById(rootView, id = R.id.constraint_unit);
      if (constraintUnit == null) {
        break missingId;
      }

      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id = R.id.iv_record);
      if (ivRecord == null) {
        break missingId;
      }

      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id = R.id.iv_star1);
      if (ivStar1 == null) {
        break missingId;
      }

      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id = R.id.iv_star2);
      if (ivStar2 == null) {
        break missingId;
      }

      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id = R.id.iv_star3);
      if (ivStar3 == null) {
        break missingId;
      }

      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id = R.id.iv_unitStatus);
      if (ivUnitStatus == null) {
        break missingId;
      }

      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id = R.id.lin_star);
      if (linStar == null) {
        break missingId;
      }

      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id = R.id.tv_errorMsg);
      if (tvErrorMsg == null) {
        break missingId;
      }

      TextView tvUnitIndex = ViewBindings.findChildViewById(rootView, id = R.id.tv_unitIndex);
      if (tvUnitIndex == null) {
        break missingId;
      }

      TextView tvUnitTag = ViewBindings.findChildViewById(rootView, id = R.id.tv_unitTag);
      if (tvUnitTag == null) {
        break missingId;
      }

      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_unitTitle);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException here even when every child was found.
      return new ItemHomeworkChildUnitBinding((ConstraintLayout) rootView, constraintUnit, ivRecord,
          ivStar1, ivStar2, ivStar3, ivUnitStatus, linStar, tvErrorMsg, tvUnitIndex, tvUnitTag,
          tvUnitTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view's XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
