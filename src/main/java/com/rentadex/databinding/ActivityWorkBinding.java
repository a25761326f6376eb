/*
 * Wraps a layout whose LinearLayout root holds a ListView, and gives typed references to both. The
 * inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * looks up the ListView under the root and throws a NullPointerException naming the id when it is
 * absent.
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

import com.rentadex.R;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityWork;

  @NonNull
  public final ListView wListview;

  private ActivityWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWork, @NonNull ListView wListview) {
    this.rootView = rootView;
    this.activityWork = activityWork;
    this.wListview = wListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply the root's
    // layout params, while addView below does any attaching; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    // The root fills both the rootView and activityWork slots, so both hold the same object; a
    // root that is not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout activityWork = (LinearLayout) rootView;

    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.w_listview;
      ListView wListview = ViewBindings.findChildViewById(rootView, id);
      if (wListview == null) {
        break missingId;
      }

      return new ActivityWorkBinding(activityWork, activityWork, wListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
