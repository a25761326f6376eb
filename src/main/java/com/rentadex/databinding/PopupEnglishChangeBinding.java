/*
 * Binds the popup_english_change layout, exposing its RecyclerView rvChange under a
 * ConstraintLayout root. inflate builds the tree and bind requires rv_change to be present,
 * otherwise it throws a NullPointerException carrying that ID's resource name.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class PopupEnglishChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChange;

  private PopupEnglishChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChange) {
    this.rootView = rootView;
    this.rvChange = rvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEnglishChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEnglishChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.popup_english_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEnglishChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_change;
      RecyclerView rvChange = ViewBindings.findChildViewById(rootView, id);
      if (rvChange == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Calling bind on a view with another root type
      // throws ClassCastException.
      return new PopupEnglishChangeBinding((ConstraintLayout) rootView, rvChange);
    }
    // rv_change is the only ID checked, so it is the only name this message can contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
