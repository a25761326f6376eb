/*
 * Shows a free course as a tabbed pager. The course id and title come from the launching intent,
 * and the chapter groups are fetched from PGHttpHelper once the network is on, with each group
 * becoming a tab. Pages are FreeCourseFragment instances that receive the same course id and title
 * plus their tab index, and the tab flagged as current is selected after loading.
 */
package com.home.mobile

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
import kotlinx.android.synthetic.main.activity_free_course.*

@Route(path = "/FreeCourse/FreeCourseActivity")
class FreeCourseActivity : BaseActivity() {

    private var mPtId = 0

    private var mTitle = ""

    private val loadHelper by lazy {
        LoadHelpView(mViewPager)
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mPtId = it.getInt("pt_id")
            // A missing title gives the string "null" here, since toString is called on the
            // nullable result.
            mTitle = it.getString("title").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        titleBar_freeCourse.setTitleText(mTitle)
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getFreeCourse(mPtId)
        }
    }

    override fun initListener() {
    }

    private fun getFreeCourse(pt_id: Int) {
        // On success the adapter is rebuilt from the returned chapter groups; on failure the error
        // value is shown as a toast.
        PGHttpHelper.getFreeCourse(pt_id, {
            loadHelper.dismiss()

            val chapter_list = it.chapter_list

            mViewPager.adapter = PageAdapter(supportFragmentManager, chapter_list)
            mTabLayout.setupWithViewPager(mViewPager)
            // If more than one chapter has is_current equal to 1, the last one wins; with flags 0,
            // 1, 1 the pager opens on item 2.
            for (i in 0 until it.chapter_list.size) {
                if (it.chapter_list[i].is_current == 1) {
                    mViewPager.currentItem = i
                }
            }
        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }


    override fun layoutId(): Int {
        return R.layout.activity_free_course
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    internal inner class PageAdapter(fm: FragmentManager, var list: List<BeanChapterGroup>) :
        FragmentPagerAdapter(fm) {


        override fun getCount(): Int {
            return list.size
        }

        /**
         * Only the position is passed on; the fragment requests the data itself and picks
         * chapter_list at this index.
         */
        override fun getItem(position: Int): Fragment {

            return FreeCourseFragment.newInstance(mPtId, position, mTitle)
        }


        override fun getPageTitle(position: Int): CharSequence {
            return list[position].index_title
        }
    }


}
