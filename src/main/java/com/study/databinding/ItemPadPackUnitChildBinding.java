/*
 * Gives typed access to the views of the item_pad_pack_unit_child layout. inflate builds the
 * layout from the inflater and passes its root to bind. bind finds each of eleven children by id,
 * from constraint_unit through view_top, and builds the binding only when every one exists. If any
 * child is missing, bind throws instead of returning a partial object.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemPadPackUnitChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUnit;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind, which passes each view in the same order as the fields.
   */
  private ItemPadPackUnitChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintUnit, @NonNull ImageView ivRecord,
      @NonNull ImageView ivUnit, @NonNull TextView tvDesc, @NonNull TextView tvIndex,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvSuggest, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintUnit = constraintUnit;
    this.ivRecord = ivRecord;
    this.ivUnit = ivUnit;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvStudyStatus = tvStudyStatus;
    this.tvSuggest = tvSuggest;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadPackUnitChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadPackUnitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take layout params suited to that parent
    // without being added yet. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pad_pack_unit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadPackUnitChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and only the first missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.constraint_unit;
      ConstraintLayout constraintUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnit == null) {
        break missingId;
      }

      id = R.id.iv_record;
      // The lookup's generic return is assigned to the declared type, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every public field is set.
      return new ItemPadPackUnitChildBinding((ConstraintLayout) rootView, constraintUnit, ivRecord,
          ivUnit, tvDesc, tvIndex, tvStudyStatus, tvSuggest, tvTag, tvTitle, viewBottom, viewTop);
    }
    // id was last set to the id that failed; for example, a missing iv_unit leaves id equal to
    // R.id.iv_unit. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
