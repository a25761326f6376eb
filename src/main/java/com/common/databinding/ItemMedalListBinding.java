/*
 * Gives typed access to the item_medal_list layout: a LinearLayout root with one required
 * CircleImageView, civ_more. Construction goes through bind, reached either directly or from
 * inflate, which checks for that child and throws naming the id when it is missing. The
 * constructor is private, so no other path can create an instance.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMedalListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civMore;

  private ItemMedalListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civMore) {
    this.rootView = rootView;
    this.civMore = civMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_more;
      CircleImageView civMore = ViewBindings.findChildViewById(rootView, id);
      if (civMore == null) {
        break missingId;
      }

      // Reached only once civ_more is found, so the binding never holds a null child.
      return new ItemMedalListBinding((LinearLayout) rootView, civMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
