/*
 * Lists the user's other orders fetched from the server and offers a button that opens the
 * exclusive-teacher screen. The request starts from initData. Its success callback builds a fresh
 * adapter and layout manager, fills the list, and shows the bottom area only when there is at
 * least one order. A failed request hides that area and shows the error message. Each order row
 * renders its fields as HTML with dark-colored values, and tapping the order number copies it to
 * the clipboard.
 */
package com.rentadex.refactor.lxui.main.login

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.main.mine.ExclusiveTeacherActivity
import com.ralrodor.bean.BeanOtherOrderList
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_other_order.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/Order/OtherOrderActivity")
class OtherOrderActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_other_order
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initData() {
        getOtherOrder()
    }

    /**
     * 获取其他订单
     */
    @SuppressLint("CheckResult")
    private fun getOtherOrder() {
        // Each successful call replaces the adapter and layout manager, so no list state carries
        // over from an earlier request.
        PGHttpHelper.getOtherOrder({ otherOrder ->
            val otherOrderAdapter = OtherOrderAdapter()
            val layoutManager = LinearLayoutManager(this)
            rv_otherOrder.layoutManager = layoutManager
            rv_otherOrder.adapter = otherOrderAdapter
            otherOrderAdapter.setNewData(otherOrder.list)
            // The adapter shows this no-data layout whenever its data list is empty.
            otherOrderAdapter.emptyView = LayoutInflater.from(this).inflate(R.layout.state_ui_no_data, null, false)
            // The bottom area is visible only for a non-empty list; an empty list or a failed
            // request hides it.
            if (otherOrder.list.isNotEmpty()) {
                constraint_bottom.visibility = View.VISIBLE
            } else {
                constraint_bottom.visibility = View.GONE
            }
        }, {
            constraint_bottom.visibility = View.GONE
            showToast(it)
        })
    }

    override fun initListener() {
        btn_addTeacher.onClick {
            startActivity<ExclusiveTeacherActivity>()
            // Replaces the default transition with the slide-in and long fade-out animations for
            // this launch.
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    /**
     * The order number, source, spec, price and date go through Html.fromHtml so their values
     * render in #333333. A null item would show the text "null" in those fields, because the
     * templates interpolate item?.x directly.
     */
    inner class OtherOrderAdapter : BaseQuickAdapter<BeanOtherOrderList, BaseViewHolder>(R.layout.item_other_order) {
        override fun convert(helper: BaseViewHolder, item: BeanOtherOrderList?) {
            helper.setText(R.id.tv_title, item?.title)
            helper.setText(R.id.tv_open, item?.status_title)
            // The trailing copy label is only styled text; the click listener on the whole
            // TextView below performs the copy.
            helper.setText(R.id.tv_orderId, Html.fromHtml("订单号：${item?.trade_no} | <font color = '#333333'>复制</font>"))
            helper.setText(R.id.tv_name, Html.fromHtml("软件来源：<font color = '#333333'>${item?.qd_title}</font>"))
            helper.setText(R.id.tv_size, Html.fromHtml("软件规格：<font color = '#333333'>${item?.sub_title}</font>"))
            helper.setText(R.id.tv_price, Html.fromHtml("软件金额：<font color = '#333333'>${item?.price}</font>"))
            helper.setText(R.id.tv_date, Html.fromHtml("下单时间：<font color = '#333333'>${item?.date}</font>"))

            helper.getView<TextView>(R.id.tv_orderId).onClick {
                // 复制订单号到剪贴板
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the raw trade_no with a null label, not the HTML-formatted text shown in
                // the row.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, item?.trade_no))
                showToast("复制订单编号成功")
            }


        }

    }

}
