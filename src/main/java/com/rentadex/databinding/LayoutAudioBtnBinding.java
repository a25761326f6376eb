/*
 * Binds the layout_audio_btn layout, a ConstraintLayout root holding a CheckBox, a TextView and
 * two ImageViews, all required. Control runs from either inflate method into bind, which looks up
 * the four children by id in order, then casts the root and constructs the holder. A holder is
 * only ever created with every field non-null, so code using it needs no null checks on these
 * views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutAudioBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox englishEnglieRecord;

  @NonNull
  public final TextView englishEnglieText;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  private LayoutAudioBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox englishEnglieRecord, @NonNull TextView englishEnglieText,
      @NonNull ImageView ivWave1, @NonNull ImageView ivWave2) {
    this.rootView = rootView;
    this.englishEnglieRecord = englishEnglieRecord;
    this.englishEnglieText = englishEnglieText;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take its layout parameters from
    // that parent even when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_audio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBtnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The id variable is reassigned before each lookup so that, after a break, it still holds
      // the id that failed. For example, a layout lacking both iv_wave1 and iv_wave2 reports
      // iv_wave1.
      id = R.id.english_englie_record;
      CheckBox englishEnglieRecord = ViewBindings.findChildViewById(rootView, id);
      if (englishEnglieRecord == null) {
        break missingId;
      }

      id = R.id.english_englie_text;
      TextView englishEnglieText = ViewBindings.findChildViewById(rootView, id);
      if (englishEnglieText == null) {
        break missingId;
      }

      id = R.id.iv_wave1;
      ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.iv_wave2;
      ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave2 == null) {
        break missingId;
      }

      return new LayoutAudioBtnBinding((ConstraintLayout) rootView, englishEnglieRecord,
          englishEnglieText, ivWave1, ivWave2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
