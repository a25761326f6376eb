/*
 * Wraps the views of the community fans layout in one object: inflate builds the view tree from
 * com.rentadex.R.layout.activity_community_fans and hands it to bind. bind finds each required
 * child by id and returns a binding that holds them, or throws naming the first id it could not
 * find. Child ids come from com.taltarex.R, so each must match the id the layout assigns. The root
 * must be a ConstraintLayout, and it also serves as mainContent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Only bind creates instances, so every public field is non-null once a caller holds one.
 */
public final class ActivityCommunityFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imShadow;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TemplateTitle titleBarPadSetting;

  @NonNull
  public final CheckBox tvChose;

  private ActivityCommunityFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imShadow, @NonNull ConstraintLayout mainContent,
      @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull TemplateTitle titleBarPadSetting, @NonNull CheckBox tvChose) {
    this.rootView = rootView;
    this.imShadow = imShadow;
    this.mainContent = mainContent;
    this.pager = pager;
    this.tabs = tabs;
    this.titleBarPadSetting = titleBarPadSetting;
    this.tvChose = tvChose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent, while the attaching is left to the step below. Setting attachToParent to true
    // needs a non-null parent.
    View root = inflater.inflate(com.rentadex.R.layout.activity_community_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityFansBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id then holds the id that
    // failed. Lookups run in field order, so if both pager and tabs are absent the message names
    // pager.
    missingId: {
      id = R.id.im_shadow;
      ImageView imShadow = ViewBindings.findChildViewById(rootView, id);
      if (imShadow == null) {
        break missingId;
      }

      // mainContent is the root itself rather than a child lookup, so it and getRoot return the
      // same view. A root that is not a ConstraintLayout fails this cast with ClassCastException.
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

      id = R.id.tv_chose;
      CheckBox tvChose = ViewBindings.findChildViewById(rootView, id);
      if (tvChose == null) {
        break missingId;
      }

      return new ActivityCommunityFansBinding((ConstraintLayout) rootView, imShadow, mainContent,
          pager, tabs, titleBarPadSetting, tvChose);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
