/*
 * Holds typed references to the seven child views of the activity_pad_paper_info layout, among
 * them a PDFView and a TemplateTitle. inflate inflates the layout and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind finds every view by id in a fixed
 * order before building the instance, so no field is ever null. The first missing id raises a
 * NullPointerException that names it.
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

public final class ActivityPadPaperInfoBinding implements ViewBinding {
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

  /**
   * Only bind calls this, once each argument has passed its null check.
   */
  private ActivityPadPaperInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrint, @NonNull ImageView ivWx, @NonNull LinearLayout linearPrint,
      @NonNull LinearLayout linearWx, @NonNull PDFView pdfView, @NonNull TemplateTitle titleBar,
      @NonNull TextView tvTitle) {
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
  public static ActivityPadPaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadPaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_pad_paper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadPaperInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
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

      // Only the id is checked here; the result is cast to PDFView through the generic return
      // type, so a different view type under this id would fail with ClassCastException.
      id = R.id.pdfView;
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPadPaperInfoBinding((ConstraintLayout) rootView, ivPrint, ivWx,
          linearPrint, linearWx, pdfView, titleBar, tvTitle);
    }
    // id is the one whose lookup failed, because each step sets id before searching;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
