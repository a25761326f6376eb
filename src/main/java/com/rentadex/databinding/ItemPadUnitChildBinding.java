/*
 * Holds typed references to the views of the item_pad_unit_child layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called directly on a tree that was inflated elsewhere. It finds all
 * twelve child views by id and hands them to the private constructor. The fields are final and set
 * once, and if any required view is absent bind throws instead of returning a partly filled
 * binding.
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

public final class ItemPadUnitChildBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts it to ConstraintLayout, and getRoot returns this same
   * object.
   */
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

  /**
   * Receives views that bind has already found and checked for null. Because it is private,
   * instances come only from bind.
   */
  private ItemPadUnitChildBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ItemPadUnitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadUnitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. attachToRoot stays
    // false so inflate returns the item root rather than the parent, which is the view bind needs.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_pad_unit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadUnitChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id holding the first
    // view that was not found. The checks run in field order and stop at the first miss.
    // findChildViewById searches below the root, not the root itself.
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

      // This id comes from com.home.R rather than com.rentadex.R. The view in this layout must
      // carry that id, or bind stops here.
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

      // The root is cast to ConstraintLayout. A tree with any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new ItemPadUnitChildBinding((ConstraintLayout) rootView, constraintUnit, ivRecord,
          ivStar1, ivStar2, ivStar3, ivUnitStatus, linStar, mShadowLayout, tvErrorMsg,
          tvSectionTitle, tvStudyStatus, tvUnitTag);
    }
    // Reached only through a break. For example, if iv_star2 is missing, id is still
    // R.id.iv_star2, and the message ends in its full name in the package:id/iv_star2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
