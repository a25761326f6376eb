/*
 * Binds the activity_words_list layout to typed fields, one of which is itself a binding: the
 * included word-click view is wrapped in a LayoutWordClickBinding. inflate builds the view tree
 * and calls bind. bind checks five children in order and runs a nested bind on the included view
 * as soon as that view is found. The outer binding is built only when every lookup succeeds. A
 * missing child ends the process with a NullPointerException, and an exception from the nested
 * bind propagates before the later lookups run.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.NewTemplateTitleBar;

public final class ActivityWordsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  /**
   * A binding for the included layout rather than a raw view, so the included layout's own
   * children are reached through it as typed fields.
   */
  @NonNull
  public final LayoutWordClickBinding layoutWordClick;

  @NonNull
  public final TwinklingRefreshLayout refreshWords;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final NewTemplateTitleBar titleBarWords;

  private ActivityWordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaceholder, @NonNull LayoutWordClickBinding layoutWordClick,
      @NonNull TwinklingRefreshLayout refreshWords, @NonNull RecyclerView rvWords,
      @NonNull NewTemplateTitleBar titleBarWords) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutWordClick = layoutWordClick;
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
  public static ActivityWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params; addView
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_words_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsListBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in {@code id}.
    int id;
    missingId: {
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_wordClick;
      // Looked up as a plain View first, so a missing include is reported under layout_wordClick
      // before any nested binding is attempted.
      View layoutWordClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordClick == null) {
        break missingId;
      }
      // The nested bind runs on the included root. If it throws, refresh_words and the lookups
      // after it are never reached.
      LayoutWordClickBinding binding_layoutWordClick = LayoutWordClickBinding.bind(layoutWordClick);

      id = R.id.refresh_words;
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityWordsListBinding((ConstraintLayout) rootView, ivPlaceholder,
          binding_layoutWordClick, refreshWords, rvWords, titleBarWords);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
