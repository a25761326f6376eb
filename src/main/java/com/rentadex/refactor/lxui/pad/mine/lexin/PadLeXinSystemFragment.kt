/*
 * Shows a paged list of messages for one type id inside a pull-to-refresh layout, loaded through
 * PGHttpHelper.getLeXinList. initData checks the network, shows a loading view and requests the
 * first page, then attaches the refresh and load-more listeners. Both listeners change mPage and
 * set a mode flag, then call getSystemList. The success callback reads isRefresh and isLoadMore to
 * decide whether the adapter's data is replaced or appended. Both callbacks clear these flags
 * after a non-empty page or a failure.
 */
package com.rentadex.refactor.lxui.pad.mine.lexin

import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ScreenUtils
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

class PadLeXinSystemFragment : BaseFragment() {
    companion object {
        fun newInstance(type: Int): PadLeXinSystemFragment {
            val fragment = PadLeXinSystemFragment()
            // The type id is passed to every list request made by this fragment.
            fragment.mTypeId = type
            return fragment
        }
    }

    private var isRefresh = false
    private var isLoadMore = false
    private var mTypeId = 0
    private var mPage = 1
    private var mPerPage = 10
    private val mSystemAdapter by lazy { LeXinSystemAdapter() }
    private val mSystemList = arrayListOf<BeanLeXinListMsg>()
    // The helper wraps the refresh layout, so its first use has to come after the fragment's views
    // exist.
    private val loadHelper by lazy { LoadHelpView(refresh_leXinSystem) }
    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getSystemList()
        }
        initListener()
    }

    private fun initListener() {
        // A refresh clears the local list and goes back to page 1 before it fetches again.
        refresh_leXinSystem.setOnRefreshListener {
            isRefresh = true
            mSystemList.clear()
            mPage = 1
            getSystemList()

        }
        refresh_leXinSystem.setOnLoadMoreListener {
            isLoadMore = true
            // With a delay of 0, the check runs on a later pass of the message loop. If total_page
            // is 3 and page 3 is already shown, no request is sent and the footer reports that
            // there is no more data.
            refresh_leXinSystem.layout.postDelayed({
                if (mPage == mTotalPage) {
                    refresh_leXinSystem.finishLoadMoreWithNoMoreData()
                } else {
                    ++mPage
                    getSystemList()
                }
            }, 0)
        }
    }

    private fun getSystemList() {
        PGHttpHelper.getLeXinList(mTypeId, mPage, mPerPage, {
            // Both finish calls run whatever started the request, so the header and footer are
            // always stopped.
            refresh_leXinSystem.finishRefresh()
            refresh_leXinSystem.finishLoadMore()
            loadHelper.dismiss()
            // The page count comes from the latest response and drives the load-more check.
            mTotalPage = it.total_page
            if (it.list.isNotEmpty()) {
                mSystemList.addAll(it.list)
                // isRefresh is checked first. A refresh replaces the adapter's data and a
                // load-more appends to it. The first load, with neither flag set, also replaces
                // it.
                when {
                    isRefresh -> {
                        refresh_leXinSystem.setEnableRefresh(true)
                        mSystemAdapter.setNewData(it.list)
                    }
                    isLoadMore -> {
                        mSystemAdapter.setEnableLoadMore(true)
                        mSystemAdapter.addData(it.list)
                    }
                    else -> {
                        mSystemAdapter.setNewData(it.list)
                    }
                }
                isRefresh = false
                isLoadMore = false
            } else {
                // An empty page shows the empty state in any mode.
                loadHelper.showEmpty()
            }
        }, { msg ->
            refresh_leXinSystem.finishRefresh()
            refresh_leXinSystem.finishLoadMore()
            loadHelper.dismiss()
            // A failed load-more rolls the page back. For example, if page 2 fails, mPage returns
            // to 1, so the next load-more asks for page 2 again.
            if (isLoadMore && mPage > 1) {
                mPage -= 1
            }
            isRefresh = false
            isLoadMore = false
            msg?.let {
                context?.let {
                    val toast = Toast.makeText(it, msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        })
    }

    private var mTotalPage = 1
    override fun initFragmentView(view: View) {

        // This sets the list width to 80% of the screen, for example 864 px on a 1080 px wide
        // screen.
        refresh_leXinSystem.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        refresh_leXinSystem.setRefreshHeader(ClassicsHeader(context))
        refresh_leXinSystem.setRefreshFooter(ClassicsFooter(context))
        refresh_leXinSystem.setEnableLoadMore(true)
        rv_leXinSystem.layoutManager = LinearLayoutManager(context)
        rv_leXinSystem.itemAnimator = DefaultItemAnimator()
        (rv_leXinSystem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mSystemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // Items play the fade-in animation every time they appear, not only the first time.
        mSystemAdapter.isFirstOnly(false)
        rv_leXinSystem.adapter = mSystemAdapter
    }

    override fun initLayoutRes(): Int = R.layout.fragment_lexin_system

    inner class LeXinSystemAdapter :
        BaseQuickAdapter<BeanLeXinListMsg, BaseViewHolder>(R.layout.item_lexin_system) {
        override fun convert(helper: BaseViewHolder, item: BeanLeXinListMsg?) {
            // The item may be null; in that case both text views get null text.
            helper.setText(R.id.tv_systemTime, item?.date)
            @Suppress("DEPRECATION")
            helper.setText(R.id.tv_systemContent, Html.fromHtml(item?.msg))
        }

    }


}
