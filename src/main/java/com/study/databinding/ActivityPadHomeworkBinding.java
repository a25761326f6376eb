/*
 * Binds the views of R.layout.activity_pad_homework. inflate builds the layout and delegates to
 * bind, which resolves each id under the root. bind either returns a complete binding or throws
 * for the first id it cannot find. The binding keeps no state beyond the final view references set
 * in its constructor.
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

public final class ActivityPadHomeworkBinding implements ViewBinding {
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

  private ActivityPadHomeworkBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root even when a
    // parent is given. addView below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_pad_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadHomeworkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block while id names the failed view; the return
    // inside is the only exit on success.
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

      // The root must be a ConstraintLayout for this cast, since getRoot exposes it with that
      // type.
      return new ActivityPadHomeworkBinding((ConstraintLayout) rootView, mTabLayout,
          titleBarHomework, tvGiftClass, vp2Homework);
    }
    // Turns the failed id into its resource name for the message. The NullPointerException that
    // follows means no binding is produced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
