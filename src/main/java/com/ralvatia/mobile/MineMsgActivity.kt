/*
 * Shows one of three paged reward histories (credits, coins or experience), picked by the integer
 * "type" passed in the intent extras, with a summary header above a shared list. The adapter is
 * built over the three mutable lists this class owns, so each fetch appends records to the list
 * for the current type and the adapter is then set again. Pull-to-refresh resets the page to 1 and
 * clears the lists. Load-more advances the page, and both gestures re-run initData, which
 * re-labels the header and calls the fetch for the current type.
 */
package com.ralvatia.mobile

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.common.base.BaseActivity
import com.common.util.GlideLoadUtils
import com.common.util.NetWorkUtils
import com.common.util.SPUtilsOld
import com.common.view.BaseLoadMoreFooter
import com.common.view.BaseRefreshHeader
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.ralrodor.bean.BeanCoin
import com.ralrodor.bean.BeanExp
import com.ralrodor.bean.BeanPoint
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_mine_message.*

class MineMsgActivity : BaseActivity() {
    // One-based page number sent with each fetch; it only grows on load-more and is reset to 1 on
    // refresh.
    private var page = 1
    private lateinit var titleText: String
    private val auth_cookie by SPUtilsOld("auth_cookie", "")
    // The adapter holds these same list instances rather than copies, so later addAll and clear
    // calls reach it directly, and it reads type only once, when the adapter is first created.
    private val mAdapter by lazy { MsgListAdapter(this@MineMsgActivity, type, mBeanCoin, mBeanPoint, mBeanExp) }
    private var type: Int = 0
    private var mBeanCoin = mutableListOf<BeanCoin>()
    private var mBeanPoint = mutableListOf<BeanPoint>()
    private var mBeanExp = mutableListOf<BeanExp>()
    // LoadView's drawable must be an AnimationDrawable or this cast throws on first use.
    private val anim by lazy { LoadView.drawable as AnimationDrawable }

    override fun layoutId(): Int {
        return R.layout.activity_mine_message
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        titleText = bundle?.getString("tt").toString()
        // The extras must be present; 0 selects credits, 1 selects coins and any other value
        // selects experience.
        type = bundle!!.getInt("type")
    }

    override fun initActivityView() {
        // When offline no request is started, so the error view replaces the loading animation and
        // the refresh gestures stay as the layout sets them.
        if (!NetWorkUtils.isNetWorkOn(baseContext)) {
            msg_error.visibility = View.VISIBLE
            anim.stop()
            LoadView.visibility = View.GONE
        } else {
            anim.start()
            LoadView.visibility = View.VISIBLE
            //开启下拉刷新
            msg_refreshLayout.setEnableRefresh(true)
            //开启上拉加载
            msg_refreshLayout.setEnableLoadmore(true)
            //设置下拉刷新的样式
            val headerView = BaseRefreshHeader(this@MineMsgActivity)
            msg_refreshLayout.setHeaderView(headerView)
            //设置加载更多的样式
            val footerView = BaseLoadMoreFooter(this@MineMsgActivity)
            msg_refreshLayout.setBottomView(footerView)
        }
    }

    override fun initData() {
        // Labels are set again on every call because refresh and load-more both come back through
        // here.
        when (type) {
            0 -> {
                // The credit and coin views hide this block; only the experience view fills it in
                // getExpList.
                xz_layout.visibility = View.GONE
                minemsg_title_bar.setTitleText(titleText)
                msg_bar_type_name.text = "我的学分"
                msg_type_name.text = "学分记录"
                textView40.text = "学分"
                getPointList(page)
            }
            1 -> {
                xz_layout.visibility = View.GONE
                minemsg_title_bar.setTitleText(titleText)
                msg_bar_type_name.text = "我的乐币"
                msg_type_name.text = "乐币记录"
                textView40.text = "类型"
                getCoinList(page)
            }
            else -> {
                minemsg_title_bar.setTitleText(titleText)
                msg_bar_type_name.text = "我的经验值"
                msg_type_name.text = "经验值记录"
                textView40.text = "经验"
                getExpList(page)
            }
        }
    }

