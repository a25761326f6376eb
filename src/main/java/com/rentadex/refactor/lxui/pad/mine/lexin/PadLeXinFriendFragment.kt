/*
 * Shows a paged list of message entries for one type id, with pull-to-refresh and load-more.
 * newInstance must set the type before initData runs, and initData starts the first request and
 * registers the listeners. Every fetch goes through getLeXinList. It reads mPage and mPerPage,
 * stores total_page in mTotalPage, and uses the isRefresh and isLoadMore flags to decide whether
 * results replace or extend the adapter data. Tapping an entry opens a web page with the stored
 * auth cookie appended to its link.
 */
package com.rentadex.refactor.lxui.pad.mine.lexin

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.loadview.LoadHelpView
import com.common.util.SPUtils
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanLeXinListMsg
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_lexin_friend.*
import org.jetbrains.anko.startActivity

class PadLeXinFriendFragment : BaseFragment() {

    companion object{
        /**
         * The type is written straight into mTypeId, which is sent as the type on every list
         * request.
         */
        fun newInstance(type:Int) :PadLeXinFriendFragment{
            val fragment = PadLeXinFriendFragment()
            fragment.mTypeId = type
            return fragment
        }
    }

    private var mTypeId : Int = 0
    /**
     * The page number starts at 1, and each request asks for mPerPage (10) entries.
     */
    private var mPage : Int = 1
    private var mPerPage : Int = 10

    /**
     * The listeners set these flags before a request, and the response clears them. They select
     * how new data is merged.
     */
    private var isRefresh = false
    private var isLoadMore = false

    private val mFriendAdapter by lazy { LeXinFriendAdapter() }
    private val mFriendList = mutableListOf<BeanLeXinListMsg>()
    /**
     * Delegated to SPUtils under the key "auth_cookie", with an empty default. It is read each
     * time an item is clicked.
     */
    private var mAuthCookie : String by SPUtils("auth_cookie","")
    private val loadHelper by lazy { LoadHelpView(refresh_leXinFriend) }
    /**
     * Updated from every successful response. Load-more stops once mPage reaches this value.
     */
    private var mTotalPage = 1

    override fun initFragmentView(view: View) {
        // The list is 80% of the screen width. For example, a 1000 px screen gives 800 px.
        refresh_leXinFriend.layoutParams.width = (ScreenUtils.getScreenWidth()*0.8).toInt()
        refresh_leXinFriend.setRefreshHeader(ClassicsHeader(context))
        refresh_leXinFriend.setRefreshFooter(ClassicsFooter(context))
        refresh_leXinFriend.setEnableLoadMore(true)

        rv_leXinFriend.layoutManager = LinearLayoutManager(context)
        rv_leXinFriend.itemAnimator = DefaultItemAnimator()
        (rv_leXinFriend.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mFriendAdapter.openLoadAnimation(1)
        mFriendAdapter.isFirstOnly(false)
        rv_leXinFriend.adapter = mFriendAdapter


    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun initLayoutRes(): Int = R.layout.fragment_lexin_friend

    override fun initData() {
        // With no network, only the error view is shown and no request is made. The listeners are
        // still registered, so a later pull-to-refresh can fetch.
        if (!NetWorkUtils.isNetWorkOn(context)){
            loadHelper.showNetError()
        }else{
            loadHelper.showLoading()
            getLeXinList()
        }
        initListener()
    }

    private fun getLeXinList() {
        PGHttpHelper.getLeXinList(mTypeId,mPage,mPerPage,{
            refresh_leXinFriend.finishRefresh()
            refresh_leXinFriend.finishLoadMore()
            loadHelper.dismiss()
            mTotalPage = it.total_page
            // An empty page shows the empty view and leaves the adapter data unchanged.
            if (it.list.isNotEmpty()){
                mFriendList.addAll(it.list)
                // A refresh replaces the adapter data and a load-more appends to it. The first
                // load, with neither flag set, also replaces it.
                when{
                    isRefresh -> {
                        refresh_leXinFriend.setEnableRefresh(true)
                        mFriendAdapter.setNewData(it.list)
                    }
                    isLoadMore -> {
                        mFriendAdapter.setEnableLoadMore(true)
                        mFriendAdapter.addData(it.list)
                    }
                    else ->{
                        mFriendAdapter.setNewData(it.list)
                    }
                }
                isRefresh = false
                isLoadMore = false
            }else{
                loadHelper.showEmpty()
            }
        },{
            refresh_leXinFriend.finishRefresh(false)
            refresh_leXinFriend.finishLoadMore(false)
            loadHelper.dismiss()
            // Rolls back the page that load-more advanced. For example, a failed request for page
            // 3 sets mPage back to 2, so the next load-more asks for page 3 again.
            if (isLoadMore && mPage > 1) {
                mPage -= 1
            }
            isRefresh = false
            isLoadMore = false
            // The toast shows only when there is a message and the fragment still has a context.
            it?.let { msg -> context?.let { ctx -> Toast.makeText(ctx,msg, Toast.LENGTH_SHORT).show() } }
        })
    }

    private fun initListener() {
        refresh_leXinFriend.setOnRefreshListener {
            isRefresh = true
            // Refresh discards the cached entries and restarts from page 1.
            mFriendList.clear()
            mPage = 1
            getLeXinList()
        }

        refresh_leXinFriend.setOnLoadMoreListener {
            isLoadMore = true
            // The check runs on a later pass of the message loop. For example, with total_page 3
            // and mPage 3 it reports no more data; with mPage 2 it moves to page 3 and fetches.
            refresh_leXinFriend.layout.postDelayed({
                if (mPage == mTotalPage){
                    refresh_leXinFriend.finishLoadMoreWithNoMoreData()
                }else{
                    mPage++
                    getLeXinList()
                }
            },0)
        }

        mFriendAdapter.setOnItemClickListener { adapter, _, position ->
            val msg = adapter.data[position] as BeanLeXinListMsg
            // The cookie is joined with "&", so it is added as one more query parameter after
            // whatever jump_url already holds.
            val url = msg.jump_url + "&auth_cookie=$mAuthCookie"
            // The web view receives the entry name as its title, the built URL, and feedBack set
            // to 1.
            val pairs = arrayOf(
                "title" to msg.name,
                "url" to url,
                "feedBack" to 1)
            context?.startActivity<PublicWebViewActivity>(*pairs)
        }

    }

    inner class LeXinFriendAdapter : BaseQuickAdapter<BeanLeXinListMsg,BaseViewHolder>(R.layout.item_lexin_friend){
        override fun convert(helper: BaseViewHolder, item: BeanLeXinListMsg?) {
            helper.setText(R.id.tv_friendName,item?.name)
            Glide.with(context!!).load(item?.touxiang)
                .into(helper.getView<ImageView>(R.id.civ_leXinFriend))
            // An unread count of 0 shows a fixed no-new-messages text. Any other count is inserted
            // into the text, so 3 shows a message saying there are 3 new messages.
            if (item?.un_read == 0){
                helper.setText(R.id.tv_friendMsg,"没有新消息")
            }else{
                helper.setText(R.id.tv_friendMsg,"有${item?.un_read}条新消息")
            }
        }


    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }


    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }


}
