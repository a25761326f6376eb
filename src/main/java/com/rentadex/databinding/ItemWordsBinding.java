/*
 * Binds the item_words layout, whose LinearLayout root is also published as mWords, with four
 * TextViews found by id. inflate builds the tree and passes it to bind. bind casts the root first
 * and then looks up tv_chinese, tv_english, tv_hearRightTimes and tv_writeRightTimes in order,
 * throwing a NullPointerException that names the first one absent. rootView and mWords always
 * refer to the same object.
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

public final class ItemWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view again, reachable here or through getRoot.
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

  private ItemWordsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mWords,
      @NonNull TextView tvChinese, @NonNull TextView tvEnglish, @NonNull TextView tvHearRightTimes,
      @NonNull TextView tvWriteRightTimes) {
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
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params only. The root is attached by addView when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks from this block to the throw below, and id then holds the id that
    // was not found.
    missingId: {
      // The root is cast before any lookup, because the child search skips rootView. A
      // non-LinearLayout root throws ClassCastException here, before any id has been assigned.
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

      // All four TextViews were found. The root is passed twice, as rootView and as mWords.
      return new ItemWordsBinding((LinearLayout) rootView, mWords, tvChinese, tvEnglish,
          tvHearRightTimes, tvWriteRightTimes);
    }
    // For example, if tv_hearRightTimes is absent, the first two lookups pass and id equals
    // R.id.tv_hearRightTimes, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
