package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.common.base.BaseViewBindingActivity
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.google.gson.Gson
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanCpacket
import com.ralrodor.bean.BeanCpacketList
import com.ralrodor.bean.BeanNspData
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.bean.BeanVideoType
import com.ralrodor.pangu.PGHttpHelper
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity :
    BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick,
    JZDialogFragment.OnItemClick,
    SwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack,
    GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {
    /**
     * This is only assigned when contButton is shown. Reading it before that throws
     * UninitializedPropertyAccessException. mCpacket, mSclassData and verType are likewise only
     * set after a successful load.
     */
    private lateinit var mPicUrl: String
    private var isNew = false
    private var hasAiButton = false // 控制AI按钮片段显示
    private var hasStudyTipButton = false   // 控制学习锦囊显示

    private val popList = mutableListOf<String>()
    private var mCpackedList: MutableList<BeanCpacketList> = mutableListOf()
    private lateinit var mCpacket: BeanCpacket
    private val fragmentList = mutableListOf<Fragment>()

    private var isTipacket: Int = 0
    internal var mScId = ""
    private lateinit var verType: String
    private var mIsExpand = 0

    private var mCId = ""
    private var mNsId = 0
    private var mSuId = ""

    private var mStar = ""

    private var mCtmId = ""
    private var npsId = ""

    private var chapterContentLoadRequestId = 0
    internal var currentPos = 0
    private var isInitializingChapterTabs = false
    private var isWeeklyReviewMode = false
    private var mGx = 0
    private var mNpsData: BeanNspData? = null
    internal var mParentSeeData: BeanVideoType? = null
    private lateinit var mSclassData: BeanSclassData
    private var weeklyReviewStatus = 0
    internal var mTitle = ""
    private var mShareDesc = ""
    private var mShareTitle = ""
    private var searchTag = ""
    private var studyBarList = ""
    internal var mShareUrl = ""
    private var searchKey = mutableListOf("CG")
    private var mBdColor = "#FFFFFF"
    private var productUrl = ""
    private var mEdId = ""
    private var mSclassKey = ""
    private var mWquizBook = ""
    private var mChapterList: List<BeanChapterGroup> = ArrayList()
    private var mPtId = ""
    private val weeklyReviewList = mutableListOf<BeanStudyBarList>()
    private val packCourseHeaderCache = mutableMapOf<Int, BeanChapter>()

    /**
     * Pages are the prebuilt fragments in list order, so a page position equals the index in list.
     */
    inner class ChapterVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@StudyChapterActivity) {
        override fun createFragment(position: Int) = list[position]
        override fun getItemCount() = list.size
    }

    private fun getChapter(ctmId: String, scId: String, context: Context) {
        // Each call takes a fresh id before the request goes out. The success callback passes this
        // captured id to the load callbacks and to the loading dismissal, so a later call always
        // carries a higher id than any earlier response.
        val contentRequestId = ++chapterContentLoadRequestId
        PGHttpHelper.getPadChapter(ctmId, scId , mNsId, mStar, mSclassKey,
            1,0,{
                tv_weeklyMode.setText(it.model_title)
                productUrl = it.product_info.pic_url
                tv_studyBar.setText(it.model_title)
                searchTag = Gson().toJson(it.searchTagList)
                studyBarList = Gson().toJson(it.studyBarList)

                mSclassKey = it.sclass_data.sclass_key
                mStar = it.sclass_data.star_type
                mGx = it.guoqi_tip_button.is_show() //1显示 0不显示
                mSclassData = it.sclass_data

                mPtId = it.resp_ids.pt_id
                mTitle = it.product_info.title
                verType = it.ver_cfg.chg_ver_type
                mScId = it.resp_ids.sc_id
                mEdId = it.resp_ids.ed_id
                mCpacket = it.cpacket_data
                mNsId = it.sclass_data.ns_id
                // The cache is keyed by tab position, and the tabs are rebuilt below, so old
                // entries would point at the wrong tabs.
                packCourseHeaderCache.clear()
                // This stays true only while tabs and pages are rebuilt. It is reset just before
                // any pending list state is applied.
                isInitializingChapterTabs = true

                tab_chapter.removeAllTabs()

                mCpackedList.clear()
                mCpackedList = it.cpacket_data.list
                // The server list is taken by reference and gets an extra entry with key -1 at
                // index 0. That entry becomes the ChapterFragment page, so in the non-tipacket
                // layout every server packet moves one position to the right. For example, packets
                // [5, 7] become tabs [-1, 5, 7].
                mCpackedList.add(
                    0, BeanCpacketList(-1, 0,
                        it.nps_study_title_button.title, it.nps_study_title_button.sub_title, ""
                    )
                )
                if(it.auto_new_version_pop.is_show ==1){
                    val fragment = VersionUpDialogFragment.newInstance(
                        it.auto_new_version_pop.title,
                        it.auto_new_version_pop.desc,
                        it.auto_new_version_pop.new_sc_id
                    )
                    fragment.show(supportFragmentManager, "versionUp")
                }

                if (it.guoqi_tip_button.is_show() == 1) { //过期提醒开关
                    iv_chapterXq.visibility = View.VISIBLE
                    iv_chapterXq.onClick { }
                } else {
                    iv_chapterXq.visibility = View.GONE
                }

                // popList is rebuilt on every load in a fixed order: ranking, the version entry,
                // then share.
                popList.clear()
                mNpsData = it.nps_data
                mParentSeeData = it.videoTypeList
                // A version switch is triggered only when popChgVersion reports code 200.
                if (it.popChgVersion.code == 200) {
                    switchGradeVersion(it.popChgVersion)
                }
                npsId = it.nps_data.nps_infor.nps_id.toString()
                // Titles containing "通用版" show only the nps title. All other titles are shown as
                // "bv title" and "nps title" joined by a space.
                if(it.nps_data.bv_infor.title.contains("通用版")){
                    tv_chapterClass.text = it.nps_data.nps_infor.title
                }else{
                    tv_chapterClass.text = it.nps_data.bv_infor.title + " " + it.nps_data.nps_infor.title
                }
                tv_chapterVersion.text = "切换年级"
                if (it.ver_cfg.hide_rank == 0) {
                    popList.add("排行榜")
                }
                if (it.ver_cfg.show_ch_button == 1) {
                    popList.add(it.ver_cfg.title)
                }
                if (it.elog_button.is_show() == 1) {
                    upNewVersion(context, it.elog_button.text, it.elog_button.elog_id, "elog")
                }

                var num = 0
                val bigBean = mutableListOf<BeanStudyBarList>()
                // Without a study bar list, the weekly review data and isNew are reset, so nothing
                // from a previous load stays visible.
                if (it.studyBarList == null) {
                    iv_remindBottom.visibility = View.GONE
                    studyBar.visibility = View.GONE
                    weeklyReviewStatus = 0
                    weeklyReviewList.clear()
                    weeklyReviewAdapter.setNewData(weeklyReviewList)
                    updateWeeklyReviewState()
                    isNew = false
                } else {
                    isNew = true
                    // If more than one entry has key "WQ", the last one's do_url wins.
                    for (childBean in it.studyBarList.indices) {
                        if (it.studyBarList[childBean].key == "WQ") {
                            mWquizBook = it.studyBarList[childBean].do_url
                        }
                    }
                    iv_remindBottom.visibility = View.VISIBLE
                    iv_remindBottom.visibility =
                        if (remindChapterBottom) View.VISIBLE
                        else View.GONE
                    studyBar.visibility = View.GONE
                    for (childBean in it.studyBarList.indices) {
                        val bigBeanList = it.studyBarList[childBean]
                        val numBtn = bigBeanList.num_button
                        // Negative counts are clamped to 0 in place before summing, so they cannot
                        // lower the badge. For example, values 3, -2 and 1 give a badge of 4, not
                        // 2.
                        if (numBtn != null && numBtn.value <= 0) numBtn.value = 0
                        num += numBtn?.value ?: 0
                        if (bigBeanList.isShow == 1) {  // show == 1 代表显示
                            searchKey.add(bigBeanList.key)
                            bigBean.add(bigBeanList)
                        }

                    }
                    refreshWeeklyReviewAdapter(it.studyBarList, it.guoqi_tip_button.is_show())
                    // A positive total shows the number. Otherwise only the plain dot view is
                    // shown.
                    if (num > 0) {
                        tv_tip.text = num.toString()
                        tv_tip.visibility = View.VISIBLE
                        view_tip.visibility = View.INVISIBLE
                    } else {
                        tv_tip.visibility = View.INVISIBLE
                        view_tip.visibility = View.VISIBLE
                    }
                    iv_remindBottom.visibility = View.GONE
                }
                if (it.chapter_list.isEmpty()) {
                    mCId = "0"
                } else {
                    // mIsExpand is used as an index, so it must be below chapter_list's size
                    // whenever the list is not empty.
                    mCId = it.chapter_list[mIsExpand].c_id
                    val pro = getSafeProgressPercent(it.nps_report.pass_unit_num, it.nps_report.total_unit_num)
                    pg_courseMsg.text = "$pro%"
                    pg_courseMsg.maxProgress = getSafeMaxProgress(it.nps_report.total_unit_num)
                    pg_courseMsg.progress = getSafeProgressValue(it.nps_report.pass_unit_num, it.nps_report.total_unit_num)
                    Glide.with(context).load(it.nps_data.nps_infor.cover_url).into(iv_course)
                    // "#33000000" is black at alpha 0x33, about 20 percent opacity.
                    pg_courseMsg.bgColor = Color.parseColor("#33000000")
                    tv_courseName.text = it.ctg_info.ctg_title
                    tv_unitSize.text = "${it.stat.nps_unit_passed_count}/${it.stat.nps_unit_count}"
                    tv_sectionSize.text = "${it.stat.section_passed_count}/${it.stat.section_count}"
                    tv_chapterSize.text = "${it.stat.chapter_passed_count}/${it.stat.chapter_count}"
                }

                mChapterList = it.chapter_list
                // mIsExpand also picks the title bar background: 0 gives a fully transparent bar,
                // any other value gives white.
                if (mIsExpand == 0) {
                    titleBar_chapterWhite.setBackgroundColor(Color.parseColor("#00000000"))
                } else {
                    titleBar_chapterWhite.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
                val drawable = GradientDrawable().apply {
                    cornerRadius = SizeUtils.dp2px(10f).toFloat()
                    setColor(Color.parseColor(mBdColor))
                }

                if (it.contButton.isShow() == 1) {
                    popList.add("分享")
                    tv_contentSee.visibility = View.VISIBLE
                    mShareTitle = it.contButton.title
                    mShareUrl = it.contButton.url
                    mShareDesc = it.contButton.data.desc
                    mPicUrl = it.contButton.data.pic_url
                } else {
                    tv_contentSee.visibility = View.GONE
                }
                // The AI entry needs both the show flag and at least one list item.
                hasAiButton = it.ai_button.is_show() == 1 && it.ai_button.list.isNotEmpty()
                if (hasAiButton) {
                    tv_ai.text = it.ai_button.title
                    // The middle divider stays hidden while weekly review mode is on.
                    view_middle.visibility = if (isWeeklyReviewMode) View.GONE else View.VISIBLE
                    if (it.ai_button.have_use == 1) {
                        tv_tipAi.visibility = View.VISIBLE
                        view_tipAi.visibility = View.GONE
                    } else {
                        tv_tipAi.visibility = View.GONE
                        view_tipAi.visibility = View.VISIBLE
                    }
                    constraint_ai.onClick { }
                } else {
                    constraint_ai.visibility = View.GONE
                    view_middle.visibility = View.GONE
                }
                if (it.videoTypeList.isShow == 0) {
                    tv_parentsSee.visibility = View.GONE
                } else {
                    tv_parentsSee.visibility = View.VISIBLE
                }
                hasStudyTipButton = it.study_tip_button.is_show() == 1
                if (hasStudyTipButton) {
                    // The study tip icon appears only when the current tab is not the first one.
                    iv_remind.visibility = if (currentPos > 0) View.VISIBLE else View.GONE
                    iv_remind.onClick { }
                } else {
                    iv_remind.visibility = View.GONE
                }
                tv_chapterStatus.onClick { }
                tv_contentSee.onClick { }
                tv_parentsSee.onClick { }
                if (it.testpaper_button.is_show() == 1) {
                    tv_down.visibility = View.VISIBLE
                    tv_down.text = it.testpaper_button.title
                    tv_down.onClick { }
                } else {
                    tv_down.visibility = View.GONE
                }
                if (it.ctg_info.ctg_desc != "") {
                    tv_courseDesc.visibility = View.VISIBLE
                    tv_courseDesc.setContent(it.ctg_info.ctg_desc)
                    tv_courseDesc.setExpandOrContractClickListener({ }, false)
                } else {
                    tv_courseDesc.visibility = View.GONE
                }


                fragmentList.clear()
                isTipacket = it.is_tipacket()
                // In this layout the tabs are one per tpk entry followed by the wrong-question
                // tab. If tpk_list is empty, no tabs or pages are added here.
                if (it.is_tipacket() == 1) {
                    if (it.tipacket_data.tpk_list.isNotEmpty()) {
                        for (i in 0 until it.tipacket_data.tpk_list.size) {
                            tab_chapter.addTab(
                                tab_chapter.newTab().setText(it.tipacket_data.tpk_list[i].title))
                            fragmentList.add(
                                PackChapterFragment.newInstance(
                                    mCtmId,
                                    mScId,
                                    mNsId,
                                    mStar,
                                    mSuId, mSclassKey, mWquizBook,
                                    it.tipacket_data.tpk_list[i].tpk_id
                                )
                            )
                        }
                        tab_chapter.addTab(
                            tab_chapter.newTab().setText(it.tipacket_config.wquiz_study_cfg.title)
                        )
                        fragmentList.add(
                            WrongQuestionFragment.newInstance(
                                npsId
                            )
                        )
                    }
                } else {
                    if (mCpackedList.isNotEmpty()) {
                        for (i in mCpackedList.indices) {
                            tab_chapter.addTab(tab_chapter.newTab().setText(mCpackedList[i].title))
                            when {
                                mCpackedList[i].key == -1 -> {
                                    fragmentList.add(
                                        ChapterFragment.newInstance(
                                            mCtmId,
                                            mScId,
                                            mNsId,
                                            mStar,
                                            mSuId, mSclassKey, mWquizBook
                                        )
                                    )
                                }
                                else -> {
                                    fragmentList.add(
                                        GuideFragment.newInstance(
                                            mScId,
                                            mCpackedList[i].key.toString(),
                                            mSuId,
                                            mEdId,
                                            it.guoqi_tip_button.is_show(), mWquizBook
                                        )
                                    )

                                }
                            }
                        }
                    }
                }
                // This tab has no matching entry in fragmentList, so tab_chapter always holds one
                // more tab than the pager has pages.
                tab_chapter.addTab(
                    tab_chapter.newTab().setText("筛选学")
                )
                bindChapterContentLoadCallbacks(contentRequestId)
                val adapter = ChapterVpAdapter(fragmentList)
                vp2_chapter.adapter = adapter
                isInitializingChapterTabs = false
                // When a saved list state was restored, the automatic tab choice below is skipped
                // so it does not override it.
                val restoredListState = applyPendingChapterListState()
                updateListModeButton()

                // The index comes from mCpackedList, including the key -1 entry at 0. The loop has
                // no break, so if several packets match nc_type, the last one is selected.
                if (!restoredListState && it.cpacket_data.auto_cpack.can_use == 1) {
                    for ((i, data) in mCpackedList.withIndex()) {
                        if (it.cpacket_data.auto_cpack.nc_type == data.key) {
                            vp2_chapter.setCurrentItem(i, false)
                            // 尝试切换到对应的 Tab
                            val tab = tab_chapter.getTabAt(i)
                            tab?.select()
                            refreshCurrentFragment(i)
                        }
                    }
                } else if (!restoredListState && it.is_tipacket() == 1) {
                    // tpk_list tabs are added first in the tipacket layout, so a tpk_list index
                    // equals the pager and tab position.
                    for (i in 0 until it.tipacket_data.tpk_list.size) {
                        if (it.tipacket_data.tpk_list[i].tpk_id == it.tipacket_data.now_tpk.tpk_id) {
                            vp2_chapter.setCurrentItem(i, false)
                            // ⭐ 关键：切换到对应的 Tab
                            val tab = tab_chapter.getTabAt(i)
                            tab?.select()
                            refreshCurrentFragment(i)
                        }
                    }
                }
                // With no pages, no fragment will load content for this request, so loading is
                // closed here using the same id.
                if (fragmentList.isEmpty()) {
                    dismissChapterLoadingWhenContentReady(contentRequestId)
                }
            }, {
                // On failure the tabs and pages are left unchanged. Only the loading is closed and
                // the message shown.
                loadHelper.dismiss()
                showToast(it)
            })
    }

}
