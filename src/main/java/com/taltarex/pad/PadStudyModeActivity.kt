/*
 * Shows the study mode of each course in a list and lets the user change it. initData fetches the
 * list with the stored auth cookie and fills the adapter. A click on a row records its position
 * and opens a chooser dialog built from the last response. When the dialog's first callback fires,
 * the list is fetched again and the dialog is dismissed.
 */
package com.taltarex.pad

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.common.base.BaseRecyclerAdapter
import com.common.util.SPUtilsOld
import com.google.gson.Gson
import com.ralrodor.bean.BeanStudyMode
import com.ralrodor.bean.BeanStudyModeList
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R
import com.taltarex.mobile.StudyModeSettingActivity
import com.taltarex.view.SimpleChoseStudyModeFragment
import com.taltarex.view.StudyModeItem

class PadStudyModeActivity : BaseActivity() {

    /**
     * Last response from getStudyModeList. showChooseDialog reads its menu and list, so no dialog
     * opens until a fetch has succeeded.
     */
    private var beanStudyMode: BeanStudyMode? = null

    /**
     * Read through the SPUtilsOld delegate under the key "auth_cookie" and sent with every list
     * request.
     */
    private val mAuthCookie by SPUtilsOld("auth_cookie", "")

    private var dialog: SimpleChoseStudyModeFragment? = null

    private val adapter  by lazy {
        StudyModeSettingActivity.StudyModeAdapter(this)
    }

    /**
     * -1 until a row is clicked. After that, every reload passes this position to setData along
     * with the new list.
     */
    private var editPosition = -1

    override fun layoutId(): Int {
        return R.layout.activity_pad_study_mode
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        val mStudyModeItem = findViewById<StudyModeItem>(R.id.mStudyModeItem)
        val rvStudyMode = findViewById<RecyclerView>(R.id.rv_studyMode)
        // Both views are set to 80% of the screen width, so a 1080 px screen gives 864 px.
        mStudyModeItem.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        rvStudyMode.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()

        mStudyModeItem.tvStart.setTextColor(Color.parseColor("#999999"))
        mStudyModeItem.tvMiddle.setTextColor(Color.parseColor("#999999"))
        mStudyModeItem.tvEnd.setTextColor(Color.parseColor("#999999"))
        mStudyModeItem.mStudyModeItem.setBackgroundResource(R.drawable.shape_solid_ffffff_corners_lt20_rt_20)

        rvStudyMode.layoutManager = LinearLayoutManager(this)
        rvStudyMode.adapter = adapter
    }

    override fun initData() {
        LXHttpHelper.getStudyModeList(mAuthCookie, {
            beanStudyMode = it
            if (editPosition != -1) {
                adapter.setData(it.list, editPosition)
            } else {
                adapter.setData(it.list)
            }

        }, {
            showToast(this)
        })
    }

    override fun initListener() {

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanStudyModeList>{
            override fun onItemClick(v: View?, position: Int, data: BeanStudyModeList) {
                // Rows with ope_id 0 get a toast instead of the dialog, and editPosition is left
                // unchanged.
                if (data.ope_id == 0) {
                    showToast("该课程不支持更换学习模式哦~")
                } else {
                    editPosition = position
                    showChooseDialog()
                }
            }

            override fun onItemLongClick(v: View?, position: Int, data: BeanStudyModeList?) {
            }
        })
    }


    private fun showChooseDialog() {
        if (beanStudyMode != null) {
            val gson = Gson()
            // The menu is serialized to JSON and passed to the dialog with the chosen row's cmt_id
            // and mode.
            val json: String = gson.toJson(beanStudyMode!!.menu)
            val cmtId: String = beanStudyMode!!.list[editPosition].cmt_id
            dialog = SimpleChoseStudyModeFragment.newInstance(
                "选择学习模式",
                json,
                cmtId,
                beanStudyMode!!.list[editPosition].mode,
                editPosition
            )
            // The first callback reloads and dismisses the dialog. The second shows the message it
            // is given as a toast.
            dialog?.setListener({
                // 刷新界面
                initData()
                dialog?.dismiss()
            }, {
                showToast(it)
            })
            dialog?.show(supportFragmentManager, "chose study mode")
        }
    }
}
