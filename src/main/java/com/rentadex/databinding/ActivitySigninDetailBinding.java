/*
 * Binds the sign-in detail screen layout to typed references. `inflate` builds the tree from
 * `activity_signin_detail` and always delegates to `bind`, which resolves twelve required children
 * by id and stores them with the ConstraintLayout root. These include a plain View, a Switch and a
 * TemplateTitle. Lookups run in a fixed order and stop at the first missing id, which becomes a
 * NullPointerException carrying that id's resource name. Construction happens only after every
 * lookup succeeds, so all public fields are non-null and final for the object's life.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivitySigninDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gifMood;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivRemind;

  /**
   * Typed only as View, so callers get no widget-specific methods here; a view of any class under
   * this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvSignInDetail;

  @NonNull
  public final Switch switchSignInDetail;

  /**
   * If a view of an unrelated class sits under this id, the implicit cast at the assignment in
   * `bind` throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TemplateTitle titleBarSignInDetail;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvSignInDays;

  @NonNull
  public final TextView tvTodayMood;

  /**
   * Private; `bind` is the only caller and passes only views it has already found.
   */
  private ActivitySigninDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gifMood, @NonNull ImageView ivNote, @NonNull ImageView ivRemind,
      @NonNull View line, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvSignInDetail,
      @NonNull Switch switchSignInDetail, @NonNull TemplateTitle titleBarSignInDetail,
      @NonNull TextView tvMood, @NonNull TextView tvSignInDays, @NonNull TextView tvTodayMood) {
    this.rootView = rootView;
    this.gifMood = gifMood;
    this.ivNote = ivNote;
    this.ivRemind = ivRemind;
    this.line = line;
    this.mConstraintLayout = mConstraintLayout;
    this.rvCalendar = rvCalendar;
    this.rvSignInDetail = rvSignInDetail;
    this.switchSignInDetail = switchSignInDetail;
    this.titleBarSignInDetail = titleBarSignInDetail;
    this.tvMood = tvMood;
    this.tvSignInDays = tvSignInDays;
    this.tvTodayMood = tvTodayMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, if given, only shapes the root's layout params,
    // and the explicit `addView` below does the attaching, which requires a non-null parent when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_signin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Any null result breaks out of this block to the error path with `id` set to the failed
    // lookup. The first absent view in this order is the one reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.gif_mood;
      ImageView gifMood = ViewBindings.findChildViewById(rootView, id);
      if (gifMood == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_signInDetail;
      RecyclerView rvSignInDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSignInDetail == null) {
        break missingId;
      }

      id = R.id.switch_signInDetail;
      Switch switchSignInDetail = ViewBindings.findChildViewById(rootView, id);
      if (switchSignInDetail == null) {
        break missingId;
      }

      id = R.id.titleBar_signInDetail;
      TemplateTitle titleBarSignInDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSignInDetail == null) {
        break missingId;
      }

      id = R.id.tv_Mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_signInDays;
      TextView tvSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDays == null) {
        break missingId;
      }

      id = R.id.tv_todayMood;
      TextView tvTodayMood = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMood == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivitySigninDetailBinding((ConstraintLayout) rootView, gifMood, ivNote, ivRemind,
          line, mConstraintLayout, rvCalendar, rvSignInDetail, switchSignInDetail,
          titleBarSignInDetail, tvMood, tvSignInDays, tvTodayMood);
    }
    // Reached only by a break. `getResourceName` turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
