/*
 * Shows three article-list pages in a tabbed pager, all filtered by one category picked from a
 * dropdown popup. initFragmentView builds the pages with a placeholder category, links the pager
 * to the tabs and registers the listeners. lazyLoadData fetches the categories; on success an
 * "all" entry with tid -1 is put first, selected, and every page is refreshed with it. Picking
 * another category in the popup updates the shared tid and refreshes the pages again. Activity
 * results and network changes are passed on to the child pages.
 */
package com.rentadex.refactor.lxui.main.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseFragment
import com.common.base.BaseRecyclerAdapter
import com.common.view.BasePopWindow
import com.rentadex.R
import com.rentadex.refactor.lxui.main.community.adapter.UnityPopAdapter
import com.ralrodor.bean.BeanTypes
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.fragment_community_fans.*
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class CommunityFansFragment : BaseFragment() {
    private lateinit var pagerAdapter: FansPagerAdapter
    private lateinit var fragments: List<Fragment>
    private lateinit var popAdapter: UnityPopAdapter
    private lateinit var mPopWin: BasePopWindow
    private var vPopWin: BasePopWindow? = null
    /**
     * The selected category id, sent to each page as "superior_type"; -1 matches the prepended
     * "all" entry.
     */
    private var tid = -1
    private var currentPage = 0

    private fun getChoseList() {
        // The failure callback is empty, so on error the pages keep their startup bundles, because
        // initPager runs only on success.
        PGHttpHelper.getSuperIor({
            // Prepend an "all" entry in front of the loaded categories
            it.add(0, BeanTypes(-1, "全部"))
            popAdapter.addData(it)
            // Index 0 is always the entry inserted above, so this read works even when the server
            // returns no categories.
            tv_chose.text = it[0].title
            tid = it[0].tid
            initPager()
        }, {})
    }

    private fun initListener() {
        popAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanTypes>{
            override fun onItemLongClick(v: View?, position: Int, data: BeanTypes) {
            }

            override fun onItemClick(v: View?, position: Int, data: BeanTypes) {
                tv_chose.text = data.title
                // Marks the clicked row so it shows as checked the next time the popup is opened
                // with the same adapter.
                popAdapter.setCheckedPos(position)
                mPopWin.dismiss()
                tid = data.tid
                initPager()
            }

        })
            // Show the category popup while the chooser is checked
            tv_chose.onCheckedChange { buttonView, isChecked ->
                if (isChecked) {
                    // The popup view is inflated again on every check, but it reuses popAdapter,
                    // so the loaded categories and the checked row carry over.
                    val view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_match, null)
                    view.findViewById<RecyclerView>(R.id.recycler_pop).apply {
                        layoutManager = LinearLayoutManager(this@CommunityFansFragment.context)
                        adapter = popAdapter
                    }

                    // mPopWin is replaced on each opening; onItemClick dismisses whichever popup
                    // was shown last.
                    mPopWin = BasePopWindow(context!!, view, true)
                    mPopWin.showAsDropDown(layout)
                    // Unchecking on dismiss lets the next tap check the chooser again, which
                    // reopens the popup.
                    mPopWin.setOnDismissListener { tv_chose.isChecked = false
                    }
            }
        }
    }

    private fun initPager() {
        // Pages that are not ArticleListFragment are skipped.
        fragments.forEachIndexed { index, fragment ->
                if (fragment is ArticleListFragment) {
                    fragment.refreshData(Bundle().apply {
                        putInt("type", 2)
                        // The index follows the tab order: for example, index 2 gives "hot" for
                        // the "热度" tab, and index 0 gives "new".
                        putString("order", when (index) {
                            1 -> "order"
                            2 -> "hot"
                            else -> "new"
                        })
                        // tid is read when this runs, so the latest category choice reaches every
                        // page.
                        putInt("superior_type", tid)
                        putBoolean("showStatus", false)
                    })
                }
            }
        }

    override fun initData() {

    }

    override fun initFragmentView(view: View) {
        popAdapter = UnityPopAdapter(context)
        fragments = ArrayList<Fragment>(3).apply {
            repeat(3) {
                add(
                    ArticleListFragment.newInstance(
                        Bundle().apply {
                            putInt("type", 2)
                            putString("order", when (it) {
                                1 -> "order"
                                2 -> "hot"
                                else -> "new"
                            })
                            // -2 is the category used until the list loads and initPager sends the
                            // real tid.
                            putInt("superior_type", -2)
                        }
                    )
                )
            }
        }
        pagerAdapter = FansPagerAdapter(childFragmentManager,fragments)
        fans_viewPager.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page attached while the user swipes.
        fans_viewPager.offscreenPageLimit = 3
        fans_tabs.setupWithViewPager(fans_viewPager)
        initListener()

    }

    override fun initLayoutRes()  = R.layout.fragment_community_fans

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
        currentPage = fans_viewPager.currentItem
        getChoseList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child page gets the result, whichever one started the request.
        for(f in fragments){
            f.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun onNetworkDisconnected() {
        fragments.forEach {
            (it as? ArticleListFragment)?.onNetworkDisconnected()
        }
    }

    override fun onNetworkReConnected() {
        // Each article page reloads its data through initData before it handles the reconnect.
        fragments.forEach {
            (it as? ArticleListFragment)?.initData()
            (it as? ArticleListFragment)?.onNetworkReConnected()
        }
    }

    inner class FansPagerAdapter(fm : FragmentManager,private val list : List<Fragment>) : FragmentPagerAdapter(fm){
        override fun getItem(position: Int): Fragment {
            return list.get(position)
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // These titles line up with the order values set per index in initPager and
            // initFragmentView.
            return when(position){
                0 -> "最新"
                1 -> "推荐"
                2 -> "热度"
                else -> ""
            }
        }

    }


}
