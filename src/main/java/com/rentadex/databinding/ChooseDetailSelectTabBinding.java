/*
 * Binds the choose_detail_select_tab layout, rooted in a LinearLayout, so callers reach its two
 * TextViews through fields rather than repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by ID and is the only caller of the private
 * constructor, so a built instance holds non-null views.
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

public final class ChooseDetailSelectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectTabNum;

  @NonNull
  public final TextView selectTabTitle;

  private ChooseDetailSelectTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectTabNum, @NonNull TextView selectTabTitle) {
    this.rootView = rootView;
    this.selectTabNum = selectTabNum;
    this.selectTabTitle = selectTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDetailSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDetailSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in while attaching is left false, so the inflater sizes the root's
    // layout params for that parent and the next step does the add. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.choose_detail_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDetailSelectTabBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.select_tab_num;
      TextView selectTabNum = ViewBindings.findChildViewById(rootView, id);
      if (selectTabNum == null) {
        break missingId;
      }

      id = R.id.select_tab_title;
      TextView selectTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTabTitle == null) {
        break missingId;
      }

      return new ChooseDetailSelectTabBinding((LinearLayout) rootView, selectTabNum,
          selectTabTitle);
    }
    // id still holds the value from the failed step, so it names the missing view. For example, it
    // names select_tab_title when only select_tab_num was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
