/*
 * Binds the item_chapter layout, a RelativeLayout root holding two ImageViews, a CircleImageView
 * from the circleimageview library and two TextViews. Inflation always goes through bind, which
 * checks the five children in the order the fields are declared and builds the binding only if
 * none is missing. Otherwise it throws a NullPointerException that names the first absent id, and
 * getRoot returns the root for the caller to place or return.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five view fields are children found under this view by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemChapterBg;

  @NonNull
  public final ImageView itemChapterIsPaln;

  @NonNull
  public final CircleImageView itemChapterJz;

  @NonNull
  public final TextView itemChapterNum;

  @NonNull
  public final TextView itemChapterTitle;

  private ItemChapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemChapterBg,
      @NonNull ImageView itemChapterIsPaln, @NonNull CircleImageView itemChapterJz,
      @NonNull TextView itemChapterNum, @NonNull TextView itemChapterTitle) {
    this.rootView = rootView;
    this.itemChapterBg = itemChapterBg;
    this.itemChapterIsPaln = itemChapterIsPaln;
    this.itemChapterJz = itemChapterJz;
    this.itemChapterNum = itemChapterNum;
    this.itemChapterTitle = itemChapterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; only the explicit addView below
    // attaches it, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if item_chapter_bg and item_chapter_is_paln are found but item_chapter_jz is not,
    // id equals R.id.item_chapter_jz at the break, the last two lookups never run, and the
    // exception names item_chapter_jz.
    missingId: {
      id = R.id.item_chapter_bg;
      ImageView itemChapterBg = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterBg == null) {
        break missingId;
      }

      id = R.id.item_chapter_is_paln;
      ImageView itemChapterIsPaln = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterIsPaln == null) {
        break missingId;
      }

      id = R.id.item_chapter_jz;
      // findChildViewById is generic, so the result is cast to CircleImageView on assignment; a
      // view with this id but of another class fails here with ClassCastException rather than with
      // the missing-view message.
      CircleImageView itemChapterJz = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterJz == null) {
        break missingId;
      }

      id = R.id.item_chapter_num;
      TextView itemChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterNum == null) {
        break missingId;
      }

      id = R.id.item_chapter_title;
      TextView itemChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemChapterBinding((RelativeLayout) rootView, itemChapterBg, itemChapterIsPaln,
          itemChapterJz, itemChapterNum, itemChapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
