/*
 * Binds the item_home_game layout: a root ConstraintLayout that doubles as constraintGame, a
 * ViewPager, a CircleIndicator and a title TextView. Both inflate methods end in bind, which
 * searches for mCircleIndicator, then mViewPager, then tv_title. It throws a NullPointerException
 * naming the first one missing and builds the binding only when all three exist.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;

import me.relex.circleindicator.CircleIndicator;

public final class ItemHomeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintGame;

  @NonNull
  public final CircleIndicator mCircleIndicator;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGame, @NonNull CircleIndicator mCircleIndicator,
      @NonNull ViewPager mViewPager, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintGame = constraintGame;
    this.mCircleIndicator = mCircleIndicator;
    this.mViewPager = mViewPager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // A cast of the root, not a lookup; a root of another type fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout constraintGame = (ConstraintLayout) rootView;

      // The indicator is searched before the pager, so if both are absent the message names
      // mCircleIndicator.
      id = R.id.mCircleIndicator;
      CircleIndicator mCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mCircleIndicator == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The title's ID is read from the com.pay package's R class, not this package's R, so the
      // layout's title view must use that resource ID.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeGameBinding((ConstraintLayout) rootView, constraintGame, mCircleIndicator,
          mViewPager, tvTitle);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
