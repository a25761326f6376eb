/*
 * Shows gift categories as swipeable tabs, each a PadGiftHouseFragment built from the category's
 * status, under a title and optional tip taken from the server reply. Launch extras choose the
 * starting tab and which explanation link the explain button opens. The list is fetched in
 * initData and again on each "refreshGiftHouse" EventBus message, which needs the registration
 * made in initActivityView and removed in onDestroy. Each fetch swaps in a new pager adapter and
 * reselects the starting tab.
 */
package com.rentadex.refactor.lxui.pad.mine.gift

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
import com.rentadex.refactor.lxui.pad.gift.PadMyPackActivity
import com.ralrodor.UrlStrings
import com.ralrodor.bean.BeanGiftType
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_gift_house.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/lxGift/PadGiftHouseActivity")
class PadGiftHouseActivity : BaseActivity() {

    /**
     * Value 0 picks the first explanation link; any other value picks the second.
     */
    private var mGiftType = 0
    /**
     * Reapplied on every load, so a refresh returns to this tab rather than to the one the user
     * was viewing.
     */
    private var page = 0
    private var mUrl = ""

    override fun layoutId() = R.layout.activity_pad_gift_house
    /**
     * Without extras both fields keep 0, giving the first tab and the first explanation link.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mGiftType = it.getInt("lpw_type", 0)
            page = it.getInt("page", 0)
        }
    }

    override fun initData() {
        getGiftHouse()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#FFFFFF", true)
    }

    private fun getGiftHouse() {
        // On failure only a toast appears, and any tabs from an earlier load stay in place.
        PGHttpHelper.getGiftHouse(0,
                {
                    // Only an is_show of exactly 1 shows the tip; every other value hides it.
                    if (it.tip_button.is_show == 1) {
                        tv_tip.visibility = View.VISIBLE
                        tv_tip.text = it.tip_button.tip
                    } else {
                        tv_tip.visibility = View.GONE
                    }
                    titleBar_giftHouse.setTitleText(it.title)
                    // setupWithViewPager rebuilds the tabs from this adapter's titles in list
                    // order.
                    val adapter = GiftHousePageAdapter(supportFragmentManager, it.type_list)
                    mViewPager.adapter = adapter
                    mViewPager.offscreenPageLimit = 1
                    mTabLayout.setupWithViewPager(mViewPager)
                    adapter.notifyDataSetChanged()
                    // Set after the new adapter is attached, so the index refers to the fresh tab
                    // list.
                    mViewPager.currentItem = page
                }, {
            showToast(it)
        }
        )
    }

    inner class GiftHousePageAdapter(fm: FragmentManager, var list: List<BeanGiftType>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return PadGiftHouseFragment.newInstance(list[position].status)
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position].title
        }
    }

    override fun initListener() {
        tv_convertExplain.onClick {
            // For example, an lpw_type of 2 opens the page for id 1153.
            mUrl = if (mGiftType == 0) {
                UrlStrings.getUrl(1044)
            } else {
                UrlStrings.getUrl(1153)
            }
            startActivity<PublicWebViewActivity>("title" to "兑换说明", "url" to mUrl)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        tv_inform.onClick {
            // Nothing records the dismissal, so the notice returns when the screen is opened
            // again.
            tv_inform.visibility = View.GONE
        }
        tv_myPack.onClick {
            startActivity<PadMyPackActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Runs on the main thread because a reload updates views, and it ignores every other message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        if (message.message == "refreshGiftHouse") {
            getGiftHouse()
        }
    }
}
