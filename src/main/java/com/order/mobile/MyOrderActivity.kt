/*
 * Shows the user's orders split into tabs, one per order category fetched from the server.
 * initActivityView creates the pager adapter. initData then requests the categories using the
 * stored auth cookie. On success the category list fills mList and mTitle, the adapter is attached
 * to vp_order, and the tab strip table_order is bound to it. On failure a toast is shown.
 */
package com.order.mobile

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.common.base.BaseActivity
import com.common.util.SPUtilsOld
import com.ralrodor.bean.BeanData
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_my_order.*

class MyOrderActivity : BaseActivity() {
    // Delegated property read through SPUtilsOld under the key "auth_cookie", with an empty string
    // as its default.
    private val auth_cookie: String by SPUtilsOld("auth_cookie", "")
    private var mList = mutableListOf<BeanData>()
    private lateinit var mTitle: Array<String>

    override fun checkIntent(intent: Intent) {
    }

    override fun layoutId() = R.layout.activity_my_order

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        vp_order.visibility = View.VISIBLE
        // The adapter is created here but attached to vp_order only in the success callback, so
        // getCount and getPageTitle first run after mList and mTitle are filled.
        mPagerAdapter = MyOrderAdapter(supportFragmentManager)
        vp_order.offscreenPageLimit = 1
    }

    override fun initData() {
        getFragmentType()
    }

    override fun initListener() {
    }

    private fun getFragmentType() {
        LXHttpHelper.getOrderFragmentType(auth_cookie, 1, {
            // Clearing before adding makes a repeated request replace the categories instead of
            // appending to them.
            mList.clear()
            mList.addAll(it.data)
            // One title is taken for each entry.
            mTitle = it.data.map { bean -> bean.title }.toTypedArray()
            table_order.visibility = View.VISIBLE
            vp_order.adapter = mPagerAdapter
            table_order.setViewPager(vp_order)
            mPagerAdapter.notifyDataSetChanged()
        }, {
            showToast(this)
        })
    }

    inner class MyOrderAdapter(val fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * mList and mTitle share indices, so the third tab shows mTitle[2] and builds a fragment
         * from mList[2].type_id.
         */
        override fun getItem(position: Int) = MyOrderFragment.newInstance(mList[position].type_id)
        override fun getCount(): Int = mList.size
        override fun getPageTitle(position: Int) = mTitle[position]
    }

    private lateinit var mPagerAdapter: MyOrderAdapter
}
