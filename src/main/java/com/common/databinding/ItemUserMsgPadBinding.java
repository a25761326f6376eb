/*
 * Binds the item_user_msg_pad layout, a ConstraintLayout root holding an arrow image, two text
 * views and a plain View. The inflate methods inflate the layout and pass it to bind, which finds
 * the four children in order and throws a NullPointerException naming the first one absent.
 * viewLine is typed as plain View, so any view class with that ID passes the lookup.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemUserMsgPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemUserMsgPadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMsgPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMsgPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; otherwise the addView call below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_user_msg_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMsgPadBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID whose lookup failed. If tv_name is absent, iv_arrow and
    // tv_content are found, id holds R.id.tv_name, and view_line is never searched.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new ItemUserMsgPadBinding((ConstraintLayout) rootView, ivArrow, tvContent, tvName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
