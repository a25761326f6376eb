/*
 * Exposes the community-detail layout's views, among them a WebView and an included no-network
 * layout, as typed final fields. inflate builds the tree from R.layout.activity_community_deatil
 * and passes it to bind. bind looks up twelve children in order and throws at the first one that
 * is missing, naming it by resource name. The root itself is not looked up; it fills both rootView
 * and container. The included layout is wrapped by LayoutUiNoNetBinding.bind, which checks its
 * inner views in turn.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityCommunityDeatilBinding implements ViewBinding {
  /**
   * Same object as container; both hold the root given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLikeCount;

  @NonNull
  public final CheckBox cbScCount;

  /**
   * Taken directly from the root, because the child lookup searches only descendants and cannot
   * return the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imLoading;

  @NonNull
  public final ImageView imageMore;

  /**
   * Nested binding around the included layout's root; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  /**
   * Typed as a ConstraintLayout, not a tab widget, and resolved under R.id.tabLayout in this
   * module.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvTalkCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView web;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityCommunityDeatilBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLikeCount, @NonNull CheckBox cbScCount,
      @NonNull ConstraintLayout container, @NonNull ImageView imBack, @NonNull ImageView imLoading,
      @NonNull ImageView imageMore, @NonNull LayoutUiNoNetBinding layoutNoNet,
      @NonNull ConstraintLayout tabLayout, @NonNull ConstraintLayout top,
      @NonNull TextView tvBonusCount, @NonNull TextView tvTalkCount, @NonNull TextView tvTitle,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.cbLikeCount = cbLikeCount;
    this.cbScCount = cbScCount;
    this.container = container;
    this.imBack = imBack;
    this.imLoading = imLoading;
    this.imageMore = imageMore;
    this.layoutNoNet = layoutNoNet;
    this.tabLayout = tabLayout;
    this.top = top;
    this.tvBonusCount = tvBonusCount;
    this.tvTalkCount = tvTalkCount;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives layout params fitted to that container while
    // still returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_community_deatil, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDeatilBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits with id holding the failed lookup's id, which the code below turns into the
    // error message.
    missingId: {
      id = R.id.cb_likeCount;
      CheckBox cbLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (cbLikeCount == null) {
        break missingId;
      }

      id = R.id.cb_scCount;
      CheckBox cbScCount = ViewBindings.findChildViewById(rootView, id);
      if (cbScCount == null) {
        break missingId;
      }

      // Throws ClassCastException at once if the root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.layout_noNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, LayoutUiNoNetBinding.bind throws here,
      // and none of the later lookups run.
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

      id = R.id.tabLayout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_bonusCount;
      TextView tvBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCount == null) {
        break missingId;
      }

      id = R.id.tv_talkCount;
      TextView tvTalkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkCount == null) {
        break missingId;
      }

      // The id comes from com.pay.R while the other ids come from this module's R; the view must
      // still be inside this layout.
      id = com.pay.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityCommunityDeatilBinding((ConstraintLayout) rootView, cbLikeCount, cbScCount,
          container, imBack, imLoading, imageMore, binding_layoutNoNet, tabLayout, top,
          tvBonusCount, tvTalkCount, tvTitle, web);
    }
    // Only the first view missing in lookup order is named, as a package:id/entry string from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
