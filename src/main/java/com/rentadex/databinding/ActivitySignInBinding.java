/*
 * Binds the sign-in screen layout to typed view references. `inflate` builds the view tree from
 * `activity_sign_in`, and `bind` looks up eleven required child views by id and stores them, with
 * the ConstraintLayout root, in one immutable object. Both `inflate` overloads end in `bind`, so
 * every instance has passed the same lookup checks, and `bind` can also be called on a tree
 * inflated elsewhere. If any view is missing, construction stops with a NullPointerException
 * naming its id, so no instance holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same object passed to `bind`, cast to ConstraintLayout, and
   * handed out only through `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAccept;

  @NonNull
  public final ImageView gifMood;

  @NonNull
  public final ImageView ivBgSignIn;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final RecyclerView rvSignInCalendar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTodayMood;

  /**
   * Private, so instances come only from `bind`, which has already checked that every argument was
   * found.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAccept, @NonNull ImageView gifMood,
      @NonNull ImageView ivBgSignIn, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull RecyclerView rvMood, @NonNull RecyclerView rvSignInCalendar,
      @NonNull TextView tvAccept, @NonNull TextView tvExp, @NonNull TextView tvMood,
      @NonNull TextView tvSignIn, @NonNull TextView tvTodayMood) {
    this.rootView = rootView;
    this.constraintAccept = constraintAccept;
    this.gifMood = gifMood;
    this.ivBgSignIn = ivBgSignIn;
    this.mConstraintLayout = mConstraintLayout;
    this.rvMood = rvMood;
    this.rvSignInCalendar = rvSignInCalendar;
    this.tvAccept = tvAccept;
    this.tvExp = tvExp;
    this.tvMood = tvMood;
    this.tvSignIn = tvSignIn;
    this.tvTodayMood = tvTodayMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's own layout_ attributes get no
    // container to resolve against, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by the explicit `addView` below, never by the inflater, so when `attachToParent` is
    // true the parent must be non-null or that call fails.
    View root = inflater.inflate(com.rentadex.R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below with `id` still holding
    // the id that was not found. Lookups run in the order written, so if several views are absent,
    // the first one in this list is reported.
    missingId: {
      id = R.id.constraint_accept;
      ConstraintLayout constraintAccept = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccept == null) {
        break missingId;
      }

      id = R.id.gif_mood;
      ImageView gifMood = ViewBindings.findChildViewById(rootView, id);
      if (gifMood == null) {
        break missingId;
      }

      id = R.id.iv_bg_signIn;
      ImageView ivBgSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSignIn == null) {
        break missingId;
      }

      id = R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = com.rentadex.R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      id = com.rentadex.R.id.rv_signInCalendar;
      RecyclerView rvSignInCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvSignInCalendar == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_Mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_signIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_todayMood;
      TextView tvTodayMood = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMood == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // tree's root is not a ConstraintLayout.
      return new ActivitySignInBinding((ConstraintLayout) rootView, constraintAccept, gifMood,
          ivBgSignIn, mConstraintLayout, rvMood, rvSignInCalendar, tvAccept, tvExp, tvMood, tvSignIn,
          tvTodayMood);
    }
    // `getResourceName` returns the full package:type/entry name, so the message identifies the
    // exact id that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
