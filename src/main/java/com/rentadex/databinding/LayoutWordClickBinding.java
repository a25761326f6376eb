/*
 * Wraps the layout_word_click tree: a ConstraintLayout root holding a button, an image and a text
 * view, each found by id. inflate creates the tree and passes it to bind. bind looks up btn_click,
 * iv_click and tv_click in that order and returns a binding only if all three exist; otherwise it
 * throws, naming the first one missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutWordClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClick;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView tvClick;

  private LayoutWordClickBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClick,
      @NonNull ImageView ivClick, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.ivClick = ivClick;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent; the addView
    // below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_word_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordClickBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_click;
      Button btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new LayoutWordClickBinding((ConstraintLayout) rootView, btnClick, ivClick, tvClick);
    }
    // id still holds the lookup that failed; with btn_click present and iv_click absent, the
    // message names iv_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
