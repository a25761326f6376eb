/*
 * Binds the match popup layout, which has a ConstraintLayout root and one required child, an
 * LXRecyclerView. inflate builds layout_popupwindow_match and passes it to bind, which looks up
 * the list and wraps it and the root in a binding. If the list is missing, bind reports it by
 * resource name in a NullPointerException.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

public final class LayoutPopupwindowMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LXRecyclerView recyclerPop;

  private LayoutPopupwindowMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LXRecyclerView recyclerPop) {
    this.rootView = rootView;
    this.recyclerPop = recyclerPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root; when attachToParent is true
    // the parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.layout_popupwindow_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_pop;
      LXRecyclerView recyclerPop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPop == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new LayoutPopupwindowMatchBinding((ConstraintLayout) rootView, recyclerPop);
    }
    // Only one id is looked up, so a failure here always names recycler_pop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
