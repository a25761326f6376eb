/*
 * Holds typed references to the views of the fragment_lx_learn layout so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by id and builds the holder,
 * or throws naming the first id it could not find. The empty, error and loading children are
 * included layouts, so each is wrapped in its own binding holder rather than exposed as a bare
 * view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;

public final class FragmentLxLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateUiNoDataBinding emptyStudy;

  @NonNull
  public final StateUiNoNetBinding errorStudy;

  @NonNull
  public final ImageView ivGetGift;

  @NonNull
  public final StateUiLoadBinding loadingStudy;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  /**
   * Same object as rootView; bind fills it by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mStudyFragment;

  @NonNull
  public final TwinklingRefreshLayout refreshStudy;

  @NonNull
  public final RecyclerView rvStudy;

  @NonNull
  public final TemplateTitle titleBarStudy;

  private FragmentLxLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyStudy, @NonNull StateUiNoNetBinding errorStudy,
      @NonNull ImageView ivGetGift, @NonNull StateUiLoadBinding loadingStudy,
      @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull ConstraintLayout mStudyFragment, @NonNull TwinklingRefreshLayout refreshStudy,
      @NonNull RecyclerView rvStudy, @NonNull TemplateTitle titleBarStudy) {
    this.rootView = rootView;
    this.emptyStudy = emptyStudy;
    this.errorStudy = errorStudy;
    this.ivGetGift = ivGetGift;
    this.loadingStudy = loadingStudy;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.mStudyFragment = mStudyFragment;
    this.refreshStudy = refreshStudy;
    this.rvStudy = rvStudy;
    this.titleBarStudy = titleBarStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLxLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params derived from a container, and it
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLxLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, since LayoutInflater returns the
    // parent when it attaches, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lx_learn, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLxLearnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id holding
    // the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.empty_study;
      View emptyStudy = ViewBindings.findChildViewById(rootView, id);
      if (emptyStudy == null) {
        break missingId;
      }
      // Binding the included layout here means a missing child inside it fails in that holder's
      // own bind.
      StateUiNoDataBinding binding_emptyStudy = StateUiNoDataBinding.bind(emptyStudy);

      id = R.id.error_study;
      View errorStudy = ViewBindings.findChildViewById(rootView, id);
      if (errorStudy == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorStudy = StateUiNoNetBinding.bind(errorStudy);

      id = R.id.iv_getGift;
      ImageView ivGetGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGetGift == null) {
        break missingId;
      }

      id = R.id.loading_study;
      View loadingStudy = ViewBindings.findChildViewById(rootView, id);
      if (loadingStudy == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingStudy = StateUiLoadBinding.bind(loadingStudy);

      // This id comes from the com.home module's resources, not this module's R, so that layout
      // must define it under that name.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; it is the same
      // cast used for rootView below.
      ConstraintLayout mStudyFragment = (ConstraintLayout) rootView;

      id = R.id.refresh_study;
      TwinklingRefreshLayout refreshStudy = ViewBindings.findChildViewById(rootView, id);
      if (refreshStudy == null) {
        break missingId;
      }

      id = R.id.rv_study;
      RecyclerView rvStudy = ViewBindings.findChildViewById(rootView, id);
      if (rvStudy == null) {
        break missingId;
      }

      id = R.id.titleBar_study;
      TemplateTitle titleBarStudy = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStudy == null) {
        break missingId;
      }

      return new FragmentLxLearnBinding((ConstraintLayout) rootView, binding_emptyStudy,
          binding_errorStudy, ivGetGift, binding_loadingStudy, mStatusBarHeightView,
          mStudyFragment, refreshStudy, rvStudy, titleBarStudy);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
