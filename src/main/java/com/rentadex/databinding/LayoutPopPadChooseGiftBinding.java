/*
 * Holds the inflated gift-choosing pop layout: a ConstraintLayout root and one LXRecyclerView.
 * inflate creates the view tree and delegates to bind, which resolves the child by ID. If the
 * child is absent, bind throws a NullPointerException that names the missing ID.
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

public final class LayoutPopPadChooseGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LXRecyclerView recyclerPop;

  private LayoutPopPadChooseGiftBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPopPadChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPadChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_pad_choose_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPadChooseGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_pop;
      // The generic lookup is assigned straight to LXRecyclerView, so a view with this ID of
      // another type fails with a ClassCastException rather than reaching the null check.
      LXRecyclerView recyclerPop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPop == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException.
      return new LayoutPopPadChooseGiftBinding((ConstraintLayout) rootView, recyclerPop);
    }
    // The labeled break lands here with id still set to the lookup that failed, so the message
    // names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
