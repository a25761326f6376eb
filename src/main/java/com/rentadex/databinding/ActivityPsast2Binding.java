/*
 * Binds the activity_psast2 layout by finding a grid view and two text views by id and keeping
 * them as final fields. A caller can inflate a new tree or call bind on a tree it already has, and
 * getRoot returns the top-level LinearLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityPsast2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView breastGridView;

  @NonNull
  public final TextView pastSubmit;

  @NonNull
  public final TextView textView21;

  private ActivityPsast2Binding(@NonNull LinearLayout rootView, @NonNull GridView breastGridView,
      @NonNull TextView pastSubmit, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.breastGridView = breastGridView;
    this.pastSubmit = pastSubmit;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. Parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_psast2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsast2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.breast_gridView;
      GridView breastGridView = ViewBindings.findChildViewById(rootView, id);
      if (breastGridView == null) {
        break missingId;
      }

      id = R.id.past_submit;
      TextView pastSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pastSubmit == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so any other view type passed to bind
      // fails here with a ClassCastException.
      return new ActivityPsast2Binding((LinearLayout) rootView, breastGridView, pastSubmit,
          textView21);
    }
    // getResourceName turns the last id tried into a package:type/entry name, so a tree lacking
    // past_submit gives a message ending in id/past_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
