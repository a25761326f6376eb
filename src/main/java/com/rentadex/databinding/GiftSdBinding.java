/*
 * Binds the gift_sd layout: a RelativeLayout root holding an included title bar, a TextView, a
 * WebView from the imported SDK package and a LinearLayout stored as relativeLayout17. The inflate
 * overloads feed bind. bind checks the four children in declaration order and stops at the first
 * absent one, so only that ID is reported even if later ones are missing too.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.tencent.smtt.sdk.WebView;

public final class GiftSdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wrapper for the included title bar layout rather than a plain view; its own bind runs inside
   * this class's bind.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  @NonNull
  public final TextView plTxt;

  @NonNull
  public final WebView publicWebView;

  /**
   * Typed as LinearLayout; the lookup assigns the found view to that type, so the view with this
   * ID in the layout must be one.
   */
  @NonNull
  public final LinearLayout relativeLayout17;

  private GiftSdBinding(@NonNull RelativeLayout rootView, @NonNull LexueBaseTitleBarBinding bar,
      @NonNull TextView plTxt, @NonNull WebView publicWebView,
      @NonNull LinearLayout relativeLayout17) {
    this.rootView = rootView;
    this.bar = bar;
    this.plTxt = plTxt;
    this.publicWebView = publicWebView;
    this.relativeLayout17 = relativeLayout17;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Called only after the bar view is found; a failure inside it comes from the title bar's
      // own required children, not from this layout.
      LexueBaseTitleBarBinding binding_bar = LexueBaseTitleBarBinding.bind(bar);

      id = R.id.pl_txt;
      TextView plTxt = ViewBindings.findChildViewById(rootView, id);
      if (plTxt == null) {
        break missingId;
      }

      id = R.id.public_webView;
      WebView publicWebView = ViewBindings.findChildViewById(rootView, id);
      if (publicWebView == null) {
        break missingId;
      }

      id = R.id.relativeLayout17;
      // The found view is assigned straight to the declared type, so a view with this ID of
      // another type fails with ClassCastException rather than taking the missing-ID path.
      LinearLayout relativeLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout17 == null) {
        break missingId;
      }

      return new GiftSdBinding((RelativeLayout) rootView, binding_bar, plTxt, publicWebView,
          relativeLayout17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
