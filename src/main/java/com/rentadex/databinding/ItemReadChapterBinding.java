/*
 * Binds the item_read_chapter layout, a ConstraintLayout holding a RecyclerView and a status text
 * view. inflate creates the views, and bind finds the two children by id. It builds the holder
 * only when both exist and otherwise throws, naming the missing one.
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

public final class ItemReadChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list is only referenced here; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvReadUnit;

  @NonNull
  public final TextView tvSectionStatus;

  private ItemReadChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReadUnit, @NonNull TextView tvSectionStatus) {
    this.rootView = rootView;
    this.rvReadUnit = rvReadUnit;
    this.tvSectionStatus = tvSectionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the layout root's layout params are resolved against it, while attaching
    // is decided separately by attachToParent.
    View root = inflater.inflate(R.layout.item_read_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before tv_sectionStatus, so when both views are missing the error names
      // rv_readUnit.
      id = R.id.rv_readUnit;
      RecyclerView rvReadUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvReadUnit == null) {
        break missingId;
      }

      id = R.id.tv_sectionStatus;
      TextView tvSectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemReadChapterBinding((ConstraintLayout) rootView, rvReadUnit, tvSectionStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
