/*
 * Opens a usable pad test in the exam screen, else shows a short toast.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import android.widget.Toast
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanBtList

internal class PadTestClick(
  private val item: BeanBtList?,
  private val adapter: PadPackChapterFragment.TestAdapter,
  private val fragment: PadPackChapterFragment
) {
  fun run(){
    if (item != null && item.can_use == 1) {
      val bundle = Bundle()
      // Appends a query parameter, so url should already hold a '?': "a?id=5" becomes
      // "a?id=5&show_model=MB".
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
