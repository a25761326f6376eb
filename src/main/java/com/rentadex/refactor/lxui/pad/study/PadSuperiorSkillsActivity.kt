/*
 * Shows the units of the current chapter group, fetched from the server each time the screen
 * resumes, under a gradient title bar. checkIntent fills the id and color fields from the
 * launching Intent, onStart paints the title bar from the two colors, and onResume either shows a
 * network error or shows loading and requests the chapter list. On success, the callback keeps
 * only groups flagged current and uses the first one for the title, a horizontal progress row and
 * the unit list. The inner adapter binds each unit row, and its clicks open exam or history
 * screens using ids held in the activity's fields.
 */
package com.rentadex.refactor.lxui.pad.study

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
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.adapter.ProgressAdapter
import com.rentadex.study.view.activity.HistoryActivity
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanUnitList
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_superior_skills.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadSuperiorSkillsActivity : BaseActivity() {

    /**
     * These fields start as empty strings and change only in checkIntent, and only when the Intent
     * carries extras.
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
     * Lazy, so the load view is created on first use, which happens in onResume after the layout's
     * views exist.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(rv_superiorSkills_list)
    }

    private fun getSuperiorSkillList() {
        // mCid must hold an integer string: toInt() throws NumberFormatException for values such
        // as "" or "null".
        PGHttpHelper.getChapterList(mCtmId,
                mScId,
                mCid.toInt(),
                1,
                {
                    // The overlay is dismissed before filtering, so it goes away even when no
                    // group turns out to be current.
                    loadHelper.dismiss()
                    // keep only the chapter groups marked as current
                    var unitGroups: ArrayList<BeanChapterGroup> = arrayListOf()
                    for (i in 0 until it.chapter_list.size) {
                        if (it.chapter_list[i].is_current == 1) {
                            unitGroups.add(it.chapter_list[i])
                        }
                    }
                    // When no group is current, the title, progress row and list are left
                    // untouched. With is_current values 0, 1, 1, two groups are kept and only the
                    // first kept one is shown.
                    if (unitGroups.isEmpty()) return@getChapterList
                    tv_superiorSkills_title.text = unitGroups[0].short_title
                    // Both adapters are rebuilt on every successful load, so each resume redraws
                    // the screen from fresh data.
                    val progressAdapter = ProgressAdapter(this)
                    rv_superiorSkills_progress.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    rv_superiorSkills_progress.adapter = progressAdapter
                    progressAdapter.setData(unitGroups[0].unit_icons_2)
                    tv_superiorSkills_remind.text = "巩固核心技能。记住，有空就练练，越快越好哦！"
                    var superiorSkillsAdapter = SuperiorSkillsAdapter(this)
                    rv_superiorSkills_list.layoutManager = LinearLayoutManager(this)
                    rv_superiorSkills_list.adapter = superiorSkillsAdapter
                    superiorSkillsAdapter.setNewData(unitGroups[0].unit_list)
                },
                {
                    showToast(it)
                }
        )
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // A missing key makes getString return null, and toString() turns that into the
            // four-letter string "null", not an empty string.
            mCtmId = bundle.getString("ctm_id").toString()
            mCid = bundle.getString("c_id").toString()
            mScId = bundle.getString("sc_id").toString()
            mSuId = bundle.getString("su_id").toString()
            mEdId = bundle.getString("ed_id").toString()
            mColor = bundle.getString("color").toString()
            mStartColor = bundle.getString("startColor").toString()
            mEndColor = bundle.getString("endColor").toString()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_superior_skills
    }

    override fun initActivityView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Runs on first display and on every return from another screen, so the list is fetched again
     * each time.
     */
    override fun onResume() {
        super.onResume()
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getSuperiorSkillList()
        }
    }

    override fun onStart() {
        super.onStart()
        // The color fields come from checkIntent, so this depends on the extras having been read
        // before onStart.
        setTitleBarColor(mStartColor, mEndColor)
    }

    private fun setTitleBarColor(startColor: String, endColor: String) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // "" or "null". The gradient runs left to right from startColor to endColor.
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
        titleBar_superiorSkills.setDrawableBackground(drawable)
        // The status-bar view gets the same drawable, so it shows the same gradient as the title
        // bar.
        mStatusBarHeightView.setBackgroundDrawable(drawable)
    }


    /**
     * Declared inner so the click handlers can read mSuId and mEdId and call the activity's
     * showToast and startActivity.
     */
    inner class SuperiorSkillsAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_new_unit) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            helper.setText(com.home.R.id.tv_sectionTitle, item?.title)
            Glide.with(context).load(item?.icon_url).into(helper.getView(R.id.iv_unit_status))
            // "JW" rows hide the stars and history icon and show the wrong-answer count instead.
            // item!! cannot fail here, because item?.prop equals "JW" only when item is non-null.
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.setVisible(R.id.tv_error_msg, true)
                helper.setText(R.id.tv_error_msg, item!!.wrong_num.toString() + "个错题")
            } else {
                helper.setVisible(R.id.tv_error_msg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                // A star value of 1 to 3 lights that many of the three stars from the left, so 2
                // gives on, on, off. A value of 0, null or anything else shows all three off.
                when(item?.star){
                    1->{
                        helper.setImageResource(R.id.iv_star1, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.icon_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.icon_star_off)
                    }
                    2->{
                        helper.setImageResource(R.id.iv_star1, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.icon_star_off)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.icon_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.icon_star_on)
                    }
                    else->{
                        helper.setImageResource(R.id.iv_star1, R.drawable.icon_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.icon_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.icon_star_off)
                    }
                }
                // The listener is set again on every bind, so a recycled row always opens history
                // for the item it currently shows.
                if (item != null && item.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        startActivity<HistoryActivity>(
                                "su_id" to mSuId,
                                "un_id" to item.un_id,
                                "name" to item.title,
                                "zt_url" to item.url,
                                "u_cando" to item.u_cando,
                                "ed_id" to mEdId)
                        // Called right after startActivity, this sets the slide-in and fade-out
                        // animations for that transition.
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation);
                    }
                } else
                    helper.setVisible(R.id.iv_record, false)
            }
            // Every row, including "JW" rows, gets this click handler. A lock value of 1 only
            // shows a toast; any other value, including a null item, opens the exam screen with
            // the item's url.
            helper.itemView.onClick {
                if (item?.lock == 1) {
                    showToast("请通关上一单元")
                } else {
                    startActivity<PadExamActivity>("url" to item?.url)
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation);
                }
            }
        }
    }
}
