/*
 * Binds layout_lx_mine to typed fields: a ConstraintLayout root containing a circular image, a
 * nested ConstraintLayout, an ImageView and three TextViews. The inflate overloads inflate that
 * layout and hand its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up all six children in a fixed order and only then builds the instance, so no field of a
 * returned binding is null.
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

public final class LayoutLxMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civMineHead;

  /**
   * A nested ConstraintLayout found by id, a different object from the root returned by getRoot.
   */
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

  /**
   * Reached only from bind once all six lookups have succeeded.
   */
  private LayoutLxMineBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLxMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLxMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_lx_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLxMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup leaves id at the failing value and jumps past the return to the exception.
    missingId: {
      id = R.id.civ_mineHead;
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

      // tv_name is read from com.pay.R rather than this module's R, so the child must carry that
      // exact id value to be found.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLxMineBinding((ConstraintLayout) rootView, civMineHead, constraintMineMsg,
          ivInvite, tvEstate, tvName, tvStudentID);
    }
    // The message carries the resource name, so a missing iv_invite is reported by name instead of
    // by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
