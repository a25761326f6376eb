/*
 * Gives typed access to the views of the live-detail screen layout: a class-count text, a content
 * container, a ViewPager and a StateLayout with empty, error and loading views. Either inflate
 * overload builds R.layout.fragment_live_detail and passes its root to bind. bind resolves every
 * child by id in a fixed order and wraps the three included state views in their own binding
 * types. The first missing id ends the lookup and is named in a NullPointerException.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

/**
 * Unlike the live-list binding, the content container here is a separate child found by id, not
 * the root itself.
 */
public final class FragmentLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classNum;

  @NonNull
  public final RelativeLayout liveDetailContant;

  @NonNull
  public final ItemDetailEmptyBinding liveDetailEmpty;

  @NonNull
  public final ItemDetailErrorBinding liveDetailError;

  @NonNull
  public final StateLayout liveDetailLayoutState;

  @NonNull
  public final ItemDetailLoadBinding liveDetailLoading;

  @NonNull
  public final ViewPager livePager;

  private FragmentLiveDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView classNum,
      @NonNull RelativeLayout liveDetailContant, @NonNull ItemDetailEmptyBinding liveDetailEmpty,
      @NonNull ItemDetailErrorBinding liveDetailError,
      @NonNull StateLayout liveDetailLayoutState,
      @NonNull ItemDetailLoadBinding liveDetailLoading, @NonNull ViewPager livePager) {
    this.rootView = rootView;
    this.classNum = classNum;
    this.liveDetailContant = liveDetailContant;
    this.liveDetailEmpty = liveDetailEmpty;
    this.liveDetailError = liveDetailError;
    this.liveDetailLayoutState = liveDetailLayoutState;
    this.liveDetailLoading = liveDetailLoading;
    this.livePager = livePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this step; attaching is done separately so
    // that the returned root is this layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps past the block. For
    // example, if class_num is absent, the message names class_num and no later view is checked.
    missingId: {
      id = R.id.class_num;
      TextView classNum = ViewBindings.findChildViewById(rootView, id);
      if (classNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes from the assignment's type, so a view of another type
      // with this id fails with ClassCastException instead of taking the missing-id path.
      id = R.id.live_detail_contant;
      RelativeLayout liveDetailContant = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailContant == null) {
        break missingId;
      }

      id = R.id.live_detail_empty;
      View liveDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailEmpty == null) {
        break missingId;
      }
      // Each included state layout is wrapped at once, right after its own null check, so a
      // missing view never reaches bind.
      ItemDetailEmptyBinding binding_liveDetailEmpty = ItemDetailEmptyBinding.bind(liveDetailEmpty);

      id = R.id.live_detail_error;
      View liveDetailError = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailError == null) {
        break missingId;
      }
      ItemDetailErrorBinding binding_liveDetailError = ItemDetailErrorBinding.bind(liveDetailError);

      id = R.id.live_detail_layout_state;
      StateLayout liveDetailLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailLayoutState == null) {
        break missingId;
      }

      id = R.id.live_detail_loading;
      View liveDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailLoading == null) {
        break missingId;
      }
      ItemDetailLoadBinding binding_liveDetailLoading = ItemDetailLoadBinding.bind(liveDetailLoading);

      id = R.id.live_pager;
      ViewPager livePager = ViewBindings.findChildViewById(rootView, id);
      if (livePager == null) {
        break missingId;
      }

      // The outer cast requires the layout root to be a RelativeLayout.
      return new FragmentLiveDetailBinding((RelativeLayout) rootView, classNum, liveDetailContant,
          binding_liveDetailEmpty, binding_liveDetailError, liveDetailLayoutState,
          binding_liveDetailLoading, livePager);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
