/*
 * Binds the dialog_baoming layout, a RelativeLayout containing a title, description, tips, two
 * answer texts, two further text views and an inner LinearLayout, to eight typed final fields.
 * Callers inflate the layout, optionally adding it to a parent, or bind an existing root. bind
 * looks up every child by id before constructing the binding, so a returned instance never holds a
 * null field.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogBaomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baomingDesc;

  @NonNull
  public final TextView baomingTips;

  @NonNull
  public final TextView baomingTitle;

  @NonNull
  public final TextView bmNo;

  @NonNull
  public final TextView bmYes;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private DialogBaomingBinding(@NonNull RelativeLayout rootView, @NonNull TextView baomingDesc,
      @NonNull TextView baomingTips, @NonNull TextView baomingTitle, @NonNull TextView bmNo,
      @NonNull TextView bmYes, @NonNull LinearLayout linearLayout1, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.baomingDesc = baomingDesc;
    this.baomingTips = baomingTips;
    this.baomingTitle = baomingTitle;
    this.bmNo = bmNo;
    this.bmYes = bmYes;
    this.linearLayout1 = linearLayout1;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the dialog's own root, which bind then
    // casts; attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.dialog_baoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaomingBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // The eight lookups run in a fixed order and stop at the first miss. For example, if bm_no is
    // absent, baoming_desc, baoming_tips and baoming_title are found, the break happens with id
    // equal to R.id.bm_no, the error names bm_no, and bm_yes through textView6 are never checked.
    missingId: {
      id = R.id.baoming_desc;
      TextView baomingDesc = ViewBindings.findChildViewById(rootView, id);
      if (baomingDesc == null) {
        break missingId;
      }

      id = R.id.baoming_tips;
      TextView baomingTips = ViewBindings.findChildViewById(rootView, id);
      if (baomingTips == null) {
        break missingId;
      }

      id = R.id.baoming_title;
      TextView baomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (baomingTitle == null) {
        break missingId;
      }

      id = R.id.bm_no;
      TextView bmNo = ViewBindings.findChildViewById(rootView, id);
      if (bmNo == null) {
        break missingId;
      }

      id = R.id.bm_yes;
      TextView bmYes = ViewBindings.findChildViewById(rootView, id);
      if (bmYes == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      // Unlike the others, this child is typed LinearLayout; since the generic lookup is cast on
      // assignment, a view of another class under this id throws ClassCastException rather than
      // breaking to the error below.
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type.
      return new DialogBaomingBinding((RelativeLayout) rootView, baomingDesc, baomingTips,
          baomingTitle, bmNo, bmYes, linearLayout1, textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
