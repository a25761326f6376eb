/*
 * Binds the activity_regist2 layout, whose FrameLayout root holds an EditText, two RelativeLayout
 * rows and several TextViews. bind checks nine ids in a fixed order and stops at the first one
 * that is absent, so every field of a returned binding is non-null. inflate builds the tree from
 * the layout and passes it to bind, and getRoot returns the FrameLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityRegist2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout clAddress;

  @NonNull
  public final RelativeLayout clGrade;

  @NonNull
  public final TextView comRegist;

  @NonNull
  public final TextView grade;

  /**
   * The only editable view in this binding. The other fields are TextViews or RelativeLayout
   * containers.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvRegistKefuPhone;

  @NonNull
  public final TextView tvRegistQuetion;

  private ActivityRegist2Binding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout clAddress, @NonNull RelativeLayout clGrade,
      @NonNull TextView comRegist, @NonNull TextView grade, @NonNull EditText nameEdit,
      @NonNull TextView textView19, @NonNull TextView tvRegistKefuPhone,
      @NonNull TextView tvRegistQuetion) {
    this.rootView = rootView;
    this.address = address;
    this.clAddress = clAddress;
    this.clGrade = clGrade;
    this.comRegist = comRegist;
    this.grade = grade;
    this.nameEdit = nameEdit;
    this.textView19 = textView19;
    this.tvRegistKefuPhone = tvRegistKefuPhone;
    this.tvRegistQuetion = tvRegistQuetion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own FrameLayout rather than parent, which bind
    // relies on for its cast. Attaching is done by hand afterwards. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_regist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegist2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. With both grade
      // and name_edit absent, grade is tried first, so the exception names grade.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cl_address;
      RelativeLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_grade;
      RelativeLayout clGrade = ViewBindings.findChildViewById(rootView, id);
      if (clGrade == null) {
        break missingId;
      }

      id = R.id.com_regist;
      TextView comRegist = ViewBindings.findChildViewById(rootView, id);
      if (comRegist == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_regist_kefu_phone;
      TextView tvRegistKefuPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistKefuPhone == null) {
        break missingId;
      }

      id = R.id.tv_regist_quetion;
      TextView tvRegistQuetion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistQuetion == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a FrameLayout. Binding a tree with any other root type
      // throws ClassCastException here, after all nine lookups have already passed.
      return new ActivityRegist2Binding((FrameLayout) rootView, address, clAddress, clGrade,
          comRegist, grade, nameEdit, textView19, tvRegistKefuPhone, tvRegistQuetion);
    }
    // id still holds the first missing view's id. getResourceName turns it into a
    // package:type/entry name, so a tree lacking tv_regist_quetion gives a message ending in
    // id/tv_regist_quetion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
