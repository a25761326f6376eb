/*
 * Ties the activity_pad_spell_words layout to a holder beneath a ConstraintLayout root. It exposes
 * a SpellWordsView, a NewTemplateTitleBar and a StateUiNoDataBinding wrapped around the
 * empty_words view. bind resolves them in order and creates the holder only once all three lookups
 * succeed; otherwise it throws with the first absent id.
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

public final class ActivityPadSpellWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores a nested binding from the com.common package rather than the raw view; it is created in
   * bind from the empty_words child.
   */
  @NonNull
  public final StateUiNoDataBinding emptyWords;

  @NonNull
  public final SpellWordsView mSpellWordsView;

  @NonNull
  public final NewTemplateTitleBar titleBarSpellWords;

  private ActivityPadSpellWordsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadSpellWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadSpellWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource and every id looked up below come from com.rentadex.R.
    View root = inflater.inflate(R.layout.activity_pad_spell_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadSpellWordsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.empty_words;
      // Searched as a generic View since it is only passed on to StateUiNoDataBinding.bind.
      View emptyWords = ViewBindings.findChildViewById(rootView, id);
      if (emptyWords == null) {
        break missingId;
      }
      // Created before the remaining two lookups, so if mSpellWordsView is absent this nested
      // binding is built and then dropped when the method throws.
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

      // The cast ties the holder to a ConstraintLayout root; a layout with another root type fails
      // here.
      return new ActivityPadSpellWordsBinding((ConstraintLayout) rootView, binding_emptyWords,
          mSpellWordsView, titleBarSpellWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
