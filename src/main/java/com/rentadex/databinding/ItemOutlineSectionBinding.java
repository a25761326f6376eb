/*
 * Binds the item_outline_section layout, exposing an outline list and a section-name text. The
 * inflate overloads create the root and pass it to bind. bind resolves both children by id in a
 * fixed order and throws, naming the first missing one, before any binding exists.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/** A wrapper for a {@link androidx.viewbinding.ViewBinding} for use for a single layout. */
@SuppressWarnings("all")
public final class ItemOutlineSectionBinding  implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  public @NonNull final RecyclerView rvOutline;

  public @NonNull final TextView tvSectionName;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private ItemOutlineSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOutline, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.rvOutline = rvOutline;
    this.tvSectionName = tvSectionName;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemOutlineSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ItemOutlineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to derive layout params. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_outline_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemOutlineSectionBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the exception code, with id set to the
    // id that failed.
    missingId: {
      id = R.id.rv_outline;
      // The search covers descendants of rootView only, not the root itself.
      RecyclerView rvOutline = ViewBindings.findChildViewById(rootView, id);
      if (rvOutline == null) {
        break missingId;
      }

      id = R.id.tv_sectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // If the root element is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemOutlineSectionBinding((ConstraintLayout) rootView, rvOutline, tvSectionName);
    }
    // For example, if tv_sectionName is absent, the message reports its resource name, since that
    // is the value id was left holding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
