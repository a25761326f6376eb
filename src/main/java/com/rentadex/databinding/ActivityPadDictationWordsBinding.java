/*
 * Holds typed references to the views of the dictation screen layout, built by inflating the
 * layout or by binding an existing root view. bind checks ten children in a fixed order and fails
 * on the first one absent. Six of them are included layouts that are bound in turn through their
 * own binding classes, giving nested access to the player, the two word panels, the sense panel,
 * the water layout and the empty state. The remaining four are plain views held directly. The
 * finished object only stores these references and never changes them.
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

public final class ActivityPadDictationWordsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, kept as a ConstraintLayout after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateUiNoDataBinding emptyWords;

  /**
   * Is a nested binding rather than a View, so callers reach the player's children through its
   * fields, and the included root is available through its getRoot.
   */
  @NonNull
  public final LayoutRadioPlayerBinding layoutRadioPlayer;

  @NonNull
  public final LayoutWordLeftRightSlideBinding layoutWordLRSlide;

  @NonNull
  public final LayoutWordUpGlideBinding layoutWordUpGlide;

  /**
   * Is a plain ConstraintLayout found inside rootView, separate from rootView itself.
   */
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

  /**
   * The constructor is private, so the only route in is bind, which calls it after all ten lookups
   * and the six nested binds have succeeded.
   */
  private ActivityPadDictationWordsBinding(@NonNull ConstraintLayout rootView,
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
    // Hands back the stored root unchanged; the same object is returned on every call.
    return rootView;
  }

  @NonNull
  public static ActivityPadDictationWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadDictationWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, while the
    // parent, when present, still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_pad_dictation_words, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadDictationWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that comes back null breaks to the code after the block, where id still
    // identifies the view that was not found.
    missingId: {
      id = R.id.empty_words;
      View emptyWords = ViewBindings.findChildViewById(rootView, id);
      if (emptyWords == null) {
        break missingId;
      }
      // The nested bind runs right after each include is found, so a fault inside an included
      // layout is thrown from that nested call before later lookups here run.
      StateUiNoDataBinding binding_emptyWords = StateUiNoDataBinding.bind(emptyWords);

      id = R.id.layout_radioPlayer;
      View layoutRadioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioPlayer == null) {
        break missingId;
      }
      LayoutRadioPlayerBinding binding_layoutRadioPlayer = LayoutRadioPlayerBinding.bind(layoutRadioPlayer);

      id = R.id.layout_wordLRSlide;
      View layoutWordLRSlide = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordLRSlide == null) {
        break missingId;
      }
      LayoutWordLeftRightSlideBinding binding_layoutWordLRSlide = LayoutWordLeftRightSlideBinding.bind(layoutWordLRSlide);

      id = R.id.layout_wordUpGlide;
      View layoutWordUpGlide = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordUpGlide == null) {
        break missingId;
      }
      LayoutWordUpGlideBinding binding_layoutWordUpGlide = LayoutWordUpGlideBinding.bind(layoutWordUpGlide);

      // The id comes from another package's R class but is matched by integer value within this
      // tree, like the others.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mLayout_sense;
      View mLayoutSense = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSense == null) {
        break missingId;
      }
      LayoutSenseBinding binding_mLayoutSense = LayoutSenseBinding.bind(mLayoutSense);

      id = R.id.mLayout_waterDrap;
      View mLayoutWaterDrap = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutWaterDrap == null) {
        break missingId;
      }
      LayoutWaterDrapBinding binding_mLayoutWaterDrap = LayoutWaterDrapBinding.bind(mLayoutWaterDrap);

      id = R.id.titleBar_dictationWords;
      NewTemplateTitleBar titleBarDictationWords = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDictationWords == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The time view's id is also taken from another package's R class; it is the last lookup, so
      // the binding is built only after it succeeds.
      id = com.task.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityPadDictationWordsBinding((ConstraintLayout) rootView, binding_emptyWords,
          binding_layoutRadioPlayer, binding_layoutWordLRSlide, binding_layoutWordUpGlide,
          mConstraintLayout, binding_mLayoutSense, binding_mLayoutWaterDrap, titleBarDictationWords,
          tvProgress, tvTime);
    }
    // For example, if empty_words and layout_radioPlayer resolve but layout_wordLRSlide does not,
    // the message names layout_wordLRSlide's entry and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
