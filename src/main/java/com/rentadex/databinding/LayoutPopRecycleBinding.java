/*
 * Binds a LinearLayout root that holds a RecyclerView and a TextView. inflate builds the tree and
 * calls bind, which resolves each child in turn. IDs come from two different R classes, and bind
 * stops at the first lookup that misses.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPopRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvContent;

  private LayoutPopRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRecycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      // tv_content is resolved from com.pay.R, not com.rentadex.R.
      id = com.pay.R.id.tv_content;
      // id is reassigned before every lookup, so the exception below always reports the view that
      // was actually missing; lookups run in the order mRecycleView, then tv_content.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the sibling bindings here, which use
      // ConstraintLayout roots.
      return new LayoutPopRecycleBinding((LinearLayout) rootView, mRecycleView, tvContent);
    }
    // Example: if mRecycleView is found but tv_content is not, id holds the tv_content ID when the
    // break jumps here. Its name is then resolved through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
