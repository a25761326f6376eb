/*
 * Wraps the item_lexin_system layout, whose ConstraintLayout root holds two TextViews,
 * tvSystemContent and tvSystemTime, so callers get typed references without repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind can also be called
 * directly on a view tree inflated elsewhere. bind looks up both children and returns the
 * instance. The fields are final and set once in the private constructor, so an instance stays
 * tied to the one tree it was bound to.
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

public final class ItemLexinSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemTime;

  private ItemLexinSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSystemContent, @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLexinSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLexinSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // parameters here. Attaching is left to the addView call below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lexin_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLexinSystemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_systemContent;
      TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_systemTime;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException before an instance is built.
      return new ItemLexinSystemBinding((ConstraintLayout) rootView, tvSystemContent, tvSystemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
