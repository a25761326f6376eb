/*
 * Holds typed references to the views of the choose-live-detail fragment layout, so callers use
 * fields instead of looking views up by id. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up each required view under that root, wraps the four
 * included sub-layouts in their own binding classes, and hands everything to the private
 * constructor. A binding is produced only when every lookup succeeds; otherwise bind throws,
 * naming the first missing id. The root is exposed both through getRoot and through the main
 * field.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.rentadex.view.DragScrollDetailsLayout;
import com.objectlife.statelayout.StateLayout;

public final class FragmentChooseLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included title bar sub-layout, created by that binding's own bind from the view
   * with id bar.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  /**
   * Binding of the included no-data state sub-layout, created from the view with id
   * choose_live_detail_empty.
   */
  @NonNull
  public final StateUiNoDataBinding chooseLiveDetailEmpty;

  @NonNull
  public final StateUiNoNetBinding chooseLiveDetailError;

  /**
   * Container that the three state sub-layouts (empty, error, loading) are bound alongside; it is
   * looked up directly rather than wrapped in a binding.
   */
  @NonNull
  public final StateLayout chooseLiveDetailLayoutState;

  @NonNull
  public final StateUiLoadBinding chooseLiveDetailLoading;

  @NonNull
  public final DragScrollDetailsLayout dragContent;

  @NonNull
  public final ScrollView flipLayout;

  @NonNull
  public final ImageView imgLiveSc;

  @NonNull
  public final ImageView imgLiveZx;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout l11;

  /**
   * The same object as rootView, because bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout scLayout;

  @NonNull
  public final TextView scText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView txtLivePrice;

  @NonNull
  public final LinearLayout zxLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked as non-null.
   */
  private FragmentChooseLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LexueBaseTitleBarBinding bar, @NonNull StateUiNoDataBinding chooseLiveDetailEmpty,
      @NonNull StateUiNoNetBinding chooseLiveDetailError,
      @NonNull StateLayout chooseLiveDetailLayoutState,
      @NonNull StateUiLoadBinding chooseLiveDetailLoading,
      @NonNull DragScrollDetailsLayout dragContent, @NonNull ScrollView flipLayout,
      @NonNull ImageView imgLiveSc, @NonNull ImageView imgLiveZx, @NonNull ImageView imgShare,
      @NonNull LinearLayout l11, @NonNull RelativeLayout main, @NonNull LinearLayout scLayout,
      @NonNull TextView scText, @NonNull LinearLayout shareLayout, @NonNull TextView txtLivePrice,
      @NonNull LinearLayout zxLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.chooseLiveDetailEmpty = chooseLiveDetailEmpty;
    this.chooseLiveDetailError = chooseLiveDetailError;
    this.chooseLiveDetailLayoutState = chooseLiveDetailLayoutState;
    this.chooseLiveDetailLoading = chooseLiveDetailLoading;
    this.dragContent = dragContent;
    this.flipLayout = flipLayout;
    this.imgLiveSc = imgLiveSc;
    this.imgLiveZx = imgLiveZx;
    this.imgShare = imgShare;
    this.l11 = l11;
    this.main = main;
    this.scLayout = scLayout;
    this.scText = scText;
    this.shareLayout = shareLayout;
    this.txtLivePrice = txtLivePrice;
    this.zxLayout = zxLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the view
    // detached. It is attached below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLiveDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Views are checked in this fixed order. When several are absent, the one checked first is
      // the one named in the exception.
      id = R.id.bar;
      // The include is found as a plain View and only then bound, so the nested bind checks the
      // include's inner views and may throw for those itself.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      LexueBaseTitleBarBinding binding_bar = LexueBaseTitleBarBinding.bind(bar);

      id = R.id.choose_live_detail_empty;
      View chooseLiveDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chooseLiveDetailEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_chooseLiveDetailEmpty = StateUiNoDataBinding.bind(chooseLiveDetailEmpty);

      id = R.id.choose_live_detail_error;
      View chooseLiveDetailError = ViewBindings.findChildViewById(rootView, id);
      if (chooseLiveDetailError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_chooseLiveDetailError = StateUiNoNetBinding.bind(chooseLiveDetailError);

      id = R.id.choose_live_detail_layout_state;
      // findChildViewById is generic, so this assignment casts. A view with this id but of another
      // type throws ClassCastException instead of breaking out of the block.
      StateLayout chooseLiveDetailLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (chooseLiveDetailLayoutState == null) {
        break missingId;
      }

      id = R.id.choose_live_detail_loading;
      View chooseLiveDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (chooseLiveDetailLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_chooseLiveDetailLoading = StateUiLoadBinding.bind(chooseLiveDetailLoading);

      id = R.id.drag_content;
      DragScrollDetailsLayout dragContent = ViewBindings.findChildViewById(rootView, id);
      if (dragContent == null) {
        break missingId;
      }

      id = R.id.flipLayout;
      ScrollView flipLayout = ViewBindings.findChildViewById(rootView, id);
      if (flipLayout == null) {
        break missingId;
      }

      id = R.id.img_live_sc;
      ImageView imgLiveSc = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveSc == null) {
        break missingId;
      }

      id = R.id.img_live_zx;
      ImageView imgLiveZx = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveZx == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.l11;
      LinearLayout l11 = ViewBindings.findChildViewById(rootView, id);
      if (l11 == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.sc_layout;
      LinearLayout scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.sc_text;
      TextView scText = ViewBindings.findChildViewById(rootView, id);
      if (scText == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.txt_live_price;
      TextView txtLivePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLivePrice == null) {
        break missingId;
      }

      id = R.id.zx_layout;
      LinearLayout zxLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxLayout == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded, which is what lets each field be
      // declared @NonNull.
      return new FragmentChooseLiveDetailBinding((RelativeLayout) rootView, binding_bar,
          binding_chooseLiveDetailEmpty, binding_chooseLiveDetailError,
          chooseLiveDetailLayoutState, binding_chooseLiveDetailLoading, dragContent, flipLayout,
          imgLiveSc, imgLiveZx, imgShare, l11, main, scLayout, scText, shareLayout, txtLivePrice,
          zxLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing sc_text is
    // reported by a name ending in id/sc_text rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
