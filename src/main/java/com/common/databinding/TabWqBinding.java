/*
 * Binds the tab_wq layout, exposing an inner ConstraintLayout, an end image, a title text and a
 * background view alongside the root. inflate loads the layout and bind resolves the four children
 * by id in declaration order, building the instance only when all four are found.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class TabWqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTab;

  @NonNull
  public final ImageView ivImgEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  private TabWqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTab, @NonNull ImageView ivImgEnd,
      @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.ivImgEnd = ivImgEnd;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent while the root stays detached; addView below attaches it only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_wq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWqBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order constraint_tab, iv_imgEnd, tv_title, view_bg; each sets id first,
    // so if the image and the background view are both missing, the break at the image leaves id
    // as R.id.iv_imgEnd and the background is never checked.
    missingId: {
      id = R.id.constraint_tab;
      ConstraintLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.iv_imgEnd;
      ImageView ivImgEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivImgEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // constraintTab is a child ConstraintLayout distinct from rootView, which must itself be a
      // ConstraintLayout for this cast.
      return new TabWqBinding((ConstraintLayout) rootView, constraintTab, ivImgEnd, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
