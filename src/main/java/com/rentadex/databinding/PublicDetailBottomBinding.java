/*
 * Binds the two child views of the public_detail_bottom layout, a ViewPager and a tab strip under
 * a LinearLayout root, to final fields. Both inflate overloads inflate the layout and pass its
 * root to bind, which is the only place the private constructor is called; it either returns a
 * binding whose fields are all non-null or throws naming the first id it could not find.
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

public final class PublicDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final AdvancedPagerSlidingTabStrip lexueDetailIndicator;

  /**
   * Private, so every instance comes from bind after both lookups returned non-null views.
   */
  private PublicDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentVpbody, @NonNull AdvancedPagerSlidingTabStrip lexueDetailIndicator) {
    this.rootView = rootView;
    this.fragmentVpbody = fragmentVpbody;
    this.lexueDetailIndicator = lexueDetailIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDetailBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return to the throw, with id still set to that lookup;
    // e.g. if the pager is found but the tab strip is not, the message names
    // lexue_detail_indicator.
    missingId: {
      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.lexue_detail_indicator;
      AdvancedPagerSlidingTabStrip lexueDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lexueDetailIndicator == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new PublicDetailBottomBinding((LinearLayout) rootView, fragmentVpbody,
          lexueDetailIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PublicDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.public_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
