/*
 * Gives typed access to the views of the activity_look_jy layout: a PDF viewer, a progress bar, a
 * name label and a download row with an image and text. Inflation goes through inflate, which
 * passes the inflated root to bind. bind resolves all six required children before constructing
 * the holder, so a returned instance never has an unset field.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.rentadex.R;

public final class ActivityLookJyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final TextView downJy;

  @NonNull
  public final LinearLayout downLoadLayout;

  @NonNull
  public final TextView jyName;

  @NonNull
  public final ProgressBar jyProgressBar4;

  @NonNull
  public final PDFView pdfView;

  private ActivityLookJyBinding(@NonNull LinearLayout rootView, @NonNull ImageView downImg,
      @NonNull TextView downJy, @NonNull LinearLayout downLoadLayout, @NonNull TextView jyName,
      @NonNull ProgressBar jyProgressBar4, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.downImg = downImg;
    this.downJy = downJy;
    this.downLoadLayout = downLoadLayout;
    this.jyName = jyName;
    this.jyProgressBar4 = jyProgressBar4;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookJyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is attached afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookJyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block on null, so the
    // code after the block knows which view was missing. For example, if down_jy is absent, id
    // still holds R.id.down_jy when the throw runs.
    missingId: {
      id = R.id.down_img;
      ImageView downImg = ViewBindings.findChildViewById(rootView, id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.down_jy;
      TextView downJy = ViewBindings.findChildViewById(rootView, id);
      if (downJy == null) {
        break missingId;
      }

      id = R.id.down_load_layout;
      LinearLayout downLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLoadLayout == null) {
        break missingId;
      }

      id = R.id.jy_name;
      TextView jyName = ViewBindings.findChildViewById(rootView, id);
      if (jyName == null) {
        break missingId;
      }

      id = R.id.jy_progressBar4;
      ProgressBar jyProgressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (jyProgressBar4 == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new ActivityLookJyBinding((LinearLayout) rootView, downImg, downJy, downLoadLayout,
          jyName, jyProgressBar4, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
