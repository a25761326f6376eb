/*
 * Wraps the item_tags_list layout: a ConstraintLayout root holding one required TextView,
 * tvTagsList. Both inflate methods inflate the layout and pass the result to bind, which finds
 * that single child by id or throws if it is absent.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemTagsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTagsList;

  private ItemTagsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTagsList) {
    this.rootView = rootView;
    this.tvTagsList = tvTagsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself, because the parent only supplies layout params.
    // Asking to attach with a null parent cannot work, since addView is called on the parent.
    View root = inflater.inflate(R.layout.item_tags_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_tagsList;
      TextView tvTagsList = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemTagsListBinding((ConstraintLayout) rootView, tvTagsList);
    }
    // Reached only through the break above, so id here is always R.id.tv_tagsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
