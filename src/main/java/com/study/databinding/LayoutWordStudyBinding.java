/*
 * Holds typed references to the layout_word_study views: a back ImageView, a StatusBarHeightView,
 * a TabLayout and a ViewPager2. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the four children by id in a fixed order. It then either constructs the
 * binding through the private constructor or throws, naming the first missing id.
 */
package com.study.databinding;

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
import com.study.R;

@SuppressWarnings("all")
public final class LayoutWordStudyBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. Unlike the other fields, it is not found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TabLayout tabWordStudy;

  @NonNull
  public final ViewPager2 vp2WordStudy;

  private LayoutWordStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull TabLayout tabWordStudy,
      @NonNull ViewPager2 vp2WordStudy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.tabWordStudy = tabWordStudy;
    this.vp2WordStudy = vp2WordStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout parameters from parent without being
    // added twice. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_word_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordStudyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the view that was not
      // found.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tab_wordStudy;
      TabLayout tabWordStudy = ViewBindings.findChildViewById(rootView, id);
      if (tabWordStudy == null) {
        break missingId;
      }

      id = R.id.vp2_wordStudy;
      ViewPager2 vp2WordStudy = ViewBindings.findChildViewById(rootView, id);
      if (vp2WordStudy == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all four children are found. A root of
      // another type therefore fails with ClassCastException, not the missing-view message.
      return new LayoutWordStudyBinding((ConstraintLayout) rootView, ivBack,
          mStatusBarHeightView, tabWordStudy, vp2WordStudy);
    }
    // Example: a layout without vp2_wordStudy passes the first three checks and breaks with id
    // equal to R.id.vp2_wordStudy. The exception text then ends in a name of the form
    // package:id/vp2_wordStudy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
