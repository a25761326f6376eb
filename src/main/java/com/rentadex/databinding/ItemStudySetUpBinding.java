/*
 * Inflates item_study_set_up, whose root is a LinearLayout, and binds three TextViews beneath it.
 * inflate passes the new view to bind, which looks up each TextView and throws a
 * NullPointerException naming the first absent id. Callers of inflate therefore see the same
 * failure as callers of bind, and a returned binding always holds all three views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemStudySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStudySetUpIshuan;

  @NonNull
  public final TextView itemStudySetUpModel;

  @NonNull
  public final TextView itemStudySetUpName;

  private ItemStudySetUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemStudySetUpIshuan, @NonNull TextView itemStudySetUpModel,
      @NonNull TextView itemStudySetUpName) {
    this.rootView = rootView;
    this.itemStudySetUpIshuan = itemStudySetUpIshuan;
    this.itemStudySetUpModel = itemStudySetUpModel;
    this.itemStudySetUpName = itemStudySetUpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and the caller must
    // add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the root is added to it below when attachToParent is
    // true, and a null parent with that flag throws at addView.
    View root = inflater.inflate(R.layout.item_study_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudySetUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go ishuan, model, name; with several views absent, the first in that order is the
    // one reported.
    missingId: {
      id = R.id.item_study_set_up_ishuan;
      TextView itemStudySetUpIshuan = ViewBindings.findChildViewById(rootView, id);
      if (itemStudySetUpIshuan == null) {
        break missingId;
      }

      id = R.id.item_study_set_up_model;
      TextView itemStudySetUpModel = ViewBindings.findChildViewById(rootView, id);
      if (itemStudySetUpModel == null) {
        break missingId;
      }

      id = R.id.item_study_set_up_name;
      TextView itemStudySetUpName = ViewBindings.findChildViewById(rootView, id);
      if (itemStudySetUpName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even with all three
      // TextViews found.
      return new ItemStudySetUpBinding((LinearLayout) rootView, itemStudySetUpIshuan,
          itemStudySetUpModel, itemStudySetUpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
