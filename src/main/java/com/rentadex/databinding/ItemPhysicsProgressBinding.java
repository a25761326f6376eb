/*
 * Binds the item_physics_progress layout, whose root is a LinearLayout, to typed fields. It holds
 * one child view found by id and a second reference to the root under another name. inflate always
 * hands its result to bind, which makes the single lookup and then calls the private constructor.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPhysicsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iconLearningProgress;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than finding it
   * by id.
   */
  @NonNull
  public final LinearLayout linelayout;

  private ItemPhysicsProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View iconLearningProgress, @NonNull LinearLayout linelayout) {
    this.rootView = rootView;
    this.iconLearningProgress = iconLearningProgress;
    this.linelayout = linelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysicsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysicsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take that parent's layout params
    // without joining it. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_physics_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysicsProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // icon_learning_progress is the only lookup, so it is the only id this exception can ever
    // name.
    missingId: {
      id = R.id.icon_learning_progress;
      View iconLearningProgress = ViewBindings.findChildViewById(rootView, id);
      if (iconLearningProgress == null) {
        break missingId;
      }

      // No lookup is needed because the root element is this view. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout linelayout = (LinearLayout) rootView;

      return new ItemPhysicsProgressBinding((LinearLayout) rootView, iconLearningProgress,
          linelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
