/*
 * Binds the activity_spell_words layout to typed fields. inflate() builds the view tree and hands
 * its root to bind(), which looks up three child views by id in a fixed order and stores them in
 * an immutable instance. The empty-state child is wrapped in its own StateUiNoDataBinding rather
 * than kept as a raw view. Callers reach the tree through getRoot() and the public final fields,
 * which are set once in the private constructor.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiNoDataBinding;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.NewTemplateTitleBar;
import com.rentadex.refactor.lxbase.widget.SpellWordsView;

public final class ActivitySpellWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateUiNoDataBinding emptyWords;

  @NonNull
  public final SpellWordsView mSpellWordsView;

  @NonNull
  public final NewTemplateTitleBar titleBarSpellWords;

  private ActivitySpellWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyWords, @NonNull SpellWordsView mSpellWordsView,
      @NonNull NewTemplateTitleBar titleBarSpellWords) {
    this.rootView = rootView;
    this.emptyWords = emptyWords;
    this.mSpellWordsView = mSpellWordsView;
    this.titleBarSpellWords = titleBarSpellWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only uses parent for layout parameters;
    // attaching, when asked, happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_spell_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellWordsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyWords;
      View emptyWords = ViewBindings.findChildViewById(rootView, id);
      if (emptyWords == null) {
        break missingId;
      }
      // The nested binding is built right after the lookup, so any failure inside that included
      // layout arises before the remaining ids are checked.
      StateUiNoDataBinding binding_emptyWords = StateUiNoDataBinding.bind(emptyWords);

      id = R.id.mSpellWordsView;
      SpellWordsView mSpellWordsView = ViewBindings.findChildViewById(rootView, id);
      if (mSpellWordsView == null) {
        break missingId;
      }

      id = R.id.titleBar_spellWords;
      NewTemplateTitleBar titleBarSpellWords = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSpellWords == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind() only succeeds for a layout whose top
      // element is of that type.
      return new ActivitySpellWordsBinding((ConstraintLayout) rootView, binding_emptyWords,
          mSpellWordsView, titleBarSpellWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
