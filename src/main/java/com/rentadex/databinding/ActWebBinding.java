/*
 * Gives typed access to the act_web layout: a LinearLayout root holding an included title bar and
 * a WebView. inflate builds the layout and passes its root to bind. bind looks up each required
 * child and wraps the title bar in its own TitlebarBinding. It throws if either child is absent,
 * so callers get fully populated fields or an exception.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included title bar, exposed through its own binding rather than as a bare view.
   */
  @NonNull
  public final TitlebarBinding settingNewITitle;

  @NonNull
  public final WebView webView1;

  private ActWebBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding settingNewITitle, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.settingNewITitle = settingNewITitle;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root itself, not the parent.
    // Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, so the exception
    // names the first absent view.
    missingId: {
      id = R.id.setting_new_i_title;
      View settingNewITitle = ViewBindings.findChildViewById(rootView, id);
      if (settingNewITitle == null) {
        break missingId;
      }
      // The nested binding is built only after its root is found, so its own lookups run inside
      // that subtree.
      TitlebarBinding binding_settingNewITitle = TitlebarBinding.bind(settingNewITitle);

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout.
      return new ActWebBinding((LinearLayout) rootView, binding_settingNewITitle, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
