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

import com.pay.R;

/**
 * Binding for com.rentadex's item_multiple_select_reason layout. rootView_ backs getRoot(), while
 * the public rootView field is set to the same view.
 */
public final class ItemMultipleSelectReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemMultipleSelectReasonBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMultipleSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is named through com.rentadex.R because the bare R in this file is com.pay.R. The
   * view is added to parent only on request, so a null parent with attachToParent true throws.
   */
  @NonNull
  public static ItemMultipleSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.rentadex.R.layout.item_multiple_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup. A root that is not a ConstraintLayout throws
   * ClassCastException first, whatever children exist.
   */
  @NonNull
  public static ItemMultipleSelectReasonBinding bind(@NonNull View rootView) {
    // The root itself is also exposed as the public rootView field.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // tv_content and tv_title resolve through com.pay.R, the R imported in this file.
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

      return new ItemMultipleSelectReasonBinding(rootView2, rootView2, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
