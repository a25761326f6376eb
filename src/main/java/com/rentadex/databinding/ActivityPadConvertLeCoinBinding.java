/*
 * Holds typed references to the views of the coin exchange screen layout, so callers reach each
 * view through a field instead of looking it up again. Both inflate methods build the view tree
 * and hand its root to bind. bind resolves thirteen child views in a fixed order, stops at the
 * first one it cannot find, and reports that id by resource name. Three of the references are
 * bindings for included state layouts (no data, no network and loading), each bound from the
 * included view's root. All fields are final, so the references never change once the object is
 * built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPadConvertLeCoinBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout there; it is the top of this layout's
   * tree and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmExchange;

  @NonNull
  public final ConstraintLayout constraintConvert;

  @NonNull
  public final EditText edtLeCoin;

  /**
   * Is a binding for the included no-data layout, not a plain View, so that layout's own children
   * are reached through its fields.
   */
  @NonNull
  public final StateUiNoDataBinding emptyConvertLeCoin;

  @NonNull
  public final StateUiNoNetBinding errorConvertLeCoin;

  @NonNull
  public final StateUiLoadBinding loadingConvertLeCoin;

  @NonNull
  public final SmartRefreshLayout refreshLeCoin;

  @NonNull
  public final RecyclerView rvConvertLeCoin;

  @NonNull
  public final TemplateTitle titleBarConvertLeCoin;

  @NonNull
  public final TextView tvConvertAllLeCoin;

  @NonNull
  public final TextView tvLeCoinNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseLeCoin;

  /**
   * The constructor is private, so instances come only from bind, and bind reaches this call only
   * after every lookup has returned non-null.
   */
  private ActivityPadConvertLeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmExchange, @NonNull ConstraintLayout constraintConvert,
      @NonNull EditText edtLeCoin, @NonNull StateUiNoDataBinding emptyConvertLeCoin,
      @NonNull StateUiNoNetBinding errorConvertLeCoin,
      @NonNull StateUiLoadBinding loadingConvertLeCoin, @NonNull SmartRefreshLayout refreshLeCoin,
      @NonNull RecyclerView rvConvertLeCoin, @NonNull TemplateTitle titleBarConvertLeCoin,
      @NonNull TextView tvConvertAllLeCoin, @NonNull TextView tvLeCoinNum,
      @NonNull TextView tvStatus, @NonNull TextView tvUseLeCoin) {
    this.rootView = rootView;
    this.btnConfirmExchange = btnConfirmExchange;
    this.constraintConvert = constraintConvert;
    this.edtLeCoin = edtLeCoin;
    this.emptyConvertLeCoin = emptyConvertLeCoin;
    this.errorConvertLeCoin = errorConvertLeCoin;
    this.loadingConvertLeCoin = loadingConvertLeCoin;
    this.refreshLeCoin = refreshLeCoin;
    this.rvConvertLeCoin = rvConvertLeCoin;
    this.titleBarConvertLeCoin = titleBarConvertLeCoin;
    this.tvConvertAllLeCoin = tvConvertAllLeCoin;
    this.tvLeCoinNum = tvLeCoinNum;
    this.tvStatus = tvStatus;
    this.tvUseLeCoin = tvUseLeCoin;
  }

  /**
   * Returns the same object that bind received, so attaching it places this whole tree in the
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a parent and its layout_
   * attributes in XML are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityPadConvertLeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadConvertLeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create matching LayoutParams for the root.
    // attachToRoot is false so the call returns the inflated root itself rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_pad_convert_le_coin, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadConvertLeCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every lookup one shared exit. Any null result breaks out to the
    // error path below with id still holding the failed lookup's id. Only reaching the return
    // inside the block produces a binding.
    missingId: {
      id = R.id.buttonConfirmExchange;
      Button btnConfirmExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmExchange == null) {
        break missingId;
      }

      id = R.id.constraint_convert;
      ConstraintLayout constraintConvert = ViewBindings.findChildViewById(rootView, id);
      if (constraintConvert == null) {
        break missingId;
      }

      id = R.id.edtLeCoin;
      EditText edtLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (edtLeCoin == null) {
        break missingId;
      }

      id = R.id.empty_convertLeCoin;
      View emptyConvertLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (emptyConvertLeCoin == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound. That nested bind checks that
      // layout's own required children and can throw for them separately.
      StateUiNoDataBinding binding_emptyConvertLeCoin = StateUiNoDataBinding.bind(emptyConvertLeCoin);

      id = R.id.error_convertLeCoin;
      View errorConvertLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (errorConvertLeCoin == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorConvertLeCoin = StateUiNoNetBinding.bind(errorConvertLeCoin);

      id = R.id.loading_convertLeCoin;
      View loadingConvertLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (loadingConvertLeCoin == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingConvertLeCoin = StateUiLoadBinding.bind(loadingConvertLeCoin);

      id = R.id.refreshLeCoin;
      SmartRefreshLayout refreshLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (refreshLeCoin == null) {
        break missingId;
      }

      id = R.id.rvConvertLeCoin;
      RecyclerView rvConvertLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (rvConvertLeCoin == null) {
        break missingId;
      }

      id = R.id.titleBar_convertLeCoin;
      TemplateTitle titleBarConvertLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (titleBarConvertLeCoin == null) {
        break missingId;
      }

      id = R.id.tvConvertAllLeCoin;
      TextView tvConvertAllLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertAllLeCoin == null) {
        break missingId;
      }

      // This id constant is read from another package's R class. The lookup compares only the
      // integer value, so it matches whichever view in this tree carries that id.
      id = com.taltarex.R.id.tv_leCoinNum;
      TextView tvLeCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeCoinNum == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_useLeCoin;
      TextView tvUseLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLeCoin == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPadConvertLeCoinBinding((ConstraintLayout) rootView, btnConfirmExchange,
          constraintConvert, edtLeCoin, binding_emptyConvertLeCoin, binding_errorConvertLeCoin,
          binding_loadingConvertLeCoin, refreshLeCoin, rvConvertLeCoin, titleBarConvertLeCoin,
          tvConvertAllLeCoin, tvLeCoinNum, tvStatus, tvUseLeCoin);
    }
    // Only the first missing view in lookup order is reported. For example, if btnConfirmExchange
    // and constraintConvert are found but edtLeCoin is not, the message names edtLeCoin's entry
    // and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
