/*
 * Holds typed references to the views of one comment row: avatar, name, time, content, comment
 * text and a like checkbox, all under a ConstraintLayout root. inflate creates the view tree and
 * then calls bind. bind resolves every child by id in a fixed order and fails on the first one
 * absent. The resulting binding is built once and then only read through its public final fields
 * and getRoot.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final TextView comment;

  @NonNull
  public final CheckBox commentLike;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private LayoutCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout clComment,
      @NonNull TextView comment, @NonNull CheckBox commentLike, @NonNull TextView content,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clComment = clComment;
    this.comment = comment;
    this.commentLike = commentLike;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, while
    // parent still provides layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Lookups run top to bottom. A null result breaks out with id naming that view, so the error
    // reports only the first missing one in this order.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // clComment needs no lookup because it is the root itself cast to ConstraintLayout.
      // clComment and getRoot therefore return the same view. A root of another type throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_like;
      CheckBox commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This id comes from us.zoom.videomeetings.R rather than com.rentadex.R, so the name view in
      // the layout must carry that class's id value.
      id = us.zoom.videomeetings.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutCommentBinding((ConstraintLayout) rootView, avatar, clComment, comment,
          commentLike, content, name, time);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
