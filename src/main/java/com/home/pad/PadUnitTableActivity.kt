/*
 * Shows one section's units as a list. checkIntent reads sc_id and cb_id from the intent extras,
 * and initData passes them to PGHttpHelper.getCommonUnitList. On success, the section title goes
 * to the title bar and unit_list fills the adapter. On failure, only a toast is shown.
 */
package com.home.pad

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.home.R
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_unit_table.*

class PadUnitTableActivity : BaseActivity() {

    private var mAdapter : UnitTableAdapter? = null
    private var mScId = ""
    private var mCbId = ""

    override fun layoutId() = R.layout.activity_pad_unit_table

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null". If there are no extras at all, both ids keep their empty defaults.
            mScId = it.getString("sc_id").toString()
            mCbId = it.getString("cb_id").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        mAdapter = UnitTableAdapter()
        rv_unitStatus.layoutManager = LinearLayoutManager(this)
        rv_unitStatus.adapter = mAdapter
    }

    override fun initData() {
        // This relies on checkIntent having already filled mScId and mCbId; otherwise the empty
        // strings are sent.
        getUnitList(mScId, mCbId)
    }

    override fun initListener() {

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * 获取单元列表
     */
    private fun getUnitList(sc_id: String, cb_id: String) {
        // The remaining arguments are fixed values, so this screen always makes the same kind of
        // request and varies only the two ids.
        PGHttpHelper.getCommonUnitList(sc_id, cb_id, "", -1, "", "", 2,
            { pageData ->
                titleBar.setTitleText(pageData.section.title)
                mAdapter?.setNewData(pageData.section.unit_list)

            },
            { msg ->
                showToast(msg)

            })
    }

    inner class UnitTableAdapter : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_unit_table) {

        /**
         * Background and text colors are set on every bind, so recycled rows always return to
         * white with dark text, whatever they showed before.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanUnitList2?) {
            helper?.apply {
                setText(R.id.tv_title, item?.title)
                setText(R.id.tv_status, item?.prop_name)
                // new_score is read through safe calls, so a row without do_data passes null as
                // the score text.
                setText(R.id.tv_scale, item?.do_data?.new_score)
                //背景色
                setBackgroundColor(R.id.constraint_unitTable, Color.parseColor("#FFFFFF"))
                //标题名称颜色
                setTextColor(R.id.tv_title, Color.parseColor("#333333"))
                //标题状态颜色
                setTextColor(R.id.tv_status, Color.parseColor("#333333"))
                //比分颜色
                setTextColor(R.id.tv_scale, Color.parseColor("#333333"))
            }
        }
    }
}
