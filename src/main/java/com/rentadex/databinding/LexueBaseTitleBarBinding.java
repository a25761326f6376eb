/*
 * Binds the lexue_base_title_bar tree: a RelativeLayout root with a back image, a title text, a
 * plain View, a refer image and refer text with their LinearLayout container, plus one more text
 * view. Both inflate overloads reach bind, which looks up the seven children in a fixed order. The
 * binding is built only when every child is present. On the first absent child, bind throws
 * NullPointerException with that id's resource name, so callers never receive a partly filled
 * binding.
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

public final class LexueBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final TextView baseTitle;

  /**
   * Typed only as View, so any widget carrying red_view satisfies the lookup.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final ImageView titleReferImg;

  @NonNull
  public final LinearLayout titleReferLayout;

  @NonNull
  public final TextView titleReferText;

  @NonNull
  public final TextView tvLeXin;

  private LexueBaseTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView baseBack,
      @NonNull TextView baseTitle, @NonNull View redView, @NonNull ImageView titleReferImg,
      @NonNull LinearLayout titleReferLayout, @NonNull TextView titleReferText,
      @NonNull TextView tvLeXin) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseTitle = baseTitle;
    this.redView = redView;
    this.titleReferImg = titleReferImg;
    this.titleReferLayout = titleReferLayout;
    this.titleReferText = titleReferText;
    this.tvLeXin = tvLeXin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LexueBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LexueBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent just for layout params; attaching is done by the addView below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lexue_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LexueBaseTitleBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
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

      id = R.id.red_view;
      // Declared as plain View, so no narrowing cast applies; only the view's presence is checked.
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.title_refer_img;
      ImageView titleReferImg = ViewBindings.findChildViewById(rootView, id);
      if (titleReferImg == null) {
        break missingId;
      }

      // The container, its image and its text are each looked up directly under rootView, so only
      // that each id exists is checked, not how they are nested.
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

      id = R.id.tv_leXin;
      TextView tvLeXin = ViewBindings.findChildViewById(rootView, id);
      if (tvLeXin == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all seven lookups succeed.
      return new LexueBaseTitleBarBinding((RelativeLayout) rootView, baseBack, baseTitle, redView,
          titleReferImg, titleReferLayout, titleReferText, tvLeXin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
