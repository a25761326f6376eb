/*
 * Binds a custom tab widget layout, giving typed access to its title text and an indicator view
 * under a FrameLayout root. inflate loads the layout and bind resolves both children by id, so a
 * built instance always holds both.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class WidgetCustomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewIndicator;

  private WidgetCustomTabBinding(@NonNull FrameLayout rootView, @NonNull TextView txtTitle,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so parent needs to
    // be non-null only when it is true.
    View root = inflater.inflate(R.layout.widget_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomTabBinding bind(@NonNull View rootView) {
    int id;
    // If txt_title resolves but view_indicator does not, id is R.id.view_indicator at the break
    // and that name goes into the exception message.
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout for this cast to succeed.
      return new WidgetCustomTabBinding((FrameLayout) rootView, txtTitle, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
