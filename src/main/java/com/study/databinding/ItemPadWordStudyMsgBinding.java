/*
 * Binds the item_pad_word_study_msg layout, a LinearLayout root holding a CircularProgressBar and
 * a TextView, to typed fields. Both inflate overloads build the view tree and hand it to bind,
 * which looks up each child by id. bind returns only when both children are found, so neither
 * field of a built binding is null.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CircularProgressBar;
import com.study.R;

public final class ItemPadWordStudyMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar cpgWordStudy;

  @NonNull
  public final TextView tvPg;

  private ItemPadWordStudyMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar cpgWordStudy, @NonNull TextView tvPg) {
    this.rootView = rootView;
    this.cpgWordStudy = cpgWordStudy;
    this.tvPg = tvPg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadWordStudyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadWordStudyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pad_word_study_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadWordStudyMsgBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception below names the first missing child. For
    // example, if both children are absent, the message names cpg_wordStudy.
    int id;
    missingId: {
      id = R.id.cpg_wordStudy;
      CircularProgressBar cpgWordStudy = ViewBindings.findChildViewById(rootView, id);
      if (cpgWordStudy == null) {
        break missingId;
      }

      id = R.id.tv_pg;
      TextView tvPg = ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPadWordStudyMsgBinding((LinearLayout) rootView, cpgWordStudy, tvPg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
