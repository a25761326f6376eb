/*
 * Shows either a credit history or a coin history on one screen, chosen by the "type" intent
 * extra: "credit" selects credit mode and any other value selects coin mode. initActivityView sets
 * the header labels and attaches the matching adapter. initData makes the first page request, and
 * the refresh and load-more listeners reset or advance mPage before calling the same fetch
 * methods. Each fetch fills the header totals, appends to a local list that is only checked for
 * emptiness, and either replaces or appends adapter rows depending on the isRefresh and isLoadMore
 * flags. Two inner adapters bind their row types into one shared item layout.
 */
package com.ralvatia.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.BaseActivity
import com.common.base.BaseRecycleViewAdapter
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanCoin
import com.ralrodor.bean.BeanPoint
import com.ralrodor.lx100.LXHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_credit_le_coin.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

@Route(path = "/CreditCoin/CreditLeCoinActivity")
class CreditLeCoinActivity : BaseActivity() {

    /**
     * Set by the load-more listener so that the next successful non-empty response appends rows
     * instead of replacing them.
     */
    private var isLoadMore = false
    /**
     * Set by pull-to-refresh so that the next successful non-empty response replaces adapter data.
     * Both flags are cleared only on that success path, not on failure or on an empty result.
     */
    private var isRefresh = false
    /**
     * Every mode branch compares this to "credit", so null from a missing extra falls into coin
     * mode.
     */
    private var mType: String? = ""
    /**
     * Weekly gain shown as the highlighted part of tv_weekMsg.
     */
    private var mNum: String? = ""
    /**
     * Read through the SPUtilsOld delegate under key "auth_cookie" and passed with every list
     * request.
     */
    private val mAuthCookie by SPUtilsOld("auth_cookie", "")
    /**
     * One-based page index sent to the server. Refresh sets it to 1, load-more increments it, and
     * a failed request for a page above 1 rolls it back by one.
     */
    private var mPage = 1
    private val mLeCoinAdapter by lazy {
        LeCoinAdapter(this)
    }
    private val mCreditAdapter by lazy {
        CreditAdapter(this)
    }
    /**
     * Both lists grow with every successful response of their mode and are cleared only on
     * refresh. Their emptiness decides whether rows are shown or the empty view appears.
     */
    private val mLeCoinList = arrayListOf<BeanCoin>()
    private val mCreditList = arrayListOf<BeanPoint>()
    /**
     * Lazy, so it wraps refresh_creditLebi only on first use, after the layout exists.
     */
    private val loadHelper by lazy { LoadHelpView(refresh_creditLebi) }
    override fun layoutId(): Int {
        return R.layout.activity_credit_le_coin
    }

    /**
     * Either extra may be absent, which gives null.
     */
    override fun checkIntent(intent: Intent) {
        mType = intent.getStringExtra("type")
        mNum = intent.getStringExtra("num")
    }

    override fun initActivityView() {
        // 设置状态栏的颜色
        setStatusBarColor("#FFFFFF", true)
        /**  下拉刷新  */
        refresh_creditLebi.setRefreshHeader(ClassicsHeader(this))
        /**  上拉加载  */
        refresh_creditLebi.setRefreshFooter(ClassicsFooter(this))
        refresh_creditLebi.setEnableLoadMore(true)
        refresh_creditLebi.setEnableRefresh(true)

        rv_creditLeCoin.layoutManager = LinearLayoutManager(this)



        // Credit mode hides the explanation link and relabels every heading. Coin mode keeps
        // tv_remind visible and sets its own texts.
        if (mType == "credit") {
            // 隐藏备注
            tv_remind.visibility = View.GONE
            tv_allCredit.text = "累计总学分："
            tv_type.text = "单元名称"
            tv_convertibleCredit.text = "当前可兑换学分："
            tv_creditLeCoin.text = "学分"
            tv_record.text = "学分记录"
            titleBar_creditLebi.setTitleText("我的学分")

            // Html.fromHtml turns the font tag into a colored span, so only the number is
            // highlighted.
            val getData =
                Html.fromHtml("本周新增学分：<font color='#FF8812'>$mNum</font>")
            tv_weekMsg.text = getData
            rv_creditLeCoin.adapter = mCreditAdapter
        } else {
            val getData = Html.fromHtml("本周新增乐币：<font color='#FF8812'>$mNum</font>")
            tv_weekMsg.text = getData
            tv_allCredit.text = "我的乐币："
            tv_type.text = "类型"
            tv_creditLeCoin.text = "乐币"
            tv_record.text = "乐币记录"
            titleBar_creditLebi.setTitleText("我的乐币")
            rv_creditLeCoin.adapter = mLeCoinAdapter
        }

    }

