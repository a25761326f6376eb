/*
 * Holds typed references to the unit-search layout's views: two ConstraintLayouts, an EditText,
 * two ImageViews, a RecyclerView, a TabLayout, a TextView, a plain View and a ViewPager2. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind must find all ten
 * children before the constructor runs. The first absent child aborts binding with a
 * NullPointerException that names its resource.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.study.R;

public final class ActivityUnitSearchBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; unlike the public fields, it is never
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final ConstraintLayout constraintUnitSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivUnitSearch;

  @NonNull
  public final RecyclerView rvUnitTag;

  @NonNull
  public final TabLayout tabUnitSearch;

  @NonNull
  public final TextView tvUnitSearch;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager2 vp2UnitSearch;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null; that is what keeps each public field non-null.
   */
  private ActivityUnitSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSearch, @NonNull ConstraintLayout constraintUnitSearch,
      @NonNull EditText edtSearch, @NonNull ImageView ivSearchClose, @NonNull ImageView ivUnitSearch,
      @NonNull RecyclerView rvUnitTag, @NonNull TabLayout tabUnitSearch,
      @NonNull TextView tvUnitSearch, @NonNull View viewBackground, @NonNull ViewPager2 vp2UnitSearch) {
    this.rootView = rootView;
    this.constraintSearch = constraintSearch;
    this.constraintUnitSearch = constraintUnitSearch;
    this.edtSearch = edtSearch;
    this.ivSearchClose = ivSearchClose;
    this.ivUnitSearch = ivUnitSearch;
    this.rvUnitTag = rvUnitTag;
    this.tabUnitSearch = tabUnitSearch;
    this.tvUnitSearch = tvUnitSearch;
    this.viewBackground = viewBackground;
    this.vp2UnitSearch = vp2UnitSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params while still
    // returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_unit_search, parent, false);
    // Attaching is done by hand, so the returned binding always wraps the layout root; a true
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each one, so the first missing
      // child in this order is the one reported.
      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.constraint_unitSearch;
      ConstraintLayout constraintUnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnitSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_searchClose;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_unitSearch;
      ImageView ivUnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitSearch == null) {
        break missingId;
      }

      id = R.id.rvUnitTag;
      RecyclerView rvUnitTag = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitTag == null) {
        break missingId;
      }

      id = R.id.tab_unitSearch;
      // The generic result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException here instead of taking the break.
      TabLayout tabUnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabUnitSearch == null) {
        break missingId;
      }

      id = R.id.tv_unitSearch;
      TextView tvUnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSearch == null) {
        break missingId;
      }

      // Kept as a plain View, so a view of any class under this id satisfies the lookup.
      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.vp2_unitSearch;
      ViewPager2 vp2UnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (vp2UnitSearch == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root of another type fails here
      // with ClassCastException.
      return new ActivityUnitSearchBinding((ConstraintLayout) rootView, constraintSearch,
          constraintUnitSearch, edtSearch, ivSearchClose, ivUnitSearch, rvUnitTag, tabUnitSearch,
          tvUnitSearch, viewBackground, vp2UnitSearch);
    }
    // Turns the saved integer id into its resource name for the message; for example, a layout
    // with nine of the children but no vp2_unitSearch leaves id at R.id.vp2_unitSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
