/*
 * Binds activity_pad_heighten_skill, giving typed access to a nested scroll view, a recycler list
 * and a title bar. Both inflate overloads create the layout detached, attach it only on request,
 * and pass the root to bind, which finds the three children in order and throws naming the first
 * that is missing. Fields are final and set once by the private constructor, so a binding never
 * holds a null view.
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

public final class ActivityPadHeightenSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView rvHeightenSkill;

  @NonNull
  public final TemplateTitle titleBarHeightenSkill;

  private ActivityPadHeightenSkillBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadHeightenSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller attaches getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadHeightenSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps a single attach path; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pad_heighten_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadHeightenSkillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order decides which id is reported when several views are absent: the scroll view is
      // checked first and the title bar last.
      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_heightenSkill;
      RecyclerView rvHeightenSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvHeightenSkill == null) {
        break missingId;
      }

      id = R.id.titleBar_heightenSkill;
      TemplateTitle titleBarHeightenSkill = ViewBindings.findChildViewById(rootView, id);
      if (titleBarHeightenSkill == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must also be a ConstraintLayout
      // for the cast to pass.
      return new ActivityPadHeightenSkillBinding((ConstraintLayout) rootView, mNestedScrollView,
          rvHeightenSkill, titleBarHeightenSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