    /**
     * With no network, only the error view is shown and no request is made. Otherwise the loading
     * view stays until a fetch callback dismisses it.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            if (mType == "credit") {
                getCreditList(mPage)
            } else {
                getLeCoinList(mPage)
            }
        }
    }

    override fun initListener() {
        // Opens the exchange screen with a custom transition. Whether this button is visible at
        // all depends on show_exchange in each response.
        btn_toChange.onClick {
            startActivity<ExchangeLeCoinActivity>()
            overridePendingTransition(
                com.common.R.anim.slide_left_in,
                com.common.R.anim.fade_out_long_animation
            )
        }
        // Clears both lists, not only the active one, and restarts at page 1. The next response
        // then replaces the adapter contents.
        refresh_creditLebi.setOnRefreshListener {
            isRefresh = true
            mPage = 1
            mLeCoinList.clear()
            mCreditList.clear()
            if (mType == "credit") {
                getCreditList(mPage)
            } else {
                getLeCoinList(mPage)
            }
        }
        refresh_creditLebi.setOnLoadMoreListener {
            isLoadMore = true
            // Posting with zero delay moves the increment and request to a later pass of the main
            // thread's queue instead of running them inside the listener callback.
            refresh_creditLebi.layout.postDelayed(
                {
                    // Example: while page 1 is shown, load-more requests page 2. If that fails,
                    // the failed callback sets mPage back to 1, so the next attempt asks for page
                    // 2 again.
                    mPage++
                    if (mType == "credit") {
                        getCreditList(mPage)
                    } else {
                        getLeCoinList(mPage)
                    }
                },
                0
            )
        }
        // Opens the shared web screen through ARouter, passing the URL, a title and a flag for
        // showing a title bar in a Bundle.
        tv_remind.onClick {
            val bundle = Bundle()
            bundle.putString("at_url", "https://www.coinapp.example/phone.php?do=MyCoinExplain")
            bundle.putString("at_title", "乐币说明")
            bundle.putBoolean("at_titleBar", true)
            ARouter.getInstance()
                .build("/BaseWeb/BaseWebActivity")
                .with(bundle)
                .navigation()
        }

    }

    /**
     * Both callbacks dismiss the load view and end the refresh and load-more animations; finishing
     * with false marks them as failed. On failure, only pages above 1 roll mPage back, so a failed
     * first page stays at 1.
     */
    private fun getCreditList(page: Int) {
        LXHttpHelper.getPointList(mAuthCookie, page, success = {
            loadHelper.dismiss()
            refresh_creditLebi.finishRefresh()
            refresh_creditLebi.finishLoadMore()
            if (it.show_exchange != 0) {
                btn_toChange.visibility = View.VISIBLE
            } else {
                btn_toChange.visibility = View.GONE
            }
            tv_allCredit_num.text = it.myrank.point
            tv_convertibleCredit_num.text = it.canuse_credit
            mCreditList.addAll(it.credit)
            if (mCreditList.isNotEmpty()) {//进行数据的添加
                // setData serves both refresh and the first load, when neither flag is set. Only
                // load-more appends.
                when {
                    isRefresh -> mCreditAdapter.setData(it.credit)
                    isLoadMore -> mCreditAdapter.addData(it.credit)
                    else -> mCreditAdapter.setData(it.credit)
                }
                isRefresh = false
                isLoadMore = false
                mCreditAdapter.notifyDataSetChanged()
            } else {
                // Reached only when nothing has been received since the last refresh. An empty
                // later page that follows earlier rows goes to the branch above and appends
                // nothing.
                loadHelper.showEmpty()
                showToast("暂无数据")
            }
        }, failed = {
            loadHelper.dismiss()
            refresh_creditLebi.finishRefresh(false)
            refresh_creditLebi.finishLoadMore(false)
            if (page > 1) mPage = page - 1
            showToast(this)
        })
    }

    /**
     * Follows the same flow as getCreditList, but totals are numbers formatted by
     * SystemUtil.doubleToString and rows come from cnlist.
     */
    private fun getLeCoinList(page: Int) {
        LXHttpHelper.getLeCoinList(mAuthCookie, page, success = {
            loadHelper.dismiss()
            refresh_creditLebi.finishRefresh()
            refresh_creditLebi.finishLoadMore()
            if (it.show_exchange != 0) {
                btn_toChange.visibility = View.VISIBLE
            } else {
                btn_toChange.visibility = View.GONE
            }
            tv_allCredit_num.text = SystemUtil.doubleToString(it.total_coin)
            tv_convertibleCredit_num.text = SystemUtil.doubleToString(it.canuse_credit)
            mLeCoinList.addAll(it.cnlist)
            if (mLeCoinList.isNotEmpty()) {//进行数据的添加
                when {
                    isRefresh -> mLeCoinAdapter.setData(it.cnlist)
                    isLoadMore -> mLeCoinAdapter.addData(it.cnlist)
                    else -> mLeCoinAdapter.setData(it.cnlist)
                }
                isRefresh = false
                isLoadMore = false
                mLeCoinAdapter.notifyDataSetChanged()
            } else {
                loadHelper.showEmpty()
                showToast("暂无数据")
            }
        }, failed = {
            loadHelper.dismiss()
            refresh_creditLebi.finishRefresh(false)
            refresh_creditLebi.finishLoadMore(false)
            if (page > 1) mPage = page - 1
            showToast(this)
        })
    }


