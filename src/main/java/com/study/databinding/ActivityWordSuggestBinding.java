/*
 * Wraps the activity_word_suggest layout in a holder of typed, final view references so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and hands it to bind. A
 * caller that already has the tree can call bind directly. bind resolves every required child and
 * returns the holder, or throws on the first id it cannot find. The root ConstraintLayout is also
 * stored as constraintSuggest, so those two references are the same object.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.study.R;

public final class ActivityWordSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSuggest;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private, so every instance comes from bind, which passes this constructor only non-null views.
   */
  private ActivityWordSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSuggest, @NonNull ScrollView scrollView,
      @NonNull TemplateTitle titleBar, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.constraintSuggest = constraintSuggest;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied, and attachment is left false.
    // The inflater would return the parent instead of the layout's own root if asked to attach,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_word_suggest, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordSuggestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is used as constraintSuggest instead of being looked up, because the
      // lookups below search the root's children, not the root. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout constraintSuggest = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      // Lookups run in a fixed order and stop at the first null, so only the first absent view is
      // reported even when several are missing.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityWordSuggestBinding((ConstraintLayout) rootView, constraintSuggest,
          scrollView, titleBar, tvContent, tvTitle, viewBg);
    }
    // Reached only through a break. For example, if tv_content is absent, id still holds
    // R.id.tv_content and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
