/*
 * Shows study modules as tabbed pages. initData sends one goods-mode request for the id in mDid,
 * and the success callback turns each navList entry into a page titled by that entry. Each page is
 * a PadStudyModularFragment that loads its own list for the entry's id.
 */
package com.rentadex.refactor.lxui.pad.mine

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.common.base.BaseActivity
import com.rentadex.R
import com.ralrodor.bean.BeanNavList
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_study_modular.*

class PadStudyModularActivity : BaseActivity() {

    // This is the only id requested here; nothing in this class changes it, so every launch loads
    // the same navigation list.
    private var mDid = 1


    private fun getGoodsModeList(d_id:Int) {
        // The adapter is attached before setupWithViewPager, so the tabs can read each page title.
        // On failure the message is only toasted and the pager stays empty.
        PGHttpHelper.getGoodsModeList(d_id,
            success = {
                    it ->
                val pagerAdapter = PageAdapter(
                    supportFragmentManager,
                    it.navList
                )
                mViewPager.adapter = pagerAdapter
                mTabLayout.setupWithViewPager(mViewPager)
            },
            failed = {message->
                showToast(message)
            }
        )
    }


    inner class PageAdapter(
        fm: FragmentManager, var list: List<BeanNavList>
    ) : FragmentPagerAdapter(fm) {

        /**
         * FragmentPagerAdapter asks for a page only when it is first needed, and builds it from
         * the entry at the same position in list.
         */
        override fun getItem(position: Int): Fragment {
            return PadStudyModularFragment.newInstance(list[position].id)
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return list[position].title

        }

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
    }

    override fun initListener() {
    }

    override fun initData() {
        getGoodsModeList(mDid)
    }

    override fun layoutId(): Int =R.layout.activity_study_modular

}
