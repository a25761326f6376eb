/*
 * Wraps the size-switching layout so callers reach its nine child views through public final
 * fields: a ScrollView, a ConstraintLayout, two RecyclerViews, four TextViews and one plain View.
 * Either inflate overload produces the layout's root and passes it to bind. bind finds each child
 * by id in a fixed order and constructs the binding only after every one is present. The first
 * child not found ends binding with a NullPointerException naming that id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPadSwitchSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named like its type; Java tells them apart by context, so ScrollView used in an
   * expression means the variable, not the class.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final ConstraintLayout constraintSwitchSize;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final RecyclerView rvVersion;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSwitchGrade;

  @NonNull
  public final TextView tvSwitchVersion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private LayoutPadSwitchSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView ScrollView, @NonNull ConstraintLayout constraintSwitchSize,
      @NonNull RecyclerView rvGrade, @NonNull RecyclerView rvVersion, @NonNull TextView tvConfirm,
      @NonNull TextView tvSwitchGrade, @NonNull TextView tvSwitchVersion,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.constraintSwitchSize = constraintSwitchSize;
    this.rvGrade = rvGrade;
    this.rvVersion = rvVersion;
    this.tvConfirm = tvConfirm;
    this.tvSwitchGrade = tvSwitchGrade;
    this.tvSwitchVersion = tvSwitchVersion;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadSwitchSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadSwitchSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than parent; parent,
    // when present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_pad_switch_size, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadSwitchSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView, and the first one that returns null
      // decides the error: with rv_grade and tv_title both absent, the message names rv_grade.
      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.constraint_switchSize;
      ConstraintLayout constraintSwitchSize = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwitchSize == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.rv_version;
      RecyclerView rvVersion = ViewBindings.findChildViewById(rootView, id);
      if (rvVersion == null) {
        break missingId;
      }

      // tv_confirm and tv_title come from com.pay.R, while the other ids come from com.rentadex.R.
      // A lookup matches only if the value equals the id in the inflated layout.
      id = com.pay.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_switchGrade;
      TextView tvSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchGrade == null) {
        break missingId;
      }

      id = R.id.tv_switchVersion;
      TextView tvSwitchVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVersion == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here even after all lookups succeeded.
      return new LayoutPadSwitchSizeBinding((ConstraintLayout) rootView, ScrollView,
          constraintSwitchSize, rvGrade, rvVersion, tvConfirm, tvSwitchGrade, tvSwitchVersion,
          tvTitle, viewTop);
    }
    // Runs only when a lookup failed; id then holds that view's id, rendered by getResourceName as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
