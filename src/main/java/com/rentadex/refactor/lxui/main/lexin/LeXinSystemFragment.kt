/*
 * Shows a paged, pull-to-refresh list of messages for one type id, fetched through
 * PGHttpHelper.getLeXinList and rendered with their text parsed as HTML. initData checks the
 * network, shows a loading view, requests the first page and then installs the refresh and
 * load-more listeners. Both listeners set a flag and adjust mPage before calling getSystemList.
 * Its success callback uses those flags to replace or append adapter data, and its failure
 * callback rolls the page back. The page counters and both flags are state shared between the
 * listeners and the callbacks.
 */
package com.rentadex.refactor.lxui.main.lexin

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.loadview.LoadHelpView
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanLeXinListMsg
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_lexin_system.*
import org.jetbrains.anko.toast

class LeXinSystemFragment : BaseFragment() {

    private var isRefresh = false
    private var isLoadMore = false
    private var mTypeId: Int = 0
    private var mPage = 1
    private var mPerPage = 10
    private val mSystemAdapter by lazy { LeXinSystemAdapter() }
    private val mSystemList = ArrayList<BeanLeXinListMsg>()
    private var mTotalPage = 1
    /**
     * Built lazily around the refresh layout, so its first use has to come after the fragment's
     * views exist.
     */
    private val loadHelper by lazy { LoadHelpView(refresh_leXinSystem) }

    companion object {
        fun newInstance(type: Int): LeXinSystemFragment {
            val mLeXinSystemFragment = LeXinSystemFragment()
            // The type id is kept on the instance and is sent as the first argument of every list
            // request.
            mLeXinSystemFragment.mTypeId = type
            return mLeXinSystemFragment
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_lexin_system
    }

    override fun initFragmentView(view: View) {
        refresh_leXinSystem.setRefreshHeader(ClassicsHeader(context))
        refresh_leXinSystem.setRefreshFooter(ClassicsFooter(context))
        refresh_leXinSystem.setEnableLoadMore(true)
        rv_leXinSystem.layoutManager = LinearLayoutManager(context)
        rv_leXinSystem.itemAnimator = DefaultItemAnimator()
        // The cast holds because the line above installs a DefaultItemAnimator, which extends
        // SimpleItemAnimator.
        val defaultItemAnimator = rv_leXinSystem.itemAnimator as SimpleItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false
        mSystemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        mSystemAdapter.isFirstOnly(false)
        rv_leXinSystem.adapter = mSystemAdapter
    }

    override fun initData() {
        // 初始化数据
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getSystemList()
        }
        initListener()
    }

    override fun lazyLoadData() {
    }

    private fun getSystemList() {
        PGHttpHelper.getLeXinList(mTypeId, mPage, mPerPage, {
            refresh_leXinSystem.finishRefresh()
            refresh_leXinSystem.finishLoadMore()
            loadHelper.dismiss()
            // mTotalPage comes from the latest successful response and is what the load-more
            // listener compares mPage against.
            mTotalPage = it.total_page
            // An empty page shows the empty view whichever action asked for it, and the flags are
            // left as they were.
            if (it.list.isNotEmpty()) {
                mSystemList.addAll(it.list)
                // A refresh replaces the adapter contents with this page, a load-more appends to
                // them, and the first load also replaces them. For example, page 1 with 10 items
                // followed by a load-more of page 2 with 10 items shows 20 rows.
                if (isRefresh) {
                    refresh_leXinSystem.setEnableRefresh(true)
                    mSystemAdapter.setNewData(it.list)
                } else if (isLoadMore) {
                    mSystemAdapter.setEnableLoadMore(true)
                    mSystemAdapter.addData(it.list)
                } else {
                    mSystemAdapter.setNewData(it.list)
                }
                isRefresh = false
                isLoadMore = false
            } else {
                loadHelper.showEmpty()
            }
        }, {
            // Both indicators are finished and the loading view dismissed, since a failed request
            // may have started from any of them.
            refresh_leXinSystem.finishRefresh()
            refresh_leXinSystem.finishLoadMore()
            loadHelper.dismiss()
            // A failed load-more returns to the previous page number, so the next attempt asks for
            // the same page again.
            if (isLoadMore && mPage > 1) {
                mPage -= 1
            }
            isRefresh = false
            isLoadMore = false
            // The toast is shown only when the error message is non-null and the fragment still
            // has a context.
            it?.apply { context?.toast(it) }
        })
    }


    private fun initListener() {
        refresh_leXinSystem.setOnRefreshListener {
            isRefresh = true
            // A refresh clears the kept list and restarts from page 1 before the request goes out.
            mSystemList.clear()
            mPage = 1
            getSystemList()
        }
        refresh_leXinSystem.setOnLoadMoreListener {
            isLoadMore = true
            // A delay of 0 still posts the check to the view's message queue, so it runs after the
            // current listener call returns.
            refresh_leXinSystem.layout.postDelayed({
                // For example, with total_page 3, once page 3 has loaded mPage equals 3 and the
                // footer is switched to no-more-data instead of sending a request.
                if (mPage == mTotalPage) {
                    refresh_leXinSystem.finishLoadMoreWithNoMoreData()
                } else {
                    mPage += 1
                    getSystemList()
                }
            }, 0)
        }
    }

    inner class LeXinSystemAdapter : BaseQuickAdapter<BeanLeXinListMsg, BaseViewHolder>(R.layout.item_lexin_system) {
        override fun convert(helper: BaseViewHolder, item: BeanLeXinListMsg?) {
            helper.setText(R.id.tv_systemTime, item?.date)
            // The msg field is parsed as HTML, so tags in it are shown as formatting.
            val html = Html.fromHtml(item?.msg)
            helper.setText(R.id.tv_systemContent, html)
        }
    }
}
