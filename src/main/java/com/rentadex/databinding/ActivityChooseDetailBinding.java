/*
 * Binds the activity_choose_detail layout, whose root is a LinearLayout, to typed references for a
 * tab strip, a ViewPager, two ImageViews and a LinearLayout. inflate creates the layout and
 * forwards its root to bind. bind checks the five views in order and either builds the binding or
 * throws a NullPointerException naming the first missing ID. No method changes the fields after
 * construction.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public final class ActivityChooseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedPagerSlidingTabStrip chooseDetailIndicator;

  @NonNull
  public final ImageView chooseDetailTitleDrawer;

  @NonNull
  public final LinearLayout chooseDetailTitleLayoutDrawer;

  @NonNull
  public final ImageView chooseDetailTitleTx;

  @NonNull
  public final ViewPager chooseDetailViewpager;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityChooseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedPagerSlidingTabStrip chooseDetailIndicator,
      @NonNull ImageView chooseDetailTitleDrawer,
      @NonNull LinearLayout chooseDetailTitleLayoutDrawer, @NonNull ImageView chooseDetailTitleTx,
      @NonNull ViewPager chooseDetailViewpager) {
    this.rootView = rootView;
    this.chooseDetailIndicator = chooseDetailIndicator;
    this.chooseDetailTitleDrawer = chooseDetailTitleDrawer;
    this.chooseDetailTitleLayoutDrawer = chooseDetailTitleLayoutDrawer;
    this.chooseDetailTitleTx = chooseDetailTitleTx;
    this.chooseDetailViewpager = chooseDetailViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts to
    // LinearLayout, while a given parent still supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_choose_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the block is left with id still set to the failed ID, which the lines after
    // the block turn into the error message.
    missingId: {
      id = R.id.choose_detail_indicator;
      // If the view under this ID is not an AdvancedPagerSlidingTabStrip, the cast throws
      // ClassCastException before the null check runs.
      AdvancedPagerSlidingTabStrip chooseDetailIndicator = (AdvancedPagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailIndicator == null) {
        break missingId;
      }

      id = R.id.choose_detail_title_drawer;
      ImageView chooseDetailTitleDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailTitleDrawer == null) {
        break missingId;
      }

      id = R.id.choose_detail_title_layout_drawer;
      LinearLayout chooseDetailTitleLayoutDrawer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailTitleLayoutDrawer == null) {
        break missingId;
      }

      id = R.id.choose_detail_title_tx;
      ImageView chooseDetailTitleTx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailTitleTx == null) {
        break missingId;
      }

      id = R.id.choose_detail_viewpager;
      ViewPager chooseDetailViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (chooseDetailViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all lookups passed.
      return new ActivityChooseDetailBinding((LinearLayout) rootView, chooseDetailIndicator,
          chooseDetailTitleDrawer, chooseDetailTitleLayoutDrawer, chooseDetailTitleTx,
          chooseDetailViewpager);
    }
    // For example, without choose_detail_viewpager the first four lookups pass, and the message
    // names the viewpager's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
