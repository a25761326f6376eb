/*
 * Binds the item_words_book layout to final typed fields: a ConstraintLayout root with a check
 * box, two image views, a LinearLayout, five text views and two plain views. The inflate overloads
 * build the tree and pass it to bind, and bind can also wrap a tree that was inflated elsewhere.
 * bind searches for all eleven children in a fixed order. It either returns a fully populated
 * object or throws, naming the first id it could not find.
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

public final class ItemWordsBookBinding implements ViewBinding {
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
   * Typed only as View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Stores the eleven children next to the root with no null checks of its own, because bind has
   * already made them.
   */
  private ItemWordsBookBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbEnglish,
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
  public static ItemWordsBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_words_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsBookBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path below, with id left
    // at the failing child. The lookups follow the order of the fields, so with cb_english present
    // and both iv_voiceSentence and tv_time missing, the exception names iv_voiceSentence.
    missingId: {
      id = R.id.cb_english;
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
      // Looked up as a plain View, so any view type with this id passes the check.
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; another root type throws ClassCastException
      // even though every child was found.
      return new ItemWordsBookBinding((ConstraintLayout) rootView, cbEnglish, ivVoiceSentence,
          ivVoiceWord, linearSentence, tvChinese, tvLookChinese, tvPhonetic, tvSentence, tvTime,
          viewEnd, viewStart);
    }
    // The resource name gives the full package:id/name form of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
