/*
 * Shows the user's coupons in a two-column grid split across three tabs. initActivityView sets up
 * the grid and adapter, and initData either shows a retryable network error or shows a loading
 * state and requests the list. On success, the response's description is kept for the explain
 * screen, a tab listener is registered and three tabs are added. Each tab selection swaps the
 * adapter's data and type string, and the adapter's convert reads that string to choose each
 * card's background and icon.
 */
package com.taltarex.pad

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import com.ralrodor.bean.BeanCouponDetail
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_pad_coupon_list.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * ARouter path under which other modules can open this screen without a class reference.
 */
@Route(path = "/PadCoupon/PadCouponListActivity")
class PadCouponListActivity : BaseActivity() {
    lateinit var couponAdapter: CouponAdapter
    /**
     * Created on first use, so rv_coupon must already exist when initData or a request callback
     * first touches it.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(rv_coupon)
    }
    /**
     * Holds the usage description from the last successful response and stays empty until then,
     * which the explain button treats as nothing to show.
     */
    private var mDesc: String = ""

    override fun checkIntent(intent: Intent) {
    }

    override fun initData() {
        // When offline no request is sent, and only the error view's retry callback starts one.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                getCouponList()
            }
        } else {
            loadHelper.showLoading()
            getCouponList()
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_coupon_list
    }

    override fun initListener() {
        tv_couponExplain.onClick {
            // An empty description means either the list has not loaded or the server sent none.
            if (mDesc == "") {
                showToast("暂无使用说明~")
            } else {
                // The explain screen receives the text under the key "desc".
                startActivity<PadExplainActivity>("desc" to mDesc)
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        couponAdapter = CouponAdapter(this)
        rv_coupon.layoutManager = GridLayoutManager(this, 2)
        rv_coupon.adapter = couponAdapter
        // The adapter shows this view whenever the selected tab's list is empty, for example a tab
        // with zero used coupons.
        couponAdapter.emptyView = View.inflate(this, R.layout.state_ui_no_data, null)
    }

    private fun getCouponList() {
        // The first lambda handles the parsed response and the trailing lambda handles a failure
        // message.
        PGHttpHelper.getCouponList({ list ->
            mDesc = list.va_desc
            loadHelper.dismiss()
            // Registered before the tabs are added so the first added tab fills the list
            tab_coupon.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions follow the order of the addTab calls below, so 0 is not_use, 1 is
                    // expired and 2 is used. A null tab matches no branch and leaves the list as
                    // it was.
                    when (tab?.position) {
                        0 -> {
                            couponAdapter.setNewData(list.list.not_use.list)
                            // This string must equal "not_use" exactly for convert to apply the
                            // active style.
                            couponAdapter.setCouponType("not_use")
                        }
                        1 -> {
                            couponAdapter.setNewData(list.list.expired.list)
                            couponAdapter.setCouponType("expired")
                        }
                        2 -> {
                            couponAdapter.setNewData(list.list.used.list)
                            couponAdapter.setCouponType("used")
                        }
                    }
                }

            })
            tab_coupon.addTab(tab_coupon.newTab().setText(list.list.not_use.title))
            tab_coupon.addTab(tab_coupon.newTab().setText(list.list.expired.title))
            tab_coupon.addTab(tab_coupon.newTab().setText(list.list.used.title))
        }) {
            // A failed request shows its message and a retry state; no tabs are added.
            showToast(it)
            loadHelper.showNetError {
                // Unlike the offline retry in initData, this retry shows the loading state before
                // requesting again.
                loadHelper.showLoading()
                getCouponList()
            }
        }
    }

    inner class CouponAdapter(val context: Context) : BaseQuickAdapter<BeanCouponDetail, BaseViewHolder>(R.layout.item_pad_coupon_list) {
        /**
         * Any value other than "not_use", including the initial empty string, gets the grey style.
         */
        private var couponType: String? = ""
        fun setCouponType(type: String) {
            couponType = type
        }
        /**
         * Example: on tab 1 the type is "expired", so every card gets the f8f8f8 background and
         * the not-use icon.
         */
        override fun convert(helper: BaseViewHolder, item: BeanCouponDetail?) {
            if (couponType == "not_use") {
                helper.setBackgroundRes(R.id.constraint_coupon, R.drawable.shape_solid_fff7e8_corners_5)
                Glide.with(context).load(R.drawable.ic_coupon_can_use).into(helper.getView<ImageView>(R.id.iv_coupon))
            } else {
                helper.setBackgroundRes(R.id.constraint_coupon, R.drawable.shape_solid_f8f8f8_corners_5)
                Glide.with(context).load(R.drawable.ic_coupon_not_use).into(helper.getView<ImageView>(R.id.iv_coupon))
            }
            // A null item passes null text to each field rather than skipping the row.
            helper.setText(R.id.tv_couponPrice, item?.pv_value)
            helper.setText(R.id.tv_couponTitle, item?.ac_title)
            helper.setText(R.id.tv_couponDesc, item?.desc)
            helper.setText(R.id.tv_couponStatus, item?.time)

        }

    }
}
