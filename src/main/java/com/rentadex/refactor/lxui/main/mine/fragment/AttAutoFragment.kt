/*
 * Shows a paged list of followed courses for one type value, fetching pages from
 * LXHttpHelper.getAttentionAuto with the stored auth cookie. The page field drives paging: resume
 * and pull-to-refresh reset it to 1 and fetch, while load-more increments it and fetches the next
 * page. Each response stops both refresh animations. A successful response then replaces the list
 * on page 1 or appends to it on later pages, and toggles the empty view from the adapter's
 * contents.
 */
package com.rentadex.refactor.lxui.main.mine.fragment

import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.common.base.BaseFragment
import com.common.base.BaseRecyclerAdapter
import com.common.util.SPUtilsOld
import com.common.view.BaseLoadMoreFooter
import com.common.view.BaseRefreshHeader
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxbase.widget.LXRecyclerView
import com.rentadex.refactor.lxui.main.mine.adapter.AttAutoAdapter
import com.ralrodor.bean.BeanAutoList
import com.ralrodor.lx100.LXHttpHelper

class AttAutoFragment : BaseFragment() {

    /**
     * Holds the position of the last tapped row.
     */
    private var refreshPosition: Int =0
    /**
     * Only assigned through newInstance; a fragment built any other way queries with type 0.
     */
    private var type: Int = 0
    val auth_cookie: String by SPUtilsOld("auth_cookie", "")
    /**
     * Current page number, starting at 1 and shared by the refresh listener, onResume and
     * getAttAuto.
     */
    private var page = 1

    private val mAdapter: AttAutoAdapter by lazy { AttAutoAdapter(context) }



    companion object {
        fun newInstance(type: Int): AttAutoFragment {
            val fragment = AttAutoFragment()
            fragment.type = type
            return fragment
        }
    }


    override fun initLayoutRes(): Int {
        return R.layout.fragment_att_auto
    }

    override fun initFragmentView(view: View) {
        // Despite its name, off is true when a network is available, so the error view is shown
        // only when the check reports no network.
        val off = NetWorkUtils.isNetWorkOn(context)
        if (!off) requireView().findViewById<View>(R.id.auto_error).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView38).text = "还没有关注课程哦~"
        requireView().findViewById<LXRecyclerView>(R.id.att_listview).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<LXRecyclerView>(R.id.att_listview).adapter = mAdapter
        // 为每个item设置点击监听
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanAutoList> {

            override fun onItemLongClick(v: View?, position: Int, data: BeanAutoList?) {
            }

            override fun onItemClick(v: View?, position: Int, data: BeanAutoList) {
                refreshPosition = position
            }
        })
        requireView().findViewById<TwinklingRefreshLayout>(R.id.att_refresh).setEnableRefresh(true)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.att_refresh).setEnableLoadmore(true)

        val header = BaseRefreshHeader(activity)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.att_refresh).setHeaderView(header)
        val footer = activity?.let { BaseLoadMoreFooter(it) }
        requireView().findViewById<TwinklingRefreshLayout>(R.id.att_refresh).setBottomView(footer)

        requireView().findViewById<TwinklingRefreshLayout>(R.id.att_refresh).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Example: after page 1, one load-more requests page 2 and appends its items; a
                // second load-more requests page 3.
                page += 1
                getAttAuto(page)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // The list is emptied at once, before page 1 comes back; the response then fills
                // it through setData or leaves it empty.
                mAdapter.clearData()
                page = 1
                getAttAuto(page)
            }
        })


    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Requests page 1 on every resume, so the list is replaced rather than appended to.
        page = 1
        getAttAuto(page)
    }

    /**
     * The page parameter shadows the field, so the branches below follow the page that was
     * requested even if the field has changed since.
     */
    private fun getAttAuto(page: Int) {
        LXHttpHelper.getAttentionAuto(auth_cookie, type, page, {
            // view is null once the fragment's view is gone, so these calls are skipped when a
            // response arrives late.
            view?.findViewById<TwinklingRefreshLayout>(R.id.att_refresh)?.finishLoadmore()
            view?.findViewById<TwinklingRefreshLayout>(R.id.att_refresh)?.finishRefreshing()
            // Any other status code only stops the animations and leaves the list and the empty
            // view unchanged.
            if (it.status.code == 200) {
                if (page > 1) mAdapter.addData(it.flist)
                else if (page == 1) {
                    // An empty first page clears the list and shows a toast, while an empty later
                    // page appends nothing and shows no toast.
                    if (it.flist.isEmpty()) {
                        mAdapter.clearData()
                        context?.let { Toast.makeText(it, "小乐提醒你，没有更多了/(ㄒoㄒ)/~~", Toast.LENGTH_SHORT).show() }
                    } else mAdapter.setData(it.flist)
                }
                if (mAdapter.data.isEmpty()) view?.findViewById<View>(R.id.auto_empty)?.visibility = View.VISIBLE
                else view?.findViewById<View>(R.id.auto_empty)?.visibility = View.GONE
            }
        }, {
            view?.findViewById<TwinklingRefreshLayout>(R.id.att_refresh)?.finishLoadmore()
            view?.findViewById<TwinklingRefreshLayout>(R.id.att_refresh)?.finishRefreshing()
            // Shows the failure callback's receiver in a short toast when it and a context are
            // present; the list keeps its current items.
            this?.let { context?.let { ctx -> Toast.makeText(ctx, this, Toast.LENGTH_SHORT).show() } }
        })
    }


    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {

    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }
}
