/*
 * Shows a user's experience summary and a paged list of experience records, both fetched through
 * PGHttpHelper.getUserExp. initActivityView sizes the panels and adds two list headers, initData
 * requests page 1, and initListener connects pull-to-refresh and load-more to the same request.
 * Each response fills the summary views and the medal row, then either replaces or appends list
 * rows depending on the isRefresh and isLoadMore flags. mPage, both flags and mList are shared
 * between the listeners and the two response callbacks.
 */
package com.rentadex.refactor.lxui.pad.mine.msg

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.rentadex.R
import com.ralrodor.bean.BeanExpList
import com.ralrodor.bean.BeanExpTypeList
import com.ralrodor.bean.BeanGradeList
import com.ralrodor.pangu.PGHttpHelper
import com.ralvatia.mobile.PadExpExplainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_pad_exp.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/Exp/PadEXPActivity")
class PadEXPActivity : BaseActivity() {
    /**
     * Page number sent to getUserExp, starting at 1. A load-more request raises it first, a
     * refresh resets it to 1, and a failed load-more lowers it again.
     */
    private var mPage = 1
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * The "num" intent extra. It is only used to fill tv_weekMsg.
     */
    private var mNum: String? = ""
    /**
     * These lists start empty and are replaced on each successful response, so the explanation
     * screen receives whatever arrived last.
     */
    private var mTypeList: List<BeanExpTypeList> = ArrayList()
    private var mGradeList: List<BeanGradeList> = ArrayList()
    override fun layoutId(): Int {
        return R.layout.activity_pad_exp
    }

    override fun checkIntent(intent: Intent) {
        mNum = intent.getStringExtra("num")
    }

