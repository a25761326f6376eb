/*
 * Binds the activity_regist_complete_msg layout to typed fields under a ConstraintLayout root: a
 * Button, a nested ConstraintLayout, an EditText, a TemplateTitle and eight TextViews. inflate
 * produces the view tree and always ends in bind. bind checks twelve ids one after another and
 * builds the binding only if every one resolves to a child view. On the first miss it stops and
 * throws a NullPointerException carrying that id's resource name, so no binding with a null field
 * is ever returned.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityRegistCompleteMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinishRegist;

  /**
   * This is a second ConstraintLayout found below the root and is a different view from rootView,
   * because findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintRegisterMsg;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TemplateTitle titleBarCompleteMsg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvChooseGrade;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has been
   * found.
   */
  private ActivityRegistCompleteMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinishRegist, @NonNull ConstraintLayout constraintRegisterMsg,
      @NonNull EditText edtName, @NonNull TemplateTitle titleBarCompleteMsg,
      @NonNull TextView tvAddress, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvChooseGrade, @NonNull TextView tvGrade, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvRemind, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnFinishRegist = btnFinishRegist;
    this.constraintRegisterMsg = constraintRegisterMsg;
    this.edtName = edtName;
    this.titleBarCompleteMsg = titleBarCompleteMsg;
    this.tvAddress = tvAddress;
    this.tvChooseAddress = tvChooseAddress;
    this.tvChooseGrade = tvChooseGrade;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemind = tvRemind;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistCompleteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistCompleteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is attached separately below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_regist_complete_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistCompleteMsgBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Views are checked in this order, and only the first missing one is named. For example,
      // with edt_name and tv_tips both absent, the message names edt_name.
      id = R.id.btn_finishRegist;
      Button btnFinishRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishRegist == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so giving the root itself this id would not
      // satisfy the lookup.
      id = R.id.constraint_registerMsg;
      ConstraintLayout constraintRegisterMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintRegisterMsg == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.titleBar_completeMsg;
      TemplateTitle titleBarCompleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCompleteMsg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose_address;
      TextView tvChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose_grade;
      TextView tvChooseGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // From here tv_name, tv_remind and tv_tips take their ids from com.pay.R, not
      // com.rentadex.R. Each must match the id the layout assigns, or lookup returns null and bind
      // throws.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_number still takes its id from com.rentadex.R, between the com.pay.R lookups around it.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here. The arguments must stay in the constructor's parameter order.
      return new ActivityRegistCompleteMsgBinding((ConstraintLayout) rootView, btnFinishRegist,
          constraintRegisterMsg, edtName, titleBarCompleteMsg, tvAddress, tvChooseAddress,
          tvChooseGrade, tvGrade, tvName, tvNumber, tvRemind, tvTips);
    }
    // getResourceName gives the id's full package:type/name, so the message also shows which
    // resource package the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
