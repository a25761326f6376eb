/*
 * Binds the complete-user-message form. inflate builds activity_complete_user_msg from
 * com.rentadex.R, and bind looks up thirteen children: a button, two check boxes, three edit
 * fields, an image, an inner ConstraintLayout, a title bar and four text views. It throws with the
 * name of the first id it cannot find. Most ids come from com.rentadex.R, but mConstraintLayout,
 * tv_status and tv_title come from com.pay.R, and each must resolve to the id the layout assigns.
 * The returned object only keeps the views for the caller; nothing here reads or writes their
 * content.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

/**
 * Only bind creates instances, so all thirteen public fields are non-null once a binding exists.
 */
public final class ActivityCompleteUserMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final CheckBox cbShowAgainPwd;

  @NonNull
  public final CheckBox cbShowPwd;

  @NonNull
  public final EditText edtAgainPwd;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivDown;

  /**
   * This is a separate child found by id, not the root. The root is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TemplateTitle titleBarUserMsg;

  @NonNull
  public final TextView tvChooseClass;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order matches the order in which bind performs its lookups, which is also the
   * order of the fields.
   */
  private ActivityCompleteUserMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull CheckBox cbShowAgainPwd, @NonNull CheckBox cbShowPwd,
      @NonNull EditText edtAgainPwd, @NonNull EditText edtName, @NonNull EditText edtPassword,
      @NonNull ImageView ivDown, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull TemplateTitle titleBarUserMsg, @NonNull TextView tvChooseClass,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.cbShowAgainPwd = cbShowAgainPwd;
    this.cbShowPwd = cbShowPwd;
    this.edtAgainPwd = edtAgainPwd;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.ivDown = ivDown;
    this.mConstraintLayout = mConstraintLayout;
    this.titleBarUserMsg = titleBarUserMsg;
    this.tvChooseClass = tvChooseClass;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the view is added once, by addView below, and only when attachToParent
    // is set. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_complete_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteUserMsgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup's id. If
    // edt_name and tv_phone are both absent, the message names edt_name, the earlier one.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cb_show_again_pwd;
      CheckBox cbShowAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowAgainPwd == null) {
        break missingId;
      }

      id = R.id.cb_show_pwd;
      CheckBox cbShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPwd == null) {
        break missingId;
      }

      id = R.id.edt_again_pwd;
      EditText edtAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainPwd == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // This id and the two text-view ids below come from com.pay.R, while the rest use
      // com.rentadex.R. A lookup here fails if the com.pay id differs from the one the layout
      // uses.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.titleBar_userMsg;
      TemplateTitle titleBarUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUserMsg == null) {
        break missingId;
      }

      id = R.id.tv_choose_class;
      TextView tvChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseClass == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast needs a ConstraintLayout root, or
      // it throws ClassCastException.
      return new ActivityCompleteUserMsgBinding((ConstraintLayout) rootView, btnFinish,
          cbShowAgainPwd, cbShowPwd, edtAgainPwd, edtName, edtPassword, ivDown, mConstraintLayout,
          titleBarUserMsg, tvChooseClass, tvPhone, tvStatus, tvTitle);
    }
    // If id is not a known resource, getResourceName itself throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
