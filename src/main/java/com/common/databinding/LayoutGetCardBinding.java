/*
 * Binds R.layout.layout_get_card, whose ConstraintLayout root holds a Button and a RecyclerView,
 * to typed fields. inflate builds the tree and passes it to bind. bind looks up btn_getReward,
 * then rv_getCard, and returns a binding only when both exist; otherwise it throws with the first
 * missing id's name.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutGetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetReward;

  /**
   * Only the reference is stored; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvGetCard;

  private LayoutGetCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetReward,
      @NonNull RecyclerView rvGetCard) {
    this.rootView = rootView;
    this.btnGetReward = btnGetReward;
    this.rvGetCard = rvGetCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the explicit addView below, using parent only for layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_getReward is checked first, so if both views are missing the error names
      // btn_getReward, not rv_getCard.
      id = R.id.btn_getReward;
      Button btnGetReward = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReward == null) {
        break missingId;
      }

      id = R.id.rv_getCard;
      RecyclerView rvGetCard = ViewBindings.findChildViewById(rootView, id);
      if (rvGetCard == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast still needs the root to be a
      // ConstraintLayout.
      return new LayoutGetCardBinding((ConstraintLayout) rootView, btnGetReward, rvGetCard);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
