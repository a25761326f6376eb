/*
 * Binds the views of the R.layout.activity_pad_filter_word layout to typed final fields, so
 * callers can use them without their own id lookups. Either inflate overload inflates that layout
 * and passes the new root to bind. bind looks up every required id under that root, wraps the
 * emptyUi child in its own LayoutWordListEmptyBinding, and hands all results to the private
 * constructor. A binding is only created when every lookup succeeds, so no field is null once an
 * instance exists. The instance holds nothing beyond these view references, and none of them
 * change after construction.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.study.R;

/**
 * Immutable holder whose private constructor is called only from bind, so outside code gets
 * instances only through inflate or bind.
 */
public final class ActivityPadFilterWordBinding implements ViewBinding {
  /**
   * Root of the layout: the view bind received, cast to ConstraintLayout. It is exposed through
   * getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSeeAll;

  @NonNull
  public final ConstraintLayout constraintAllPg;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintCheckPg;

  /**
   * Not a view but a LayoutWordListEmptyBinding that bind builds from the child with id emptyUi.
   * That included layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutWordListEmptyBinding emptyUi;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final LinearLayout linearPg;

  @NonNull
  public final LinearLayout linearWord;

  /**
   * Declared as ConstraintLayout, so the view under id mLinearLayout must be a ConstraintLayout or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout mLinearLayout;

  @NonNull
  public final ProgressBar pgbStudyWord;

  @NonNull
  public final RecyclerView rvRadar;

  @NonNull
  public final RecyclerView rvStudyPg;

  @NonNull
  public final RecyclerView rvWordList;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvAllWordSize;

  @NonNull
  public final TextView tvCardStudy;

  @NonNull
  public final TextView tvCheckPass;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterWord;

  @NonNull
  public final TextView tvFlashCard;

  @NonNull
  public final TextView tvGetMsg;

  @NonNull
  public final TextView tvPassTime;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvPg;

  @NonNull
  public final TextView tvPgStudy;

  @NonNull
  public final TextView tvPgStudyCard;

  @NonNull
  public final TextView tvPgTag;

  @NonNull
  public final TextView tvPgTitle;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWordSize;

  @NonNull
  public final TextView tvWordTag;

  @NonNull
  public final TextView tvWordTitle;

  /**
   * Typed as plain View, so callers get only the base View API here unless they cast.
   */
  @NonNull
  public final View viewCheckPass;

  @NonNull
  public final View viewFlashCard;

