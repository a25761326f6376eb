/*
 * Binds the dialog_sex layout. Inflate builds the tree, and bind checks nine children one by one
 * in the order they are declared and wraps them with the LinearLayout root. It fails with
 * NullPointerException at the first absent id. The radio group and its three radio buttons are
 * exposed as separate fields; the layout decides which group each button belongs to, and nothing
 * here checks it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogSexBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose covariant return type spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseNo;

  @NonNull
  public final TextView chooseYes;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioButton rbSecret;

  /**
   * Looked up separately from rbBoy, rbGirl and rbSecret, so finding a button does not prove it
   * sits inside this group.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView6;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded.
   */
  private DialogSexBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseNo,
      @NonNull TextView chooseYes, @NonNull LinearLayout linearLayout1,
      @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl, @NonNull RadioButton rbSecret,
      @NonNull RadioGroup rgSex, @NonNull TextView textView20, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.chooseNo = chooseNo;
    this.chooseYes = chooseYes;
    this.linearLayout1 = linearLayout1;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rbSecret = rbSecret;
    this.rgSex = rgSex;
    this.textView20 = textView20;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters for the root from
    // the parent. With the one-argument inflate, parent is null and no parameters are made.
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rb_secret;
      RadioButton rbSecret = ViewBindings.findChildViewById(rootView, id);
      if (rbSecret == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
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

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSexBinding((LinearLayout) rootView, chooseNo, chooseYes, linearLayout1,
          rbBoy, rbGirl, rbSecret, rgSex, textView20, textView6);
    }
    // Runs only after a break; id names the first lookup that returned null, for example rg_sex
    // when all the views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
