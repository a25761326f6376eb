/*
 * Wraps the phone smart-review click functions as coroutine handlers for Anko's onClick, each
 * capturing its context and data when it is built.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.view.View
import com.ralrodor.bean.BeanChapterNt
import com.ralrodor.bean.BeanStudyModuleData2
import com.ralrodor.bean.BeanUnitList2
import com.rentadex.refactor.lxui.main.study.onChapterNtClick
import com.rentadex.refactor.lxui.main.study.onReviewReportClick
import com.rentadex.refactor.lxui.main.study.onReviewUnitClick
import com.rentadex.refactor.lxui.main.study.onStudyStatusClick
import kotlinx.coroutines.CoroutineScope

/** The pad smart review's clicks: the phone's, which open the pad screens on a pad. */
internal fun Context.chapterNtClickHandler(nt: BeanChapterNt): suspend CoroutineScope.(View?) -> Unit =
    { onChapterNtClick(nt, this@chapterNtClickHandler) }

/**
 * key is called at the tap, so the key chosen at that moment is sent, not the one present when the
 * handler was built.
 */
internal fun Context.studyModuleClickHandler(data: BeanStudyModuleData2, key: () -> String): suspend CoroutineScope.(View?) -> Unit =
    { onStudyStatusClick(data, this@studyModuleClickHandler, key()) }

/**
 * Opens the unit's study history, not the unit; a null item does nothing.
 */
internal fun reviewUnitClickHandler(context: Context, item: BeanUnitList2?): suspend CoroutineScope.(View?) -> Unit =
    { item?.let { onReviewReportClick(context, it) } }

/**
 * The null item and the locked unit are handled inside onReviewUnitClick.
 */
internal fun reviewUnitItemClickHandler(context: Context, item: BeanUnitList2?): suspend CoroutineScope.(View?) -> Unit =
    { onReviewUnitClick(context, item) }
