/*
 * Holds typed references to the two required children of the activity_english_englie layout: a
 * ProgressWebView and an included loading-state layout wrapped in its own binding. The inflate
 * methods build the view tree and pass its root to bind. bind checks each id in turn and either
 * constructs the holder or throws, naming the first missing id.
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

import com.common.databinding.StateUiLoadBinding;
import com.common.view.ProgressWebView;
import com.rentadex.R;

public final class ActivityEnglishEnglieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressWebView englishEnglieWeb;

  @NonNull
  public final StateUiLoadBinding loadingEnglishEnglie;

  private ActivityEnglishEnglieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWebView englishEnglieWeb, @NonNull StateUiLoadBinding loadingEnglishEnglie) {
    this.rootView = rootView;
    this.englishEnglieWeb = englishEnglieWeb;
    this.loadingEnglishEnglie = loadingEnglishEnglie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishEnglieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the inflated root and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishEnglieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_english_englie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishEnglieBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The web view is checked first, so if both children are absent the error names
      // english_englie_web.
      id = R.id.english_englie_web;
      ProgressWebView englishEnglieWeb = ViewBindings.findChildViewById(rootView, id);
      if (englishEnglieWeb == null) {
        break missingId;
      }

      id = R.id.loading_english_englie;
      View loadingEnglishEnglie = ViewBindings.findChildViewById(rootView, id);
      if (loadingEnglishEnglie == null) {
        break missingId;
      }
      // The loading child is the root of an included layout, so the field stores its binding
      // rather than the view.
      StateUiLoadBinding binding_loadingEnglishEnglie = StateUiLoadBinding.bind(loadingEnglishEnglie);

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityEnglishEnglieBinding((ConstraintLayout) rootView, englishEnglieWeb,
          binding_loadingEnglishEnglie);
    }
    // id holds whichever lookup failed, turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
