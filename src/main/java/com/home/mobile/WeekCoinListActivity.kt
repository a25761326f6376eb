/*
 * Shows a list of weekly coin entries and lets the user claim one. initData checks connectivity,
 * shows a loading view and fetches the list. On success the title and adapter are filled; on
 * failure an error view offers a retry. Tapping a row's claim label calls getWeekCoin, which on
 * code 200 posts a sticky refresh event and fetches the list again.
 */
package com.home.mobile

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
import com.common.event.ExamRefreshTarget
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.home.R
import com.ralrodor.bean.BeanWeekCoin
import com.ralrodor.pangu.PGHttpHelper
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class WeekCoinListActivity : BaseActivity() {
    private var mAdapter: WeekListAdapter? = null
    /**
     * Lazy, so the list is looked up on first use rather than while the activity is being
     * constructed and has no view yet.
     */
    private val loadHelper by lazy { LoadHelpView(findViewById<RecyclerView>(R.id.rv_list)) }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        mAdapter = WeekListAdapter()
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            // When offline, no request is made until the user taps retry; the retry action then
            // shows loading and fetches, like the online branch.
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWeekCoinList()
            }
        } else {
            loadHelper.showLoading()
            getWeekCoinList()
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_close).onClick {
            finish()
        }
    }

    override fun layoutId(): Int = R.layout.activity_week_coin_list

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Only code 200 gives feedback; any other code shows nothing. The failed callback shows its
     * message as a toast. The event is posted sticky, so subscribers that register later still
     * receive it.
     */
    fun getWeekCoin(id: Int) {
        PGHttpHelper.getWeekCoin(id, success = {
            if (it.code == 200) {
                EventBus.getDefault().postSticky(ExamRefreshTarget.event("home,xiaole"))
                showToast("领取成功！")
                // Fetching again lets the claimed row show its new status from the server.
                getWeekCoinList()
            }
        }, failed = {
            showToast(it)
        })
    }

    private fun getWeekCoinList() {
        // The failure branch sets up the same retry as initData, so repeated failures keep
        // offering retry.
        PGHttpHelper.getWeekCoinList(success = {
            loadHelper.dismiss()
            findViewById<TextView>(R.id.tv_title).text = it.title
            mAdapter?.setNewData(it.list)
        }, failed = {
            showToast(it)
            loadHelper.showNetError {
                loadHelper.showLoading()
                getWeekCoinList()
            }
        })
    }

    inner class WeekListAdapter : BaseQuickAdapter<BeanWeekCoin, BaseViewHolder>(R.layout.item_week_coin) {
        override fun convert(helper: BaseViewHolder?, item: BeanWeekCoin?) {
            helper?.run {
                setText(R.id.tv_title, item?.title)
                setText(R.id.tv_time, item?.sdate)
                setText(R.id.tv_content, "累计：${item?.total_coin}乐币")
                setText(R.id.tv_coinNum, "+${item?.send_coin}")
                val tv_getCoin = getView<TextView>(R.id.tv_getCoin)
                // Status 0 gives grey server text, 1 gives an orange claim prompt and 2 gives grey
                // "claimed" text. Any other status leaves the label's text and color as the
                // recycled view last had them.
                when (item?.status) {
                    0 -> {
                        tv_getCoin.textColor = Color.parseColor("#CCCCCC")
                        setText(R.id.tv_getCoin, item.status_title)
                    }
                    1 -> {
                        tv_getCoin.visibility = View.VISIBLE
                        tv_getCoin.textColor = Color.parseColor("#FF8812")
                        setText(R.id.tv_getCoin, "点击领取")
                    }
                    2 -> {
                        tv_getCoin.visibility = View.VISIBLE
                        tv_getCoin.textColor = Color.parseColor("#CCCCCC")
                        setText(R.id.tv_getCoin, "已领取")
                    }
                }

                // Set again on each bind, so a tap uses the id of the item now shown in this
                // recycled row.
                getView<View>(R.id.tv_getCoin).onClick {
                    item?.let { coin -> getWeekCoin(coin.id) }
                }
            }
        }
    }
}
