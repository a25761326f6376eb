/*
 * Shows the user's followed categories as pages in a ViewPager, one fragment per category loaded
 * from the server. initActivityView attaches the adapter while the backing list is still empty, so
 * the pager starts with no pages. initData then calls getAttention. On success it appends the
 * results, hides the tab strip, reattaches the adapter, links the strip to the pager and refreshes
 * the page count. On failure it shows a toast.
 */
package com.rentadex.refactor.lxui.main.mine.activity

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.common.base.BaseActivity
import com.common.util.SPUtilsOld
import com.rentadex.R
import com.rentadex.refactor.lxui.main.mine.fragment.AttAutoFragment
import com.rentadex.refactor.lxui.main.mine.fragment.AttOtherFragment
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip
import com.ralrodor.bean.BeanAtt
import com.ralrodor.bean.BeanAttention
import com.ralrodor.lx100.LXHttpHelper

class MyAttentionActivity : BaseActivity(){


    /**
     * Read through the SPUtilsOld delegate under the key auth_cookie and sent as the first
     * argument of every attention request.
     */
    val auth_cookie: String by SPUtilsOld("auth_cookie","")
    /**
     * Shared state behind EssayAdapter, giving the page count, each page's fragment and each
     * page's title. Only the getAttention success callback fills it, and it appends without
     * clearing.
     */
    private var mBeanAttention: MutableList<BeanAtt> = ArrayList()
    /**
     * Lazy, so it is first built inside initActivityView, once supportFragmentManager is
     * available.
     */
    private val mPagerAdapter: EssayAdapter by lazy { EssayAdapter(supportFragmentManager) }

    override fun onNetworkDisconnected() {

    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initListener() {

    }

    override fun onNetworkReConnected() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_attention
    }

    override fun initActivityView() {
        this.setStatusBarColor("#FFFFFF",true)
        findViewById<ViewPager>(R.id.fragment_vpbody).setVisibility(View.VISIBLE)
        findViewById<ViewPager>(R.id.fragment_vpbody).setAdapter(mPagerAdapter)
        findViewById<ViewPager>(R.id.fragment_vpbody).setOffscreenPageLimit(1)
    }

    override fun initData() {
        getAttention()
    }

    private fun getAttention() {
        // The success lambda receives a BeanAttention whose data list becomes the pages. The
        // failure lambda only shows a toast and leaves the list unchanged.
        LXHttpHelper.getAttention(auth_cookie,1,{ it: BeanAttention ->
            mBeanAttention.addAll(it.data)
            findViewById<AdvancedPagerSlidingTabStrip>(R.id.title_news).setVisibility(View.GONE)
            findViewById<ViewPager>(R.id.fragment_vpbody).setAdapter(mPagerAdapter)
            findViewById<AdvancedPagerSlidingTabStrip>(R.id.title_news).setViewPager(findViewById<ViewPager>(R.id.fragment_vpbody))
            // Makes the ViewPager call getCount again so the newly appended categories show up as
            // pages.
            mPagerAdapter.notifyDataSetChanged()
        },{
            showToast(this)
        })
    }

    inner class EssayAdapter(val fm : FragmentManager): FragmentPagerAdapter(fm){
        override fun getCount(): Int = mBeanAttention.size

        /**
         * Pages whose type_id is 0 get AttAutoFragment; any other value goes to AttOtherFragment.
         * For example, type_id 3 gives AttOtherFragment.newInstance(3).
         */
        override fun getItem(position: Int): Fragment 
                = if (mBeanAttention[position].type_id == 0){
            AttAutoFragment.newInstance(mBeanAttention[position].type_id)
        }else{
            AttOtherFragment.newInstance(mBeanAttention[position].type_id)
        }

        override fun getPageTitle(position: Int): CharSequence = mBeanAttention[position].title
    }
}
