/*
 * Binds the activity_dictation_words layout. Its ConstraintLayout root holds six included layouts,
 * each wrapped in its own binding, plus a title bar, an inner ConstraintLayout and two text views.
 * inflate builds the tree and calls bind, which finds the ten children in a fixed order and wraps
 * each include right after its null check. It then passes everything to the private constructor.
 * The first required child not found stops bind with a NullPointerException naming its id, so
 * later children are not searched.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiNoDataBinding;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.NewTemplateTitleBar;

public final class ActivityDictationWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Of type com.common.databinding.StateUiNoDataBinding, bound in bind from the child with id
   * empty_words.
   */
  @NonNull
  public final StateUiNoDataBinding emptyWords;

  @NonNull
  public final LayoutRadioPlayerBinding layoutRadioPlayer;

  @NonNull
  public final LayoutWordLeftRightSlideBinding layoutWordLRSlide;

  @NonNull
  public final LayoutWordUpGlideBinding layoutWordUpGlide;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final LayoutSenseBinding mLayoutSense;

  @NonNull
  public final LayoutWaterDrapBinding mLayoutWaterDrap;

  @NonNull
  public final NewTemplateTitleBar titleBarDictationWords;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  private ActivityDictationWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyWords, @NonNull LayoutRadioPlayerBinding layoutRadioPlayer,
      @NonNull LayoutWordLeftRightSlideBinding layoutWordLRSlide,
      @NonNull LayoutWordUpGlideBinding layoutWordUpGlide,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull LayoutSenseBinding mLayoutSense,
      @NonNull LayoutWaterDrapBinding mLayoutWaterDrap,
      @NonNull NewTemplateTitleBar titleBarDictationWords, @NonNull TextView tvProgress,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.emptyWords = emptyWords;
    this.layoutRadioPlayer = layoutRadioPlayer;
    this.layoutWordLRSlide = layoutWordLRSlide;
    this.layoutWordUpGlide = layoutWordUpGlide;
    this.mConstraintLayout = mConstraintLayout;
    this.mLayoutSense = mLayoutSense;
    this.mLayoutWaterDrap = mLayoutWaterDrap;
    this.titleBarDictationWords = titleBarDictationWords;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictationWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a container or use it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new root rather than parent. parent still
    // sets the root's layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dictation_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictationWordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_words;
      View emptyWords = ViewBindings.findChildViewById(rootView, id);
      if (emptyWords == null) {
        break missingId;
      }
      // Each include is found as a plain View and wrapped only after its null check, so each of
      // the six nested bind calls receives a non-null root.
      StateUiNoDataBinding bindingEmptyWords = StateUiNoDataBinding.bind(emptyWords);

      id = R.id.layout_radioPlayer;
      View layoutRadioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioPlayer == null) {
        break missingId;
      }
      LayoutRadioPlayerBinding bindingLayoutRadioPlayer = LayoutRadioPlayerBinding.bind(layoutRadioPlayer);

      id = R.id.layout_word_LR_slide;
      View layoutWordLRSlide = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordLRSlide == null) {
        break missingId;
      }
      LayoutWordLeftRightSlideBinding bindingLayoutWordLRSlide = LayoutWordLeftRightSlideBinding.bind(layoutWordLRSlide);

      id = R.id.layout_word_up_glide;
      View layoutWordUpGlide = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordUpGlide == null) {
        break missingId;
      }
      LayoutWordUpGlideBinding bindingLayoutWordUpGlide = LayoutWordUpGlideBinding.bind(layoutWordUpGlide);

      // Three ids here come from other R classes: this one and tv_progress from com.pay.R, and
      // tv_time from com.task.R. Each is still looked up under rootView.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mLayout_Sense;
      View mLayoutSense = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSense == null) {
        break missingId;
      }
      LayoutSenseBinding bindingMLayoutSense = LayoutSenseBinding.bind(mLayoutSense);

      id = R.id.mLayout_WaterDrap;
      View mLayoutWaterDrap = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutWaterDrap == null) {
        break missingId;
      }
      LayoutWaterDrapBinding bindingMLayoutWaterDrap = LayoutWaterDrapBinding.bind(mLayoutWaterDrap);

      id = R.id.titleBar_dictationWords;
      // The custom title bar is assigned directly as its own type, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      NewTemplateTitleBar titleBarDictationWords = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDictationWords == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = com.task.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ten children and the cast root go to the constructor; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityDictationWordsBinding((ConstraintLayout) rootView, bindingEmptyWords,
          bindingLayoutRadioPlayer, bindingLayoutWordLRSlide, bindingLayoutWordUpGlide,
          mConstraintLayout, bindingMLayoutSense, bindingMLayoutWaterDrap, titleBarDictationWords,
          tvProgress, tvTime);
    }
    // id holds whichever constant was assigned last, for example com.task.R.id.tv_time when all
    // the other children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
