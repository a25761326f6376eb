package com.rentadex.refactor.lxui.main.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanChapterNt
import com.ralrodor.bean.BeanStudyModuleData2
import com.ralrodor.bean.BeanUnitList2

/**
 * The chapter notice image opens its page in the exam container.
 */
internal fun onChapterNtClick(nt: BeanChapterNt, context: Context) {
    StudyNavigator.openExam(context, Bundle().apply { putString("url", nt.link_url) })
}

/**
 * The status list link opens the status chooser with the response's statuses and the key now
 * chosen; the chooser's pick comes back through the screen's refreshStatus.
 */
internal fun onStudyStatusClick(data: BeanStudyModuleData2, context: Context, key: String) {
    context.startActivity(Intent(context, CutStatusActivity::class.java)
        .putExtra("skilledData", ArrayList(data.skilled_data)).putExtra("key", key))
}

/**
 * A unit's report icon opens its study history, as the pack unit list does.
 */
internal fun onReviewReportClick(context: Context, item: BeanUnitList2) {
    val bundle = Bundle()
    bundle.putString("un_id", item.un_id)
    bundle.putString("name", item.title)
    bundle.putString("zt_url", item.url)
    bundle.putString("u_cando", item.u_cando.toString())
    bundle.putString("ed_id", item.ed_id)
    bundle.putString("d_type", item.ti_dtype)
    bundle.putString("d_data", item.ti_ddata)
    bundle.putString("testUrl", item.url + "&show_model=MB")
    bundle.putString("can_use", item.u_cando.toString())
    bundle.putString("title", item.title)
    StudyNavigator.openHistoryList(context, bundle)
}

/**
 * A unit row opens its practice page in the exam container; a locked unit tells why instead.
 */
internal fun onReviewUnitClick(context: Context, item: BeanUnitList2?) {
    if (item == null) return
    if (item.lock == 1) {
        android.widget.Toast.makeText(context, item.lock_reasion, android.widget.Toast.LENGTH_SHORT).show()
    } else {
        StudyNavigator.openExam(context, Bundle().apply { putString("url", item.url) })
    }
}
