/*
 * Binds the pad variant of the target header, a separate layout resource whose children use the
 * same tv_targetContent and tv_targetTitle ids and whose root is also a LinearLayout. The shape
 * matches the plain target header holder, so code that fills one can fill the other field for
 * field. inflate feeds the new tree to bind, and bind builds the holder only when both children
 * are found.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemVipUnitTargetHeaderPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTargetContent;

  @NonNull
  public final TextView tvTargetTitle;

  private ItemVipUnitTargetHeaderPadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTargetContent, @NonNull TextView tvTargetTitle) {
    this.rootView = rootView;
    this.tvTargetContent = tvTargetContent;
    this.tvTargetTitle = tvTargetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUnitTargetHeaderPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUnitTargetHeaderPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads layout parameters from parent without attaching, then adds the root itself when asked.
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_unit_target_header_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUnitTargetHeaderPadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of lookups decides which id is reported. If content is found but title is missing,
    // id has already moved on to R.id.tv_targetTitle when the break runs.
    missingId: {
      id = R.id.tv_targetContent;
      TextView tvTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetContent == null) {
        break missingId;
      }

      id = R.id.tv_targetTitle;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout in this layout resource, or the cast throws
      // ClassCastException.
      return new ItemVipUnitTargetHeaderPadBinding((LinearLayout) rootView, tvTargetContent,
          tvTargetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
