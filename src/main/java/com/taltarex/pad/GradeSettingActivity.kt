/*
 * Shows a two-level grade picker. It fetches grade groups over HTTP and renders each group as a
 * row whose nested three-column grid holds the selectable grades. Selection lives in the is_sel
 * flags of mGradeList items plus mGdId and mTitle, which the inner adapters write and the confirm
 * button reads. Confirming sends the chosen id to the server, posts a sticky "grade" event with
 * the title and closes the screen.
 */
package com.taltarex.pad

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import anet.channel.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanGrade
import com.ralrodor.bean.BeanHomeGradeList
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 年级设置页面
 */
class GradeSettingActivity : BaseActivity() {
    /**
     * Holds the gd_id of the last tapped grade; its starting value 0 means nothing is chosen, and
     * confirm does nothing while it stays 0.
     */
    var mGdId: Int? = 0
    /**
     * Title of the last tapped grade, carried in the sticky event after a successful save.
     */
    private var mTitle: String? = ""
    /**
     * Backing list of the outer adapter; item clicks index into it by outer row position to set
     * the selection flag.
     */
    private var mGradeList: MutableList<BeanGrade> = mutableListOf()
    private val gradeAdapter by lazy { HomeGradeAdapter(this) }

    override fun layoutId() = R.layout.layout_grade_settings

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        if (SystemUtil.isPad(this)) {
            // On tablets the content container is narrowed to half the screen width, so a 1600 px
            // wide screen gives an 800 px container.
            findViewById<ConstraintLayout>(R.id.constraint_grade).layoutParams.width = (ScreenUtils.getScreenWidth() * 0.5).toInt()
        }
    }

    override fun initData() {
        getAllGradeList()
    }

    override fun initListener() {

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * 获取年级列表数据
     * */
    private fun getAllGradeList() {
        // The list, adapter and confirm listener are set up only when at least one group comes
        // back, so an empty response leaves confirm without a click handler.
        LXHttpHelper.getAllGradeList({
            if (it.data.isNotEmpty()) {
                mGradeList = it.data
                findViewById<RecyclerView>(R.id.rv_grade).layoutManager = LinearLayoutManager(Utils.context)
                findViewById<RecyclerView>(R.id.rv_grade).adapter = gradeAdapter
                gradeAdapter.setNewData(mGradeList)
                findViewById<TextView>(R.id.tv_confirm).onClick {
                    if ((mGdId == null || mGdId != 0))
                        setUserGrade(mGdId!!)
                }
            }
        }, {
            showToast(this)
        })
    }

    /**
     * 选择年级
     * @param gd_id
     */
    fun setUserGrade(gd_id: Int) {
        PGHttpHelper.setUserGrade(gd_id, {
            // A sticky post lets a subscriber that registers later still receive the new grade
            // title.
            EventBus.getDefault().postSticky(MessageEvent("grade", mTitle!!))
            showToast("设置成功")
            finish()
        }, {
            showToast(it)
        })
    }

    inner class HomeGradeAdapter(val context: Context) : BaseQuickAdapter<BeanGrade, BaseViewHolder>(R.layout.item_settings_grade) {
        override fun convert(helper: BaseViewHolder, item: BeanGrade?) {
            item as BeanGrade
            helper.setText(R.id.tv_grade, item.title)
            val gradeListAdapter = HomeGradeListAdapter(context)
            helper.getView<RecyclerView>(R.id.rv_gradeList).apply {
                // Each bind builds a fresh inner adapter laid out three grades per grid line.
                layoutManager = GridLayoutManager(this@HomeGradeAdapter.context, 3)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = gradeListAdapter
            }
            gradeListAdapter.setNewData(item.list)
            // Clearing is_sel in every grade of every group keeps at most one grade selected
            // across all rows before the clicked one is marked through the outer row's
            // layoutPosition.
            gradeListAdapter.setOnItemClickListener { adapter, view, position ->
                for (grade in mGradeList) {
                    for (i in grade.list) {
                        i.is_sel = 0
                    }
                }
                mGradeList[helper.layoutPosition].list[position].is_sel = 1
                mGdId = item.list!![position].gd_id
                mTitle = item.list!![position].title
                // Rebinding the whole range refreshes all rows, so the highlight disappears from
                // whichever row held the old selection.
                gradeAdapter.notifyItemRangeChanged(0, mGradeList.size)
            }

        }
    }


    inner class HomeGradeListAdapter(val context: Context) : BaseQuickAdapter<BeanHomeGradeList, BaseViewHolder>(R.layout.item_settings_grade_list) {
        override fun convert(helper: BaseViewHolder, item: BeanHomeGradeList?) {
            helper.setText(R.id.tv_grade, item?.title)
            // An is_sel of 1 gets the filled, white-text style; any other value or a null item
            // gets the outlined grey style.
            if (item?.is_sel == 1) {
                helper.setTextColor(R.id.tv_grade, Color.WHITE)
                helper.setBackgroundRes(R.id.tv_grade, R.drawable.shape_solid_ffc270_corners_20)
            } else {
                helper.setTextColor(R.id.tv_grade, Color.parseColor("#6E6D82"))
                helper.setBackgroundRes(R.id.tv_grade, R.drawable.shape_stroke_1_cfcfd6_corners_20)
            }
        }
    }
}
