/*
 * Shows one tab of article lists per news title fetched through PGHttpHelper. Loading starts in
 * lazyLoadData, and the success callback builds one ArticleListFragment per title, collects the
 * tab names and attaches NewsPageAdapter to the ViewPager and TabLayout. Network reconnect and
 * disconnect events go to the child lists only after titles have loaded.
 */
package com.rentadex.refactor.lxui.main.community

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.common.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.rentadex.R
import com.ralrodor.bean.BeanNewsTitle
import com.ralrodor.pangu.PGHttpHelper

class CommunityNewsFragment : BaseFragment() {
    private var titles: List<BeanNewsTitle> = ArrayList()
    /**
     * Tab labels, filled in the same loop as the fragments, so each index matches the page at that
     * position.
     */
    private val names = ArrayList<String>()
    private lateinit var fragments: List<Fragment>
    private lateinit var pageAdapter: NewsPageAdapter

    override fun setDefaultFragmentTitle(title: String?) {}

    override fun initLayoutRes(): Int {
        return R.layout.fragment_community_news
    }

    override fun initFragmentView(view: View) {}

    override fun lazyLoadData() {
        getNewsTitle()
    }

    override fun onNetworkReConnected() {
        // titles is set in the same callback as fragments, so a non-empty titles means the
        // lateinit fragments can be read safely.
        if (titles.size > 0) {
            for (fragment in fragments) {
                if (fragment is ArticleListFragment) {
                    fragment.initData()
                    fragment.onNetworkReConnected()
                }
            }
        }
    }

    override fun onNetworkDisconnected() {
        if (titles.size > 0) {
            for (fragment in fragments) {
                if (fragment is ArticleListFragment) {
                    fragment.onNetworkDisconnected()
                }
            }
        }
    }

    override fun initData() {}

    override fun lazyInit() {}

    private fun getNewsTitle() {
        PGHttpHelper.getNewsTitle(success@{ data ->
            if (view == null) return@success
            titles = data
            val list: MutableList<Fragment> = ArrayList(titles.size)
            for (i in titles.indices) {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putInt("att_id", titles[i].att_id)
                names.add(titles[i].att_title)
                list.add(ArticleListFragment.newInstance(bundle))
            }
            fragments = list
            pageAdapter = NewsPageAdapter(childFragmentManager, fragments)
            view!!.findViewById<ViewPager>(R.id.news_viewPager).adapter = pageAdapter
            // Setting the limit to the page count keeps every tab alive: with 5 titles, all 5 list
            // fragments stay loaded.
            view!!.findViewById<ViewPager>(R.id.news_viewPager).offscreenPageLimit = data.size
            view!!.findViewById<TabLayout>(R.id.news_tabs)
                .setupWithViewPager(view!!.findViewById<ViewPager>(R.id.news_viewPager))
        }) { }
    }

    inner class NewsPageAdapter(fm: FragmentManager, private val list: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Reads names by the same position used for list.
            return names[position]
        }
    }
}
