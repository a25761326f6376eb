/*
 * Binds the views of the common-unit layout to typed fields so screen code reaches each one
 * directly. inflate creates the tree from R.layout.activity_common_unit and forwards it to bind,
 * which resolves fifteen children one after another and stops at the first missing one by throwing
 * with its resource name. The layout root has no lookup of its own: it fills both rootView and
 * constraintCommonUnit, so those two fields are one object. Two ids come from com.home.R rather
 * than this module's R. The view still has to sit in this layout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityCommonUnitBinding implements ViewBinding {
  /**
   * Same object as constraintCommonUnit; both are the root handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGoLab;

  @NonNull
  public final TextView btnRead;

  /**
   * Taken straight from the root rather than searched for, because the child lookup covers only
   * descendants and would never match the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintCommonUnit;

  @NonNull
  public final ConstraintLayout constraintRead;

  @NonNull
  public final ImageView ivIntelligentRecommendation;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  /**
   * Typed as a plain View, so only the base View API is available here; any narrower use needs a
   * cast by the caller.
   */
  @NonNull
  public final View playerHolder;

  @NonNull
  public final RecyclerView rvUnitData;

  @NonNull
  public final RecyclerView rvUnitProgress;

  @NonNull
  public final TemplateTitle titleBarUnit;

  @NonNull
  public final TextView tvChooseMode;

  @NonNull
  public final TextView tvIntelligentNum;

  @NonNull
  public final TextView tvIntelligentRecommendation;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private; bind is the only caller, and the order of arguments must match the order bind passes
   * them in.
   */
  private ActivityCommonUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoLab, @NonNull TextView btnRead,
      @NonNull ConstraintLayout constraintCommonUnit, @NonNull ConstraintLayout constraintRead,
      @NonNull ImageView ivIntelligentRecommendation, @NonNull ImageView ivRead,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull View playerHolder,
      @NonNull RecyclerView rvUnitData, @NonNull RecyclerView rvUnitProgress,
      @NonNull TemplateTitle titleBarUnit, @NonNull TextView tvChooseMode,
      @NonNull TextView tvIntelligentNum, @NonNull TextView tvIntelligentRecommendation,
      @NonNull TextView tvReadNum, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnGoLab = btnGoLab;
    this.btnRead = btnRead;
    this.constraintCommonUnit = constraintCommonUnit;
    this.constraintRead = constraintRead;
    this.ivIntelligentRecommendation = ivIntelligentRecommendation;
    this.ivRead = ivRead;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.playerHolder = playerHolder;
    this.rvUnitData = rvUnitData;
    this.rvUnitProgress = rvUnitProgress;
    this.titleBarUnit = titleBarUnit;
    this.tvChooseMode = tvChooseMode;
    this.tvIntelligentNum = tvIntelligentNum;
    this.tvIntelligentRecommendation = tvIntelligentRecommendation;
    this.tvReadNum = tvReadNum;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached until the caller
    // installs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params for that parent but returns the
    // layout's root, which the next step attaches only on request.
    View root = inflater.inflate(R.layout.activity_common_unit, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the id being searched, letting the code
    // after the block name the missing view.
    missingId: {
      id = R.id.btn_go_lab;
      ConstraintLayout btnGoLab = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLab == null) {
        break missingId;
      }

      id = R.id.btn_read;
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout; no id is
      // recorded for this step.
      ConstraintLayout constraintCommonUnit = (ConstraintLayout) rootView;

      id = R.id.constraint_read;
      ConstraintLayout constraintRead = ViewBindings.findChildViewById(rootView, id);
      if (constraintRead == null) {
        break missingId;
      }

      id = R.id.iv_intelligent_recommendation;
      ImageView ivIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      // Resolved through com.home.R, not this module's R, but the view must still be a descendant
      // of this root for the lookup to succeed.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.player_holder;
      View playerHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerHolder == null) {
        break missingId;
      }

      id = R.id.rv_unit_data;
      RecyclerView rvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitData == null) {
        break missingId;
      }

      id = R.id.rv_unit_progress;
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.title_bar_unit;
      TemplateTitle titleBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUnit == null) {
        break missingId;
      }

      id = R.id.tv_choose_mode;
      TextView tvChooseMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMode == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_num;
      TextView tvIntelligentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentNum == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_recommendation;
      TextView tvIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      // Also from com.home.R. As the last lookup, it is reported only if every earlier view was
      // present.
      id = com.home.R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the first and fourth arguments are the same
      // ConstraintLayout.
      return new ActivityCommonUnitBinding((ConstraintLayout) rootView, btnGoLab, btnRead,
          constraintCommonUnit, constraintRead, ivIntelligentRecommendation, ivRead,
          mStatusBarHeightView, playerHolder, rvUnitData, rvUnitProgress, titleBarUnit,
          tvChooseMode, tvIntelligentNum, tvIntelligentRecommendation, tvReadNum, tvSectionTitle);
    }
    // getResourceName turns the recorded integer into a readable package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
