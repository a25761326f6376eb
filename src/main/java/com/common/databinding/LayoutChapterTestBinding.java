/*
 * Binds the layout_chapter_test view tree to fields for a RecyclerView and two text views. Unlike
 * the sibling bindings, the constraintTest field is the root view itself rather than a child found
 * by id. inflate builds the tree and calls bind, which checks three ids and throws for the first
 * one that is missing.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutChapterTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTest;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final TextView tvGoTest;

  @NonNull
  public final TextView tvRule;

  private LayoutChapterTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTest, @NonNull RecyclerView rvTest,
      @NonNull TextView tvGoTest, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.constraintTest = constraintTest;
    this.rvTest = rvTest;
    this.tvGoTest = tvGoTest;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chapter_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly instead of looked up, so constraintTest and getRoot return the
      // same object, and a root that is not a ConstraintLayout fails here with ClassCastException
      // before any id is checked.
      ConstraintLayout constraintTest = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both rv_test and tv_rule are missing, the exception names
      // rv_test.
      id = R.id.rv_test;
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.tv_goTest;
      TextView tvGoTest = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTest == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintTest.
      return new LayoutChapterTestBinding((ConstraintLayout) rootView, constraintTest, rvTest,
          tvGoTest, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
