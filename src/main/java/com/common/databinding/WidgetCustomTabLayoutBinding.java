/*
 * Binds a custom tab layout whose root is a HorizontalScrollView wrapping a LinearLayout that is
 * exposed as layoutTabLayout. inflate loads the layout and bind finds that single child by id,
 * throwing with its resource name if it is absent.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class WidgetCustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout layoutTabLayout;

  private WidgetCustomTabLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout layoutTabLayout) {
    this.rootView = rootView;
    this.layoutTabLayout = layoutTabLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the scroll view's layout params; the
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.widget_custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one required child there is one failure path: id is always R.id.layoutTabLayout when
    // the throw runs.
    missingId: {
      id = R.id.layoutTabLayout;
      LinearLayout layoutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabLayout == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView fails this cast.
      return new WidgetCustomTabLayoutBinding((HorizontalScrollView) rootView, layoutTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
