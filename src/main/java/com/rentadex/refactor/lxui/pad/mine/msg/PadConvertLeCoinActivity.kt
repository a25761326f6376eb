/*
 * Shows a screen where the user turns available credit into coins and pages through past exchanges
 * in a pull-to-refresh list. Setup runs through initActivityView, initData and initListener, and
 * all data comes from getLeCoinData. That method reads one page, stores the exchange rate and the
 * coin maximum, and then replaces or appends adapter rows depending on the isRefresh and
 * isLoadMore flags. The text watcher and the buttons read mRatio and mUseAllLeCoin, so their
 * checks depend on the latest response. After a successful exchange, convertLeCoin reloads the
 * list from page 1.
 */
package com.rentadex.refactor.lxui.pad.mine.msg

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SystemUtil
import com.rentadex.R
import com.ralrodor.bean.BeanExchangeData
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadConvertLeCoinActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_pad_convert_le_coin

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // On a pad both containers are set to 80% of screen width, so a 1000 px screen gives 800
        // px each.
        if (SystemUtil.isPad(this)) {
            val convertLayoutParams = findViewById<ConstraintLayout>(R.id.constraint_convert).layoutParams
            val refreshLayoutParams = findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).layoutParams
            convertLayoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            refreshLayoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).setRefreshHeader(ClassicsHeader(this))
        findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).setRefreshFooter(ClassicsFooter(this))
        findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).setEnableRefresh(true)
        findViewById<RecyclerView>(R.id.rv_convertLeCoin).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_convertLeCoin).adapter = mLeCoinDataAdapter
        // convertHead uses the same layout as a data row and acts as the column-title row. It is
        // added after head, so it sits directly above the records.
        val convertHead = layoutInflater.inflate(R.layout.item_pad_convert_le_coin, null, false)
        val head = layoutInflater.inflate(R.layout.item_le_coin_head, null, false)
        head.findViewById<TextView>(com.pay.R.id.tv_explain).text = "兑换记录"
        head.findViewById<TextView>(R.id.tv_leCoinExplain).visibility = View.GONE
        convertHead.findViewById<TextView>(com.pay.R.id.tv_name).text = "学分"
        convertHead.findViewById<TextView>(R.id.tv_creditLeCoin).text = "兑换成乐币"
        mLeCoinDataAdapter.addHeaderView(head)
        mLeCoinDataAdapter.addHeaderView(convertHead)
    }

    override fun initData() {
        getLeCoinData()
    }

    override fun initListener() {
        // A pull-down starts again at page 1 and clears mLeCoinList. isRefresh makes the success
        // callback replace the adapter rows instead of appending.
        findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).setOnRefreshListener {
            isRefresh = true
            mPage = 1
            mLeCoinList.clear()
            getLeCoinData()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).setOnLoadMoreListener {
            isLoadMore = true
            // The page increment and fetch are posted with zero delay, so they run on a later pass
            // of the message loop and not inside the listener.
            findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).layout.postDelayed(
                    {
                        mPage += 1
                        getLeCoinData()
                    }, 0)
        }
        findViewById<EditText>(R.id.edt_leCoin).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A non-empty field shows the status line and makes the button fully opaque. An
                // empty field hides the status and dims the button to 0.3.
                if (findViewById<EditText>(R.id.edt_leCoin).text.toString() != "") {
                    findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_confirmExchange).alpha = 1F
                    // The typed number is a coin amount. Dividing by mRatio gives the credit it
                    // needs, truncated: at ratio 10, typing 55 needs 5.
                    val credit = findViewById<EditText>(R.id.edt_leCoin).text.toString().toInt()
                    // The input is checked against the coin maximum. With mUseAllLeCoin 40, typing
                    // 55 shows the shortage text in pink; 40 or less shows orange.
                    if (credit > mUseAllLeCoin) {
                        findViewById<TextView>(R.id.tv_status).text = "需要" + (credit / mRatio).toInt() + "学分" + " 学分不足"
                        findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#F46F82"))
                    } else {
                        findViewById<TextView>(R.id.tv_status).text = "需要" + (credit / mRatio).toInt() + "学分"
                        findViewById<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#FF7A32"))
                    }
                } else {
                    findViewById<TextView>(R.id.tv_status).visibility = View.GONE
                    findViewById<Button>(R.id.btn_confirmExchange).alpha = 0.3F
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        findViewById<Button>(R.id.btn_confirmExchange).onClick {
            // Blank input and the literal "0" are rejected with a toast. Any other input is parsed
            // and sent as the coin amount.
            if (findViewById<EditText>(R.id.edt_leCoin).text.toString() != "" && findViewById<EditText>(R.id.edt_leCoin).text.toString() != "0") {
                convertLeCoin(findViewById<EditText>(R.id.edt_leCoin).text.toString().toInt())
            } else {
                showToast("兑换的乐币数量必须大于0")
            }
        }
        findViewById<TextView>(R.id.tv_convertAllLeCoin).onClick {
            // This checks the displayed credit text and not mUseAllLeCoin. Setting the text fires
            // the watcher, which then shows the needed credit.
            if (findViewById<TextView>(R.id.tv_useLeCoin).text.toString() != "" && findViewById<TextView>(R.id.tv_useLeCoin).text.toString() != "0") {
                findViewById<EditText>(R.id.edt_leCoin).setText(mUseAllLeCoin.toString())
                findViewById<EditText>(R.id.edt_leCoin).clearFocus()
            } else {
                showToast("您的可兑换学分为0")
            }
        }
    }

    private fun getLeCoinData() {
        // Requests page mPage with mPerPage rows. Both finish calls run on each outcome, so
        // whichever indicator is spinning stops.
        PGHttpHelper.getLebiExchangeList(mPage, mPerPage,
            { bean ->
                findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).finishRefresh()
                // The rate and credit come from every response. At 7 credits and rate 1.5,
                // mUseAllLeCoin becomes 10 (10.5 truncated).
                mRatio = bean.chg_rate.toDouble()
                findViewById<TextView>(R.id.tv_useLeCoin).text = bean.canuse_credit.toString()
                mUseAllLeCoin = (bean.canuse_credit * mRatio).toInt()
                // An empty page only shows a toast. The flags and mPage stay as they were.
                if (bean.list.isNotEmpty()) {
                    mLeCoinList.addAll(bean.list)
                    when {
                        // A refresh, as after an exchange, replaces the adapter data and
                        // load-more appends to it. A call with neither flag set also replaces it.
                        isRefresh -> mLeCoinDataAdapter.setNewData(bean.list)

                        isLoadMore -> mLeCoinDataAdapter.addData(bean.list)

                        else -> mLeCoinDataAdapter.setNewData(bean.list)
                    }
                    // The flags are cleared only after rows arrive, so the next fetch with no flag
                    // set replaces the data.
                    isRefresh = false
                    isLoadMore = false
                    mLeCoinDataAdapter.notifyDataSetChanged()
                } else {
                    showToast("暂无更多数据")
                }
            },
            {
                findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.refresh_leCoin).finishRefresh()
                // A failed load-more past page 1 steps mPage back, so the next pull asks for the
                // same page again.
                if (isLoadMore && mPage > 1) {
                    mPage--
                    isLoadMore = false
                }
                showToast(it)
            }
        )
    }

    private fun convertLeCoin(credit: Int) {
        PGHttpHelper.exchangeLebi(credit, {
            // Posted sticky, so a subscriber that registers later still receives this refresh
            // event.
            EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshMine"))
            showToast("兑换成功！")
            findViewById<TextView>(R.id.tv_status).text = ""
            findViewById<EditText>(R.id.edt_leCoin).setText("")
            // Reloads the list from page 1 as a refresh.
            isRefresh = true
            isLoadMore = false
            mPage = 1
            mLeCoinList.clear()
            getLeCoinData()
        }, {
            // On failure the button is dimmed and the error text replaces the needed-credit line.
            findViewById<Button>(R.id.btn_confirmExchange).alpha = 0.3F
            findViewById<TextView>(R.id.tv_status).text = it.toString()
        })
    }

    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Largest coin amount the current credit buys. It is recomputed on each successful fetch and
     * starts at 0.
     */
    private var mUseAllLeCoin = 0
    /**
     * Coins per credit, taken from chg_rate. It stays 0.0 until the first response arrives.
     */
    private var mRatio = 0.0
    /**
     * 1-based page index. Refresh and a successful exchange reset it to 1.
     */
    private var mPage = 1
    private val mPerPage = 10
    /**
     * Created lazily, on first access in initActivityView, where it is attached and gets its
     * headers.
     */
    private val mLeCoinDataAdapter: ConvertLeCoinAdapter by lazy {
        ConvertLeCoinAdapter()
    }
    /**
     * Collects every fetched row across pages. The adapter is given bean.list directly, so this
     * list does not feed the display.
     */
    private var mLeCoinList = mutableListOf<BeanExchangeData>()

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    inner class ConvertLeCoinAdapter : BaseQuickAdapter<BeanExchangeData, BaseViewHolder>(R.layout.item_pad_convert_le_coin) {
        override fun convert(helper: BaseViewHolder, item: BeanExchangeData?) {
            // The row number comes from layoutPosition, which also counts the two header views, so
            // the first record shows 2.
            helper.setText(R.id.tv_num, (helper.layoutPosition).toString())
            helper.setText(R.id.tv_date, item?.date)
            helper.setText(com.pay.R.id.tv_name, item?.use_credit)
            helper.setText(R.id.tv_creditLeCoin, item?.add_coin.toString())
        }
    }

    override fun checkIntent(intent: Intent) {

    }
}
