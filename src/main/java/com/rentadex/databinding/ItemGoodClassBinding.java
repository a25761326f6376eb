/*
 * Binds the item_good_class layout: a LinearLayout root holding a CircleImageView from the
 * de.hdodenhof library, a plain ImageView and four TextViews. inflate creates the tree and calls
 * bind, which finds the six children in field order and throws on the first missing one. When all
 * are found, bind passes them, with the cast root, to the private constructor. The binding holds
 * these references only and does no other work on them.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGoodClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView isBm;

  @NonNull
  public final TextView itemGoodClassName;

  @NonNull
  public final TextView itemGoodClassRemind;

  @NonNull
  public final TextView itemGoodClassTime;

  private ItemGoodClassBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ImageView imageView34,
      @NonNull TextView isBm, @NonNull TextView itemGoodClassName,
      @NonNull TextView itemGoodClassRemind, @NonNull TextView itemGoodClassTime) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imageView34 = imageView34;
    this.isBm = isBm;
    this.itemGoodClassName = itemGoodClassName;
    this.itemGoodClassRemind = itemGoodClassRemind;
    this.itemGoodClassTime = itemGoodClassTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and false, so the root is neither given container
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and attaching happens through addView. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_good_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodClassBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if that view is missing.
    int id;
    // Views are checked in field order. If is_bm and item_good_class_time are both missing, the
    // message names is_bm, since the block is left at the first null.
    missingId: {
      id = R.id.circleImageView;
      // The view with this id must be a CircleImageView or a subclass. A different view class
      // throws ClassCastException at this assignment, not the missing-view exception below.
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.is_bm;
      TextView isBm = ViewBindings.findChildViewById(rootView, id);
      if (isBm == null) {
        break missingId;
      }

      id = R.id.item_good_class_name;
      TextView itemGoodClassName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodClassName == null) {
        break missingId;
      }

      id = R.id.item_good_class_remind;
      TextView itemGoodClassRemind = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodClassRemind == null) {
        break missingId;
      }

      id = R.id.item_good_class_time;
      TextView itemGoodClassTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodClassTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of item_good_class.
      return new ItemGoodClassBinding((LinearLayout) rootView, circleImageView, imageView34, isBm,
          itemGoodClassName, itemGoodClassRemind, itemGoodClassTime);
    }
    // getResourceName resolves id against the root view's resources for the message. An id unknown
    // there makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
