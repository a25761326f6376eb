/*
 * Shows a grade-update prompt as a dialog-styled activity and sends the user's choice to the
 * server through PGHttpHelper. The sequence starts in initData, which fetches the grade data,
 * fills in the message, and loads the grade list. The second button switches between a prompt mode
 * and a selection mode, and it also changes the first button's label. The first button then acts
 * on whatever its label currently says: it either confirms the current grade or submits the chosen
 * one. The chosen grade is kept in mGdId, which the list's item click sets and updateGrade reads.
 */
package com.rentadex.refactor.lxui.main

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.WeChatUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanGradeDataList
import com.ralrodor.bean.BeanGradeUpData
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.dialog_update_grade.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

@Route(path = "/UpdateGrade/UpdateGradeActivity")
class UpdateGradeActivity : BaseActivity() {

    /**
     * Holds the gd_id of the tapped grade. A value of 0 means nothing has been picked yet, so
     * updateGrade will not send a request.
     */
    private var mGdId = 0
    /**
     * Delegated to SPUtils with the key isPadLandscape and true as its default argument. It
     * combines with SystemUtil.isPad to decide whether the dialog is narrowed.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)

    override fun layoutId(): Int {
        return R.layout.dialog_update_grade
    }

    override fun onNetworkDisconnected() {
        // do nothing
    }

    override fun onNetworkReConnected() {
        // do nothing
    }

    override fun checkIntent(intent: Intent) {
        // do nothing
    }

    override fun initActivityView() {
        // pad下设置宽度占屏幕的60%
        if (isPadLandscape && SystemUtil.isPad(this)) {
            val layoutParams = mScrollView.layoutParams
            // For example, a 2000 px wide screen gives a 1200 px wide scroll view.
            layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
            mScrollView.layoutParams = layoutParams
        }
    }

    override fun initData() {

        checkUpdateGrade()

    }

    override fun initListener() {
        update_grade_dialog_content3.onClick {
            WeChatUtil.openWXChat(this@UpdateGradeActivity)
        }

        update_grade_dialog_btn1.onClick {
            // The action is chosen by comparing the label text. This only works if the label
            // strings match exactly the ones btn2's handler assigns.
            if (update_grade_dialog_btn1.text.toString() == "知道了") {
                getAffirmGrade()
            } else {
                updateGrade()
            }
        }

        update_grade_dialog_btn2.onClick {
            // The label is used as a mode flag: each tap flips the title, the list visibility and
            // both button labels to the other mode.
            if (update_grade_dialog_btn2.text.toString() == "修改年级") {
                update_grade_img.backgroundResource = R.drawable.circular_update_title
                update_grade_dialog_title.text = "修改年级"
                update_grade_dialog_title.textColor = Color.parseColor("#333333")
                rv_gradeList.visibility = View.VISIBLE
                hint_layout.visibility = View.GONE
                update_grade_dialog_btn1.text = "确认修改"
                update_grade_dialog_btn2.text = "取消"
            } else {
                update_grade_img.backgroundResource = R.drawable.update_grade_bg
                update_grade_dialog_title.text = "提示"
                update_grade_dialog_title.textColor = Color.parseColor("#FFFFFF")
                rv_gradeList.visibility = View.GONE
                hint_layout.visibility = View.VISIBLE
                update_grade_dialog_btn1.text = "知道了"
                update_grade_dialog_btn2.text = "修改年级"
            }
        }
    }

    private fun checkUpdateGrade() {
        PGHttpHelper.checkUpdateGrade({
            val beanType = object : TypeToken<BeanGradeUpData>() {}.type
            val data: BeanGradeUpData = Gson().fromJson(it.data, beanType)

            update_grade_dialog_content1.text = data.msg

            // The adapter is created inside the success callback, so the list stays without an
            // adapter until the response arrives.
            val gradeAdapter = GradeListAdapter()
            rv_gradeList.layoutManager = LinearLayoutManager(this)
            rv_gradeList.adapter = gradeAdapter
            gradeAdapter.setNewData(data.list)

            gradeAdapter.setOnItemClickListener { adapter, view, position ->
                mGdId = data.list[position].gd_id
                gradeAdapter.clickTemp = position
                // Every row is rebound, not just the tapped one, so the previously highlighted row
                // is cleared. For example, tapping row 2 after row 0 redraws both rows.
                adapter.notifyItemRangeChanged(0, adapter.data.size)
            }
        }, {
            showToast(it)
        })
    }

    private fun getAffirmGrade() {
        PGHttpHelper.getAffirmGrade({
            finish()
        }, {
            showToast(it)
        })
    }

    private fun updateGrade() {
        if (mGdId == 0) {
            showToast("请选择年级")
        } else {
            PGHttpHelper.updateGrade(mGdId, {
                showToast("修改年级成功")
                finish()
            }, {
                showToast(it)
            })
        }
    }

    override fun onStart() {
        super.onStart()
        StatusBarsUtil.setStatusBarTraslucent(this)
        StatusBarsUtil.setLightMode(this)
    }

    inner class GradeListAdapter : BaseQuickAdapter<BeanGradeDataList, BaseViewHolder>(R.layout.item_choose_update_grade) {

        /**
         * A value of -1 matches no layoutPosition, so no row is highlighted until the first tap.
         */
        var clickTemp = -1  //标识选择的position

        override fun convert(helper: BaseViewHolder, item: BeanGradeDataList?) {
            helper.setText(R.id.item_choose_update_grade_text, item?.title)
            // Only the row whose position equals clickTemp gets the orange text and the selected
            // background. Every other row is reset, which matters because view holders are reused.
            if (clickTemp == helper.layoutPosition) {
                helper.setTextColor(R.id.item_choose_update_grade_text, Color.parseColor("#FF7A32"))
                helper.setBackgroundRes(R.id.item_image_view, R.drawable.item_choose_grade)
            } else {
                helper.setTextColor(R.id.item_choose_update_grade_text, Color.parseColor("#666666"))
                helper.setBackgroundColor(R.id.item_image_view, Color.TRANSPARENT)
            }
        }
    }
}
