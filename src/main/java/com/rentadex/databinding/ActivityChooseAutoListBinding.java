/*
 * Binds the views of activity_choose_auto_list to typed public fields. Each inflate overload
 * inflates that layout and passes the root to bind. bind fetches twelve required children by id in
 * a fixed order and turns the three included state views (empty, error, loading) into their own
 * binding objects before calling the private constructor. A null lookup anywhere sends bind to a
 * NullPointerException naming the first missing id, and getRoot hands back the top LinearLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

/**
 * All thirteen fields are final and set only in the constructor: twelve expose the children found
 * by bind, and rootView is the root that bind received.
 */
public final class ActivityChooseAutoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banben;

  @NonNull
  public final RelativeLayout chooseAutoListContant;

  /**
   * Held as a binding rather than a View because this id points at the root of an included layout;
   * chooseAutoListError and chooseAutoListLoading follow the same rule.
   */
  @NonNull
  public final StateUiNoDataBinding chooseAutoListEmpty;

  @NonNull
  public final StateUiNoNetBinding chooseAutoListError;

  @NonNull
  public final StateLayout chooseAutoListLayoutState;

  @NonNull
  public final ListView chooseAutoListListView;

  @NonNull
  public final StateUiLoadBinding chooseAutoListLoading;

  @NonNull
  public final TextView grade;

  @NonNull
  public final LinearLayout lipinwuCyShujuLayout;

  @NonNull
  public final LinearLayout llBanben;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Private: bind is the only path that creates instances, so no object exists without having
   * passed its null checks.
   */
  private ActivityChooseAutoListBinding(@NonNull LinearLayout rootView, @NonNull TextView banben,
      @NonNull RelativeLayout chooseAutoListContant,
      @NonNull StateUiNoDataBinding chooseAutoListEmpty,
      @NonNull StateUiNoNetBinding chooseAutoListError,
      @NonNull StateLayout chooseAutoListLayoutState, @NonNull ListView chooseAutoListListView,
      @NonNull StateUiLoadBinding chooseAutoListLoading, @NonNull TextView grade,
      @NonNull LinearLayout lipinwuCyShujuLayout, @NonNull LinearLayout llBanben,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.banben = banben;
    this.chooseAutoListContant = chooseAutoListContant;
    this.chooseAutoListEmpty = chooseAutoListEmpty;
    this.chooseAutoListError = chooseAutoListError;
    this.chooseAutoListLayoutState = chooseAutoListLayoutState;
    this.chooseAutoListListView = chooseAutoListListView;
    this.chooseAutoListLoading = chooseAutoListLoading;
    this.grade = grade;
    this.lipinwuCyShujuLayout = lipinwuCyShujuLayout;
    this.llBanben = llBanben;
    this.llGrade = llGrade;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAutoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the root comes back detached, and its root
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAutoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because attaching there would return parent
    // instead of this layout's root; addView is used afterwards instead. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_auto_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAutoListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: each null check breaks out, skips the
    // constructor call and falls through to the code after the block.
    missingId: {
      id = R.id.banben;
      TextView banben = ViewBindings.findChildViewById(rootView, id);
      if (banben == null) {
        break missingId;
      }

      id = R.id.choose_auto_list_contant;
      RelativeLayout chooseAutoListContant = ViewBindings.findChildViewById(rootView, id);
      if (chooseAutoListContant == null) {
        break missingId;
      }

      id = R.id.choose_auto_list_empty;
      View chooseAutoListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chooseAutoListEmpty == null) {
        break missingId;
      }
      // Binding the include's root gives typed access to the views inside the no-data layout.
      StateUiNoDataBinding binding_chooseAutoListEmpty = StateUiNoDataBinding.bind(chooseAutoListEmpty);

      id = R.id.choose_auto_list_error;
      View chooseAutoListError = ViewBindings.findChildViewById(rootView, id);
      if (chooseAutoListError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_chooseAutoListError = StateUiNoNetBinding.bind(chooseAutoListError);

      id = R.id.choose_auto_list_layout_state;
      StateLayout chooseAutoListLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (chooseAutoListLayoutState == null) {
        break missingId;
      }

      id = R.id.choose_auto_list_listView;
      ListView chooseAutoListListView = ViewBindings.findChildViewById(rootView, id);
      if (chooseAutoListListView == null) {
        break missingId;
      }

      id = R.id.choose_auto_list_loading;
      View chooseAutoListLoading = ViewBindings.findChildViewById(rootView, id);
      if (chooseAutoListLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_chooseAutoListLoading = StateUiLoadBinding.bind(chooseAutoListLoading);

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.lipinwu_cy_shuju_layout;
      LinearLayout lipinwuCyShujuLayout = ViewBindings.findChildViewById(rootView, id);
      if (lipinwuCyShujuLayout == null) {
        break missingId;
      }

      id = R.id.ll_banben;
      LinearLayout llBanben = ViewBindings.findChildViewById(rootView, id);
      if (llBanben == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; several share a type
      // (TextView, LinearLayout), so a swap would still compile but point fields at the wrong
      // views.
      return new ActivityChooseAutoListBinding((LinearLayout) rootView, banben, chooseAutoListContant,
          binding_chooseAutoListEmpty, binding_chooseAutoListError, chooseAutoListLayoutState,
          chooseAutoListListView, binding_chooseAutoListLoading, grade, lipinwuCyShujuLayout, llBanben,
          llGrade, llLayout);
    }
    // For example, with ll_grade missing, the ten earlier lookups succeed and the eleventh returns
    // null, so id holds R.id.ll_grade and the message carries ll_grade's package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
