/*
 * Binds the activity_heighten_skill layout to its ConstraintLayout root and three children: a
 * NestedScrollView, a RecyclerView and a TemplateTitle. inflate builds the view tree and hands it
 * to bind. bind looks up each id in order and throws, naming the first one that is missing. Only a
 * complete set reaches the private constructor, so every field is non-null.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityHeightenSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView rvHeightenSkill;

  @NonNull
  public final TemplateTitle titleBarHeightenSkill;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ActivityHeightenSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView rvHeightenSkill,
      @NonNull TemplateTitle titleBarHeightenSkill) {
    this.rootView = rootView;
    this.mNestedScrollView = mNestedScrollView;
    this.rvHeightenSkill = rvHeightenSkill;
    this.titleBarHeightenSkill = titleBarHeightenSkill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightenSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightenSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heighten_skill, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightenSkillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The order is mNestedScrollView, then rv_heighten_skill, then title_bar_heighten_skill. If
      // the last two are both absent, only rv_heighten_skill is reported.
      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_heighten_skill;
      RecyclerView rvHeightenSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvHeightenSkill == null) {
        break missingId;
      }

      id = R.id.title_bar_heighten_skill;
      TemplateTitle titleBarHeightenSkill = ViewBindings.findChildViewById(rootView, id);
      if (titleBarHeightenSkill == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only when every child was found.
      return new ActivityHeightenSkillBinding((ConstraintLayout) rootView, mNestedScrollView,
          rvHeightenSkill, titleBarHeightenSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
