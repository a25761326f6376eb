/*
 * Binds the pad word list layout, which holds a title bar, a refreshable list, a placeholder image
 * and four included sub-layouts. For each included sub-layout, bind finds its root view in this
 * tree and wraps it with that sub-layout's own binding class. Callers therefore reach nested views
 * through fields such as emptyWords rather than through raw views. Inflation always flows into
 * bind, and a top-level id that cannot be found ends construction with an exception naming it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.NewTemplateTitleBar;

public final class ActivityPadWordsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view carrying the empty_words id, and the
   * same holds for errorWords, layoutWordClick and loadingWords.
   */
  @NonNull
  public final StateUiNoDataBinding emptyWords;

  @NonNull
  public final StateUiNoNetBinding errorWords;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LayoutWordClickBinding layoutWordClick;

  @NonNull
  public final StateUiLoadBinding loadingWords;

  @NonNull
  public final TwinklingRefreshLayout refreshWords;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final NewTemplateTitleBar titleBarWords;

  private ActivityPadWordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyWords, @NonNull StateUiNoNetBinding errorWords,
      @NonNull ImageView ivPlaceholder, @NonNull LayoutWordClickBinding layoutWordClick,
      @NonNull StateUiLoadBinding loadingWords, @NonNull TwinklingRefreshLayout refreshWords,
      @NonNull RecyclerView rvWords, @NonNull NewTemplateTitleBar titleBarWords) {
    this.rootView = rootView;
    this.emptyWords = emptyWords;
    this.errorWords = errorWords;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutWordClick = layoutWordClick;
    this.loadingWords = loadingWords;
    this.refreshWords = refreshWords;
    this.rvWords = rvWords;
    this.titleBarWords = titleBarWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching, when asked
    // for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pad_words_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadWordsListBinding bind(@NonNull View rootView) {
    // Top-level checks here cover only the root of each included layout; the views inside it are
    // resolved by that binding class's own bind. The id variable tracks the current lookup so the
    // message after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.empty_words;
      View emptyWords = ViewBindings.findChildViewById(rootView, id);
      if (emptyWords == null) {
        break missingId;
      }
      // Bound right after its null check, so any exception from the nested bind stops this method
      // before later ids are searched.
      StateUiNoDataBinding binding_emptyWords = StateUiNoDataBinding.bind(emptyWords);

      id = R.id.error_words;
      View errorWords = ViewBindings.findChildViewById(rootView, id);
      if (errorWords == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorWords = StateUiNoNetBinding.bind(errorWords);

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_wordClick;
      View layoutWordClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordClick == null) {
        break missingId;
      }
      // This nested binding class lives in this package, while the three state bindings come from
      // com.common.databinding.
      LayoutWordClickBinding binding_layoutWordClick = LayoutWordClickBinding.bind(layoutWordClick);

      id = R.id.loading_words;
      View loadingWords = ViewBindings.findChildViewById(rootView, id);
      if (loadingWords == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingWords = StateUiLoadBinding.bind(loadingWords);

      id = R.id.refresh_words;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // TwinklingRefreshLayout raises ClassCastException instead of taking the break.
      TwinklingRefreshLayout refreshWords = ViewBindings.findChildViewById(rootView, id);
      if (refreshWords == null) {
        break missingId;
      }

      id = R.id.rv_words;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.titleBar_words;
      NewTemplateTitleBar titleBarWords = ViewBindings.findChildViewById(rootView, id);
      if (titleBarWords == null) {
        break missingId;
      }

      // The nested bindings, not their root views, are stored, so the four sections are exposed as
      // binding objects alongside the plain views.
      return new ActivityPadWordsListBinding((ConstraintLayout) rootView, binding_emptyWords,
          binding_errorWords, ivPlaceholder, binding_layoutWordClick, binding_loadingWords,
          refreshWords, rvWords, titleBarWords);
    }
    // Reached only through a break; the resource name of the last id assigned goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
