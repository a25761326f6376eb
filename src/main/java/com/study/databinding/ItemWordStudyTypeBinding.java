/*
 * Binds the item_word_study_type layout to a LinearLayout root and two text views. bind finds
 * tv_type and tv_typeStatus beneath the root and throws with the first missing id's name. It then
 * reuses the root itself as linearType, so only the two text views are searched for.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemWordStudyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeStatus;

  private ItemWordStudyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearType, @NonNull TextView tvType, @NonNull TextView tvTypeStatus) {
    this.rootView = rootView;
    this.linearType = linearType;
    this.tvType = tvType;
    this.tvTypeStatus = tvTypeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordStudyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_study_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordStudyTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id tracks the current lookup so that the code after the block can name whichever child was
      // absent.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_typeStatus;
      TextView tvTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStatus == null) {
        break missingId;
      }

      // linearType and getRoot() are the same object, so changes made through one show through the
      // other.
      LinearLayout linearType = (LinearLayout) rootView;

      return new ItemWordStudyTypeBinding((LinearLayout) rootView, linearType, tvType,
          tvTypeStatus);
    }
    // Reached only through a break; the full resource name of id, such as that of tv_typeStatus,
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
