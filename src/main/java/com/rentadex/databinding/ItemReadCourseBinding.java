/*
 * Turns the item_read_course layout, rooted in a ShadowLayout, into an object holding typed
 * references to a ConstraintLayout, an image and four text views. Both inflate overloads end in
 * bind, which also takes a root inflated elsewhere. bind searches for the six children in field
 * order and throws at the first absent one, naming its id.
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
import com.lihang.ShadowLayout;

public final class ItemReadCourseBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRead;

  @NonNull
  public final ImageView ivLeRead;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvReadDays;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvReadTitle;

  /**
   * Private, so every instance comes from bind with all six views found.
   */
  private ItemReadCourseBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout constraintRead, @NonNull ImageView ivLeRead,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvReadDays, @NonNull TextView tvReadStatus,
      @NonNull TextView tvReadTitle) {
    this.rootView = rootView;
    this.constraintRead = constraintRead;
    this.ivLeRead = ivLeRead;
    this.tvPeopleNum = tvPeopleNum;
    this.tvReadDays = tvReadDays;
    this.tvReadStatus = tvReadStatus;
    this.tvReadTitle = tvReadTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_read_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks on null, so when several views are absent only the
    // earliest, e.g. constraint_read before iv_leRead, is reported.
    missingId: {
      id = R.id.constraint_read;
      ConstraintLayout constraintRead = ViewBindings.findChildViewById(rootView, id);
      if (constraintRead == null) {
        break missingId;
      }

      id = R.id.iv_leRead;
      ImageView ivLeRead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeRead == null) {
        break missingId;
      }

      id = R.id.tv_peopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_readDays;
      TextView tvReadDays = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDays == null) {
        break missingId;
      }

      id = R.id.tv_readStatus;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_readTitle;
      TextView tvReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTitle == null) {
        break missingId;
      }

      // Requires the root to be a ShadowLayout; another root type throws ClassCastException.
      return new ItemReadCourseBinding((ShadowLayout) rootView, constraintRead, ivLeRead,
          tvPeopleNum, tvReadDays, tvReadStatus, tvReadTitle);
    }
    // getResourceName converts the failing id to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
