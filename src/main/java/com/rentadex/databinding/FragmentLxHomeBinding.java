/*
 * Binds the fragment_lx_home layout to typed references: its text views, list, status bar spacer,
 * a placeholder view, a go-study container, and an included floating gift block exposed through
 * its own binding. inflate builds the tree and passes the root to bind. bind resolves children in
 * a fixed order, throws naming the first missing id, and lets only a complete set reach the
 * private constructor. The root is held twice, as rootView behind getRoot and as the public
 * mConstraintLayout field, and both are the same object.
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

import com.common.view.StatusBarHeightView;
import com.rentadex.R;
import com.study.databinding.FloatNewStudentGiftBinding;

public final class FragmentLxHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGoStudy;

  /**
   * Holds the included layout's binding object rather than a raw View.
   */
  @NonNull
  public final FloatNewStudentGiftBinding layoutNewStudentGift;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  /**
   * Typed as plain View because bind looks it up without narrowing it to a subclass, so a view of
   * any type carrying this id satisfies it.
   */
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
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvite;

  private FragmentLxHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGoStudy,
      @NonNull FloatNewStudentGiftBinding layoutNewStudentGift,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull View playerHolder,
      @NonNull RecyclerView rvHome, @NonNull StatusBarHeightView statusBar,
      @NonNull TextView tvChooseClass, @NonNull TextView tvCourse, @NonNull TextView tvGoStudy,
      @NonNull TextView tvHint, @NonNull TextView tvInvite) {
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
  public static FragmentLxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The flag governs attaching below, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lx_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLxHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraint_goStudy;
      ConstraintLayout constraintGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoStudy == null) {
        break missingId;
      }

      id = R.id.layout_newStudentGift;
      // The view is looked up as a plain View and wrapped on the following line. The null check
      // here covers only the included root, and what the nested bind requires of that root's
      // children is up to that bind.
      View layoutNewStudentGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewStudentGift == null) {
        break missingId;
      }
      FloatNewStudentGiftBinding binding_layoutNewStudentGift = FloatNewStudentGiftBinding.bind(layoutNewStudentGift);

      // The root is taken by cast instead of an id lookup, so id is not updated here. A root that
      // is not a ConstraintLayout throws ClassCastException at this line, not the missing-view
      // error.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.playerHolder;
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
      TextView tvGoStudy = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentLxHomeBinding((ConstraintLayout) rootView, constraintGoStudy,
          binding_layoutNewStudentGift, mConstraintLayout, playerHolder, rvHome, statusBar,
          tvChooseClass, tvCourse, tvGoStudy, tvHint, tvInvite);
    }
    // Reaching here means id still holds the last value assigned before a break. For example, if
    // constraint_goStudy through tv_course all resolved and tv_goStudy did not, the message names
    // tv_goStudy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