    override fun initListener() {
        msg_refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                if (type == 0) {
                    page += 1
                } else if (type == 1) {
                    page += 1
                } else {
                    page += 1
                }
                // initData fetches the new page, and the result is appended after the records
                // already shown.
                initData()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                page = 1
                mBeanCoin.clear()
                mBeanExp.clear()
                mBeanPoint.clear()
                // Notifying before the reload clears the old rows at once, instead of leaving them
                // on screen until the new page arrives.
                mAdapter.notifyDataSetChanged()
                initData()
            }
        })
    }

    /**
     * 获取我的学分信息
     */
    private fun getPointList(page: Int) {
        LXHttpHelper.getPointList(auth_cookie, page, { response ->
            stopLoadMore()
            if (response.credit.size != 0) {
                mBeanPoint.addAll(response.credit)
            } else {
                showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~")
            }
            // The check is on the accumulated list, so the empty view only appears when no page
            // has returned any records.
            if (mBeanPoint.isEmpty()) {
                msg_empty.visibility = View.VISIBLE
            } else {
                msg_value.text = response.myrank.point
                GlideLoadUtils.getInstance().glideLoad(this@MineMsgActivity, response.myrank.tx, msg_tx)
                // Setting the adapter again after each page rebinds every row from the grown list.
                msg_listView.layoutManager = LinearLayoutManager(this@MineMsgActivity)
                msg_listView.adapter = mAdapter
            }
        }, {
            stopLoadMore()
            showToast(this)
            msg_error.visibility = View.VISIBLE
        })
    }

    private fun stopLoadMore() {
        // Both are finished because the same callback serves refresh and load-more, and the caller
        // does not track which gesture started the request.
        msg_refreshLayout.finishRefreshing()
        msg_refreshLayout.finishLoadmore()
        // Only the first load starts the animation, so this hides the loader once and does nothing
        // on later pages.
        if (anim.isRunning) {
            anim.stop()
            LoadView.visibility = View.GONE
        }
    }

    /**
     * 获取我的体验值信息
     */
    private fun getExpList(page: Int) {
        LXHttpHelper.getExpList(auth_cookie, page, { response ->
            stopLoadMore()
            if (response.exp_list.size != 0) {
                mBeanExp.addAll(response.exp_list)
            } else {
                showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~")
            }

            if (mBeanExp.isEmpty()) {
                msg_empty.visibility = View.VISIBLE
            } else {
                msg_value.text = response.myexp.exp
                GlideLoadUtils.getInstance().glideLoad(this@MineMsgActivity, response.myexp.tx, msg_tx)
                now_lv.text = "Lv" + response.myexp.ep_grade
                // A grade of 3 shows "Lv3" now and "Lv4" next.
                next_lv.text = "Lv" + (response.myexp.ep_grade + 1)
                need_exp.text = Html.fromHtml("升级还需要<font color=\"#FF7A32\">${response.myexp.need_exp}</font>经验")
                // With max at 100, exp_bar is treated as a percentage from 0 to 100.
                progressBar2.max = 100
                progressBar2.progress = response.myexp.exp_bar
                val medalText = response.myexp.medal
                // Medals arrive as one string joined by ":::", so "a:::b" gives two entries.
                val medals = medalText.split(":::")
                // Splitting an empty string still gives one blank entry, so emptiness is checked
                // on the raw text before the adapter is built.
                if (medalText.isEmpty()) {
                    xz_gridview.visibility = View.GONE
                } else {
                    val medalAdapter = MedalAdapter(this@MineMsgActivity, medals)
                    xz_gridview.layoutManager= LinearLayoutManager(this@MineMsgActivity,LinearLayoutManager.HORIZONTAL,false)
                    xz_gridview.adapter = medalAdapter
                }
                msg_listView.layoutManager = LinearLayoutManager(this@MineMsgActivity)
                msg_listView.adapter = mAdapter
            }
        }, {
            stopLoadMore()
            showToast(this)
            msg_error.visibility = View.VISIBLE
        })
    }

    /**
     * 获取我的乐币信息
     */
    private fun getCoinList(page: Int) {
        LXHttpHelper.getLeCoinList(auth_cookie, page, { response ->
            stopLoadMore()
            if (response.cnlist.size != 0) {
                mBeanCoin.addAll(response.cnlist)
            } else {
                showToast("小乐提醒你，没有更多了/(ㄒoㄒ)/~~")
            }
            if (mBeanCoin.isEmpty()) {
                msg_empty.visibility = View.VISIBLE
            } else {
                // The coin total and avatar are taken from the latest page's response, so they are
                // refreshed on every load-more.
                msg_value.text = response.mycoin.lexue_coin
                GlideLoadUtils.getInstance().glideLoad(this@MineMsgActivity, response.mycoin.tx, msg_tx)
                msg_listView.layoutManager = LinearLayoutManager(this@MineMsgActivity)
                msg_listView.adapter = mAdapter
            }
        }, {
            stopLoadMore()
            showToast(this)
            msg_error.visibility = View.VISIBLE
        })
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

}
