/*
 * Binds the activity_public_detail layout, whose RelativeLayout root holds a StateLayout, several
 * LinearLayout groups with image and text views, and four included layouts. bind finds each
 * required view by id in a fixed order. It wraps each included layout in that layout's own binding
 * right away, so those fields hold nested bindings rather than raw views. inflate builds the tree
 * from the layout resource and hands it to bind, and getRoot returns the top-level RelativeLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityPublicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailGoin;

  @NonNull
  public final LinearLayout detailGz;

  @NonNull
  public final LinearLayout detailShare;

  @NonNull
  public final ImageView gzImg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgZx;

  /**
   * Binding over the included layout found under public_detail_empty. Its inner views are reached
   * through this object, not through this class.
   */
  @NonNull
  public final StateUiNoDataBinding publicDetailEmpty;

  @NonNull
  public final StateUiNoNetBinding publicDetailError;

  /**
   * The only StateLayout in this binding. The loading, empty and error fields beside it are
   * bindings of separate included layouts, not views of this type.
   */
  @NonNull
  public final StateLayout publicDetailLayoutState;

  @NonNull
  public final StateUiLoadBinding publicDetailLoading;

  @NonNull
  public final RelativeLayout publicDetailRefreshLayout;

  @NonNull
  public final TextView scText;

  /**
   * Binding over the view with id title_bar, built by LexueBaseTitleBarBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final LexueBaseTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout zxLayout;

  private ActivityPublicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailGoin, @NonNull LinearLayout detailGz,
      @NonNull LinearLayout detailShare, @NonNull ImageView gzImg, @NonNull ImageView imgShare,
      @NonNull ImageView imgZx, @NonNull StateUiNoDataBinding publicDetailEmpty,
      @NonNull StateUiNoNetBinding publicDetailError, @NonNull StateLayout publicDetailLayoutState,
      @NonNull StateUiLoadBinding publicDetailLoading,
      @NonNull RelativeLayout publicDetailRefreshLayout, @NonNull TextView scText,
      @NonNull LexueBaseTitleBarBinding titleBar, @NonNull LinearLayout zxLayout) {
    this.rootView = rootView;
    this.detailGoin = detailGoin;
    this.detailGz = detailGz;
    this.detailShare = detailShare;
    this.gzImg = gzImg;
    this.imgShare = imgShare;
    this.imgZx = imgZx;
    this.publicDetailEmpty = publicDetailEmpty;
    this.publicDetailError = publicDetailError;
    this.publicDetailLayoutState = publicDetailLayoutState;
    this.publicDetailLoading = publicDetailLoading;
    this.publicDetailRefreshLayout = publicDetailRefreshLayout;
    this.scText = scText;
    this.titleBar = titleBar;
    this.zxLayout = zxLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts to RelativeLayout.
    // Attaching by hand afterwards keeps that root. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_public_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail_goin;
      TextView detailGoin = ViewBindings.findChildViewById(rootView, id);
      if (detailGoin == null) {
        break missingId;
      }

      id = R.id.detail_gz;
      LinearLayout detailGz = ViewBindings.findChildViewById(rootView, id);
      if (detailGz == null) {
        break missingId;
      }

      id = R.id.detail_share;
      LinearLayout detailShare = ViewBindings.findChildViewById(rootView, id);
      if (detailShare == null) {
        break missingId;
      }

      id = R.id.gz_img;
      ImageView gzImg = ViewBindings.findChildViewById(rootView, id);
      if (gzImg == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_zx;
      ImageView imgZx = ViewBindings.findChildViewById(rootView, id);
      if (imgZx == null) {
        break missingId;
      }

      id = R.id.public_detail_empty;
      // Each included layout is first found as a plain View, because only its root id belongs to
      // this layout. The nested bind then resolves the views inside it.
      View publicDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (publicDetailEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces here,
      // before later ids such as public_detail_error are even looked up.
      StateUiNoDataBinding binding_publicDetailEmpty = StateUiNoDataBinding.bind(publicDetailEmpty);

      id = R.id.public_detail_error;
      View publicDetailError = ViewBindings.findChildViewById(rootView, id);
      if (publicDetailError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_publicDetailError = StateUiNoNetBinding.bind(publicDetailError);

      id = R.id.public_detail_layout_state;
      StateLayout publicDetailLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (publicDetailLayoutState == null) {
        break missingId;
      }

      id = R.id.public_detail_loading;
      View publicDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (publicDetailLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_publicDetailLoading = StateUiLoadBinding.bind(publicDetailLoading);

      id = R.id.public_detail_refreshLayout;
      RelativeLayout publicDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sc_text;
      TextView scText = ViewBindings.findChildViewById(rootView, id);
      if (scText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title bar's root is checked here. Its own views are left to
      // LexueBaseTitleBarBinding.bind.
      LexueBaseTitleBarBinding binding_titleBar = LexueBaseTitleBarBinding.bind(titleBar);

      id = R.id.zx_layout;
      LinearLayout zxLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxLayout == null) {
        break missingId;
      }

      // Arguments follow the field order, with the three state bindings and the title bar binding
      // passed in place of the raw included views.
      return new ActivityPublicDetailBinding((RelativeLayout) rootView, detailGoin, detailGz,
          detailShare, gzImg, imgShare, imgZx, binding_publicDetailEmpty, binding_publicDetailError,
          publicDetailLayoutState, binding_publicDetailLoading, publicDetailRefreshLayout, scText,
          binding_titleBar, zxLayout);
    }
    // Lookups run in a fixed order, so if both gz_img and sc_text are absent, the message names
    // gz_img, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
