/*
 * Binds the four children of the activity_welcome layout to typed public fields. The inflate
 * overloads create the view tree and call bind. bind checks the children in field order and either
 * builds a binding holding all four or throws a NullPointerException naming the first id it could
 * not find. Three of the ids come from com.rentadex.R and the status bar view's id comes from
 * com.home.R.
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

import com.common.view.StatusBarHeightView;
import com.rentadex.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLx100;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TextView tvSkip;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLx100,
      @NonNull ImageView ivWelcome, @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivLx100 = ivLx100;
    this.ivWelcome = ivWelcome;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in {@code id}.
    int id;
    // Example: if iv_welcome is missing, iv_lx100 has already passed and the exception names
    // iv_welcome.
    missingId: {
      id = R.id.iv_lx100;
      ImageView ivLx100 = ViewBindings.findChildViewById(rootView, id);
      if (ivLx100 == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      // Taken from com.home.R, so the lookup succeeds only if the layout gives the view this same
      // value.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivLx100, ivWelcome,
          mStatusBarHeightView, tvSkip);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
