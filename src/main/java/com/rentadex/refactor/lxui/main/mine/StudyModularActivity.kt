/*
 * Shows the study center as tabs. On start it sets a white status bar and requests the module list
 * for a fixed id. On success it fills a ViewPager with one StudyModularFragment per nav entry, and
 * on failure it only shows a toast.
 */
package com.rentadex.refactor.lxui.main.mine

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.common.base.BaseActivity
import com.rentadex.R
import com.ralrodor.bean.BeanNavList
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_study_modular.*

class StudyModularActivity : BaseActivity() {

    override fun checkIntent(intent: Intent) {
    }

    override fun layoutId() = R.layout.activity_study_modular

    override fun initActivityView() {

    }

    override fun initData() {
        setStatusBarColor("#FFFFFF",true)
        getGoodsModeList(mDid)
    }

    override fun initListener() {
    }


    /**
     * 请求学习中心模块
     */
    private fun getGoodsModeList(d_id:Int){
        PGHttpHelper.getGoodsModeList(d_id,{
            val navList = it.navList
            // Each nav entry's id becomes that page's d_id. setupWithViewPager then builds the
            // tabs from this adapter's count and getPageTitle.
            mViewPager.adapter = PageAdapter(supportFragmentManager, navList)
            //tablelayout
            mTabLayout.setupWithViewPager(mViewPager)
        },{showToast(it)})
    }

    inner class PageAdapter(fm: FragmentManager, var list: List<BeanNavList>) : FragmentPagerAdapter(fm){
        override fun getCount() = list.size
        override fun getItem(position: Int): Fragment = StudyModularFragment.newInstance(list[position].id)
        override fun getPageTitle(position: Int): CharSequence = list[position].title
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    // Assigned when the activity is constructed, so it already holds 1 when initData reads it,
    // even though it is declared last.
    private var mDid = 1
}
