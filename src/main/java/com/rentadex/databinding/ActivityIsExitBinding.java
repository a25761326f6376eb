/*
 * Gives typed access to the nine child views of the activity_is_exit layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves each child by id in a fixed order and, only
 * if all are found, hands them to the private constructor. The first missing id ends the search
 * with a NullPointerException that names that resource. The fields are final, so a binding does
 * not change after creation.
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

public final class ActivityIsExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baomingTips;

  @NonNull
  public final TextView exitDesc;

  @NonNull
  public final TextView exitNo;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView exitYes;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Found by a lookup below the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeIsExit;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so every instance comes through bind, which checks each argument for null before
   * calling here.
   */
  private ActivityIsExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView baomingTips,
      @NonNull TextView exitDesc, @NonNull TextView exitNo, @NonNull TextView exitTitle,
      @NonNull TextView exitYes, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout relativeIsExit, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.baomingTips = baomingTips;
    this.exitDesc = exitDesc;
    this.exitNo = exitNo;
    this.exitTitle = exitTitle;
    this.exitYes = exitYes;
    this.linearLayout1 = linearLayout1;
    this.relativeIsExit = relativeIsExit;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_is_exit, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent when attachToParent is true; otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsExitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.baoming_tips;
      TextView baomingTips = ViewBindings.findChildViewById(rootView, id);
      if (baomingTips == null) {
        break missingId;
      }

      id = R.id.exit_desc;
      TextView exitDesc = ViewBindings.findChildViewById(rootView, id);
      if (exitDesc == null) {
        break missingId;
      }

      id = R.id.exit_no;
      TextView exitNo = ViewBindings.findChildViewById(rootView, id);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exit_title;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.exit_yes;
      TextView exitYes = ViewBindings.findChildViewById(rootView, id);
      if (exitYes == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.relative_isExit;
      // If a view with this id exists but is not a RelativeLayout, the implicit cast on assignment
      // throws ClassCastException instead of taking the missing-id path.
      RelativeLayout relativeIsExit = ViewBindings.findChildViewById(rootView, id);
      if (relativeIsExit == null) {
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

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityIsExitBinding((RelativeLayout) rootView, baomingTips, exitDesc, exitNo,
          exitTitle, exitYes, linearLayout1, relativeIsExit, textView5, textView6);
    }
    // Example: with exit_title absent, the baoming_tips, exit_desc and exit_no lookups succeed, id
    // becomes R.id.exit_title, and getResourceName turns it into the package:type/entry string
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
