/*
 * Binds the choose_detail_un_select_tab layout, a LinearLayout holding two TextViews, to typed
 * fields. Control runs one way: inflate creates the views and can add them to a parent, then bind
 * looks up each required child and builds the instance. bind throws if any child is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ChooseDetailUnSelectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unSelectTabNum;

  @NonNull
  public final TextView unSelectTabTitle;

  private ChooseDetailUnSelectTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unSelectTabNum, @NonNull TextView unSelectTabTitle) {
    this.rootView = rootView;
    this.unSelectTabNum = unSelectTabNum;
    this.unSelectTabTitle = unSelectTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDetailUnSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDetailUnSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_detail_un_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDetailUnSelectTabBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.un_select_tab_num;
      TextView unSelectTabNum = ViewBindings.findChildViewById(rootView, id);
      if (unSelectTabNum == null) {
        break missingId;
      }

      id = R.id.un_select_tab_title;
      TextView unSelectTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (unSelectTabTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new ChooseDetailUnSelectTabBinding((LinearLayout) rootView, unSelectTabNum,
          unSelectTabTitle);
    }
    // id is reassigned before each lookup, so it still holds un_select_tab_title if that second
    // search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
