/*
 * Binds the dialog_shengji layout. Inflate builds the view tree, and bind resolves nine children,
 * eight TextViews and one LinearLayout, in a fixed order before wrapping them with the
 * RelativeLayout root. A missing child stops the lookups and raises NullPointerException with the
 * resource name of that id, so a returned binding always has every field set.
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

public final class DialogShengjiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All the gx_ fields are plain TextViews; this binding attaches no click or text handling to
   * them, so callers must do it.
   */
  @NonNull
  public final TextView gxContant;

  @NonNull
  public final TextView gxNo;

  @NonNull
  public final TextView gxSize;

  @NonNull
  public final TextView gxTitle;

  @NonNull
  public final TextView gxVersion;

  @NonNull
  public final TextView gxYes;

  /**
   * Typed LinearLayout, the only child this binding exposes that is not a TextView.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private DialogShengjiBinding(@NonNull RelativeLayout rootView, @NonNull TextView gxContant,
      @NonNull TextView gxNo, @NonNull TextView gxSize, @NonNull TextView gxTitle,
      @NonNull TextView gxVersion, @NonNull TextView gxYes, @NonNull LinearLayout linearLayout1,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.gxContant = gxContant;
    this.gxNo = gxNo;
    this.gxSize = gxSize;
    this.gxTitle = gxTitle;
    this.gxVersion = gxVersion;
    this.gxYes = gxYes;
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
  public static DialogShengjiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here; attaching happens separately so that the same
    // bind path serves both cases.
    View root = inflater.inflate(R.layout.dialog_shengji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogShengjiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups go from gx_contant to textView6; changing this order changes which id is reported
      // when several are absent.
      id = R.id.gx_contant;
      TextView gxContant = ViewBindings.findChildViewById(rootView, id);
      if (gxContant == null) {
        break missingId;
      }

      id = R.id.gx_no;
      TextView gxNo = ViewBindings.findChildViewById(rootView, id);
      if (gxNo == null) {
        break missingId;
      }

      id = R.id.gx_size;
      TextView gxSize = ViewBindings.findChildViewById(rootView, id);
      if (gxSize == null) {
        break missingId;
      }

      id = R.id.gx_title;
      TextView gxTitle = ViewBindings.findChildViewById(rootView, id);
      if (gxTitle == null) {
        break missingId;
      }

      id = R.id.gx_version;
      TextView gxVersion = ViewBindings.findChildViewById(rootView, id);
      if (gxVersion == null) {
        break missingId;
      }

      id = R.id.gx_yes;
      TextView gxYes = ViewBindings.findChildViewById(rootView, id);
      if (gxYes == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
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

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new DialogShengjiBinding((RelativeLayout) rootView, gxContant, gxNo, gxSize, gxTitle,
          gxVersion, gxYes, linearLayout1, textView5, textView6);
    }
    // id holds the failing lookup, for example gx_yes if the five ids before it were found. The
    // message joins the fixed prefix with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
