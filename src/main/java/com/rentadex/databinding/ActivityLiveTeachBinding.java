/*
 * Binds the activity_live_teach layout, whose LinearLayout root holds a ViewPager, a tab strip and
 * an included title bar. inflate inflates the layout and passes its root to bind. bind finds the
 * three children by id in order and throws with the resource name of the first one absent. The
 * included title bar is exposed as a LexueLiveTitleBarBinding rather than a raw view, so its inner
 * views are reached through that object.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public final class ActivityLiveTeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final LexueLiveTitleBarBinding liveBar;

  @NonNull
  public final AdvancedPagerSlidingTabStrip titleNews;

  private ActivityLiveTeachBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentVpbody, @NonNull LexueLiveTitleBarBinding liveBar,
      @NonNull AdvancedPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.fragmentVpbody = fragmentVpbody;
    this.liveBar = liveBar;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. addView then
    // attaches it if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTeachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.live_bar;
      // The included bar is fetched as a plain View and checked for null before being handed to
      // LexueLiveTitleBarBinding.bind as that binding's root.
      View liveBar = ViewBindings.findChildViewById(rootView, id);
      if (liveBar == null) {
        break missingId;
      }
      LexueLiveTitleBarBinding binding_liveBar = LexueLiveTitleBarBinding.bind(liveBar);

      id = R.id.title_news;
      AdvancedPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      return new ActivityLiveTeachBinding((LinearLayout) rootView, fragmentVpbody, binding_liveBar,
          titleNews);
    }
    // id holds the lookup that broke out, for example R.id.title_news when the tab strip is
    // absent; views found earlier are discarded and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
