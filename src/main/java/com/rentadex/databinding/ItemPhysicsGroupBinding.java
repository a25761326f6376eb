/*
 * Inflates or wraps the item_physics_group layout and holds eight of its views as typed final
 * fields, beside the root ConstraintLayout. Both inflate overloads funnel into bind. bind resolves
 * every child by id before calling the private constructor, so no field is ever null. When a view
 * is absent, bind throws instead of returning a partial binding.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPhysicsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGroup;

  /**
   * A ConstraintLayout found by id below the root, and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View lastBorderBottom;

  @NonNull
  public final View lastBorderTop;

  @NonNull
  public final ProgressBar progressBarGroup;

  @NonNull
  public final TextView tvContinueReward;

  @NonNull
  public final TextView tvContinueStart;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemPhysicsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGroup, @NonNull ConstraintLayout constraintlayout,
      @NonNull View lastBorderBottom, @NonNull View lastBorderTop,
      @NonNull ProgressBar progressBarGroup, @NonNull TextView tvContinueReward,
      @NonNull TextView tvContinueStart, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.civGroup = civGroup;
    this.constraintlayout = constraintlayout;
    this.lastBorderBottom = lastBorderBottom;
    this.lastBorderTop = lastBorderTop;
    this.progressBarGroup = progressBarGroup;
    this.tvContinueReward = tvContinueReward;
    this.tvContinueStart = tvContinueStart;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysicsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysicsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView by hand, gives the same result as
    // letting the inflater attach. Passing parent still lets the root take layout params from it.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_physics_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysicsGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each of the eight lookups overwrites id before it searches, so id always holds the id of the
    // view just checked. For example, with civ_group and constraintlayout present but
    // last_border_bottom missing, the block is left after the third lookup. The remaining five ids
    // are never searched, and the message reports last_border_bottom.
    missingId: {
      id = R.id.civ_group;
      CircleImageView civGroup = ViewBindings.findChildViewById(rootView, id);
      if (civGroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.last_border_bottom;
      View lastBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (lastBorderBottom == null) {
        break missingId;
      }

      id = R.id.last_border_top;
      View lastBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (lastBorderTop == null) {
        break missingId;
      }

      id = R.id.progressBar_group;
      ProgressBar progressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroup == null) {
        break missingId;
      }

      id = R.id.tv_continue_reward;
      TextView tvContinueReward = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReward == null) {
        break missingId;
      }

      id = R.id.tv_continue_start;
      TextView tvContinueStart = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueStart == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout or
      // this throws ClassCastException.
      return new ItemPhysicsGroupBinding((ConstraintLayout) rootView, civGroup, constraintlayout,
          lastBorderBottom, lastBorderTop, progressBarGroup, tvContinueReward, tvContinueStart,
          tvGroupTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
