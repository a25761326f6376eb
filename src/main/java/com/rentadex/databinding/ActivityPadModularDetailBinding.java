/*
 * Gives typed access to a detail screen whose ConstraintLayout root holds a title bar, a web view
 * inside a RelativeLayout, course name and features text, a consult label, an open button and two
 * inner ConstraintLayouts. inflate builds the view from activity_pad_modular_detail and passes it
 * to bind. bind resolves nine children by id in sequence. It then either returns a fully populated
 * binding or throws an exception naming the first id it could not find. The root view is stored
 * twice, once as rootView and once as mConstraintLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.pay.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityPadModularDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintFeatures;

  /**
   * This is the same object as rootView. bind assigns it from the root itself rather than from a
   * lookup, so it can never cause a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  /**
   * Typed as the WebView class imported at the top, not android.webkit.WebView, so calls on it
   * follow that imported class's API.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final RelativeLayout relativeWeb;

  @NonNull
  public final TemplateTitle titleBarModDetail;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvCourseFeatures;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Typed as Button. The generic lookup result is cast to this type, so a view of an unrelated
   * class under tv_goOpen fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final Button tvGoOpen;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private ActivityPadModularDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintFeatures,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull WebView mWebView,
      @NonNull RelativeLayout relativeWeb, @NonNull TemplateTitle titleBarModDetail,
      @NonNull TextView tvConsult, @NonNull TextView tvCourseFeatures,
      @NonNull TextView tvCourseName, @NonNull Button tvGoOpen) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintFeatures = constraintFeatures;
    this.mConstraintLayout = mConstraintLayout;
    this.mWebView = mWebView;
    this.relativeWeb = relativeWeb;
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
  public static ActivityPadModularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadModularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R even though this file imports a different R. Passing
    // false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_modular_detail, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadModularDetailBinding bind(@NonNull View rootView) {
    // Always holds the id most recently attempted, which is the one reported if the block is left
    // by a break.
    int id;
    missingId: {
      // Ids here come from com.pay.R, com.rentadex.R and com.home.R. Each must match the id the
      // layout uses, or the lookup returns null and bind throws.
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

      // No lookup is made here: the root itself is used. The cast throws ClassCastException if the
      // root is some other type, before any missing-id check can report it.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = com.rentadex.R.id.m_WebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = com.rentadex.R.id.relativeWeb;
      RelativeLayout relativeWeb = ViewBindings.findChildViewById(rootView, id);
      if (relativeWeb == null) {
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

      // If every lookup up to tv_courseFeatures succeeds and this one fails, the break leaves id
      // equal to this value, and the exception message names tv_courseName.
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

      return new ActivityPadModularDetailBinding((ConstraintLayout) rootView, constraintBottom,
          constraintFeatures, mConstraintLayout, mWebView, relativeWeb, titleBarModDetail, tvConsult,
          tvCourseFeatures, tvCourseName, tvGoOpen);
    }
    // Turns the numeric id into its full "package:type/entry" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
