/*
 * Wraps the footer_pack_unit layout in typed, final references to thirteen required descendants
 * under a ConstraintLayout root. These are a nested ConstraintLayout, two images, a LinearLayout
 * and nine text views. The inflate overloads create the tree and pass its root to bind. bind looks
 * each view up by id in a fixed order and builds the holder through the private constructor. The
 * first null lookup aborts construction with a NullPointerException that names the missing id.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class FooterPackUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this ConstraintLayout is a descendant found by id, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final ImageView ivScoreStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreF;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitTag;

  @NonNull
  public final TextView tvUnitTip;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * Private, so instances come only from bind, after all thirteen lookups returned non-null views.
   */
  private FooterPackUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintFooter, @NonNull ImageView ivScoreStatus,
      @NonNull ImageView ivStatus, @NonNull LinearLayout linearStatus, @NonNull TextView tvDesc,
      @NonNull TextView tvRecord, @NonNull TextView tvScore, @NonNull TextView tvScoreF,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvUnitTag,
      @NonNull TextView tvUnitTip, @NonNull TextView tvUnitTitle) {
    this.rootView = rootView;
    this.constraintFooter = constraintFooter;
    this.ivScoreStatus = ivScoreStatus;
    this.ivStatus = ivStatus;
    this.linearStatus = linearStatus;
    this.tvDesc = tvDesc;
    this.tvRecord = tvRecord;
    this.tvScore = tvScore;
    this.tvScoreF = tvScoreF;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUnitTag = tvUnitTag;
    this.tvUnitTip = tvUnitTip;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPackUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the root has no parent layout params and is not attached; the caller
    // must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPackUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. With attachment the
    // inflater would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.footer_pack_unit, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPackUnitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Every step assigns id before its lookup, so a break always leaves id naming the view that
      // was null.
      id = R.id.constraint_footer;
      ConstraintLayout constraintFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFooter == null) {
        break missingId;
      }

      id = R.id.iv_scoreStatus;
      ImageView ivScoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // tv_score and tv_scoreF are two separate required ids, and either one missing stops the
      // binding.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_scoreF;
      TextView tvScoreF = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreF == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unitTag;
      TextView tvUnitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTag == null) {
        break missingId;
      }

      id = R.id.tv_unitTip;
      TextView tvUnitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTip == null) {
        break missingId;
      }

      // This is the last lookup. If, say, tv_record and tv_unitTitle are both absent, the earlier
      // tv_record break wins and tv_unitTitle is never checked.
      id = R.id.tv_unitTitle;
      TextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a missing child is reported before a
      // non-ConstraintLayout root throws ClassCastException.
      return new FooterPackUnitBinding((ConstraintLayout) rootView, constraintFooter, ivScoreStatus,
          ivStatus, linearStatus, tvDesc, tvRecord, tvScore, tvScoreF, tvStatus, tvTitle, tvUnitTag,
          tvUnitTip, tvUnitTitle);
    }
    // Only reached by a break. For example, a missing tv_unitTip leaves id at R.id.tv_unitTip, and
    // getResourceName turns it into the full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
