/*
 * Wraps the inflated layout_pad_chart_total view tree and exposes its root, a second reference to
 * that root, and six text views as typed fields. The inflate overloads inflate unattached and
 * optionally add the root to a parent, then call bind. bind casts the root, finds the six text
 * views by id in field order, and either builds the instance or throws naming the first id it
 * could not find.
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

public final class LayoutPadChartTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private LayoutPadChartTotalBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPadChartTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadChartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only lends layout parameters; attaching is done by
    // hand when attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_pad_chart_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast up front, so a root that is not a ConstraintLayout throws ClassCastException
   * before any lookup; constraintClassify and rootView are then the same object.
   */
  @NonNull
  public static LayoutPadChartTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout constraintClassify = (ConstraintLayout) rootView;

    int id;
    // The six lookups run in field order and each stores its id before searching, so a miss breaks
    // out with id naming that view and none after it are searched.
    missingId: {
      // All six ids and the layout come from com.rentadex.R, so each one must exist in that
      // package.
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

      // The first two arguments are the same view, so constraintClassify and getRoot always return
      // one object.
      return new LayoutPadChartTotalBinding((ConstraintLayout) rootView, constraintClassify,
          tvMastered, tvMasteredNum, tvToLearn, tvToLearnNum, tvUnSkilled, tvUnskilledNum);
    }
    // For example, if tv_toLearn is absent, id still holds R.id.tv_toLearn, tv_toLearnNum and
    // later views are never searched, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
