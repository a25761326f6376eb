/*
 * Gives typed access to the views of R.layout.layout_explain_rv_dialog: a ConstraintLayout root
 * with a nested ConstraintLayout, an ImageView, a RecyclerView and a TextView. The inflate
 * overloads create the tree and pass it to bind; callers holding an already inflated root call
 * bind directly. bind checks four ids in a fixed order, and the private constructor runs only
 * after all four are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutExplainRvDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintExplain;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the reference is kept; nothing in this class sets an adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvExplain;

  @NonNull
  public final TextView tvTitle;

  private LayoutExplainRvDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintExplain, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvExplain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintExplain = constraintExplain;
    this.ivClose = ivClose;
    this.rvExplain = rvExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExplainRvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainRvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent just provides layout params. The root is
    // added below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_explain_rv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainRvDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go constraint_explain, iv_close, rv_explain, tv_title. If rv_explain and tv_title
      // are both missing, the break comes at rv_explain, so that is the id reported.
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

      id = R.id.rv_explain;
      RecyclerView rvExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the root itself to be
      // a ConstraintLayout.
      return new LayoutExplainRvDialogBinding((ConstraintLayout) rootView, constraintExplain,
          ivClose, rvExplain, tvTitle);
    }
    // Resolves the id left by the failed lookup to its full resource name and puts it in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
