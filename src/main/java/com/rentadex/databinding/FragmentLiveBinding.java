/*
 * Gives typed access to the views of the live-list screen layout. Either inflate overload builds
 * the layout from R.layout.fragment_live and passes its root to bind. bind finds each required
 * child by id and wraps the empty, error and loading views in their own binding types. The first
 * id it cannot find stops the lookup and is reported by resource name in a NullPointerException,
 * so a returned binding has every field set.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

/**
 * Holds view references and no other state; studyLiveCon and the private rootView refer to the
 * same RelativeLayout after bind.
 */
public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView liveRView;

  @NonNull
  public final RelativeLayout studyLiveCon;

  @NonNull
  public final StateUiNoDataBinding studyLiveEmpty;

  @NonNull
  public final StateUiNoNetBinding studyLiveError;

  @NonNull
  public final StateLayout studyLiveLayoutState;

  @NonNull
  public final StateUiLoadBinding studyLiveLoading;

  @NonNull
  public final TwinklingRefreshLayout studyLiveRefreshLayout;

  private FragmentLiveBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView liveRView,
      @NonNull RelativeLayout studyLiveCon, @NonNull StateUiNoDataBinding studyLiveEmpty,
      @NonNull StateUiNoNetBinding studyLiveError, @NonNull StateLayout studyLiveLayoutState,
      @NonNull StateUiLoadBinding studyLiveLoading,
      @NonNull TwinklingRefreshLayout studyLiveRefreshLayout) {
    this.rootView = rootView;
    this.liveRView = liveRView;
    this.studyLiveCon = studyLiveCon;
    this.studyLiveEmpty = studyLiveEmpty;
    this.studyLiveError = studyLiveError;
    this.studyLiveLayoutState = studyLiveLayoutState;
    this.studyLiveLoading = studyLiveLoading;
    this.studyLiveRefreshLayout = studyLiveRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it. The parent still
    // supplies layout parameters for the root, and adding the view by hand below keeps the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and later ids are
    // not checked. If live_rView and study_live_loading are both missing, only live_rView is
    // reported.
    missingId: {
      id = R.id.live_rView;
      RecyclerView liveRView = ViewBindings.findChildViewById(rootView, id);
      if (liveRView == null) {
        break missingId;
      }

      // The root itself is this container, so it needs no lookup and cannot be missing; the cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout studyLiveCon = (RelativeLayout) rootView;
      id = R.id.study_live_empty;
      View studyLiveEmpty = ViewBindings.findChildViewById(rootView, id);
      if (studyLiveEmpty == null) {
        break missingId;
      }
      // The state views are included layouts, so each found view is wrapped in its own binding
      // type instead of being stored as a plain View.
      StateUiNoDataBinding binding_studyLiveEmpty = StateUiNoDataBinding.bind(studyLiveEmpty);

      id = R.id.study_live_error;
      View studyLiveError = ViewBindings.findChildViewById(rootView, id);
      if (studyLiveError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_studyLiveError = StateUiNoNetBinding.bind(studyLiveError);

      id = R.id.study_live_layout_state;
      StateLayout studyLiveLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (studyLiveLayoutState == null) {
        break missingId;
      }

      id = R.id.study_live_loading;
      View studyLiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (studyLiveLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_studyLiveLoading = StateUiLoadBinding.bind(studyLiveLoading);

      id = R.id.study_live_refreshLayout;
      TwinklingRefreshLayout studyLiveRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyLiveRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView fills both the root and studyLiveCon.
      return new FragmentLiveBinding((RelativeLayout) rootView, liveRView, studyLiveCon,
          binding_studyLiveEmpty, binding_studyLiveError, studyLiveLayoutState,
          binding_studyLiveLoading, studyLiveRefreshLayout);
    }
    // getResourceName turns the int id into its full resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
