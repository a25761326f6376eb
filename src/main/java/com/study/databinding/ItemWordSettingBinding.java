/*
 * Wraps the item_word_setting layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * checks that tv_text exists beneath the root and throws with that id's resource name if it does
 * not; otherwise it builds the object, whose fields then never change. The root must be a
 * ConstraintLayout, and constraintSetting holds that same root object.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemWordSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSetting;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ItemWordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSetting, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.constraintSetting = constraintSetting;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters, while false keeps the
    // returned view the inflated root rather than the parent, so attaching is done by hand below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_word_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // No lookup here: this is the root itself, so getRoot() and constraintSetting return the
      // same object.
      ConstraintLayout constraintSetting = (ConstraintLayout) rootView;

      return new ItemWordSettingBinding((ConstraintLayout) rootView, constraintSetting, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
