package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

/**
 * Binding for layout_first_buy. Plain R here is com.pay.R, so only the lines that name
 * com.rentadex.R read ids from that package.
 */
public final class LayoutFirstBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvRule;

  private LayoutFirstBuyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull RecyclerView rvCourseList, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.rvCourseList = rvCourseList;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.rentadex.R, unlike the unqualified ids in bind().
    View root = inflater.inflate(com.rentadex.R.layout.layout_first_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires btn_apply, rv_courseList and tv_rule in that order. A root that is not a
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static LayoutFirstBuyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.rv_courseList;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      // This id is read from com.rentadex.R. It must equal the one this layout sets on tv_rule.
      id = com.rentadex.R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      return new LayoutFirstBuyBinding((ConstraintLayout) rootView, btnApply, rvCourseList, tvRule);
    }
    // Names only the first missing view. Nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
