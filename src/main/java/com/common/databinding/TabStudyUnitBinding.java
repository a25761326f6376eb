/*
 * Binds a study unit tab layout with two text views, one for a pg unit and one for a scenes unit.
 * inflate loads the layout and calls bind, which resolves both texts by id and stores them with
 * the ConstraintLayout root as final fields.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class TabStudyUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPgUnit;

  @NonNull
  public final TextView tvScenesUnit;

  private TabStudyUnitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPgUnit,
      @NonNull TextView tvScenesUnit) {
    this.rootView = rootView;
    this.tvPgUnit = tvPgUnit;
    this.tvScenesUnit = tvScenesUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStudyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStudyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attachToParent true adds the root to parent afterwards,
    // so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.tab_study_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStudyUnitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_pgUnit then tv_scenesUnit; if both are absent the exception names only
    // R.id.tv_pgUnit, since the first failure ends the block.
    missingId: {
      id = R.id.tv_pgUnit;
      TextView tvPgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPgUnit == null) {
        break missingId;
      }

      id = R.id.tv_scenesUnit;
      TextView tvScenesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScenesUnit == null) {
        break missingId;
      }

      return new TabStudyUnitBinding((ConstraintLayout) rootView, tvPgUnit, tvScenesUnit);
    }
    // getResourceName turns the failing int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
