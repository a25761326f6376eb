/*
 * Binds layout_pop_word_step1, a ConstraintLayout root that contains a nested ConstraintLayout
 * found by the id constraint, plus four TextView children. The inflate overloads build the tree
 * and call bind. bind checks the five children in order and builds the object only when none is
 * missing, so every public field is non-null.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class LayoutPopWordStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a lookup by id, not from the root cast that fills rootView.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewLocation;

  private LayoutPopWordStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView tvContent, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull TextView viewLocation) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopWordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopWordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attaching is never requested from the
    // inflater. The block below attaches the root when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_word_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopWordStep1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // constraint is checked first, so a tree missing it is reported under that name even if
      // later children are missing too. For example, a tree missing both constraint and tv_next
      // names only constraint.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_location;
      TextView viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups pass.
      return new LayoutPopWordStep1Binding((ConstraintLayout) rootView, constraint, tvContent,
          tvNext, tvTitle, viewLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
