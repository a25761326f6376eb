/*
 * Wraps the layout_tab_paper_list view tree so that callers get its linear container and title
 * label as typed fields. The inflate overloads inflate the tree and call bind. bind finds both
 * children and builds the instance, or throws with the name of the first child it could not find.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class LayoutTabPaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearPaper;

  @NonNull
  public final TextView tvPaperTitle;

  /**
   * Private so that bind, having found both children, is the only way to create an instance.
   */
  private LayoutTabPaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearPaper, @NonNull TextView tvPaperTitle) {
    this.rootView = rootView;
    this.linearPaper = linearPaper;
    this.tvPaperTitle = tvPaperTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_tab_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabPaperListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If linear_paper is missing, the break leaves R.id.linear_paper in id and tv_paperTitle is
    // never looked up.
    missingId: {
      id = R.id.linear_paper;
      LinearLayout linearPaper = ViewBindings.findChildViewById(rootView, id);
      if (linearPaper == null) {
        break missingId;
      }

      id = R.id.tv_paperTitle;
      TextView tvPaperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise it throws ClassCastException.
      return new LayoutTabPaperListBinding((ConstraintLayout) rootView, linearPaper, tvPaperTitle);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
