/*
 * Fetches the order categories and shows each as a tab paired with a page in a ViewPager2.
 * initData requests the categories with the stored cookie; on success every returned entry adds a
 * tab, a fragment and a page factory at the same index. The adapter is then attached, and tab and
 * pager selection are linked both ways. On failure a toast is shown and no tabs or pages are
 * added.
 */
package com.rentadex.refactor.lxui.pad.mine.order

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.common.util.SPUtilsOld
import com.google.android.material.tabs.TabLayout
import com.rentadex.R
import com.ralrodor.lx100.LXHttpHelper
import kotlinx.android.synthetic.main.activity_pad_order.*

class PadOrderActivity:BaseActivity() {
    // Read through the SPUtilsOld delegate under the "auth_cookie" key and sent with the category
    // request.
    private val authCookie:String  by SPUtilsOld("auth_cookie","")
    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun layoutId(): Int =R.layout.activity_pad_order

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
        // The tab strip takes 40% of the screen width, e.g. a 1080 px wide screen gives 432 px.
        tab_order.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        vp2_order.visibility = View.VISIBLE
    }

    override fun initListener() {
    }

    override fun initData() {
        getFragmentType()
    }

    override fun checkIntent(intent: Intent) {
    }
    /** 获取订单类型*/
    private fun getFragmentType(){
        LXHttpHelper.getOrderFragmentType(authCookie,1, { beanFrament ->
            repeat(beanFrament.data.size){
                tab_order.addTab(tab_order.newTab().setText(beanFrament.data[it].title))
                fragmentList.add(PadOrderFragment.newInstance(beanFrament.data[it].type_id))
                // The lambda captures the index, so each call makes a new fragment for that
                // entry's type_id.
                fragmentFactories.add { PadOrderFragment.newInstance(beanFrament.data[it].type_id) }
            }
            tab_order.visibility = View.VISIBLE
            // The adapter is set only after every fragment is in the list. createFragment builds
            // a new instance for the page each time it is asked.
            vp2_order.adapter = OrderVpAdapter(fragmentList)
            vp2_order.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the tab highlight in step when the user swipes pages.
                    tab_order.getTabAt(position)?.select()
                }
            })

            tab_order.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Passing false jumps straight to the page without a smooth scroll.
                    vp2_order.setCurrentItem(tab!!.position, false)
                }
            })
        },{
            showToast(this)
        })
    }
    private val fragmentList= mutableListOf<Fragment>()
    private val fragmentFactories = mutableListOf<() -> Fragment>()
    inner class OrderVpAdapter(val list: List<Fragment>) :
            FragmentStateAdapter(this@PadOrderActivity) {

        override fun getItemCount(): Int {
            // The count comes from fragmentList, while pages come from fragmentFactories, so both
            // lists must stay the same length.
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentFactories[position]()
        }
    }
}
