/*
 * Inflates the item_bottom_study_bar layout and keeps an ImageView and two TextViews from it.
 * inflate builds the tree and bind looks up the three children by id, in order. The private
 * constructor runs only if all three exist, and otherwise bind throws with the first missing id.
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

public final class ItemBottomStudyBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvStudyBarStatus;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so the only path to an instance is a bind call in which every child was found.
   */
  private ItemBottomStudyBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvStudyBarStatus, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvStudyBarStatus = tvStudyBarStatus;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomStudyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomStudyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent only supplies layout params, and attaching
    // is done just below.
    View root = inflater.inflate(R.layout.item_bottom_study_bar, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomStudyBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    // A break skips the return and lands on the throw, with id holding the failed id.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_studyBarStatus;
      TextView tvStudyBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyBarStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBottomStudyBarBinding((ConstraintLayout) rootView, ivImg, tvStudyBarStatus,
          tvText);
    }
    // If tv_studyBarStatus is absent, it is reported even when tv_text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
