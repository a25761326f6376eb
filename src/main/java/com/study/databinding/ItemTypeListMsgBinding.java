/*
 * Wraps the item_type_list_msg layout, whose root is a LinearLayout with two required TextViews,
 * tvNum and tvTitle. Inflation and binding follow one path: inflate builds the view tree and bind
 * looks up both children in order. A binding therefore exists only when both children are present.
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

public final class ItemTypeListMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemTypeListMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeListMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeListMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_type_list_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeListMsgBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_Num is checked first, so a layout missing both ids reports only tv_Num.
      id = R.id.tv_Num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed the root of a layout
      // with a different root type.
      return new ItemTypeListMsgBinding((LinearLayout) rootView, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
