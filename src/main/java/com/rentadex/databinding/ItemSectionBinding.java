/*
 * Binds the item_section layout, whose RelativeLayout root contains an ImageView, a ProgressBar, a
 * TextView and a plain View. bind finds the four children by ID in order and fails with the name
 * of the first one missing, while inflate only creates the root and passes it to bind.
 * LinearLayout01 is not a separate child: bind fills it with the root itself, so it and getRoot()
 * return the same object.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout01;

  @NonNull
  public final ImageView ivItemChapterJt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemChapterName;

  /**
   * This field is typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View viewCom;

  private ItemSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LinearLayout01, @NonNull ImageView ivItemChapterJt,
      @NonNull ProgressBar progressBar, @NonNull TextView tvItemChapterName,
      @NonNull View viewCom) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.ivItemChapterJt = ivItemChapterJt;
    this.progressBar = progressBar;
    this.tvItemChapterName = tvItemChapterName;
    this.viewCom = viewCom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This value comes from casting the root rather than from a lookup, so it can never be
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before any ID
      // is checked.
      RelativeLayout LinearLayout01 = (RelativeLayout) rootView;

      id = R.id.iv_item_chapter_jt;
      ImageView ivItemChapterJt = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChapterJt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_item_chapter_name;
      TextView tvItemChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChapterName == null) {
        break missingId;
      }

      id = R.id.view_com;
      View viewCom = ViewBindings.findChildViewById(rootView, id);
      if (viewCom == null) {
        break missingId;
      }

      return new ItemSectionBinding((RelativeLayout) rootView, LinearLayout01, ivItemChapterJt,
          progressBar, tvItemChapterName, viewCom);
    }
    // id still holds the last ID attempted, which is the missing one. For example, it is view_com
    // if the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
