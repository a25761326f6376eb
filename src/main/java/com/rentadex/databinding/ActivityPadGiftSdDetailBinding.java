/*
 * Wraps the activity_pad_gift_sd_detail layout so callers get its title bar and WebView as typed
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which checks each
 * required child in a fixed order and either builds the binding or throws naming the missing id.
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
import com.tencent.smtt.sdk.WebView;

public final class ActivityPadGiftSdDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateTitle titleBarSdDetail;

  @NonNull
  public final WebView webSdDetail;

  /**
   * Private, so an instance exists only after bind has found both views non-null.
   */
  private ActivityPadGiftSdDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateTitle titleBarSdDetail, @NonNull WebView webSdDetail) {
    this.rootView = rootView;
    this.titleBarSdDetail = titleBarSdDetail;
    this.webSdDetail = webSdDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadGiftSdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadGiftSdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false, so the parent only supplies layout params and attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_pad_gift_sd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadGiftSdDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if titleBar_sdDetail is found but web_sdDetail is not, id still holds
    // R.id.web_sdDetail when the block is left, so the message names that view.
    missingId: {
      id = R.id.titleBar_sdDetail;
      TemplateTitle titleBarSdDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSdDetail == null) {
        break missingId;
      }

      id = R.id.web_sdDetail;
      WebView webSdDetail = ViewBindings.findChildViewById(rootView, id);
      if (webSdDetail == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityPadGiftSdDetailBinding((ConstraintLayout) rootView, titleBarSdDetail,
          webSdDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
