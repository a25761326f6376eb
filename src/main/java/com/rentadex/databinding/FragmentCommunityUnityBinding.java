/*
 * Binds the fragment_community_unity layout, whose root is a ConstraintLayout, to typed fields for
 * a loading image, a no-network panel, a recycler and a swipe-refresh container. inflate builds
 * the tree and passes it to bind. bind uses the root itself as constraintLayout, then looks up the
 * other children in order and wraps layout_no_net in a LayoutUiNoNetBinding. A missing child ends
 * bind with a NullPointerException naming its id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.refactor.lxbase.widget.LXRecyclerView;
import com.pay.R;

/**
 * The unqualified R here is com.pay.R. The layout and most ids are written as com.rentadex.R, and
 * refresh uses com.taltarex.R.
 */
public final class FragmentCommunityUnityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imLoading;

  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final LXRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentCommunityUnityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imLoading,
      @NonNull LayoutUiNoNetBinding layoutNoNet, @NonNull LXRecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imLoading = imLoading;
    this.layoutNoNet = layoutNoNet;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityUnityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.rentadex.R. False keeps the inflater from attaching, so the
    // addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_community_unity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityUnityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken by cast instead of a lookup, so it can never cause a break. A root of
      // another type throws ClassCastException here, before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = com.rentadex.R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      id = com.rentadex.R.id.layout_no_net;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // Wrapping follows the null check, so the nested bind always receives a found view.
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

      // The unqualified R is com.pay.R, so recycler's id comes from that class, unlike im_loading
      // and layout_no_net.
      id = R.id.recycler;
      LXRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.taltarex.R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rootView and constraintLayout are passed as the same object, cast once more for the root
      // parameter.
      return new FragmentCommunityUnityBinding((ConstraintLayout) rootView, constraintLayout,
          imLoading, binding_layoutNoNet, recycler, refresh);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
