/*
 * Wraps the item_study_apply_list layout, giving typed access to a CircleImageView from the
 * hdodenhof library and a TextView under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up civ_apply and then tv_apply and throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudyApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civApply;

  @NonNull
  public final TextView tvApply;

  private ItemStudyApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civApply, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.civApply = civApply;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_apply_list, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyApplyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_apply;
      // The generic lookup result is cast to CircleImageView on assignment, so if civ_apply is
      // some other view type, bind fails with ClassCastException rather than the missing-view
      // message.
      CircleImageView civApply = ViewBindings.findChildViewById(rootView, id);
      if (civApply == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      return new ItemStudyApplyListBinding((ConstraintLayout) rootView, civApply, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
