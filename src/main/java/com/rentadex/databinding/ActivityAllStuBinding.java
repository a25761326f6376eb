/*
 * Binds a RelativeLayout-rooted screen that holds a grid, a StateLayout, a TwinklingRefreshLayout
 * and four included layouts, exposing each as a final field. inflate builds the tree from the
 * layout resource and passes it to bind. bind resolves the seven children in a fixed order and
 * wraps each included layout in its own binding class through that class's bind method. The first
 * absent ID stops the search and raises a NullPointerException naming it; otherwise one instance
 * holds all the references.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

/**
 * A view binding for the layout file com.rentadex:layout/activity_all_stu.xml
 * @see ViewBindings
 */
public final class ActivityAllStuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView allGridView;

  /**
   * Holds the binding built from the view found under R.id.all_stu_empty, not that view itself;
   * the error and loading fields work the same way.
   */
  @NonNull
  public final StateUiNoDataBinding allStuEmpty;

  @NonNull
  public final StateUiNoNetBinding allStuError;

  @NonNull
  public final StateLayout allStuLayoutState;

  @NonNull
  public final StateUiLoadBinding allStuLoading;

  @NonNull
  public final TwinklingRefreshLayout allStuRefreshLayout;

  /**
   * Built from the view with R.id.include through LexueBaseTitleBarBinding.bind, so callers reach
   * the title bar through that binding.
   */
  @NonNull
  public final LexueBaseTitleBarBinding include;

  private ActivityAllStuBinding(@NonNull RelativeLayout rootView, @NonNull GridView allGridView,
      @NonNull StateUiNoDataBinding allStuEmpty, @NonNull StateUiNoNetBinding allStuError,
      @NonNull StateLayout allStuLayoutState, @NonNull StateUiLoadBinding allStuLoading,
      @NonNull TwinklingRefreshLayout allStuRefreshLayout,
      @NonNull LexueBaseTitleBarBinding include) {
    this.rootView = rootView;
    this.allGridView = allGridView;
    this.allStuEmpty = allStuEmpty;
    this.allStuError = allStuError;
    this.allStuLayoutState = allStuLayoutState;
    this.allStuLoading = allStuLoading;
    this.allStuRefreshLayout = allStuRefreshLayout;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it can be added to parent at most once;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_stu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order written and stop at the first gap. For example, if all_gridView is
    // present but all_stu_empty is absent, id still holds R.id.all_stu_empty at the break, the
    // error names it, and the remaining five IDs are never looked up.
    missingId: {
      id = R.id.all_gridView;
      GridView allGridView = ViewBindings.findChildViewById(rootView, id);
      if (allGridView == null) {
        break missingId;
      }

      id = R.id.all_stu_empty;
      // Included layouts are found as plain Views and wrapped only after the null check, so the
      // nested bind never receives null.
      View allStuEmpty = ViewBindings.findChildViewById(rootView, id);
      if (allStuEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_allStuEmpty = StateUiNoDataBinding.bind(allStuEmpty);

      id = R.id.all_stu_error;
      View allStuError = ViewBindings.findChildViewById(rootView, id);
      if (allStuError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_allStuError = StateUiNoNetBinding.bind(allStuError);

      id = R.id.all_stu_layout_state;
      StateLayout allStuLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (allStuLayoutState == null) {
        break missingId;
      }

      id = R.id.all_stu_loading;
      View allStuLoading = ViewBindings.findChildViewById(rootView, id);
      if (allStuLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_allStuLoading = StateUiLoadBinding.bind(allStuLoading);

      id = R.id.all_stu_refreshLayout;
      TwinklingRefreshLayout allStuRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (allStuRefreshLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LexueBaseTitleBarBinding binding_include = LexueBaseTitleBarBinding.bind(include);

      // This point is reached only when all seven lookups succeeded; a root that is not a
      // RelativeLayout fails the cast with a ClassCastException.
      return new ActivityAllStuBinding((RelativeLayout) rootView, allGridView, binding_allStuEmpty,
          binding_allStuError, allStuLayoutState, binding_allStuLoading, allStuRefreshLayout,
          binding_include);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
