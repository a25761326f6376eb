/*
 * Wraps one inflated dialog layout in an object whose final fields hold its child views, each
 * found once by id so callers avoid repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. Bind looks up every required child in a fixed order and creates the
 * instance through the private constructor. getRoot returns the same RelativeLayout that bind
 * received.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.view.EditTextWithDel;

public final class DialogShitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithDel edtName;

  @NonNull
  public final EditTextWithDel edtPhone;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ImageView stClose;

  @NonNull
  public final TextView stPost;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView warn1;

  @NonNull
  public final TextView warn2;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private DialogShitingBinding(@NonNull RelativeLayout rootView, @NonNull EditTextWithDel edtName,
      @NonNull EditTextWithDel edtPhone, @NonNull LinearLayout linearLayout8,
      @NonNull ImageView stClose, @NonNull TextView stPost, @NonNull TextView textView20,
      @NonNull TextView warn1, @NonNull TextView warn2) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.linearLayout8 = linearLayout8;
    this.stClose = stClose;
    this.stPost = stPost;
    this.textView20 = textView20;
    this.warn1 = warn1;
    this.warn2 = warn2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and the explicit addView below does the attaching, so the root passed to bind
    // is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_shiting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShitingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if edt_name and edt_phone exist but linearLayout8 does not, the block exits with id
    // equal to R.id.linearLayout8 and the later views are never searched.
    missingId: {
      id = R.id.edt_name;
      EditTextWithDel edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditTextWithDel edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.st_close;
      ImageView stClose = ViewBindings.findChildViewById(rootView, id);
      if (stClose == null) {
        break missingId;
      }

      id = R.id.st_post;
      TextView stPost = ViewBindings.findChildViewById(rootView, id);
      if (stPost == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.warn1;
      TextView warn1 = ViewBindings.findChildViewById(rootView, id);
      if (warn1 == null) {
        break missingId;
      }

      id = R.id.warn2;
      TextView warn2 = ViewBindings.findChildViewById(rootView, id);
      if (warn2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when every child was found.
      return new DialogShitingBinding((RelativeLayout) rootView, edtName, edtPhone, linearLayout8,
          stClose, stPost, textView20, warn1, warn2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
