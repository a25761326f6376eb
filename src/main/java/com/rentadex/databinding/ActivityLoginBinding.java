/*
 * Binds the activity_login layout's ten required child views to public final fields: two
 * EditTextWithDel fields, one Button, two TextViews, three ImageViews and two LinearLayouts.
 * inflate inflates the layout and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks the ids up one at a time in a fixed order and stops at the first
 * one not found. A binding is therefore built only when all ten views are present, and none of its
 * fields change afterwards.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.view.EditTextWithDel;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view handed to bind; linearLayout2 and loginlayout are separate LinearLayouts found
   * beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityLoginForgetpwd;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as TextView, so the view with id btn_register may be any TextView, a Button included.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditTextWithDel editPwd;

  @NonNull
  public final EditTextWithDel editUser;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout loginlayout;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityLoginForgetpwd, @NonNull Button btnLogin,
      @NonNull TextView btnRegister, @NonNull EditTextWithDel editPwd,
      @NonNull EditTextWithDel editUser, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout loginlayout) {
    this.rootView = rootView;
    this.activityLoginForgetpwd = activityLoginForgetpwd;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.editPwd = editPwd;
    this.editUser = editUser;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.loginlayout = loginlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params, and addView runs
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_login_forgetpwd;
      // The result is cast to the assigned type, so a view of another class under this id throws
      // ClassCastException here instead of returning null.
      TextView activityLoginForgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginForgetpwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      // Both EditTextWithDel lookups are checked the same way, and edit_pwd is resolved before
      // edit_user.
      EditTextWithDel editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_user;
      EditTextWithDel editUser = ViewBindings.findChildViewById(rootView, id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loginlayout;
      LinearLayout loginlayout = ViewBindings.findChildViewById(rootView, id);
      if (loginlayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, activityLoginForgetpwd, btnLogin,
          btnRegister, editPwd, editUser, imageView1, imageView2, imageView3, linearLayout2,
          loginlayout);
    }
    // id still holds the first id that failed; if edit_pwd and every later id were absent, only a
    // name of the form package:id/edit_pwd appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
