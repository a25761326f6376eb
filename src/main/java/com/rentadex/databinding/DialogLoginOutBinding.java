/*
 * Wraps the dialog_login_out layout, exposing its button, inner ConstraintLayout, two text views
 * and two plain views as typed final fields. inflate builds the tree and passes it to bind. bind
 * resolves the six required children in a fixed order and throws with the resource name of the
 * first one absent. Two of the ids come from com.pay.R rather than this package's R.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReLogin;

  @NonNull
  public final ConstraintLayout constraintLoginOut;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private DialogLoginOutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReLogin,
      @NonNull ConstraintLayout constraintLoginOut, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnReLogin = btnReLogin;
    this.constraintLoginOut = constraintLoginOut;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than parent; the root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, on break, it identifies which required child was not
    // found.
    missingId: {
      id = R.id.btn_reLogin;
      Button btnReLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnReLogin == null) {
        break missingId;
      }

      id = R.id.constraint_loginOut;
      ConstraintLayout constraintLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (constraintLoginOut == null) {
        break missingId;
      }

      // This id is taken from com.pay.R, so the view in dialog_login_out must carry that id for
      // the lookup to succeed.
      id = com.pay.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root itself must be a
      // ConstraintLayout for the cast to hold.
      return new DialogLoginOutBinding((ConstraintLayout) rootView, btnReLogin, constraintLoginOut,
          tvContent, tvTitle, viewLine, viewTop);
    }
    // Converts the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
