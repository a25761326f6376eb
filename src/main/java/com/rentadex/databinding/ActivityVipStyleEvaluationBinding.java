/*
 * Links the two children of the activity_vip_style_evaluation layout, a title bar and a web view
 * with progress, to typed fields. inflate creates the tree and passes it to bind. bind looks up
 * both ids and either returns the instance or throws an error naming the id that was absent.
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

import com.common.view.ProgressWebView;
import com.common.view.TemplateTitle;
import com.rentadex.R;

/**
 * A View Binding class for the layout {@code activity_vip_style_evaluation.xml}.
 */
public final class ActivityVipStyleEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateTitle styleTitle;

  @NonNull
  public final ProgressWebView styleWeb;

  private ActivityVipStyleEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateTitle styleTitle, @NonNull ProgressWebView styleWeb) {
    this.rootView = rootView;
    this.styleTitle = styleTitle;
    this.styleWeb = styleWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipStyleEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipStyleEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout parameters only. Attaching is
    // done separately and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_style_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipStyleEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id holding the id that failed. Finding both views
    // returns from inside the block.
    missingId: {
      // The title is checked first, so if both views are missing the message names the title's id.
      id = R.id.style_title;
      TemplateTitle styleTitle = ViewBindings.findChildViewById(rootView, id);
      if (styleTitle == null) {
        break missingId;
      }

      id = R.id.style_web;
      ProgressWebView styleWeb = ViewBindings.findChildViewById(rootView, id);
      if (styleWeb == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new ActivityVipStyleEvaluationBinding((LinearLayout) rootView, styleTitle, styleWeb);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
