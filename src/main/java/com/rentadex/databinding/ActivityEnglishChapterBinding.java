/*
 * Holds typed references to the children of the activity_english_chapter layout, so callers avoid
 * repeated id lookups. Either inflate method builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by id, wraps the three included state
 * layouts in their own binding objects, and builds the holder through the private constructor.
 * Every field is final and set once, so a binding always reflects the tree it was bound to. A
 * missing child makes bind throw instead of returning a partial object.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class ActivityEnglishChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the included layout's binding rather than a bare view, like errorEnglishChapter and
   * loadingEnglishChapter, so their inner views are reached through these objects.
   */
  @NonNull
  public final StateUiNoDataBinding emptyEnglishChapter;

  @NonNull
  public final StateUiNoNetBinding errorEnglishChapter;

  @NonNull
  public final AnimatedExpandableListView expandlistEnglishChapter;

  @NonNull
  public final ImageView ivChangeClass;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linearChangeClass;

  @NonNull
  public final StateUiLoadBinding loadingEnglishChapter;

  @NonNull
  public final TwinklingRefreshLayout refreshEnglish;

  @NonNull
  public final TemplateTitle titleBarEnglishChapter;

  @NonNull
  public final TextView tvChangeClass;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityEnglishChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyEnglishChapter,
      @NonNull StateUiNoNetBinding errorEnglishChapter,
      @NonNull AnimatedExpandableListView expandlistEnglishChapter,
      @NonNull ImageView ivChangeClass, @NonNull ImageView ivMore,
      @NonNull LinearLayout linearChangeClass, @NonNull StateUiLoadBinding loadingEnglishChapter,
      @NonNull TwinklingRefreshLayout refreshEnglish, @NonNull TemplateTitle titleBarEnglishChapter,
      @NonNull TextView tvChangeClass, @NonNull TextView tvSemester, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyEnglishChapter = emptyEnglishChapter;
    this.errorEnglishChapter = errorEnglishChapter;
    this.expandlistEnglishChapter = expandlistEnglishChapter;
    this.ivChangeClass = ivChangeClass;
    this.ivMore = ivMore;
    this.linearChangeClass = linearChangeClass;
    this.loadingEnglishChapter = loadingEnglishChapter;
    this.refreshEnglish = refreshEnglish;
    this.titleBarEnglishChapter = titleBarEnglishChapter;
    this.tvChangeClass = tvChangeClass;
    this.tvSemester = tvSemester;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view that was given to bind, typed as ConstraintLayout to satisfy
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no parent-derived layout params for the root, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityEnglishChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches separately; a non-null parent still lets the inflater
    // build layout params that match that parent's type.
    View root = inflater.inflate(R.layout.activity_english_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast in the final step throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityEnglishChapterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so only one missing view is
    // reported. For example, if both iv_more and tv_semester are absent, the message names
    // iv_more.
    missingId: {
      id = R.id.empty_english_chapter;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      View emptyEnglishChapter = ViewBindings.findChildViewById(rootView, id);
      if (emptyEnglishChapter == null) {
        break missingId;
      }
      // The found view is the root of an included layout and is wrapped by that layout's binding
      // class before the remaining lookups go on.
      StateUiNoDataBinding binding_emptyEnglishChapter = StateUiNoDataBinding.bind(emptyEnglishChapter);

      id = R.id.error_english_chapter;
      View errorEnglishChapter = ViewBindings.findChildViewById(rootView, id);
      if (errorEnglishChapter == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorEnglishChapter = StateUiNoNetBinding.bind(errorEnglishChapter);

      id = R.id.expandlist_english_chapter;
      AnimatedExpandableListView expandlistEnglishChapter = ViewBindings.findChildViewById(rootView, id);
      if (expandlistEnglishChapter == null) {
        break missingId;
      }

      id = R.id.iv_change_class;
      ImageView ivChangeClass = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeClass == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linear_change_class;
      LinearLayout linearChangeClass = ViewBindings.findChildViewById(rootView, id);
      if (linearChangeClass == null) {
        break missingId;
      }

      id = R.id.loading_english_chapter;
      View loadingEnglishChapter = ViewBindings.findChildViewById(rootView, id);
      if (loadingEnglishChapter == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingEnglishChapter = StateUiLoadBinding.bind(loadingEnglishChapter);

      id = R.id.refresh_english;
      TwinklingRefreshLayout refreshEnglish = ViewBindings.findChildViewById(rootView, id);
      if (refreshEnglish == null) {
        break missingId;
      }

      id = R.id.titleBar_englishChapter;
      TemplateTitle titleBarEnglishChapter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarEnglishChapter == null) {
        break missingId;
      }

      id = R.id.tv_changeClass;
      TextView tvChangeClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeClass == null) {
        break missingId;
      }

      id = R.id.tv_semester;
      TextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field of the new holder is null.
      return new ActivityEnglishChapterBinding((ConstraintLayout) rootView,
          binding_emptyEnglishChapter, binding_errorEnglishChapter, expandlistEnglishChapter,
          ivChangeClass, ivMore, linearChangeClass, binding_loadingEnglishChapter, refreshEnglish,
          titleBarEnglishChapter, tvChangeClass, tvSemester, viewLine);
    }
    // id still holds the value from the lookup that failed; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
