/*
 * Turns the item_pad_words layout, rooted in a LinearLayout, into an object holding typed
 * references to four text views and to the root, once as rootView and once as mWords. Both inflate
 * overloads end in bind, and bind also accepts a root inflated elsewhere. A missing text view
 * makes bind throw with that view's resource name.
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

public final class ItemPadWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout mWords;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvHearRightTimes;

  @NonNull
  public final TextView tvWriteRightTimes;

  private ItemPadWordsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mWords,
      @NonNull TextView tvChinese, @NonNull TextView tvEnglish,
      @NonNull TextView tvHearRightTimes, @NonNull TextView tvWriteRightTimes) {
    this.rootView = rootView;
    this.mWords = mWords;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvHearRightTimes = tvHearRightTimes;
    this.tvWriteRightTimes = tvWriteRightTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is done separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pad_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadWordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast before id is first set; the cast cannot break out, so by the time any
      // break happens id has already been assigned.
      LinearLayout mWords = (LinearLayout) rootView;

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // Order matters only for the message: if both tv_hearRightTimes and tv_writeRightTimes are
      // absent, the error names tv_hearRightTimes.
      id = R.id.tv_hearRightTimes;
      TextView tvHearRightTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvHearRightTimes == null) {
        break missingId;
      }

      id = R.id.tv_writeRightTimes;
      TextView tvWriteRightTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteRightTimes == null) {
        break missingId;
      }

      return new ItemPadWordsBinding((LinearLayout) rootView, mWords, tvChinese, tvEnglish,
          tvHearRightTimes, tvWriteRightTimes);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
