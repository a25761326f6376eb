/*
 * Shows the user's experience screen: a header with avatar, total experience, level and upgrade
 * progress, a horizontal medal row, and a paged list of experience records. Every load goes
 * through getUserExp, which asks PGHttpHelper for one page and fills all of these from the
 * response. Pull-to-refresh resets mPage to 1 and load-more advances it. The isRefresh and
 * isLoadMore flags tell the success callback whether to replace or append the list. The type and
 * grade lists from the latest response are kept for the explanation screen.
 */
package com.ralvatia.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.ralrodor.bean.BeanExpList
import com.ralrodor.bean.BeanExpTypeList
import com.ralrodor.bean.BeanGradeList
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.taltarex.R

import kotlinx.android.synthetic.main.activity_my_experience.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/Experience/MyExperienceActivity")
class MyExperienceActivity : BaseActivity() {
    /**
     * Set from the "num" intent extra in checkIntent and shown in the weekly line; if the extra is
     * absent, getStringExtra gives null and the template prints "null".
     */
    private var mNum: String? = ""

    //页数
    private var mPage: Int = 1

    /**
     * Set by the refresh and load-more listeners and cleared once a response is handled; both
     * false on the first load from initData.
     */
    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false

    /**
     * Replaced on each successful response; empty until then, so opening the explanation screen
     * earlier passes empty lists.
     */
    private var mTypeList: MutableList<BeanExpTypeList> = mutableListOf()
    private var mGradeList: MutableList<BeanGradeList> = mutableListOf()

    private val expListAdapter: ExpListAdapter by lazy {
        ExpListAdapter(this@MyExperienceActivity)
    }

    private val mList: MutableList<BeanExpList> = mutableListOf()

    private fun getUserExp(page: Int) {
        PGHttpHelper.getUserExp(page,
            {
                // Ends both the refresh and the load-more indicator, since the callback does not
                // know which gesture started the request.
                stopLoadMore()
                mTypeList = it.type_list.toMutableList()
                mGradeList = it.grade_list.toMutableList()

                Glide.with(this).load(it.avator).into(civ_head)
                tv_name.text = "总经验值：${it.user_exp.now_exp}"
                tv_grade.text = "等级${it.user_exp.now_title}"
                tv_status.text = "升级还需要${it.user_exp.upgrade_exp}经验值"
                progress_exp.progress = it.user_exp.upgrade_rate

                // The medal adapter and horizontal layout are rebuilt on every successful response
                // that has icons.
                if (it.user_exp.icon_array.isNotEmpty()) {
                    val medalAdapter = MedalAdapter(this)
                    rv_medal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    rv_medal.adapter = medalAdapter
                    medalAdapter.setNewData(it.user_exp.icon_array)
                } else {
                    rv_medal.visibility = View.GONE
                }

                mList.addAll(it.list)

                if (mList.isEmpty()) {
                    empty_exp.visibility = View.VISIBLE
                } else {
                    empty_exp.visibility = View.GONE

                    // Refresh and the first load replace the adapter contents with this page, and
                    // load-more appends it. For example, page 1 with 10 records followed by page 2
                    // with 10 records leaves 20 rows.
                    when {
                        isRefresh -> expListAdapter.setNewData(it.list)
                        isLoadMore -> expListAdapter.addData(it.list)
                        else -> expListAdapter.setNewData(it.list)
                    }
                    isRefresh = false
                    isLoadMore = false
                    expListAdapter.notifyDataSetChanged()
                }
            },
            { msg ->
                stopLoadMore()
                // Undoes the increment made by load-more: if page 3 fails, mPage returns to 2, so
                // the next load-more requests page 3 again. A failed refresh leaves mPage at 1.
                if (isLoadMore && mPage > 1) mPage--
                isRefresh = false
                isLoadMore = false
                showToast(msg)
            })
    }

    /**
     * Sets the header and footer views and enables both gestures, whose handlers are attached in
     * initListener.
     */
    private fun initRefresh() {
        refresh_exp.setRefreshHeader(ClassicsHeader(this))
        refresh_exp.setRefreshFooter(ClassicsFooter(this))
        refresh_exp.setEnableLoadMore(true)
        refresh_exp.setEnableRefresh(true)
    }

    private fun stopLoadMore() {
        refresh_exp.finishRefresh()
        refresh_exp.finishLoadMore()
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_experience
    }

    override fun checkIntent(intent: Intent) {
        mNum = intent.getStringExtra("num")
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
        initRefresh()
        rv_expList.layoutManager = LinearLayoutManager(this)
        rv_expList.adapter = expListAdapter
        // The weekly number is wrapped in a font tag so that only the number is drawn in orange.
        tv_weekMsg.text = Html.fromHtml("本周新增经验值：<font color='#FF8812'>$mNum</font>")
    }

    override fun initData() {
        getUserExp(mPage)
    }

    override fun initListener() {
        refresh_exp.setOnRefreshListener {
            //刷新
            isRefresh = true
            mPage = 1
            getUserExp(mPage)
        }

        refresh_exp.setOnLoadMoreListener {
            //加载
            isLoadMore = true

            // With a zero delay, the page increment and the request run on a later pass of the
            // main looper rather than inside the listener call.
            refresh_exp.layout.postDelayed({
                mPage++
                getUserExp(mPage)
            }, 0)
        }

        // Passes the type and grade lists as extras, then applies a slide-in enter and fade-out
        // exit animation.
        tv_expExplain.onClick {
            startActivity<ExpExplainActivity>(
                "type_list" to mTypeList,
                "grade_list" to mGradeList
            )
            overridePendingTransition(
                com.common.R.anim.slide_left_in,
                com.common.R.anim.fade_out_long_animation
            )
        }

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * 经验值列表
     */
    inner class ExpListAdapter(val context: Context) :
        BaseQuickAdapter<BeanExpList, BaseViewHolder>(R.layout.layout_exp_record) {

        /**
         * Each row's three texts are set from the item. With a null item, the safe call yields
         * null and exp_val.toString() gives "null". Colors are reset on every bind so recycled
         * rows look the same.
         */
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
     * 勋章列表
     */
    inner class MedalAdapter(val context: Context) :
        BaseQuickAdapter<BeanGradeList, BaseViewHolder>(R.layout.item_medal) {

        override fun convert(helper: BaseViewHolder, item: BeanGradeList?) {
            // Loads the medal's pic_url into the row's image view through Glide, tied to the
            // activity's context.
            Glide.with(context).load(item?.pic_url).into(helper.getView<ImageView>(R.id.iv_medal))
        }
    }
}
