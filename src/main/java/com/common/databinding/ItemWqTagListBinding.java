/*
 * Binds the item_wq_tag_list layout, a ConstraintLayout root holding a RecyclerView and a title
 * TextView. The inflate methods create the view and delegate to bind, which finds both children
 * and throws a NullPointerException naming the first one absent. The RecyclerView is only
 * referenced; a layout manager and adapter must be set on rvTag elsewhere before it shows items.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemWqTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemWqTagListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTag = rvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWqTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWqTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; it must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_wq_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWqTagListBinding bind(@NonNull View rootView) {
    int id;
    // rv_tag is checked first, so when both views are absent the message names rv_tag; id always
    // holds the ID of the lookup that broke out.
    missingId: {
      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass.
      return new ItemWqTagListBinding((ConstraintLayout) rootView, rvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
