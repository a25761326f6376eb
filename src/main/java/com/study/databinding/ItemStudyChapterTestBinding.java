/*
 * Binds the item_study_chapter_test layout: two ImageViews, a LinearLayout and a TextView beneath
 * a ConstraintLayout root. The inflate overloads produce the view tree and pass it to bind, which
 * resolves iv_history, iv_test, linear_history and tv_test in that fixed order. Any absent id ends
 * construction with a NullPointerException naming that id, so bind never returns a partly filled
 * object.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemStudyChapterTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout linearHistory;

  @NonNull
  public final TextView tvTest;

  /**
   * Private, so instances come only from bind, which passes only arguments that passed their null
   * checks.
   */
  private ItemStudyChapterTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHistory, @NonNull ImageView ivTest,
      @NonNull LinearLayout linearHistory, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.ivTest = ivTest;
    this.linearHistory = linearHistory;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyChapterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyChapterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_study_chapter_test sets which layout this class wraps; every id that bind
    // looks for must exist in it.
    View root = inflater.inflate(R.layout.item_study_chapter_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyChapterTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // Example: if iv_history is present but iv_test is not, id is R.id.iv_test when the break
      // fires, and the message ends with that resource's full name.
      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.linear_history;
      LinearLayout linearHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearHistory == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new ItemStudyChapterTestBinding((ConstraintLayout) rootView, ivHistory, ivTest,
          linearHistory, tvTest);
    }
    // getResourceName turns the numeric id back into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
