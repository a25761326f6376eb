/*
 * Shows a paged list fetched by LXHttpHelper.getAttentionOther using the stored auth cookie and
 * the fragment's type. onResume and the pull-to-refresh and load-more listeners all go through
 * getAttOther. On a 200 status, getAttOther replaces or appends the adapter data, advances the
 * shared page counter and toggles the empty view. Refresh must reset page to 1 before calling,
 * because page 1 replaces the data and any higher page appends to it.
 */
package com.rentadex.refactor.lxui.main.mine.fragment

import android.view.View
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
import com.rentadex.refactor.lxui.main.mine.adapter.AttOtherAdapter
import com.ralrodor.bean.BeanOtherList
import com.ralrodor.lx100.LXHttpHelper
import kotlinx.android.synthetic.main.fragment_att_other.*
import org.jetbrains.anko.toast

class AttOtherFragment: BaseFragment() {

    private var type = 0
    /**
     * Read through the SPUtilsOld delegate under the key auth_cookie and sent with every list
     * request.
     */
    val auth_cookie: String by SPUtilsOld("auth_cookie", "")
    private var page = 1
    /**
     * Lazy, so the adapter is built on first use, after the fragment has a context.
     */
    private val mAdapter by lazy { AttOtherAdapter(context) }
    /**
     * Set only when an item with a nonzero gs_status is clicked.
     */
    private var refreshPosition = 0

    override fun onNetworkDisconnected() {

    }

    override fun initLayoutRes(): Int  = R.layout.fragment_att_other

    override fun setDefaultFragmentTitle(title: String?) {
    }

    private fun getAttOther(page:Int){
        // Inside these lambdas the parameter page shadows the field, hence this.page++ for the
        // counter. For example, a first page of 3 items sets the data and moves page to 2, and the
        // next load-more appends page 2 and moves it to 3.
        LXHttpHelper.getAttentionOther(auth_cookie, type, page,{
            // Both finish calls run on success and failure, so the indicator stops whichever
            // gesture started the request.
            other_refresh.finishLoadmore()
            other_refresh.finishRefreshing()
            if (it.status.code == 200) {
                when {
                    page > 1 -> {
                        mAdapter.addData(it.flist)
                        this.page++
                    }
                    page == 1 -> {
                        // An empty first page clears the list and leaves page at 1, so the next
                        // load asks for page 1 again.
                        if (it.flist.isEmpty()){
                            mAdapter.clearData()
                        }else{
                            mAdapter.setData(it.flist)
                            this.page++
                        }

                    }
                }
                // The empty view follows the adapter's contents rather than the response, so an
                // empty later page keeps earlier rows visible.
                if(mAdapter.data.isEmpty()){
                    auto_empty.visibility=View.VISIBLE
                }else{
                    auto_empty.visibility=View.GONE
                }
            }
        },{
            other_refresh.finishLoadmore()
            other_refresh.finishRefreshing()
            this?.let { context?.toast(this) }

        })
    }

    companion object {


        fun newInstance(type: Int): AttOtherFragment {

            val fragment = AttOtherFragment()
            // Set on the field directly; every getAttentionOther call passes it through.
            fragment.type=type
            return fragment
        }
    }
    
    override fun initFragmentView(view: View) {
        // Without a network only the error view is shown; the list and listeners are still set up.
        if (!NetWorkUtils.isNetWorkOn(context)){
            other_error.visibility=View.VISIBLE
        }
        textView38.text="还没有关注课程哦~"
        other_listview.layoutManager = LinearLayoutManager(context)
        other_listview.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanOtherList> {
            override fun onItemLongClick(v: View?, position: Int, data: BeanOtherList?) {
            }

            override fun onItemClick(v: View?, position: Int, data: BeanOtherList) {
                if (data.gs_status == 0) {
                   context?.toast("这个课程已经过期了哦")
                } else {
                    refreshPosition = position
                }
            }

        })


        other_refresh.setEnableRefresh(true)
        other_refresh.setEnableLoadmore(true)

        val header = BaseRefreshHeader(activity)
        other_refresh.setHeaderView(header)
        val footer = activity?.let { BaseLoadMoreFooter(it) }
        other_refresh.setBottomView(footer)

        other_refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // Clearing the adapter and resetting page before the call makes the response
                // replace the old rows.
                mAdapter.clearData()
                page = 1
                getAttOther(page)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // page already points at the next page after a successful load
                getAttOther(page)
            }
        })
    }

    override fun initData() {
    }

    override fun onNetworkReConnected() {

    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }


    override fun onResume() {
        super.onResume()
        // Requests whatever page currently holds, which is 1 on the first resume.
        getAttOther(page)
    }





}
