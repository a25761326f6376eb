/*
 * Binds the dialog_simple_ask layout to nine typed child-view fields plus a private
 * ConstraintLayout root, so callers skip repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by resource ID and either returns a
 * fully filled instance or throws with the name of the first ID it could not find. Every field is
 * assigned once in the private constructor, so an instance holds all nine views or is never
 * created.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class DialogSimpleAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ConstraintLayout constraintGiftExchange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  /**
   * Private so that instances come only from bind, which has already rejected any null view before
   * calling here.
   */
  private DialogSimpleAskBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnComplete, @NonNull ConstraintLayout constraintGiftExchange,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewMiddle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnComplete = btnComplete;
    this.constraintGiftExchange = constraintGiftExchange;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root have no container to be resolved
    // against; prefer the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left false, so the returned root is always the inflated view and attaching happens solely
    // through addView below.
    View root = inflater.inflate(R.layout.dialog_simple_ask, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleAskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just tried. For
    // example, if btn_add and btn_complete are found but constraint_giftExchange is not, id equals
    // R.id.constraint_giftExchange when control leaves the block.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById returns null when no view with this ID is found under rootView, which is
      // the only way into the failure path.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.constraint_giftExchange;
      ConstraintLayout constraintGiftExchange = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftExchange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires rootView to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new DialogSimpleAskBinding((ConstraintLayout) rootView, btnAdd, btnComplete,
          constraintGiftExchange, ivClose, tvContent, tvTitle, viewLine, viewMiddle, viewTop);
    }
    // Turns the integer ID into its full package:type/entry name so the exception message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
