/*
 * Wraps the view tree of the layout_section_unit layout in an object with one typed field per
 * child view: an image, a PDF row, two recycler lists, a tab bar and several text labels. Both
 * inflate overloads build the tree and hand its root to bind. bind can also wrap a tree that was
 * inflated elsewhere. bind finds each child by ID and passes them all to the private constructor,
 * so an instance exists only once every listed child was found.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.study.R;

public final class LayoutSectionUnitBinding implements ViewBinding {
  /**
   * The top of the tree, which getRoot returns; bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ConstraintLayout linearPdf;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final RecyclerView rvUnitProgress;

  @NonNull
  public final TabLayout tabUnit;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGoTest;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSectionPdf;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field backed by a
   * view that was actually found.
   */
  private LayoutSectionUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPdf,
      @NonNull ConstraintLayout linearPdf, @NonNull RecyclerView rvTest,
      @NonNull RecyclerView rvUnitProgress, @NonNull TabLayout tabUnit, @NonNull TextView tvExplain,
      @NonNull TextView tvGoTest, @NonNull TextView tvPrepare, @NonNull TextView tvRule,
      @NonNull TextView tvSectionPdf, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.ivPdf = ivPdf;
    this.linearPdf = linearPdf;
    this.rvTest = rvTest;
    this.rvUnitProgress = rvUnitProgress;
    this.tabUnit = tabUnit;
    this.tvExplain = tvExplain;
    this.tvGoTest = tvGoTest;
    this.tvPrepare = tvPrepare;
    this.tvRule = tvRule;
    this.tvSectionPdf = tvSectionPdf;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attach false, so parent only supplies layout parameters; the root
   * is added by addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutSectionUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_section_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID under lookup, so breaking out leaves the missing one in it; if iv_pdf
    // is found but linear_pdf is not, id stays R.id.linear_pdf and the nine later IDs are never
    // looked up.
    missingId: {
      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.linear_pdf;
      ConstraintLayout linearPdf = ViewBindings.findChildViewById(rootView, id);
      if (linearPdf == null) {
        break missingId;
      }

      id = R.id.rv_test;
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.rv_unitProgress;
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.tab_unit;
      TabLayout tabUnit = ViewBindings.findChildViewById(rootView, id);
      if (tabUnit == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_goTest;
      TextView tvGoTest = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTest == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sectionPdf;
      TextView tvSectionPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionPdf == null) {
        break missingId;
      }

      id = R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view.
      return new LayoutSectionUnitBinding((ConstraintLayout) rootView, ivPdf, linearPdf, rvTest,
          rvUnitProgress, tabUnit, tvExplain, tvGoTest, tvPrepare, tvRule, tvSectionPdf,
          tvSectionTitle);
    }
    // Turns the numeric ID into its resource name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
