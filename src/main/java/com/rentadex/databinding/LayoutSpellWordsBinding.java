/*
 * Gives typed access to the spelling-words layout through ten public final fields: three
 * ImageViews, a LinearLayout, two RecyclerViews and four TextViews. inflate produces the layout's
 * root and passes it to bind. bind finds each child by id in a fixed order and returns a binding
 * only when all ten are present. Otherwise it throws a NullPointerException naming the first id
 * not found.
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

public final class LayoutSpellWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final RecyclerView rvWordsAnswer;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRightTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind calls it once every lookup has returned a non-null view.
   */
  private LayoutSpellWordsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull ImageView ivRight, @NonNull LinearLayout mLinearLayout,
      @NonNull RecyclerView rvWords, @NonNull RecyclerView rvWordsAnswer,
      @NonNull TextView tvChinese, @NonNull TextView tvProgress, @NonNull TextView tvRightTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivRight = ivRight;
    this.mLinearLayout = mLinearLayout;
    this.rvWords = rvWords;
    this.rvWordsAnswer = rvWordsAnswer;
    this.tvChinese = tvChinese;
    this.tvProgress = tvProgress;
    this.tvRightTime = tvRightTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpellWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in the view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpellWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind and its cast
    // depend on; parent, if any, supplies only LayoutParams.
    View root = inflater.inflate(R.layout.layout_spell_words, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpellWordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups search the descendants of rootView and stop at the first null, so with iv_next and
      // tv_status both missing, the error names iv_next.
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.rv_words;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.rv_wordsAnswer;
      RecyclerView rvWordsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvWordsAnswer == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      // tv_progress and tv_status come from com.pay.R, and the rest from com.rentadex.R. The value
      // must equal the id in the layout, or the lookup returns null.
      id = com.pay.R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rightTime;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout, even though
      // all ten children were found.
      return new LayoutSpellWordsBinding((ConstraintLayout) rootView, ivLast, ivNext, ivRight,
          mLinearLayout, rvWords, rvWordsAnswer, tvChinese, tvProgress, tvRightTime, tvStatus);
    }
    // Reached only after a failed lookup; id holds that view's id, and getResourceName renders it
    // as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
