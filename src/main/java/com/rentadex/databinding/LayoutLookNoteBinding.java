/*
 * Holds typed references to the views of layout_look_note: a LinearLayout root containing a
 * circular image, two RecyclerViews and four TextViews. Callers either use an inflate overload,
 * which inflates the layout and passes its root to bind, or call bind on a view inflated
 * elsewhere. bind resolves every child by id before the private constructor runs, so a returned
 * instance always has all seven public fields set, and they stay fixed because they are final.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutLookNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civLookNotePhoto;

  @NonNull
  public final RecyclerView rvNoteComment;

  /**
   * Declared as a RecyclerView although its name follows the TextView fields; bind looks it up
   * under tv_lookNote.
   */
  @NonNull
  public final RecyclerView tvLookNote;

  @NonNull
  public final TextView tvLookNoteContent;

  @NonNull
  public final TextView tvLookNoteName;

  @NonNull
  public final TextView tvLookNoteTime;

  @NonNull
  public final TextView tvLookNoteTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private LayoutLookNoteBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civLookNotePhoto, @NonNull RecyclerView rvNoteComment,
      @NonNull RecyclerView tvLookNote, @NonNull TextView tvLookNoteContent,
      @NonNull TextView tvLookNoteName, @NonNull TextView tvLookNoteTime,
      @NonNull TextView tvLookNoteTitle) {
    this.rootView = rootView;
    this.civLookNotePhoto = civLookNotePhoto;
    this.rvNoteComment = rvNoteComment;
    this.tvLookNote = tvLookNote;
    this.tvLookNoteContent = tvLookNoteContent;
    this.tvLookNoteName = tvLookNoteName;
    this.tvLookNoteTime = tvLookNoteTime;
    this.tvLookNoteTitle = tvLookNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params in the XML have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which bind
    // needs; parent is still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.layout_look_note, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLookNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so control skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.civ_lookNote_photo;
      CircleImageView civLookNotePhoto = ViewBindings.findChildViewById(rootView, id);
      if (civLookNotePhoto == null) {
        break missingId;
      }

      id = R.id.rv_noteComment;
      RecyclerView rvNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteComment == null) {
        break missingId;
      }

      id = R.id.tv_lookNote;
      RecyclerView tvLookNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNote == null) {
        break missingId;
      }

      id = R.id.tv_lookNote_content;
      TextView tvLookNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_lookNote_name;
      TextView tvLookNoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNoteName == null) {
        break missingId;
      }

      id = R.id.tv_lookNote_time;
      TextView tvLookNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_lookNote_title;
      TextView tvLookNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNoteTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here, even after all children were found.
      return new LayoutLookNoteBinding((LinearLayout) rootView, civLookNotePhoto, rvNoteComment,
          tvLookNote, tvLookNoteContent, tvLookNoteName, tvLookNoteTime, tvLookNoteTitle);
    }
    // Turns the numeric id into its resource name for the message, so a missing photo view is
    // reported as civ_lookNote_photo rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
