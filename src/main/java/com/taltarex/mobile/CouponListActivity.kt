/*
 * Shows the user's coupons in a list split across three tabs: not yet used, expired and used.
 * initData checks the network, then either shows a retry view or a loading view and fetches the
 * list. On success it saves the usage description, hides the loader and registers a tab listener
 * before adding the three tabs, so adding the first tab selects it and fills the list with unused
 * coupons. Each tab switch hands the adapter that tab's coupons together with a type string that
 * picks the row style. The explain button opens ExplainActivity with the saved description.
 */
package com.taltarex.mobile

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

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

import kotlinx.android.synthetic.main.activity_coupon_list.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/Coupon/CouponListActivity")
class CouponListActivity : BaseActivity() {

    private var mDesc = ""
    /**
     * Lazy so that rv_coupon is only looked up after the layout has been set and the view exists.
     */
    private val loadHelper by lazy { LoadHelpView(rv_coupon) }

    override fun layoutId() = R.layout.activity_coupon_list

    override fun checkIntent(intent: Intent) {

    }

    lateinit var couponAdapter: CouponAdapter

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        couponAdapter = CouponAdapter(this)
        rv_coupon.layoutManager = LinearLayoutManager(this)
        rv_coupon.adapter = couponAdapter
        // Shown whenever the selected tab's coupon list is empty.
        couponAdapter.emptyView = View.inflate(this, R.layout.state_ui_no_data, null)
    }

    override fun initData() {
        if (NetWorkUtils.isNetWorkOn(this).not()) {
            // The retry callback skips the loading view and fetches directly.
            loadHelper.showNetError { getCouponList() }
        } else {
            loadHelper.showLoading()
            getCouponList()
        }
    }

    private fun getCouponList() {
        PGHttpHelper.getCouponList({
            mDesc = it.va_desc
            loadHelper.dismiss()
            // Registered before the tabs are added: the first addTab on an empty TabLayout selects
            // that tab and fires onTabSelected, which loads tab 0's data without a separate call.
            tab_coupon.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions follow the order of the addTab calls below: 0 is not_use, 1 is
                    // expired and 2 is used.
                    when (tab?.position) {
                        0 -> {
                            couponAdapter.setNewData(it.list.not_use.list)
                            // The adapter's convert reads this type to choose each row's
                            // background and icon.
                            couponAdapter.setCouponType("not_use")
                        }
                        1 -> {
                            couponAdapter.setNewData(it.list.expired.list)
                            couponAdapter.setCouponType("expired")
                        }
                        2 -> {
                            couponAdapter.setNewData(it.list.used.list)
                            couponAdapter.setCouponType("used")
                        }
                    }
                }
            })
            tab_coupon.addTab(tab_coupon.newTab().setText(it.list.not_use.title))
            tab_coupon.addTab(tab_coupon.newTab().setText(it.list.expired.title))
            tab_coupon.addTab(tab_coupon.newTab().setText(it.list.used.title))

        }, {
            showToast(it)
            // Retrying through initData runs the network check and the loading view again before
            // refetching.
            loadHelper.showNetError { initData() }
        })
    }

    override fun initListener() {
        tv_couponExplain.onClick {
            if (mDesc == "") {
                showToast("暂无使用说明~")
            } else {
                startActivity<ExplainActivity>("desc" to mDesc)
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }

    }


    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    inner class CouponAdapter(val context: Context) : BaseQuickAdapter<BeanCouponDetail, BaseViewHolder>(R.layout.item_coupon_list){

        private var couponType : String? = ""

        fun setCouponType(type: String) {
            couponType = type
        }

        override fun convert(helper: BaseViewHolder, item: BeanCouponDetail?) {
            // Only "not_use" gets the highlighted background and the can-use icon. "expired",
            // "used" and the initial empty value all fall to the grey style.
            if (couponType == "not_use") {
                helper.setBackgroundRes(R.id.constraint_coupon,R.drawable.shape_solid_fff7e8_corners_5)
                Glide.with(context).load(R.drawable.ic_coupon_can_use).into(helper.getView(R.id.iv_coupon))
            } else {
                helper.setBackgroundRes(R.id.constraint_coupon,R.drawable.shape_solid_f8f8f8_corners_5)
                Glide.with(context).load(R.drawable.ic_coupon_not_use).into(helper.getView(R.id.iv_coupon))
            }
            helper.setText(R.id.tv_couponPrice, item?.pv_value)
            helper.setText(R.id.tv_couponTitle, item?.ac_title)
            helper.setText(R.id.tv_couponDesc, item?.desc)
            helper.setText(R.id.tv_couponStatus, item?.time)
        }

    }
}
