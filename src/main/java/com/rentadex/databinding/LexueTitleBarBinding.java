/*
 * Binds the lexue_title_bar layout, whose root is a RelativeLayout, to five required child views
 * held in final public fields. Either inflate method builds the view tree and hands it to bind.
 * bind looks up each child in turn, fails on the first one missing, and only calls the private
 * constructor when all five are found.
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

public final class LexueTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lexueTitleImgSignIn;

  @NonNull
  public final LinearLayout lexueTitleLayoutNotice;

  @NonNull
  public final LinearLayout lexueTitleLayoutSignIn;

  @NonNull
  public final TextView lexueTitleTextSignIn;

  @NonNull
  public final TextView textView49;

  private LexueTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lexueTitleImgSignIn, @NonNull LinearLayout lexueTitleLayoutNotice,
      @NonNull LinearLayout lexueTitleLayoutSignIn, @NonNull TextView lexueTitleTextSignIn,
      @NonNull TextView textView49) {
    this.rootView = rootView;
    this.lexueTitleImgSignIn = lexueTitleImgSignIn;
    this.lexueTitleLayoutNotice = lexueTitleLayoutNotice;
    this.lexueTitleLayoutSignIn = lexueTitleLayoutSignIn;
    this.lexueTitleTextSignIn = lexueTitleTextSignIn;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LexueTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LexueTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create matching layout params. Attaching happens in the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lexue_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LexueTitleBarBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that the error after the labeled block can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.lexue_title_img_sign_in;
      ImageView lexueTitleImgSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lexueTitleImgSignIn == null) {
        break missingId;
      }

      id = R.id.lexue_title_layout_notice;
      LinearLayout lexueTitleLayoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (lexueTitleLayoutNotice == null) {
        break missingId;
      }

      id = R.id.lexue_title_layout_sign_in;
      LinearLayout lexueTitleLayoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lexueTitleLayoutSignIn == null) {
        break missingId;
      }

      id = R.id.lexue_title_text_sign_in;
      TextView lexueTitleTextSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lexueTitleTextSignIn == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new LexueTitleBarBinding((RelativeLayout) rootView, lexueTitleImgSignIn,
          lexueTitleLayoutNotice, lexueTitleLayoutSignIn, lexueTitleTextSignIn, textView49);
    }
    // If only textView49 is absent, the first four lookups pass, id is left at R.id.textView49,
    // and the message ends with id/textView49.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
