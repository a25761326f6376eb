/*
 * Binds the item_jz layout, a ConstraintLayout root, to four required children: a nested
 * ConstraintLayout, an ImageView, a CircleImageView and a TextView. inflate builds the tree and
 * hands the root to bind, which resolves each child by id and throws a NullPointerException for
 * the first one that is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemJzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container nested inside the root, not the root itself. findChildViewById searches only the
   * views below rootView, so cl_image set on the root would count as missing.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final CircleImageView jzImg;

  @NonNull
  public final TextView jzName;

  private ItemJzBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clImage,
      @NonNull ImageView imIcon, @NonNull CircleImageView jzImg, @NonNull TextView jzName) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.imIcon = imIcon;
    this.jzImg = jzImg;
    this.jzName = jzName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent for layout params but false for attaching. The manual addView below does the
    // attaching and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_jz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJzBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.jz_img;
      CircleImageView jzImg = ViewBindings.findChildViewById(rootView, id);
      if (jzImg == null) {
        break missingId;
      }

      id = R.id.jz_name;
      TextView jzName = ViewBindings.findChildViewById(rootView, id);
      if (jzName == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast of rootView assumes the
      // layout's root is a ConstraintLayout.
      return new ItemJzBinding((ConstraintLayout) rootView, clImage, imIcon, jzImg, jzName);
    }
    // The id left from the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
