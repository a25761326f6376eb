/*
 * Binds the dialog_update_grade_choose_grade layout, a RelativeLayout root holding a ListView, to
 * typed fields. The inflate overloads hand the new root to bind. bind either returns a binding
 * whose chooseGradeListView is non-null or throws a NullPointerException naming the missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogUpdateGradeChooseGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView chooseGradeListView;

  private DialogUpdateGradeChooseGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView chooseGradeListView) {
    this.rootView = rootView;
    this.chooseGradeListView = chooseGradeListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGradeChooseGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGradeChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout params that match it; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_update_grade_choose_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGradeChooseGradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.choose_grade_list_view;
      ListView chooseGradeListView = ViewBindings.findChildViewById(rootView, R.id.choose_grade_list_view);
      if (chooseGradeListView == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind also fails, with a ClassCastException, on a view
      // whose root is some other type.
      return new DialogUpdateGradeChooseGradeBinding((RelativeLayout) rootView, chooseGradeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
