/*
 * Gives typed access to the kf_viewpager_item_face layout, a RelativeLayout root with a required
 * ImageView and LinearLayout. inflate builds the view tree and passes its root to bind, and bind
 * can also be called on a root inflated elsewhere. In both cases it either returns a fully
 * populated holder or throws.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfViewpagerItemFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvFace;

  @NonNull
  public final LinearLayout itemLinearFace;

  private KfViewpagerItemFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIvFace, @NonNull LinearLayout itemLinearFace) {
    this.rootView = rootView;
    this.itemIvFace = itemIvFace;
    this.itemLinearFace = itemLinearFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfViewpagerItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfViewpagerItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent reaches parent.addView and fails with a
    // NullPointerException. Callers that want the root attached must pass a parent.
    View root = inflater.inflate(R.layout.kf_viewpager_item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfViewpagerItemFaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_iv_face;
      ImageView itemIvFace = ViewBindings.findChildViewById(rootView, id);
      if (itemIvFace == null) {
        break missingId;
      }

      id = R.id.item_linear_face;
      LinearLayout itemLinearFace = ViewBindings.findChildViewById(rootView, id);
      if (itemLinearFace == null) {
        break missingId;
      }

      // Both children have been found by this point. The root cast requires the layout's top
      // element to be a RelativeLayout, the type getRoot returns.
      return new KfViewpagerItemFaceBinding((RelativeLayout) rootView, itemIvFace, itemLinearFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
