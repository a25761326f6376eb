/*
 * Shows a screen of message tabs whose list comes from the server, with one pager page per
 * returned type. initData requests the tab list through PGHttpHelper.getLeXinTab, and only its
 * success callback creates the page adapter and links the tab strip to the pager. Tapping tv_leXin
 * opens the feedback screen with a custom transition.
 */
package com.rentadex.refactor.lxui.main.lexin

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.rentadex.R
import com.ralrodor.bean.BeanTypeList
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.mobile.FeedbackActivity
import kotlinx.android.synthetic.main.activity_le_xin.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/Mine/LeXinActivity")
class LeXinActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_le_xin

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {
        getLeXinTab()
    }

    private fun getLeXinTab() {
        PGHttpHelper.getLeXinTab({
            // The pager gets an adapter only after the tab list arrives, so it has no pages before
            // then; setupWithViewPager runs after the assignment so the tabs take their labels
            // from getPageTitle.
            mViewPager.adapter = LeXinPageAdapter(supportFragmentManager, it.type_list)
            mTabLayout.setupWithViewPager(mViewPager)
        }, {
            // On failure the error text is shown as a toast and the pager keeps no adapter.
            showToast(it)
        })
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initListener() {
        tv_leXin.onClick {
            startActivity<FeedbackActivity>()
            // This is called right after startActivity, so these animations replace the default
            // transition for this launch.
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * getCount, getItem and getPageTitle all index the same list, so each tab title matches the
     * fragment at that position.
     */
    inner class LeXinPageAdapter(fm: FragmentManager, var list: List<BeanTypeList>) :
        FragmentPagerAdapter(fm) {

        // Type 1 holds system messages, every other type holds friend messages
        override fun getItem(position: Int): Fragment {
            return if (list[position].type_id == 1) {
                LeXinSystemFragment.newInstance(list[position].type_id)
            } else {
                LeXinFriendFragment.newInstance(list[position].type_id)
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return list[position].title
        }

        override fun getCount(): Int {
            return list.size
        }
    }
}
