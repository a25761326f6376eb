/*
 * Binds layout_vip_comment_empty, a RelativeLayout root holding the text view tvNoMore and two
 * plain views, viewMiddle and viewStart. inflate builds the tree and passes its root to bind. bind
 * resolves the three children by ID in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutVipCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Typed as plain View, so any view class at view_middle binds without a cast failure; the same
   * holds for viewStart.
   */
  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewStart;

  private LayoutVipCommentEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNoMore,
      @NonNull View viewMiddle, @NonNull View viewStart) {
    this.rootView = rootView;
    this.tvNoMore = tvNoMore;
    this.viewMiddle = viewMiddle;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the check below so that inflate
    // still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.layout_vip_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipCommentEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is tv_noMore, then view_middle, then view_start. The first null result breaks out,
      // and later IDs are not searched.
      id = R.id.tv_noMore;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new LayoutVipCommentEmptyBinding((RelativeLayout) rootView, tvNoMore, viewMiddle,
          viewStart);
    }
    // For example, if tv_noMore is found but view_middle is not, id holds R.id.view_middle, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
