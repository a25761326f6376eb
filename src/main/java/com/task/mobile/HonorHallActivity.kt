/*
 * Shows an honor hall as tabs paired with ViewPager2 pages, opening on a page index passed in the
 * intent. The tab and pager listeners are registered once in initActivityView. getCardList then
 * fetches the data, rebuilds every tab, picks a fragment type for each group by its key and sets
 * the adapter. Failures show a toast and an error view that can retry. Saved state is discarded,
 * so nothing carries over from an earlier instance.
 */
package com.task.mobile

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import com.ralrodor.pangu.PGHttpHelper
import com.task.R
import kotlinx.android.synthetic.main.activity_honor_hall.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class HonorHallActivity : BaseActivity() {
    private var position = 0
    private val loadHelper by lazy { LoadHelpView(vp2_honor) }
    override fun checkIntent(intent: Intent) {
        // The starting page index defaults to 0 and is only applied after data arrives in
        // getCardList.
        position = intent.getIntExtra("position", 0)
    }

    override fun layoutId(): Int = R.layout.activity_honor_hall

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        vp2_honor.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (tab_honor?.tabCount!! > 0) {
                    tab_honor?.getTabAt(position)?.select()
                }
            }
        })

        tab_honor?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    vp2_honor?.setCurrentItem(tab.position, false)
                }
            }
        })
    }


    override fun initData() {
        if (NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showLoading()
            getCardList()
        } else {
            loadHelper.showNetError({
                loadHelper.showLoading()
                getCardList()
            })
        }
    }

    override fun initListener() {
        iv_back.onClick {
            finish()
        }
    }

    private fun getCardList() {
        PGHttpHelper.getCardList({ bean ->
            loadHelper.dismiss()
            val list = java.util.ArrayList<androidx.fragment.app.Fragment>()
            // Earlier tabs are cleared so that a repeated call does not duplicate them.
            tab_honor?.removeAllTabs()
            // When the response has no list, this block is skipped and the pager gets no adapter,
            // even though loading is already dismissed.
            bean.list?.let {
                for (i in it.indices){
                    tab_honor?.addTab(tab_honor!!.newTab().setText(it[i].title))
                    // Keys 100 and 999 get their own fragment types. Every other key uses
                    // HonorHallFragment with the shared subject list.
                    when(it[i].key){
                        100->list.add(HonorListFragment.newInstance(it[i].list.toMutableList(), bean.gift_button, 1))
                        999->list.add(BadgeXiaoLeFragment.newInstance(it[i].list))
                        else->list.add(HonorHallFragment.newInstance(bean.subject_list, it[i].list, it[i].key, it[i].title, bean.gift_button))
                    }
                }
                vp2_honor.isUserInputEnabled = true
                // Saving is disabled here, and onSaveInstanceState empties its bundle, so the
                // pager's pages are not restored after the activity is recreated.
                vp2_honor.isSaveEnabled = false
                vp2_honor.adapter = HonorVp2Adapter(list)
                // ViewPager2 clamps an out-of-range index to the last page. getTabAt returns null
                // for that index, so the safe call skips tab selection.
                vp2_honor.setCurrentItem(position, false)
                tab_honor?.getTabAt(position)?.select()
            }
        }, {
            showToast(it)
            loadHelper.showNetError({
                loadHelper.showLoading()
                getCardList()
            })
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super is not called, so the bundle holds nothing and no fragment or view state is kept
        // for recreation.
        outState.clear()
    }


    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    inner class HonorVp2Adapter(val list: List<androidx.fragment.app.Fragment>) :  androidx.viewpager2.adapter.FragmentStateAdapter(this) {
        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return list[position]
        }

    }
}
