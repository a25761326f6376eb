/*
 * Shows the weekly coin rewards in a list and lets the user claim one. Data loading checks
 * connectivity, shows a loading view over the list and fetches the title and entries through
 * PGHttpHelper. The inner adapter binds each entry and styles its claim label by status. Tapping
 * that label calls getWeekCoin with the entry id, and a 200 reply posts a sticky refresh event,
 * shows a toast and reloads the whole list.
 */
package com.home.pad

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.home.R
import com.ralrodor.bean.BeanWeekCoin
import com.ralrodor.pangu.PGHttpHelper

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadWeekCoinListActivity : BaseActivity() {

    private var mAdapter: WeekListAdapter? = null

    /**
     * The RecyclerView lookup runs on first use, so this must not be touched before the layout
     * holding rv_list is set.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<RecyclerView>(R.id.rv_list))
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        mAdapter = WeekListAdapter()
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_week_coin_list
    }

    override fun initData() {
        // When offline no request is sent until the error view is tapped, and that retry does not
        // check connectivity again.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError { //设置无网之后的点击重试操作
                loadHelper.showLoading() //开启加载动画
                getWeekCoinList()
            }
        } else {
            loadHelper.showLoading() //开启加载动画
            getWeekCoinList()
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_close).onClick {
            finish()
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    private fun getWeekCoinList() {

        // On success the loading view is cleared and the whole list is replaced; on failure a
        // toast and a tap-to-retry view are shown.
        PGHttpHelper.getWeekCoinList({
            loadHelper.dismiss()
            findViewById<TextView>(R.id.tv_title).text = it.title
            // The call is null-safe, so if initActivityView has not created the adapter the
            // fetched entries are dropped.
            mAdapter?.setNewData(it.list)
        }, {
            showToast(it)
            // Each failure installs the same retry, so the user can retry without limit.
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWeekCoinList()
            }
        })
    }

    internal fun getWeekCoin(id: Int) {

        PGHttpHelper.getWeekCoin(id, {
            // Only code 200 counts as a claim; any other code gives no toast and no reload, while
            // a failed request shows its message.
            if (it.code == 200) {
                // Sticky, so a subscriber that registers later still receives this refresh event.
                EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshExam"))
                showToast("领取成功！")
                // The list is fetched again so the claimed row takes its new status from the
                // server rather than being edited locally.
                getWeekCoinList()
            }
        }, {
            showToast(it)
        })
    }

    inner class WeekListAdapter : BaseQuickAdapter<BeanWeekCoin, BaseViewHolder>(R.layout.item_week_coin) {

        override fun convert(helper: BaseViewHolder?, item: BeanWeekCoin?) {
            helper?.apply {
                setText(R.id.tv_title, item?.title)
                setText(R.id.tv_time, item?.sdate)
                setText(R.id.tv_content, "累计：${item?.total_coin}乐币")
                setText(R.id.tv_coinNum, "+${item?.send_coin}")
                val tv_getCoin = getView<TextView>(R.id.tv_getCoin)
                // Status 0 is grey with the server's status_title, 1 is orange "tap to claim", and
                // 2 is grey "claimed". Any other value, or a null item, leaves the label's text,
                // colour and visibility as they were.
                when (item?.status) {
                    0 -> {
                        tv_getCoin.setTextColor(Color.parseColor("#CCCCCC"))
                        setText(R.id.tv_getCoin, item.status_title)
                    }
                    1 -> {
                        tv_getCoin.visibility = View.VISIBLE
                        tv_getCoin.setTextColor(Color.parseColor("#FF8812"))
                        setText(R.id.tv_getCoin, "点击领取")
                    }
                    2 -> {
                        tv_getCoin.visibility = View.VISIBLE
                        tv_getCoin.setTextColor(Color.parseColor("#CCCCCC"))
                        setText(R.id.tv_getCoin, "已领取")
                    }
                }
                // Set for every status, replacing any listener from an earlier bind of this
                // recycled view; a null item sends nothing.
                getView<View>(R.id.tv_getCoin).onClick {
                    if (item != null) {
                        getWeekCoin(item.id)
                    }
                }

            }
        }

    }
}
