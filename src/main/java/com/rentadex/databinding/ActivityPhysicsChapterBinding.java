/*
 * Binds the views of R.layout.activity_physics_chapter, whose root must be a ConstraintLayout,
 * into typed final fields. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id, wraps included layouts in their own binding objects,
 * and passes the results to the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException that names that id, so a returned instance never holds a null field.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.TemplateTitle;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.AnimatedExpandableListView;

/**
 * Five public fields (dialogClassRemind, emptyPhysicsChapter, errorPhysicsChapter,
 * layoutChooseClass and loadingPhysicsChapter) hold bindings of included layouts rather than
 * views, so their inner views are reached through those objects.
 */
public final class ActivityPhysicsChapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialogClassRemindBinding dialogClassRemind;

  @NonNull
  public final StateUiNoDataBinding emptyPhysicsChapter;

  @NonNull
  public final StateUiNoNetBinding errorPhysicsChapter;

  @NonNull
  public final LayoutChooseClassBinding layoutChooseClass;

  @NonNull
  public final StateUiLoadBinding loadingPhysicsChapter;

  @NonNull
  public final AnimatedExpandableListView physicsChapter;

  @NonNull
  public final TwinklingRefreshLayout physicsRefresh;

  /**
   * Set from the same cast of the root in bind, so relayout and getRoot() return one and the same
   * object.
   */
  @NonNull
  public final ConstraintLayout relayout;

  @NonNull
  public final TemplateTitle titleBarPhysicsChapter;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has found its view.
   */
  private ActivityPhysicsChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogClassRemindBinding dialogClassRemind,
      @NonNull StateUiNoDataBinding emptyPhysicsChapter,
      @NonNull StateUiNoNetBinding errorPhysicsChapter,
      @NonNull LayoutChooseClassBinding layoutChooseClass,
      @NonNull StateUiLoadBinding loadingPhysicsChapter,
      @NonNull AnimatedExpandableListView physicsChapter,
      @NonNull TwinklingRefreshLayout physicsRefresh, @NonNull ConstraintLayout relayout,
      @NonNull TemplateTitle titleBarPhysicsChapter) {
    this.rootView = rootView;
    this.dialogClassRemind = dialogClassRemind;
    this.emptyPhysicsChapter = emptyPhysicsChapter;
    this.errorPhysicsChapter = errorPhysicsChapter;
    this.layoutChooseClass = layoutChooseClass;
    this.loadingPhysicsChapter = loadingPhysicsChapter;
    this.physicsChapter = physicsChapter;
    this.physicsRefresh = physicsRefresh;
    this.relayout = relayout;
    this.titleBarPhysicsChapter = titleBarPhysicsChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to make layout params from, and the caller must
   * place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static ActivityPhysicsChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicsChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false because an attaching inflate returns the parent instead of the new root, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_physics_chapter, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicsChapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, carrying its id.
    int id;
    // The labeled block lets any failed lookup jump to the throw below. id always holds the last
    // id tried, which is therefore the one that failed.
    missingId: {
      id = R.id.dialog_class_remind;
      // The result is the root of the included layout, which is then bound with that layout's own
      // binding class rather than stored as a bare View.
      View dialogClassRemind = ViewBindings.findChildViewById(rootView, id);
      if (dialogClassRemind == null) {
        break missingId;
      }
      DialogClassRemindBinding binding_dialogClassRemind = DialogClassRemindBinding.bind(dialogClassRemind);

      id = R.id.empty_physics_chapter;
      View emptyPhysicsChapter = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhysicsChapter == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_emptyPhysicsChapter = StateUiNoDataBinding.bind(emptyPhysicsChapter);

      id = R.id.error_physics_chapter;
      View errorPhysicsChapter = ViewBindings.findChildViewById(rootView, id);
      if (errorPhysicsChapter == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorPhysicsChapter = StateUiNoNetBinding.bind(errorPhysicsChapter);

      id = R.id.layout_choose_class;
      View layoutChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseClass == null) {
        break missingId;
      }
      LayoutChooseClassBinding binding_layoutChooseClass = LayoutChooseClassBinding.bind(layoutChooseClass);

      id = R.id.loading_physics_chapter;
      View loadingPhysicsChapter = ViewBindings.findChildViewById(rootView, id);
      if (loadingPhysicsChapter == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingPhysicsChapter = StateUiLoadBinding.bind(loadingPhysicsChapter);

      id = R.id.physics_chapter;
      // findChildViewById is generic over the view type, so the result is assigned without a cast.
      // A view of another class under this id fails with ClassCastException, not the missing-view
      // error.
      AnimatedExpandableListView physicsChapter = ViewBindings.findChildViewById(rootView, id);
      if (physicsChapter == null) {
        break missingId;
      }

      id = R.id.physics_refresh;
      TwinklingRefreshLayout physicsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (physicsRefresh == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view message.
      ConstraintLayout relayout = (ConstraintLayout) rootView;

      id = R.id.titleBar_physics_chapter;
      TemplateTitle titleBarPhysicsChapter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPhysicsChapter == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The cast repeats the one made for
      // relayout, so both fields point at the same root.
      return new ActivityPhysicsChapterBinding((ConstraintLayout) rootView, binding_dialogClassRemind,
          binding_emptyPhysicsChapter, binding_errorPhysicsChapter, binding_layoutChooseClass,
          binding_loadingPhysicsChapter, physicsChapter, physicsRefresh, relayout,
          titleBarPhysicsChapter);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if
    // physics_refresh is the first id not found, id still holds R.id.physics_refresh and the
    // message ends with id/physics_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
