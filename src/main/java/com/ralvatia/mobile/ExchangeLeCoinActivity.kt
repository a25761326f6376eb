/*
 * Shows a paged list of credit-to-coin exchange records and lets the user exchange credits for
 * coins. initActivityView sets up the refresh layout and list, initData loads the first page, and
 * initListener wires pull-to-refresh, load-more, the amount input and the buttons. Every load goes
 * through getLeCoinData, which reads mPage and the isRefresh/isLoadMore flags to decide whether
 * the adapter's data is replaced or appended. Each successful response also refreshes mRatio and
 * mUseAllLeCoin, which the input watcher uses to show how many credits an amount needs.
 */
package com.ralvatia.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseActivity
import com.common.base.BaseRecycleViewAdapter
import com.common.event.MessageEvent
import com.ralrodor.bean.BeanExchangeData
import com.ralrodor.bean.BeanExchangeLeCoin
import com.ralrodor.bean.BeanLeCoinExchangeList
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_exchange_le_coin.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

class ExchangeLeCoinActivity : BaseActivity() {

    private val mLeCoinDataAdapter by lazy { ExchangeLeCoinAdapter(this) }//乐币兑换Adapter
    private var mLeCoinList = mutableListOf<BeanExchangeData>()
    private var mPage = 1//请求页数
    private val mPerPage = 10//每页多少条数据
    /**
     * The listeners set isRefresh and isLoadMore before a request. A successful non-empty response
     * resets both, and a failed request clears only isLoadMore after a load-more.
     */
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Coins per credit, taken from chg_rate in the last list response. Coins divided by it gives
     * credits, and credits multiplied by it gives coins: with a rate of 10, 25 credits allow 250
     * coins.
     */
    private var mRatio: Double = 0.0//当前学分与乐币初始兑换比例
    /**
     * Computed from the available credits and mRatio on each successful list response. The input
     * watcher compares the typed amount against it, and the convert-all action copies it into the
     * input.
     */
    private var mUseAllLeCoin: Int = 0//当前全部可兑换的乐币数量
    override fun checkIntent(intent: Intent) {
        //空实现
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        refresh_leCoin.setRefreshHeader(ClassicsHeader(this))
        refresh_leCoin.setRefreshFooter(ClassicsFooter(this))
        refresh_leCoin.setEnableLoadMore(true)
        refresh_leCoin.setEnableRefresh(true)
        rv_leCoinList.layoutManager = LinearLayoutManager(this)
        rv_leCoinList.adapter = mLeCoinDataAdapter

    }

    override fun initData() {
        getLeCoinData()
    }

