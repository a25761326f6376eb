/*
 * Holds typed references to the views of the fragment_pad_pack_chapter layout, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and end in bind, and a caller holding an already inflated root can call bind directly. bind
 * finds twelve child views by id in a fixed order and passes them with the root to the private
 * constructor. getRoot then returns that same root as a ConstraintLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * All fields are final and set once by the constructor, so an instance keeps the same view
 * references for its lifetime, and a different root needs a new bind call.
 */
public final class FragmentPadPackChapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final ConstraintLayout constraintPack;

  @NonNull
  public final LinearLayout linearPackChapter;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoExam;

  @NonNull
  public final TextView tvPackTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagDesc;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every required child has been found non-null.
   */
  private FragmentPadPackChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHead, @NonNull ConstraintLayout constraintPack,
      @NonNull LinearLayout linearPackChapter, @NonNull RecyclerView rvChapter,
      @NonNull TextView tvDesc, @NonNull TextView tvGoExam, @NonNull TextView tvPackTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull TextView tvTagDesc,
      @NonNull TextView tvTagTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintHead = constraintHead;
    this.constraintPack = constraintPack;
    this.linearPackChapter = linearPackChapter;
    this.rvChapter = rvChapter;
    this.tvDesc = tvDesc;
    this.tvGoExam = tvGoExam;
    this.tvPackTitle = tvPackTitle;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTagDesc = tvTagDesc;
    this.tvTagTitle = tvTagTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadPackChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent-derived
    // layout params, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadPackChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params, while attachToRoot false makes
    // inflate return the layout root itself rather than the parent; attaching, when requested, is
    // the separate addView below.
    View root = inflater.inflate(R.layout.fragment_pad_pack_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both branches, so a layout lacking any required id fails here with the
    // exception bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentPadPackChapterBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; on a failed lookup the labelled block is left with id still
    // naming the absent view, and the code after the block builds the error from it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so if tv_tag and tv_title
      // were both missing, only tv_tag would be reported.
      id = R.id.constraint_head;
      ConstraintLayout constraintHead = ViewBindings.findChildViewById(rootView, id);
      if (constraintHead == null) {
        break missingId;
      }

      id = R.id.constraint_pack;
      ConstraintLayout constraintPack = ViewBindings.findChildViewById(rootView, id);
      if (constraintPack == null) {
        break missingId;
      }

      id = R.id.linear_packChapter;
      LinearLayout linearPackChapter = ViewBindings.findChildViewById(rootView, id);
      if (linearPackChapter == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      // This id constant comes from com.pay.R instead of com.rentadex.R, as do those for tvStatus
      // and tvTitle.
      id = com.pay.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goExam;
      TextView tvGoExam = ViewBindings.findChildViewById(rootView, id);
      if (tvGoExam == null) {
        break missingId;
      }

      id = R.id.tv_packTitle;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tagDesc;
      TextView tvTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDesc == null) {
        break missingId;
      }

      id = R.id.tv_tagTitle;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were already found.
      return new FragmentPadPackChapterBinding((ConstraintLayout) rootView, constraintHead,
          constraintPack, linearPackChapter, rvChapter, tvDesc, tvGoExam, tvPackTitle, tvStatus,
          tvTag, tvTagDesc, tvTagTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_tag
    // produces a message ending in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
