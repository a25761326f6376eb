/*
 * Gives typed access to the views of the activity_look_note layout, which is rooted in a
 * FrameLayout: a title bar, author photo, name, time, title and content texts, two RecyclerViews
 * and an included input popup. Callers use inflate, which inflates the layout and hands the root
 * to bind, or call bind on an existing tree. bind checks the ten children in a fixed order and
 * wraps the popup include in its own binding before the remaining lookups. It then builds the
 * immutable holder or throws for the first absent id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLookNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civLookNotePhoto;

  /**
   * Nested binding for the include with id layout_evaluate; its child views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final LayoutPopupInputFragmentBinding layoutEvaluate;

  @NonNull
  public final TemplateTitle lookNoteTitle;

  @NonNull
  public final RelativeLayout relativeAll;

  @NonNull
  public final RecyclerView rvNoteComment;

  /**
   * Holds a RecyclerView despite its tv prefix, so calls meant for a TextView do not compile
   * against it.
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

  private ActivityLookNoteBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civLookNotePhoto, @NonNull LayoutPopupInputFragmentBinding layoutEvaluate,
      @NonNull TemplateTitle lookNoteTitle, @NonNull RelativeLayout relativeAll,
      @NonNull RecyclerView rvNoteComment, @NonNull RecyclerView tvLookNote,
      @NonNull TextView tvLookNoteContent, @NonNull TextView tvLookNoteName,
      @NonNull TextView tvLookNoteTime, @NonNull TextView tvLookNoteTitle) {
    this.rootView = rootView;
    this.civLookNotePhoto = civLookNotePhoto;
    this.layoutEvaluate = layoutEvaluate;
    this.lookNoteTitle = lookNoteTitle;
    this.relativeAll = relativeAll;
    this.rvNoteComment = rvNoteComment;
    this.tvLookNote = tvLookNote;
    this.tvLookNoteContent = tvLookNoteContent;
    this.tvLookNoteName = tvLookNoteName;
    this.tvLookNoteTime = tvLookNoteTime;
    this.tvLookNoteTitle = tvLookNoteTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and attached afterwards only when requested.
    // The returned binding's root is therefore the layout's own top view, and a null parent is
    // only allowed with attachToParent false.
    View root = inflater.inflate(R.layout.activity_look_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.civ_lookNote_photo;
      CircleImageView civLookNotePhoto = ViewBindings.findChildViewById(rootView, id);
      if (civLookNotePhoto == null) {
        break missingId;
      }

      id = R.id.layout_evaluate;
      View layoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluate == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from
      // LayoutPopupInputFragmentBinding.bind surfaces before the later ids are checked.
      LayoutPopupInputFragmentBinding binding_layoutEvaluate = LayoutPopupInputFragmentBinding.bind(layoutEvaluate);

      id = R.id.lookNote_title;
      TemplateTitle lookNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (lookNoteTitle == null) {
        break missingId;
      }

      id = R.id.relative_all;
      RelativeLayout relativeAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeAll == null) {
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

      // Reached only when all ten lookups return non-null views, so every public field of the new
      // holder is set.
      return new ActivityLookNoteBinding((FrameLayout) rootView, civLookNotePhoto,
          binding_layoutEvaluate, lookNoteTitle, relativeAll, rvNoteComment, tvLookNote,
          tvLookNoteContent, tvLookNoteName, tvLookNoteTime, tvLookNoteTitle);
    }
    // Turns the last id tried into its full resource name for the message. For example, a missing
    // tv_lookNote_time stops the block with id equal to R.id.tv_lookNote_time, and the later title
    // lookup is never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
