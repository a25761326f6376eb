/*
 * Binds the grade-switching layout to eight typed references: the root plus seven child views,
 * among them two RecyclerViews and two TextViews. inflate builds the layout and hands its root to
 * bind. bind resolves each child by id in a fixed order and constructs the object only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id not found.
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

import com.rentadex.R;

public final class LayoutPadSwitchGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSwitchGrade;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvEndGrade;

  @NonNull
  public final RecyclerView rvStartVersion;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private LayoutPadSwitchGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSwitchGrade,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvEndGrade,
      @NonNull RecyclerView rvStartVersion, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.constraintSwitchGrade = constraintSwitchGrade;
    this.mConstraintLayout = mConstraintLayout;
    this.rvEndGrade = rvEndGrade;
    this.rvStartVersion = rvStartVersion;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadSwitchGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() into the
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadSwitchGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // and its cast rely on; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.layout_pad_switch_grade, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadSwitchGradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for the error: if constraint_switchGrade and view_bottom were both absent,
      // the message would name constraint_switchGrade.
      id = R.id.constraint_switchGrade;
      // findChildViewById searches the children of rootView, so the root's own id is never matched
      // here.
      ConstraintLayout constraintSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwitchGrade == null) {
        break missingId;
      }

      // This id and the two TextView ids below come from com.pay.R; the others come from
      // com.rentadex.R. Each must equal the id used in the layout file, or the lookup returns
      // null.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rv_endGrade;
      RecyclerView rvEndGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvEndGrade == null) {
        break missingId;
      }

      id = R.id.rv_startVersion;
      RecyclerView rvStartVersion = ViewBindings.findChildViewById(rootView, id);
      if (rvStartVersion == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new LayoutPadSwitchGradeBinding((ConstraintLayout) rootView, constraintSwitchGrade,
          mConstraintLayout, rvEndGrade, rvStartVersion, tvConfirm, tvTitle, viewBottom);
    }
    // Only reached after a break, with id holding the absent view's id, which getResourceName
    // renders as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
