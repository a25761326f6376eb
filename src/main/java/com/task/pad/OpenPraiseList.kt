/*
 * Serializes the praise list with Gson and passes it under the dataList key to the praise list
 * activity. It shows a toast instead when the list is null.
 */
package com.task.pad

import android.widget.Toast
import com.google.gson.Gson
import com.ralrodor.bean.BeanPraise
import org.jetbrains.anko.startActivity

fun PadLXTaskFragment.openPraiseList(praise: BeanPraise) {
    if (praise.list != null) {
        this.context?.startActivity<PadPraiseListActivity>(
            "dataList" to Gson().toJson(
                praise.list
            )
        )
    } else {
        this.context?.let {
            Toast.makeText(it, "暂未获得表扬~", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
