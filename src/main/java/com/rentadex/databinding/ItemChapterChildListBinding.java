/*
 * Binds the item_chapter_child_list layout: a ConstraintLayout root with one RecyclerView,
 * rvSectionChild. inflate creates the view and bind checks that the RecyclerView is present. The
 * class only exposes the view and sets no adapter or layout manager on it.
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

public final class ItemChapterChildListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSectionChild;

  private ItemChapterChildListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSectionChild) {
    this.rootView = rootView;
    this.rvSectionChild = rvSectionChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even when attachToParent is false; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_chapter_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterChildListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If this lookup fails, the exception message names rv_sectionChild, the layout's id, not
      // the Java field name.
      id = R.id.rv_sectionChild;
      RecyclerView rvSectionChild = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionChild == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemChapterChildListBinding((ConstraintLayout) rootView, rvSectionChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
