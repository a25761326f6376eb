/*
 * Binds item_choose_update_grade, a RelativeLayout root with one TextView and one ImageView, into
 * public fields. inflate creates the tree and hands its root to bind. bind resolves
 * item_choose_update_grade_text before item_image_view and throws a NullPointerException naming
 * the first absent id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemChooseUpdateGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChooseUpdateGradeText;

  @NonNull
  public final ImageView itemImageView;

  private ItemChooseUpdateGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChooseUpdateGradeText, @NonNull ImageView itemImageView) {
    this.rootView = rootView;
    this.itemChooseUpdateGradeText = itemChooseUpdateGradeText;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseUpdateGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseUpdateGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root suitable layout parameters while keeping the
    // inflater's return value as the root; attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.item_choose_update_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseUpdateGradeBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so the error path after it can still read the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.item_choose_update_grade_text;
      TextView itemChooseUpdateGradeText = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseUpdateGradeText == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout, or a ClassCastException
      // is thrown.
      return new ItemChooseUpdateGradeBinding((RelativeLayout) rootView,
          itemChooseUpdateGradeText, itemImageView);
    }
    // For example, if only item_image_view is missing, id holds R.id.item_image_view here and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
