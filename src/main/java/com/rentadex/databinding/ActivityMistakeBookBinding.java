/*
 * Binds the activity_mistake_book layout, whose root is a ConstraintLayout, to typed references
 * for a TabLayout, a ProgressWebView and a TemplateTitle. inflate builds the view tree and passes
 * its root to bind, which finds all three children by id in turn and only then calls the private
 * constructor, so every field of an instance is set.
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

import com.common.view.ProgressWebView;
import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class ActivityMistakeBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ProgressWebView mWebView;

  @NonNull
  public final TemplateTitle titleBarMistakeBook;

  private ActivityMistakeBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ProgressWebView mWebView,
      @NonNull TemplateTitle titleBarMistakeBook) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mWebView = mWebView;
    this.titleBarMistakeBook = titleBarMistakeBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMistakeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMistakeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mistake_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMistakeBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // The expected class comes from this declaration: a view with id mWebView that is not a
      // ProgressWebView fails with ClassCastException, not the missing-id path.
      ProgressWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.titleBar_mistakeBook;
      TemplateTitle titleBarMistakeBook = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMistakeBook == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ActivityMistakeBookBinding((ConstraintLayout) rootView, mTabLayout, mWebView,
          titleBarMistakeBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
