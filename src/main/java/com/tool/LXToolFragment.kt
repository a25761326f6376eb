/*
 * Loads a list of tool categories over the network and shows each one as a tab with a matching
 * page in a ViewPager2. The tab strip and the pager are kept in step by two listeners. A
 * load-helper view wraps the pager to show loading and network-error states. On failure it offers
 * a retry that repeats the same request.
 */
package com.tool

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseViewBindingFragment
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.tellevio.R
import com.tellevio.databinding.FragmentLxToolBinding
import com.google.android.material.tabs.TabLayout
import com.ralrodor.pangu.PGHttpHelper

class LXToolFragment: BaseViewBindingFragment<FragmentLxToolBinding>(){
    private val fragmentList = arrayListOf<Fragment>()

    override fun initFragmentView(view: View) {
        binding.vp2Tool.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tabs are only added once a load succeeds, so the guard skips tab selection while
                // the strip is still empty.
                if (binding.tabTool.tabCount > 0){
                    binding.tabTool.getTabAt(position)?.select()
                }
            }
        })
        binding.tabTool.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting a tab that is already selected fires onTabReselected, not
                // onTabSelected, so this listener and the page callback don't keep triggering each
                // other.
                tab?.let { binding.vp2Tool.setCurrentItem(it.position,false) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


    }

    override fun lazyInit() {

    }

    override fun initLayoutRes(): Int  = 0

    override fun useViewBinding(): Boolean = true

    override fun initData() {
        // With no network, the request waits until the user taps retry on the error view.
        if (!NetWorkUtils.isNetWorkOn(context)) {
            context?.let { Toast.makeText(it, "网络不给力", Toast.LENGTH_SHORT).show() }
            loadHelper.showNetError {
                loadHelper.showLoading()
                toolList(-1)
            }
        } else {
            loadHelper.showLoading()
            toolList(-1)
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun lazyLoadData() {

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {

    }

    /**
     * Created lazily on first use in initData, after binding exists, and attached around the
     * pager.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(binding.vp2Tool) }

    /**
     * 工具列表
     * su_id 分类ID
     */
    private fun toolList(suId: Int){
        PGHttpHelper.toolList(suId, {
            // If the fragment's view is gone by the time the response arrives, the result is
            // dropped.
            val root = view ?: return@toolList
            loadHelper.dismiss()
            if (it.tab_list.isNotEmpty()){
                // Each entry adds one tab and one page in the same order, so tab index equals page
                // index.
                for (i in 0 until it.tab_list.size){
                    root.findViewById<TabLayout>(R.id.tab_tool).addTab(root.findViewById<TabLayout>(R.id.tab_tool).newTab().setText(it.tab_list[i].title))
                    fragmentList.add(ToolListFragment.newInstance(it.tab_list[i].su_id))
                }
            }
            binding.vp2Tool.isUserInputEnabled = true
            binding.vp2Tool.adapter = ToolVpAdapter(fragmentList)
        },{ msg ->
            if (msg != null) {
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
            loadHelper.showNetError {
                loadHelper.showLoading()
                // Retries with the same -1 argument as the first load.
                toolList(-1)
            }
        })
    }

    inner class ToolVpAdapter(val list: List<Fragment>): FragmentStateAdapter(this@LXToolFragment){
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Returns the prebuilt fragment instance stored at that position.
         */
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }

}
