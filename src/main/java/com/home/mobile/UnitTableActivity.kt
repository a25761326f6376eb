/*
 * Shows a table of the units in a section. checkIntent reads the sc_id and cb_id extras, and
 * initData requests the section's unit list with them. The success callback sets the title bar
 * text and fills the adapter. A header row inflated from the same layout as the items sits above
 * the data rows. A failure only shows a toast.
 */
package com.home.mobile

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.home.R
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_unit_table.*

/**
 * 单元学习情况
 */
class UnitTableActivity : BaseActivity() {

    private var mAdapter: UnitTableAdapter? = null
    override fun layoutId(): Int {
        return R.layout.activity_unit_table
    }

    // These ids stay empty when the intent has no extras bundle.
    private var mScId = ""
    private var mCbId = ""
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if(bundle != null){
            // getString gives null for a missing key, and toString turns that null into the text
            // null, which is then sent as the id.
            mScId = bundle.getString("sc_id").toString()
            mCbId = bundle.getString("cb_id").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        mAdapter = UnitTableAdapter()
        rv_unitStatus.layoutManager = LinearLayoutManager(this)
        rv_unitStatus.adapter = mAdapter
        // The header uses the row layout as it stands, so it keeps that layout's own text and
        // colours, while the data rows override them in convert.
        mAdapter?.setHeaderView(View.inflate(this, R.layout.item_unit_table, null))
    }

    override fun initListener() {

    }

    override fun initData() {
        getUnitList(mScId, mCbId)
    }

    inner class UnitTableAdapter : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>
    (R.layout.item_unit_table) {
        override fun convert(helper: BaseViewHolder?, item: BeanUnitList2?) {
            helper?.apply {
                setText(R.id.tv_title, item?.title)
                setText(R.id.tv_status, item?.prop_name)
                setText(R.id.tv_scale, item?.do_data?.new_score)
                // The colours are set on every bind so that each data row gets a white background
                // and dark text, unlike the header.
                setBackgroundColor(R.id.constraint_unitTable, Color.parseColor("#FFFFFF"))
                setTextColor(R.id.tv_title, Color.parseColor("#333333"))
                setTextColor(R.id.tv_status, Color.parseColor("#333333"))
                setTextColor(R.id.tv_scale, Color.parseColor("#333333"))
            }
        }
    }

    /**
     * 获取所有单元
     */
    private fun getUnitList(sc_id: String, cb_id: String) {
        // The title and the rows both come from it.section, so they always describe the same
        // section.
        PGHttpHelper.getCommonUnitList(sc_id, cb_id, "", -1, "", "", 2, {
            titleBar.setTitleText(it.section.title)
            mAdapter?.setNewData(it.section.unit_list)
        }, {
            // No retry or error view here, so the list stays empty after a failure.
            showToast(it)
        })
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }


}
