/*
 * Binds the item_history_pop layout, which has a ConstraintLayout root, to its single required
 * TextView. Both inflate methods lead to bind, which either finds that view or throws
 * NullPointerException naming its ID.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemHistoryPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHistoryPop;

  private ItemHistoryPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHistoryPop) {
    this.rootView = rootView;
    this.tvHistoryPop = tvHistoryPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params compatible with
    // parent. The root is then added only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_history_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so any break means tv_historyPop was not found.
    missingId: {
      id = R.id.tv_historyPop;
      TextView tvHistoryPop = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHistoryPopBinding((ConstraintLayout) rootView, tvHistoryPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
