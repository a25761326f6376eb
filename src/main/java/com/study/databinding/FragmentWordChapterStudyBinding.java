/*
 * Binds the fragment_word_chapter_study layout, whose root is a ConstraintLayout, to 32 typed
 * child-view fields plus the private root. The two inflate overloads inflate the layout and pass
 * its root to bind, and bind can also take a root inflated elsewhere. bind resolves every child ID
 * in a fixed order and stops at the first missing one, throwing a NullPointerException that names
 * it, so no instance is ever built with only part of its views. The children mix image,
 * linear-layout, text, progress-bar and recycler views with a RadarChartView from com.common.view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.RadarChartView;
import com.study.R;

/**
 * Every public field is final and assigned once in the private constructor, so the references
 * cannot be swapped after bind returns.
 */
public final class FragmentWordChapterStudyBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the only field not exposed directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the root; bind looks it up first, so its absence is
   * reported before any other.
   */
  @NonNull
  public final ConstraintLayout constraintStatus;

  /**
   * First of four ImageViews that bind checks back to back in the order know, listen, read, write,
   * right after constraintStatus.
   */
  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivWrite;

  /**
   * The four LinearLayouts follow the same know, listen, read, write order as the image views
   * above, both here and in bind.
   */
  @NonNull
  public final LinearLayout linearKnow;

  @NonNull
  public final LinearLayout linearListen;

  @NonNull
  public final LinearLayout linearRead;

  @NonNull
  public final LinearLayout linearWrite;

  /**
   * A second nested ConstraintLayout with its own ID, distinct from constraintStatus and from the
   * root.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final ProgressBar pgbStudyWord;

  /**
   * Custom chart view from com.common.view, bound like the rest with no extra setup in this class.
   */
  @NonNull
  public final RadarChartView radarView;

  /**
   * rvList and rvRadar are bound as plain RecyclerViews; nothing here sets an adapter on them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRadar;

  /**
   * The 18 TextViews start here and are both declared and looked up in alphabetical order from
   * tvCardStudy to tvWritePg.
   */
  @NonNull
  public final TextView tvCardStudy;

  @NonNull
  public final TextView tvKnow;

  /**
   * Each of tvKnowPg, tvListenPg, tvReadPg and tvWritePg comes right after its matching tvKnow,
   * tvListen, tvRead or tvWrite in lookup order.
   */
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
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWordSize;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final TextView tvWritePg;

  /**
   * Takes the root and the 32 children in the same order bind passes them; because many share a
   * type, swapping two same-typed arguments would still compile but put views in the wrong fields.
   */
  private FragmentWordChapterStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintStatus, @NonNull ImageView ivKnow,
      @NonNull ImageView ivListen, @NonNull ImageView ivRead, @NonNull ImageView ivWrite,
      @NonNull LinearLayout linearKnow, @NonNull LinearLayout linearListen,
      @NonNull LinearLayout linearRead, @NonNull LinearLayout linearWrite,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull ProgressBar pgbStudyWord,
      @NonNull RadarChartView radarView, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvRadar, @NonNull TextView tvCardStudy, @NonNull TextView tvKnow,
      @NonNull TextView tvKnowPg, @NonNull TextView tvList, @NonNull TextView tvListen,
      @NonNull TextView tvListenPg, @NonNull TextView tvPassWord, @NonNull TextView tvPg,
      @NonNull TextView tvPgStudyCard, @NonNull TextView tvRead, @NonNull TextView tvReadPg,
      @NonNull TextView tvRemind, @NonNull TextView tvStudyPeople, @NonNull TextView tvSuggest,
      @NonNull TextView tvTip, @NonNull TextView tvWordSize, @NonNull TextView tvWrite,
      @NonNull TextView tvWritePg) {
    this.rootView = rootView;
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
    this.tvSuggest = tvSuggest;
    this.tvTip = tvTip;
    this.tvWordSize = tvWordSize;
    this.tvWrite = tvWrite;
    this.tvWritePg = tvWritePg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordChapterStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordChapterStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent; parent,
    // when given, still supplies layout params, and the optional attach is done below.
    View root = inflater.inflate(R.layout.fragment_word_chapter_study, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordChapterStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so leaving the block by break keeps the ID
    // of the first view not found.
    missingId: {
      // Checked first, so a missing constraint_status is reported even if other IDs are also
      // missing.
      id = R.id.constraint_status;
      ConstraintLayout constraintStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatus == null) {
        break missingId;
      }

      id = R.id.iv_know;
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

      id = R.id.pgb_studyWord;
      ProgressBar pgbStudyWord = ViewBindings.findChildViewById(rootView, id);
      if (pgbStudyWord == null) {
        break missingId;
      }

      // The generic lookup is cast to RadarChartView at this assignment, so a view of another
      // class under this ID fails here with ClassCastException instead of reaching the null check.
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

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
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
      TextView tvWritePg = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException even when every child was found.
      return new FragmentWordChapterStudyBinding((ConstraintLayout) rootView, constraintStatus,
          ivKnow, ivListen, ivRead, ivWrite, linearKnow, linearListen, linearRead, linearWrite,
          mConstraintLayout, pgbStudyWord, radarView, rvList, rvRadar, tvCardStudy, tvKnow,
          tvKnowPg, tvList, tvListen, tvListenPg, tvPassWord, tvPg, tvPgStudyCard, tvRead,
          tvReadPg, tvRemind, tvStudyPeople, tvSuggest, tvTip, tvWordSize, tvWrite, tvWritePg);
    }
    // Example: if constraintStatus and all four image views are found but linear_know is missing,
    // id still holds R.id.linear_know, the message names it, and the remaining lookups are never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
