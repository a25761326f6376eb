/*
 * Loads the chapter groups for the pt_id passed in the intent extras and shows one tab and pager
 * page per group. initData first checks connectivity and shows either a network error or a loading
 * view. On success the loader is dismissed, the adapter and tabs are attached, and the pager jumps
 * to the chapter flagged as current. On failure the error view and a toast are shown.
 */
package com.home.pad

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.home.R
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_pad_free_course.*

@Route(path = "/FreeCourse/PadFreeCourseActivity")
class PadFreeCourseActivity : BaseActivity() {
    private var mPtId = 0
    private var mTitle = ""
    private val loadHelper by lazy {
        // Built lazily around the pager on its first use in initData, so the pager view is already
        // bound by then.
        LoadHelpView(mViewPager)
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_free_course
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            mPtId = getInt("pt_id")
            mTitle = getString("title").toString()
        }

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        titleBar_freeCourse.setTitleText(mTitle)
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this))
            loadHelper.showNetError()
        else {
            loadHelper.showLoading()
            getFreeCourse(mPtId)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListener() {

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {

    }

    private fun getFreeCourse(pt_id: Int) {
        PGHttpHelper.getFreeCourse(pt_id, success = {
            loadHelper.dismiss()
            val adapter = PageAdapter(supportFragmentManager, it.chapter_list.toMutableList())
            mViewPager.adapter = adapter
            mTabLayout.setupWithViewPager(mViewPager)
            it.chapter_list.forEachIndexed { index, beanChapterGroup ->
                if (beanChapterGroup.is_current == 1) {
                    // If several groups have is_current == 1 the last one wins; if none do, the
                    // pager stays on the first page.
                    mViewPager.currentItem = index
                }
            }
        }, failed = {
            loadHelper.showNetError()
            showToast(it)
        })
    }

    inner class PageAdapter(fm: FragmentManager, var list: MutableList<BeanChapterGroup>) : FragmentPagerAdapter(fm) {
        override fun getCount() = list.size

        /**
         * Each page gets only the pt_id, its index and the title; the group object at that
         * position is used just for the tab title.
         */
        override fun getItem(position: Int): Fragment = PadFreeCourseFragment.newInstance(mPtId, position, mTitle)

        override fun getPageTitle(position: Int): CharSequence {
            return list[position].index_title
        }
    }
}
