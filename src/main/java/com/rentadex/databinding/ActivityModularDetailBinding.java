/*
 * Holds typed references to the views of the activity_modular_detail layout, a ConstraintLayout
 * root containing a WebView from com.tencent.smtt.sdk, a TemplateTitle, text views and a Button.
 * The inflate overloads build the tree and hand it to bind. bind resolves the children one after
 * another and constructs the holder only when none is missing. Ids come from three R classes:
 * com.pay.R through the import, and com.rentadex.R and com.home.R written out in full.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.pay.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityModularDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintFeatures;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  /**
   * This is the com.tencent.smtt.sdk WebView rather than android.webkit.WebView, so callers work
   * with it through that SDK's API.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TemplateTitle titleBarModDetail;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCourseFeatures;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Although named like a text view, this field is typed Button, and bind looks it up as a Button.
   */
  @NonNull
  public final Button tvGoOpen;

  private ActivityModularDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintFeatures,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull WebView mWebView,
      @NonNull TemplateTitle titleBarModDetail, @NonNull TextView tvConsult,
      @NonNull TextView tvCourseFeatures, @NonNull TextView tvCourseName,
      @NonNull Button tvGoOpen) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintFeatures = constraintFeatures;
    this.mConstraintLayout = mConstraintLayout;
    this.mWebView = mWebView;
    this.titleBarModDetail = titleBarModDetail;
    this.tvConsult = tvConsult;
    this.tvCourseFeatures = tvCourseFeatures;
    this.tvCourseName = tvCourseName;
    this.tvGoOpen = tvGoOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R, while the imported R is com.pay.R. Every unqualified
    // R.id below resolves through com.pay.R.
    View root = inflater.inflate(com.rentadex.R.layout.activity_modular_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModularDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = com.rentadex.R.id.constraint_features;
      ConstraintLayout constraintFeatures = ViewBindings.findChildViewById(rootView, id);
      if (constraintFeatures == null) {
        break missingId;
      }

      // mConstraintLayout is not searched for by id: it is the root itself, cast before any later
      // lookup, so it and getRoot return the same object and a non-ConstraintLayout root fails
      // here with ClassCastException.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = com.rentadex.R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = com.rentadex.R.id.titleBar_modDetail;
      TemplateTitle titleBarModDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBarModDetail == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_courseFeatures;
      TextView tvCourseFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseFeatures == null) {
        break missingId;
      }

      // tv_courseName is the only id in this method taken from com.home.R.
      id = com.home.R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_goOpen;
      Button tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      // Reached only after all eight id lookups succeed; rootView and mConstraintLayout are passed
      // as the same ConstraintLayout.
      return new ActivityModularDetailBinding((ConstraintLayout) rootView, constraintBottom,
          constraintFeatures, mConstraintLayout, mWebView, titleBarModDetail, tvConsult,
          tvCourseFeatures, tvCourseName, tvGoOpen);
    }
    // If constraint_features is missing, for example, id was last set from
    // com.rentadex.R.id.constraint_features, so that resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
