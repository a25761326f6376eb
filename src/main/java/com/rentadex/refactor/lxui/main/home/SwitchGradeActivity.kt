/*
 * Shows every grade group from the grade-list request as a vertical list, where each row holds a
 * three-column grid of selectable grades, and saves the grade the user picks. A tap in any inner
 * grid clears the is_sel flag on all items in every group, marks the tapped item, stores its id
 * and title in mGdId and mTitle, and redraws every row. The confirm button gets its click action
 * only after a non-empty list arrives. Confirm sends mGdId to the server and, on success, posts a
 * sticky "grade" event carrying mTitle before closing the screen.
 */
package com.rentadex.refactor.lxui.main.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import anet.channel.util.Utils
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.rentadex.R
import com.ralrodor.bean.BeanGrade
import com.ralrodor.bean.BeanHomeGradeList
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.layout_grade_fullscreen.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/Grade/SwitchGradeActivity")
class SwitchGradeActivity : BaseActivity() {

    /**
     * 用户选中的gradeID
     */
    var mGdId: Int? = 0
    /**
     * 用于暂存当前选中的年级标题
     */
    private var mTitle: String? = ""

    /**
     * 全部年级列表
     */
    private var mGradeList: List<BeanGrade> = arrayListOf()
    /**
     * Created on first use, and the inner click handler refreshes rows through this same instance.
     */
    private val gradeAdapter: HomeGradeAdapter by lazy { HomeGradeAdapter(this) }

    override fun layoutId(): Int {
        return R.layout.layout_grade_fullscreen
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initData() {
        getAllGradeList()
    }

    override fun initListener() {
        tv_dismiss.onClick {
            finish()
        }
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
    }

    @SuppressLint("CheckResult")
    private fun getAllGradeList() {
        // When the returned data is empty, nothing is bound, so the list stays blank and the
        // confirm button has no click action.
        LXHttpHelper.getAllGradeList({ gradeList ->
            if (gradeList.data.isNotEmpty()) {
                mGradeList = gradeList.data
                rv_grade.layoutManager = LinearLayoutManager(Utils.context)
                rv_grade.adapter = gradeAdapter
                gradeAdapter.setNewData(mGradeList)
                // This runs only inside the success path with data, so confirm does nothing until
                // grades have loaded; until a grade is tapped it sends the initial id 0.
                tv_confirm.onClick {
                    setUserGrade(mGdId!!)
                }
            }
        }, {
            showToast(this)
        })
    }

    /**
     * 选择当前用户所在年级
     */
    @SuppressLint("CheckResult")
    internal fun setUserGrade(gd_id: Int) {
        PGHttpHelper.setUserGrade(gd_id, {
            // The event is sticky, so a subscriber that registers after this screen has finished
            // still receives the chosen title.
            EventBus.getDefault().postSticky(MessageEvent("grade", mTitle!!))
            showToast("设置成功")
            finish()
        }, {
            showToast(it)
        })
    }

    /**
     * Binds one grade group by setting its title and building a fresh three-column inner adapter
     * on every bind, so the inner highlight comes only from the is_sel flags stored in mGradeList.
     */
    inner class HomeGradeAdapter(val context: Context) : BaseQuickAdapter<BeanGrade, BaseViewHolder>(R.layout.item_home_grade) {
        override fun convert(helper: BaseViewHolder, item: BeanGrade?) {
            val gd = item as BeanGrade
            helper.setText(R.id.tv_title, item.title)
            val rvGrade = helper.getView<RecyclerView>(R.id.rv_grade_list)
            val gradeList = HomeGradeListAdapter(context)
            rvGrade.layoutManager = GridLayoutManager(context, 3)
            (rvGrade.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvGrade.adapter = gradeList
            gradeList.setNewData(gd.list)
            gradeList.setOnItemClickListener { _, _, position ->
                for (grade in mGradeList) {
                    for (gradeItem in grade.list) {
                        gradeItem.is_sel = 0
                    }
                }

                mGradeList[helper.layoutPosition].list[position].is_sel = 1
                mGdId = gd.list[position].gd_id
                mTitle = gd.list[position].title
                // Rebinding every outer row rebuilds each inner adapter, which is how the old
                // highlight disappears from the other groups.
                gradeAdapter.notifyItemRangeChanged(0, mGradeList.size)
            }

        }

    }

    /**
     * The highlight depends only on is_sel. A value of 1 gives white text on the filled
     * background, while any other value or a null item gives gray text on the outlined background.
     */
    inner class HomeGradeListAdapter(val context: Context) : BaseQuickAdapter<BeanHomeGradeList, BaseViewHolder>(R.layout.item_home_grade_list) {
        override fun convert(helper: BaseViewHolder, item: BeanHomeGradeList?) {
            helper.setText(R.id.tv_title, item?.title)
            if (item?.is_sel == 1) {
                helper.setTextColor(R.id.tv_title, Color.WHITE)
                helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_solid_ffc270_corners_20)
            } else {
                helper.setTextColor(R.id.tv_title, Color.parseColor("#6E6D82"))
                helper.setBackgroundRes(R.id.tv_title, R.drawable.shape_stroke_1_cfcfd6_corners_20)
            }

        }


    }

}
