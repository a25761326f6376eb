/*
 * Binds the content_person layout, a ConstraintLayout holding a round avatar image, a second image
 * and five text views, to typed public fields. inflate builds the view tree and hands its root to
 * bind. bind looks up the seven children in field order and builds the binding only if every one
 * is present. Otherwise it throws a NullPointerException naming the first id it could not find.
 * Because most ids come from the R class imported from a different package, each lookup depends on
 * the layout using those same id values.
 */
package com.rentadex.databinding;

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

import de.hdodenhof.circleimageview.CircleImageView;

import us.zoom.videomeetings.R;

/**
 * Binding for content_person. The layout comes from com.rentadex.R, but the child ids come from
 * us.zoom.videomeetings.R, except tvDesc's, which comes from com.pay.R.
 */
public final class ContentPersonBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imFansFlag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  private ContentPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView imFansFlag, @NonNull TextView name,
      @NonNull TextView tvArticleCount, @NonNull TextView tvDesc, @NonNull TextView tvFansCount,
      @NonNull TextView tvFollowCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imFansFlag = imFansFlag;
    this.name = name;
    this.tvArticleCount = tvArticleCount;
    this.tvDesc = tvDesc;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout must be named with its full package, because the bare R in this file refers to
    // the imported class, not com.rentadex.R.
    View root = inflater.inflate(com.rentadex.R.layout.content_person, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPersonBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in {@code id}.
    int id;
    // Example: if tv_desc is absent, avatar, im_fans_flag, name and tv_article_count are found
    // first, and the exception names tv_desc.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.im_fans_flag;
      ImageView imFansFlag = ViewBindings.findChildViewById(rootView, id);
      if (imFansFlag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_article_count;
      TextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ContentPersonBinding((ConstraintLayout) rootView, avatar, imFansFlag, name,
          tvArticleCount, tvDesc, tvFansCount, tvFollowCount);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
