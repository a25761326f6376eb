/*
 * Inflates item_study_recommend and wraps its ConstraintLayout root with an icon ImageView and
 * title and description TextViews. Both inflate overloads end in bind, which checks the three ids
 * in the order icon, description, title and alone calls the private constructor. Any missing child
 * stops binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemStudyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendIcon;

  @NonNull
  public final TextView tvRecommendDesc;

  @NonNull
  public final TextView tvRecommendTitle;

  private ItemStudyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommendIcon, @NonNull TextView tvRecommendDesc,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.ivRecommendIcon = ivRecommendIcon;
    this.tvRecommendDesc = tvRecommendDesc;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand, not by the inflater, so the root gets parent's layout
    // params but joins it only when asked; asking with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_study_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The description is checked before the title, so a layout missing both reports
    // tv_recommend_desc.
    missingId: {
      id = R.id.iv_recommend_icon;
      ImageView ivRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendIcon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_desc;
      TextView tvRecommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendDesc == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // All three children exist at this point; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemStudyRecommendBinding((ConstraintLayout) rootView, ivRecommendIcon,
          tvRecommendDesc, tvRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
