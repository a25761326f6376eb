/*
 * Holds typed references to the views of the layout_word_list_empty layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id,
 * throws if one is missing, and stores the views in final fields through the private constructor.
 * The top ConstraintLayout doubles as constraintEmpty and is what getRoot returns.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

@SuppressWarnings("all")
public final class LayoutWordListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up as a child: bind casts the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvGoWord;

  @NonNull
  public final TextView tvRemind;

  private LayoutWordListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEmpty, @NonNull ImageView ivEmpty,
      @NonNull TextView tvGoWord, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.ivEmpty = ivEmpty;
    this.tvGoWord = tvGoWord;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout parameters are resolved against it.
    // Attaching is done by hand below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_word_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException.
      ConstraintLayout constraintEmpty = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goWord;
      TextView tvGoWord = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWord == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new LayoutWordListEmptyBinding((ConstraintLayout) rootView, constraintEmpty, ivEmpty,
          tvGoWord, tvRemind);
    }
    // Example: if tv_goWord is absent, id still holds R.id.tv_goWord, so the message ends with a
    // name of the form package:id/tv_goWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
