/*
 * Binds the item_word_study_list layout to final typed fields: a ConstraintLayout root holding a
 * check box, two image views, a RecyclerView and four text views. The inflate overloads build the
 * tree and pass it to bind. bind looks each child up by id, stops at the first one that is absent
 * and throws with its resource name. A successful bind fills every field once, and nothing in the
 * object changes afterwards.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemWordStudyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbWordStatus;

  @NonNull
  public final ImageView ivVoiceWord;

  @NonNull
  public final ImageView ivVoiceWord1;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvPronunciation;

  @NonNull
  public final TextView tvPronunciation1;

  @NonNull
  public final TextView tvWordChinese;

  @NonNull
  public final TextView tvWordName;

  /**
   * All eight children arrive already checked as non-null by bind, so the constructor only stores
   * them.
   */
  private ItemWordStudyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbWordStatus, @NonNull ImageView ivVoiceWord,
      @NonNull ImageView ivVoiceWord1, @NonNull RecyclerView rvStatus,
      @NonNull TextView tvPronunciation, @NonNull TextView tvPronunciation1,
      @NonNull TextView tvWordChinese, @NonNull TextView tvWordName) {
    this.rootView = rootView;
    this.cbWordStatus = cbWordStatus;
    this.ivVoiceWord = ivVoiceWord;
    this.ivVoiceWord1 = ivVoiceWord1;
    this.rvStatus = rvStatus;
    this.tvPronunciation = tvPronunciation;
    this.tvPronunciation1 = tvPronunciation1;
    this.tvWordChinese = tvWordChinese;
    this.tvWordName = tvWordName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the result the inflated root; when attachToParent is set, the root is added
    // to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_word_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordStudyListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. The lookups
    // run in a fixed order and only the first missing child is reported: if both rv_status and
    // tv_wordName are absent, the message names rv_status.
    missingId: {
      id = R.id.cb_wordStatus;
      CheckBox cbWordStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbWordStatus == null) {
        break missingId;
      }

      id = R.id.iv_voiceWord;
      ImageView ivVoiceWord = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceWord == null) {
        break missingId;
      }

      id = R.id.iv_voiceWord1;
      ImageView ivVoiceWord1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceWord1 == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_pronunciation;
      TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation == null) {
        break missingId;
      }

      id = R.id.tv_pronunciation1;
      TextView tvPronunciation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPronunciation1 == null) {
        break missingId;
      }

      id = R.id.tv_wordChinese;
      TextView tvWordChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvWordChinese == null) {
        break missingId;
      }

      id = R.id.tv_wordName;
      TextView tvWordName = ViewBindings.findChildViewById(rootView, id);
      if (tvWordName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new ItemWordStudyListBinding((ConstraintLayout) rootView, cbWordStatus, ivVoiceWord,
          ivVoiceWord1, rvStatus, tvPronunciation, tvPronunciation1, tvWordChinese, tvWordName);
    }
    // getResourceName returns the full package:id/name form, so the message reads like Missing
    // required view with ID: <package>:id/tv_wordName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
