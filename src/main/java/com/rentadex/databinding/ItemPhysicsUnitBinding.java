/*
 * Inflates or wraps the item_physics_unit layout and exposes eight child views beside its root
 * ConstraintLayout. The children are five ImageViews, a LinearLayout and two TextViews. bind is
 * the single path that finds them by id and builds the instance through the private constructor.
 * An absent view ends in a NullPointerException that names the first missing id.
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

public final class ItemPhysicsUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  /**
   * ivStar1, ivStar2 and ivStar3 are three separate views, each found by its own id. They are not
   * produced by iterating the children of linStar.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivUnitStatus;

  /**
   * Found by id like the others, so it need not be the parent of the star views.
   */
  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemPhysicsUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecord,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivUnitStatus, @NonNull LinearLayout linStar,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivUnitStatus = ivUnitStatus;
    this.linStar = linStar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysicsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysicsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes the root's layout params. The explicit addView
    // performs the attach, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.item_physics_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysicsUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first failure. For example, if iv_star2 is absent, the block is left
    // with id equal to R.id.iv_star2. iv_star3, iv_unit_status and the later views are never
    // searched.
    missingId: {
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

      id = R.id.iv_unit_status;
      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitStatus == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // This id comes from com.home.R, not com.rentadex.R. Renaming or removing it there breaks
      // this lookup.
      id = com.home.R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's top element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ItemPhysicsUnitBinding((ConstraintLayout) rootView, ivRecord, ivStar1, ivStar2,
          ivStar3, ivUnitStatus, linStar, tvErrorMsg, tvSectionTitle);
    }
    // Whichever R class supplied id, getResourceName resolves it through the root's Resources.
    // This includes the com.home.R id for tv_sectionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
