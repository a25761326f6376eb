/*
 * Binds the views of the fragment_pad_lx_home layout to typed fields. A caller either inflates
 * through one of the inflate methods or passes an already inflated root to bind. bind looks up ten
 * required children by id, wraps the included gift layout in its own binding, reuses the root as
 * mConstraintLayout, and hands everything to the private constructor. At the first missing view it
 * throws a NullPointerException naming that id, so an instance exists only when every lookup
 * succeeded.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.DrawableCenterTextView;
import com.common.view.StatusBarHeightView;
import com.rentadex.R;
import com.study.databinding.FloatNewStudentGiftBinding;

public final class FragmentPadLxHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGoStudy;

  @NonNull
  public final FloatNewStudentGiftBinding layoutNewStudentGift;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final View playerHolder;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView tvChooseClass;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final DrawableCenterTextView tvGoStudy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvite;

  private FragmentPadLxHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGoStudy,
      @NonNull FloatNewStudentGiftBinding layoutNewStudentGift,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull View playerHolder,
      @NonNull RecyclerView rvHome, @NonNull StatusBarHeightView statusBar,
      @NonNull TextView tvChooseClass, @NonNull TextView tvCourse,
      @NonNull DrawableCenterTextView tvGoStudy, @NonNull TextView tvHint,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.constraintGoStudy = constraintGoStudy;
    this.layoutNewStudentGift = layoutNewStudentGift;
    this.mConstraintLayout = mConstraintLayout;
    this.playerHolder = playerHolder;
    this.rvHome = rvHome;
    this.statusBar = statusBar;
    this.tvChooseClass = tvChooseClass;
    this.tvCourse = tvCourse;
    this.tvGoStudy = tvGoStudy;
    this.tvHint = tvHint;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadLxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflater creates no container LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadLxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so matching LayoutParams are built, and attaching is done below.
    // With attachToParent true and a null parent, the call fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_pad_lx_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadLxHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id first, so breaking out of this labeled block leaves id on
    // the first missing view, in the order below.
    missingId: {
      id = R.id.constraint_goStudy;
      ConstraintLayout constraintGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoStudy == null) {
        break missingId;
      }

      id = R.id.layout_newStudentGift;
      View layoutNewStudentGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewStudentGift == null) {
        break missingId;
      }
      // The include's root is wrapped in FloatNewStudentGiftBinding, and the field keeps that
      // wrapper, not the bare view.
      FloatNewStudentGiftBinding binding_layoutNewStudentGift = FloatNewStudentGiftBinding.bind(layoutNewStudentGift);

      // No null check is needed because the root itself is cast. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.player_holder;
      View playerHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerHolder == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_chooseClass;
      TextView tvChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseClass == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_goStudy;
      DrawableCenterTextView tvGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStudy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new FragmentPadLxHomeBinding((ConstraintLayout) rootView, constraintGoStudy,
          binding_layoutNewStudentGift, mConstraintLayout, playerHolder, rvHome, statusBar,
          tvChooseClass, tvCourse, tvGoStudy, tvHint, tvInvite);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
