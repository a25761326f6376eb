/*
 * Opens a test in the exam screen when it exists and can_use is 1. Otherwise it shows a short
 * toast if the fragment still has a context.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import android.widget.Toast
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanBtList

internal class TestClick(
  private val item: BeanBtList?,
  private val adapter: PackChapterFragment.TestAdapter,
  private val fragment: PackChapterFragment
) {
  fun run() {
    if (item != null && item.can_use == 1) {
      val bundle = Bundle()
      // The added parameter assumes url already carries a query string.
      bundle.putString("url", item.url + "&show_model=MB")
      StudyNavigator.openExam(adapter.context, bundle)
    } else {
      fragment.context?.let {
        Toast.makeText(it, "暂时无法进入", Toast.LENGTH_SHORT)
            .show()
      }
    }
  }
}