  /**
   * Stores each view that bind already resolved, unchanged. It does no lookups or checks of its
   * own and relies on bind to pass only non-null views.
   */
  private ActivityPadFilterWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSeeAll, @NonNull ConstraintLayout constraintAllPg,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintCheckPg,
      @NonNull LayoutWordListEmptyBinding emptyUi, @NonNull ImageView ivFilter,
      @NonNull ImageView ivPrint, @NonNull ImageView ivSetting, @NonNull LinearLayout linearFilter,
      @NonNull LinearLayout linearPg, @NonNull LinearLayout linearWord,
      @NonNull ConstraintLayout mLinearLayout, @NonNull ProgressBar pgbStudyWord,
      @NonNull RecyclerView rvRadar, @NonNull RecyclerView rvStudyPg,
      @NonNull RecyclerView rvWordList, @NonNull TemplateTitle titleBar,
      @NonNull TextView tvAllWordSize, @NonNull TextView tvCardStudy, @NonNull TextView tvCheckPass,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterWord, @NonNull TextView tvFlashCard,
      @NonNull TextView tvGetMsg, @NonNull TextView tvPassTime, @NonNull TextView tvPassWord,
      @NonNull TextView tvPg, @NonNull TextView tvPgStudy, @NonNull TextView tvPgStudyCard,
      @NonNull TextView tvPgTag, @NonNull TextView tvPgTitle, @NonNull TextView tvRemind,
      @NonNull TextView tvTip, @NonNull TextView tvWordSize, @NonNull TextView tvWordTag,
      @NonNull TextView tvWordTitle, @NonNull View viewCheckPass, @NonNull View viewFlashCard) {
    this.rootView = rootView;
    this.cbSeeAll = cbSeeAll;
    this.constraintAllPg = constraintAllPg;
    this.constraintBottom = constraintBottom;
    this.constraintCheckPg = constraintCheckPg;
    this.emptyUi = emptyUi;
    this.ivFilter = ivFilter;
    this.ivPrint = ivPrint;
    this.ivSetting = ivSetting;
    this.linearFilter = linearFilter;
    this.linearPg = linearPg;
    this.linearWord = linearWord;
    this.mLinearLayout = mLinearLayout;
    this.pgbStudyWord = pgbStudyWord;
    this.rvRadar = rvRadar;
    this.rvStudyPg = rvStudyPg;
    this.rvWordList = rvWordList;
    this.titleBar = titleBar;
    this.tvAllWordSize = tvAllWordSize;
    this.tvCardStudy = tvCardStudy;
    this.tvCheckPass = tvCheckPass;
    this.tvFilter = tvFilter;
    this.tvFilterWord = tvFilterWord;
    this.tvFlashCard = tvFlashCard;
    this.tvGetMsg = tvGetMsg;
    this.tvPassTime = tvPassTime;
    this.tvPassWord = tvPassWord;
    this.tvPg = tvPg;
    this.tvPgStudy = tvPgStudy;
    this.tvPgStudyCard = tvPgStudyCard;
    this.tvPgTag = tvPgTag;
    this.tvPgTitle = tvPgTitle;
    this.tvRemind = tvRemind;
    this.tvTip = tvTip;
    this.tvWordSize = tvWordSize;
    this.tvWordTag = tvWordTag;
    this.tvWordTitle = tvWordTitle;
    this.viewCheckPass = viewCheckPass;
    this.viewFlashCard = viewFlashCard;
  }

  /**
   * Satisfies ViewBinding by returning the root as its concrete ConstraintLayout type, so callers
   * need no cast to use ConstraintLayout methods on it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false, so the root comes back detached and no parent
   * supplies layout params for it.
   */
  @NonNull
  public static ActivityPadFilterWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it goes to LayoutInflater with attach set to false, so it only supplies
   * layout params; attaching happens afterwards through addView. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityPadFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and it also makes inflate return the
    // layout's own root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_pad_filter_word, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so the view is already in parent even if bind then
      // throws for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and stops at the first one not
   * found. On success it builds the binding; otherwise it throws. It also works on a view inflated
   * elsewhere, as long as that view is a ConstraintLayout holding all of these ids.
   */
  @NonNull
  public static ActivityPadFilterWordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the success path
    // returns from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      // Setting id before each lookup lets the error path name the exact view. For example, if
      // cb_seeAll is found but constraint_allPg is not, id still holds R.id.constraint_allPg when
      // the break happens.
      id = R.id.cb_seeAll;
      CheckBox cbSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSeeAll == null) {
        break missingId;
      }

      id = R.id.constraint_allPg;
      ConstraintLayout constraintAllPg = ViewBindings.findChildViewById(rootView, id);
      if (constraintAllPg == null) {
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

      id = R.id.emptyUi;
      // Found as a plain View because only the nested binding built from it is stored, not this
      // view.
      View emptyUi = ViewBindings.findChildViewById(rootView, id);
      if (emptyUi == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding always receives a non-null view.
      // Its own lookups run before the remaining ids below are checked.
      LayoutWordListEmptyBinding binding_emptyUi = LayoutWordListEmptyBinding.bind(emptyUi);

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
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

      id = R.id.linear_filter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.linear_pg;
      LinearLayout linearPg = ViewBindings.findChildViewById(rootView, id);
      if (linearPg == null) {
        break missingId;
      }

      id = R.id.linear_word;
      LinearLayout linearWord = ViewBindings.findChildViewById(rootView, id);
      if (linearWord == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout variable, so a view of another type under
      // this id fails at this assignment with a ClassCastException instead of being stored.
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

      id = R.id.rv_wordList;
      RecyclerView rvWordList = ViewBindings.findChildViewById(rootView, id);
      if (rvWordList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_allWordSize;
      TextView tvAllWordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWordSize == null) {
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

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filterWord;
      TextView tvFilterWord = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWord == null) {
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

      id = R.id.tv_pg;
      TextView tvPg = ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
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

      id = R.id.tv_pgTag;
      TextView tvPgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPgTag == null) {
        break missingId;
      }

      id = R.id.tv_pgTitle;
      TextView tvPgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPgTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wordSize;
      TextView tvWordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSize == null) {
        break missingId;
      }

      id = R.id.tv_wordTag;
      TextView tvWordTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTag == null) {
        break missingId;
      }

      id = R.id.tv_wordTitle;
      TextView tvWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTitle == null) {
        break missingId;
      }

      // Plain View lookup: any view type with this id satisfies it, and only its presence is
      // checked.
      id = R.id.view_checkPass;
      View viewCheckPass = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckPass == null) {
        break missingId;
      }

      // Last lookup; falling through this check means every id in the layout was found.
      id = R.id.view_flashCard;
      View viewFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (viewFlashCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here even when every child was found.
      return new ActivityPadFilterWordBinding((ConstraintLayout) rootView, cbSeeAll,
          constraintAllPg, constraintBottom, constraintCheckPg, binding_emptyUi, ivFilter, ivPrint,
          ivSetting, linearFilter, linearPg, linearWord, mLinearLayout, pgbStudyWord, rvRadar,
          rvStudyPg, rvWordList, titleBar, tvAllWordSize, tvCardStudy, tvCheckPass, tvFilter,
          tvFilterWord, tvFlashCard, tvGetMsg, tvPassTime, tvPassWord, tvPg, tvPgStudy,
          tvPgStudyCard, tvPgTag, tvPgTitle, tvRemind, tvTip, tvWordSize, tvWordTag, tvWordTitle,
          viewCheckPass, viewFlashCard);
    }
    // Reached only through a break, when id still holds the failed lookup. The numeric id becomes
    // its resource name in package:id/name form, so the message points at the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, so a caller handling missing views must catch
    // that type; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
