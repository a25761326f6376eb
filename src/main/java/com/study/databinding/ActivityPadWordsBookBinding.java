/*
 * Holds direct references to the views of the activity_pad_words_book layout, including two tab
 * strips, a list and a TemplateTitle title bar. inflate inflates the layout detached, adds it to a
 * parent if asked, and then passes the root to bind. bind looks up sixteen ids under the root in a
 * fixed order. It constructs the binding only when all of them resolve, so every public field of a
 * built instance is non-null.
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

public final class ActivityPadWordsBookBinding implements ViewBinding {
  /**
   * Root of the inflated layout; exposed only through getRoot.
   */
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

  /**
   * The lookup result is cast to TemplateTitle on assignment. A titleBar view of another class
   * therefore fails with a ClassCastException rather than the missing-view error.
   */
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
   * Reachable only from bind, which passes the views in exactly this parameter order.
   */
  private ActivityPadWordsBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAllCheck, @NonNull ConstraintLayout constraintBottom,
      @NonNull ImageView ivMore, @NonNull ImageView ivTopUp, @NonNull ImageView ivWordsBook,
      @NonNull RecyclerView rvWordsBook, @NonNull TabLayout tabWordsBook,
      @NonNull TabLayout tabWordsStatus, @NonNull TemplateTitle titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvChapterName, @NonNull TextView tvCutChapter, @NonNull TextView tvDel,
      @NonNull TextView tvDesc, @NonNull TextView tvPrintBook, @NonNull TextView tvTitle) {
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
  public static ActivityPadWordsBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must place getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadWordsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and attaching is left to the explicit addView below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pad_words_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadWordsBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup stores its id first, and a null result breaks out to the throw. The first absent
    // view in this order is the one reported, even if later ones are missing too.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityPadWordsBookBinding((ConstraintLayout) rootView, cbAllCheck,
          constraintBottom, ivMore, ivTopUp, ivWordsBook, rvWordsBook, tabWordsBook, tabWordsStatus,
          titleBar, tvCancel, tvChapterName, tvCutChapter, tvDel, tvDesc, tvPrintBook, tvTitle);
    }
    // id here is whichever lookup failed, converted to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
