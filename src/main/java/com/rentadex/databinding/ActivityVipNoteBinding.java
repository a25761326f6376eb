/*
 * Links the views of the activity_vip_note layout to typed final fields. inflate builds the tree
 * and passes its root to bind. bind resolves each child by id, binds the included loading layout
 * through its own class, and either returns a complete instance or throws an error naming the
 * first missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.view.TemplateTitle;
import com.rentadex.R;

/**
 * A View Binding class for the layout {@code activity_vip_note.xml}.
 */
public final class ActivityVipNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNoteContent;

  @NonNull
  public final RelativeLayout noteAdd;

  /**
   * Binding of the included loading layout rather than its root view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final StateUiLoadBinding noteLoading;

  @NonNull
  public final TemplateTitle noteTitle;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final TextView tvNoteTitle;

  private ActivityVipNoteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edNoteContent, @NonNull RelativeLayout noteAdd,
      @NonNull StateUiLoadBinding noteLoading, @NonNull TemplateTitle noteTitle,
      @NonNull RecyclerView rvNote, @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.edNoteContent = edNoteContent;
    this.noteAdd = noteAdd;
    this.noteLoading = noteLoading;
    this.noteTitle = noteTitle;
    this.rvNote = rvNote;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipNoteBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here to the throw, with id left at the failing value. A
    // full set of views returns from inside the block.
    missingId: {
      // Views are checked in this fixed order, so only the first absent one is reported even if
      // more are missing.
      id = R.id.ed_note_content;
      EditText edNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (edNoteContent == null) {
        break missingId;
      }

      id = R.id.noteAdd;
      RelativeLayout noteAdd = ViewBindings.findChildViewById(rootView, id);
      if (noteAdd == null) {
        break missingId;
      }

      id = R.id.note_loading;
      View noteLoading = ViewBindings.findChildViewById(rootView, id);
      if (noteLoading == null) {
        break missingId;
      }
      // Binding the include immediately means a fault inside it is raised by
      // StateUiLoadBinding.bind before the later ids here are tried.
      StateUiLoadBinding binding_noteLoading = StateUiLoadBinding.bind(noteLoading);

      id = R.id.note_title;
      TemplateTitle noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVipNoteBinding((LinearLayout) rootView, edNoteContent, noteAdd,
          binding_noteLoading, noteTitle, rvNote, tvNoteTitle);
    }
    // Resolves the stored id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
