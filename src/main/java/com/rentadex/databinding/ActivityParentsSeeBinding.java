/*
 * Binds the parents see layout, whose ConstraintLayout root holds a title bar and a list. bind
 * exposes the root twice, as the private rootView returned by getRoot and as the public
 * constraintParentsSee. It then looks up the two children and throws an exception naming the first
 * one missing.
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

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityParentsSeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintParentsSee;

  @NonNull
  public final RecyclerView rvParentsSee;

  @NonNull
  public final TemplateTitle titleBarParentsSee;

  private ActivityParentsSeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParentsSee, @NonNull RecyclerView rvParentsSee,
      @NonNull TemplateTitle titleBarParentsSee) {
    this.rootView = rootView;
    this.constraintParentsSee = constraintParentsSee;
    this.rvParentsSee = rvParentsSee;
    this.titleBarParentsSee = titleBarParentsSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; a true attachToParent adds it
    // to the parent afterwards and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_parents_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsSeeBinding bind(@NonNull View rootView) {
    // Done before the labeled block, so a root of another type fails with ClassCastException
    // before either lookup; this field is the root itself, not a child found by id.
    ConstraintLayout constraintParentsSee = (ConstraintLayout) rootView;

    int id;
    // id is set before each search so a break leaves it naming the missing view; the list is
    // checked before the title bar.
    missingId: {
      id = R.id.rv_parentsSee;
      RecyclerView rvParentsSee = ViewBindings.findChildViewById(rootView, id);
      if (rvParentsSee == null) {
        break missingId;
      }

      id = R.id.titleBar_parentsSee;
      TemplateTitle titleBarParentsSee = ViewBindings.findChildViewById(rootView, id);
      if (titleBarParentsSee == null) {
        break missingId;
      }

      // rootView and constraintParentsSee end up as the same object.
      return new ActivityParentsSeeBinding((ConstraintLayout) rootView, constraintParentsSee,
          rvParentsSee, titleBarParentsSee);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
