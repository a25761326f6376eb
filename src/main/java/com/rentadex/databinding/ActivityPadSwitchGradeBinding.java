/*
 * Ties the activity_pad_switch_grade layout to a holder of ten child views under a
 * ConstraintLayout root. These include two RecyclerViews, three TextViews, an ImageView, two
 * ConstraintLayouts and two plain Views. bind looks them up in a fixed order and throws on the
 * first id it cannot find. Four of the ids come from the com.pay package's R class and the others
 * from com.rentadex.R, so the layout must use each id from the package named at its lookup.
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

public final class ActivityPadSwitchGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSwitchGrade;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvEndGrade;

  @NonNull
  public final RecyclerView rvStartVersion;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentFrom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get only View methods on viewBottom and viewPlaceHolder
   * without casting.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewPlaceHolder;

  private ActivityPadSwitchGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSwitchGrade, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvEndGrade,
      @NonNull RecyclerView rvStartVersion, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentFrom, @NonNull TextView tvTitle, @NonNull View viewBottom,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.constraintSwitchGrade = constraintSwitchGrade;
    this.ivImg = ivImg;
    this.mConstraintLayout = mConstraintLayout;
    this.rvEndGrade = rvEndGrade;
    this.rvStartVersion = rvStartVersion;
    this.tvConfirm = tvConfirm;
    this.tvCurrentFrom = tvCurrentFrom;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadSwitchGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadSwitchGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. When attachToParent is false the
    // returned root has no parent and the caller must add it.
    View root = inflater.inflate(R.layout.activity_pad_switch_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadSwitchGradeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in field order, interleaving the com.pay and com.rentadex ids. With iv_img and
    // tv_title both absent, the iv_img check breaks first and id names that com.pay resource.
    missingId: {
      id = R.id.constraint_switchGrade;
      ConstraintLayout constraintSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwitchGrade == null) {
        break missingId;
      }

      // Read from com.pay.R, so this image view must carry the id that package declares rather
      // than one from com.rentadex.R.
      id = com.pay.R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rv_endGrade;
      RecyclerView rvEndGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvEndGrade == null) {
        break missingId;
      }

      id = R.id.rv_startVersion;
      RecyclerView rvStartVersion = ViewBindings.findChildViewById(rootView, id);
      if (rvStartVersion == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_currentFrom;
      TextView tvCurrentFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFrom == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Last check; passing it means all ten views were found and the constructor below receives
      // no nulls.
      id = R.id.view_placeHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      return new ActivityPadSwitchGradeBinding((ConstraintLayout) rootView, constraintSwitchGrade,
          ivImg, mConstraintLayout, rvEndGrade, rvStartVersion, tvConfirm, tvCurrentFrom, tvTitle,
          viewBottom, viewPlaceHolder);
    }
    // Resolves whichever constant id is held at the break, from com.pay or com.rentadex, through
    // the root's Resources into its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
