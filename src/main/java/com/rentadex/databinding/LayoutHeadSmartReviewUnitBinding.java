/*
 * Binds the layout_head_smart_review_unit view tree. It exposes the root ConstraintLayout, a cut
 * icon, a study-status RecyclerView and five TextViews for cut status, explanation, pass count,
 * unit count and unit progress. The inflate overloads create the tree and pass its root to bind,
 * which looks up each child beneath that root in turn and constructs the binding only when none is
 * missing. A missing child aborts binding with a NullPointerException naming its resource.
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

import com.rentadex.R;

public final class LayoutHeadSmartReviewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final RecyclerView rvStudyStatus;

  @NonNull
  public final TextView tvCutStatus;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPassCount;

  @NonNull
  public final TextView tvUnitCount;

  @NonNull
  public final TextView tvUnitProgress;

  private LayoutHeadSmartReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCut, @NonNull RecyclerView rvStudyStatus, @NonNull TextView tvCutStatus,
      @NonNull TextView tvExplain, @NonNull TextView tvPassCount, @NonNull TextView tvUnitCount,
      @NonNull TextView tvUnitProgress) {
    this.rootView = rootView;
    this.ivCut = ivCut;
    this.rvStudyStatus = rvStudyStatus;
    this.tvCutStatus = tvCutStatus;
    this.tvExplain = tvExplain;
    this.tvPassCount = tvPassCount;
    this.tvUnitCount = tvUnitCount;
    this.tvUnitProgress = tvUnitProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadSmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadSmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view equal to the inflated layout
    // root rather than the parent, which bind needs so it can cast it.
    View root = inflater.inflate(R.layout.layout_head_smart_review_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadSmartReviewUnitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants but not
    // the root itself. It returns null when nothing carries the id, and that null is what triggers
    // each break.
    missingId: {
      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.rv_studyStatus;
      RecyclerView rvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_cutStatus;
      TextView tvCutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCutStatus == null) {
        break missingId;
      }

      // Taken from com.pay.R, as in the smart review header binding, while the other ids here come
      // from com.rentadex.R.
      id = com.pay.R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_passCount;
      TextView tvPassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassCount == null) {
        break missingId;
      }

      id = R.id.tv_unitCount;
      TextView tvUnitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCount == null) {
        break missingId;
      }

      id = R.id.tv_unitProgress;
      TextView tvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitProgress == null) {
        break missingId;
      }

      return new LayoutHeadSmartReviewUnitBinding((ConstraintLayout) rootView, ivCut,
          rvStudyStatus, tvCutStatus, tvExplain, tvPassCount, tvUnitCount, tvUnitProgress);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_passCount is
    // reported as "Missing required view with ID: " followed by the package name and
    // id/tv_passCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
