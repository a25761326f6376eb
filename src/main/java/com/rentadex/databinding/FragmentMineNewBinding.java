/*
 * Holds typed references for the fragment_mine_new layout: the root ConstraintLayout and one
 * included title bar wrapped in LexueBaseTitleBarBinding. inflate inflates the layout without
 * attaching it, adds it to the parent only on request, and passes the root to bind.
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

public final class FragmentMineNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LexueBaseTitleBarBinding titleMineBar;

  private FragmentMineNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LexueBaseTitleBarBinding titleMineBar) {
    this.rootView = rootView;
    this.titleMineBar = titleMineBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view while still using
    // parent for its layout params.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, the break leaves id set to the title bar id for the error message
    // below.
    missingId: {
      id = R.id.title_mine_bar;
      View titleMineBar = ViewBindings.findChildViewById(rootView, id);
      if (titleMineBar == null) {
        break missingId;
      }
      // The included title bar gets its own binding, so its inner views are reached through
      // titleMineBar.
      LexueBaseTitleBarBinding binding_titleMineBar = LexueBaseTitleBarBinding.bind(titleMineBar);

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here.
      return new FragmentMineNewBinding((ConstraintLayout) rootView, binding_titleMineBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
