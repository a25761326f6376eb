/*
 * Gives typed access to the activity_mistakes_record layout, whose only required view is its title
 * bar. inflate inflates the layout, adds it to the parent only when asked, and passes the root to
 * bind, which checks for the title bar and fails with a NullPointerException naming the ID if it
 * is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityMistakesRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateTitle titleBarMistakesRecord;

  private ActivityMistakesRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateTitle titleBarMistakesRecord) {
    this.rootView = rootView;
    this.titleBarMistakesRecord = titleBarMistakesRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMistakesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMistakesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params; the manual addView below
    // does the attaching, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mistakes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMistakesRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id = R.id.titleBar_mistakesRecord;
    TemplateTitle titleBarMistakesRecord = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup, the labelled-block pattern is not needed and the failure is reported
    // in place.
    if (titleBarMistakesRecord == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout; any other view type throws
    // ClassCastException.
    return new ActivityMistakesRecordBinding((ConstraintLayout) rootView, titleBarMistakesRecord);
  }
}
