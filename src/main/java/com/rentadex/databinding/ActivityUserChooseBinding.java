/*
 * Binds the activity_user_choose layout, whose views carry ids from three resource classes, to six
 * typed fields plus the ConstraintLayout root. inflate builds the tree and calls bind. bind looks
 * up each id in a fixed order, mixing com.pay.R, com.rentadex.R and com.home.R ids, and returns a
 * binding only if all six are found. A missing view ends the lookup and becomes a
 * NullPointerException naming that id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.pay.R;

/**
 * In this file the unqualified R is com.pay.R, which supplies btn_exchange, btn_login and
 * tv_remind. The layout, iv_lx100Teacher and tv_lx100 come from com.rentadex.R, and
 * mStatusBarHeightView comes from com.home.R.
 */
public final class ActivityUserChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivLx100Teacher;

  /**
   * Custom view type from com.common.view; the layout must declare a view of this class under the
   * com.home.R id.
   */
  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TextView tvLx100;

  @NonNull
  public final TextView tvRemind;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ActivityUserChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchange, @NonNull Button btnLogin, @NonNull ImageView ivLx100Teacher,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull TextView tvLx100,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.btnLogin = btnLogin;
    this.ivLx100Teacher = ivLx100Teacher;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.tvLx100 = tvLx100;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and has no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with com.rentadex.R because the imported R is com.pay.R. Passing
    // false returns the layout root rather than parent.
    View root = inflater.inflate(com.rentadex.R.layout.activity_user_choose, parent, false);
    // The root is added to parent only when asked, so a true flag with a null parent fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_lx100Teacher;
      ImageView ivLx100Teacher = ViewBindings.findChildViewById(rootView, id);
      if (ivLx100Teacher == null) {
        break missingId;
      }

      // The lookup is generic, so the found view is cast to StatusBarHeightView on assignment; a
      // view of another class under this id throws ClassCastException rather than leaving the
      // block.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_lx100;
      TextView tvLx100 = ViewBindings.findChildViewById(rootView, id);
      if (tvLx100 == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all six lookups succeed.
      return new ActivityUserChooseBinding((ConstraintLayout) rootView, btnExchange, btnLogin,
          ivLx100Teacher, mStatusBarHeightView, tvLx100, tvRemind);
    }
    // id holds the last id tried, from whichever of the three R classes it came, and is named
    // through the view's own Resources, so a missing status bar view is reported by its
    // mStatusBarHeightView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
