/*
 * Binds the list footer layout, a LinearLayout root with a RecyclerView and a TextView. inflate
 * builds layout_recycle_foot and hands it to bind. bind looks up mRecycleView using this app's ids
 * and tv_content using another module's ids. Both must be present, or bind throws a
 * NullPointerException naming the first one missing.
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

public final class LayoutRecycleFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvContent;

  private LayoutRecycleFootBinding(@NonNull LinearLayout rootView,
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
  public static LayoutRecycleFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching getRoot() to a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_recycle_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleFootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This lookup runs first, so if both views are missing the error names mRecycleView.
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      // This id comes from another module's R class rather than com.rentadex.R, so the view in
      // this layout must use that shared id.
      id = com.pay.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutRecycleFootBinding((LinearLayout) rootView, mRecycleView, tvContent);
    }
    // getResourceName turns the int id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
