/*
 * Exposes the chapter list screen's views, including a grade-switch area, a semester label, the
 * list itself, and three state views taken from included layouts. Inflate creates the tree and
 * calls bind, which looks up each child in order. Bind wraps the included empty, error and loading
 * layouts in their own binding classes. It also stores the root a second time as
 * mConstraintLayout. If any looked-up child is missing, bind throws with the first missing id's
 * name instead of building an instance.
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

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;

public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSwitchGrade;

  @NonNull
  public final StateUiNoDataBinding emptyChapterList;

  @NonNull
  public final StateUiNoNetBinding errorChapterList;

  @NonNull
  public final StateUiLoadBinding loadingChapterList;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvChapterList;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final TextView tvSwitchGrade;

  /**
   * Private, so every instance comes from bind with all fields checked as non-null.
   */
  private FragmentChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSwitchGrade,
      @NonNull StateUiNoDataBinding emptyChapterList,
      @NonNull StateUiNoNetBinding errorChapterList,
      @NonNull StateUiLoadBinding loadingChapterList,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvChapterList,
      @NonNull TextView tvSemester, @NonNull TextView tvSwitchGrade) {
    this.rootView = rootView;
    this.constraintSwitchGrade = constraintSwitchGrade;
    this.emptyChapterList = emptyChapterList;
    this.errorChapterList = errorChapterList;
    this.loadingChapterList = loadingChapterList;
    this.mConstraintLayout = mConstraintLayout;
    this.rvChapterList = rvChapterList;
    this.tvSemester = tvSemester;
    this.tvSwitchGrade = tvSwitchGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id is updated before every search, so a break leaves it naming the first child not found,
    // and later lookups are skipped.
    missingId: {
      id = R.id.constraint_switchGrade;
      ConstraintLayout constraintSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwitchGrade == null) {
        break missingId;
      }

      id = R.id.empty_chapterList;
      View emptyChapterList = ViewBindings.findChildViewById(rootView, id);
      if (emptyChapterList == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class. The next two lookups do
      // the same with StateUiNoNetBinding and StateUiLoadBinding, so these fields hold bindings
      // rather than raw views.
      StateUiNoDataBinding binding_emptyChapterList = StateUiNoDataBinding.bind(emptyChapterList);

      id = R.id.error_chapterList;
      View errorChapterList = ViewBindings.findChildViewById(rootView, id);
      if (errorChapterList == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorChapterList = StateUiNoNetBinding.bind(errorChapterList);

      id = R.id.loading_chapterList;
      View loadingChapterList = ViewBindings.findChildViewById(rootView, id);
      if (loadingChapterList == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingChapterList = StateUiLoadBinding.bind(loadingChapterList);

      // mConstraintLayout is the root itself, cast rather than found by id, so it has no lookup
      // that can fail and always refers to the same object that getRoot returns.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rv_chapterList;
      RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.tv_semester;
      TextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tv_switchGrade;
      TextView tvSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchGrade == null) {
        break missingId;
      }

      // Both rootView and mConstraintLayout receive the same root object here, so the cast has
      // already been checked once above.
      return new FragmentChapterListBinding((ConstraintLayout) rootView, constraintSwitchGrade,
          binding_emptyChapterList, binding_errorChapterList, binding_loadingChapterList,
          mConstraintLayout, rvChapterList, tvSemester, tvSwitchGrade);
    }
    // The id names the first failed lookup. For example, if only tv_semester is absent, the
    // message names tv_semester, since the grade, state and list lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
