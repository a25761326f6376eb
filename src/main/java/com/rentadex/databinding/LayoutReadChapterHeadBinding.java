/*
 * Binds the chapter header layout: a ConstraintLayout root holding an inner ConstraintLayout, an
 * image, a progress bar, three text views and three plain views. inflate builds
 * layout_read_chapter_head and passes it to bind. bind finds the nine children in a fixed order
 * and builds the binding from them; the first one not found ends the search and is named in a
 * NullPointerException. viewBottom, viewImgBottom and viewTop are typed only as View, so
 * widget-specific methods need a cast.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutReadChapterHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintReadChapter;

  @NonNull
  public final ImageView ivReadChapter;

  @NonNull
  public final ProgressBar progressBarReadChapter;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvReadTitle;

  /**
   * Declared as a plain View to match the lookup type in bind, so only View methods are available
   * through this field.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewImgBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private and called only from bind, so every argument has already passed a null check.
   */
  private LayoutReadChapterHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintReadChapter, @NonNull ImageView ivReadChapter,
      @NonNull ProgressBar progressBarReadChapter, @NonNull TextView tvIntro,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvReadTitle, @NonNull View viewBottom,
      @NonNull View viewImgBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintReadChapter = constraintReadChapter;
    this.ivReadChapter = ivReadChapter;
    this.progressBarReadChapter = progressBarReadChapter;
    this.tvIntro = tvIntro;
    this.tvPeopleNum = tvPeopleNum;
    this.tvReadTitle = tvReadTitle;
    this.viewBottom = viewBottom;
    this.viewImgBottom = viewImgBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadChapterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadChapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view even when a parent is supplied, which
    // bind relies on.
    View root = inflater.inflate(R.layout.layout_read_chapter_head, parent, false);
    if (attachToParent) {
      // The parent must be non-null on this path, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadChapterHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id on the failed lookup, so the code after the block can
    // name it; the return inside is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.constraint_readChapter;
      // findChildViewById skips the root itself, so the view with id constraint_readChapter must
      // be a descendant of the root, not the root.
      ConstraintLayout constraintReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (constraintReadChapter == null) {
        break missingId;
      }

      id = R.id.iv_readChapter;
      ImageView ivReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivReadChapter == null) {
        break missingId;
      }

      id = R.id.progressBar_readChapter;
      ProgressBar progressBarReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadChapter == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_peopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_readTitle;
      TextView tvReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_imgBottom;
      View viewImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewImgBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new LayoutReadChapterHeadBinding((ConstraintLayout) rootView, constraintReadChapter,
          ivReadChapter, progressBarReadChapter, tvIntro, tvPeopleNum, tvReadTitle, viewBottom,
          viewImgBottom, viewTop);
    }
    // Example: if every view is present except view_top, all eight earlier lookups pass and the
    // message names view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
