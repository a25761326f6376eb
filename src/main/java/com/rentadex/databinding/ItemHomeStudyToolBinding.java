/*
 * Binds the item_home_study_tool layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up four required child views by id and stores them, with the
 * root, in final fields. Callers can either inflate a new layout or pass an already inflated root
 * to bind. In both cases a missing child ends in a NullPointerException that names the first
 * absent id.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemHomeStudyToolBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolBg;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * checked to be non-null.
   */
  private ItemHomeStudyToolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolBg,
      @NonNull ImageView ivVipTag, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivToolBg = ivToolBg;
    this.ivVipTag = ivVipTag;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStudyToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStudyToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply the root's layout params.
    // Attaching is then done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_study_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStudyToolBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_toolBg;
      ImageView ivToolBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBg == null) {
        break missingId;
      }

      id = R.id.iv_vipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      // This id and tv_title are taken from com.pay.R, while the two image ids come from
      // com.rentadex.R.
      id = com.pay.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeStudyToolBinding((ConstraintLayout) rootView, ivToolBg, ivVipTag, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
