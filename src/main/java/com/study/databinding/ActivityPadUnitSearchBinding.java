/*
 * Wraps a view tree inflated from R.layout.activity_pad_unit_search whose root is a
 * ConstraintLayout. It exposes ten child views as final fields, among them an EditText, two
 * ImageViews, a RecyclerView, a Material TabLayout and a ViewPager2. The inflate overloads create
 * the tree and pass it to bind. bind checks each required id in a fixed order and returns a
 * binding only if all ten are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that failed, so a layout edit that drops or renames a view shows
 * up at bind time rather than later.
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

public final class ActivityPadUnitSearchBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so only View methods such as visibility or click listeners are available
   * without a cast.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final ViewPager2 vp2UnitSearch;

  /**
   * Private. Instances come only from bind, which passes ten non-null children together with the
   * root cast to ConstraintLayout.
   */
  private ActivityPadUnitSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSearch,
      @NonNull ConstraintLayout constraintUnitSearch, @NonNull EditText edtSearch,
      @NonNull ImageView ivSearchClose, @NonNull ImageView ivUnitSearch,
      @NonNull RecyclerView rvUnitTag, @NonNull TabLayout tabUnitSearch,
      @NonNull TextView tvUnitSearch, @NonNull View viewBackground,
      @NonNull ViewPager2 vp2UnitSearch) {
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
  public static ActivityPadUnitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller then places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadUnitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to the parent only when asked. This
    // keeps root equal to the inflated layout's top element instead of the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_pad_unit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadUnitSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id before searching, and any null result breaks out with that id. For
    // example, if the first five views exist but rvUnitTag does not, id is R.id.rvUnitTag, and the
    // four views after it are never looked up.
    missingId: {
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
      TabLayout tabUnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabUnitSearch == null) {
        break missingId;
      }

      id = R.id.tv_unitSearch;
      TextView tvUnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSearch == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The last required view. Only after it is found does control reach the constructor below.
      id = R.id.vp2_unitSearch;
      ViewPager2 vp2UnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (vp2UnitSearch == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityPadUnitSearchBinding((ConstraintLayout) rootView, constraintSearch,
          constraintUnitSearch, edtSearch, ivSearchClose, ivUnitSearch, rvUnitTag, tabUnitSearch,
          tvUnitSearch, viewBackground, vp2UnitSearch);
    }
    // Only reached via a break. getResourceName turns the stored integer id into the view's
    // resource name so the failure points to the missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
