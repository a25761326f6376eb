/*
 * Shows the units of the current chapter as a list and lets the user open an exam or a history
 * page for each unit. The ids and colours that checkIntent reads from the intent extras feed the
 * rest of the page: onStart paints the title bar gradient, and onResume checks the network before
 * fetching the chapter list. The success callback keeps only the chapters flagged as current. It
 * fills the title, a horizontal progress strip and the unit list from the first of them, and
 * SuperiorSkillsAdapter then binds each unit row.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.adapter.ProgressAdapter
import com.rentadex.study.view.activity.HistoryActivity
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanUnitList
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_superior_skills.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 当前章节核心技能的列表页面
 */
class SuperiorSkillsActivity : BaseActivity() {
    /**
     * These default to empty strings and keep them when the intent has no extras; mCid must hold
     * an integer because getSuperiorSkillList calls toInt on it.
     */
    private var mScId: String = ""
    private var mCid: String = ""
    private var mCtmId: String = ""
    private var mSuId: String = ""
    private var mEdId: String = ""
    private var mColor: String = ""
    private var mStartColor: String = ""
    private var mEndColor: String = ""

    /**
     * Being lazy, the helper is built on first use in onResume, when the RecyclerView from the
     * layout already exists; it covers the unit list with loading and network error states.
     */
    private val loadHelper:LoadHelpView by lazy {
        LoadHelpView(rv_superiorSkills_list)
    }

    /**
     * Declared inner so rows can call the activity's startActivity, overridePendingTransition and
     * showToast and read mSuId and mEdId.
     */
    inner class SuperiorSkillsAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_new_unit) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            helper.setText(com.home.R.id.tv_sectionTitle, item?.title)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unit_status))
            // Units with prop "JW" show a wrong-answer count in place of stars and the record
            // button; wrong_num 3 gives the text "3个错题".
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.setVisible(R.id.tv_error_msg, true)
                helper.setText(R.id.tv_error_msg, item!!.wrong_num.toString() + "个错题")
            } else {
                helper.setVisible(R.id.tv_error_msg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE

                // Views are recycled, so every branch sets all three stars; a star of 2 lights the
                // first two, and a null or out-of-range value turns all off.
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.icon_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.icon_star_off)
                    }

                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.icon_star_off)
                    }

                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.icon_star_on)
                    }

                    else -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.icon_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.icon_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.icon_star_off)
                    }
                }

                // A new click listener is set on each bind and replaces the one from the row's
                // previous item.
                if (item?.history == 1) {
                    helper.setVisible(R.id.iv_record,true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        startActivity<HistoryActivity>("su_id" to mSuId, "un_id" to item!!.un_id, "name" to item.title, "zt_url" to item.url, "u_cando" to item.u_cando, "ed_id" to mEdId)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                }else{
                    helper.setVisible(R.id.iv_record,false)
                }
            }
            // Locked units (lock == 1) only show a toast; any other value opens ExamActivity with
            // the unit's url.
            helper.itemView.onClick {
                if (item?.lock==1){
                    showToast("请通关上一单元")
                }else{
                    startActivity<ExamActivity>("url" to item?.url)
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }


            }
        }

    }

    /**
     * Requests the chapter list with page argument 1; the first lambda handles success and the
     * second receives an error message.
     */
    private fun getSuperiorSkillList() {
            PGHttpHelper.getChapterList(mCtmId,mScId,mCid.toInt(),1,{
                loadHelper.dismiss()
                var list = ArrayList<BeanChapterGroup>()
                // Only chapters with is_current == 1 are kept, so out of three chapters where only
                // the second is current, the list holds just that one.
                for(i in 0 until it.chapter_list.size) {
                    if (it.chapter_list[i].is_current == 1) {
                        list.add(it.chapter_list[i])
                    }
                }
                // With no current chapter the loading view is already dismissed but the title and
                // both lists stay as they were.
                if (list.isEmpty()) return@getChapterList
                tv_superiorSkills_title.text=list[0].short_title

                // Both adapters are built anew on every successful response, which happens each
                // time onResume runs.
                val adapter=ProgressAdapter(context=this)
                rv_superiorSkills_progress.layoutManager= LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                rv_superiorSkills_progress.adapter=adapter
                adapter.setData(list[0].unit_icons_2)

                tv_superiorSkills_remind.text="巩固核心技能。记住，有空就练练，越快越好哦！"
                val listAdapter=SuperiorSkillsAdapter(context=this)
                rv_superiorSkills_list.layoutManager=LinearLayoutManager(this)
                rv_superiorSkills_list.adapter=listAdapter
                listAdapter.setNewData(list[0].unit_list)
            },{
                // The failure branch does not dismiss loadHelper, so its loading state stays on
                // screen behind the toast.
                showToast(it)
            })
    }


    /**
     * 设置标题栏背景
     */
    private fun setTitleBarColor(startColor: String, endColor: String) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so both
        // extras must hold colour strings such as "#FF8800".
        val mStartColor = startColor
        val mEndColor = endColor
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(mStartColor), Color.parseColor(mEndColor)))
        // The title bar and the status bar spacer share one drawable, so the gradient runs
        // unbroken across both.
        titleBar_superiorSkills.setDrawableBackground(gradientDrawable)
        mStatusBarHeightView.backgroundDrawable = gradientDrawable
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, using the colours checkIntent stored.
        setTitleBarColor(mStartColor, mEndColor)
    }

    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            // When the bundle exists, each field is overwritten with its extra.
            mCtmId = extras.getString("ctm_id").toString()
            mCid = extras.getString("c_id").toString()
            mScId = extras.getString("sc_id").toString()
            mSuId = extras.getString("su_id").toString()
            mEdId = extras.getString("ed_id").toString()
            mColor = extras.getString("color").toString()
            mStartColor=extras.getString("startColor").toString()
            mEndColor=extras.getString("endColor").toString()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_superior_skills
    }

    /**
     * The three setup hooks stay empty because the views are filled in onStart and onResume.
     */
    override fun initActivityView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        // This check repeats on every resume, including returns from pages opened here, so the
        // list is fetched again each time the network is on.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getSuperiorSkillList()
        }
    }

    /**
     * Both network callbacks are empty, so reconnecting does not reload the list until the next
     * onResume.
     */
    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {
    }


}
