/*
 * Binds the wrong-question fragment layout. inflate builds the view tree from
 * R.layout.fragment_pad_wrong_question and passes it to bind. bind looks up three ImageViews and
 * two TextViews under the root and stores them in final fields. Callers reach those views through
 * the fields and reach the whole tree through getRoot. If any child is missing, bind throws rather
 * than returning a partly filled object.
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

public final class FragmentPadWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivTakeWrong;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentPadWrongQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivPicture, @NonNull ImageView ivTakeWrong,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivPicture = ivPicture;
    this.ivTakeWrong = ivTakeWrong;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added with addView, so the value passed to
    // bind is the inflated root, not the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pad_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadWrongQuestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_takeWrong;
      ImageView ivTakeWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeWrong == null) {
        break missingId;
      }

      // The two TextView ids come from com.pay.R rather than com.rentadex.R, so the layout must
      // use the ids declared there.
      id = com.pay.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPadWrongQuestionBinding((ConstraintLayout) rootView, ivEmpty, ivPicture,
          ivTakeWrong, tvDesc, tvTitle);
    }
    // id still holds the last id tried, so the message names the first child not found. For
    // example, if iv_empty exists but iv_picture does not, the message reports iv_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
