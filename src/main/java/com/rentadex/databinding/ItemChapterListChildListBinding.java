/*
 * Holds typed references to the views of the item_chapter_list_child_list layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called directly on a root that was inflated elsewhere. It looks
 * up each required child by ID and passes them all to the private constructor at once. All fields
 * are final, so a binding stays tied to one view tree, and an instance exists only when all ten
 * children were found.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.DrawableCenterTextView;
import com.rentadex.R;
import com.lihang.ShadowLayout;

public final class ItemChapterListChildListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSection;

  @NonNull
  public final DrawableCenterTextView ctvTest;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RecyclerView rvUnitProgress;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvCreditText;

  @NonNull
  public final TextView tvMedalStatus;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvSectionOrder;

  @NonNull
  public final TextView tvStudyStatus;

  /**
   * Private, so bind is the only way to create an instance; it stores each view without checking
   * again, relying on bind having rejected nulls.
   */
  private ItemChapterListChildListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSection, @NonNull DrawableCenterTextView ctvTest,
      @NonNull ShadowLayout mShadowLayout, @NonNull RecyclerView rvUnitProgress,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvCreditText,
      @NonNull TextView tvMedalStatus, @NonNull TextView tvProgressText,
      @NonNull TextView tvSectionOrder, @NonNull TextView tvStudyStatus) {
    this.rootView = rootView;
    this.constraintSection = constraintSection;
    this.ctvTest = ctvTest;
    this.mShadowLayout = mShadowLayout;
    this.rvUnitProgress = rvUnitProgress;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCreditText = tvCreditText;
    this.tvMedalStatus = tvMedalStatus;
    this.tvProgressText = tvProgressText;
    this.tvSectionOrder = tvSectionOrder;
    this.tvStudyStatus = tvStudyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, so the
    // caller sets sizing when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching is left to
    // addView below; that way bind always receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_chapter_list_child_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the root is
      // appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListChildListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, and the return inside is
    // reached only when all ten views exist. For example, if constraint_section is found but
    // ctv_test is not, id equals R.id.ctv_test at the break and the error names ctv_test.
    missingId: {
      id = R.id.constraint_section;
      // findChildViewById searches only the root's descendants, never the root itself.
      ConstraintLayout constraintSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintSection == null) {
        break missingId;
      }

      id = R.id.ctv_test;
      DrawableCenterTextView ctvTest = ViewBindings.findChildViewById(rootView, id);
      if (ctvTest == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.rv_unit_progress;
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.tv_chapterTitle;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_text;
      TextView tvCreditText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditText == null) {
        break missingId;
      }

      id = R.id.tv_medalStatus;
      TextView tvMedalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalStatus == null) {
        break missingId;
      }

      id = R.id.tv_progressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_sectionOrder;
      TextView tvSectionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionOrder == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemChapterListChildListBinding((ConstraintLayout) rootView, constraintSection,
          ctvTest, mShadowLayout, rvUnitProgress, tvChapterTitle, tvCreditText, tvMedalStatus,
          tvProgressText, tvSectionOrder, tvStudyStatus);
    }
    // getResourceName turns the integer ID into its package:id/entry form so the message is
    // readable; throwing here keeps any binding from holding a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
