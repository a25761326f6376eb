/*
 * Wraps the inflated layout_no_dream view tree and exposes its root, a second reference to that
 * same root, and three child views as typed fields. The inflate overloads inflate the layout
 * unattached and pass the root to bind. bind casts the root, looks up each child by id and builds
 * the instance, or throws naming the first id it cannot find.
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

public final class LayoutNoDreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNoDream;

  @NonNull
  public final ImageView ivNoDreamBg;

  @NonNull
  public final TextView tvEditDream;

  @NonNull
  public final ImageView tvTitle;

  private LayoutNoDreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoDream, @NonNull ImageView ivNoDreamBg,
      @NonNull TextView tvEditDream, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.constraintNoDream = constraintNoDream;
    this.ivNoDreamBg = ivNoDreamBg;
    this.tvEditDream = tvEditDream;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters only; attachToParent is
    // applied by hand afterwards, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_no_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any child is searched; constraintNoDream and rootView then name the
   * same view.
   */
  @NonNull
  public static LayoutNoDreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout constraintNoDream = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a miss breaks out with id holding the id that
    // was absent; for example, if tv_editDream is missing, tv_title is never looked up.
    missingId: {
      id = R.id.iv_noDreamBg;
      ImageView ivNoDreamBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDreamBg == null) {
        break missingId;
      }

      id = R.id.tv_editDream;
      TextView tvEditDream = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDream == null) {
        break missingId;
      }

      // tv_title comes from com.pay.R and is stored as an ImageView; if the view found there is of
      // another type, the generic result fails its cast with ClassCastException instead of
      // reaching the missing-id path.
      id = com.pay.R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNoDreamBinding((ConstraintLayout) rootView, constraintNoDream, ivNoDreamBg,
          tvEditDream, tvTitle);
    }
    // The saved id is turned into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
