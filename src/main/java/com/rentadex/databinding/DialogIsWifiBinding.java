/*
 * Wraps the dialog_is_wifi layout so callers reach its seven child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every required child and fails fast with the resource name of the first one
 * absent. bind can also be called directly on a tree inflated elsewhere.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogIsWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baomingTitle;

  @NonNull
  public final CheckBox checkdNoTips;

  @NonNull
  public final TextView continueOpen;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView openWifi;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private DialogIsWifiBinding(@NonNull RelativeLayout rootView, @NonNull TextView baomingTitle,
      @NonNull CheckBox checkdNoTips, @NonNull TextView continueOpen,
      @NonNull LinearLayout linearLayout1, @NonNull TextView openWifi, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.baomingTitle = baomingTitle;
    this.checkdNoTips = checkdNoTips;
    this.continueOpen = continueOpen;
    this.linearLayout1 = linearLayout1;
    this.openWifi = openWifi;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root itself, since LayoutInflater
    // would return parent on true, while a non-null parent still supplies layout params. Attaching
    // is done explicitly afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_is_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsWifiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order. For example, if checkd_no_tips is absent, id holds R.id.checkd_no_tips
    // and baoming_title was already found.
    missingId: {
      id = R.id.baoming_title;
      TextView baomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (baomingTitle == null) {
        break missingId;
      }

      id = R.id.checkd_no_tips;
      CheckBox checkdNoTips = ViewBindings.findChildViewById(rootView, id);
      if (checkdNoTips == null) {
        break missingId;
      }

      id = R.id.continue_open;
      TextView continueOpen = ViewBindings.findChildViewById(rootView, id);
      if (continueOpen == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.open_wifi;
      TextView openWifi = ViewBindings.findChildViewById(rootView, id);
      if (openWifi == null) {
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

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new DialogIsWifiBinding((RelativeLayout) rootView, baomingTitle, checkdNoTips,
          continueOpen, linearLayout1, openWifi, textView5, textView6);
    }
    // getResourceName yields the full package:type/entry name, so the exception message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
