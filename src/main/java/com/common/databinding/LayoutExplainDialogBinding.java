/*
 * Holds typed references into the tree built from R.layout.layout_explain_dialog: its
 * ConstraintLayout root plus a nested ConstraintLayout, an ImageView and two TextViews. Inflating
 * goes through inflate, which always finishes by calling bind, and bind can also wrap a root
 * inflated elsewhere. bind looks up four ids in order and builds the instance only if all are
 * found; otherwise it throws with the name of the first missing id.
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

public final class LayoutExplainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintExplain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only, with no checks; bind is the sole caller and has already rejected
   * nulls.
   */
  private LayoutExplainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintExplain, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintExplain = constraintExplain;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout params without attaching. The
    // explicit addView below does the attaching, which needs parent to be non-null when the flag
    // is true.
    View root = inflater.inflate(R.layout.layout_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is constraint_explain, iv_close, tv_content, then tv_title. id always holds
      // the one being tried, so a failure reports exactly that id and not any later one.
      id = R.id.constraint_explain;
      ConstraintLayout constraintExplain = ViewBindings.findChildViewById(rootView, id);
      if (constraintExplain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument has passed its null check by now, which backs the @NonNull marks on the
      // public fields; the cast requires a ConstraintLayout root.
      return new LayoutExplainDialogBinding((ConstraintLayout) rootView, constraintExplain, ivClose,
          tvContent, tvTitle);
    }
    // Turns the failing numeric id into its package:type/entry resource name so the
    // NullPointerException message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