    private val expListAdapter: ExpListAdapter by lazy {
        ExpListAdapter(this@PadEXPActivity)
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        val mConstraintStartParams = constraint_expMsg.layoutParams
        val mConstraintRefreshParams = refresh_exp.layoutParams
        // Both panels get 80% of the screen width, for example 1536 px on a 1920 px wide screen.
        mConstraintStartParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        mConstraintRefreshParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        refresh_exp.apply {
            setRefreshHeader(ClassicsHeader(this@PadEXPActivity))
            setRefreshFooter(ClassicsFooter(this@PadEXPActivity))
            setEnableLoadMore(true)
            setEnableRefresh(true)
        }
        rv_expList.apply {
            layoutManager = LinearLayoutManager(this@PadEXPActivity)
            adapter = expListAdapter
        }

        // The record row layout is inflated as a header with a white background, so it lines up
        // with the data rows, which use the same layout.
        val mView = layoutInflater.inflate(R.layout.layout_exp_record, null, false)
        val mLeViewHead = layoutInflater.inflate(R.layout.item_le_coin_head, null, false)
        val mLinear = mView.findViewById<LinearLayout>(R.id.mLinearLayout)
        mLinear.setBackgroundColor(Color.parseColor("#FFFFFF"))
        with(mLeViewHead) {
            findViewById<TextView>(R.id.tv_leCoinExplain).text = "经验值说明"
            findViewById<TextView>(com.pay.R.id.tv_explain).text = "经验值记录"
            // The explanation screen is given the type and grade lists from the latest response.
            // If no response has arrived yet, both lists are empty.
            findViewById<TextView>(R.id.tv_leCoinExplain).onClick {
                startActivity<PadExpExplainActivity>(
                        "type_list" to mTypeList,
                        "grade_list" to mGradeList
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            // Headers are added in this order, so the explanation and title row sits above the
            // record-layout row.
            expListAdapter.addHeaderView(this)
            expListAdapter.addHeaderView(mView)
        }


        tv_weekMsg.text = Html.fromHtml("本周新增经验值：<font color='#FF8812'>$mNum</font>")
    }

    private fun getUserExp(page: Int) {
        PGHttpHelper.getUserExp(page, {
            stopLoadMore()
            mTypeList = it.type_list
            mGradeList = it.grade_list
            Glide.with(this@PadEXPActivity).load(it.avator).into(civ_head)
            tv_name.text = it.user_exp.now_exp.toString()
            tv_grade.text = "等级" + it.user_exp.now_title
            tv_status.text = "升级还需要" + it.user_exp.upgrade_exp + "经验值"
            progress_exp.progress = it.user_exp.upgrade_rate
            // With no icons the medal row is hidden. Otherwise a new horizontal MedalAdapter is
            // attached for each response.
            if (it.user_exp.icon_array.isEmpty()) {
                rv_medal.visibility = View.GONE
            } else {
                val adapter = MedalAdapter(this@PadEXPActivity)
                rv_medal.layoutManager = LinearLayoutManager(this@PadEXPActivity, LinearLayoutManager.HORIZONTAL, false)
                rv_medal.adapter = adapter
                adapter.setNewData(it.user_exp.icon_array)
            }

            mList.addAll(it.list)
            // mList keeps earlier pages, so an empty later page does not bring up the empty view.
            // It only shows when nothing has been loaded since the last refresh.
            if (mList.isEmpty()) {
                empty_exp.visibility = View.VISIBLE
            } else {
                empty_exp.visibility = View.GONE
                // A refresh and the first load both replace the rows, while a load-more appends
                // the new page.
                if (isRefresh) {
                    expListAdapter.setNewData(it.list)
                } else if (isLoadMore) {
                    expListAdapter.addData(it.list)
                } else {
                    expListAdapter.setNewData(it.list)
                }
                isRefresh = false
                isLoadMore = false
            }

        }, { errMsg ->
            stopLoadMore()
            // Going back one page means the next load-more asks for the same page again. For
            // example, if page 3 fails, mPage returns to 2 and the next ++mPage requests 3.
            if (isLoadMore && mPage > 1) mPage--
            isRefresh = false
            isLoadMore = false
            showToast(errMsg)
        })
    }

    /**
     * Only the emptiness of this list is read. It is cleared on refresh so the empty check starts
     * over from page 1.
     */
    private val mList = ArrayList<BeanExpList>()

    override fun initData() {
        getUserExp(mPage)
    }

    override fun initListener() {
        refresh_exp.setOnRefreshListener {
            isRefresh = true
            // The page is reset and the rows cleared before the request, so the response rebuilds
            // the list from the first page.
            mPage = 1
            mList.clear()
            getUserExp(mPage)
        }
        refresh_exp.setOnLoadMoreListener {
            isLoadMore = true
            // A zero delay queues the request on the main looper, so it runs after this listener
            // callback has returned rather than inside it.
            refresh_exp.layout.postDelayed({
                getUserExp(++mPage)
            }, 0)
        }
    }

    /**
     * Called from both the success and the error callback, so the header and footer animations
     * stop whichever way the request ends.
     */
    private fun stopLoadMore() {
        refresh_exp.finishRefresh()
        refresh_exp.finishLoadMore()
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Each row shows a date, a title and an experience value in grey on white, using the same
     * layout as the header row.
     */
    inner class ExpListAdapter(val context: Context) : BaseQuickAdapter<BeanExpList, BaseViewHolder>(R.layout.layout_exp_record) {
        override fun convert(helper: BaseViewHolder, item: BeanExpList?) {
            helper.setText(R.id.tv_date, item?.date)
            helper.setText(R.id.tv_things, item?.title)
            helper.setText(R.id.tv_exp, item?.exp_val.toString())
            helper.setTextColor(R.id.tv_date, Color.parseColor("#666666"))
            helper.setTextColor(R.id.tv_things, Color.parseColor("#666666"))
            helper.setTextColor(R.id.tv_exp, Color.parseColor("#666666"))
            helper.setBackgroundColor(R.id.mLinearLayout, Color.parseColor("#FFFFFF"))
        }

    }

    /**
     * Each icon from icon_array is loaded into iv_medal with corners rounded by 20 dp, converted
     * to pixels.
     */
    inner class MedalAdapter(val context: Context) : BaseQuickAdapter<BeanGradeList, BaseViewHolder>(R.layout.item_medal) {
        override fun convert(helper: BaseViewHolder, item: BeanGradeList?) {
            Glide.with(context).load(item?.pic_url).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20.toFloat())))).into(helper.getView<View>(R.id.iv_medal) as ImageView)
        }

    }


}
