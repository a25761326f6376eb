/*
 * Binds the activity_df layout. Its RelativeLayout root also serves as the activityDf field,
 * alongside a back image, a ViewPager, a title container and a tab strip. inflate builds the tree
 * and calls bind, which casts the root, looks up the four children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public final class ActivityDfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind assigns the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout activityDf;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final AdvancedPagerSlidingTabStrip titleNews;

  private ActivityDfBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityDf,
      @NonNull ImageView back, @NonNull ViewPager fragmentVpbody, @NonNull RelativeLayout title,
      @NonNull AdvancedPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.activityDf = activityDf;
    this.back = back;
    this.fragmentVpbody = fragmentVpbody;
    this.title = title;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the new root for bind; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_df, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before id is ever set.
      RelativeLayout activityDf = (RelativeLayout) rootView;

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_news;
      AdvancedPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      return new ActivityDfBinding((RelativeLayout) rootView, activityDf, back, fragmentVpbody,
          title, titleNews);
    }
    // id names the lookup that broke out, for example R.id.title when back and fragmentVpbody were
    // found but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
