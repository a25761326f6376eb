/*
 * Binds the activity_pdf_download layout to a holder with its RecyclerView and its TemplateTitle
 * bar. Both inflate overloads end in bind, which looks the two views up in order and builds the
 * holder only when both exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id, so a missing list is reported before a missing title bar.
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

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityPdfDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPdfDownload;

  @NonNull
  public final TemplateTitle titleBarPdfDownload;

  private ActivityPdfDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPdfDownload, @NonNull TemplateTitle titleBarPdfDownload) {
    this.rootView = rootView;
    this.rvPdfDownload = rvPdfDownload;
    this.titleBarPdfDownload = titleBarPdfDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_pdfDownload;
      RecyclerView rvPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfDownload == null) {
        break missingId;
      }

      id = R.id.titleBar_pdfDownload;
      TemplateTitle titleBarPdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPdfDownload == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type raises ClassCastException
      // even though both children were found.
      return new ActivityPdfDownloadBinding((ConstraintLayout) rootView, rvPdfDownload,
          titleBarPdfDownload);
    }
    // id still holds the lookup that failed, so getResourceName gives its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
