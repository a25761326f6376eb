/*
 * Binds the dialog_qd layout to typed references. The inflate overloads build the view tree and
 * hand its root to bind. Bind looks up nine child views in a fixed order and either returns a
 * holder built through the private constructor or throws, naming the first id it could not find.
 * Only bind calls the constructor, so every public field of a returned instance is non-null and
 * fixed for its lifetime.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogQdBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Despite the name, this is typed as an AutoRelativeLayout container, so ImageView calls on it
   * will not compile.
   */
  @NonNull
  public final AutoRelativeLayout imageView2;

  @NonNull
  public final Button qiandaoBtn;

  @NonNull
  public final TextView qiandaoLast;

  @NonNull
  public final AutoRelativeLayout qiandaoNo;

  @NonNull
  public final TextView qiandaoNowDate;

  @NonNull
  public final TextView qiandaoNum;

  /**
   * This is a CircleImageView, which is an ImageView, so its image is set the same way as on any
   * ImageView.
   */
  @NonNull
  public final CircleImageView qiandaoTx;

  @NonNull
  public final AutoRelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView2;

  private DialogQdBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout imageView2, @NonNull Button qiandaoBtn,
      @NonNull TextView qiandaoLast, @NonNull AutoRelativeLayout qiandaoNo,
      @NonNull TextView qiandaoNowDate, @NonNull TextView qiandaoNum,
      @NonNull CircleImageView qiandaoTx, @NonNull AutoRelativeLayout relativeLayout1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.qiandaoBtn = qiandaoBtn;
    this.qiandaoLast = qiandaoLast;
    this.qiandaoNo = qiandaoNo;
    this.qiandaoNowDate = qiandaoNowDate;
    this.qiandaoNum = qiandaoNum;
    this.qiandaoTx = qiandaoTx;
    this.relativeLayout1 = relativeLayout1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout parameters from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageView2;
      // findChildViewById searches below rootView, not rootView itself, so an id placed on the
      // root is reported missing.
      AutoRelativeLayout imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.qiandao_btn;
      Button qiandaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoBtn == null) {
        break missingId;
      }

      id = R.id.qiandao_last;
      TextView qiandaoLast = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoLast == null) {
        break missingId;
      }

      id = R.id.qiandao_no;
      AutoRelativeLayout qiandaoNo = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoNo == null) {
        break missingId;
      }

      id = R.id.qiandao_now_date;
      TextView qiandaoNowDate = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoNowDate == null) {
        break missingId;
      }

      id = R.id.qiandao_num;
      TextView qiandaoNum = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoNum == null) {
        break missingId;
      }

      id = R.id.qiandao_tx;
      CircleImageView qiandaoTx = ViewBindings.findChildViewById(rootView, id);
      if (qiandaoTx == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      AutoRelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose top element is not an AutoRelativeLayout
      // throws ClassCastException here.
      return new DialogQdBinding((AutoRelativeLayout) rootView, imageView2, qiandaoBtn, qiandaoLast,
          qiandaoNo, qiandaoNowDate, qiandaoNum, qiandaoTx, relativeLayout1, textView2);
    }
    // id still holds its last value before the break. For example, if qiandao_btn is absent it
    // names qiandao_btn even when later views are also missing. getResourceName throws
    // Resources.NotFoundException for an id not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
