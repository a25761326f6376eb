/*
 * Holds the popupwindow layout's ConstraintLayout root and a single RecyclerView. The inflate
 * overloads create the tree and call bind. bind finds the child by ID or throws a
 * NullPointerException naming the missing ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerPop;

  private LayoutPopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerPop) {
    this.rootView = rootView;
    this.recyclerPop = recyclerPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_pop;
      // This ID is bound as a plain RecyclerView here, while another binding uses the same ID for
      // an LXRecyclerView. The type each layout declares must fit the variable it is assigned to.
      RecyclerView recyclerPop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so bind must receive the root of this
      // layout, not one of its children.
      return new LayoutPopupwindowBinding((ConstraintLayout) rootView, recyclerPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
