/*
 * Wraps the inflated comment-row layout so callers get its photo, content, name and time views as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, and bind also
 * accepts a row view that is already inflated. bind looks up every required child once and then
 * builds the holder. Because every field is final, one binding stays tied to one view tree.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipNoteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civNoteCommentPhoto;

  @NonNull
  public final TextView tvNoteCommentContent;

  @NonNull
  public final TextView tvNoteCommentName;

  @NonNull
  public final TextView tvNoteCommentTime;

  private ItemVipNoteCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civNoteCommentPhoto, @NonNull TextView tvNoteCommentContent,
      @NonNull TextView tvNoteCommentName, @NonNull TextView tvNoteCommentTime) {
    this.rootView = rootView;
    this.civNoteCommentPhoto = civNoteCommentPhoto;
    this.tvNoteCommentContent = tvNoteCommentContent;
    this.tvNoteCommentName = tvNoteCommentName;
    this.tvNoteCommentTime = tvNoteCommentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the parent only supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_vip_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipNoteCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the id just searched, so the exception
    // names the first missing view in lookup order. For example, a row that has the photo but
    // lacks tv_noteComment_content fails with that content id.
    missingId: {
      id = R.id.civ_noteComment_photo;
      CircleImageView civNoteCommentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civNoteCommentPhoto == null) {
        break missingId;
      }

      id = R.id.tv_noteComment_content;
      TextView tvNoteCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_noteComment_name;
      TextView tvNoteCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCommentName == null) {
        break missingId;
      }

      id = R.id.tv_noteComment_time;
      TextView tvNoteCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCommentTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException
      // here even when all four children exist.
      return new ItemVipNoteCommentBinding((ConstraintLayout) rootView, civNoteCommentPhoto,
          tvNoteCommentContent, tvNoteCommentName, tvNoteCommentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
