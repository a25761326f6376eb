/*
 * Binds the dialog_class layout, a ConstraintLayout root that holds a single TextView, class_text.
 * The inflate overloads create the root and pass it to bind, which throws a NullPointerException
 * naming class_text if that view is absent.
 */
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

import com.rentadex.R;

public final class DialogClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classText;

  private DialogClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classText) {
    this.rootView = rootView;
    this.classText = classText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; if attachToParent is true with a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // With one lookup, the break can only ever report class_text.
    missingId: {
      id = R.id.class_text;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogClassBinding((ConstraintLayout) rootView, classText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
