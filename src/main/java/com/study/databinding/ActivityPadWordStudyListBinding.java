/*
 * Holds direct references to the views of the activity_pad_word_study_list layout so callers can
 * reach them without their own id lookups. A binding comes either from inflate, which inflates the
 * layout and then hands the root to bind, or from bind on a view tree that already exists. bind
 * resolves every required id under the root in a fixed order. It either builds the object with all
 * views present or throws, so a constructed binding never holds a null field. The empty-state
 * views are wrapped in their own LayoutWordListEmptyBinding rather than exposed as a plain View.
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

public final class ActivityPadWordStudyListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot, which the
   * ViewBinding interface requires.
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
   * Not a view but a child binding, built by LayoutWordListEmptyBinding.bind from the view with id
   * emptyUi, so the empty-state children are reached through this field.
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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the argument order must match the call at the end of bind.
   */
  private ActivityPadWordStudyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSeeAll, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintCheckPg, @NonNull LayoutWordListEmptyBinding emptyUi,
      @NonNull ImageView ivBack, @NonNull ImageView ivPrint, @NonNull ImageView ivSetting,
      @NonNull ConstraintLayout mLinearLayout, @NonNull ProgressBar pgbStudyWord,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvRadar, @NonNull RecyclerView rvStudyPg,
      @NonNull TextView tvCardStudy, @NonNull TextView tvCheckPass, @NonNull TextView tvFlashCard,
      @NonNull TextView tvGetMsg, @NonNull TextView tvPassTime, @NonNull TextView tvPassWord,
      @NonNull TextView tvPgStudy, @NonNull TextView tvPgStudyCard, @NonNull TextView tvTitle,
      @NonNull TextView tvWordSize, @NonNull TextView tvWordTitle, @NonNull View viewCheckPass,
      @NonNull View viewFlashCard) {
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
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPadWordStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a parent's LayoutParams
    // are not applied until the caller places the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadWordStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards; parent is still
    // passed so the root gets LayoutParams generated from it. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pad_word_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPadWordStudyListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The labeled block is left normally only through the return at its end; every break lands at
    // the throw below, with id still holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was not
      // found. For example, if cb_seeAll is found but constraint_bottom is not, the break leaves
      // id equal to R.id.constraint_bottom.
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

      id = R.id.emptyUi;
      // Looked up as a plain View because only its children are used here; a null still aborts
      // before the nested bind is attempted.
      View emptyUi = ViewBindings.findChildViewById(rootView, id);
      if (emptyUi == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, which does its own lookups inside emptyUi and may
      // throw for its own missing views before the checks below run.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when all children were found.
      return new ActivityPadWordStudyListBinding((ConstraintLayout) rootView, cbSeeAll,
          constraintBottom, constraintCheckPg, binding_emptyUi, ivBack, ivPrint, ivSetting,
          mLinearLayout, pgbStudyWord, rvList, rvRadar, rvStudyPg, tvCardStudy, tvCheckPass,
          tvFlashCard, tvGetMsg, tvPassTime, tvPassWord, tvPgStudy, tvPgStudyCard, tvTitle,
          tvWordSize, tvWordTitle, viewCheckPass, viewFlashCard);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
