/*
 * Binds the activity_superior_skills layout to six typed child views, including two RecyclerViews
 * and a StatusBarHeightView, under a ConstraintLayout root. inflate() builds the tree, optionally
 * attaches it, and passes the root to bind(), which resolves child ids through the imported
 * com.home.R. bind() walks the ids in field order, stops at the first one not found and reports it
 * by resource name; otherwise it returns an instance whose fields never change.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.home.R;

public final class ActivitySuperiorSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  /**
   * rvSuperiorSkillsList and rvSuperiorSkillsProgress share the RecyclerView type, so only their
   * ids tell them apart in bind().
   */
  @NonNull
  public final RecyclerView rvSuperiorSkillsList;

  @NonNull
  public final RecyclerView rvSuperiorSkillsProgress;

  @NonNull
  public final TemplateTitle titleBarSuperiorSkills;

  @NonNull
  public final TextView tvSuperiorSkillsRemind;

  @NonNull
  public final TextView tvSuperiorSkillsTitle;

  private ActivitySuperiorSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull RecyclerView rvSuperiorSkillsList, @NonNull RecyclerView rvSuperiorSkillsProgress,
      @NonNull TemplateTitle titleBarSuperiorSkills, @NonNull TextView tvSuperiorSkillsRemind,
      @NonNull TextView tvSuperiorSkillsTitle) {
    this.rootView = rootView;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvSuperiorSkillsList = rvSuperiorSkillsList;
    this.rvSuperiorSkillsProgress = rvSuperiorSkillsProgress;
    this.titleBarSuperiorSkills = titleBarSuperiorSkills;
    this.tvSuperiorSkillsRemind = tvSuperiorSkillsRemind;
    this.tvSuperiorSkillsTitle = tvSuperiorSkillsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind(), typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySuperiorSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is detached and its root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperiorSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R, while the ids in bind() come from the imported
    // com.home.R. The inflated layout must carry views under those ids, or bind() throws.
    View root = inflater.inflate(com.rentadex.R.layout.activity_superior_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperiorSkillsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The labeled block gives one exit for all six null checks, so the error path sits once after
    // the block instead of after each lookup.
    missingId: {
      id = R.id.mStatusBarHeightView;
      // First check: with id now R.id.mStatusBarHeightView, a null result makes the message name
      // that id even if later views are also missing.
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_superiorSkillsList;
      RecyclerView rvSuperiorSkillsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperiorSkillsList == null) {
        break missingId;
      }

      id = R.id.rv_superiorSkillsProgress;
      RecyclerView rvSuperiorSkillsProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperiorSkillsProgress == null) {
        break missingId;
      }

      id = R.id.titleBar_superiorSkills;
      TemplateTitle titleBarSuperiorSkills = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSuperiorSkills == null) {
        break missingId;
      }

      id = R.id.tv_superiorSkillsRemind;
      TextView tvSuperiorSkillsRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorSkillsRemind == null) {
        break missingId;
      }

      id = R.id.tv_superiorSkillsTitle;
      TextView tvSuperiorSkillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorSkillsTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a ConstraintLayout or
      // the cast fails.
      return new ActivitySuperiorSkillsBinding((ConstraintLayout) rootView, mStatusBarHeightView,
          rvSuperiorSkillsList, rvSuperiorSkillsProgress, titleBarSuperiorSkills,
          tvSuperiorSkillsRemind, tvSuperiorSkillsTitle);
    }
    // getResourceName is called on rootView's resources, turning the saved numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
