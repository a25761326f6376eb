/*
 * Holds references to the views of the activity_paper_info layout: a PDFView, a TemplateTitle bar,
 * a title text and two image-and-LinearLayout pairs. inflate builds the tree and delegates to
 * bind. bind resolves seven ids under the root and throws a NullPointerException naming the first
 * absent one, so a built binding has no null fields.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.github.barteksc.pdfviewer.PDFView;
import com.study.R;

public final class ActivityPaperInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout linearPrint;

  @NonNull
  public final LinearLayout linearWx;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityPaperInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrint,
      @NonNull ImageView ivWx, @NonNull LinearLayout linearPrint, @NonNull LinearLayout linearWx,
      @NonNull PDFView pdfView, @NonNull TemplateTitle titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPrint = ivPrint;
    this.ivWx = ivWx;
    this.linearPrint = linearPrint;
    this.linearWx = linearWx;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and adds the root by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_paper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // On any break, id holds the id of the view that was not found. For example, a layout lacking
    // pdfView but having the four earlier ids leaves id at R.id.pdfView.
    missingId: {
      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.linear_print;
      LinearLayout linearPrint = ViewBindings.findChildViewById(rootView, id);
      if (linearPrint == null) {
        break missingId;
      }

      id = R.id.linear_wx;
      LinearLayout linearWx = ViewBindings.findChildViewById(rootView, id);
      if (linearWx == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The result is cast to PDFView on assignment, so a view with this id of another type throws
      // a ClassCastException here instead of breaking out.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityPaperInfoBinding((ConstraintLayout) rootView, ivPrint, ivWx, linearPrint,
          linearWx, pdfView, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
