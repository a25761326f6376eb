/*
 * Binds the community news layout. inflate builds activity_community_news from com.rentadex.R, and
 * bind looks up the loading image, the no-network include, the pager, the tabs and the title bar,
 * throwing with the name of the first id it cannot find. The include at layout_no_net is wrapped
 * in its own LayoutUiNoNetBinding, so its inner views are reached through layoutNoNet rather than
 * directly. Lookup ids come from com.taltarex.R.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.taltarex.R;

public final class ActivityCommunityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imLoading;

  /**
   * Holds the binding of the included no-network view rather than the view itself.
   */
  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TemplateTitle titleBarPadSetting;

  private ActivityCommunityNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imLoading, @NonNull LayoutUiNoNetBinding layoutNoNet,
      @NonNull ConstraintLayout mainContent, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull TemplateTitle titleBarPadSetting) {
    this.rootView = rootView;
    this.imLoading = imLoading;
    this.layoutNoNet = layoutNoNet;
    this.mainContent = mainContent;
    this.pager = pager;
    this.tabs = tabs;
    this.titleBarPadSetting = titleBarPadSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added at most once, by addView below, and only
    // when attachToParent is set. A null parent with attachToParent set to true fails at that
    // call.
    View root = inflater.inflate(com.rentadex.R.layout.activity_community_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityNewsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      // The include is found as a plain View first. Its null check must come before the nested
      // bind so that a missing include is reported under layout_no_net.
      id = R.id.layout_no_net;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

      // The root itself serves as mainContent, so this cast and the one in the return both require
      // a ConstraintLayout root.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar_padSetting;
      TemplateTitle titleBarPadSetting = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPadSetting == null) {
        break missingId;
      }

      return new ActivityCommunityNewsBinding((ConstraintLayout) rootView, imLoading,
          binding_layoutNoNet, mainContent, pager, tabs, titleBarPadSetting);
    }
    // Resolves the failed id to its resource name. This runs only after a break out of the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
