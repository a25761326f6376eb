/*
 * Gives typed access to the sixteen required child views of the item_pad_section_child layout,
 * including a ShadowLayout from the com.lihang library and a RecyclerView. The inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id under the root, stops at
 * the first one that is null and throws naming that id, and otherwise builds the holder. All
 * fields are final and set by the private constructor, so a holder never holds a partly bound
 * tree.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.lihang.ShadowLayout;

public final class ItemPadSectionChildBinding implements ViewBinding {
  /**
   * The whole row; getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintSection;

  @NonNull
  public final LinearLayout linearCredit;

  @NonNull
  public final LinearLayout linearProgress;

  /**
   * The lookup result is assigned as a ShadowLayout, so a view of another class under this id
   * would fail that assignment with ClassCastException.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RecyclerView rvUnitProgress;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditText;

  @NonNull
  public final TextView tvMedalStatus;

  @NonNull
  public final TextView tvNowCredit;

  @NonNull
  public final TextView tvNowProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvSectionOrder;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvTimeSuggest;

  /**
   * Takes views that bind has already checked for null; it does no checks of its own and is
   * private so that only bind calls it.
   */
  private ItemPadSectionChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSection, @NonNull LinearLayout linearCredit,
      @NonNull LinearLayout linearProgress, @NonNull ShadowLayout mShadowLayout,
      @NonNull RecyclerView rvUnitProgress, @NonNull TextView tvChapterTitle,
      @NonNull TextView tvCredit, @NonNull TextView tvCreditText, @NonNull TextView tvMedalStatus,
      @NonNull TextView tvNowCredit, @NonNull TextView tvNowProgress, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressText, @NonNull TextView tvSectionOrder,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvTimeSuggest) {
    this.rootView = rootView;
    this.constraintSection = constraintSection;
    this.linearCredit = linearCredit;
    this.linearProgress = linearProgress;
    this.mShadowLayout = mShadowLayout;
    this.rvUnitProgress = rvUnitProgress;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCredit = tvCredit;
    this.tvCreditText = tvCreditText;
    this.tvMedalStatus = tvMedalStatus;
    this.tvNowCredit = tvNowCredit;
    this.tvNowProgress = tvNowProgress;
    this.tvProgress = tvProgress;
    this.tvProgressText = tvProgressText;
    this.tvSectionOrder = tvSectionOrder;
    this.tvStudyStatus = tvStudyStatus;
    this.tvTimeSuggest = tvTimeSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadSectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only as a source of layout params. addView below attaches
    // when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_pad_section_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadSectionChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in this order; the first null one breaks out and leaves id set to it.
    // For example, if tv_credit and tv_timeSuggest are both absent, the error names tv_credit,
    // since it is checked seventh.
    missingId: {
      id = R.id.constraint_section;
      ConstraintLayout constraintSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintSection == null) {
        break missingId;
      }

      id = R.id.linear_credit;
      LinearLayout linearCredit = ViewBindings.findChildViewById(rootView, id);
      if (linearCredit == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.rv_unitProgress;
      // Taken as found; this class sets no adapter or layout manager on the RecyclerView.
      RecyclerView rvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitProgress == null) {
        break missingId;
      }

      id = R.id.tv_chapterTitle;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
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

      id = R.id.tv_nowCredit;
      TextView tvNowCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCredit == null) {
        break missingId;
      }

      id = R.id.tv_nowProgress;
      TextView tvNowProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNowProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      id = R.id.tv_timeSuggest;
      TextView tvTimeSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSuggest == null) {
        break missingId;
      }

      // Built only once all sixteen lookups are non-null. The root cast happens here, so a root
      // that is not a ConstraintLayout fails with ClassCastException only after the lookups.
      return new ItemPadSectionChildBinding((ConstraintLayout) rootView, constraintSection,
          linearCredit, linearProgress, mShadowLayout, rvUnitProgress, tvChapterTitle, tvCredit,
          tvCreditText, tvMedalStatus, tvNowCredit, tvNowProgress, tvProgress, tvProgressText,
          tvSectionOrder, tvStudyStatus, tvTimeSuggest);
    }
    // Turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
