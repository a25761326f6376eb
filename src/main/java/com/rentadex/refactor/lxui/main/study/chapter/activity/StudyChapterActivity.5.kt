package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.BaseViewBindingActivity
import com.common.util.SPUtils
import com.common.view.BasePopWindow
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.rentadex.R
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.FastReviewActivity
import com.rentadex.refactor.lxui.main.study.HeightenSkillActivity
import com.rentadex.refactor.lxui.main.study.SimulationChallengeActivity
import com.rentadex.refactor.lxui.main.study.SmartReviewActivity
import com.rentadex.refactor.lxui.main.study.word.WordsStartActivity
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanChgVersion
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.pangu.PGHttpHelper
import com.study.mobile.WordStudyActivity
import com.study.mobile.WordsBookActivity
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Chapter study screen. It reads the ids in mCtmId, mScId, mCId, mSuId and mEdId, and routes each
 * review-bar type_key to its own activity.
 */
@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity : BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick,
    JZDialogFragment.OnItemClick,
    SwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack,
    GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {
    private var mCtmId: String = ""
    var mScId: String = ""
    private var mCId: String = ""
    private var mSuId: String = ""
    private var mEdId: String = ""
    private var mPtId: String = ""
    private var auth_cookie: String by SPUtils("auth_cookie", "")
    private var mWquizBook: String = ""
    private var isExam: Boolean = false
    private var isTipacket: Int = 0
    private lateinit var vPopWin: BasePopWindow
    private val weeklyReviewList: MutableList<BeanStudyBarList> = mutableListOf()
    private var weeklyReviewStatus: Int = 0
    private val packCourseHeaderCache: MutableMap<Int, BeanChapter> = mutableMapOf()
    private var currentPos: Int = 0
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    private var hasStudyTipButton: Boolean = false

    private fun openWeeklyReview(item: BeanStudyBarList, status: Int) {
        // Any non-zero status blocks every entry type with the expiry toast.
        if (status != 0) {
            showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            return
        }
        when (item.type_key) {
            "WORD_N" -> {
                startActivity<WordsBookActivity>(
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId,
                    "su_id" to mSuId,
                    "c_id" to mCId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "WORD_FX" -> {
                startActivity<WordsStartActivity>(
                    "sc_id" to mScId.toInt(),
                    "c_id" to mCId.toInt()
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "WQ" -> {
                startActivity<ExamActivity>("url" to item.do_url)
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "XL" -> {
                startActivity<SmartReviewActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "c_id" to mCId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "FX" -> {
                startActivity<FastReviewActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "QH" -> {
                startActivity<HeightenSkillActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId,
                    "su_id" to mSuId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "WD" -> {
                startActivity<WordStudyActivity>(
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "c_id" to mCId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "TZ" -> {
                startActivity<SimulationChallengeActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            "WX" -> {
                val bundle = Bundle()
                bundle.putString("d_type", item.key)
                bundle.putString("ctm_id", mCtmId)
                bundle.putString("sc_id", mScId)
                bundle.putString("ed_id", mEdId)
                bundle.putString("title",item.title)
                bundle.putString("su_id",mSuId)
                // This entry goes through an ARouter path with a Bundle, so no slide transition is
                // applied.
                ARouter.getInstance().build("/NewFastReview/NewFastReviewActivity")
                    .with(bundle)
                    .navigation()
            }
        }

    }



    private fun refreshCurrentFragment(position: Int) {
        if (isTipacket != 1) {
            setCourseProgressVisibility(true)
            return
        }
        // In pack mode the progress block is hidden only on the last tab. With an empty list,
        // lastIndex is -1, so every position shows it.
        setCourseProgressVisibility(position != fragmentList.lastIndex)
    }

    private fun refreshStudyChapterFromExam() {
        isExam = true
    }

    private fun refreshWeeklyReviewAdapter(studyBarData: List<BeanStudyBarList>?, status: Int) {
        val weeklyReviewData = mutableListOf<BeanStudyBarList>()
        studyBarData.orEmpty().forEach {
            val numButton = it.num_button
            // Negative counts are clamped to 0 in place; this changes the caller's objects, not
            // copies.
            if (numButton != null && numButton.value <= 0) {
                numButton.value = 0
            }
            // The stored URL comes from the last item whose key is "WQ", and it is stored whether
            // or not that item is shown.
            if (it.key == "WQ") {
                mWquizBook = it.do_url
            }
            if (it.isShow() == 1) {
                weeklyReviewData.add(it)
            }
        }
        // A null list resets the status to 0, so an empty bar can never carry over a blocked state
        // from an earlier load.
        weeklyReviewStatus = if (studyBarData == null) 0 else status
        weeklyReviewList.clear()
        weeklyReviewList.addAll(weeklyReviewData)
        weeklyReviewAdapter.setNewData(weeklyReviewList)
        updateWeeklyReviewState()
    }

    private fun restoreCurrentChapterTab() {
        if (fragmentList.isEmpty()) return
        // The empty check is required because coerceIn throws on the empty range 0..-1. With 3
        // tabs and a saved currentPos of 5, tab 2 is selected.
        tab_chapter.getTabAt(currentPos.coerceIn(fragmentList.indices))?.select()
    }

    private fun setCourseProgressVisibility(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        pg_courseMsg.visibility = visibility
        tv_unitSize.visibility = visibility
        tv_unit.visibility = visibility
        tv_sectionSize.visibility = visibility
        tv_section.visibility = visibility
        tv_chapterSize.visibility = visibility
        tv_chapter.visibility = visibility
    }

    private fun shouldApplyCourseHeader(chapter: BeanChapter): Boolean {
        if (isTipacket != 1) return true
        // When the current tab is not a pack fragment, the header is rejected rather than applied
        // to the wrong tab.
        val currentPack = fragmentList.getOrNull(currentPos) as? PackChapterFragment ?: return false
        // The header is applied only when its now_tpk id matches the pack on the selected tab.
        return chapter.tipacket_data.now_tpk.tpk_id == currentPack.tpkId
    }

    private fun switchGradeVersion(data:BeanChgVersion){
        val localView = LayoutInflater.from(this).inflate(R.layout.pop_switch_version, null)

        // Each call replaces vPopWin, so only the most recent popup can be reached through it.
        vPopWin = BasePopWindow(this, localView, false)

        localView.find<TextView>(R.id.tv_title).text = data.data.tipWord.title
        // Turns the list's text form into one entry per line, e.g. [a, b] becomes "a\n b". The
        // space after each comma stays.
        val contents = data.data.tipWord.list.toString().replace(",", "\n").replace("[","").replace("]","")
        localView.find<TextView>(com.pay.R.id.tv_remind).text = data.data.tipWord.title_sub + "\n" + contents

        with(localView.find<RecyclerView>(R.id.rv_version)){
            val versionUpAdapter = SwitchVersionAdapter()
            layoutManager = GridLayoutManager(this@StudyChapterActivity,4)
            adapter = versionUpAdapter
            versionUpAdapter.setNewData(data.data.bvList)
            versionUpAdapter.setOnItemClickListener { adapter, view, position ->
                for(i in 0 until data.data.bvList.size){
                    data.data.bvList[i].is_current = 0
                }
                data.data.bvList[position].is_current = 1
                // mCtmId and mPtId take the tapped version right away, before the switch button is
                // pressed, so closing the popup leaves them changed.
                mCtmId = data.data.bvList[position].ctm_id
                mPtId = data.data.bvList[position].pt_id.toString()
                adapter.notifyDataSetChanged()
            }
        }
        localView.find<View>(R.id.btn_switchVersion).onClick {
            changeVersion(mCtmId,mPtId,vPopWin)
        }

        localView.find<View>(com.pay.R.id.iv_close).onClick { vPopWin.dismiss() }

        vPopWin.animationStyle = R.style.AnimBottom
        val colorDrawable = ColorDrawable(Color.parseColor("#80000000"))
        vPopWin.setBackgroundDrawable(colorDrawable)
        vPopWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT

    }

    private fun switchVersion(scId: Int,ver_type: String) {
        PGHttpHelper.switchVersion(scId,ver_type,{
            showToast("切换成功")
            // Chapters are reloaded with the new sc_id but the existing mCtmId.
            getChapter(mCtmId,scId.toString(),this)
        },{
            showToast(it)
        })
    }

    private fun upNewVersion(context: Context, tip: String, id: Int, s:String) {
        val localView = LayoutInflater.from(context).inflate(R.layout.layout_new_version_up, null)
        val localBasePopWindow = BasePopWindow(context, localView, false)


        localBasePopWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        localBasePopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        localBasePopWindow.showAsDropDown(tv_chapterVersion)

        localView.find<TextView>(com.pay.R.id.tv_content).text = tip
        val ivClose = localView.find<ImageView>(com.pay.R.id.iv_close)
        ivClose.onClick { localBasePopWindow.dismiss() }

    }

    private fun updateChallengeAuxiliaryVisibility() {
        // Challenge widgets appear only outside pack mode and never on the first tab. The reminder
        // icon also needs hasStudyTipButton.
        val shouldShow = isTipacket != 1 && currentPos > 0
        linear_status.visibility = if (shouldShow) View.VISIBLE else View.GONE
        tv_remind.visibility = if (shouldShow) View.VISIBLE else View.GONE
        iv_remind.visibility = if (shouldShow && hasStudyTipButton) View.VISIBLE else View.GONE
    }

    private fun updateCourseHeaderForCurrentTab() {
        if (isTipacket != 1) {
            setCourseProgressVisibility(true)
            return
        }

        val currentPack = fragmentList.getOrNull(currentPos) as? PackChapterFragment
        if (currentPack != null) {
            // Uses the header cached for this pack. If nothing is cached yet, the progress block
            // is hidden instead of showing another pack's numbers.
            packCourseHeaderCache[currentPack.tpkId]?.let(::applyCourseHeaderUi)
                ?: setCourseProgressVisibility(false)
        } else {
            setCourseProgressVisibility(false)
        }
    }
}
