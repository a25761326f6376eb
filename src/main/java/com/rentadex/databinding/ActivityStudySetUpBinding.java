/*
 * Binds the views of the activity_study_set_up layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout unattached, add it to the
 * parent when asked, and pass the root to bind. bind resolves each child id in a fixed order and
 * wraps the three included state layouts (empty, error, loading) in their own bindings. If an id
 * is not found, bind throws NullPointerException naming that resource; otherwise the constructor
 * stores every view once.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityStudySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout studySetUpContant;

  /**
   * Holds a binding built from the included no-data view, not the view itself, so its inner views
   * are reachable through it.
   */
  @NonNull
  public final StateUiNoDataBinding studySetUpEmpty;

  @NonNull
  public final StateUiNoNetBinding studySetUpError;

  /**
   * The StateLayout is stored as a plain view, although it sits among the content, empty, error
   * and loading views.
   */
  @NonNull
  public final StateLayout studySetUpLayoutState;

  @NonNull
  public final ListView studySetUpListview;

  @NonNull
  public final StateUiLoadBinding studySetUpLoading;

  private ActivityStudySetUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout studySetUpContant, @NonNull StateUiNoDataBinding studySetUpEmpty,
      @NonNull StateUiNoNetBinding studySetUpError, @NonNull StateLayout studySetUpLayoutState,
      @NonNull ListView studySetUpListview, @NonNull StateUiLoadBinding studySetUpLoading) {
    this.rootView = rootView;
    this.studySetUpContant = studySetUpContant;
    this.studySetUpEmpty = studySetUpEmpty;
    this.studySetUpError = studySetUpError;
    this.studySetUpLayoutState = studySetUpLayoutState;
    this.studySetUpListview = studySetUpListview;
    this.studySetUpLoading = studySetUpLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with a null parent and attachToParent false never touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, so bind receives
    // the LinearLayout it casts.
    View root = inflater.inflate(R.layout.activity_study_set_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudySetUpBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.study_set_up_contant;
      LinearLayout studySetUpContant = ViewBindings.findChildViewById(rootView, id);
      if (studySetUpContant == null) {
        break missingId;
      }

      id = R.id.study_set_up_empty;
      View studySetUpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (studySetUpEmpty == null) {
        break missingId;
      }
      // The include is bound only after its root is found, so a missing include reports its own id
      // rather than an inner one.
      StateUiNoDataBinding binding_studySetUpEmpty = StateUiNoDataBinding.bind(studySetUpEmpty);

      id = R.id.study_set_up_error;
      View studySetUpError = ViewBindings.findChildViewById(rootView, id);
      if (studySetUpError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_studySetUpError = StateUiNoNetBinding.bind(studySetUpError);

      id = R.id.study_set_up_layout_state;
      StateLayout studySetUpLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (studySetUpLayoutState == null) {
        break missingId;
      }

      id = R.id.study_set_up_listview;
      ListView studySetUpListview = ViewBindings.findChildViewById(rootView, id);
      if (studySetUpListview == null) {
        break missingId;
      }

      id = R.id.study_set_up_loading;
      View studySetUpLoading = ViewBindings.findChildViewById(rootView, id);
      if (studySetUpLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_studySetUpLoading = StateUiLoadBinding.bind(studySetUpLoading);

      // The cast holds only when rootView is the layout root, a LinearLayout; any other view type
      // throws ClassCastException.
      return new ActivityStudySetUpBinding((LinearLayout) rootView, studySetUpContant,
          binding_studySetUpEmpty, binding_studySetUpError, studySetUpLayoutState,
          studySetUpListview, binding_studySetUpLoading);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
