/*
 * Maps the dialog_start_room layout onto a private ConstraintLayout root and six public child
 * views: two buttons, a container, an EditText and two TextViews. Both inflate overloads end in
 * bind, which resolves each child by ID in field order. bind returns a complete binding or throws
 * naming the first ID it did not find.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class DialogStartRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ConstraintLayout constraintStartRoom;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable from bind, after every view has been found non-null.
   */
  private DialogStartRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnRefuse, @NonNull ConstraintLayout constraintStartRoom,
      @NonNull EditText editContent, @NonNull TextView tvRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRefuse = btnRefuse;
    this.constraintStartRoom = constraintStartRoom;
    this.editContent = editContent;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false lets layout parameters match the container
    // without returning the container itself.
    View root = inflater.inflate(R.layout.dialog_start_room, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from any check lands after this block with id still set to the ID that failed, so
    // the error below names that view.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      // The container ID differs from the other dialog bindings, so this layout must declare
      // constraint_startRoom for binding to succeed.
      id = R.id.constraint_startRoom;
      ConstraintLayout constraintStartRoom = ViewBindings.findChildViewById(rootView, id);
      if (constraintStartRoom == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs all six lookups to succeed; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new DialogStartRoomBinding((ConstraintLayout) rootView, btnApply, btnRefuse,
          constraintStartRoom, editContent, tvRemind, tvTitle);
    }
    // Converts the failing ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
