/*
 * Binds the fragment_community_news layout, a ConstraintLayout root with a divider view, a
 * TabLayout and a ViewPager, to typed fields. inflate builds the tree and calls bind, which
 * resolves the three children in order. bind throws a NullPointerException naming the first one
 * missing, so only complete bindings are ever constructed.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class FragmentCommunityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout newsTabs;

  @NonNull
  public final ViewPager newsViewPager;

  private FragmentCommunityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TabLayout newsTabs, @NonNull ViewPager newsViewPager) {
    this.rootView = rootView;
    this.line = line;
    this.newsTabs = newsTabs;
    this.newsViewPager = newsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and no layout params are derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView does it below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_community_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks run as line, news_tabs, news_view_pager. A null result jumps past the constructor
    // call with id still naming that child.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.news_tabs;
      TabLayout newsTabs = ViewBindings.findChildViewById(rootView, id);
      if (newsTabs == null) {
        break missingId;
      }

      id = R.id.news_view_pager;
      ViewPager newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another type throws
      // ClassCastException.
      return new FragmentCommunityNewsBinding((ConstraintLayout) rootView, line, newsTabs,
          newsViewPager);
    }
    // The message names only the first missing child, since the remaining lookups were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
