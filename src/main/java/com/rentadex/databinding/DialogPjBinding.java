/*
 * Wraps the dialog_pj layout, whose root is an AutoRelativeLayout, and exposes thirteen
 * descendants: two check boxes, five text views, an edit text, three AutoLinearLayouts and two
 * further AutoRelativeLayouts. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks every id up through com.rentadex.R in a fixed order and constructs the object only
 * when all of them are present; the first absent id ends in a NullPointerException naming it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogPjBinding implements ViewBinding {
  /**
   * Typed as AutoRelativeLayout rather than a framework layout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxHua;

  @NonNull
  public final CheckBox checkboxZan;

  @NonNull
  public final TextView chooseNo;

  @NonNull
  public final TextView chooseYes;

  @NonNull
  public final AutoRelativeLayout huaLayout;

  @NonNull
  public final AutoLinearLayout linearLayout1;

  @NonNull
  public final AutoLinearLayout ll1;

  @NonNull
  public final AutoLinearLayout pjLayout;

  /**
   * Typed as EditText, so callers can read and edit the text the user enters without casting.
   */
  @NonNull
  public final EditText pjText;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AutoRelativeLayout zanLayout;

  /**
   * Private. Each argument has been found and null-checked by bind, which is the only caller.
   */
  private DialogPjBinding(@NonNull AutoRelativeLayout rootView, @NonNull CheckBox checkboxHua,
      @NonNull CheckBox checkboxZan, @NonNull TextView chooseNo, @NonNull TextView chooseYes,
      @NonNull AutoRelativeLayout huaLayout, @NonNull AutoLinearLayout linearLayout1,
      @NonNull AutoLinearLayout ll1, @NonNull AutoLinearLayout pjLayout, @NonNull EditText pjText,
      @NonNull TextView textView20, @NonNull TextView textView6, @NonNull TextView tv1,
      @NonNull AutoRelativeLayout zanLayout) {
    this.rootView = rootView;
    this.checkboxHua = checkboxHua;
    this.checkboxZan = checkboxZan;
    this.chooseNo = chooseNo;
    this.chooseYes = chooseYes;
    this.huaLayout = huaLayout;
    this.linearLayout1 = linearLayout1;
    this.ll1 = ll1;
    this.pjLayout = pjLayout;
    this.pjText = pjText;
    this.textView20 = textView20;
    this.textView6 = textView6;
    this.tv1 = tv1;
    this.zanLayout = zanLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only informs the root's layout params. With true the root
   * is added by addView, which requires parent to be non-null.
   */
  @NonNull
  public static DialogPjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first missing id in lookup order. For example, a layout lacking both pj_text and
   * tv1 fails on R.id.pj_text, because pj_text is checked five steps before tv1.
   */
  @NonNull
  public static DialogPjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_hua;
      // The view's class is fixed by the variable it is assigned to. If a view with this id exists
      // but is not a CheckBox, the assignment throws ClassCastException instead of breaking out.
      CheckBox checkboxHua = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHua == null) {
        break missingId;
      }

      id = R.id.checkbox_zan;
      CheckBox checkboxZan = ViewBindings.findChildViewById(rootView, id);
      if (checkboxZan == null) {
        break missingId;
      }

      id = R.id.choose_no;
      TextView chooseNo = ViewBindings.findChildViewById(rootView, id);
      if (chooseNo == null) {
        break missingId;
      }

      id = R.id.choose_yes;
      TextView chooseYes = ViewBindings.findChildViewById(rootView, id);
      if (chooseYes == null) {
        break missingId;
      }

      id = R.id.hua_layout;
      AutoRelativeLayout huaLayout = ViewBindings.findChildViewById(rootView, id);
      if (huaLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      AutoLinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      AutoLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.pj_layout;
      AutoLinearLayout pjLayout = ViewBindings.findChildViewById(rootView, id);
      if (pjLayout == null) {
        break missingId;
      }

      id = R.id.pj_text;
      // As with the other lookups, a plain TextView at pj_text would fail the assignment with
      // ClassCastException, since EditText is required.
      EditText pjText = ViewBindings.findChildViewById(rootView, id);
      if (pjText == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      AutoRelativeLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed. The root must be an AutoRelativeLayout or
      // the cast throws ClassCastException.
      return new DialogPjBinding((AutoRelativeLayout) rootView, checkboxHua, checkboxZan, chooseNo,
          chooseYes, huaLayout, linearLayout1, ll1, pjLayout, pjText, textView20, textView6, tv1,
          zanLayout);
    }
    // The message uses the resource name for the id that was last assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
