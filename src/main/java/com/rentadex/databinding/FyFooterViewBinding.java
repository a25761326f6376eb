/*
 * Binds the fy_footer_view layout, whose LinearLayout root holds a single required TextView
 * exposed as footerFyText. The inflate overloads build the tree and hand it to bind. bind looks up
 * that one child and fails with the resource name of its ID if it is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class FyFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerFyText;

  private FyFooterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView footerFyText) {
    this.rootView = rootView;
    this.footerFyText = footerFyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added at most once, by the check below; a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fy_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyFooterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.footer_fy_text;
      TextView footerFyText = ViewBindings.findChildViewById(rootView, id);
      if (footerFyText == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a LinearLayout but does hold
      // the text view throws ClassCastException here.
      return new FyFooterViewBinding((LinearLayout) rootView, footerFyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
