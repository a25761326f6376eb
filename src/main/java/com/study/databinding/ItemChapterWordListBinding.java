/*
 * Exposes the item_chapter_word_list layout through typed final fields: a ConstraintLayout root
 * plus ten children, namely a nested ConstraintLayout, a ProgressBar, a RecyclerView and seven
 * TextViews. The inflate overloads inflate the layout, optionally attach it, and call bind. bind
 * looks the ten children up by id in field order and throws on the first one missing. Only when
 * all ten are found does bind call the private constructor, so a returned instance has no null
 * field. getRoot returns the outer layout for insertion into a view tree.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemChapterWordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root; it is a separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintWordList;

  @NonNull
  public final ProgressBar pgbChapter;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvCardStudy;

  @NonNull
  public final TextView tvCardStudyPg;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPg;

  @NonNull
  public final TextView tvPgDesc;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemChapterWordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintWordList, @NonNull ProgressBar pgbChapter,
      @NonNull RecyclerView rvStatus, @NonNull TextView tvCardStudy,
      @NonNull TextView tvCardStudyPg, @NonNull TextView tvIndex, @NonNull TextView tvPg,
      @NonNull TextView tvPgDesc, @NonNull TextView tvStudyStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintWordList = constraintWordList;
    this.pgbChapter = pgbChapter;
    this.rvStatus = rvStatus;
    this.tvCardStudy = tvCardStudy;
    this.tvCardStudyPg = tvCardStudyPg;
    this.tvIndex = tvIndex;
    this.tvPg = tvPg;
    this.tvPgDesc = tvPgDesc;
    this.tvStudyStatus = tvStudyStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself. A non-null parent still supplies
    // layout params, and attachToParent true requires one because addView is called on it.
    View root = inflater.inflate(R.layout.item_chapter_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterWordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block with id naming that child, so later children are not
    // checked. For example, if constraint_wordList, pgb_chapter and rv_status are found but
    // tv_cardStudy is not, id holds R.id.tv_cardStudy and the six lookups after it never run.
    missingId: {
      id = R.id.constraint_wordList;
      ConstraintLayout constraintWordList = ViewBindings.findChildViewById(rootView, id);
      if (constraintWordList == null) {
        break missingId;
      }

      id = R.id.pgb_chapter;
      // The local's declared type fixes the expected class. A view of another class under this id
      // causes a ClassCastException here rather than a null, so it never reaches the missing-view
      // report.
      ProgressBar pgbChapter = ViewBindings.findChildViewById(rootView, id);
      if (pgbChapter == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_cardStudy;
      TextView tvCardStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStudy == null) {
        break missingId;
      }

      id = R.id.tv_cardStudyPg;
      TextView tvCardStudyPg = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStudyPg == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_pg;
      TextView tvPg = ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      id = R.id.tv_pgDesc;
      TextView tvPgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPgDesc == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemChapterWordListBinding((ConstraintLayout) rootView, constraintWordList,
          pgbChapter, rvStatus, tvCardStudy, tvCardStudyPg, tvIndex, tvPg, tvPgDesc, tvStudyStatus,
          tvTitle);
    }
    // The recorded int id is turned into its full resource name, so the exception message
    // identifies which of the ten views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
