/*
 * Binds the layout_pad_lx_mine layout to typed fields: a circular avatar image, a message
 * container, an invite image and three TextViews. Either inflate overload builds the tree and
 * passes its root to bind, which looks up the six children in declaration order and builds the
 * holder. bind can also be called directly on an already inflated root, as long as it contains
 * every required ID.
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

public final class LayoutPadLxMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civMineHead;

  @NonNull
  public final ConstraintLayout constraintMineMsg;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView tvEstate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudentID;

  private LayoutPadLxMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civMineHead, @NonNull ConstraintLayout constraintMineMsg,
      @NonNull ImageView ivInvite, @NonNull TextView tvEstate, @NonNull TextView tvName,
      @NonNull TextView tvStudentID) {
    this.rootView = rootView;
    this.civMineHead = civMineHead;
    this.constraintMineMsg = constraintMineMsg;
    this.ivInvite = ivInvite;
    this.tvEstate = tvEstate;
    this.tvName = tvName;
    this.tvStudentID = tvStudentID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadLxMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadLxMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pad_lx_mine, parent, false);
    // With attachToParent true the parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadLxMineBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // Each lookup reassigns id before searching, so when tv_estate is absent the break leaves id
    // equal to R.id.tv_estate and the message names that resource.
    missingId: {
      id = R.id.civ_mineHead;
      // findChildViewById returns a generic type, so if the view at civ_mineHead is not a
      // CircleImageView this assignment throws ClassCastException.
      CircleImageView civMineHead = ViewBindings.findChildViewById(rootView, id);
      if (civMineHead == null) {
        break missingId;
      }

      id = R.id.constraint_mineMsg;
      ConstraintLayout constraintMineMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintMineMsg == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.tv_estate;
      TextView tvEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstate == null) {
        break missingId;
      }

      // tv_name resolves through com.pay.R, while the other IDs here use com.rentadex.R. The
      // lookup succeeds only if that constant matches this layout's ID.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_studentID;
      TextView tvStudentID = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentID == null) {
        break missingId;
      }

      // All six views were found at this point; the root is cast to ConstraintLayout to match the
      // return type of getRoot.
      return new LayoutPadLxMineBinding((ConstraintLayout) rootView, civMineHead,
          constraintMineMsg, ivInvite, tvEstate, tvName, tvStudentID);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
