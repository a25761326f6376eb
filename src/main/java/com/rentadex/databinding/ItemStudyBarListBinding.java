/*
 * Binds one entry of the item_study_bar_list layout, a ConstraintLayout root holding an image and
 * a text view. inflate builds the view and passes it to bind. bind finds the image first and then
 * the text, and throws naming the first one it cannot find. The returned holder keeps final
 * references to the root and both children.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class ItemStudyBarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyBar;

  @NonNull
  public final TextView tvStudyBar;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemStudyBarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudyBar, @NonNull TextView tvStudyBar) {
    this.rootView = rootView;
    this.ivStudyBar = ivStudyBar;
    this.tvStudyBar = tvStudyBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyBarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; with attachToRoot false the inflater returns the row
    // itself, and attachment is left to the flag below.
    View root = inflater.inflate(R.layout.item_study_bar_list, parent, false);
    // A true flag with a null parent fails at addView, so parent must be given whenever attachment
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyBarListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The image is resolved before the text, so a layout lacking both reports iv_studyBar.
      id = R.id.iv_studyBar;
      ImageView ivStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyBar == null) {
        break missingId;
      }

      id = R.id.tv_studyBar;
      TextView tvStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyBar == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout fails with ClassCastException
      // only after both children are found.
      return new ItemStudyBarListBinding((ConstraintLayout) rootView, ivStudyBar, tvStudyBar);
    }
    // id is the one whose lookup returned null; its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
