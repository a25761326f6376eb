/*
 * Binds the activity_set_teacher layout to typed fields. These include name and class TextViews, a
 * CircleImageView, a CustonListView inside a layout that also has a ScrollView, and a StateLayout
 * with included empty, no-network and loading sub-layouts. inflate creates the tree and calls
 * bind. bind looks up all ten ids in order and builds nested bindings for the three included
 * layouts. A missing view ends the lookup with an exception naming its id, so callers either get
 * every field non-null or no binding at all.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.CustonListView;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySetTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTchName;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, not from the platform
   * widgets.
   */
  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final TextView tchClass;

  @NonNull
  public final StateUiNoDataBinding tchEmpty;

  @NonNull
  public final StateUiNoNetBinding tchError;

  @NonNull
  public final StateLayout tchLayoutState;

  /**
   * CustonListView comes from com.common.view; it is found and cast like any platform view.
   */
  @NonNull
  public final CustonListView tchListview;

  @NonNull
  public final StateUiLoadBinding tchLoading;

  /**
   * Despite its name, tchRefreshLayout is typed as a ScrollView, so any code calling
   * refresh-widget methods on it will not compile.
   */
  @NonNull
  public final ScrollView tchRefreshLayout;

  private ActivitySetTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseTchName, @NonNull CircleImageView circleImageView2,
      @NonNull TextView listHeader, @NonNull TextView tchClass,
      @NonNull StateUiNoDataBinding tchEmpty, @NonNull StateUiNoNetBinding tchError,
      @NonNull StateLayout tchLayoutState, @NonNull CustonListView tchListview,
      @NonNull StateUiLoadBinding tchLoading, @NonNull ScrollView tchRefreshLayout) {
    this.rootView = rootView;
    this.chooseTchName = chooseTchName;
    this.circleImageView2 = circleImageView2;
    this.listHeader = listHeader;
    this.tchClass = tchClass;
    this.tchEmpty = tchEmpty;
    this.tchError = tchError;
    this.tchLayoutState = tchLayoutState;
    this.tchListview = tchListview;
    this.tchLoading = tchLoading;
    this.tchRefreshLayout = tchRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent means the root gets no parent layout parameters; attachToParent must then be
   * false, since addView is called on parent directly.
   */
  @NonNull
  public static ActivitySetTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choose_tch_name;
      TextView chooseTchName = ViewBindings.findChildViewById(rootView, id);
      if (chooseTchName == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.list_header;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.tch_class;
      TextView tchClass = ViewBindings.findChildViewById(rootView, id);
      if (tchClass == null) {
        break missingId;
      }

      id = R.id.tch_empty;
      // The included layout's root is found as a plain View first, then wrapped by
      // StateUiNoDataBinding so its children become typed fields.
      View tchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tchEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_tchEmpty = StateUiNoDataBinding.bind(tchEmpty);

      id = R.id.tch_error;
      View tchError = ViewBindings.findChildViewById(rootView, id);
      if (tchError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_tchError = StateUiNoNetBinding.bind(tchError);

      id = R.id.tch_layout_state;
      StateLayout tchLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (tchLayoutState == null) {
        break missingId;
      }

      id = R.id.tch_listview;
      CustonListView tchListview = ViewBindings.findChildViewById(rootView, id);
      if (tchListview == null) {
        break missingId;
      }

      id = R.id.tch_loading;
      View tchLoading = ViewBindings.findChildViewById(rootView, id);
      if (tchLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_tchLoading = StateUiLoadBinding.bind(tchLoading);

      id = R.id.tch_refreshLayout;
      ScrollView tchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tchRefreshLayout == null) {
        break missingId;
      }

      // All lookups have passed here; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivitySetTeacherBinding((LinearLayout) rootView, chooseTchName, circleImageView2,
          listHeader, tchClass, binding_tchEmpty, binding_tchError, tchLayoutState, tchListview,
          binding_tchLoading, tchRefreshLayout);
    }
    // id holds the lookup that failed, e.g. tch_listview if that list is absent, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
