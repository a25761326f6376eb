/*
 * Binds the views of the item_home_about layout so callers reach them as typed fields instead of
 * repeated lookups. Both inflate methods inflate the layout and end in bind, and a caller with an
 * already inflated view can call bind directly. bind looks up each required child by id in a fixed
 * order and throws with the resource name of the first absent one. An instance therefore exists
 * only when all six children were found.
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

public final class ItemHomeAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAbout;

  @NonNull
  public final ConstraintLayout constraintCounselor;

  @NonNull
  public final ConstraintLayout constraintKnowLexue;

  @NonNull
  public final ImageView ivCounselor;

  @NonNull
  public final ImageView ivKnowLexue;

  @NonNull
  public final TextView tvCounselor;

  @NonNull
  public final TextView tvKnowLexue;

  private ItemHomeAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAbout, @NonNull ConstraintLayout constraintCounselor,
      @NonNull ConstraintLayout constraintKnowLexue, @NonNull ImageView ivCounselor,
      @NonNull ImageView ivKnowLexue, @NonNull TextView tvCounselor, @NonNull TextView tvKnowLexue) {
    this.rootView = rootView;
    this.constraintAbout = constraintAbout;
    this.constraintCounselor = constraintCounselor;
    this.constraintKnowLexue = constraintKnowLexue;
    this.ivCounselor = ivCounselor;
    this.ivKnowLexue = ivKnowLexue;
    this.tvCounselor = tvCounselor;
    this.tvKnowLexue = tvKnowLexue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater use the parent's
    // layout params without adding the view. Attachment is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is this container itself, so no lookup is needed. The cast throws
      // ClassCastException if the layout's root is another view type.
      ConstraintLayout constraintAbout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that a null result leaves id naming the absent
      // view. For example, if iv_counselor is absent, id is R.id.iv_counselor, and the two
      // containers found before it are discarded.
      id = R.id.constraint_counselor;
      ConstraintLayout constraintCounselor = ViewBindings.findChildViewById(rootView, id);
      if (constraintCounselor == null) {
        break missingId;
      }

      id = R.id.constraint_knowLexue;
      ConstraintLayout constraintKnowLexue = ViewBindings.findChildViewById(rootView, id);
      if (constraintKnowLexue == null) {
        break missingId;
      }

      id = R.id.iv_counselor;
      ImageView ivCounselor = ViewBindings.findChildViewById(rootView, id);
      if (ivCounselor == null) {
        break missingId;
      }

      id = R.id.iv_knowLexue;
      ImageView ivKnowLexue = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowLexue == null) {
        break missingId;
      }

      id = R.id.tv_counselor;
      TextView tvCounselor = ViewBindings.findChildViewById(rootView, id);
      if (tvCounselor == null) {
        break missingId;
      }

      id = R.id.tv_knowLexue;
      TextView tvKnowLexue = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowLexue == null) {
        break missingId;
      }

      return new ItemHomeAboutBinding((ConstraintLayout) rootView, constraintAbout,
          constraintCounselor, constraintKnowLexue, ivCounselor, ivKnowLexue, tvCounselor,
          tvKnowLexue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
