/*
 * Binds the item_new_unit layout to typed fields: inflate builds the view tree and passes its root
 * to bind. bind looks up nine child views by ID, five images, a LinearLayout and three text views,
 * and wraps them with the ConstraintLayout root. Each field is final and assigned once in the
 * private constructor, so a binding keeps pointing at the same views. If any view is absent, bind
 * throws a NullPointerException naming the first one missed.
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

public final class ItemNewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvUnitTag;

  private ItemNewUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecord,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivUnitStatus, @NonNull LinearLayout linStar, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvUnitTag) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivUnitStatus = ivUnitStatus;
    this.linStar = linStar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSectionTitle = tvSectionTitle;
    this.tvUnitTag = tvUnitTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout parameters for the root; attaching
    // is done by addView below, which throws a NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_new_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the ID of the first missing view in
    // this order; with iv_star2 and tv_unitTag both absent, iv_star2 is reported.
    missingId: {
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // The star images are searched from the root, not from lin_star, so bind finds them wherever
      // they sit in the tree under the root.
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

      // tv_sectionTitle is read from com.home.R; because matching is by integer, the view in
      // item_new_unit must use that module's ID.
      id = com.home.R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_unitTag;
      TextView tvUnitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTag == null) {
        break missingId;
      }

      // A root element other than ConstraintLayout fails this cast with ClassCastException.
      return new ItemNewUnitBinding((ConstraintLayout) rootView, ivRecord, ivStar1, ivStar2,
          ivStar3, ivUnitStatus, linStar, tvErrorMsg, tvSectionTitle, tvUnitTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
