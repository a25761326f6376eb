/*
 * Wraps the inflated activity_unit_list view tree in one object that holds a typed reference to
 * each of its thirteen required child views, plus the root ConstraintLayout. Both inflate
 * overloads end in bind. bind looks the children up in a fixed order and builds the object through
 * the private constructor once every one is found. Otherwise it throws, naming the first id it
 * could not find. Callers then reach the views through the public final fields and use getRoot for
 * the whole tree.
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

public final class ActivityUnitListBinding implements ViewBinding {
  /**
   * Kept private and read only by getRoot; it is the same view that was given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnPhysicsLab;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final ConstraintLayout constraintPhysicsLab;

  @NonNull
  public final ConstraintLayout constraintRead;

  @NonNull
  public final ConstraintLayout constraintUnitList;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final RecyclerView rvUnitProgress;

  @NonNull
  public final TemplateTitle titleBarUnitList;

  @NonNull
  public final TextView tvChooseMode;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private, so bind is the only way to create an instance, and each field is assigned exactly
   * once here.
   */
  private ActivityUnitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableCenterTextView btnPhysicsLab, @NonNull TextView btnRead,
      @NonNull ConstraintLayout constraintPhysicsLab, @NonNull ConstraintLayout constraintRead,
      @NonNull ConstraintLayout constraintUnitList, @NonNull ImageView ivRead,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvUnitList,
      @NonNull RecyclerView rvUnitProgress, @NonNull TemplateTitle titleBarUnitList,
      @NonNull TextView tvChooseMode, @NonNull TextView tvReadNum,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnPhysicsLab = btnPhysicsLab;
    this.btnRead = btnRead;
    this.constraintPhysicsLab = constraintPhysicsLab;
    this.constraintRead = constraintRead;
    this.constraintUnitList = constraintUnitList;
    this.ivRead = ivRead;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvUnitList = rvUnitList;
    this.rvUnitProgress = rvUnitProgress;
    this.titleBarUnitList = titleBarUnitList;
    this.tvChooseMode = tvChooseMode;
    this.tvReadNum = tvReadNum;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // left outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params. The addView below does the attaching, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block with id still set to that lookup. The
    // block ends in return, so the throw below is reached only through a break.
    missingId: {
      id = R.id.btn_physics_lab;
      DrawableCenterTextView btnPhysicsLab = ViewBindings.findChildViewById(rootView, id);
      if (btnPhysicsLab == null) {
        break missingId;
      }

      // For example, if btn_physics_lab is found but btn_read is not, id is R.id.btn_read when the
      // break fires and the message ends in id/btn_read, even if later views are missing too.
      id = R.id.btn_read;
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.constraint_physics_lab;
      ConstraintLayout constraintPhysicsLab = ViewBindings.findChildViewById(rootView, id);
      if (constraintPhysicsLab == null) {
        break missingId;
      }

      id = R.id.constraint_read;
      ConstraintLayout constraintRead = ViewBindings.findChildViewById(rootView, id);
      if (constraintRead == null) {
        break missingId;
      }

      id = R.id.constraint_unit_list;
      ConstraintLayout constraintUnitList = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnitList == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      // This id and tv_sectionTitle come from com.home.R; every other id in this method comes from
      // com.rentadex.R.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_unit_list;
      RecyclerView rvUnitList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitList == null) {
        break missingId;
      }

      id = R.id.rv_unit_progress;
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.title_bar_unit_list;
      TemplateTitle titleBarUnitList = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUnitList == null) {
        break missingId;
      }

      id = R.id.tv_choose_mode;
      TextView tvChooseMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMode == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = com.home.R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityUnitListBinding((ConstraintLayout) rootView, btnPhysicsLab, btnRead,
          constraintPhysicsLab, constraintRead, constraintUnitList, ivRead, mStatusBarHeightView,
          rvUnitList, rvUnitProgress, titleBarUnitList, tvChooseMode, tvReadNum, tvSectionTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
