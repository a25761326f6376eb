/*
 * Binds the lexue_base_title_bar_no_color view tree, a RelativeLayout title bar holding a back
 * image, title text, and a refer layout with its own image and text. It differs from the title
 * bar2 binding only by the extra titleReferImg field and its lookup. Callers either inflate
 * through one of the overloads or call bind on an existing view. Both paths end in bind, which
 * needs all five children before it constructs the binding.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LexueBaseTitleBarNoColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final ImageView titleReferImg;

  @NonNull
  public final LinearLayout titleReferLayout;

  @NonNull
  public final TextView titleReferText;

  /**
   * Stores the references as passed. Only bind calls it, after confirming each one is non-null.
   */
  private LexueBaseTitleBarNoColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseBack, @NonNull TextView baseTitle, @NonNull ImageView titleReferImg,
      @NonNull LinearLayout titleReferLayout, @NonNull TextView titleReferText) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseTitle = baseTitle;
    this.titleReferImg = titleReferImg;
    this.titleReferLayout = titleReferLayout;
    this.titleReferText = titleReferText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LexueBaseTitleBarNoColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LexueBaseTitleBarNoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lexue_base_title_bar_no_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LexueBaseTitleBarNoColorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base_back;
      ImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      id = R.id.base_title;
      TextView baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      // Looked up after base_title and before title_refer_layout. When several children are
      // missing, the error names the earliest one in this order, for example title_refer_img
      // rather than title_refer_text.
      id = R.id.title_refer_img;
      ImageView titleReferImg = ViewBindings.findChildViewById(rootView, id);
      if (titleReferImg == null) {
        break missingId;
      }

      id = R.id.title_refer_layout;
      LinearLayout titleReferLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleReferLayout == null) {
        break missingId;
      }

      id = R.id.title_refer_text;
      TextView titleReferText = ViewBindings.findChildViewById(rootView, id);
      if (titleReferText == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast requires the inflated root to be a
      // RelativeLayout.
      return new LexueBaseTitleBarNoColorBinding((RelativeLayout) rootView, baseBack, baseTitle,
          titleReferImg, titleReferLayout, titleReferText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
