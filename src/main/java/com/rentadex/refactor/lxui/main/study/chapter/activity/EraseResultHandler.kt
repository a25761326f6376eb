/*
 * Reacts to an erase response for one list row; any code other than 200 is ignored and gives no
 * feedback.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.rentadex.R
import com.ralrodor.bean.BaseResp
import org.jetbrains.anko.toast

class EraseResultHandler(val holder: BaseViewHolder, val fragment: WrongQuestionFragment): (BaseResp) -> Unit {
    override fun invoke(resp: BaseResp) {
        if (resp.code == 200) {
            holder.getView<LinearLayout>(R.id.linear_eraser).visibility = View.GONE
            fragment.context?.toast("擦除成功！")
            // Passes the fragment's current id, page, page size and four filter keys unchanged to
            // getWqList.
            fragment.getWqList(fragment.mNpsId,fragment.page,fragment.perPage,fragment.timeKey, fragment.reasonKey
                ,fragment.knKey, fragment.fromKey)
        }
    }
}
