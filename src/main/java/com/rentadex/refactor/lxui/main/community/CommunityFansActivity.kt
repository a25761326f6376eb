/*
 * Shows three tabs of article lists over one shared category filter, chosen from a drop-down
 * pop-up. initActivityView builds the fragments and the pager first, and initListener then wires
 * the pop-up. initData loads the category list through PGHttpHelper.getSuperIor. When that
 * succeeds, an entry with tid -1 is put in front and selected, and initPager pushes that filter to
 * every fragment. Picking another entry repeats the refresh with its tid, and network and
 * activity-result callbacks are forwarded to the fragments.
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
import com.common.base.BaseActivity
import com.common.base.BaseRecyclerAdapter
import com.common.view.BasePopWindow
import com.rentadex.R
import com.rentadex.refactor.lxui.main.community.adapter.UnityPopAdapter
import com.ralrodor.bean.BeanTypes
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_community_fans.*
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class CommunityFansActivity : BaseActivity() {

    /**
     * Current category filter, sent as "superior_type" by initPager. It is -1 until the list
     * loads, and the entry prepended in getChoseList also carries -1.
     */
    private var tid = -1
    private lateinit var fragments: List<Fragment>
    private var currentPage = 0
    private lateinit var pagerAdapter: UnityPagerAdapter
    private lateinit var popAdapter: UnityPopAdapter
    /**
     * Assigned only when tv_chose becomes checked. onItemClick can only be reached from rows
     * inside that window, so it is set before dismiss is called there.
     */
    private lateinit var vPopWin: BasePopWindow

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        popAdapter = UnityPopAdapter(baseContext)
        titleBar_padSetting.setTitleText("乐粉天地")
        // Index i gets order 0 "new", 1 "order", 2 "hot", matching the titles from
        // getPageTitle(i). The starting superior_type -2 is replaced once initPager runs.
        fragments = List(3) {
            ArticleListFragment.newInstance(Bundle().apply {
                this.putInt("type", 2)
                this.putString("order", when(it) {
                    0-> {
                        "new"
                    }
                    1-> {
                        "order"
                    }
                    2-> {
                        "hot"
                    }
                    else-> {
                        "new"
                    }
                })
                this.putInt("superior_type", -2)
            })
        }
        tabs.setupWithViewPager(pager)
        pagerAdapter = UnityPagerAdapter(supportFragmentManager, this.fragments)
        pager.adapter = pagerAdapter
        // With only three pages, a limit of 3 keeps every fragment alive, so refreshData in
        // initPager reaches all of them.
        pager.offscreenPageLimit = 3
    }

    /**
     * Hands out the prebuilt fragments by position without creating new ones, so pager positions
     * stay aligned with the indexes used in initPager.
     */
    inner class UnityPagerAdapter(fm: FragmentManager, private val list: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Same index order as the fragment list. Any other position gets an empty title.
            return when (position) {
                0 -> {
                    "最新"
                }
                1 -> {
                    "推荐"
                }
                2 -> {
                    "热评"
                }
                else -> ""
            }
        }

    }

    override fun initListener() {
        popAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanTypes>{
            override fun onItemLongClick(v: View?, position: Int, data: BeanTypes) {
            }

            // Dismissing the pop-up fires its dismiss listener, which unchecks tv_chose and hides
            // the shadow. The new tid is then applied to every tab.
            override fun onItemClick(v: View?, position: Int, data: BeanTypes) {
                tv_chose.text = data.title
                popAdapter.setCheckedPos(position)
                vPopWin.dismiss()
                tid = data.tid
                initPager()
            }
        })
        tv_chose.onCheckedChange { buttonView, isChecked ->
            if (isChecked) {
                // Each check inflates a new view and pop-up window, but popAdapter is reused, so
                // the loaded list and checked row carry over.
                val inflate = LayoutInflater.from(baseContext).inflate(R.layout.layout_popupwindow_match, null)
                val vRecycler = inflate.find<RecyclerView>(R.id.recycler_pop)
                vRecycler.layoutManager = LinearLayoutManager(baseContext)
                vRecycler.adapter = popAdapter
                vPopWin = BasePopWindow(this@CommunityFansActivity, inflate, true)
                vPopWin.showAsDropDown(titleBar_padSetting)
                im_shadow.visibility = View.VISIBLE
                // Unchecking the toggle here lets the next tap check it again and reopen the
                // pop-up.
                vPopWin.setOnDismissListener {
                    tv_chose.isChecked = false
                    im_shadow.visibility = View.GONE
                }
            }
        }

    }

    private fun getChoseList() {
        // The failure callback does nothing, so the label, tid and the fragments' -2 filter stay
        // as they were.
        PGHttpHelper.getSuperIor({
            // The entry inserted at index 0 is the one read back just below, so it becomes the
            // default selection.
            it.add(0, BeanTypes(-1, "全部"))
            popAdapter.addData(it)
            tv_chose.text = it[0].title
            tid = it[0].tid
            initPager()
        }, {

        })
    }

    private fun initPager() {
        fragments.forEachIndexed { index, fragment ->
            if (fragment is ArticleListFragment) {
                // Builds the same arguments as initActivityView but with the current tid and
                // showStatus false. Fragments that are not ArticleListFragment are skipped.
                fragment.refreshData(Bundle().apply {
                    this.putInt("type", 2)
                    this.putString("order", when(index) {
                        0-> {
                            "new"
                        }
                        1-> {
                            "order"
                        }
                        2-> {
                            "hot"
                        }
                        else-> {
                            "new"
                        }
                    })
                    this.putInt("superior_type", tid)
                    this.putBoolean("showStatus", false)
                })
            }
        }
    }

    override fun initData() {
        currentPage = pager.currentItem
        getChoseList()
    }

    override fun layoutId(): Int {
        return R.layout.activity_community_fans
    }

    /**
     * Passes the loss of connection on to each article list fragment.
     */
    override fun onNetworkDisconnected() {
        fragments.forEach {
            if (it is ArticleListFragment) {
                it.onNetworkDisconnected()
            }
        }
    }

    override fun onNetworkReConnected() {
        fragments.forEach {
            if (it is ArticleListFragment) {
                // Each fragment reloads its data before running its own reconnect handling.
                it.initData()
                it.onNetworkReConnected()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment gets the result, whatever its type or request code.
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
