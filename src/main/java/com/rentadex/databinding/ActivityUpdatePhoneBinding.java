/*
 * Binds the activity_update_phone layout, a LinearLayout holding a checkbox, three text fields and
 * three TextViews, to typed final fields. inflate creates the view tree and passes its root to
 * bind. bind resolves the seven ids in a fixed order, then either builds the binding through the
 * private constructor or throws on the first id it cannot find. No view is optional, so a layout
 * variant lacking any of them cannot be bound.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUpdatePwdIsdef;

  @NonNull
  public final TextView oldPhone;

  @NonNull
  public final TextView updateGetCode;

  @NonNull
  public final EditText updateNewPhone;

  @NonNull
  public final TextView updatePhoneCom;

  @NonNull
  public final EditText updatePwd;

  @NonNull
  public final EditText updateSms;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbUpdatePwdIsdef, @NonNull TextView oldPhone,
      @NonNull TextView updateGetCode, @NonNull EditText updateNewPhone,
      @NonNull TextView updatePhoneCom, @NonNull EditText updatePwd, @NonNull EditText updateSms) {
    this.rootView = rootView;
    this.cbUpdatePwdIsdef = cbUpdatePwdIsdef;
    this.oldPhone = oldPhone;
    this.updateGetCode = updateGetCode;
    this.updateNewPhone = updateNewPhone;
    this.updatePhoneCom = updatePhoneCom;
    this.updatePwd = updatePwd;
    this.updateSms = updateSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without layout parameters from a
    // parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since parent.addView is then called on it;
    // false leaves adding the root to the caller.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order; once one lookup returns null, the later ids are not looked up
      // at all.
      id = R.id.cb_update_pwd_isdef;
      CheckBox cbUpdatePwdIsdef = ViewBindings.findChildViewById(rootView, id);
      if (cbUpdatePwdIsdef == null) {
        break missingId;
      }

      id = R.id.old_phone;
      TextView oldPhone = ViewBindings.findChildViewById(rootView, id);
      if (oldPhone == null) {
        break missingId;
      }

      id = R.id.update_get_code;
      TextView updateGetCode = ViewBindings.findChildViewById(rootView, id);
      if (updateGetCode == null) {
        break missingId;
      }

      id = R.id.update_new_phone;
      EditText updateNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateNewPhone == null) {
        break missingId;
      }

      id = R.id.update_phone_com;
      TextView updatePhoneCom = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneCom == null) {
        break missingId;
      }

      id = R.id.update_pwd;
      EditText updatePwd = ViewBindings.findChildViewById(rootView, id);
      if (updatePwd == null) {
        break missingId;
      }

      id = R.id.update_sms;
      EditText updateSms = ViewBindings.findChildViewById(rootView, id);
      if (updateSms == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; a view of another type throws
      // ClassCastException only after all seven lookups succeed.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, cbUpdatePwdIsdef, oldPhone,
          updateGetCode, updateNewPhone, updatePhoneCom, updatePwd, updateSms);
    }
    // getResourceName turns the integer id into its package:type/name form, so the
    // NullPointerException message names the missing view, for example update_sms when only that
    // field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
