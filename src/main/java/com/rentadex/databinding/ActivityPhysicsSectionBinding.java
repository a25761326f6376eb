/*
 * Binds the views of R.layout.activity_physics_section, whose root must be a RelativeLayout, into
 * typed final fields. inflate creates the tree and passes its root to bind. bind finds each of the
 * twelve public children by id in a fixed order and wraps the three included state layouts (empty,
 * error and loading) in their own bindings. The first id whose lookup returns null stops binding
 * with a NullPointerException that names it. Otherwise the private constructor receives a complete
 * set of non-null references.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.TemplateTitle;
import com.rentadex.R;

/**
 * constraintLayout, goPhysicsLab, rvPhysicsSection, rvProgress, studyMode, titlBarPhysicsSection
 * and the three TextViews are plain views. The state fields are nested bindings whose own views
 * sit inside them.
 */
public final class ActivityPhysicsSectionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). It is typed as RelativeLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final StateUiNoDataBinding emptyPhysicsSection;

  @NonNull
  public final StateUiNoNetBinding errorPhysicsSection;

  @NonNull
  public final CardView goPhysicsLab;

  @NonNull
  public final StateUiLoadBinding loadingPhysicsSection;

  @NonNull
  public final RecyclerView rvPhysicsSection;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView studyMode;

  @NonNull
  public final TemplateTitle titlBarPhysicsSection;

  @NonNull
  public final TextView tvPhysicsLab;

  @NonNull
  public final TextView tvPhysicsLabCount;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private; bind calls it only after every lookup has succeeded, so each field it sets is
   * non-null.
   */
  private ActivityPhysicsSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull StateUiNoDataBinding emptyPhysicsSection,
      @NonNull StateUiNoNetBinding errorPhysicsSection, @NonNull CardView goPhysicsLab,
      @NonNull StateUiLoadBinding loadingPhysicsSection, @NonNull RecyclerView rvPhysicsSection,
      @NonNull RecyclerView rvProgress, @NonNull TextView studyMode,
      @NonNull TemplateTitle titlBarPhysicsSection, @NonNull TextView tvPhysicsLab,
      @NonNull TextView tvPhysicsLabCount, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.emptyPhysicsSection = emptyPhysicsSection;
    this.errorPhysicsSection = errorPhysicsSection;
    this.goPhysicsLab = goPhysicsLab;
    this.loadingPhysicsSection = loadingPhysicsSection;
    this.rvPhysicsSection = rvPhysicsSection;
    this.rvProgress = rvProgress;
    this.studyMode = studyMode;
    this.titlBarPhysicsSection = titlBarPhysicsSection;
    this.tvPhysicsLab = tvPhysicsLab;
    this.tvPhysicsLabCount = tvPhysicsLabCount;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no layout params come from a container, and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityPhysicsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because an attaching inflate returns the parent.
    // bind must receive the layout root, and the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_physics_section, parent, false);
    // parent.addView is called directly, so a non-null parent is needed whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicsSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, carrying its id.
    int id;
    // Every null check breaks out of this labeled block, and id keeps the id of the lookup that
    // failed for the message after the block.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_physics_section;
      // Included layouts are found as plain Views first and then handed to their binding class,
      // which does its own lookups inside that subtree.
      View emptyPhysicsSection = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhysicsSection == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_emptyPhysicsSection = StateUiNoDataBinding.bind(emptyPhysicsSection);

      id = R.id.error_physics_section;
      View errorPhysicsSection = ViewBindings.findChildViewById(rootView, id);
      if (errorPhysicsSection == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorPhysicsSection = StateUiNoNetBinding.bind(errorPhysicsSection);

      id = R.id.go_physics_lab;
      // Typed lookups such as this one take their type from the variable. A view of a different
      // class under this id throws ClassCastException instead of reaching the missing-view path.
      CardView goPhysicsLab = ViewBindings.findChildViewById(rootView, id);
      if (goPhysicsLab == null) {
        break missingId;
      }

      id = R.id.loading_physics_section;
      View loadingPhysicsSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingPhysicsSection == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingPhysicsSection = StateUiLoadBinding.bind(loadingPhysicsSection);

      // The two RecyclerViews are looked up separately, so either one missing is reported by its
      // own id.
      id = R.id.rv_physics_section;
      RecyclerView rvPhysicsSection = ViewBindings.findChildViewById(rootView, id);
      if (rvPhysicsSection == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.study_mode;
      TextView studyMode = ViewBindings.findChildViewById(rootView, id);
      if (studyMode == null) {
        break missingId;
      }

      id = R.id.titlBar_physics_section;
      TemplateTitle titlBarPhysicsSection = ViewBindings.findChildViewById(rootView, id);
      if (titlBarPhysicsSection == null) {
        break missingId;
      }

      id = R.id.tv_physics_lab;
      TextView tvPhysicsLab = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsLab == null) {
        break missingId;
      }

      id = R.id.tv_physics_lab_count;
      TextView tvPhysicsLabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicsLabCount == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityPhysicsSectionBinding((RelativeLayout) rootView, constraintLayout,
          binding_emptyPhysicsSection, binding_errorPhysicsSection, goPhysicsLab,
          binding_loadingPhysicsSection, rvPhysicsSection, rvProgress, studyMode,
          titlBarPhysicsSection, tvPhysicsLab, tvPhysicsLabCount, tvSectionTitle);
    }
    // Checks run in the order written, so the first absent id is the one reported. For example, if
    // tv_physics_lab and tv_section_title are both missing, only tv_physics_lab appears in the
    // message, as its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
