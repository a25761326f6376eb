/*
 * Binds seven child views of the fragment_pad_vip_reward layout to final typed fields: an avatar
 * image, a container, a tab strip, three text views and a pager. inflate creates the root,
 * optionally adds it to a parent, and passes it to bind. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so the private constructor
 * only ever receives non-null views.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.study.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPadVipRewardBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the cast root view, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImg;

  @NonNull
  public final ConstraintLayout constraintMsg;

  @NonNull
  public final TabLayout tabVipReward;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipBadge;

  @NonNull
  public final TextView tvVipLeBi;

  @NonNull
  public final ViewPager2 vp2VipReward;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private FragmentPadVipRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImg, @NonNull ConstraintLayout constraintMsg,
      @NonNull TabLayout tabVipReward, @NonNull TextView tvName, @NonNull TextView tvVipBadge,
      @NonNull TextView tvVipLeBi, @NonNull ViewPager2 vp2VipReward) {
    this.rootView = rootView;
    this.circleImg = circleImg;
    this.constraintMsg = constraintMsg;
    this.tabVipReward = tabVipReward;
    this.tvName = tvName;
    this.tvVipBadge = tvVipBadge;
    this.tvVipLeBi = tvVipLeBi;
    this.vp2VipReward = vp2VipReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadVipRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pad_vip_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadVipRewardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A missing view breaks out to the throw below, so later ids are never searched. For example,
    // if tv_name is absent, tv_vipBadge, tv_vipLeBi and vp2_vipReward are not checked.
    missingId: {
      id = R.id.circle_img;
      CircleImageView circleImg = ViewBindings.findChildViewById(rootView, id);
      if (circleImg == null) {
        break missingId;
      }

      id = R.id.constraint_msg;
      ConstraintLayout constraintMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintMsg == null) {
        break missingId;
      }

      id = R.id.tab_vipReward;
      TabLayout tabVipReward = ViewBindings.findChildViewById(rootView, id);
      if (tabVipReward == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vipBadge;
      TextView tvVipBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBadge == null) {
        break missingId;
      }

      id = R.id.tv_vipLeBi;
      TextView tvVipLeBi = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLeBi == null) {
        break missingId;
      }

      id = R.id.vp2_vipReward;
      ViewPager2 vp2VipReward = ViewBindings.findChildViewById(rootView, id);
      if (vp2VipReward == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it is never checked by id. A root of another type
      // throws ClassCastException here, after all children were found.
      return new FragmentPadVipRewardBinding((ConstraintLayout) rootView, circleImg, constraintMsg,
          tabVipReward, tvName, tvVipBadge, tvVipLeBi, vp2VipReward);
    }
    // id holds the last value assigned before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
