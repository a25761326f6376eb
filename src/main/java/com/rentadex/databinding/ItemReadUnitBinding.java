/*
 * Holds typed references to the views of the item_read_unit layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up all ten required children by id in a fixed order and builds a binding only when
 * every one is found. The first absent child ends the search with a NullPointerException that
 * names its resource. All fields are final and set once in the private constructor, so a binding
 * always refers to a single view tree.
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

public final class ItemReadUnitBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a root of any other type fails with ClassCastException, and only after all ten lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintReadUnit;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivUnitStatus;

  @NonNull
  public final LinearLayout linearStar;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvUnitStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemReadUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintReadUnit, @NonNull ImageView ivReport,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivUnitStatus, @NonNull LinearLayout linearStar,
      @NonNull ShadowLayout mShadowLayout, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvUnitStatus) {
    this.rootView = rootView;
    this.constraintReadUnit = constraintReadUnit;
    this.ivReport = ivReport;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivUnitStatus = ivUnitStatus;
    this.linearStar = linearStar;
    this.mShadowLayout = mShadowLayout;
    this.tvSectionTitle = tvSectionTitle;
    this.tvUnitStatus = tvUnitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the XML are not applied; it
    // suits views that a caller will add to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params for
    // that parent, and attaching is done separately below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_read_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadUnitBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and that is the id the error message reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and full success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.constraint_readUnit;
      // findChildViewById searches the descendants of rootView's children, not rootView itself. It
      // returns null when there is no match or when rootView is not a ViewGroup.
      ConstraintLayout constraintReadUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintReadUnit == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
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

      id = R.id.linear_star;
      LinearLayout linearStar = ViewBindings.findChildViewById(rootView, id);
      if (linearStar == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      // This id comes from com.home.R rather than com.rentadex.R, so the view in the layout must
      // carry that package's id.
      id = com.home.R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_unitStatus;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, because it is the view bind was given, not
      // one of its children.
      return new ItemReadUnitBinding((ConstraintLayout) rootView, constraintReadUnit, ivReport,
          ivStar1, ivStar2, ivStar3, ivUnitStatus, linearStar, mShadowLayout, tvSectionTitle,
          tvUnitStatus);
    }
    // For example, if iv_star2 were absent, the three earlier lookups would pass and id would
    // still hold R.id.iv_star2, so the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
