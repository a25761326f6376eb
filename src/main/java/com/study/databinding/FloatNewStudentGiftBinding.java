/*
 * Wraps the float_new_student_gift layout, giving typed access to its single required image under
 * a ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind either
 * returns the holder or throws, naming the id it could not find.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class FloatNewStudentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudentGift;

  private FloatNewStudentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudentGift) {
    this.rootView = rootView;
    this.ivStudentGift = ivStudentGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatNewStudentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNewStudentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root rather than the parent. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.float_new_student_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNewStudentGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so any failure in bind reports iv_studentGift.
      id = R.id.iv_studentGift;
      ImageView ivStudentGift = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentGift == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing image is reported before a
      // wrong root type.
      return new FloatNewStudentGiftBinding((ConstraintLayout) rootView, ivStudentGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
