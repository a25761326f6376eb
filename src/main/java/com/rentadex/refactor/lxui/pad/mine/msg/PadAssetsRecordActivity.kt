/*
 * Shows one paged history list of either leCoin or credit records, chosen by the "type" extra that
 * checkIntent stores in mType before the view and data setup read it. initActivityView picks the
 * adapter and adds two header rows, initData shows the loading view and asks for page 1, and the
 * refresh and load-more listeners move mPage and call getCreditList or getLeCoinList. Each
 * request's success callback fills the summary views and hands the page to the adapter, while its
 * failure callback rolls mPage back. isRefresh and isLoadMore tell the success callback whether to
 * replace or append.
 */
package com.rentadex.refactor.lxui.pad.mine.msg

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.rentadex.R
import com.rentadex.refactor.lxbase.BaseWebActivity
import com.ralrodor.bean.BeanCoin
import com.ralrodor.bean.BeanPoint
import com.ralrodor.lx100.LXHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_pad_assets_record.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/CreditLeCoin/PadAssetsRecordActivity")
class PadAssetsRecordActivity : BaseActivity() {

    /**
     * Set by the load-more listener so the next successful page is appended; cleared after a
     * non-empty result.
     */
    private var isLoadMore = false
    /**
     * Set by pull-to-refresh so the next successful page replaces the adapter data.
     */
    private var isRefresh = false
    private var mType: String? = ""
    /**
     * Shown as-is in tv_weekMsg by both success callbacks; it is never fetched from the server.
     */
    private var mNum: String? = ""
    private val mAuthCookie by SPUtilsOld("auth_cookie", "")
    /**
     * Next page to request, starting at 1; reset to 1 on refresh and moved back by one when a
     * request for a later page fails.
     */
    private var mPage = 1
    private val mLeCoinAdapter: LeCoinAdapter by lazy { LeCoinAdapter(this@PadAssetsRecordActivity) }
    private val mCreditAdapter: CreditAdapter by lazy {
        CreditAdapter(this@PadAssetsRecordActivity)
    }
    /**
     * All records received since the last refresh. It is checked for emptiness instead of the
     * latest page alone, so an empty later page does not show the empty view once earlier pages
     * are loaded.
     */
    private var mLeCoinList = mutableListOf<BeanCoin>()
    private var mCreditList = mutableListOf<BeanPoint>()
    /**
     * Wraps the refresh layout to switch it between loading, empty and dismissed states.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(
            refresh_assetsRecord
        )
    }

    override fun layoutId() = R.layout.activity_pad_assets_record


    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        val constraintLayout = constraint_leCoinMsg.layoutParams
        // Both the header block and the list take 80% of the screen width, e.g. a 1080 px wide
        // screen gives 864 px.
        constraintLayout.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        refresh_assetsRecord.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        refresh_assetsRecord.setRefreshHeader(ClassicsHeader(this))
        refresh_assetsRecord.setRefreshFooter(ClassicsFooter(this))
        refresh_assetsRecord.setEnableLoadMore(true)
        refresh_assetsRecord.setEnableRefresh(true)
        rv_assetsRecord.layoutManager = LinearLayoutManager(this)
        val head = layoutInflater.inflate(R.layout.item_assets_record, null, false)
        val headTitle = layoutInflater.inflate(R.layout.item_le_coin_head, null, false)
        // Any mType other than "leCoin", including null, sets up the credit adapter and headers.
        if (mType == "leCoin") {
            rv_assetsRecord.adapter = mLeCoinAdapter
            headTitle.findViewById<TextView>(com.pay.R.id.tv_explain).text = "乐币记录"
            head.findViewById<TextView>(R.id.tv_creditLeCoin).text = "乐币"
            headTitle.findViewById<TextView>(R.id.tv_leCoinExplain).onClick {
                startActivity<BaseWebActivity>(
                    "at_url" to "https://www.coinapp.example/phone.php?do=MyCoinExplain",
                    "at_title" to "乐币说明",
                    "at_titleBar" to true
                )
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
            // The title header is added before the column header, so it sits above it in the list.
            mLeCoinAdapter.addHeaderView(headTitle)
            mLeCoinAdapter.addHeaderView(head)
        } else {
            rv_assetsRecord.adapter = mCreditAdapter
            headTitle.findViewById<TextView>(com.pay.R.id.tv_explain).text = "学分记录"
            head.findViewById<TextView>(R.id.tv_creditLeCoin).text = "学分"
            // Credit mode has no explanation link, so the link view is hidden.
            headTitle.findViewById<TextView>(R.id.tv_leCoinExplain).visibility = View.GONE
            mCreditAdapter.addHeaderView(headTitle)
            mCreditAdapter.addHeaderView(head)
        }
    }

    override fun initData() {
        loadHelper.showLoading()
        // The same "leCoin" test as initActivityView keeps the first request matched to the
        // adapter that was installed.
        if (mType == "leCoin") {
            getLeCoinList(mPage)
            titleBar_assetsRecord.setTitleText("我的乐币")
        } else {
            getCreditList(mPage)
            titleBar_assetsRecord.setTitleText("我的学分")
        }

    }


    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun initListener() {
        tv_convertLeCoin.onClick {
            startActivity<PadConvertLeCoinActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        // Clearing both lists and resetting to page 1 means the success callback sees only the new
        // first page.
        refresh_assetsRecord.setOnRefreshListener {
            isRefresh = true
            mPage = 1
            mLeCoinList.clear()
            mCreditList.clear()
            // Here only "credit" selects the credit request; any other type value loads leCoin
            // records.
            if (mType == "credit") {
                getCreditList(mPage)
            } else {
                getLeCoinList(mPage)
            }
        }
        refresh_assetsRecord.setOnLoadMoreListener {
            isLoadMore = true
            // Posting with zero delay runs the page increment and request on a later pass of the
            // main thread instead of inside the listener call.
            refresh_assetsRecord.layout.postDelayed({
                mPage++
                if (mType == "credit") {
                    getCreditList(mPage)
                } else {
                    getLeCoinList(mPage)
                }
            }, 0)
        }
    }

    /**
     * Stores both extras before they are read; a missing extra leaves the field null.
     */
    override fun checkIntent(intent: Intent) {
        mType = intent.getStringExtra("type")
        mNum = intent.getStringExtra("num")
    }

