/*
 * Binds the item_word_study_msg layout, whose root is a LinearLayout, to a CircularProgressBar
 * field and a text field. inflate creates the tree and defers to bind, which requires both ids
 * beneath the root and throws naming the first one that is missing.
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

public final class ItemWordStudyMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar cpgWordStudy;

  @NonNull
  public final TextView tvPg;

  /**
   * Reached only from bind, once both children have been found.
   */
  private ItemWordStudyMsgBinding(@NonNull LinearLayout rootView,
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
  public static ItemWordStudyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordStudyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_study_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordStudyMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cpg_wordStudy is looked up first, so if it and tv_pg are both missing, only cpg_wordStudy
      // is reported.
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

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemWordStudyMsgBinding((LinearLayout) rootView, cpgWordStudy, tvPg);
    }
    // Reached only through a break, with id still naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
