/*
 * Binds the views of the activity_gift_house layout into final fields, with the bar entry wrapped
 * in its own nested binding. inflate creates the view tree and hands it to bind. bind checks seven
 * child ids in order and throws a NullPointerException naming the first one absent. bind also
 * accepts a tree inflated elsewhere, provided its root is a LinearLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public final class ActivityGiftHouseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the root passed to bind, which is cast to LinearLayout, so
   * a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. It is built by LexueBaseTitleBarBinding.bind from the
   * child with id bar, and the bar's inner views are reached through its fields.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  @NonNull
  public final TextView dzh;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final RelativeLayout tips;

  @NonNull
  public final ImageView tipsClose;

  @NonNull
  public final AdvancedPagerSlidingTabStrip titleNews;

  private ActivityGiftHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LexueBaseTitleBarBinding bar, @NonNull TextView dzh,
      @NonNull ViewPager fragmentVpbody, @NonNull TextView textView23,
      @NonNull RelativeLayout tips, @NonNull ImageView tipsClose,
      @NonNull AdvancedPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.bar = bar;
    this.dzh = dzh;
    this.fragmentVpbody = fragmentVpbody;
    this.textView23 = textView23;
    this.tips = tips;
    this.tipsClose = tipsClose;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params. Attaching is done
    // separately by addView, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first id not found. For
    // example, if tips is absent, the bar, dzh, fragment_vpbody and textView23 lookups succeed and
    // the exception names R.id.tips.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining six lookups, so anything it throws is
      // raised before a missing later view could be reported.
      LexueBaseTitleBarBinding barBinding = LexueBaseTitleBarBinding.bind(bar);

      id = R.id.dzh;
      TextView dzh = ViewBindings.findChildViewById(rootView, id);
      if (dzh == null) {
        break missingId;
      }

      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tips;
      RelativeLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_close;
      ImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.title_news;
      AdvancedPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast to LinearLayout happens
      // here, after the child checks.
      return new ActivityGiftHouseBinding((LinearLayout) rootView, barBinding, dzh, fragmentVpbody,
          textView23, tips, tipsClose, titleNews);
    }
    // getResourceName converts the numeric id to its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
