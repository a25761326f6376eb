/*
 * Binds the item_class_group layout to a holder with one field per view. The layout has a
 * RelativeLayout root holding four text views, four image views and three nested layouts. The
 * inflate overloads create the tree and delegate to bind, which checks eleven children by ID in a
 * fixed order and throws on the first absent one. The root is exposed twice: as rootView through
 * getRoot, and as the public LinearLayout01 field. Both refer to the same object.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemClassGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this field holds a RelativeLayout, and it is the root view itself rather
   * than a child.
   */
  @NonNull
  public final RelativeLayout LinearLayout01;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView itemClassClose;

  @NonNull
  public final ImageView itemClassGroupJt;

  @NonNull
  public final TextView itemClassGroupName;

  @NonNull
  public final TextView itemClassGroupRemind;

  @NonNull
  public final TextView itemClassGroupTime;

  @NonNull
  public final RelativeLayout relativeLayout20;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ImageView workClose;

  @NonNull
  public final ImageView workJc;

  @NonNull
  public final ImageView workTag;

  /**
   * Parameters arrive already resolved and non-null. The constructor only stores them, so every
   * public field is set once and never changes.
   */
  private ItemClassGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LinearLayout01, @NonNull LinearLayout closeLayout,
      @NonNull TextView itemClassClose, @NonNull ImageView itemClassGroupJt,
      @NonNull TextView itemClassGroupName, @NonNull TextView itemClassGroupRemind,
      @NonNull TextView itemClassGroupTime, @NonNull RelativeLayout relativeLayout20,
      @NonNull LinearLayout tagLayout, @NonNull ImageView workClose, @NonNull ImageView workJc,
      @NonNull ImageView workTag) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.closeLayout = closeLayout;
    this.itemClassClose = itemClassClose;
    this.itemClassGroupJt = itemClassGroupJt;
    this.itemClassGroupName = itemClassGroupName;
    this.itemClassGroupRemind = itemClassGroupRemind;
    this.itemClassGroupTime = itemClassGroupTime;
    this.relativeLayout20 = relativeLayout20;
    this.tagLayout = tagLayout;
    this.workClose = workClose;
    this.workJc = workJc;
    this.workTag = workTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned binding wraps the item root. The
    // parent is used only for layout params, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_class_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by a cast rather than by lookup, so it never triggers the missing-view
      // error. A root of another type throws ClassCastException here, before any child is checked.
      RelativeLayout LinearLayout01 = (RelativeLayout) rootView;

      // id is reassigned before each of the eleven lookups, so a break leaves it on the ID that
      // failed. If tag_layout and work_tag were both absent, the message would name tag_layout,
      // since it is checked first.
      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.item_class_close;
      TextView itemClassClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClassClose == null) {
        break missingId;
      }

      id = R.id.item_class_group_jt;
      ImageView itemClassGroupJt = ViewBindings.findChildViewById(rootView, id);
      if (itemClassGroupJt == null) {
        break missingId;
      }

      id = R.id.item_class_group_name;
      TextView itemClassGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemClassGroupName == null) {
        break missingId;
      }

      id = R.id.item_class_group_remind;
      TextView itemClassGroupRemind = ViewBindings.findChildViewById(rootView, id);
      if (itemClassGroupRemind == null) {
        break missingId;
      }

      id = R.id.item_class_group_time;
      TextView itemClassGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (itemClassGroupTime == null) {
        break missingId;
      }

      id = R.id.relativeLayout20;
      RelativeLayout relativeLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout20 == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.work_close;
      ImageView workClose = ViewBindings.findChildViewById(rootView, id);
      if (workClose == null) {
        break missingId;
      }

      id = R.id.work_jc;
      ImageView workJc = ViewBindings.findChildViewById(rootView, id);
      if (workJc == null) {
        break missingId;
      }

      id = R.id.work_tag;
      ImageView workTag = ViewBindings.findChildViewById(rootView, id);
      if (workTag == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and LinearLayout01.
      return new ItemClassGroupBinding((RelativeLayout) rootView, LinearLayout01, closeLayout,
          itemClassClose, itemClassGroupJt, itemClassGroupName, itemClassGroupRemind,
          itemClassGroupTime, relativeLayout20, tagLayout, workClose, workJc, workTag);
    }
    // Reached only through a break. The resource name turns the numeric ID into readable text for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
