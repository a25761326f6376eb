/*
 * Wraps the inflated layout_outline_head view tree and exposes its root ConstraintLayout and four
 * text views as typed final fields. Both inflate overloads inflate unattached, add the root to the
 * parent only when asked, and hand it to bind. bind finds each text view by id in field order and
 * builds the instance. A miss stops the search and throws NullPointerException naming that id.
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

import com.home.R;

/**
 * Holds the four text views of layout_outline_head. Imports com.home.R, so unqualified ids resolve
 * there while the layout and the other ids come from com.rentadex.R.
 */
public final class LayoutOutlineHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvUnitProperty;

  private LayoutOutlineHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseName, @NonNull TextView tvDifficulty,
      @NonNull TextView tvFinishTime, @NonNull TextView tvUnitProperty) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvDifficulty = tvDifficulty;
    this.tvFinishTime = tvFinishTime;
    this.tvUnitProperty = tvUnitProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutlineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutlineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout parameters; adding happens
    // through the flag below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(com.rentadex.R.layout.layout_outline_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutlineHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so the break leaves id holding the first absent
    // view's id and the remaining lookups are skipped.
    missingId: {
      // The id is resolved through the file's imported R, unlike the three lookups after it, so a
      // tv_courseName that exists only under com.rentadex would not satisfy this line.
      id = R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_difficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_unitProperty;
      TextView tvUnitProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitProperty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four text views were found.
      return new LayoutOutlineHeadBinding((ConstraintLayout) rootView, tvCourseName, tvDifficulty,
          tvFinishTime, tvUnitProperty);
    }
    // getResourceName converts the saved id into a readable name for the message, and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
