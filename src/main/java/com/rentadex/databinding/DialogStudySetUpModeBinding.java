/*
 * Binds the dialog_study_set_up_mode layout to typed fields for its RelativeLayout root, a
 * LinearLayout, a GridView and a TextView. Both inflate overloads end in bind, which can also be
 * called on a view that already exists. bind looks the three children up by id in a fixed order
 * and builds the binding only when all are found, so every public field of an instance is
 * non-null.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogStudySetUpModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final GridView modeGridview;

  @NonNull
  public final TextView textView20;

  private DialogStudySetUpModeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull GridView modeGridview,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.modeGridview = modeGridview;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudySetUpModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudySetUpModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attaching is left
    // to the next step. That step throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_study_set_up_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudySetUpModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, R.id.linearLayout8);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.mode_gridview;
      GridView modeGridview = ViewBindings.findChildViewById(rootView, R.id.mode_gridview);
      if (modeGridview == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      return new DialogStudySetUpModeBinding((RelativeLayout) rootView, linearLayout8, modeGridview,
          textView20);
    }
    // This is reached only through a break, so id names the first child that was not found. With
    // mode_gridview missing, the message ends with a name of the form package:id/mode_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
