/*
 * Holds typed, non-null references to the views of the activity_exam layout, so callers read
 * fields instead of searching the hierarchy. A caller either inflates the layout through an
 * inflate method or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each required child by ID in a fixed order and calls the private constructor only when all of
 * them are found. An absent view stops binding with a NullPointerException that names the first
 * missing ID. Every field is final and is set once in the constructor.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.ProgressWebView;
import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.rentadex.R;

/**
 * Twenty-five public view fields plus the private root; mFrameLayout refers to the same object as
 * rootView, because bind fills both from the one cast root.
 */
public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivMicBg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceL1;

  @NonNull
  public final ImageView ivVoiceL2;

  @NonNull
  public final ImageView ivVoiceL3;

  @NonNull
  public final ImageView ivVoiceL4;

  @NonNull
  public final ImageView ivVoiceL5;

  @NonNull
  public final ImageView ivVoiceL6;

  @NonNull
  public final ImageView ivVoiceR1;

  @NonNull
  public final ImageView ivVoiceR2;

  @NonNull
  public final ImageView ivVoiceR3;

  @NonNull
  public final ImageView ivVoiceR4;

  @NonNull
  public final ImageView ivVoiceR5;

  @NonNull
  public final ImageView ivVoiceR6;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final ProgressWebView ztWeb;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks and only stores references.
   */
  private ActivityExamBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTip,
      @NonNull ConstraintLayout clVoice, @NonNull ImageView ivBottomBg, @NonNull ImageView ivMicBg,
      @NonNull ImageView ivTip, @NonNull ImageView ivVoice, @NonNull ImageView ivVoiceL1,
      @NonNull ImageView ivVoiceL2, @NonNull ImageView ivVoiceL3, @NonNull ImageView ivVoiceL4,
      @NonNull ImageView ivVoiceL5, @NonNull ImageView ivVoiceL6, @NonNull ImageView ivVoiceR1,
      @NonNull ImageView ivVoiceR2, @NonNull ImageView ivVoiceR3, @NonNull ImageView ivVoiceR4,
      @NonNull ImageView ivVoiceR5, @NonNull ImageView ivVoiceR6,
      @NonNull FrameLayout mFrameLayout, @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull TemplateTitle titleBar, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvVoice, @NonNull ProgressWebView ztWeb) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.clVoice = clVoice;
    this.ivBottomBg = ivBottomBg;
    this.ivMicBg = ivMicBg;
    this.ivTip = ivTip;
    this.ivVoice = ivVoice;
    this.ivVoiceL1 = ivVoiceL1;
    this.ivVoiceL2 = ivVoiceL2;
    this.ivVoiceL3 = ivVoiceL3;
    this.ivVoiceL4 = ivVoiceL4;
    this.ivVoiceL5 = ivVoiceL5;
    this.ivVoiceL6 = ivVoiceL6;
    this.ivVoiceR1 = ivVoiceR1;
    this.ivVoiceR2 = ivVoiceR2;
    this.ivVoiceR3 = ivVoiceR3;
    this.ivVoiceR4 = ivVoiceR4;
    this.ivVoiceR5 = ivVoiceR5;
    this.ivVoiceR6 = ivVoiceR6;
    this.mFrameLayout = mFrameLayout;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvVoice = tvVoice;
    this.ztWeb = ztWeb;
  }

  /**
   * Satisfies ViewBinding; returns the same FrameLayout object that mFrameLayout holds.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. Passing parent still lets
    // LayoutInflater build the root's LayoutParams from it, and attaching by hand below keeps root
    // as the view handed to bind; attachToRoot true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated activity_exam hierarchy. It throws NullPointerException for the
   * first required ID not found, and ClassCastException once the root cast is reached if rootView
   * is not a FrameLayout.
   */
  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed check breaks out to the code after it, where id still holds the
    // ID that was not found, and only a full pass reaches the return inside. Example: if cl_tip
    // and cl_voice are found but iv_bottom_bg is not, id equals R.id.iv_bottom_bg at the break and
    // the later lookups never run.
    missingId: {
      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_mic_bg;
      ImageView ivMicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMicBg == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_voice_l1;
      ImageView ivVoiceL1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL1 == null) {
        break missingId;
      }

      id = R.id.iv_voice_l2;
      ImageView ivVoiceL2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL2 == null) {
        break missingId;
      }

      id = R.id.iv_voice_l3;
      ImageView ivVoiceL3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL3 == null) {
        break missingId;
      }

      id = R.id.iv_voice_l4;
      ImageView ivVoiceL4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL4 == null) {
        break missingId;
      }

      id = R.id.iv_voice_l5;
      ImageView ivVoiceL5 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL5 == null) {
        break missingId;
      }

      id = R.id.iv_voice_l6;
      ImageView ivVoiceL6 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceL6 == null) {
        break missingId;
      }

      id = R.id.iv_voice_r1;
      ImageView ivVoiceR1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceR1 == null) {
        break missingId;
      }

      id = R.id.iv_voice_r2;
      ImageView ivVoiceR2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceR2 == null) {
        break missingId;
      }

      id = R.id.iv_voice_r3;
      ImageView ivVoiceR3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceR3 == null) {
        break missingId;
      }

      id = R.id.iv_voice_r4;
      ImageView ivVoiceR4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceR4 == null) {
        break missingId;
      }

      id = R.id.iv_voice_r5;
      ImageView ivVoiceR5 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceR5 == null) {
        break missingId;
      }

      id = R.id.iv_voice_r6;
      ImageView ivVoiceR6 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceR6 == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly, so mFrameLayout and getRoot() return
      // one object. This cast throws ClassCastException, not the NullPointerException below, if
      // the root is some other view type.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.zt_web;
      ProgressWebView ztWeb = ViewBindings.findChildViewById(rootView, id);
      if (ztWeb == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; rootView is cast again here for the
      // private root field.
      return new ActivityExamBinding((FrameLayout) rootView, clTip, clVoice, ivBottomBg, ivMicBg,
          ivTip, ivVoice, ivVoiceL1, ivVoiceL2, ivVoiceL3, ivVoiceL4, ivVoiceL5, ivVoiceL6,
          ivVoiceR1, ivVoiceR2, ivVoiceR3, ivVoiceR4, ivVoiceR5, ivVoiceR6, mFrameLayout,
          mStatusBarHeightView, titleBar, tvTime, tvTip, tvVoice, ztWeb);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
