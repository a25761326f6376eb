/*
 * Holds typed references to the six required child views of the item_fans layout, including the
 * follow button, under a ConstraintLayout root. The inflate overloads create the tree and send its
 * root to bind. bind can also be applied directly to a root inflated elsewhere. It looks up the
 * children in a fixed order and stops at the first one missing, so an instance exists only when
 * all six are present. One ID comes from another module's R class, so the layout's view must use
 * that exact ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imFansFlag;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged in the field of
   * the same name.
   */
  private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull Button btnFollow, @NonNull TextView desc, @NonNull ImageView imFansFlag,
      @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.desc = desc;
    this.imFansFlag = imFansFlag;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, so a holder or parent receives the inflated tree itself.
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent yields suitable layout params, while attaching is done by addView so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block to the throw. For example, if avatar and
    // btn_follow are found but desc is not, id holds R.id.desc and the message names desc.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches only the root's descendants, so no ID here matches the root.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.im_fans_flag;
      ImageView imFansFlag = ViewBindings.findChildViewById(rootView, id);
      if (imFansFlag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This ID comes from another module's R class, not com.rentadex.R; the lookup compares its
      // integer value, so the view in item_fans must carry that same ID.
      id = us.zoom.videomeetings.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemFansBinding((ConstraintLayout) rootView, avatar, btnFollow, desc, imFansFlag,
          line, name);
    }
    // Turns the failing ID into its package:id/entry name, and throws rather than returning a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
