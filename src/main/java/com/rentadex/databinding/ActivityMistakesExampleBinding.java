/*
 * Wraps the activity_mistakes_example layout in a holder whose public final fields give typed
 * access to nine views inside a ConstraintLayout root. Either inflate overload creates the view
 * tree and passes it to bind. bind looks up each child by id in a fixed order and builds the
 * holder only once all are found. The first id that finds nothing ends the lookup and is turned
 * into a resource name for a NullPointerException, so a caller never receives a holder with a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityMistakesExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUpdateMistakes;

  @NonNull
  public final ImageView ivUpdateMistakes;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TemplateTitle titleBarMistakesExample;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUpdateExample;

  @NonNull
  public final TextView tvUpdateMistakes;

  /**
   * Private so that bind is the only way to build one; it only stores views that bind has already
   * checked for null.
   */
  private ActivityMistakesExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintUpdateMistakes, @NonNull ImageView ivUpdateMistakes,
      @NonNull ConstraintLayout mConstraintLayout,
      @NonNull TemplateTitle titleBarMistakesExample, @NonNull TextView tvGrade,
      @NonNull TextView tvRemind, @NonNull TextView tvRule, @NonNull TextView tvUpdateExample,
      @NonNull TextView tvUpdateMistakes) {
    this.rootView = rootView;
    this.constraintUpdateMistakes = constraintUpdateMistakes;
    this.ivUpdateMistakes = ivUpdateMistakes;
    this.mConstraintLayout = mConstraintLayout;
    this.titleBarMistakesExample = titleBarMistakesExample;
    this.tvGrade = tvGrade;
    this.tvRemind = tvRemind;
    this.tvRule = tvRule;
    this.tvUpdateExample = tvUpdateExample;
    this.tvUpdateMistakes = tvUpdateMistakes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMistakesExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMistakesExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params; attaching is done by the explicit addView below, and the tree goes through bind
    // either way.
    View root = inflater.inflate(R.layout.activity_mistakes_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMistakesExampleBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, and the code after the block can name it.
    int id;
    missingId: {
      id = R.id.constraint_updateMistakes;
      ConstraintLayout constraintUpdateMistakes = ViewBindings.findChildViewById(rootView, id);
      if (constraintUpdateMistakes == null) {
        break missingId;
      }

      id = R.id.iv_updateMistakes;
      ImageView ivUpdateMistakes = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateMistakes == null) {
        break missingId;
      }

      // mConstraintLayout and tvRemind are looked up with ids from com.pay.R, while every other id
      // here comes from com.rentadex.R.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.titleBar_mistakesExample;
      TemplateTitle titleBarMistakesExample = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMistakesExample == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_updateExample;
      TextView tvUpdateExample = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateExample == null) {
        break missingId;
      }

      id = R.id.tv_update_Mistakes;
      TextView tvUpdateMistakes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMistakes == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityMistakesExampleBinding((ConstraintLayout) rootView,
          constraintUpdateMistakes, ivUpdateMistakes, mConstraintLayout, titleBarMistakesExample,
          tvGrade, tvRemind, tvRule, tvUpdateExample, tvUpdateMistakes);
    }
    // Example: if tv_grade is absent, id still equals R.id.tv_grade here, getResourceName gives
    // its name in package:id/tv_grade form, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
