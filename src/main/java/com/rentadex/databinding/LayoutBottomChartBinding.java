/*
 * Binds the layout_bottom_chart layout, whose root is a ConstraintLayout with six required
 * TextViews. bind first takes the root itself as constraintClassify, then looks up the six text
 * views by id in field order and returns a holder once all are found. A missing one aborts with an
 * exception naming its id. The inflate methods inflate the layout and route the root into bind.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutBottomChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintClassify;

  @NonNull
  public final TextView tvMastered;

  @NonNull
  public final TextView tvMasteredNum;

  @NonNull
  public final TextView tvToLearn;

  @NonNull
  public final TextView tvToLearnNum;

  @NonNull
  public final TextView tvUnSkilled;

  @NonNull
  public final TextView tvUnskilledNum;

  private LayoutBottomChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintClassify, @NonNull TextView tvMastered,
      @NonNull TextView tvMasteredNum, @NonNull TextView tvToLearn,
      @NonNull TextView tvToLearnNum, @NonNull TextView tvUnSkilled,
      @NonNull TextView tvUnskilledNum) {
    this.rootView = rootView;
    this.constraintClassify = constraintClassify;
    this.tvMastered = tvMastered;
    this.tvMasteredNum = tvMasteredNum;
    this.tvToLearn = tvToLearn;
    this.tvToLearnNum = tvToLearnNum;
    this.tvUnSkilled = tvUnSkilled;
    this.tvUnskilledNum = tvUnskilledNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout parameters. Attaching happens afterward
    // through addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomChartBinding bind(@NonNull View rootView) {
    // The root view itself is the classify container.
    ConstraintLayout constraintClassify = (ConstraintLayout) rootView;

    // A missing child view breaks out with its id kept for the error below.
    int id;
    // The root was already cast to ConstraintLayout before any lookup. A root of another type
    // therefore fails with a ClassCastException before a missing child could be reported.
    missingId: {
      id = R.id.tv_mastered;
      TextView tvMastered = ViewBindings.findChildViewById(rootView, id);
      if (tvMastered == null) {
        break missingId;
      }

      id = R.id.tv_masteredNum;
      TextView tvMasteredNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMasteredNum == null) {
        break missingId;
      }

      // Each name is checked before its Num counterpart, so when tv_toLearn exists but
      // tv_toLearnNum does not, the error names tv_toLearnNum.
      id = R.id.tv_toLearn;
      TextView tvToLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvToLearn == null) {
        break missingId;
      }

      id = R.id.tv_toLearnNum;
      TextView tvToLearnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToLearnNum == null) {
        break missingId;
      }

      id = R.id.tv_unSkilled;
      TextView tvUnSkilled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSkilled == null) {
        break missingId;
      }

      id = R.id.tv_unskilledNum;
      TextView tvUnskilledNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnskilledNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as constraintClassify, both cast from
      // the same view.
      return new LayoutBottomChartBinding((ConstraintLayout) rootView, constraintClassify,
          tvMastered, tvMasteredNum, tvToLearn, tvToLearnNum, tvUnSkilled, tvUnskilledNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
