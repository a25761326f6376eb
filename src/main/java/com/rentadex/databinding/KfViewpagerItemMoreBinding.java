/*
 * Wraps the kf_viewpager_item_more layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and a TextView, each required. Callers either use inflate, which inflates the
 * layout and delegates to bind, or call bind on an existing root. bind resolves the three children
 * in field order and returns an immutable holder, or throws naming the first child it could not
 * find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfViewpagerItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvMoreImg;

  @NonNull
  public final LinearLayout itemIvMoreLinear;

  @NonNull
  public final TextView itemIvMoreText;

  private KfViewpagerItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIvMoreImg, @NonNull LinearLayout itemIvMoreLinear,
      @NonNull TextView itemIvMoreText) {
    this.rootView = rootView;
    this.itemIvMoreImg = itemIvMoreImg;
    this.itemIvMoreLinear = itemIvMoreLinear;
    this.itemIvMoreText = itemIvMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfViewpagerItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfViewpagerItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kf_viewpager_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfViewpagerItemMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_iv_more_img;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // id, which is what the null checks rely on.
      ImageView itemIvMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvMoreImg == null) {
        break missingId;
      }

      id = R.id.item_iv_more_linear;
      LinearLayout itemIvMoreLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemIvMoreLinear == null) {
        break missingId;
      }

      id = R.id.item_iv_more_text;
      TextView itemIvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (itemIvMoreText == null) {
        break missingId;
      }

      return new KfViewpagerItemMoreBinding((LinearLayout) rootView, itemIvMoreImg,
          itemIvMoreLinear, itemIvMoreText);
    }
    // Only the first missing id reaches here, since each check breaks out before the later lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
