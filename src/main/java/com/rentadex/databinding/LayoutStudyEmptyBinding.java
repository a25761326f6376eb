/*
 * Binds the views of layout_study_empty, a ConstraintLayout root holding one image view and two
 * text views, to typed final fields. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find. The fields are set once in the private constructor and never change.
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

public final class LayoutStudyEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyEmpty;

  @NonNull
  public final TextView tvBuyClass;

  @NonNull
  public final TextView tvStudyEmpty;

  private LayoutStudyEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStudyEmpty, @NonNull TextView tvBuyClass,
      @NonNull TextView tvStudyEmpty) {
    this.rootView = rootView;
    this.ivStudyEmpty = ivStudyEmpty;
    this.tvBuyClass = tvBuyClass;
    this.tvStudyEmpty = tvStudyEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent here only supplies layout
    // params for the root; the add happens below, and bind still receives the root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_study_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor call to the shared
    // error path below. Because id holds the last ID tried, the message names the first absent
    // view.
    missingId: {
      id = R.id.iv_studyEmpty;
      ImageView ivStudyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_buyClass;
      TextView tvBuyClass = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyClass == null) {
        break missingId;
      }

      id = R.id.tv_studyEmpty;
      TextView tvStudyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyEmpty == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutStudyEmptyBinding((ConstraintLayout) rootView, ivStudyEmpty, tvBuyClass,
          tvStudyEmpty);
    }
    // For example, if iv_studyEmpty is found but tv_buyClass is not, id still holds
    // R.id.tv_buyClass here and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
