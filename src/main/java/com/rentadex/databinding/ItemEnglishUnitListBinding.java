/*
 * Binds the item_english_unit_list layout to its three views: an image, a nested RecyclerView and
 * a chapter title text view. inflate creates the layout and optionally adds it to the given
 * parent, then bind looks up each child and returns the immutable holder. A missing child ID ends
 * binding with a NullPointerException that names it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemEnglishUnitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final TextView tvChapterTitle;

  private ItemEnglishUnitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnit, @NonNull RecyclerView rvUnit,
      @NonNull TextView tvChapterTitle) {
    this.rootView = rootView;
    this.ivUnit = ivUnit;
    this.rvUnit = rvUnit;
    this.tvChapterTitle = tvChapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root rather than the parent, and
    // bind receives the right view. Attaching happens below only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_english_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishUnitListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_unit, rv_unit, tv_chapterTitle. id is updated before each one,
    // so the failure path reports the first that returned null.
    missingId: {
      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.rv_unit;
      RecyclerView rvUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvUnit == null) {
        break missingId;
      }

      id = R.id.tv_chapterTitle;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      // Casting assumes the root is a ConstraintLayout, matching the declared type of getRoot.
      return new ItemEnglishUnitListBinding((ConstraintLayout) rootView, ivUnit, rvUnit,
          tvChapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
