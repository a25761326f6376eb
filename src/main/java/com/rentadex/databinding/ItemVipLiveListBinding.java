/*
 * Binds one TextView, tv_live_content, from the item_vip_live_list layout under a ConstraintLayout
 * root. inflate produces the root, and bind looks up tv_live_content. bind throws
 * NullPointerException when it is absent and otherwise returns a binding that holds it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemVipLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLiveContent;

  private ItemVipLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLiveContent) {
    this.rootView = rootView;
    this.tvLiveContent = tvLiveContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the value bind receives. An
    // attachToParent of true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLiveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With one id, a break always reports tv_live_content. A root that is not a ViewGroup also
    // ends here, because the lookup finds nothing.
    missingId: {
      id = R.id.tv_live_content;
      TextView tvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemVipLiveListBinding((ConstraintLayout) rootView, tvLiveContent);
    }
    // Gives "com.rentadex:id/tv_live_content" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
