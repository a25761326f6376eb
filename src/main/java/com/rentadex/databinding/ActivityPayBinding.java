/*
 * Binds the views of the activity_pay layout to typed fields, so callers reach them without doing
 * their own lookups. A caller either inflates through one of the inflate overloads, which both end
 * in bind, or calls bind directly on a root that is already inflated. bind searches under that
 * root for ten views by id and builds the immutable holder only if all of them are found. If any
 * lookup fails, bind throws a NullPointerException naming the resource of the first missing id, so
 * a partly filled binding is never returned.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Layout root passed to bind; getRoot returns it typed as ConstraintLayout because bind casts it
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout constraintPay;

  @NonNull
  public final ImageView ivPayClose;

  @NonNull
  public final RadioButton rbAliPay;

  @NonNull
  public final RadioButton rbWeChat;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout constraintPay, @NonNull ImageView ivPayClose,
      @NonNull RadioButton rbAliPay, @NonNull RadioButton rbWeChat, @NonNull RadioGroup rgPay,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.constraintPay = constraintPay;
    this.ivPayClose = ivPayClose;
    this.rbAliPay = rbAliPay;
    this.rbWeChat = rbWeChat;
    this.rgPay = rgPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result's root is detached and its layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; any attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.constraint_pay;
      ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      ImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.rb_aliPay;
      RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAliPay == null) {
        break missingId;
      }

      id = R.id.rb_weChat;
      RadioButton rbWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rbWeChat == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      // This id is read from com.taltarex.R, not com.rentadex.R. Lookup is by numeric value, so the
      // view is found only if both resolve to the same id.
      id = com.taltarex.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Like tvPrice, this id comes from another package's R class, here com.pay.R, and the view
      // is found only if its value equals the id used in the layout.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every field is non-null here; the cast throws ClassCastException if the root passed in is
      // not a ConstraintLayout.
      return new ActivityPayBinding((ConstraintLayout) rootView, btnPay, constraintPay, ivPayClose,
          rbAliPay, rbWeChat, rgPay, tvPrice, tvTitle, viewBottom, viewTop);
    }
    // Turns the numeric id held at the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
