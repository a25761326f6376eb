/*
 * Shows a tabbed gift list built from one server response. checkIntent reads the gift type and
 * starting tab, initData fetches the page, and the success callback fills the tip, the title and a
 * ViewPager of MyGiftHouseFragment pages. A main-thread EventBus subscriber fetches the same data
 * again when a "refreshGiftHouse" message arrives, so registration in initActivityView and removal
 * in onDestroy must bracket the activity's life.
 */
package com.rentadex.refactor.lxui.main.gift

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.ralrodor.UrlStrings
import com.ralrodor.bean.BeanGiftType
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_my_gift_house.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/lxGift/GiftHouseActivity")
class MyGiftHouseActivity : BaseActivity() {

    /**
     * Index of the tab selected after each load; it comes from the "page" extra, defaults to 0 and
     * is applied again on every refresh.
     */
    private var page = 0

    /**
     * Chooses the help page: 0, which is also the value when the "lpw_type" extra is absent,
     * selects URL key 1044, and any other value selects 1153.
     */
    private var mGiftType : Int = 0
    private var mUrl = ""

    override fun initListener() {
        tv_remind.onClick {
            mUrl = if (mGiftType == 0) {
                UrlStrings.getUrl(1044)
            } else {
                UrlStrings.getUrl(1153)
            }
            startActivity<PublicWebViewActivity>("title" to "兑换说明","url" to mUrl)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        iv_close.onClick {
            // Hiding only affects this activity instance; nothing here stores the dismissal.
            constraintLayout_remind.visibility = View.GONE
        }
        tv_myPack.onClick {
            startActivity<MyPackActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun initData() {
        getGiftHouse()
    }

    private fun getGiftHouse() {
        // The first lambda handles a successful response and the second passes the failure text to
        // a toast.
        PGHttpHelper.getGiftHouse(0, {
            if (it.tip_button.is_show == 1) {
                tv_tip.visibility = View.VISIBLE
                tv_tip.text = it.tip_button.tip
            } else {
                tv_tip.visibility = View.GONE
            }

            titleBar_giftHouse.setTitleText(it.title)

            // A new adapter is built on every load, including EventBus refreshes, so the tabs
            // always mirror the latest type_list.
            val giftHousePageAdapter = GiftHousePageAdapter(supportFragmentManager, it.type_list)
            mViewPager.adapter = giftHousePageAdapter
            mViewPager.offscreenPageLimit = 1
            mAdvancedPagerSlidingTabStrip.setViewPager(mViewPager)
            giftHousePageAdapter.notifyDataSetChanged()
            // The current item is set after the tab strip is bound so that the requested tab is
            // shown; ViewPager clamps a page beyond the last tab to the last one.
            mViewPager.currentItem = page
        }, {
            showToast(it)
        })
    }

    override fun onNetworkReConnected() {
    }


    override fun onNetworkDisconnected() {
    }

    /**
     * Count, titles and fragments all read the same list, so position N always pairs the title and
     * the status of the same entry.
     */
    inner class GiftHousePageAdapter(fm: FragmentManager, var list: List<BeanGiftType>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return MyGiftHouseFragment.newInstance(list[position].status)
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position].title
        }

    }

    override fun layoutId() = R.layout.activity_my_gift_house
    override fun checkIntent(intent: Intent) {
        // Missing extras leave both fields at 0, which means help key 1044 and the first tab.
        intent.extras?.apply {
            mGiftType = getInt("lpw_type", 0)
            page = getInt("page", 0)
        }
    }

    override fun initActivityView() {
        // The guard prevents a second register call, which EventBus rejects with an exception, if
        // this method runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#FFFFFF", true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only this exact string triggers a reload, and any other MessageEvent delivered here is
        // ignored.
        if (message.message == "refreshGiftHouse") {
            getGiftHouse()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
