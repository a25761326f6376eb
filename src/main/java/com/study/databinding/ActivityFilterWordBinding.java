/*
 * Holds typed references to the views of the activity_filter_word layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and pass the root
 * to bind; callers with an already inflated root can call bind directly. bind looks up each child
 * by id, in a fixed order, and passes them all to the private constructor. The view under emptyUi
 * is wrapped in its own LayoutWordListEmptyBinding instead of being stored as a plain view. If any
 * lookup fails, bind throws instead of returning a partly filled object, so each public field is
 * non-null once an instance exists.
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

public final class ActivityFilterWordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind has already cast it to ConstraintLayout
   * before it reaches the constructor.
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
   * This is a nested binding, not a view: bind finds the view under R.id.emptyUi and wraps it with
   * LayoutWordListEmptyBinding.bind, so that layout's children are reached through this object.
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
   * Typed ConstraintLayout, matching the type that bind assigns from the lookup.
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
   * Typed only as View, so code that needs a subclass's methods must cast it, and the lookup in
   * bind accepts any view class under this id.
   */
  @NonNull
  public final View viewCheckPass;

  @NonNull
  public final View viewFlashCard;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor itself stores the arguments without checks.
   */
  private ActivityFilterWordBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the same object that bind received as rootView, narrowed to ConstraintLayout so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created unattached, and no parent layout parameters
   * are applied to it.
   */
  @NonNull
  public static ActivityFilterWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only for layout parameters, with attachToRoot false, so
   * inflate returns the layout's own root rather than the parent, which is what bind needs;
   * attaching, if asked for, is done by hand afterwards.
   */
  @NonNull
  public static ActivityFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter_word, parent, false);
    // With attachToParent true and a null parent, addView is called on null and a
    // NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, searching below rootView; the first
   * id that yields null stops the search, so only that one view is named in the exception, even if
   * several are absent.
   */
  @NonNull
  public static ActivityFilterWordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Labeled block: break skips the return and falls through to the throw while id still holds
    // the id that failed. For example, if cb_seeAll is found but constraint_allPg is not, the
    // block ends with id equal to R.id.constraint_allPg.
    missingId: {
      id = R.id.cb_seeAll;
      // The result type is inferred from the variable, so a view of a different class under this
      // id fails here with ClassCastException rather than producing null.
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
      // Looked up as a plain View because it is handed to another binding, not stored directly.
      View emptyUi = ViewBindings.findChildViewById(rootView, id);
      if (emptyUi == null) {
        break missingId;
      }
      // Wrapping happens at once, before the remaining lookups, so any exception from
      // LayoutWordListEmptyBinding.bind is raised before later views in this layout are checked.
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

      // TemplateTitle comes from com.common.view; like the other lookups, a view of another class
      // under this id fails the implicit cast.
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

      // Both this lookup and the one for view_flashCard use plain View, so only absence, not view
      // class, can make them fail.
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

      // Reached only when every lookup has succeeded. rootView is cast to ConstraintLayout here,
      // so a root of another type fails with ClassCastException at this point. The arguments must
      // stay in the constructor's parameter order: many of them share a type, so a swap would
      // still compile but wire fields to the wrong views.
      return new ActivityFilterWordBinding((ConstraintLayout) rootView, cbSeeAll,
          constraintAllPg, constraintBottom, constraintCheckPg, binding_emptyUi, ivFilter, ivPrint,
          ivSetting, linearFilter, linearPg, linearWord, mLinearLayout, pgbStudyWord, rvRadar,
          rvStudyPg, rvWordList, titleBar, tvAllWordSize, tvCardStudy, tvCheckPass, tvFilter,
          tvFilterWord, tvFlashCard, tvGetMsg, tvPassTime, tvPassWord, tvPg, tvPgStudy,
          tvPgStudyCard, tvPgTag, tvPgTitle, tvRemind, tvTip, tvWordSize, tvWordTag, tvWordTitle,
          viewCheckPass, viewFlashCard);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // if no resource has that id, Resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
