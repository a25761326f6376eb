/*
 * Binds the knowledge header row layout, a ConstraintLayout root holding a single title TextView,
 * to a holder whose field is resolved once. The inflate overloads build the view tree and pass it
 * to bind. bind looks up the one child and throws if it is absent, so a returned holder always has
 * both references set.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemVipUnitKnowledgeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKnowledgeTitle;

  private ItemVipUnitKnowledgeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKnowledgeTitle) {
    this.rootView = rootView;
    this.tvKnowledgeTitle = tvKnowledgeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUnitKnowledgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUnitKnowledgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply, then attaches by
    // hand. A null parent is allowed only when attachToParent is false, since addView would
    // otherwise be called on null.
    View root = inflater.inflate(R.layout.item_vip_unit_knowledge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUnitKnowledgeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single required child there is only one place to break, so a failure always names
    // tv_knowledgeTitle.
    missingId: {
      id = R.id.tv_knowledgeTitle;
      TextView tvKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or the cast throws ClassCastException before
      // any holder is returned.
      return new ItemVipUnitKnowledgeHeaderBinding((ConstraintLayout) rootView, tvKnowledgeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
