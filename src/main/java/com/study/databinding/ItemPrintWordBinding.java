/*
 * Binds the item_print_word layout, a ConstraintLayout root, to a CheckBox and three TextViews.
 * inflate builds the tree without attaching, adds it to the parent only when asked, and passes it
 * to bind. bind finds cb_english, tv_chinese, tv_phonetic and tv_word in that order. It either
 * returns a binding with all four set or throws naming the first one absent.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemPrintWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbEnglish;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  private ItemPrintWordBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbEnglish,
      @NonNull TextView tvChinese, @NonNull TextView tvPhonetic, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.cbEnglish = cbEnglish;
    this.tvChinese = tvChinese;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_print_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_english;
      // A view found under cb_english that is not a CheckBox fails this assignment with
      // ClassCastException, since the null check only covers absence.
      CheckBox cbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cbEnglish == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_phonetic;
      TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemPrintWordBinding((ConstraintLayout) rootView, cbEnglish, tvChinese,
          tvPhonetic, tvWord);
    }
    // The resource name, in package:type/entry form, is read only on failure, turning the numeric
    // id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
