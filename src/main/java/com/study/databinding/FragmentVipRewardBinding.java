/*
 * Holds typed references to the views of the fragment_vip_reward layout, whose root is a
 * ConstraintLayout. Callers either use one of the inflate overloads, which both end in bind, or
 * pass a root inflated elsewhere straight to bind. bind looks up seven required child views by ID
 * and builds the holder only when every one is found, so each public field is non-null once an
 * instance exists.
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

public final class FragmentVipRewardBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which null-checks every argument before calling it.
   */
  private FragmentVipRewardBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVipRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_vip_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID in this order whose
    // view was not found.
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

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException even when all children exist.
      return new FragmentVipRewardBinding((ConstraintLayout) rootView, circleImg, constraintMsg,
          tabVipReward, tvName, tvVipBadge, tvVipLeBi, vp2VipReward);
    }
    // Example: if circle_img is found but constraint_msg is not, id still holds
    // R.id.constraint_msg, its resource name goes into the message, and the later five lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
