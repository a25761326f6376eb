/*
 * Wraps the layout_pad_pop_recycleview layout, rooted in a RelativeLayout, in a holder exposing a
 * single list view of type LXRecyclerView. inflate creates the tree and forwards its root to bind.
 * bind either finds rv_pop and builds the holder or throws, naming that id.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

public final class LayoutPadPopRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LXRecyclerView rvPop;

  private LayoutPadPopRecycleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LXRecyclerView rvPop) {
    this.rootView = rootView;
    this.rvPop = rvPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadPopRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadPopRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching, when asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pad_pop_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadPopRecycleviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    missingId: {
      id = R.id.rv_pop;
      // The found view is cast to LXRecyclerView on assignment, so an rv_pop of another type
      // throws ClassCastException instead of reaching the null check.
      LXRecyclerView rvPop = ViewBindings.findChildViewById(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new LayoutPadPopRecycleviewBinding((RelativeLayout) rootView, rvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
