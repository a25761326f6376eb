/*
 * Binds the dialog_web layout to typed fields for its RelativeLayout root, the d_web WebView, a
 * LinearLayout, a TextView and the web_close ImageView. The inflate overloads create the root and
 * pass it to bind. bind looks up the four children in a fixed order and stops at the first one
 * missing. Otherwise it returns a binding in which every public field is non-null.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView dWeb;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ImageView webClose;

  private DialogWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView dWeb,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textView20,
      @NonNull ImageView webClose) {
    this.rootView = rootView;
    this.dWeb = dWeb;
    this.linearLayout8 = linearLayout8;
    this.textView20 = textView20;
    this.webClose = webClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.d_web;
      WebView dWeb = ViewBindings.findChildViewById(rootView, R.id.d_web);
      if (dWeb == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, R.id.linearLayout8);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.web_close;
      ImageView webClose = ViewBindings.findChildViewById(rootView, R.id.web_close);
      if (webClose == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new DialogWebBinding((RelativeLayout) rootView, dWeb, linearLayout8, textView20,
          webClose);
    }
    // id still holds the lookup that failed. If d_web and linearLayout8 are found but textView20
    // is not, the message names package:id/textView20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
