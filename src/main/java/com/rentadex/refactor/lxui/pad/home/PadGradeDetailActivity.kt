/*
 * Shows a tabbed detail screen for one gs_id, and every page the pager creates gets the id read
 * from the launching intent. The pager is narrowed to 80% of the app screen width. The tab layout
 * takes its five tabs and their titles from the adapter through setupWithViewPager.
 */
package com.rentadex.refactor.lxui.pad.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.rentadex.R
import kotlinx.android.synthetic.main.activity_pad_grade_detail.*

class PadGradeDetailActivity : BaseActivity() {
    // gs_id
    private var mGsId: String = ""

    // Titles are read by position in getPageTitle, so this list needs at least as many entries as
    // getCount returns.
    private val tabTitleList = mutableListOf<String>("工具", "详情", "大纲", "评价", "问答")

    override fun checkIntent(intent: Intent) {
        // If the intent carries no extras, mGsId keeps its empty default.
        intent.extras?.let { mGsId = it.getString("gs_id").toString() }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        mViewPager.layoutParams = mViewPager.layoutParams.apply {
            // For example, an app screen 1000 px wide gives a pager 800 px wide.
            this.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        }
        val adapter = PagerAdapter(supportFragmentManager)
        mViewPager.adapter = adapter
        mTabLayout.setupWithViewPager(mViewPager)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun layoutId(): Int =R.layout.activity_pad_grade_detail


    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }


    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return 5
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Both branches build the same fragment, so each of the five tabs shows a
                // PadGradeDetailFragment for mGsId.
                0 -> PadGradeDetailFragment.newInstance(mGsId)
                else -> PadGradeDetailFragment.newInstance(mGsId)
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitleList[position]
        }

    }
}
