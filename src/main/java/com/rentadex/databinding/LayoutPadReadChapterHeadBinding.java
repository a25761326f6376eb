/*
 * Holds typed references to the views of the layout_pad_read_chapter_head layout: one ImageView,
 * one ProgressBar and six TextViews under a ConstraintLayout root. Both inflate overloads end in
 * bind, and callers that already hold an inflated view can call bind directly. bind looks up every
 * child once, and an instance is built only when all eight are found, so each public field stays
 * non-null for the object's life.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPadReadChapterHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReadChapter;

  @NonNull
  public final ProgressBar progressBarReadChapter;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvReadTitle;

  @NonNull
  public final TextView tvStudyContent;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutPadReadChapterHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReadChapter, @NonNull ProgressBar progressBarReadChapter,
      @NonNull TextView tvBrief, @NonNull TextView tvPeopleNum, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressTitle, @NonNull TextView tvReadTitle,
      @NonNull TextView tvStudyContent) {
    this.rootView = rootView;
    this.ivReadChapter = ivReadChapter;
    this.progressBarReadChapter = progressBarReadChapter;
    this.tvBrief = tvBrief;
    this.tvPeopleNum = tvPeopleNum;
    this.tvProgress = tvProgress;
    this.tvProgressTitle = tvProgressTitle;
    this.tvReadTitle = tvReadTitle;
    this.tvStudyContent = tvStudyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static LayoutPadReadChapterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadReadChapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.layout_pad_read_chapter_head, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadReadChapterHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the error path, with id still holding the view that failed;
    // e.g. if iv_readChapter is found but progressBar_readChapter is not, id is
    // R.id.progressBar_readChapter and the message names that resource.
    missingId: {
      id = R.id.iv_readChapter;
      ImageView ivReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivReadChapter == null) {
        break missingId;
      }

      id = R.id.progressBar_readChapter;
      ProgressBar progressBarReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadChapter == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_peopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // This ID is taken from com.pay.R rather than this module's R class.
      id = com.pay.R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progressTitle;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_readTitle;
      TextView tvReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTitle == null) {
        break missingId;
      }

      id = R.id.tv_studyContent;
      TextView tvStudyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPadReadChapterHeadBinding((ConstraintLayout) rootView, ivReadChapter,
          progressBarReadChapter, tvBrief, tvPeopleNum, tvProgress, tvProgressTitle, tvReadTitle,
          tvStudyContent);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
