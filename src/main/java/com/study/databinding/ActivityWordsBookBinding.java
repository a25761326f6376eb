/*
 * Wraps the activity_words_book layout in typed, final references to its sixteen required
 * descendants: a check box, a bottom ConstraintLayout, three images, a RecyclerView, two
 * TabLayouts, the title bar and seven text views. Either inflate overload creates the tree and
 * passes it to bind. bind looks up each view by id in a fixed order, then builds the holder
 * through the private constructor. If any lookup returns null, construction never happens and a
 * NullPointerException names the missing id. Nothing here holds state beyond the references set
 * once at construction.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.study.R;

public final class ActivityWordsBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopUp;

  @NonNull
  public final ImageView ivWordsBook;

  @NonNull
  public final RecyclerView rvWordsBook;

  @NonNull
  public final TabLayout tabWordsBook;

  @NonNull
  public final TabLayout tabWordsStatus;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvCutChapter;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrintBook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, which reaches this call only after all sixteen
   * lookups returned non-null views.
   */
  private ActivityWordsBookBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAllCheck,
      @NonNull ConstraintLayout constraintBottom, @NonNull ImageView ivMore,
      @NonNull ImageView ivTopUp, @NonNull ImageView ivWordsBook,
      @NonNull RecyclerView rvWordsBook, @NonNull TabLayout tabWordsBook,
      @NonNull TabLayout tabWordsStatus, @NonNull TemplateTitle titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvChapterName, @NonNull TextView tvCutChapter,
      @NonNull TextView tvDel, @NonNull TextView tvDesc, @NonNull TextView tvPrintBook,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.constraintBottom = constraintBottom;
    this.ivMore = ivMore;
    this.ivTopUp = ivTopUp;
    this.ivWordsBook = ivWordsBook;
    this.rvWordsBook = rvWordsBook;
    this.tabWordsBook = tabWordsBook;
    this.tabWordsStatus = tabWordsStatus;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvChapterName = tvChapterName;
    this.tvCutChapter = tvCutChapter;
    this.tvDel = tvDel;
    this.tvDesc = tvDesc;
    this.tvPrintBook = tvPrintBook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching here would
    // make the inflater return the parent, which bind could not use. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_words_book, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsBookBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step writes id before its lookup, so the label break leaves id naming the exact view
      // that was null.
      id = R.id.cb_allCheck;
      CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCheck == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_topUp;
      ImageView ivTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      id = R.id.iv_wordsBook;
      ImageView ivWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (ivWordsBook == null) {
        break missingId;
      }

      id = R.id.rv_wordsBook;
      RecyclerView rvWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (rvWordsBook == null) {
        break missingId;
      }

      // The two TabLayouts are separate ids and both are required. A layout that keeps only one of
      // them fails here or at the next lookup.
      id = R.id.tab_wordsBook;
      TabLayout tabWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (tabWordsBook == null) {
        break missingId;
      }

      id = R.id.tab_wordsStatus;
      TabLayout tabWordsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabWordsStatus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_cutChapter;
      TextView tvCutChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvCutChapter == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_printBook;
      TextView tvPrintBook = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintBook == null) {
        break missingId;
      }

      // tv_title is checked last. If both tv_del and tv_title are missing, the break at tv_del
      // stops the block and only tv_del is reported.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found, so a missing child
      // is reported before a wrong root type would surface as ClassCastException.
      return new ActivityWordsBookBinding((ConstraintLayout) rootView, cbAllCheck,
          constraintBottom, ivMore, ivTopUp, ivWordsBook, rvWordsBook, tabWordsBook,
          tabWordsStatus, titleBar, tvCancel, tvChapterName, tvCutChapter, tvDel, tvDesc,
          tvPrintBook, tvTitle);
    }
    // Only a break lands here. For example, if tv_printBook is absent, id still equals
    // R.id.tv_printBook and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
