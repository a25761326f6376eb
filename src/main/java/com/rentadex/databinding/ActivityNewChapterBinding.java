/*
 * Connects the activity_new_chapter layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id, wraps the
 * included choose-class layout in its own binding, and hands the results to the private
 * constructor. A binding object therefore exists only when every required view was found;
 * otherwise bind throws and no instance is created.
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

import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGoWords;

  @NonNull
  public final TextView btnWords;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWords;

  @NonNull
  public final View lastBorderTop;

  /**
   * Holds a nested binding rather than a view; its root is the child found under the
   * layout_choose_class id.
   */
  @NonNull
  public final LayoutChooseClassBinding layoutChooseClass;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into both fields
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final View playerHolder;

  @NonNull
  public final SmartRefreshLayout refreshChapter;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TemplateTitle titleBarChapter;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null value for
   * every field.
   */
  private ActivityNewChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoWords, @NonNull TextView btnWords, @NonNull ImageView ivMore,
      @NonNull ImageView ivWords, @NonNull View lastBorderTop,
      @NonNull LayoutChooseClassBinding layoutChooseClass,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull View playerHolder,
      @NonNull SmartRefreshLayout refreshChapter, @NonNull RecyclerView rvChapter,
      @NonNull TemplateTitle titleBarChapter) {
    this.rootView = rootView;
    this.btnGoWords = btnGoWords;
    this.btnWords = btnWords;
    this.ivMore = ivMore;
    this.ivWords = ivWords;
    this.lastBorderTop = lastBorderTop;
    this.layoutChooseClass = layoutChooseClass;
    this.mConstraintLayout = mConstraintLayout;
    this.playerHolder = playerHolder;
    this.refreshChapter = refreshChapter;
    this.rvChapter = rvChapter;
    this.titleBarChapter = titleBarChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_new_chapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id for the code after the block. Lookups run in field order: if both btn_words and iv_more
    // are absent, only btn_words is reported.
    missingId: {
      id = R.id.btn_goWords;
      ConstraintLayout btnGoWords = ViewBindings.findChildViewById(rootView, id);
      if (btnGoWords == null) {
        break missingId;
      }

      id = R.id.btn_words;
      TextView btnWords = ViewBindings.findChildViewById(rootView, id);
      if (btnWords == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_words;
      ImageView ivWords = ViewBindings.findChildViewById(rootView, id);
      if (ivWords == null) {
        break missingId;
      }

      id = R.id.last_border_top;
      View lastBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (lastBorderTop == null) {
        break missingId;
      }

      id = R.id.layout_choose_class;
      View layoutChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseClass == null) {
        break missingId;
      }
      // The included layout is wrapped only after its root passed the null check, so the nested
      // bind always receives a real view.
      LayoutChooseClassBinding binding_layoutChooseClass = LayoutChooseClassBinding.bind(layoutChooseClass);

      // The root is used here directly instead of being looked up; a root that is not a
      // ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.player_holder;
      View playerHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerHolder == null) {
        break missingId;
      }

      id = R.id.refresh_chapter;
      SmartRefreshLayout refreshChapter = ViewBindings.findChildViewById(rootView, id);
      if (refreshChapter == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.titleBar_chapter;
      TemplateTitle titleBarChapter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarChapter == null) {
        break missingId;
      }

      return new ActivityNewChapterBinding((ConstraintLayout) rootView, btnGoWords, btnWords, ivMore,
          ivWords, lastBorderTop, binding_layoutChooseClass, mConstraintLayout, playerHolder,
          refreshChapter, rvChapter, titleBarChapter);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
