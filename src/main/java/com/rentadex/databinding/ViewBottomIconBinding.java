/*
 * Binds the view_bottom_icon layout: a LinearLayout root with an ImageView and a TextView. inflate
 * hands the inflated root to bind. bind looks up the icon first and then the name label, and
 * throws a NullPointerException naming the first id it does not find.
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

public final class ViewBottomIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ViewBottomIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the layout's root itself. addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomIconBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Returns null when no view below the root has iv_icon, which ends the block before tv_name
      // is searched.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id is taken from com.pay.R rather than com.rentadex.R. The lookup matches whichever
      // view carries that id value.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached with both views found. The cast needs a LinearLayout root.
      return new ViewBottomIconBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // getResourceName resolves whichever id failed, including the com.pay.R one, against the
    // root's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
