/*
 * Inflates item_study_status and binds its ConstraintLayout root, an ImageView and a TextView.
 * bind is the single path to the private constructor; it takes constraintStatus from the root
 * itself before any lookup and then searches for the two children by id, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class ItemStudyStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object getRoot returns, since bind fills both from the one rootView.
   */
  @NonNull
  public final ConstraintLayout constraintStatus;

  @NonNull
  public final ImageView ivStudyStatus;

  @NonNull
  public final TextView tvStudyStatus;

  private ItemStudyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintStatus, @NonNull ImageView ivStudyStatus,
      @NonNull TextView tvStudyStatus) {
    this.rootView = rootView;
    this.constraintStatus = constraintStatus;
    this.ivStudyStatus = ivStudyStatus;
    this.tvStudyStatus = tvStudyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if both children are present; the cast in the return repeats it on
      // the same object.
      ConstraintLayout constraintStatus = (ConstraintLayout) rootView;

      id = R.id.iv_studyStatus;
      ImageView ivStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      return new ItemStudyStatusBinding((ConstraintLayout) rootView, constraintStatus,
          ivStudyStatus, tvStudyStatus);
    }
    // Only the two child ids can reach here; the root itself is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
