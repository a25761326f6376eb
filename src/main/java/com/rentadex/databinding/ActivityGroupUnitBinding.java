/*
 * Binds the activity_group_unit layout, whose root is a ConstraintLayout, to typed fields for a
 * StatusBarHeightView, two RecyclerViews, a TemplateTitle and a TextView. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks each child id in order and throws on
 * the first missing one before the private constructor runs. constraintGroupUnit is not looked up
 * at all: bind reuses the root for it, so that field and getRoot return the same object.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.common.view.TemplateTitle;
import com.home.R;

public final class ActivityGroupUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout constraintGroupUnit;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final RecyclerView rvUnitData;

  @NonNull
  public final RecyclerView rvUnitProgress;

  @NonNull
  public final TemplateTitle titleBarUnit;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private, so instances exist only after bind has found all five looked-up children.
   */
  private ActivityGroupUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroupUnit,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvUnitData,
      @NonNull RecyclerView rvUnitProgress, @NonNull TemplateTitle titleBarUnit,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.constraintGroupUnit = constraintGroupUnit;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvUnitData = rvUnitData;
    this.rvUnitProgress = rvUnitProgress;
    this.titleBarUnit = titleBarUnit;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R, while every child id in bind uses the imported R. The
    // ids in this layout must match those for bind to succeed.
    View root = inflater.inflate(com.rentadex.R.layout.activity_group_unit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupUnitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any id is checked. No lookup is done for this field.
      ConstraintLayout constraintGroupUnit = (ConstraintLayout) rootView;

      id = R.id.mStatusBarHeightView;
      // A null result breaks out with id holding the mStatusBarHeightView id. A view of another
      // type with this id fails with ClassCastException at the assignment.
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_unit_data;
      RecyclerView rvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitData == null) {
        break missingId;
      }

      id = R.id.rv_unit_progress;
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.title_bar_unit;
      TemplateTitle titleBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUnit == null) {
        break missingId;
      }

      id = R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The second cast repeats the first one on the same reference, so it cannot fail here.
      return new ActivityGroupUnitBinding((ConstraintLayout) rootView, constraintGroupUnit,
          mStatusBarHeightView, rvUnitData, rvUnitProgress, titleBarUnit, tvSectionTitle);
    }
    // id holds the first id in check order that was not found. For example, if the two
    // RecyclerViews were found but title_bar_unit was not, the message gives title_bar_unit's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
