/*
 * Binds activity_fans_list: a loading image, a list, a title bar, a count text and a no-network
 * section. bind finds each child by ID and returns an instance only when every one of them is
 * present, and both inflate overloads route through it.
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

import com.common.view.TemplateTitle;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;
import com.pay.R;

/**
 * Typed references to activity_fans_list. layoutNoNet is the binding of an included layout rather
 * than a plain view. Plain R is com.pay.R, while most IDs come from com.rentadex.R.
 */
public final class ActivityFansListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imLoading;

  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final LXRecyclerView recycler;

  @NonNull
  public final TemplateTitle titleBarPadSetting;

  @NonNull
  public final TextView tvCount;

  private ActivityFansListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imLoading, @NonNull LayoutUiNoNetBinding layoutNoNet,
      @NonNull LXRecyclerView recycler, @NonNull TemplateTitle titleBarPadSetting,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imLoading = imLoading;
    this.layoutNoNet = layoutNoNet;
    this.recycler = recycler;
    this.titleBarPadSetting = titleBarPadSetting;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. attachToRoot stays false so the
   * returned view is the layout root; parent, when given, only supplies LayoutParams before the
   * explicit addView.
   */
  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.rentadex.R.layout.activity_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The first absent ID ends the block with id set to it, and later IDs are not looked up.
    missingId: {
      id = com.rentadex.R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      id = com.rentadex.R.id.layout_noNet;
      // Looked up as a plain View because it is the root of the included layout; only its presence
      // is checked here.
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // Wrapping happens right away, before the remaining lookups, so if recycler or a later view
      // is missing, this nested binding is dropped and the exception is thrown.
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

      // recycler is the only ID in this method read from the plain R import.
      id = R.id.recycler;
      LXRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This ID comes from com.taltarex.R.
      id = com.taltarex.R.id.titleBar_padSetting;
      TemplateTitle titleBarPadSetting = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPadSetting == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type surfaces as
      // ClassCastException only after every child was found.
      return new ActivityFansListBinding((ConstraintLayout) rootView, imLoading,
          binding_layoutNoNet, recycler, titleBarPadSetting, tvCount);
    }
    // Reached only through a break; the message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
