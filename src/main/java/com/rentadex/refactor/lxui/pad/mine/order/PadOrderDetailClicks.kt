/*
 * Each builder takes the detail activity and returns a click handler. The pay handler is a plain
 * View.OnClickListener. The refund-rules and cancel handlers are coroutine lambdas for Anko's
 * onClick.
 */
package com.rentadex.refactor.lxui.pad.mine.order

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.UrlStrings
import com.ralrodor.bean.BeanNewOrderDetail
import kotlinx.android.synthetic.main.layout_pad_order_detail.*
import kotlinx.coroutines.CoroutineScope

/**
 * The pay, refund-rules and cancel buttons of an unpaid order on the pad detail page, as the phone
 * detail page has them.
 */
internal fun payOrderClickListener(activity: PadOrderDetailActivity, detail: BeanNewOrderDetail) =
    View.OnClickListener {
        // Nothing is paid until the agreement box is checked; otherwise only the hint appears.
        if (activity.cb_agreement.isChecked) {
            // Goods names are joined with commas, so goods A and B give "A,B", and the Alipay and
            // WeChat pay data go along with them.
            activity.checkOrder(detail.buy_list.joinToString(",") { g -> g.gs_name.toString() }, detail.od_price.toString(),
                detail.pay_info.alipay_url, detail.pay_info.wxpay_url, detail.pay_info.wxpay_od_price)
        } else {
            activity.showToast("请阅读并同意退费规则")
        }
    }

/**
 * Starts the web screen from the activity, with the title and URL passed in the bundle.
 */
internal fun refundRulesHandler(activity: PadOrderDetailActivity): suspend CoroutineScope.(View?) -> Unit = {
    val bundle = Bundle()
    bundle.putString("title", "《退费规则》")
    bundle.putString("url", UrlStrings.PRIVACY_AGREEMENT)
    ARouter.getInstance().build("/PublicWebView/PublicWebViewActivity").with(bundle).navigation(activity)
}

internal fun dismissOrderHandler(activity: PadOrderDetailActivity): suspend CoroutineScope.(View?) -> Unit = {
    activity.cancelOrder()
}
