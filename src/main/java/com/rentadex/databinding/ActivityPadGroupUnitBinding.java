/*
 * Binds activity_pad_group_unit, giving typed access to a status-bar spacer, two recycler lists, a
 * title bar and a section heading, plus the root under a second field name. inflate creates the
 * layout, optionally attaches it, then passes it to bind. bind finds five children in order and
 * throws with the name of the first one absent. The root needs no lookup; it is cast directly, so
 * only the child views can raise the missing-id error.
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

/**
 * Binding for activity_pad_group_unit, whose ids are read from com.home.R while the layout itself
 * comes from com.rentadex.R; both must refer to the same resources for the lookups to succeed.
 */
public final class ActivityPadGroupUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the one cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout constraintPadGroupUnit;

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

  private ActivityPadGroupUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPadGroupUnit,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvUnitData,
      @NonNull RecyclerView rvUnitProgress, @NonNull TemplateTitle titleBarUnit,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.constraintPadGroupUnit = constraintPadGroupUnit;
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
  public static ActivityPadGroupUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root must be placed by the caller if it is to
    // appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadGroupUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout params; with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_group_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadGroupUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is the ConstraintLayout itself rather than a child, so it is cast instead of
      // searched for; a root of another type throws ClassCastException here before any id is
      // checked.
      ConstraintLayout constraintPadGroupUnit = (ConstraintLayout) rootView;

      // Lookups follow the constructor's parameter order; the first that returns null leaves id
      // pointing at that view for the error below.
      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_unitData;
      RecyclerView rvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitData == null) {
        break missingId;
      }

      id = R.id.rv_unitProgress;
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.titleBar_unit;
      TemplateTitle titleBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUnit == null) {
        break missingId;
      }

      id = R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new ActivityPadGroupUnitBinding((ConstraintLayout) rootView, constraintPadGroupUnit,
          mStatusBarHeightView, rvUnitData, rvUnitProgress, titleBarUnit, tvSectionTitle);
    }
    // Example: if rv_unitData is absent, id holds R.id.rv_unitData and the message reads "Missing
    // required view with ID: " followed by its package:id/rv_unitData name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
