/*
 * Binds the ConstraintLayout root of fragment_pad_lx_task to four required children: an ImageView,
 * a TabLayout, a StatusBarHeightView and a ViewPager2. inflate creates the root and delegates to
 * bind. bind looks up each child in order and either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.common.view.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class FragmentPadLxTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeXin;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final ViewPager2 vp2Task;

  private FragmentPadLxTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeXin,
      @NonNull TabLayout mTabLayout, @NonNull StatusBarHeightView statusBar,
      @NonNull ViewPager2 vp2Task) {
    this.rootView = rootView;
    this.ivLeXin = ivLeXin;
    this.mTabLayout = mTabLayout;
    this.statusBar = statusBar;
    this.vp2Task = vp2Task;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadLxTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no container LayoutParams are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadLxTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pad_lx_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadLxTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id.
    missingId: {
      id = R.id.iv_leXin;
      ImageView ivLeXin = ViewBindings.findChildViewById(rootView, id);
      if (ivLeXin == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vp2_task;
      ViewPager2 vp2Task = ViewBindings.findChildViewById(rootView, id);
      if (vp2Task == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentPadLxTaskBinding((ConstraintLayout) rootView, ivLeXin, mTabLayout,
          statusBar, vp2Task);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
