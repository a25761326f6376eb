/*
 * Binds the activity_choose_html_text layout, whose root is a ScrollView, to fields for two
 * TextViews and a RelativeLayout. inflate feeds the new root to bind, which finds the three views
 * in order. It either builds the binding or throws a NullPointerException naming the first absent
 * ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityChooseHtmlTextBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final RelativeLayout rl1;

  private ActivityChooseHtmlTextBinding(@NonNull ScrollView rootView, @NonNull TextView htmlText,
      @NonNull TextView lookDetail, @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.htmlText = htmlText;
    this.lookDetail = lookDetail;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseHtmlTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseHtmlTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back. The addView below
    // attaches it when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_choose_html_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseHtmlTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the message after the block names the view that came back
    // null. For example, if only rl1 is missing, the two TextView lookups pass and rl1's name is
    // reported.
    missingId: {
      id = R.id.html_text;
      TextView htmlText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // rootView must be a ScrollView; otherwise this cast throws ClassCastException.
      return new ActivityChooseHtmlTextBinding((ScrollView) rootView, htmlText, lookDetail, rl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
