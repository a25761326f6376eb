/*
 * Binds the three TextViews of the sense layout, found under a LinearLayout root, to public
 * fields. inflate passes the root to bind, which looks up the three ids in order and throws a
 * NullPointerException naming the first one absent.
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

import com.taltarex.R;

public final class LayoutSenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvExample;

  /**
   * Private, so every instance is built by bind after all three lookups succeed.
   */
  private LayoutSenseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChinese,
      @NonNull TextView tvEnglish, @NonNull TextView tvExample) {
    this.rootView = rootView;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvExample = tvExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With neither a parent nor attachment, the caller adds getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is from com.rentadex.R, while the view ids below are from com.taltarex.R. Each
    // must match the ids inside the inflated layout.
    View root = inflater.inflate(com.rentadex.R.layout.layout_sense, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order decides the error: if tv_english and tv_example were both absent, only tv_english
      // would be named.
      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSenseBinding((LinearLayout) rootView, tvChinese, tvEnglish, tvExample);
    }
    // id here is the one whose lookup returned null, and getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
