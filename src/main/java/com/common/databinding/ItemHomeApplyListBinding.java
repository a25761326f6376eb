/*
 * Gives typed access to the item_home_apply_list layout, whose root is a LinearLayout rather than
 * a ConstraintLayout, holding one required TextView. inflate builds the tree and passes its root
 * to bind, which finds tv_applyHome and returns the binding, or throws naming that id if it is
 * absent.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemHomeApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyHome;

  private ItemHomeApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyHome) {
    this.rootView = rootView;
    this.tvApplyHome = tvApplyHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_apply_list, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeApplyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_applyHome;
      TextView tvApplyHome = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHome == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHomeApplyListBinding((LinearLayout) rootView, tvApplyHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
