/*
 * Inflates the item_pdf_list layout, or wraps one already inflated, and keeps its root
 * ConstraintLayout and two TextViews in final fields. Both inflate overloads end in bind, the only
 * caller of the private constructor, so an instance exists only once both children have been
 * found.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPdfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoDownload;

  @NonNull
  public final TextView tvPdfTitle;

  private ItemPdfListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGoDownload,
      @NonNull TextView tvPdfTitle) {
    this.rootView = rootView;
    this.tvGoDownload = tvGoDownload;
    this.tvPdfTitle = tvPdfTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params for the root.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order tv_goDownload, then tv_pdfTitle. If the first is found and the
    // second is absent, id still holds R.id.tv_pdfTitle when the block is left, and the exception
    // names that entry.
    missingId: {
      id = R.id.tv_goDownload;
      TextView tvGoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDownload == null) {
        break missingId;
      }

      id = R.id.tv_pdfTitle;
      TextView tvPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfTitle == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPdfListBinding((ConstraintLayout) rootView, tvGoDownload, tvPdfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
