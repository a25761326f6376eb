/*
 * Binds the activity_exlusive_teacher layout, whose root is a ConstraintLayout, into final typed
 * fields for its buttons, images, texts and status bar spacer. inflate creates the hierarchy and
 * hands it to bind. bind casts the root, then finds each required child by ID in order and builds
 * the instance only if none is absent. The IDs come from three resource classes: the plain R
 * import is com.pay.R, while the others are written out as com.rentadex.R or com.home.R, so each
 * lookup uses whatever value that class holds for the name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pay.R;

/**
 * activityAddTeacher and the private rootView are filled from the same cast root, so they are one
 * object.
 */
public final class ActivityExlusiveTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityAddTeacher;

  @NonNull
  public final Button btnAddTeacher;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgAddTeacher;

  @NonNull
  public final RoundedImageView ivTeacherCode;

  @NonNull
  public final RoundedImageView ivTeacherHead;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSavePicture;

  @NonNull
  public final TextView tvSuggestions;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; no argument is checked here.
   */
  private ActivityExlusiveTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityAddTeacher, @NonNull Button btnAddTeacher,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgAddTeacher,
      @NonNull RoundedImageView ivTeacherCode, @NonNull RoundedImageView ivTeacherHead,
      @NonNull LinearLayout linearCode, @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull TextView tvRemind, @NonNull TextView tvSavePicture, @NonNull TextView tvSuggestions,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityAddTeacher = activityAddTeacher;
    this.btnAddTeacher = btnAddTeacher;
    this.ivBack = ivBack;
    this.ivBgAddTeacher = ivBgAddTeacher;
    this.ivTeacherCode = ivTeacherCode;
    this.ivTeacherHead = ivTeacherHead;
    this.linearCode = linearCode;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.tvRemind = tvRemind;
    this.tvSavePicture = tvSavePicture;
    this.tvSuggestions = tvSuggestions;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExlusiveTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it without a
   * check.
   */
  @NonNull
  public static ActivityExlusiveTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is spelled com.rentadex.R because plain R here refers to com.pay.R.
    // attachToRoot stays false so inflate returns the layout's own root, while parent still
    // supplies its LayoutParams; attaching happens separately below.
    View root = inflater.inflate(com.rentadex.R.layout.activity_exlusive_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExlusiveTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    ConstraintLayout activityAddTeacher = (ConstraintLayout) rootView;

    // The root was already cast above, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any ID is checked. Checks then run in field order and stop at the
    // first absent view. For example, if btn_addTeacher is found but iv_back is not, id holds
    // com.pay.R's iv_back value and nothing after it is looked up.
    int id;
    missingId: {
      id = com.rentadex.R.id.btn_addTeacher;
      Button btnAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTeacher == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_bgAddTeacher;
      ImageView ivBgAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAddTeacher == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_teacherCode;
      RoundedImageView ivTeacherCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherCode == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_teacherHead;
      RoundedImageView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = com.rentadex.R.id.linear_code;
      LinearLayout linearCode = ViewBindings.findChildViewById(rootView, id);
      if (linearCode == null) {
        break missingId;
      }

      // mStatusBarHeightView takes its ID from com.home.R, unlike the com.rentadex.R and com.pay.R
      // IDs around it.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_savePicture;
      TextView tvSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePicture == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_suggestions;
      TextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field; activityAddTeacher carries the
      // same object.
      return new ActivityExlusiveTeacherBinding((ConstraintLayout) rootView, activityAddTeacher,
          btnAddTeacher, ivBack, ivBgAddTeacher, ivTeacherCode, ivTeacherHead, linearCode,
          mStatusBarHeightView, tvRemind, tvSavePicture, tvSuggestions, tvTeacher, tvTitle);
    }
    // id still holds the last ID tried, which is the one not found, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
