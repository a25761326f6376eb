/*
 * Wraps the views of the activity_scan layout so callers reach them as typed fields instead of
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * required child by id, binds the included title bar through its own binding class, and throws an
 * exception naming the first id it cannot find. A caller usually calls inflate once, passes
 * getRoot() to the screen, then works through the public fields.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.rentadex.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout root itself, so this field and rootView refer to the same object.
   */
  @NonNull
  public final RelativeLayout activityScan;

  /**
   * Binding over the included title-bar layout; its inner views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final LexueBaseTitleBarNoColorBinding include4;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ZXingView zbarview;

  private ActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityScan, @NonNull LexueBaseTitleBarNoColorBinding include4,
      @NonNull TextView textView46, @NonNull TextView tvContent, @NonNull ZXingView zbarview) {
    this.rootView = rootView;
    this.activityScan = activityScan;
    this.include4 = include4;
    this.textView46 = textView46;
    this.tvContent = tvContent;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because the root is added to it by hand.
   * The inflater is always told not to attach, so a non-null parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout activityScan = (RelativeLayout) rootView;

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      LexueBaseTitleBarNoColorBinding binding_include4 = LexueBaseTitleBarNoColorBinding.bind(include4);

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // This id comes from com.pay.R, not com.rentadex.R, so the lookup follows the tv_content
      // resource as that package defines it.
      id = com.pay.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZXingView zbarview = ViewBindings.findChildViewById(rootView, id);
      if (zbarview == null) {
        break missingId;
      }

      return new ActivityScanBinding((RelativeLayout) rootView, activityScan, binding_include4,
          textView46, tvContent, zbarview);
    }
    // id still holds the last id tried, which is the one that failed: if zbarview alone is absent,
    // the message names the zbarview resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
