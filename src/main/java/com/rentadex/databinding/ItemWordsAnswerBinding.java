/*
 * Binds a one-answer layout whose root is a RadioGroup holding a single RadioButton, and exposes
 * that button as a typed field. inflate forwards to bind, which throws naming rb_wordsAnswer if
 * the button is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemWordsAnswerBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbWordsAnswer;

  private ItemWordsAnswerBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbWordsAnswer) {
    this.rootView = rootView;
    this.rbWordsAnswer = rbWordsAnswer;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_words_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_wordsAnswer;
      RadioButton rbWordsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rbWordsAnswer == null) {
        break missingId;
      }

      // The root is cast to RadioGroup, so bind accepts only a root of that class. rbWordsAnswer
      // is searched below the root and is never matched against the root itself.
      return new ItemWordsAnswerBinding((RadioGroup) rootView, rbWordsAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
