/*
 * Binds the views of the activity_english_unit layout to typed fields, including three child views
 * that carry their own binding classes. Callers go through inflate or straight to bind. bind looks
 * up each required child in order, wraps those three views in their own binding objects, and hands
 * everything to the private constructor. The root is stored twice, as rootView and as layout, so
 * getRoot and the layout field return the same object. A missing required view stops the lookup
 * and makes bind throw instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;

public final class ActivityEnglishUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for a nested view rather than the view itself, and the view is reached through
   * that binding's getRoot. errorEnglishUnit and loadingEnglishUnit work the same way.
   */
  @NonNull
  public final StateUiNoDataBinding emptyEnglishUnit;

  @NonNull
  public final StateUiNoNetBinding errorEnglishUnit;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView ivUnitBack;

  /**
   * Refers to the same object as rootView; bind assigns it from the root directly instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final StateUiLoadBinding loadingEnglishUnit;

  @NonNull
  public final TwinklingRefreshLayout refreshEnglish;

  @NonNull
  public final RecyclerView rvEngUnit;

  @NonNull
  public final RecyclerView rvUnitProgress;

  @NonNull
  public final TextView tvSecTitle;

  @NonNull
  public final TextView tvUnTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityEnglishUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyEnglishUnit,
      @NonNull StateUiNoNetBinding errorEnglishUnit, @NonNull ConstraintLayout head,
      @NonNull ImageView ivUnitBack, @NonNull ConstraintLayout layout,
      @NonNull StateUiLoadBinding loadingEnglishUnit,
      @NonNull TwinklingRefreshLayout refreshEnglish, @NonNull RecyclerView rvEngUnit,
      @NonNull RecyclerView rvUnitProgress, @NonNull TextView tvSecTitle,
      @NonNull TextView tvUnTitle) {
    this.rootView = rootView;
    this.emptyEnglishUnit = emptyEnglishUnit;
    this.errorEnglishUnit = errorEnglishUnit;
    this.head = head;
    this.ivUnitBack = ivUnitBack;
    this.layout = layout;
    this.loadingEnglishUnit = loadingEnglishUnit;
    this.refreshEnglish = refreshEnglish;
    this.rvEngUnit = rvEngUnit;
    this.rvUnitProgress = rvUnitProgress;
    this.tvSecTitle = tvSecTitle;
    this.tvUnTitle = tvUnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityEnglishUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, and attaching is a separate addView call. That
   * call needs a non-null parent whenever attachToParent is true, and it happens before bind, so a
   * failed lookup still leaves the root attached.
   */
  @NonNull
  public static ActivityEnglishUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_english_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice below, and only its descendants
   * are searched for the required ids.
   */
  @NonNull
  public static ActivityEnglishUnitBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.empty_english_unit;
      View emptyEnglishUnit = ViewBindings.findChildViewById(rootView, id);
      if (emptyEnglishUnit == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found, so its own bind runs before
      // the later lookups in this method.
      StateUiNoDataBinding binding_emptyEnglishUnit = StateUiNoDataBinding.bind(emptyEnglishUnit);

      id = R.id.error_english_unit;
      View errorEnglishUnit = ViewBindings.findChildViewById(rootView, id);
      if (errorEnglishUnit == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorEnglishUnit = StateUiNoNetBinding.bind(errorEnglishUnit);

      id = R.id.head;
      ConstraintLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_unitBack;
      ImageView ivUnitBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitBack == null) {
        break missingId;
      }

      // The layout field is the root itself, which a search of the root's children would not
      // return, so it is taken by cast and needs no null check.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.loading_english_unit;
      View loadingEnglishUnit = ViewBindings.findChildViewById(rootView, id);
      if (loadingEnglishUnit == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingEnglishUnit = StateUiLoadBinding.bind(loadingEnglishUnit);

      id = R.id.refresh_english;
      TwinklingRefreshLayout refreshEnglish = ViewBindings.findChildViewById(rootView, id);
      if (refreshEnglish == null) {
        break missingId;
      }

      id = R.id.rv_engUnit;
      RecyclerView rvEngUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvEngUnit == null) {
        break missingId;
      }

      id = R.id.rv_unitProgress;
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.tv_secTitle;
      TextView tvSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_unTitle;
      TextView tvUnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnTitle == null) {
        break missingId;
      }

      // Passes the nested bindings, not their raw views, and passes the same root object twice, as
      // rootView and as layout.
      return new ActivityEnglishUnitBinding((ConstraintLayout) rootView, binding_emptyEnglishUnit,
          binding_errorEnglishUnit, head, ivUnitBack, layout, binding_loadingEnglishUnit,
          refreshEnglish, rvEngUnit, rvUnitProgress, tvSecTitle, tvUnTitle);
    }
    // If, say, refresh_english is absent, id still holds R.id.refresh_english at this point, and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
