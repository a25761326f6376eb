/*
 * Binds layout_study_weight_progress, a LinearLayout root with three child views, viewStart,
 * viewMiddle and viewEnd. inflate builds the tree and passes its root to bind. bind casts that
 * root and then resolves the three children by ID, throwing on the first one it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutStudyWeightProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so linearFather and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout linearFather;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewStart;

  private LayoutStudyWeightProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearFather, @NonNull View viewEnd, @NonNull View viewMiddle,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.linearFather = linearFather;
    this.viewEnd = viewEnd;
    this.viewMiddle = viewMiddle;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyWeightProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyWeightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout params,
    // and the add below runs only when asked.
    View root = inflater.inflate(R.layout.layout_study_weight_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyWeightProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as the view passed in, not looked up by ID. This cast runs before any
      // lookup, so a root of another type throws ClassCastException before any ID is checked.
      LinearLayout linearFather = (LinearLayout) rootView;

      // Children are checked in the order end, middle, start. If view_end and view_start are both
      // absent, the message names view_end.
      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      return new LayoutStudyWeightProgressBinding((LinearLayout) rootView, linearFather, viewEnd,
          viewMiddle, viewStart);
    }
    // id still holds the ID whose lookup returned null, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
