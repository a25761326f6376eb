/*
 * Binds the activity_look_big_img layout, whose single required child is a ZoomImageView with id
 * ziv_bigImg. inflate inflates the layout and passes the root to bind, which looks up that id and
 * either returns the binding or throws naming the missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.ZoomImageView;

public final class ActivityLookBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomImageView zivBigImg;

  private ActivityLookBigImgBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomImageView zivBigImg) {
    this.rootView = rootView;
    this.zivBigImg = zivBigImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so parent just supplies layout params;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_look_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookBigImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ziv_bigImg;
      // The found view is cast to ZoomImageView on assignment, so a different view type under this
      // id throws ClassCastException.
      ZoomImageView zivBigImg = ViewBindings.findChildViewById(rootView, id);
      if (zivBigImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLookBigImgBinding((LinearLayout) rootView, zivBigImg);
    }
    // With a single lookup, the message can only name ziv_bigImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
