/*
 * Holds typed references to the views of the activity_forget_pwd layout, so callers reach each
 * field without their own id lookups. An instance comes from inflate, which inflates the layout
 * and can add it to a parent, or from bind on a view that is already inflated; both paths end in
 * bind. It looks up every required child by id and builds the instance only when all are present,
 * otherwise it throws naming the first absent id. The included title bar is wrapped in its own
 * nested binding, and every field is final and set once.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Layout's top view, returned by getRoot; bind casts the view it is given to RelativeLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityForgetPhoneNum;

  @NonNull
  public final EditText activityForgetPwd;

  @NonNull
  public final EditText activityForgetRepwd;

  @NonNull
  public final Button activityForgetSubmit;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final RelativeLayout hhh;

  /**
   * Held as a nested binding rather than a View, so the title bar's own children are reached
   * through this object.
   */
  @NonNull
  public final LexueBaseTitleBarBinding include1;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout phonenumLayout;

  @NonNull
  public final CheckBox pwdIsdef;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout repwdLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tips;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityForgetPhoneNum, @NonNull EditText activityForgetPwd,
      @NonNull EditText activityForgetRepwd, @NonNull Button activityForgetSubmit,
      @NonNull TextView btnGetCode, @NonNull EditText codeEdit,
      @NonNull RelativeLayout codeLayout, @NonNull RelativeLayout hhh,
      @NonNull LexueBaseTitleBarBinding include1, @NonNull TextView phoneText,
      @NonNull RelativeLayout phonenumLayout, @NonNull CheckBox pwdIsdef,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout repwdLayout,
      @NonNull TextView textView5, @NonNull TextView tips) {
    this.rootView = rootView;
    this.activityForgetPhoneNum = activityForgetPhoneNum;
    this.activityForgetPwd = activityForgetPwd;
    this.activityForgetRepwd = activityForgetRepwd;
    this.activityForgetSubmit = activityForgetSubmit;
    this.btnGetCode = btnGetCode;
    this.codeEdit = codeEdit;
    this.codeLayout = codeLayout;
    this.hhh = hhh;
    this.include1 = include1;
    this.phoneText = phoneText;
    this.phonenumLayout = phonenumLayout;
    this.pwdIsdef = pwdIsdef;
    this.relativeLayout2 = relativeLayout2;
    this.repwdLayout = repwdLayout;
    this.textView5 = textView5;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without a parent's layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so root is the
    // layout's own root and not the parent; parent must be non-null whenever attachToParent is
    // true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for; a full success returns inside the block, so the code after it runs only when a view is
    // absent.
    missingId: {
      id = R.id.activity_forget_phoneNum;
      // Searches the descendants of rootView for the id and gives null when none matches, which
      // selects the break path.
      EditText activityForgetPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetPhoneNum == null) {
        break missingId;
      }

      id = R.id.activity_forget_pwd;
      EditText activityForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetPwd == null) {
        break missingId;
      }

      id = R.id.activity_forget_repwd;
      EditText activityForgetRepwd = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetRepwd == null) {
        break missingId;
      }

      id = R.id.activity_forget_submit;
      Button activityForgetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetSubmit == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_layout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.hhh;
      RelativeLayout hhh = ViewBindings.findChildViewById(rootView, id);
      if (hhh == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Binding the included view checks the title bar's own required children, so a missing one
      // there throws from this call rather than from the lookups here.
      LexueBaseTitleBarBinding binding_include1 = LexueBaseTitleBarBinding.bind(include1);

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phonenum_layout;
      RelativeLayout phonenumLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonenumLayout == null) {
        break missingId;
      }

      id = R.id.pwd_isdef;
      CheckBox pwdIsdef = ViewBindings.findChildViewById(rootView, id);
      if (pwdIsdef == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.repwd_layout;
      RelativeLayout repwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (repwdLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so only one missing id is ever
      // reported even if several are absent.
      return new ActivityForgetPwdBinding((RelativeLayout) rootView, activityForgetPhoneNum,
          activityForgetPwd, activityForgetRepwd, activityForgetSubmit, btnGetCode, codeEdit,
          codeLayout, hhh, binding_include1, phoneText, phonenumLayout, pwdIsdef, relativeLayout2,
          repwdLayout, textView5, tips);
    }
    // Turns the numeric id into its resource name in the form package:type/entry, so a missing
    // code_edit view gives a message ending in id/code_edit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
