/*
 * Binds layout_choose_class and exposes its two TextViews, with the RelativeLayout root also
 * serving as the relayout1 field. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up both text views and, if either is absent, throws with the missing id's name.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutChooseClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout relayout1;

  @NonNull
  public final TextView tvChooseCut;

  @NonNull
  public final TextView tvChooseText;

  private LayoutChooseClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relayout1, @NonNull TextView tvChooseCut,
      @NonNull TextView tvChooseText) {
    this.rootView = rootView;
    this.relayout1 = relayout1;
    this.tvChooseCut = tvChooseCut;
    this.tvChooseText = tvChooseText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root. addView below attaches it only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_choose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseClassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // No lookup is done for relayout1, so it can never trigger the missing-view error; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relayout1 = (RelativeLayout) rootView;

      id = R.id.tv_choose_cut;
      TextView tvChooseCut = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCut == null) {
        break missingId;
      }

      id = R.id.tv_choose_text;
      TextView tvChooseText = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseText == null) {
        break missingId;
      }

      return new LayoutChooseClassBinding((RelativeLayout) rootView, relayout1, tvChooseCut,
          tvChooseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
