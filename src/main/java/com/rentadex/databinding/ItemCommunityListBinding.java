/*
 * Holds typed references to the seventeen child views of the item_community_list layout. The
 * inflate overloads build the tree and hand its root to bind, which can also take a root inflated
 * elsewhere. bind looks up every child in a fixed order and stops at the first one missing. If
 * every child is found, it passes them all to the private constructor, so no instance ever has a
 * null field. Most IDs come from com.rentadex.R, but several are taken from other modules' R
 * classes, so the layout has to use those same IDs for the views to be found.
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

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommunityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvScCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTalkCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewClick;

  /**
   * Private, so bind is the only way to create an instance; arguments arrive in the same order as
   * the fields and are stored as given.
   */
  private ItemCommunityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout bottom, @NonNull ImageView imPic,
      @NonNull View line, @NonNull View lineTop, @NonNull TextView tvContent,
      @NonNull TextView tvGoodCount, @NonNull TextView tvLookCount, @NonNull TextView tvName,
      @NonNull TextView tvOriginal, @NonNull TextView tvScCount, @NonNull TextView tvState,
      @NonNull TextView tvTalkCount, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTop, @NonNull View viewClick) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottom = bottom;
    this.imPic = imPic;
    this.line = line;
    this.lineTop = lineTop;
    this.tvContent = tvContent;
    this.tvGoodCount = tvGoodCount;
    this.tvLookCount = tvLookCount;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvScCount = tvScCount;
    this.tvState = tvState;
    this.tvTalkCount = tvTalkCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so a list holder or parent uses the
    // inflated tree itself.
    return rootView;
  }

  @NonNull
  public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params, and attaching is done
    // separately so the returned view is always this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_community_list, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null, because attachToParent true dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so after a break it names the first missing view.
    int id;
    // Any null lookup breaks out of this block to the throw below. For example, if avatar and
    // bottom are found but im_pic is absent, id is R.id.im_pic at the break and the message names
    // im_pic; views later in the list are never looked up.
    missingId: {
      id = R.id.avatar;
      // findChildViewById looks only among the root's descendants, so none of these IDs can match
      // the root view.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.im_pic;
      ImageView imPic = ViewBindings.findChildViewById(rootView, id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // This ID constant comes from another module's R class rather than com.rentadex.R; the
      // lookup matches on its integer value, so the layout's view must carry that exact ID.
      id = com.pay.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_look_count;
      TextView tvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      // Also taken from another module's R class, under the same rule.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_sc_count;
      TextView tvScCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_talk_count;
      TextView tvTalkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkCount == null) {
        break missingId;
      }

      // Taken from yet another module's R class; only the integer value matters to the lookup.
      id = com.task.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has already succeeded.
      return new ItemCommunityListBinding((ConstraintLayout) rootView, avatar, bottom, imPic, line,
          lineTop, tvContent, tvGoodCount, tvLookCount, tvName, tvOriginal, tvScCount, tvState,
          tvTalkCount, tvTime, tvTitle, tvTop, viewClick);
    }
    // Converts the failing integer ID to its package:id/entry name, and throws instead of building
    // a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
