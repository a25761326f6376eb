/*
 * Connects the activity_other_person_community layout to typed fields: an app bar with a
 * collapsing toolbar, a loading image, a more label, an included no-network layout, a recycler, a
 * toolbar and two text views. inflate builds the tree and passes the root to bind. bind finds each
 * view by id in field order and wraps the included layout in its own binding. It builds the object
 * only when all of them exist; otherwise it throws a NullPointerException with the first missing
 * id's name.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

public final class ActivityOtherPersonCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imLoading;

  /**
   * Declared as a TextView despite its name, so the view carrying image_more in the layout must be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imageMore;

  /**
   * A nested binding for the included no-network layout, not the view itself.
   */
  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final LXRecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubArticleCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes non-null values only.
   */
  private ActivityOtherPersonCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imLoading, @NonNull TextView imageMore,
      @NonNull LayoutUiNoNetBinding layoutNoNet, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull LXRecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvSubArticleCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imLoading = imLoading;
    this.imageMore = imageMore;
    this.layoutNoNet = layoutNoNet;
    this.mainCollapsing = mainCollapsing;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvSubArticleCount = tvSubArticleCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherPersonCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherPersonCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate never attaches, so bind always gets the layout root; the manual attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_person_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherPersonCommunityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing view's id. For
    // example, with appbar present but im_loading absent, the block exits with the im_loading id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      id = R.id.image_more;
      TextView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.layout_no_net;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding is built from a real view.
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      // recycler, toolbar and tvTitle ids are taken from com.pay.R, while the other ids come from
      // com.rentadex.R.
      id = com.pay.R.id.recycler;
      LXRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.pay.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sub_article_count;
      TextView tvSubArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubArticleCount == null) {
        break missingId;
      }

      // Like the other ids, this value goes into id before the lookup, so a missing view is still
      // named by getResourceName below.
      id = com.pay.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws a
      // ClassCastException even after every lookup has succeeded.
      return new ActivityOtherPersonCommunityBinding((ConstraintLayout) rootView, appbar, imLoading,
          imageMore, binding_layoutNoNet, mainCollapsing, recycler, toolbar, tvSubArticleCount,
          tvTitle);
    }
    // Runs only after a break; the resource name of the stored id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
