/*
 * Binds a layout's view tree to typed fields so callers can reach its views without looking them
 * up by id. inflate builds the tree from the layout and hands the root to bind. bind looks up ten
 * required child views in a fixed order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it cannot find. Every field is set once in the
 * constructor and never changes.
 */
package com.rentadex.databinding;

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

import com.pay.R;

public final class FragmentFastReviewUnitBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the view it
   * receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintCircumstance;

  @NonNull
  public final ConstraintLayout constraintKnowledge;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivCircumstance;

  @NonNull
  public final ImageView ivKnowledge;

  @NonNull
  public final RecyclerView rvGoExam;

  @NonNull
  public final RecyclerView rvReviewUnit;

  @NonNull
  public final TextView tvCircumstance;

  @NonNull
  public final TextView tvKnowledge;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view here only
   * after its null check has passed.
   */
  private FragmentFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintCircumstance,
      @NonNull ConstraintLayout constraintKnowledge, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivCircumstance, @NonNull ImageView ivKnowledge,
      @NonNull RecyclerView rvGoExam, @NonNull RecyclerView rvReviewUnit,
      @NonNull TextView tvCircumstance, @NonNull TextView tvKnowledge) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintCircumstance = constraintCircumstance;
    this.constraintKnowledge = constraintKnowledge;
    this.constraintTop = constraintTop;
    this.ivCircumstance = ivCircumstance;
    this.ivKnowledge = ivKnowledge;
    this.rvGoExam = rvGoExam;
    this.rvReviewUnit = rvReviewUnit;
    this.tvCircumstance = tvCircumstance;
    this.tvKnowledge = tvKnowledge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than
    // parent, and bind needs that root. Passing parent still gives the root layout params that
    // suit that parent.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_fast_review_unit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastReviewUnitBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that when a lookup fails and control breaks out of the
    // labeled block, id still holds the id that was not found.
    int id;
    // The lookups stop at the first miss. If both iv_knowledge and tv_knowledge are absent, the
    // error names only iv_knowledge, because it is checked first.
    missingId: {
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_circumstance;
      ConstraintLayout constraintCircumstance = ViewBindings.findChildViewById(rootView, id);
      if (constraintCircumstance == null) {
        break missingId;
      }

      id = R.id.constraint_knowledge;
      ConstraintLayout constraintKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (constraintKnowledge == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // These two ids come from com.rentadex.R while the rest come from com.pay.R. Each must match
      // the id set on that view in this layout.
      id = com.rentadex.R.id.iv_circumstance;
      ImageView ivCircumstance = ViewBindings.findChildViewById(rootView, id);
      if (ivCircumstance == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_knowledge;
      ImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledge == null) {
        break missingId;
      }

      id = R.id.rv_go_exam;
      RecyclerView rvGoExam = ViewBindings.findChildViewById(rootView, id);
      if (rvGoExam == null) {
        break missingId;
      }

      id = R.id.rv_review_unit;
      RecyclerView rvReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewUnit == null) {
        break missingId;
      }

      id = R.id.tv_circumstance;
      TextView tvCircumstance = ViewBindings.findChildViewById(rootView, id);
      if (tvCircumstance == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentFastReviewUnitBinding((ConstraintLayout) rootView, constraintBottom,
          constraintCircumstance, constraintKnowledge, constraintTop, ivCircumstance, ivKnowledge,
          rvGoExam, rvReviewUnit, tvCircumstance, tvKnowledge);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
