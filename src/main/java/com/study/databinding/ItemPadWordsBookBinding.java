/*
 * Binds the item_pad_words_book layout, a ConstraintLayout root, to eleven typed child fields: a
 * CheckBox, two ImageViews, a LinearLayout, six TextViews and two plain Views. inflate always
 * inflates detached and then attaches by hand if asked. Both overloads end in bind, which is also
 * the entry point for a view inflated elsewhere. bind resolves the children one by one and returns
 * only when all eleven are found, so no field of a built binding is null.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemPadWordsBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbEnglish;

  @NonNull
  public final ImageView ivVoiceSentence;

  @NonNull
  public final ImageView ivVoiceWord;

  @NonNull
  public final LinearLayout linearSentence;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvLookChinese;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvTime;

  /**
   * viewEnd and viewStart are typed as plain View, so any widget with ids view_end and view_start
   * satisfies bind.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  private ItemPadWordsBookBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbEnglish,
      @NonNull ImageView ivVoiceSentence, @NonNull ImageView ivVoiceWord,
      @NonNull LinearLayout linearSentence, @NonNull TextView tvChinese,
      @NonNull TextView tvLookChinese, @NonNull TextView tvPhonetic, @NonNull TextView tvSentence,
      @NonNull TextView tvTime, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.cbEnglish = cbEnglish;
    this.ivVoiceSentence = ivVoiceSentence;
    this.ivVoiceWord = ivVoiceWord;
    this.linearSentence = linearSentence;
    this.tvChinese = tvChinese;
    this.tvLookChinese = tvLookChinese;
    this.tvPhonetic = tvPhonetic;
    this.tvSentence = tvSentence;
    this.tvTime = tvTime;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadWordsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadWordsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater derive LayoutParams from the
    // parent without attaching. Attachment happens below, so the same root is returned either way.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_pad_words_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadWordsBookBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read after the labeled block, so the error names
    // whichever child failed first. The lookups run in a fixed order, so if tv_time and view_end
    // were both absent, the message would name tv_time.
    int id;
    missingId: {
      id = R.id.cb_english;
      // findChildViewById returns a generic type, so a view with the right id but the wrong class
      // fails with ClassCastException at this assignment rather than reaching the null check.
      CheckBox cbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cbEnglish == null) {
        break missingId;
      }

      id = R.id.iv_voiceSentence;
      ImageView ivVoiceSentence = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSentence == null) {
        break missingId;
      }

      id = R.id.iv_voiceWord;
      ImageView ivVoiceWord = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceWord == null) {
        break missingId;
      }

      id = R.id.linear_sentence;
      LinearLayout linearSentence = ViewBindings.findChildViewById(rootView, id);
      if (linearSentence == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_lookChinese;
      TextView tvLookChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvLookChinese == null) {
        break missingId;
      }

      id = R.id.tv_phonetic;
      TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new ItemPadWordsBookBinding((ConstraintLayout) rootView, cbEnglish, ivVoiceSentence,
          ivVoiceWord, linearSentence, tvChinese, tvLookChinese, tvPhonetic, tvSentence, tvTime,
          viewEnd, viewStart);
    }
    // getResourceName gives the full package:type/entry name, so the NullPointerException message
    // identifies the missing id by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
