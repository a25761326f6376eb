/*
 * Gives typed access to the views of the activity_homework layout. The inflate overloads inflate
 * that layout, optionally add it to a parent, and hand the root to bind. bind looks up the tab
 * layout, title bar, text view and pager by id, in order, and throws with the first missing id
 * instead of returning an incomplete binding.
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

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.study.R;

public final class ActivityHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TemplateTitle titleBarHomework;

  @NonNull
  public final TextView tvGiftClass;

  @NonNull
  public final ViewPager2 vp2Homework;

  private ActivityHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull TemplateTitle titleBarHomework,
      @NonNull TextView tvGiftClass, @NonNull ViewPager2 vp2Homework) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.titleBarHomework = titleBarHomework;
    this.tvGiftClass = tvGiftClass;
    this.vp2Homework = vp2Homework;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects;
    // attaching is done afterwards, only when requested.
    View root = inflater.inflate(R.layout.activity_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing view so the throw
    // below can name it.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar_homework;
      TemplateTitle titleBarHomework = ViewBindings.findChildViewById(rootView, id);
      if (titleBarHomework == null) {
        break missingId;
      }

      id = R.id.tv_giftClass;
      TextView tvGiftClass = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftClass == null) {
        break missingId;
      }

      id = R.id.vp2_homework;
      ViewPager2 vp2Homework = ViewBindings.findChildViewById(rootView, id);
      if (vp2Homework == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast here.
      return new ActivityHomeworkBinding((ConstraintLayout) rootView, mTabLayout,
          titleBarHomework, tvGiftClass, vp2Homework);
    }
    // Resources.getResourceName throws NotFoundException if the id is unknown; otherwise it gives
    // the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