    /**
     * 学分列表
     */
    private fun getCreditList(mPage: Int) {
        // The mPage parameter shadows the field, so the request uses the page passed in by the
        // caller.
        LXHttpHelper.getPointList(mAuthCookie, mPage, {
            loadHelper.dismiss()
            refresh_assetsRecord.finishRefresh()
            refresh_assetsRecord.finishLoadMore()
            // The convert button is shown only when the response's show_exchange is not 0.
            if (it.show_exchange == 0) {
                tv_convertLeCoin.visibility = View.GONE
            } else {
                tv_convertLeCoin.visibility = View.VISIBLE
            }
            tv_week.text = "本周新增学分："
            tv_weekMsg.text = mNum
            tv_leCoin.text = "累计总学分"
            tv_credit.text = "当前可兑换学分"
            tv_leCoinNum.text = it.total_credit.toString()
            tv_creditNum.text = it.canuse_credit
            mCreditList.addAll(it.credit)
            // Page 1 and refreshes replace the adapter data, and load-more appends; both flags are
            // cleared only on this branch.
            if (!mCreditList.isNullOrEmpty()) {
                when {
                    isRefresh -> {
                        mCreditAdapter.setNewData(it.credit)
                    }
                    isLoadMore -> {
                        mCreditAdapter.addData(it.credit)
                    }
                    else -> {
                        mCreditAdapter.setNewData(it.credit)
                    }
                }
                isRefresh = false
                isLoadMore = false
            } else {
                // Reached when no records have arrived since the last refresh, including an empty
                // first page.
                loadHelper.showEmpty()
                showToast("暂无数据")
            }
        }, {
            loadHelper.dismiss()
            refresh_assetsRecord.finishRefresh(false)
            refresh_assetsRecord.finishLoadMore(false)
            // Rolls the field back so the same page is asked for again, e.g. a failed load of page
            // 3 sets mPage to 2 and the next load-more increments it back to 3; page 1 is left as
            // is.
            if (mPage > 1) this@PadAssetsRecordActivity.mPage = mPage - 1
            showToast(this)
        })
    }

    /**
     * 乐币列表
     */
    private fun getLeCoinList(mPage: Int) {
        // Same flow as getCreditList, reading total_coin, canuse_credit and cnlist from the leCoin
        // response.
        LXHttpHelper.getLeCoinList(mAuthCookie, mPage, {
            loadHelper.dismiss()
            refresh_assetsRecord.finishRefresh()
            refresh_assetsRecord.finishLoadMore()
            if (it.show_exchange == 0) {
                tv_convertLeCoin.visibility = View.GONE
            } else {
                tv_convertLeCoin.visibility = View.VISIBLE
            }
            tv_week.text = "本周新增乐币："
            tv_weekMsg.text = mNum
            // Both amounts arrive as doubles and are turned into text by
            // SystemUtil.doubleToString.
            tv_leCoinNum.text = SystemUtil.doubleToString(it.total_coin)
            tv_creditNum.text = SystemUtil.doubleToString(it.canuse_credit)
            tv_credit.text = "当前可兑换学分："
            mLeCoinList.addAll(it.cnlist)
            if (!mLeCoinList.isNullOrEmpty()) {
                when {
                    isRefresh -> {
                        mLeCoinAdapter.setNewData(it.cnlist)
                    }
                    isLoadMore -> {
                        mLeCoinAdapter.addData(it.cnlist)
                    }
                    else -> {
                        mLeCoinAdapter.setNewData(it.cnlist)
                    }
                }
                isRefresh = false
                isLoadMore = false
            } else {
                loadHelper.showEmpty()
                showToast("暂无数据")
            }
        }, {
            loadHelper.dismiss()
            refresh_assetsRecord.finishRefresh(false)
            refresh_assetsRecord.finishLoadMore(false)
            if (mPage > 1) this@PadAssetsRecordActivity.mPage = mPage - 1
            showToast(this)
        })
    }

    inner class LeCoinAdapter(val context: Context) :
        BaseQuickAdapter<BeanCoin, BaseViewHolder>(R.layout.item_assets_record) {

        override fun convert(helper: BaseViewHolder, item: BeanCoin?) {
            // Shows the raw layoutPosition, which counts the two header rows as well as the
            // records.
            helper.setText(R.id.tv_num, helper.layoutPosition.toString())
            helper.setText(R.id.tv_date, item?.date)
            helper.setText(com.pay.R.id.tv_name, item?.operate)
            helper.setText(R.id.tv_creditLeCoin, item?.coin_num)
        }
    }

    inner class CreditAdapter(val context: Context) :
        BaseQuickAdapter<BeanPoint, BaseViewHolder>(R.layout.item_assets_record) {

        override fun convert(helper: BaseViewHolder, item: BeanPoint?) {
            // Numbers each row as layoutPosition plus one, so header rows count toward the number.
            helper.setText(R.id.tv_num, (helper.layoutPosition + 1).toString())
            helper.setText(R.id.tv_date, item?.cg_date)
            helper.setText(com.pay.R.id.tv_name, item?.un_title)
            helper.setText(R.id.tv_creditLeCoin, item?.cg_point)
        }
    }
}
