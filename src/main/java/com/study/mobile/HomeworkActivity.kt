/*
 * Shows a user's homework grouped by type, one tab and one swipeable page per type. The title and
 * course id come from the launching intent, and one homework request uses that id. When the
 * request succeeds, it builds the tabs and fragments and keeps tabs and pages in sync in both
 * directions. It also opens on the page whose key is 1 and wires a gift button only when the
 * response marks it shown.
 */
package com.study.mobile

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.study.StudyNavigator
import com.google.android.material.tabs.TabLayout
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import kotlinx.android.synthetic.main.activity_homework.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *  用户作业中心
 */
@Route(path = "/homework/HomeworkActivity")
class HomeworkActivity : BaseActivity() {

    /**
     * Stays 0 when extras are missing or lack cs_id; that 0 is then sent to the request and to
     * every fragment.
     */
    private var mCsId = 0
    private var mType = 0
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private var mTitle: String = ""
    private val adapter by lazy { HomeworkVpAdapter() }


    override fun layoutId() = R.layout.activity_homework

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // A missing title key gives null, and toString() turns it into the text "null".
            mTitle = bundle.getString("title").toString()
            mCsId = bundle.getInt("cs_id", 0)
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        titleBar_homework.setTitleText(mTitle)
    }

    override fun initListener() {
        vp2_homework.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tabs exist only after the request succeeds, so a page change before then has no
                // tab to select.
                if (mTabLayout.tabCount > 0) {
                    mTabLayout.getTabAt(position)?.select()
                }
            }
        })

    }

    override fun initData() {
        PGHttpHelper.getHomework(
            mCsId,
            1,
            -1,
            mType,
            { work ->
                mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            // Tab and page indexes match because each tab and its fragment are
                            // added in the same loop pass.
                            vp2_homework.currentItem = it.position
                        }
                    }
                })

                // For example, a type list of three entries yields three tabs titled by entry
                // title and three fragments built from entry key and course id.
                for (index in 0 until work.work_data.type_list.size) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(work.work_data.type_list[index].title))
                    fragmentList.add(
                        HomeworkFragment.newInstance(
                            work.work_data.type_list[index].key,
                            mCsId
                        )
                    )

                }
                vp2_homework.isUserInputEnabled = true
                vp2_homework.adapter = adapter
                adapter.setFragmentList(fragmentList)

                for (index in 0 until work.work_data.type_list.size) {
                    // The loop does not stop at a match, so with several key-1 entries the last
                    // one is opened; with none, the first page stays.
                    if (work.work_data.type_list[index].key == 1) {
                        vp2_homework.setCurrentItem(index, false)
                        mTabLayout.getTabAt(index)?.select()
                    }
                }

                // When is_show is not 1, the button keeps whatever text and click handling its
                // layout gives it.
                if (work.gift_button_mb.is_show == 1) {
                    tv_giftClass.text = work.gift_button_mb.title
                    tv_giftClass.onClick {
                        val bundle = Bundle()
                        bundle.putString("url", work.gift_button_mb.url)
                        StudyNavigator.openExam(this@HomeworkActivity, bundle)
                    }
                }

            },
            {
                showToast(it)
            }
        )

    }


    /**
     * Serves the fragments already built in initData by position rather than creating new ones.
     */
    inner class HomeworkVpAdapter : FragmentStateAdapter(this@HomeworkActivity) {

        /**
         * Holds the list passed to setFragmentList, so the item count is 0 until that call.
         */
        private var fragmentList: List<Fragment> = ArrayList()
        fun setFragmentList(list: List<Fragment>) {
            this.fragmentList = list
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }


    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}
