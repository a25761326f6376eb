/*
 * Binds the item_chapter_list_flat_section layout, whose root is a FrameLayout, into typed view
 * fields. The inflate overloads produce the tree and delegate to bind, which resolves five
 * required views in order and throws, naming the first one it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemChapterListFlatSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFlatSection;

  @NonNull
  public final TextView tvSectionIndex;

  @NonNull
  public final TextView tvSectionStatus;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvStudyStatus;

  private ItemChapterListFlatSectionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintFlatSection, @NonNull TextView tvSectionIndex,
      @NonNull TextView tvSectionStatus, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvStudyStatus) {
    this.rootView = rootView;
    this.constraintFlatSection = constraintFlatSection;
    this.tvSectionIndex = tvSectionIndex;
    this.tvSectionStatus = tvSectionStatus;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStudyStatus = tvStudyStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListFlatSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListFlatSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is controlled by attachToParent; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter_list_flat_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListFlatSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the exception after this block reports the view that was
    // missing; views after a missing one are never searched.
    missingId: {
      id = R.id.constraint_flatSection;
      ConstraintLayout constraintFlatSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintFlatSection == null) {
        break missingId;
      }

      id = R.id.tv_sectionIndex;
      TextView tvSectionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionIndex == null) {
        break missingId;
      }

      id = R.id.tv_sectionStatus;
      TextView tvSectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionStatus == null) {
        break missingId;
      }

      // This id is taken from com.home.R rather than the imported R, so it is the value in that
      // class that must match the view inside the inflated layout, and a failure message names
      // that resource.
      id = com.home.R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is of another type throws
      // ClassCastException.
      return new ItemChapterListFlatSectionBinding((FrameLayout) rootView, constraintFlatSection,
          tvSectionIndex, tvSectionStatus, tvSectionTitle, tvStudyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
