/*
 * Binds the item_pad_chapter_child layout, a ConstraintLayout whose single required child is a
 * RecyclerView. inflate creates the view and passes it to bind. bind returns a binding when
 * rv_padSection is found and otherwise throws a NullPointerException naming that id. The binding
 * sets no adapter or layout manager on the list.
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

public final class ItemPadChapterChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPadSection;

  private ItemPadChapterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPadSection) {
    this.rootView = rootView;
    this.rvPadSection = rvPadSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadChapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadChapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; addView attaches it only when asked.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pad_chapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadChapterChildBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, id is always rv_padSection when the throw below is reached.
    missingId: {
      id = R.id.rv_padSection;
      RecyclerView rvPadSection = ViewBindings.findChildViewById(rootView, id);
      if (rvPadSection == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemPadChapterChildBinding((ConstraintLayout) rootView, rvPadSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