    override fun initListener() {
        //下拉刷新
        refresh_leCoin.setOnRefreshListener {
            isRefresh = true
            // A refresh restarts at page 1 and empties the local list before the request, so rows
            // from earlier pages are not kept.
            mPage = 1
            mLeCoinList.clear()
            getLeCoinData()
        }
        //上拉加载
        refresh_leCoin.setOnLoadMoreListener {
            isLoadMore = true
            // With a delay of 0, the page increment and the request are queued to run later on the
            // main thread instead of running inside the listener call.
            refresh_leCoin.layout.postDelayed(
                {
                    mPage++
                    getLeCoinData()
                },
                0/*delayMillis*/
            )

        }

        edt_leCoin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            //当用户输入文本时，将提示框改变
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text is parsed with Integer.parseInt. The status line then shows
                // the credits needed, in red when the amount is above mUseAllLeCoin and in orange
                // otherwise. Empty text hides the status line and dims the button.
                if (edt_leCoin.text.toString() != "") {
                    tv_status.visibility = View.VISIBLE
                    btn_confirmExchange.alpha = 1.0F
                    val coins = Integer.parseInt(edt_leCoin.text.toString())
                    if (coins > mUseAllLeCoin) {
                        // Converting to Int cuts off the fraction. At a rate of 10, typing 25
                        // coins shows 2 credits.
                        tv_status.text = "需要${(coins / mRatio).toInt()}学分 学分不足"
                        tv_status.setTextColor(Color.parseColor("#F46F82"))
                    } else {
                        tv_status.text = "需要${(coins / mRatio).toInt()}学分"
                        tv_status.setTextColor(Color.parseColor("#FF7A32"))

                    }
                } else {
                    tv_status.visibility = View.GONE
                    btn_confirmExchange.alpha = 0.3F
                }
            }
        })
        // An empty amount and a literal "0" are both rejected with a toast. Any other text is
        // parsed and sent to exchangeLeCoin.
        btn_confirmExchange.onClick {
            //判断文本框中是否有数据
            if (edt_leCoin.text.toString() != "" && edt_leCoin.text.toString() != "0") {

                //兑换乐币并显示结果应答框
                exchangeLeCoin(Integer.parseInt(edt_leCoin.text.toString()))
            } else {
                showToast("兑换的乐币数量必须大于0")
            }

        }
        //点击直接输入全部可兑换乐币数量
        tv_convertAllLeCoin.onClick {
            // This checks the displayed credit text, not mUseAllLeCoin. When that text is not
            // empty or "0", the derived coin total is written into the input, which also triggers
            // the watcher.
            if (tv_useLeCoin.text.toString() != "" && tv_useLeCoin.text.toString() != "0") {
                edt_leCoin.setText(mUseAllLeCoin.toString())
                edt_leCoin.clearFocus()
            } else {
                showToast("您的可兑换学分为0")
            }
        }


    }

    override fun layoutId(): Int {
        return R.layout.activity_exchange_le_coin
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }


    inner class ExchangeLeCoinAdapter(val context: Context) :
        BaseRecycleViewAdapter<BeanExchangeData>() {

        override fun onCreateRecyclerViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecycleViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_credit_lebi_record, parent, false)
            return ExchangeLeCoinHolder(view)
        }

        override fun bindData(holder: BaseRecycleViewHolder?, position: Int) {

            val data = mData[position]
            val mHolder = holder as ExchangeLeCoinHolder
            // The row number comes from the adapter position, not from the record.
            mHolder.mNum.text = (position + 1).toString()
            mHolder.mDate.text = data.date
            mHolder.mType.text = data.use_credit
            mHolder.mCreditLeCoin.text = data.add_coin.toString()
            mHolder.mNum.setTextColor(Color.parseColor("#666666"))
            mHolder.mDate.setTextColor(Color.parseColor("#666666"))
            mHolder.mType.setTextColor(Color.parseColor("#666666"))
            mHolder.mCreditLeCoin.setTextColor(Color.parseColor("#FF7A32"))


        }

        /**
         * The lateinit views are assigned only in findView, so they must not be read before
         * findView has run.
         */
        inner class ExchangeLeCoinHolder(itemView: View) : BaseRecycleViewHolder(itemView) {
            lateinit var mNum: TextView//序号
            lateinit var mDate: TextView//日期
            lateinit var mType: TextView//乐币类型
            lateinit var mCreditLeCoin: TextView//增加的乐币
            override fun findView(v: View?) {
                mNum = itemView.findViewById(R.id.tv_num)
                mDate = itemView.findViewById(R.id.tv_date)
                mType = itemView.findViewById(R.id.tv_type)
                mCreditLeCoin = itemView.findViewById(R.id.tv_creditLeCoin)

            }
        }
    }

    //获取乐币兑换记录
    private fun getLeCoinData() {
        PGHttpHelper.getLebiExchangeList(mPage, mPerPage, {
            //在此可以处理数据加载成功的UI展示
            refresh_leCoin.finishLoadMore()
            refresh_leCoin.finishRefresh()
            mRatio = it.chg_rate.toDouble()
            tv_useLeCoin.text = "${it.canuse_credit}"
            // The coin total is cut to a whole number: 25 credits at a rate of 0.5 gives 12.
            mUseAllLeCoin = (it.canuse_credit * mRatio).toInt()
            // On an empty page the adapter is left unchanged, the flags are not reset, and a toast
            // is shown.
            if (it.list.isNotEmpty()) {//如果获取的数据不为空，则更新数据
                mLeCoinList.addAll(it.list)
                if (isRefresh) {//下拉刷新加载数据
                    mLeCoinDataAdapter.setData(it.list)
                } else if (isLoadMore) {//上拉加载数据
                    mLeCoinDataAdapter.addData(it.list)
                } else {//首次加载数据
                    mLeCoinDataAdapter.setData(it.list)
                }
                isRefresh = false
                isLoadMore = false
                mLeCoinDataAdapter.notifyDataSetChanged()
            } else {//获取学分兑换乐币列表为空
                showToast("暂无数据")

            }

        }, {
            refresh_leCoin.finishLoadMore()
            refresh_leCoin.finishRefresh()
            // On failure, a load-more rolls mPage back so the next pull asks for the same page
            // again. The check mPage > 1 keeps the page from dropping below 1.
            if (isLoadMore && mPage > 1) {
                mPage--
                isLoadMore = false
            }
            showToast(it)
        })
    }


    //兑换乐币接口
    private fun exchangeLeCoin(chg_coin: Int) {

        PGHttpHelper.exchangeLebi(chg_coin, {
            //兑换成功，刷新乐币数据
            EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshMine"))
            showToast("兑换成功！")
            tv_status.text = ""
            edt_leCoin.setText("")
            // The list reloads with the current mPage. Because neither flag is set here, a
            // non-empty response replaces the adapter's data.
            getLeCoinData()
        }, {
            // On failure the button is dimmed and the error text replaces the status line. The
            // typed amount is kept so the user can change it and try again.
            btn_confirmExchange.alpha = 0.3F
            tv_status.text = it.toString()

        })
    }



}
