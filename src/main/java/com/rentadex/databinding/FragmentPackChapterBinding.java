/*
 * Binds fragment_pack_chapter to thirteen typed fields: three ConstraintLayouts, a LinearLayout, a
 * chapter RecyclerView and eight text views. bind walks the ids in a fixed order, stops at the
 * first one missing and throws with that id's resource name. inflate only creates the layout and
 * delegates to bind. The ids for tvDesc, tvStatus and tvTitle are taken from com.pay.R rather than
 * this module's R, so those three views must carry the ids that class declares.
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

public final class FragmentPackChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final ConstraintLayout constraintPack;

  /**
   * Not a child: constraintPackChapter is the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout constraintPackChapter;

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

  private FragmentPackChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHead, @NonNull ConstraintLayout constraintPack,
      @NonNull ConstraintLayout constraintPackChapter, @NonNull LinearLayout linearPackChapter,
      @NonNull RecyclerView rvChapter, @NonNull TextView tvDesc, @NonNull TextView tvGoExam,
      @NonNull TextView tvPackTitle, @NonNull TextView tvStatus, @NonNull TextView tvTag,
      @NonNull TextView tvTagDesc, @NonNull TextView tvTagTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintHead = constraintHead;
    this.constraintPack = constraintPack;
    this.constraintPackChapter = constraintPackChapter;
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
  public static FragmentPackChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because with attachToRoot true the inflater would return the parent, not
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_pack_chapter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackChapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id last tried is then reported.
    int id;
    missingId: {
      // The order of these checks decides what is reported. With constraint_head present and
      // constraint_pack missing, the break leaves id as R.id.constraint_pack.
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

      // No lookup here: the root is cast directly. A root of another type throws a
      // ClassCastException at this point, before the later ids are checked, and never produces the
      // missing-view message.
      ConstraintLayout constraintPackChapter = (ConstraintLayout) rootView;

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

      // rootView and constraintPackChapter are the same object passed twice, once for getRoot and
      // once for the public field.
      return new FragmentPackChapterBinding((ConstraintLayout) rootView, constraintHead,
          constraintPack, constraintPackChapter, linearPackChapter, rvChapter, tvDesc, tvGoExam,
          tvPackTitle, tvStatus, tvTag, tvTagDesc, tvTagTitle, tvTitle);
    }
    // id is whatever was assigned last before the break, so the message names only the first
    // missing child, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
