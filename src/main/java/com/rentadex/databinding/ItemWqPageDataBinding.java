/*
 * Wraps one inflated item_wq_page_data layout and exposes fourteen of its descendant views, plus
 * the ConstraintLayout root, as final fields. Callers either inflate through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every id before the private constructor runs, so an instance exists only when all
 * fourteen views were found. Otherwise it throws a NullPointerException naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemWqPageDataBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and set once by the constructor, so a binding stays tied to the views
   * of the root it was built from.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivErase;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMagnify;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linearEraser;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final RecyclerView rvBtnList;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewPlaceHolder;

  private ItemWqPageDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivErase, @NonNull ImageView ivImg, @NonNull ImageView ivMagnify,
      @NonNull ImageView ivTag, @NonNull LinearLayout linearEraser,
      @NonNull LinearLayout linearStart, @NonNull RecyclerView rvBtnList,
      @NonNull TextView tvExample, @NonNull TextView tvKnowledge, @NonNull TextView tvReason,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivErase = ivErase;
    this.ivImg = ivImg;
    this.ivMagnify = ivMagnify;
    this.ivTag = ivTag;
    this.linearEraser = linearEraser;
    this.linearStart = linearStart;
    this.rvBtnList = rvBtnList;
    this.tvExample = tvExample;
    this.tvKnowledge = tvKnowledge;
    this.tvReason = tvReason;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no LayoutParams from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ItemWqPageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWqPageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return the parent instead
    // of the inflated root that bind needs. Passing parent still lets the inflater build
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.item_wq_page_data, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWqPageDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_erase;
      ImageView ivErase = ViewBindings.findChildViewById(rootView, id);
      if (ivErase == null) {
        break missingId;
      }

      // iv_img is read from com.pay.R, and tv_time from com.task.R. Each such constant must equal
      // the id item_wq_page_data gives that view, or the lookup returns null and bind throws.
      id = com.pay.R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_magnify;
      ImageView ivMagnify = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnify == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.linear_eraser;
      LinearLayout linearEraser = ViewBindings.findChildViewById(rootView, id);
      if (linearEraser == null) {
        break missingId;
      }

      id = R.id.linear_start;
      LinearLayout linearStart = ViewBindings.findChildViewById(rootView, id);
      if (linearStart == null) {
        break missingId;
      }

      id = R.id.rv_btnList;
      RecyclerView rvBtnList = ViewBindings.findChildViewById(rootView, id);
      if (rvBtnList == null) {
        break missingId;
      }

      // Read from com.taltarex.R, so it must match the tv_example id used in this layout.
      id = com.taltarex.R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.task.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_placeHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new ItemWqPageDataBinding((ConstraintLayout) rootView, ivDel, ivErase, ivImg,
          ivMagnify, ivTag, linearEraser, linearStart, rvBtnList, tvExample, tvKnowledge, tvReason,
          tvTag, tvTime, viewPlaceHolder);
    }
    // Reached only through a break, with id set to the first absent view. getResourceName gives
    // package:type/entry form, so a missing iv_tag yields a message ending in id/iv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
