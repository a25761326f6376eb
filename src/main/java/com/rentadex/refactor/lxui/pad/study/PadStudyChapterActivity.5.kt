package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.PadPackChapterFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanChgVersion
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.pangu.PGHttpHelper
import com.study.pad.PadWordStudyActivity
import com.study.pad.PadWordsBookActivity
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(), PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick,
    PadSwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener, VersionUpDialogFragment.IVersionUpOnClickListener {
    companion object {
        /**
         * These codes are matched against BeanStudyBarList.type_key in openWeeklyReview.
         */
        private const val WEEKLY_REVIEW_TYPE_SMART = "XL"
        private const val WEEKLY_REVIEW_TYPE_WORD_EXAM = "WQ"
        private const val WEEKLY_REVIEW_TYPE_WORD = "WD"
        private const val WEEKLY_REVIEW_TYPE_SIMULATION = "TZ"
        private const val WEEKLY_REVIEW_TYPE_ADVANCED = "QH"
        private const val WEEKLY_REVIEW_TYPE_FAST_REVIEW = "FX"
        private const val WEEKLY_REVIEW_TYPE_WORD_N = "WORD_N"
        private const val WEEKLY_REVIEW_TYPE_WORD_FX = "WORD_FX"
        private const val WEEKLY_REVIEW_TYPE_PAPER = "WX"
    }

    private val authCookieDelegate: SPUtils
    var mCtmId: String = ""
    var mScId: String = ""
    var mCId: String = ""
    var mSuId: String = ""
    var mEdId: String = ""
    private var isExam: Boolean = false
    private var mPtId: String
    private var mWquizBook: String = ""
    private var weeklyReviewStatus = 0
    private val fragmentList: List<Fragment>
    private val weeklyReviewList: MutableList<BeanStudyBarList>
    private var isTipacket = 0
    private var hasStudyTipButton = false
    private val packCourseHeaderCache: MutableMap<Int, BeanChapter>
    var currentPos = 0
    lateinit var vPopWin: BasePopWindow

    private fun setAuth_cookie(auth_cookie: String?) {
        authCookieDelegate.setValue(
            this, delegatedProperties[2], auth_cookie
        )
    }

    private fun updateChallengeAuxiliaryVisibility() {
        // The challenge extras show only outside guide-pack mode and never on the first tab. The
        // remind icon also needs hasStudyTipButton.
        val showChallengeAuxiliary =
            isTipacket != 1 && currentPos > 0
        linear_status.visibility =
            if (showChallengeAuxiliary) View.VISIBLE else View.GONE
        tv_remind.visibility =
            if (showChallengeAuxiliary) View.VISIBLE else View.GONE
        iv_remind.visibility =
            if (showChallengeAuxiliary && hasStudyTipButton) View.VISIBLE else View.GONE
    }

    private fun restoreCurrentChapterTab() {
        if (fragmentList.isEmpty()) {
            return
        }
        // currentPos may point past the current tabs, so it is clamped into range first: with 3
        // fragments, currentPos 5 selects tab 2. The empty check above is required because
        // coerceIn throws on an empty range.
        val targetPosition = currentPos.coerceIn(fragmentList.indices)
        tab_chapter.getTabAt(targetPosition)?.select()
    }

    /**
     * 导学包模式下按当前导学包 Tab 的缓存恢复课程进度区，无缓存或非导学包 Tab 时隐藏。
     */
    private fun updateCourseHeaderForCurrentTab() {
        if (isTipacket != 1) {
            setCourseProgressVisibility(true)
            return
        }
        when (val currentFragment = fragmentList.getOrNull(currentPos)) {
            is PadPackChapterFragment -> {
                // The cache is keyed by the fragment's tpkId. A pack tab with no cached chapter
                // hides the progress area instead of showing stale numbers.
                val cachedChapter = packCourseHeaderCache[currentFragment.tpkId]
                if (cachedChapter == null) {
                    setCourseProgressVisibility(false)
                } else {
                    applyCourseHeaderUi(cachedChapter)
                }
            }

            else -> setCourseProgressVisibility(false)
        }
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

    private fun refreshCurrentFragment(position: Int) {
        if (isTipacket != 1) {
            setCourseProgressVisibility(true)
            return
        }
        // In guide-pack mode the progress area is hidden only on the last tab. With 3 fragments,
        // position 2 hides it and positions 0 and 1 show it.
        setCourseProgressVisibility(position != fragmentList.lastIndex)
    }

    private fun refreshStudyChapterFromExam() {
        isExam = true
    }

    private fun openWeeklyReview(item: BeanStudyBarList, status: Int) {
        // Any non-zero status counts as expired. The toast is shown and no page opens.
        if (status != 0) {
            showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            return
        }
        // A type_key that matches none of the codes below opens nothing.
        when (item.type_key) {
            WEEKLY_REVIEW_TYPE_SMART -> {
                startActivity<PadSmartReviewActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "c_id" to mCId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_PAPER -> {
                ARouter.getInstance().build("/PadNewFastReview/PadNewFastReviewActivity")
                    .with(
                        Bundle().apply {
                            putString("d_type", item.key)
                            putString("ctm_id", mCtmId)
                            putString("sc_id", mScId)
                            putString("ed_id", mEdId)
                            putString("su_id", mSuId)
                            putString("title", item.title)
                        }
                    )
                    .navigation()
            }

            WEEKLY_REVIEW_TYPE_WORD_EXAM -> {
                startActivity<PadExamActivity>(
                    "url" to item.do_url
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_WORD -> {
                startActivity<PadWordStudyActivity>(
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "c_id" to mCId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_SIMULATION -> {
                startActivity<PadSimulationChallengeActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_ADVANCED -> {
                startActivity<PadHeightenSkillActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId,
                    "su_id" to mSuId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_FAST_REVIEW -> {
                startActivity<PadFastReviewActivity>(
                    "d_type" to item.key,
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId
                )
                this.overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }

            WEEKLY_REVIEW_TYPE_WORD_N -> {
                startActivity<PadWordsBookActivity>(
                    "ctm_id" to mCtmId,
                    "sc_id" to mScId,
                    "ed_id" to mEdId,
                    "su_id" to mSuId
                )
                this.overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }

            WEEKLY_REVIEW_TYPE_WORD_FX -> {
                startActivity<PadWordsStartActivity>(
                    "sc_id" to mScId.toInt(),
                    "c_id" to mCId.toInt()
                )
                this.overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }
    }

    private fun shouldApplyCourseHeader(chapter: BeanChapter): Boolean {
        if (isTipacket != 1) {
            return true
        }
        // A chapter header is applied only when it belongs to the pack tab now selected. A
        // response for another tab returns false, so it cannot overwrite the visible header.
        val currentPackFragment = fragmentList.getOrNull(currentPos) as? PadPackChapterFragment
            ?: return false
        return chapter.tipacket_data.now_tpk.tpk_id == currentPackFragment.tpkId
    }

    /**
     * 只保留需要显示的复习入口，计数小于等于 0 时归零
     */
    private fun refreshWeeklyReviewAdapter(
        studyBarData: List<BeanStudyBarList>?,
        originalStatus: Int
    ) {
        val visibleReviewData = mutableListOf<BeanStudyBarList>()
        studyBarData.orEmpty().forEach { item ->
            val numButton = item.num_button
            // Negative and zero counts are both stored as 0, for example -3 becomes 0. A null
            // num_button is left as is.
            if (numButton != null && numButton.value <= 0) {
                numButton.value = 0
            }
            // The last matching item wins. mWquizBook keeps its previous value when no item
            // matches.
            if (item.key == WEEKLY_REVIEW_TYPE_WORD_EXAM) {
                mWquizBook = item.do_url
            }
            // Hidden items are still clamped and scanned above. Only items with isShow equal to 1
            // reach the adapter.
            if (item.isShow == 1) {
                visibleReviewData.add(item)
            }
        }
        // A null list resets the status to 0 instead of taking originalStatus.
        weeklyReviewStatus = if (studyBarData == null) {
            0
        } else {
            originalStatus
        }
        // Clearing and refilling keeps the same list instance that is handed to the adapter.
        weeklyReviewList.clear()
        weeklyReviewList.addAll(visibleReviewData)
        weeklyReviewAdapter.setNewData(weeklyReviewList)
        updateWeeklyReviewState()
    }

    /**
     * 构建切换教材版本的弹窗
     */
    private fun switchGradeVersion(data: BeanChgVersion) {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_switch_version, null)
        // The window is stored in vPopWin and configured here, but it is not shown in this method.
        vPopWin = BasePopWindow(this, view, false)
        view.findViewById<TextView>(2131367081).text = data.data.tipWord.title
        // The list's toString is turned into one line per entry. ["a", "b"] prints as "[a, b]" and
        // becomes "a\n b", keeping the space after each comma.
        val tipWords = data.data.tipWord.list.toString()
            .replace(",", "\n")
            .replace("[", "")
            .replace("]", "")
        view.findViewById<TextView>(com.pay.R.id.tv_remind).text =
            "${data.data.tipWord.title_sub}\n$tipWords"
        val rvVersion = view.find<RecyclerView>(R.id.rv_version)
        val versionAdapter = SwitchVersionAdapter()
        rvVersion.layoutManager = GridLayoutManager(this, 4)
        rvVersion.adapter = versionAdapter
        versionAdapter.setNewData(data.data.bvList)
        // Selection is single-choice: every entry is reset to 0 and the tapped one set to 1.
        // mCtmId and mPtId change on the tap, before any switch is confirmed.
        versionAdapter.setOnItemClickListener { adapter, _, position ->
            for (i in 0 until data.data.bvList.size) {
                data.data.bvList[i].is_current = 0
            }
            data.data.bvList[position].is_current = 1
            mCtmId = data.data.bvList[position].ctm_id
            mPtId = data.data.bvList[position].pt_id.toString()
            adapter.notifyDataSetChanged()
        }
        view.findViewById<Button>(R.id.btn_switchVersion).onClick {
            // This uses the ids from the last tapped entry, or the existing values if nothing was
            // tapped.
            changeVersion(mCtmId, mPtId, vPopWin)
        }
        view.findViewById<Button>(com.pay.R.id.iv_close).onClick {
            vPopWin.dismiss()
        }
        vPopWin.animationStyle = R.style.AnimBottom
        // The half-transparent black background (alpha 0x80) dims the screen behind the full-size
        // window.
        vPopWin.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        vPopWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun switchVersion(scId: Int, ver_type: String) {
        PGHttpHelper.switchVersion(scId, ver_type, {
            showToast("切换成功")
            // On success, chapters are reloaded with the current mCtmId and the switched scId.
            getChapter(mCtmId, scId.toString(), this@PadStudyChapterActivity)
        }, {
            showToast(it)
        })
    }

    /**
     * 在版本栏下方显示新版本提示
     */
    private fun upNewVersion(
        context: Context,
        versionName: String?,
        popId: Int,
        title: String?
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_new_version_up, null)
        val popWin = BasePopWindow(context, inflate, false).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.also {
            // The tip is anchored directly below the version label.
            it.showAsDropDown(tv_chapterVersion)
        }
        inflate.findViewById<TextView>(com.pay.R.id.tv_content).text = versionName
        inflate.findViewById<ImageView>(com.pay.R.id.iv_close).onClick {
            popWin.dismiss()
        }
    }
}
