/*
 * Binds the views of the fragment_study_public layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind checks each required child in turn and wraps the included empty, error and loading
 * sub-layouts in their own binding classes. The object only holds references, and every field is
 * final and set once in the private constructor.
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

public final class FragmentStudyPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root view itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout studyPublicCon;

  /**
   * Wrapper bindings for included sub-layouts; each is built by that binding's own bind on the
   * found view, so its own required children get checked as well.
   */
  @NonNull
  public final StateUiNoDataBinding studyPublicEmpty;

  @NonNull
  public final StateUiNoNetBinding studyPublicError;

  @NonNull
  public final StateLayout studyPublicLayoutState;

  @NonNull
  public final StateUiLoadBinding studyPublicLoading;

  @NonNull
  public final RecyclerView studyPublicRView;

  @NonNull
  public final TwinklingRefreshLayout studyPublicRefreshLayout;

  private FragmentStudyPublicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout studyPublicCon, @NonNull StateUiNoDataBinding studyPublicEmpty,
      @NonNull StateUiNoNetBinding studyPublicError, @NonNull StateLayout studyPublicLayoutState,
      @NonNull StateUiLoadBinding studyPublicLoading, @NonNull RecyclerView studyPublicRView,
      @NonNull TwinklingRefreshLayout studyPublicRefreshLayout) {
    this.rootView = rootView;
    this.studyPublicCon = studyPublicCon;
    this.studyPublicEmpty = studyPublicEmpty;
    this.studyPublicError = studyPublicError;
    this.studyPublicLayoutState = studyPublicLayoutState;
    this.studyPublicLoading = studyPublicLoading;
    this.studyPublicRView = studyPublicRView;
    this.studyPublicRefreshLayout = studyPublicRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Adding happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPublicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-ID message.
      RelativeLayout studyPublicCon = (RelativeLayout) rootView;

      id = R.id.study_public_empty;
      // findChildViewById searches below the root; a null result jumps out of the labelled block
      // with id still holding the ID just tried.
      View studyPublicEmpty = ViewBindings.findChildViewById(rootView, id);
      if (studyPublicEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_studyPublicEmpty = StateUiNoDataBinding.bind(studyPublicEmpty);

      id = R.id.study_public_error;
      View studyPublicError = ViewBindings.findChildViewById(rootView, id);
      if (studyPublicError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_studyPublicError = StateUiNoNetBinding.bind(studyPublicError);

      id = R.id.study_public_layout_state;
      StateLayout studyPublicLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (studyPublicLayoutState == null) {
        break missingId;
      }

      id = R.id.study_public_loading;
      View studyPublicLoading = ViewBindings.findChildViewById(rootView, id);
      if (studyPublicLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_studyPublicLoading = StateUiLoadBinding.bind(studyPublicLoading);

      id = R.id.study_public_rView;
      RecyclerView studyPublicRView = ViewBindings.findChildViewById(rootView, id);
      if (studyPublicRView == null) {
        break missingId;
      }

      id = R.id.study_public_refreshLayout;
      TwinklingRefreshLayout studyPublicRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyPublicRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is cast again so getRoot can return
      // the RelativeLayout type.
      return new FragmentStudyPublicBinding((RelativeLayout) rootView, studyPublicCon,
          binding_studyPublicEmpty, binding_studyPublicError, studyPublicLayoutState,
          binding_studyPublicLoading, studyPublicRView, studyPublicRefreshLayout);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message, for
    // example one ending in id/study_public_rView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
