/*
 * Opens PraiseListActivity with the praise list serialized to JSON under the "dataList" extra, or
 * shows a toast when the list is null.
 */
package com.task.mobile

import android.view.View
import com.google.gson.Gson
import com.ralrodor.bean.BeanPraise
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

internal class PraiseClickAction(
    private val praise: BeanPraise,
    private val fragment: XiaoLeFragment
) {
    operator fun invoke(viewScope: CoroutineScope, view: View?) {
        // Only null is checked, so an empty list still opens the screen, passing "[]".
        if (praise.list != null) {
            fragment.context?.startActivity<PraiseListActivity>(
                "dataList" to Gson().toJson(praise.list)
            )
        } else {
            fragment.context?.toast("暂未获得表扬~")
        }
    }
}
