/*
 * Binds the item_outline_unit layout to typed fields: a ConstraintLayout with five star images, a
 * difficulty row, and text views for course name, finish time and unit property. inflate builds
 * the view tree and hands it to bind. bind resolves the nine children in a fixed order and builds
 * the binding only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first missing id. Callers reach the views through the public final fields and the root
 * through getRoot.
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

public final class ItemOutlineUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five stars are separate fields, ivStar1 to ivStar5. The binding holds no rating value, so
   * the caller decides which stars to show.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * Looked up by its own id, separately from the star views. The binding does not record which
   * views sit inside this row.
   */
  @NonNull
  public final LinearLayout linearDifficulty;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvUnitProperty;

  private ItemOutlineUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull LinearLayout linearDifficulty,
      @NonNull TextView tvCourseName, @NonNull TextView tvFinishTime,
      @NonNull TextView tvUnitProperty) {
    this.rootView = rootView;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.linearDifficulty = linearDifficulty;
    this.tvCourseName = tvCourseName;
    this.tvFinishTime = tvFinishTime;
    this.tvUnitProperty = tvUnitProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutlineUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutlineUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root and not parent;
    // addView attaches it afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_outline_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutlineUnitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. For
    // example, if iv_star3 and tv_finishTime are both absent, the search stops at iv_star3 and
    // only that name appears in the message.
    missingId: {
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

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.linear_difficulty;
      LinearLayout linearDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (linearDifficulty == null) {
        break missingId;
      }

      id = com.home.R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_unitProperty;
      TextView tvUnitProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitProperty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemOutlineUnitBinding((ConstraintLayout) rootView, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, linearDifficulty, tvCourseName, tvFinishTime, tvUnitProperty);
    }
    // Converts the numeric id into its package:type/name resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