    /**
     * Both network callbacks are empty, so losing or regaining the connection neither reloads data
     * nor shows the error view.
     */
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }


    /**
     * 乐币 Adapter
     */
    inner class LeCoinAdapter(val context: Context) : BaseRecycleViewAdapter<BeanCoin>() {
        /**
         * Both adapters inflate the same row layout, so the meaning of each column changes only
         * through the header labels set in initActivityView.
         */
        override fun onCreateRecyclerViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecycleViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_credit_le_coin, parent, false)
            return LeCoinHolder(view)
        }

        override fun bindData(
            holder: BaseRecycleViewHolder?,
            position: Int
        ) {
            // mData belongs to the base adapter and is filled by setData and addData.
            val beanCoin = mData[position]
            val beanCoinHolder = holder as LeCoinHolder
            // Rows are numbered position + 1, so the first row shows 1 and appended pages continue
            // the count.
            beanCoinHolder.mNum.text = (position + 1).toString()
            beanCoinHolder.mDate.text = beanCoin.date
            beanCoinHolder.mType.text = beanCoin.operate
            beanCoinHolder.mCreditLeCoin.text = beanCoin.coin_num
            beanCoinHolder.mNum.textColor = Color.parseColor("#666666")
            beanCoinHolder.mDate.textColor = Color.parseColor("#666666")
            beanCoinHolder.mType.textColor = Color.parseColor("#666666")
            // The amount column gets its own color; the other three columns share a grey.
            beanCoinHolder.mCreditLeCoin.textColor = Color.parseColor("#FF7A32")
        }

        inner class LeCoinHolder(itemView: View) : BaseRecycleViewHolder(
            itemView
        ) {
            lateinit var mNum: TextView
            lateinit var mDate: TextView
            lateinit var mType: TextView
            lateinit var mCreditLeCoin: TextView


            /**
             * Looks up views on itemView, not on the passed view.
             */
            override fun findView(v: View?) {
                mNum = itemView.findViewById(R.id.tv_num)
                mDate = itemView.findViewById(R.id.tv_date)
                mType = itemView.findViewById(R.id.tv_type)
                mCreditLeCoin = itemView.findViewById(R.id.tv_creditLeCoin)
            }

        }

    }

    /**
     * 学分Adapter
     */
    inner class CreditAdapter(val context: Context) : BaseRecycleViewAdapter<BeanPoint>() {
        override fun onCreateRecyclerViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseRecycleViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_credit_le_coin, parent, false)
            return CreditHolder(view)
        }

        override fun bindData(
            holder: BaseRecycleViewHolder?,
            position: Int
        ) {
            // Credit rows show the change date, the unit title and the point change in the same
            // four columns.
            val beanPoint = mData[position]
            val creditHolder = holder as CreditHolder
            creditHolder.mNum.text = (position + 1).toString()
            creditHolder.mDate.text = beanPoint.cg_date
            creditHolder.mType.text = beanPoint.un_title
            creditHolder.mCreditLeCoin.text = beanPoint.cg_point
            creditHolder.mNum.textColor = Color.parseColor("#666666")
            creditHolder.mDate.textColor = Color.parseColor("#666666")
            creditHolder.mType.textColor = Color.parseColor("#666666")
            creditHolder.mCreditLeCoin.textColor = Color.parseColor("#FF7A32")
        }

        /**
         * Uses the same four view ids as LeCoinHolder, because both bind the same item layout.
         */
        inner class CreditHolder(itenView: View) : BaseRecycleViewHolder(
            itenView
        ) {
            lateinit var mNum: TextView
            lateinit var mDate: TextView
            lateinit var mType: TextView
            lateinit var mCreditLeCoin: TextView
            override fun findView(v: View?) {
                mNum = itemView.findViewById(R.id.tv_num)
                mDate = itemView.findViewById(R.id.tv_date)
                mType = itemView.findViewById(R.id.tv_type)
                mCreditLeCoin = itemView.findViewById(R.id.tv_creditLeCoin)
            }

        }
    }


}
