/*
 * Wraps the views of the pad unit layout so callers reach them through typed final fields instead
 * of repeated lookups. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated root to bind. Both routes end in bind, which finds each required
 * child by id, stops at the first one that is absent, and hands the found views to the private
 * constructor. The root doubles as one of the public fields, so the root and mConstraintLayout
 * refer to the same object.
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

import com.common.view.DrawableCenterTextView;
import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityPadUnitBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root to ConstraintLayout before
   * construction, so a root of another type never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnPhysicsLab;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final ConstraintLayout constraintPadUnit;

  @NonNull
  public final ConstraintLayout constraintPhysicsLab;

  @NonNull
  public final ConstraintLayout constraintRead;

  @NonNull
  public final ImageView ivRead;

  /**
   * Same object as rootView, made public; bind assigns it by casting the root rather than by
   * searching for a child with an id.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final RecyclerView rvPadUnit;

  @NonNull
  public final RecyclerView rvUnitProgress;

  @NonNull
  public final TemplateTitle titleBarPadUnit;

  @NonNull
  public final TextView tvChooseMode;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so every public field holds a
   * real view.
   */
  private ActivityPadUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableCenterTextView btnPhysicsLab, @NonNull TextView btnRead,
      @NonNull ConstraintLayout constraintPadUnit, @NonNull ConstraintLayout constraintPhysicsLab,
      @NonNull ConstraintLayout constraintRead, @NonNull ImageView ivRead,
      @NonNull ConstraintLayout mConstraintLayout,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvPadUnit,
      @NonNull RecyclerView rvUnitProgress, @NonNull TemplateTitle titleBarPadUnit,
      @NonNull TextView tvChooseMode, @NonNull TextView tvReadNum, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnPhysicsLab = btnPhysicsLab;
    this.btnRead = btnRead;
    this.constraintPadUnit = constraintPadUnit;
    this.constraintPhysicsLab = constraintPhysicsLab;
    this.constraintRead = constraintRead;
    this.ivRead = ivRead;
    this.mConstraintLayout = mConstraintLayout;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvPadUnit = rvPadUnit;
    this.rvUnitProgress = rvUnitProgress;
    this.titleBarPadUnit = titleBarPadUnit;
    this.tvChooseMode = tvChooseMode;
    this.tvReadNum = tvReadNum;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container takes part in building the root's layout params and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPadUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to build the root's layout params; attaching is done
   * afterwards with addView, because inflating with attach set would return the parent instead of
   * the layout root that bind needs. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityPadUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pad_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child among rootView's descendants in a fixed order and stops at the
   * first one missing. id is assigned before each lookup so that, when the labeled block is left
   * by break, it still holds the id that failed. For example, if btn_read is absent, btnPhysicsLab
   * is found, id is set to the btn_read id, the lookup returns null, the break skips the
   * constructor and the exception names btn_read.
   */
  @NonNull
  public static ActivityPadUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_physicsLab;
      DrawableCenterTextView btnPhysicsLab = ViewBindings.findChildViewById(rootView, id);
      if (btnPhysicsLab == null) {
        break missingId;
      }

      id = R.id.btn_read;
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.constraint_padUnit;
      ConstraintLayout constraintPadUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintPadUnit == null) {
        break missingId;
      }

      id = R.id.constraint_physicsLab;
      ConstraintLayout constraintPhysicsLab = ViewBindings.findChildViewById(rootView, id);
      if (constraintPhysicsLab == null) {
        break missingId;
      }

      id = R.id.constraint_read;
      ConstraintLayout constraintRead = ViewBindings.findChildViewById(rootView, id);
      if (constraintRead == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      // Not a lookup: this field is the root itself, so the cast throws ClassCastException when
      // rootView is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      // This id, like the tv_sectionTitle id below, is resolved from the com.home R class rather
      // than this module's R.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_padUnit;
      RecyclerView rvPadUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvPadUnit == null) {
        break missingId;
      }

      id = R.id.rv_unitProgress;
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.titleBar_padUnit;
      TemplateTitle titleBarPadUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPadUnit == null) {
        break missingId;
      }

      id = R.id.tv_chooseMode;
      TextView tvChooseMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMode == null) {
        break missingId;
      }

      id = R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = com.home.R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is cast again for the private
      // rootView field.
      return new ActivityPadUnitBinding((ConstraintLayout) rootView, btnPhysicsLab, btnRead,
          constraintPadUnit, constraintPhysicsLab, constraintRead, ivRead, mConstraintLayout,
          mStatusBarHeightView, rvPadUnit, rvUnitProgress, titleBarPadUnit, tvChooseMode, tvReadNum,
          tvSectionTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
