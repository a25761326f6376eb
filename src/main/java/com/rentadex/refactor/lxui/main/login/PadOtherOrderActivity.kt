/*
 * Shows a list fetched through PGHttpHelper.getOtherOrder and hides the bottom bar when that list
 * is empty or the request fails. BaseActivity callbacks drive the screen: initData starts the
 * fetch and initListener wires the add-teacher button. The success callback builds the adapter,
 * binds it to the RecyclerView and sets an empty view. Each row renders its labels as HTML with a
 * coloured value. Tapping the order-number text passes the activity and that row's item to
 * convertClick.
 */
package com.rentadex.refactor.lxui.main.login

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.main.mine.PadExclusiveTeacherActivity
import com.ralrodor.bean.BeanOtherOrderList
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_other_order.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/Order/PadOtherOrderActivity")
class PadOtherOrderActivity : BaseActivity() {

    override fun initData() {
        getOtherOrder()
    }

    override fun initListener() {
        btn_addTeacher.onClick {
            startActivity<PadExclusiveTeacherActivity>()
            // Called right after startActivity so the slide-in and fade-out transition applies to
            // this launch.
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    private fun getOtherOrder() {
        PGHttpHelper.getOtherOrder({
            // Every successful response creates a new adapter and layout manager, replacing
            // whatever the list showed before.
            val adapter = OtherOrderAdapter()
            rv_otherOrder.layoutManager = LinearLayoutManager(this)
            rv_otherOrder.adapter = adapter
            adapter.setNewData(it.list)
            // The adapter shows this view in place of rows while its data is empty.
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.state_ui_no_data, null, false))
            // The bottom bar follows the data: an empty list hides it and any rows show it.
            if (it.list.isEmpty()) {
                constraint_bottom.visibility = View.GONE
            } else {
                constraint_bottom.visibility = View.VISIBLE
            }
        }, {
            // On failure the bar is hidden and the error value is shown as a toast.
            constraint_bottom.visibility = View.GONE
            showToast(it)
        })
    }


    override fun onNetworkReConnected() {

    }

    override fun checkIntent(intent: Intent) {

    }


    override fun layoutId() = R.layout.activity_pad_other_order

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun onNetworkDisconnected() {

    }

    inner class OtherOrderAdapter : BaseQuickAdapter<BeanOtherOrderList, BaseViewHolder>(R.layout.item_pad_other_order) {
        /**
         * The item is nullable. If it is null, each ${item?.x} template inserts the text "null"
         * into the HTML.
         */
        public override fun convert(helper: BaseViewHolder, item: BeanOtherOrderList?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_open, item?.status_title)
            helper.setText(R.id.tv_orderId, Html.fromHtml("订单号：${item?.trade_no} | <font color = '#333333'>复制</font>"))
            helper.setText(R.id.tv_name, Html.fromHtml("内容来源：<font color = '#333333'>${item?.qd_title}</font>"))
            helper.setText(R.id.tv_size, Html.fromHtml("内容规格：<font color = '#333333'>${item?.sub_title}</font>"))
            helper.setText(R.id.tv_price, Html.fromHtml("内容金额：<font color = '#333333'>${item?.price}</font>"))
            helper.setText(R.id.tv_date, Html.fromHtml("下单时间：<font color = '#333333'>${item?.date}</font>"))
            // Each bind sets a fresh listener that captures this row's item.
            helper.getView<TextView>(R.id.tv_orderId).onClick { convertClick(this@PadOtherOrderActivity, item) }
        }
    }
}
