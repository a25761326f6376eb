/*
 * Binds the item_pad_fast_review_unit layout to typed references for its five required children
 * under a ConstraintLayout root: an ImageView, a RecyclerView, two TextViews and a plain View.
 * inflate creates the tree and passes it to bind. bind looks up each child by id in order, throws
 * on the first absent one, and then calls the private constructor, so the references held are
 * always complete and fixed.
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

public final class ItemPadFastReviewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View viewStart;

  /**
   * Private so that instances exist only through bind, after every view has been checked.
   */
  private ItemPadFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull RecyclerView rvState, @NonNull TextView tvTag,
      @NonNull TextView tvUnitName, @NonNull View viewStart) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.rvState = rvState;
    this.tvTag = tvTag;
    this.tvUnitName = tvUnitName;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; the parent here only resolves layout
    // params.
    View root = inflater.inflate(R.layout.item_pad_fast_review_unit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadFastReviewUnitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Checks run collect, state, tag, unitName, start. If iv_collect is present but rv_state is
      // missing, the error names rv_state and nothing after it is looked up.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.rv_state;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment; a view
      // of another type under this id throws ClassCastException.
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemPadFastReviewUnitBinding((ConstraintLayout) rootView, ivCollect, rvState,
          tvTag, tvUnitName, viewStart);
    }
    // Turns the id held at the break into a resource name; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
