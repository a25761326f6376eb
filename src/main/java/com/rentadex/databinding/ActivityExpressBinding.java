/*
 * Holds typed references to the views of the activity_express layout, so callers avoid repeated
 * findViewById calls. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each required id in a fixed order and wraps the three included
 * state layouts in their own binding objects. It builds an instance only after every lookup
 * succeeds, so a returned binding has every field filled.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityExpressBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpressCar;

  /**
   * The three state layouts are held as binding objects rather than bare views, so callers reach
   * their children through these nested bindings.
   */
  @NonNull
  public final StateUiNoDataBinding layoutExpressEmpty;

  @NonNull
  public final StateUiNoNetBinding layoutExpressError;

  @NonNull
  public final StateUiLoadBinding layoutExpressLoading;

  @NonNull
  public final TemplateTitle titleBarExpress;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressContent;

  @NonNull
  public final TextView tvExpressCopy;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvExpressRemind;

  @NonNull
  public final TextView tvExpressTime;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * constructor itself checks nothing.
   */
  private ActivityExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpressCar, @NonNull StateUiNoDataBinding layoutExpressEmpty,
      @NonNull StateUiNoNetBinding layoutExpressError,
      @NonNull StateUiLoadBinding layoutExpressLoading, @NonNull TemplateTitle titleBarExpress,
      @NonNull TextView tvExpressCompany, @NonNull TextView tvExpressContent,
      @NonNull TextView tvExpressCopy, @NonNull TextView tvExpressNumber,
      @NonNull TextView tvExpressRemind, @NonNull TextView tvExpressTime) {
    this.rootView = rootView;
    this.ivExpressCar = ivExpressCar;
    this.layoutExpressEmpty = layoutExpressEmpty;
    this.layoutExpressError = layoutExpressError;
    this.layoutExpressLoading = layoutExpressLoading;
    this.titleBarExpress = titleBarExpress;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressContent = tvExpressContent;
    this.tvExpressCopy = tvExpressCopy;
    this.tvExpressNumber = tvExpressNumber;
    this.tvExpressRemind = tvExpressRemind;
    this.tvExpressTime = tvExpressTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; use the three-argument
    // form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is done
    // by hand below, because inflating with attach set to true would return the parent instead of
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_express, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first null ends the block, so id always holds the first missing view; with
      // iv_express_car present but layout_express_empty absent, id is left as
      // R.id.layout_express_empty and no later id is searched.
      id = R.id.iv_express_car;
      ImageView ivExpressCar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressCar == null) {
        break missingId;
      }

      id = R.id.layout_express_empty;
      View layoutExpressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpressEmpty == null) {
        break missingId;
      }
      // The constructor receives this wrapped binding, not the raw view, and it is what
      // layoutExpressEmpty exposes.
      StateUiNoDataBinding binding_layoutExpressEmpty = StateUiNoDataBinding.bind(layoutExpressEmpty);

      id = R.id.layout_express_error;
      View layoutExpressError = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpressError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_layoutExpressError = StateUiNoNetBinding.bind(layoutExpressError);

      id = R.id.layout_express_loading;
      View layoutExpressLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpressLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_layoutExpressLoading = StateUiLoadBinding.bind(layoutExpressLoading);

      id = R.id.titleBar_express;
      TemplateTitle titleBarExpress = ViewBindings.findChildViewById(rootView, id);
      if (titleBarExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_express_content;
      TextView tvExpressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressContent == null) {
        break missingId;
      }

      id = R.id.tv_express_copy;
      TextView tvExpressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCopy == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.tv_express_remind;
      TextView tvExpressRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressRemind == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityExpressBinding((ConstraintLayout) rootView, ivExpressCar,
          binding_layoutExpressEmpty, binding_layoutExpressError, binding_layoutExpressLoading,
          titleBarExpress, tvExpressCompany, tvExpressContent, tvExpressCopy, tvExpressNumber,
          tvExpressRemind, tvExpressTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
