/*
 * Gives typed, ready-made references to every required view of the code-login layout, so screen
 * code reads fields instead of calling findViewById. Either inflate overload builds the tree from
 * com.rentadex.R.layout.activity_code_login and passes it to bind. bind looks up each child once
 * and throws at the first one that is absent, so an instance only exists when all thirteen
 * children were found. All fields are final and set only by the private constructor. getRoot hands
 * back the top element, which must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.pay.R;

public final class ActivityCodeLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout constraintCodeLogin;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView rvLoginPolicy;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; its arguments come in field order and
   * none may be null.
   */
  private ActivityCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout constraintCodeLogin,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull ImageView ivClean,
      @NonNull RecyclerView rvLoginPolicy, @NonNull TemplateTitle titleBar,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvName, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.constraintCodeLogin = constraintCodeLogin;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivClean = ivClean;
    this.rvLoginPolicy = rvLoginPolicy;
    this.titleBar = titleBar;
    this.tvCodeLogin = tvCodeLogin;
    this.tvName = tvName;
    this.tvOtherLogin = tvOtherLogin;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container-specific layout
    // params; the caller adds it, for example with Activity.setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; passing parent still lets it build layout params that suit that container.
    View root = inflater.inflate(com.rentadex.R.layout.activity_code_login, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the id whose lookup failed, which the code
    // after the block turns into a name; reaching the return means all thirteen lookups succeeded.
    missingId: {
      // The ids here resolve through the imported com.pay.R while the layout comes from
      // com.rentadex.R, so each view must exist in that layout under the id with the same value.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.constraint_codeLogin;
      ConstraintLayout constraintCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintCodeLogin == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.rv_login_policy;
      RecyclerView rvLoginPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginPolicy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityCodeLoginBinding((ConstraintLayout) rootView, btnLogin, cbAgreement,
          constraintCodeLogin, edtCode, edtPhone, ivClean, rvLoginPolicy, titleBar, tvCodeLogin,
          tvName, tvOtherLogin, tvStatus, tvTitle);
    }
    // getResourceName gives a full name of the form package:id/entry, so a missing edt_code is
    // reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; once it is restored, a later missing
    // one may surface on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
