/*
 * Gives typed access to the word-study list layout's views: a CheckBox, three ConstraintLayouts
 * besides the root, three ImageViews, a ProgressBar, three RecyclerViews, eleven TextViews, two
 * plain Views, and a nested LayoutWordListEmptyBinding built from the emptyUi child. Both inflate
 * overloads produce the view tree and hand its root to bind. bind resolves all 25 ids in a fixed
 * order and reaches the constructor only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ActivityWordStudyListBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; it is not looked up by id like the public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSeeAll;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintCheckPg;

  /**
   * Stores the binding created from the emptyUi child, not the child View itself, so code reaches
   * that child's views through this object.
   */
  @NonNull
  public final LayoutWordListEmptyBinding emptyUi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout mLinearLayout;

  @NonNull
  public final ProgressBar pgbStudyWord;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRadar;

  @NonNull
  public final RecyclerView rvStudyPg;

  @NonNull
  public final TextView tvCardStudy;

  @NonNull
  public final TextView tvCheckPass;

  @NonNull
  public final TextView tvFlashCard;

  @NonNull
  public final TextView tvGetMsg;

  @NonNull
  public final TextView tvPassTime;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvPgStudy;

  @NonNull
  public final TextView tvPgStudyCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordSize;

  @NonNull
  public final TextView tvWordTitle;

  @NonNull
  public final View viewCheckPass;

  @NonNull
  public final View viewFlashCard;

  /**
   * bind passes the 26 arguments in exactly this order, so adding or removing a view means
   * changing the field, this signature and bind together.
   */
  private ActivityWordStudyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSeeAll, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintCheckPg, @NonNull LayoutWordListEmptyBinding emptyUi,
      @NonNull ImageView ivBack, @NonNull ImageView ivPrint, @NonNull ImageView ivSetting,
      @NonNull ConstraintLayout mLinearLayout, @NonNull ProgressBar pgbStudyWord,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvRadar,
      @NonNull RecyclerView rvStudyPg, @NonNull TextView tvCardStudy,
      @NonNull TextView tvCheckPass, @NonNull TextView tvFlashCard, @NonNull TextView tvGetMsg,
      @NonNull TextView tvPassTime, @NonNull TextView tvPassWord, @NonNull TextView tvPgStudy,
      @NonNull TextView tvPgStudyCard, @NonNull TextView tvTitle, @NonNull TextView tvWordSize,
      @NonNull TextView tvWordTitle, @NonNull View viewCheckPass, @NonNull View viewFlashCard) {
    this.rootView = rootView;
    this.cbSeeAll = cbSeeAll;
    this.constraintBottom = constraintBottom;
    this.constraintCheckPg = constraintCheckPg;
    this.emptyUi = emptyUi;
    this.ivBack = ivBack;
    this.ivPrint = ivPrint;
    this.ivSetting = ivSetting;
    this.mLinearLayout = mLinearLayout;
    this.pgbStudyWord = pgbStudyWord;
    this.rvList = rvList;
    this.rvRadar = rvRadar;
    this.rvStudyPg = rvStudyPg;
    this.tvCardStudy = tvCardStudy;
    this.tvCheckPass = tvCheckPass;
    this.tvFlashCard = tvFlashCard;
    this.tvGetMsg = tvGetMsg;
    this.tvPassTime = tvPassTime;
    this.tvPassWord = tvPassWord;
    this.tvPgStudy = tvPgStudy;
    this.tvPgStudyCard = tvPgStudyCard;
    this.tvTitle = tvTitle;
    this.tvWordSize = tvWordSize;
    this.tvWordTitle = tvWordTitle;
    this.viewCheckPass = viewCheckPass;
    this.viewFlashCard = viewFlashCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_word_study_list, parent, false);
    // Attaching is done here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means a layout lacking any required id fails at inflate time,
    // not at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityWordStudyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    // Each lookup assigns id first, so breaking out leaves the failing id for the message built
    // after the block.
    missingId: {
      id = R.id.cb_seeAll;
      CheckBox cbSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSeeAll == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_checkPg;
      ConstraintLayout constraintCheckPg = ViewBindings.findChildViewById(rootView, id);
      if (constraintCheckPg == null) {
        break missingId;
      }

      // Found as a plain View because it is wrapped into its own binding on the next line, rather
      // than stored directly.
      id = R.id.emptyUi;
      View emptyUi = ViewBindings.findChildViewById(rootView, id);
      if (emptyUi == null) {
        break missingId;
      }
      // The nested bind runs before the remaining 21 lookups, so any exception it throws
      // propagates from here and later ids are never checked.
      LayoutWordListEmptyBinding binding_emptyUi = LayoutWordListEmptyBinding.bind(emptyUi);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // The generic lookup result is cast to the variable's type, so a view of a different class
      // under this id throws ClassCastException rather than taking the break.
      id = R.id.mLinearLayout;
      ConstraintLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.pgb_studyWord;
      ProgressBar pgbStudyWord = ViewBindings.findChildViewById(rootView, id);
      if (pgbStudyWord == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_radar;
      RecyclerView rvRadar = ViewBindings.findChildViewById(rootView, id);
      if (rvRadar == null) {
        break missingId;
      }

      id = R.id.rv_studyPg;
      RecyclerView rvStudyPg = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyPg == null) {
        break missingId;
      }

      id = R.id.tv_cardStudy;
      TextView tvCardStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStudy == null) {
        break missingId;
      }

      id = R.id.tv_checkPass;
      TextView tvCheckPass = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPass == null) {
        break missingId;
      }

      id = R.id.tv_flashCard;
      TextView tvFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashCard == null) {
        break missingId;
      }

      id = R.id.tv_getMsg;
      TextView tvGetMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMsg == null) {
        break missingId;
      }

      id = R.id.tv_passTime;
      TextView tvPassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTime == null) {
        break missingId;
      }

      id = R.id.tv_passWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tv_pgStudy;
      TextView tvPgStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvPgStudy == null) {
        break missingId;
      }

      id = R.id.tv_pgStudyCard;
      TextView tvPgStudyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPgStudyCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wordSize;
      TextView tvWordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSize == null) {
        break missingId;
      }

      id = R.id.tv_wordTitle;
      TextView tvWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTitle == null) {
        break missingId;
      }

      // viewCheckPass and viewFlashCard are typed as plain View, so any view class under these ids
      // satisfies the lookup.
      id = R.id.view_checkPass;
      View viewCheckPass = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckPass == null) {
        break missingId;
      }

      id = R.id.view_flashCard;
      View viewFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (viewFlashCard == null) {
        break missingId;
      }

      // The root cast runs only after all 25 lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityWordStudyListBinding((ConstraintLayout) rootView, cbSeeAll,
          constraintBottom, constraintCheckPg, binding_emptyUi, ivBack, ivPrint, ivSetting,
          mLinearLayout, pgbStudyWord, rvList, rvRadar, rvStudyPg, tvCardStudy, tvCheckPass,
          tvFlashCard, tvGetMsg, tvPassTime, tvPassWord, tvPgStudy, tvPgStudyCard, tvTitle,
          tvWordSize, tvWordTitle, viewCheckPass, viewFlashCard);
    }
    // Reached only by a break; for example, a layout that has every child except tv_title leaves
    // id at R.id.tv_title, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
