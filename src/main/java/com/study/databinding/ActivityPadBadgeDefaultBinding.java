/*
 * Connects the activity_pad_badge_default layout to typed, final view fields. inflate builds the
 * tree and passes its root to bind, which looks up ten required children in a fixed order and
 * hands them with the root to the private constructor. Either every field is filled with a
 * non-null view or bind throws, naming the first id it could not find.
 */
package com.study.databinding;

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

import com.common.view.StatusBarHeightView;
import com.study.R;

public final class ActivityPadBadgeDefaultBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts its argument to ConstraintLayout, so the
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBadgeStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  private ActivityPadBadgeDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBadgeStatus, @NonNull ImageView ivBack,
      @NonNull ImageView ivBadge, @NonNull RecyclerView rvBadge,
      @NonNull StatusBarHeightView statusView, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.constraintBadgeStatus = constraintBadgeStatus;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.rvBadge = rvBadge;
    this.statusView = statusView;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityPadBadgeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadBadgeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToRoot false the inflater returns the
    // layout root that bind needs, and attaching happens by hand, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pad_badge_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadBadgeDefaultBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return, so control reaches
    // the exception with id set to the missing view's id; for example, if tv_date and tv_share
    // were both absent, only tv_date would be reported, since it is checked first.
    missingId: {
      id = R.id.constraint_badgeStatus;
      ConstraintLayout constraintBadgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintBadgeStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.rv_badge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.status_view;
      // The field is statusView here, while the other two layouts bind the same view type under
      // mStatusBarHeightView; code shared across these screens must use each binding's own field
      // name.
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityPadBadgeDefaultBinding((ConstraintLayout) rootView,
          constraintBadgeStatus, ivBack, ivBadge, rvBadge, statusView, tvDate, tvDesc, tvName,
          tvShare, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
