/*
 * Binds the lexue_base_title_bar2 view tree, a RelativeLayout title bar, and exposes its back
 * image, title text, and a refer layout with its text as fields. Inflation always goes through
 * bind, which looks up the four children in field order. Only then does bind call the private
 * constructor, so a returned binding has every field set.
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

public final class LexueBaseTitleBar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout titleReferLayout;

  @NonNull
  public final TextView titleReferText;

  private LexueBaseTitleBar2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView baseBack,
      @NonNull TextView baseTitle, @NonNull LinearLayout titleReferLayout,
      @NonNull TextView titleReferText) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseTitle = baseTitle;
    this.titleReferLayout = titleReferLayout;
    this.titleReferText = titleReferText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LexueBaseTitleBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LexueBaseTitleBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done separately below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lexue_base_title_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LexueBaseTitleBar2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup skip straight to the error below, with id left at
    // the failing resource. The block exits normally only through the return inside it.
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

      return new LexueBaseTitleBar2Binding((RelativeLayout) rootView, baseBack, baseTitle,
          titleReferLayout, titleReferText);
    }
    // If base_back and base_title are found but title_refer_layout is not, id is
    // R.id.title_refer_layout here and its full resource name goes into the message.
    // title_refer_text is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
