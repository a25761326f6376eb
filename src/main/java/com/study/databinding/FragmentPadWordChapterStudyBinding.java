/*
 * Holds typed, final references to the fragment_pad_word_chapter_study layout's root
 * ConstraintLayout and its 35 required child views. Callers get an instance from inflate, which
 * builds the view tree from the layout resource and hands it to bind, or from bind on a tree that
 * is already inflated. bind looks up every id in a fixed order and calls the private constructor
 * only once all of them are found, so an instance never holds a null view. The first id that is
 * absent stops the lookup with a NullPointerException naming that id.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.RadarChartView;
import com.study.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class FragmentPadWordChapterStudyBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintList;

  @NonNull
  public final ConstraintLayout constraintStatus;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout linearKnow;

  @NonNull
  public final LinearLayout linearListen;

  @NonNull
  public final LinearLayout linearRead;

  @NonNull
  public final LinearLayout linearWrite;

  /**
   * This is a child found by id, not the root: bind's lookups search only below rootView, so this
   * is never the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final ProgressBar pgbStudyWord;

  /**
   * Because the field is typed as RadarChartView, bind's assignment casts to that class, and a
   * view with this id of any other class fails with ClassCastException.
   */
  @NonNull
  public final RadarChartView radarView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRadar;

  @NonNull
  public final TextView tvCardStudy;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvKnowPg;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvListenPg;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvPg;

  @NonNull
  public final TextView tvPgStudyCard;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadPg;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvStudyPeople;

  @NonNull
  public final TextView tvSuggestContent;

  @NonNull
  public final TextView tvSuggestTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWordSize;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final TextView tvWritePg;

  private FragmentPadWordChapterStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintList, @NonNull ConstraintLayout constraintStatus,
      @NonNull ImageView ivKnow, @NonNull ImageView ivListen, @NonNull ImageView ivRead,
      @NonNull ImageView ivWrite, @NonNull LinearLayout linearKnow,
      @NonNull LinearLayout linearListen, @NonNull LinearLayout linearRead,
      @NonNull LinearLayout linearWrite, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull NestedScrollView mNestedScrollView, @NonNull ProgressBar pgbStudyWord,
      @NonNull RadarChartView radarView, @NonNull RecyclerView rvList, @NonNull RecyclerView rvRadar,
      @NonNull TextView tvCardStudy, @NonNull TextView tvKnow, @NonNull TextView tvKnowPg,
      @NonNull TextView tvList, @NonNull TextView tvListen, @NonNull TextView tvListenPg,
      @NonNull TextView tvPassWord, @NonNull TextView tvPg, @NonNull TextView tvPgStudyCard,
      @NonNull TextView tvRead, @NonNull TextView tvReadPg, @NonNull TextView tvRemind,
      @NonNull TextView tvStudyPeople, @NonNull TextView tvSuggestContent,
      @NonNull TextView tvSuggestTitle, @NonNull TextView tvTip, @NonNull TextView tvWordSize,
      @NonNull TextView tvWrite, @NonNull TextView tvWritePg) {
    this.rootView = rootView;
    this.constraintList = constraintList;
    this.constraintStatus = constraintStatus;
    this.ivKnow = ivKnow;
    this.ivListen = ivListen;
    this.ivRead = ivRead;
    this.ivWrite = ivWrite;
    this.linearKnow = linearKnow;
    this.linearListen = linearListen;
    this.linearRead = linearRead;
    this.linearWrite = linearWrite;
    this.mConstraintLayout = mConstraintLayout;
    this.mNestedScrollView = mNestedScrollView;
    this.pgbStudyWord = pgbStudyWord;
    this.radarView = radarView;
    this.rvList = rvList;
    this.rvRadar = rvRadar;
    this.tvCardStudy = tvCardStudy;
    this.tvKnow = tvKnow;
    this.tvKnowPg = tvKnowPg;
    this.tvList = tvList;
    this.tvListen = tvListen;
    this.tvListenPg = tvListenPg;
    this.tvPassWord = tvPassWord;
    this.tvPg = tvPg;
    this.tvPgStudyCard = tvPgStudyCard;
    this.tvRead = tvRead;
    this.tvReadPg = tvReadPg;
    this.tvRemind = tvRemind;
    this.tvStudyPeople = tvStudyPeople;
    this.tvSuggestContent = tvSuggestContent;
    this.tvSuggestTitle = tvSuggestTitle;
    this.tvTip = tvTip;
    this.tvWordSize = tvWordSize;
    this.tvWrite = tvWrite;
    this.tvWritePg = tvWritePg;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so the root's
   * own layout_ attributes are not applied. Use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static FragmentPadWordChapterStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadWordChapterStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attaching is asked for. The parent only
    // supplies layout params, and inflate returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_pad_word_chapter_study, parent, false);
    // If attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // This throws if the inflated layout lacks any required id, so a bad layout fails here and not
    // later at first use.
    return bind(root);
  }

  /**
   * Accepts a view tree built from fragment_pad_word_chapter_study, whether inflated here or
   * elsewhere. The argument must be the layout's root, not one of its children, because every
   * lookup searches only below it.
   */
  @NonNull
  public static FragmentPadWordChapterStudyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value is still available after a
    // break, where it names the view that was not found.
    int id;
    // Every failed check breaks out of this block. The normal path returns from inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.constraint_list;
      // The lookup walks rootView's children in order and returns the first descendant with this
      // id. If rootView is not a ViewGroup, every lookup returns null, so bind reports
      // constraint_list as missing rather than failing at the later cast.
      ConstraintLayout constraintList = ViewBindings.findChildViewById(rootView, id);
      if (constraintList == null) {
        break missingId;
      }

      id = R.id.constraint_status;
      ConstraintLayout constraintStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatus == null) {
        break missingId;
      }

      id = R.id.iv_know;
      // The generic lookup result is cast to the declared local type on assignment. A view that
      // has the right id but a different class throws ClassCastException here instead of the
      // missing-view error.
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ImageView ivListen = ViewBindings.findChildViewById(rootView, id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.linear_know;
      LinearLayout linearKnow = ViewBindings.findChildViewById(rootView, id);
      if (linearKnow == null) {
        break missingId;
      }

      id = R.id.linear_listen;
      LinearLayout linearListen = ViewBindings.findChildViewById(rootView, id);
      if (linearListen == null) {
        break missingId;
      }

      id = R.id.linear_read;
      LinearLayout linearRead = ViewBindings.findChildViewById(rootView, id);
      if (linearRead == null) {
        break missingId;
      }

      id = R.id.linear_write;
      LinearLayout linearWrite = ViewBindings.findChildViewById(rootView, id);
      if (linearWrite == null) {
        break missingId;
      }

      id = R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.pgb_studyWord;
      ProgressBar pgbStudyWord = ViewBindings.findChildViewById(rootView, id);
      if (pgbStudyWord == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarChartView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_radar;
      RecyclerView rvRadar = ViewBindings.findChildViewById(rootView, id);
      if (rvRadar == null) {
        break missingId;
      }

      id = R.id.tv_cardStudy;
      // The remaining lookups follow the same pattern. Only the first missing id in this order is
      // reported, so when several are absent, the next one is found only after the earlier one is
      // added back.
      TextView tvCardStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStudy == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_knowPg;
      TextView tvKnowPg = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowPg == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_listenPg;
      TextView tvListenPg = ViewBindings.findChildViewById(rootView, id);
      if (tvListenPg == null) {
        break missingId;
      }

      id = R.id.tv_passWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tv_pg;
      TextView tvPg = ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      id = R.id.tv_pgStudyCard;
      TextView tvPgStudyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPgStudyCard == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_readPg;
      TextView tvReadPg = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPg == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_studyPeople;
      TextView tvStudyPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPeople == null) {
        break missingId;
      }

      id = R.id.tv_suggestContent;
      TextView tvSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestContent == null) {
        break missingId;
      }

      id = R.id.tv_suggestTitle;
      TextView tvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wordSize;
      TextView tvWordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSize == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.tv_writePg;
      // This is the last required view. Reaching the return below means all 35 lookups found a
      // view.
      TextView tvWritePg = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It runs
      // only after every child lookup has passed.
      return new FragmentPadWordChapterStudyBinding((ConstraintLayout) rootView, constraintList,
          constraintStatus, ivKnow, ivListen, ivRead, ivWrite, linearKnow, linearListen, linearRead,
          linearWrite, mConstraintLayout, mNestedScrollView, pgbStudyWord, radarView, rvList,
          rvRadar, tvCardStudy, tvKnow, tvKnowPg, tvList, tvListen, tvListenPg, tvPassWord, tvPg,
          tvPgStudyCard, tvRead, tvReadPg, tvRemind, tvStudyPeople, tvSuggestContent,
          tvSuggestTitle, tvTip, tvWordSize, tvWrite, tvWritePg);
    }
    // For example, if tv_tip is absent, id still holds R.id.tv_tip when the break runs.
    // getResourceName turns it into the package:id/tv_tip form, and that text goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
