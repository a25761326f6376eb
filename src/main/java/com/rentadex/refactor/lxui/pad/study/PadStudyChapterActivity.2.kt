package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.content.Intent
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
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.PadPackChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.WrongQuestionFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanCpacket
import com.ralrodor.bean.BeanCpacketList
import com.ralrodor.bean.BeanNspData
import com.ralrodor.bean.BeanSclassData
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.bean.BeanVideoType
import com.ralrodor.pangu.PGHttpHelper
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(),
  PopUpShareDialogFragment.OnSharePopItemClick,
  JZDialogFragment.OnItemClick, PadSwitchGradeActivity.IOnRefreshGrade,
  ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener, VersionUpDialogFragment.IVersionUpOnClickListener {

  private lateinit var mCpacket: BeanCpacket
  private var mIsExpand: Int = 0
  private var isNew: Boolean = false
  private lateinit var verType: String
  var mCtmId: String = ""
  var mScId: String = ""
  var mCId: String = ""
  private var isTipacket: Int = 0
  var mSuId: String = ""
  private var mGq: Int = 0
  private var npsId: String = ""
  var mTitle: String = ""
  private var mShareDesc: String = ""
  private var mShareTitle: String = ""
  private var mSclassData: BeanSclassData? = null
  private var searchTag: String = ""
  private var studyBarList: String = ""
  var mShareUrl: String = ""
  private var searchKey = mutableListOf("CG")
  private var mBdColor: String = "#FFFFFF"
  var mEdId: String = ""
  private var mNsId: Int = 0
  private var mSclassKey: String = ""
  private var mStar: String = ""
  private var mWquizBook: String = ""
  private var productUrl: String = ""
  private var hasAiButton: Boolean = false
  private var hasStudyTipButton: Boolean = false
  private var mChapterList: List<BeanChapterGroup> = ArrayList()
  private lateinit var mPtId: String
  private lateinit var mPicUrl: String
  private val popList = ArrayList<String>()
  private lateinit var mCpackedList: MutableList<BeanCpacketList>
  private val fragmentList = ArrayList<Fragment>()
  private val weeklyReviewList = ArrayList<BeanStudyBarList>()
  private val packCourseHeaderCache = HashMap<Int, BeanChapter>()
  private var chapterContentLoadRequestId: Int = 0
  private var isWeeklyReviewMode: Boolean = false
  private var isInitializingChapterTabs: Boolean = false
  private var weeklyReviewStatus: Int = 0
  private var mNpsData: BeanNspData? = null
  var mParentSeeData: BeanVideoType? = null

  private fun getChapter(ctmId: String, scId: String, context: Context) {
    // Each call takes a new id. The callbacks bound at 521 and the dismiss at 549 use it, so a
    // newer load supersedes an older one still in flight.
    val requestId = ++chapterContentLoadRequestId

    // mNsId, mStar and mSclassKey are sent as they stand, then overwritten from the response at
    // 108–116. A reload therefore repeats the class state from the previous response, and the
    // first call uses the initial values (0 and empty strings).
    PGHttpHelper.getPadChapter(
      ctmId,
      scId,
      mNsId,
      mStar,
      mSclassKey,
      1,
      0,
      {

        tv_weeklyMode.text = it.model_title
        tv_studyBar.text = it.model_title
        mGq = it.guoqi_tip_button.is_show()
        searchTag = Gson().toJson(it.searchTagList)
        studyBarList = Gson().toJson(it.studyBarList)
        mSclassKey = it.sclass_data.sclass_key
        mStar = it.sclass_data.star_type
        mSclassData = it.sclass_data
        mPtId = it.resp_ids.pt_id
        mTitle = it.product_info.title
        verType = it.ver_cfg.chg_ver_type
        mScId = it.resp_ids.sc_id
        mEdId = it.resp_ids.ed_id
        mNsId = it.sclass_data.ns_id
        mCpacket = it.cpacket_data
        packCourseHeaderCache.clear()
        // The flag stays true from removeAllTabs until every tab, including the trailing "筛选学"
        // tab, has been added. It is reset at 520.
        isInitializingChapterTabs = true
        tab_chapter.removeAllTabs()
        mCpackedList.clear()
        // This list is the same object as it.cpacket_data.list, which mCpacket also holds. The
        // insert below therefore also shows up in mCpacket.list.
        mCpackedList = it.cpacket_data.list
        // A synthetic entry with key -1 goes first. It becomes tab 0 and maps to ChapterFragment
        // at 506, so the indices of mCpackedList match the tab and page indices in the
        // non-tipacket branch.
        mCpackedList.add(
          0,
          BeanCpacketList(
            -1,
            0,
            it.nps_study_title_button.title,
            it.nps_study_title_button.sub_title,
            ""
          )
        )

        if (it.auto_new_version_pop.is_show() == 1) {
          val fragment = VersionUpDialogFragment.newInstance(
            it.auto_new_version_pop.title,
            it.auto_new_version_pop.desc,
            it.auto_new_version_pop.new_sc_id
          )
          fragment.show(supportFragmentManager, "versionUp")
        }

        if (it.guoqi_tip_button.is_show() == 1) {
          iv_chapterXq.visibility = View.VISIBLE
          iv_chapterXq.onClick { _ ->
            if (it.guoqi_tip_button?.btn_id.orEmpty() == AppGlobal.BSCHAPTER) {
              startBrowserByRouteUrl {
                url = it.guoqi_tip_button?.data?.url.orEmpty()
                cxt = null
                title = "新版本介绍"
              }
            } else {
              EventBus.getDefault().post(jumpEvent {
                btnId = it.guoqi_tip_button?.btn_id.orEmpty()
                url = it.guoqi_tip_button?.data?.url.orEmpty()
              })
            }
          }
        } else {
          iv_chapterXq.visibility = View.GONE
        }
        // popList is cleared before any entries are added, so reloads do not duplicate menu items.
        popList.clear()
        mNpsData = it.nps_data
        productUrl = it.product_info.pic_url
        mParentSeeData = it.videoTypeList
        it.popChgVersion.code
        // A code of 200 means a grade or version switch must be applied.
        if (it.popChgVersion.code == 200) {
          switchGradeVersion(it.popChgVersion)
        }

        npsId = it.nps_data.nps_infor.nps_id.toString()
        // Version titles containing "通用版" are left out, so only the grade title is shown.
        if (it.nps_data.bv_infor.title.contains("通用版")) {
          tv_chapterClass.text = it.nps_data.nps_infor.title
        } else {
          tv_chapterClass.text = "${it.nps_data.bv_infor.title} ${it.nps_data.nps_infor.title}"
        }
        tv_chapterVersion?.text = "切换年级"

        // The ranking entry is added only when hide_rank is 0. "分享" is added at 295 only when the
        // content button is shown.
        if (it.ver_cfg.hide_rank == 0) {
          // 判断是否隐藏排行榜功能
          popList.add("排行榜")
        }
        if (it.ver_cfg.show_ch_button == 1) {
          popList.add(it.ver_cfg.title)
        }

        // elog_button 是否展示升级按钮
        if (it.elog_button.is_show() == 1) {
          upNewVersion(context, it.elog_button.text, it.elog_button.elog_id, "elog")
        }
        //学习灯
        val gradeList = ArrayList<BeanStudyBarList>()// 灯集合
        // A missing studyBarList resets weekly review state to empty (status 0) and marks isNew
        // false.
        if (it.studyBarList == null) {
          iv_remindBottom.visibility = View.GONE
          studyBar.visibility = View.GONE
          weeklyReviewStatus = 0
          weeklyReviewList.clear()
          getWeeklyReviewAdapter().setNewData(weeklyReviewList)
          updateWeeklyReviewState()
          isNew = false
        } else {
          isNew = true
          for (i in 0 until it.studyBarList.size) {
            // If several entries have key "WQ", the last one's do_url is kept.
            if (it.studyBarList[i].key == "WQ") {
              mWquizBook = it.studyBarList[i].do_url
            }
          }
          iv_remindBottom.visibility = View.VISIBLE
          studyBar.visibility = View.GONE
          // Whatever this branch sets, iv_remindBottom is set to GONE at 253 before the branch
          // ends.
          if (remindChapterBottom) {
            iv_remindBottom.visibility = View.VISIBLE
          } else iv_remindBottom.visibility = View.GONE
          var num: Int = 0
          for (i in 0 until it.studyBarList.size) {
            // 数量
            val itemNum = it.studyBarList[i]
            val numBtn = itemNum.num_button
            // 数量小于 0 时按 0 计
            if (numBtn != null && numBtn.getValue() <= 0) {
              numBtn.setValue(0)
            }

            num += numBtn.value
            if (itemNum.isShow == 1) {
              // 指示灯筛选器元素
              searchKey.add(itemNum.key)
              gradeList.add(itemNum)
            }
          }
          refreshWeeklyReviewAdapter(it.studyBarList, it.guoqi_tip_button.is_show())
          // 指示灯筛选器显示状态
          if (num > 0) {
            tv_tip.text = "${num}"
            tv_tip.visibility = View.VISIBLE
            view_tip.visibility = View.INVISIBLE
          } else {
            tv_tip.visibility = View.INVISIBLE
            view_tip.visibility = View.VISIBLE
          }
          // 指示灯筛选器点击事件
          studyBar.onClick { _ ->
            val bundle = intent {
              MINING_TITLE = it.studyBar.mining_title
              STUDY_BAR_LIST = gradeList
              RESPIDS = it.resp_ids
              PRODUCT_INFO = it.product_info
              SCLASS = mSclassData
              GRADECHOOSE_TITLE = it.studyBar.grade_choose_title
              COURSE_TYPE = it.guoqi_tip_button?.is_show() ?: 0
            }
            StudyLightSearchActivity.startActivity(this@PadStudyChapterActivity, bundle)
          }
          iv_remindBottom.visibility = View.GONE
        }
        if (it.chapter_list.isEmpty()) {
          mCId = "0"
        } else {
          // mIsExpand is used as an index into chapter_list and must be below its size. It also
          // picks the title bar colour at 281.
          mCId = it.chapter_list[mIsExpand].c_id
          pg_courseMsg.setText(
            "${getSafeProgressPercent(
              it.nps_report.pass_unit_num,
              it.nps_report.total_unit_num
            )}%"
          )
          pg_courseMsg.setMaxProgress(getSafeMaxProgress(it.nps_report.total_unit_num))
          pg_courseMsg.setProgress(
            getSafeProgressValue(
              it.nps_report.pass_unit_num,
              it.nps_report.total_unit_num
            )
          )
          Glide.with(context).load(it.nps_data.nps_infor.cover_url)
            .into(iv_course)
          pg_courseMsg.setBgColor(Color.parseColor("#33000000"))
          tv_courseName.text = it.ctg_info.ctg_title
          // These show passed/total, for example "3/10".
          tv_unitSize.text = "${it.stat.nps_unit_passed_count}" + "/" + "${it.stat.nps_unit_count}"
          tv_sectionSize.text = "${it.stat.section_passed_count}" + "/" + "${it.stat.section_count}"
          tv_chapterSize.text = "${it.stat.chapter_passed_count}" + "/" + "${it.stat.chapter_count}"
        }
        mChapterList = it.chapter_list
        if (mIsExpand == 0) {
          //标题栏背景颜色
          titleBar_chapterWhite.backgroundColor = Color.parseColor("#00000000")
        } else {
          //标题栏背景颜色
          titleBar_chapterWhite.backgroundColor = Color.parseColor("#FFFFFF")
        }
        //圆角背景
        var gradeDrawable = GradientDrawable()
        // A 10 dp corner radius converted to pixels for the current density.
        gradeDrawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
        gradeDrawable.setColor(Color.parseColor(mBdColor))

        // 内容按钮：展示时加入分享菜单
        if (it.contButton.isShow() == 1) {
          popList.add("分享")
          tv_contentSee.visibility = View.VISIBLE

          mShareTitle = it.contButton.title
          mShareUrl = it.contButton.url
          mShareDesc = it.contButton.data.desc
          mPicUrl = it.contButton.data.pic_url
        } else tv_contentSee.visibility = View.GONE

        if (it.videoTypeList.isShow() == 0) {
          tv_parentsSee.visibility = View.GONE
        } else tv_parentsSee.visibility = View.VISIBLE


        //  学习挑战是否展示
        hasStudyTipButton = it.study_tip_button.is_show() == 1
        if (hasStudyTipButton) {
          iv_remind.visibility = View.VISIBLE
          iv_remind.onClick { _ ->
            if (it.study_tip_button?.btn_id.orEmpty() == AppGlobal.BSCHAPTER) {
              //H5页面
              val cgUrl = it.study_tip_button?.data?.url.orEmpty()
              startBrowserByRouteUrl {
                url = "$cgUrl"//链接地址
                cxt = null//上下文
                title = "学习挑战"//标题
              }
            } else {
              // 原生页面
              EventBus.getDefault().post(jumpEvent {
                btnId = it.study_tip_button?.btn_id.orEmpty()
                url = it.study_tip_button?.data?.url.orEmpty()
              })
            }
          }
        } else {
          iv_remind.visibility = View.GONE
        }
        updateChallengeAuxiliaryVisibility()
        tv_chapterStatus.onClick { _ ->
          //点击讲义课件按钮弹出弹窗
          val scheduleData = scheduleData {
            NC_TYPE = 0
            SCLASS = it.sclass_data
            RESP = it.resp_ids
            PT_ID = mPtId
            NPS = it.nps_data?.nps_infor
          }
          SelectSchedulePadFragment.newInstance(scheduleData).show(supportFragmentManager, "schedule")


        }
        tv_contentSee.onClick { _ ->
          //点击查看分享内容
          showShareMenu()
        }
        tv_parentsSee.onClick { _ ->
          val parentSeeData = mParentSeeData ?: return@onClick
          // When show_all_button is hidden, the video list plays in place. Otherwise the show-all
          // URL opens in a web page.
          if (parentSeeData.getShow_all_button().is_show() == 0) {
            //点击家长视频列表
            val videoList = parentSeeData.getList()?.getList()
            val pictureData: ArrayList<PictureBeanData?> = ArrayList()

            if (videoList != null) {
              for (i in 0 until videoList.size) {
                val qualityList = videoList[i]?.getQtl_default()
                // Items are numbered from 1. The URL is the first default-quality entry, or empty
                // when that list is empty.
                pictureData.add(PictureBeanData(i + 1, videoList[i]?.getTitle().orEmpty(), qualityList?.getOrNull(0)?.url.orEmpty()))
              }
            }
            val pictureBeanString: String = Gson().toJson(pictureData)
            AppRouter.startPictureVideoPlay {
              PICTURE_LESSON_BEAN = pictureBeanString
              PICTURE_LESSON_TYPE = true
              PICTURE_LESSON_NPS_TYPE = 2
              PICTURE_LESSON_DATA_ID = ""
              PICTURE_LESSON_ERROR_TITLE = "精选视频"
              PICTURE_LESSON_TOP_TITLE = "精选视频"
              PICTURE_LESSON_TOAST_TYPE = 1
              PICTURE_LESSON_TOAST_URL = parentSeeData.getShow_all_button().getData().getUrl()
              PICTURE_LESSON_TOAST_TIP = parentSeeData.getShow_all_button().getTitle()
              PICTURE_LESSON_VIDEO_IS_SHOW_TEACHER = false
              PICTURE_LESSON_VIDEO_IS_SHOW_EXPLAIN = false
              PICTURE_LESSON_VIDEO_IS_SHOW_SCORE = 0
            }
          } else {
            val parentsSeeData = Intent()
            parentsSeeData.putExtra("urlDefinition", "0")
            parentsSeeData.putExtra("urlTitle", "精选视频")
            parentsSeeData.putExtra("isShare", "false")
            parentsSeeData.putExtra("mNsId", mNsId)
            AppLauncher(this@PadStudyChapterActivity).gotoWebViewPage(
              this@PadStudyChapterActivity,
              parentSeeData.getShow_all_button().getData().getUrl() ?: "",
              "", parentsSeeData
            )
          }
        }
        if (it.testpaper_button.is_show() == 1) {
          tv_down.visibility = View.VISIBLE
          tv_down.setText(it.testpaper_button.title)
          tv_down.onClick { _ ->
            //点击分享按钮
            getPopUp(view_tip, this@PadStudyChapterActivity, mShareTitle, mShareDesc, mPicUrl, mShareUrl, productUrl)
          }
        } else {
          tv_down.visibility = View.GONE
        }
        // The AI button needs is_show == 1 and a non-empty list, because the click handler reads
        // list[0].
        hasAiButton = it.ai_button.is_show() == 1 && !it.ai_button.list.isEmpty()
        if (hasAiButton) {
          tv_ai.text = it.ai_button.title
          // In weekly review mode the AI entry and its divider stay hidden even when the button is
          // available.
          view_middle.visibility = if (isWeeklyReviewMode) View.GONE else View.VISIBLE
          constraint_ai.visibility = if (isWeeklyReviewMode) View.GONE else View.VISIBLE
          if (it.ai_button.have_use == 1) {
            tv_tipAi.visibility = View.VISIBLE
            view_tipAi.visibility = View.GONE
          } else {
            tv_tipAi.visibility = View.GONE
            view_tipAi.visibility = View.VISIBLE
          }
          constraint_ai.onClick { _ ->
            mSuId = it.resp_ids?.su_id.orEmpty()
            val bundle = intent {
              AI_BUTTON_DATA = it.ai_button
              RESPIDS = it.resp_ids
              SUIDS =
                if (it.ai_button.list[0].uniq_key == "chater_kuozhan_sjy" && it.is_tipacket == 1) {
                  it.tipacket_data.now_tpk.list[0].unit.list[0].chater[0].su_id
                } else mSuId
              SUNAME =
                if (it.ai_button.list[0].uniq_key == "chater_kuozhan_sjy" && it.is_tipacket == 1) {
                  it.tipacket_data.now_tpk.list[0].unit.list[0].chater[0].name
                } else it.ai_button.list[0].desc
              IS_TIPACKET = it.is_tipacket
            }
            startActivity(Intent(this@PadStudyChapterActivity, AiHomeActivity::class.java).putExtras(bundle))
          }
        } else {
          constraint_ai.visibility = View.GONE
          view_middle.visibility = View.GONE
        }
//        课程简介
        if (it.ctg_info.ctg_desc != "") {
          // An empty description hides the expandable text entirely.
          tv_courseDesc.visibility = View.VISIBLE
          tv_courseDesc.setContent(it.ctg_info.ctg_desc)
          tv_courseDesc.setExpandOrContractClickListener({ expand: Boolean ->
            if (expand) {
              //展开
              when (it.ctg_info?.ctg_title.orEmpty()) {
                AppGlobal.COURSE_VIP_NAME    -> {
                  //vip课程介绍
                  iv_course.visibility = View.GONE
                }
                AppGlobal.COURSE_AI_NAME     -> {
                  //AI课程介绍
                  iv_course.visibility = View.GONE
                }
                AppGlobal.COURSE_REHABBED    -> {
                  //daydayup课程介绍
                  var mDrawableLeft = this@PadStudyChapterActivity.getResources().getDrawable(R.drawable.icon_study_jihua_rhb)
                  mDrawableLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight())
                  tv_courseDesc.setCompoundDrawables(mDrawableLeft, null, null, null)
                }
                AppGlobal.COURSE_PUSH_SEEK   -> {
                  //拔尖课程介绍
                  iv_course.visibility = View.GONE
                }
                AppGlobal.COURSE_COMMON_NAME -> {
                  //通用课程介绍
                  iv_course.visibility = View.GONE
                }
                else                         -> {
                  iv_course.visibility = View.VISIBLE
                  tv_courseDesc.setCompoundDrawables(null, null, null, null)
                }
              }
            } else {
              //收起
              iv_course.visibility = View.VISIBLE
              tv_courseDesc.setCompoundDrawables(null, null, null, null)
            }

          }, false)
        } else {
          tv_courseDesc.visibility = View.GONE
        }

        // fragmentList is rebuilt on every response, and a new adapter is set at 523.
        fragmentList.clear()
        isTipacket = it.is_tipacket
        // Tipacket mode creates one PadPackChapterFragment per tpk_list entry plus a
        // WrongQuestionFragment keyed by npsId. If tpk_list is empty, only the trailing "筛选学" tab
        // remains.
        if (it.is_tipacket == 1) {
          if (!it.tipacket_data.tpk_list.isEmpty()) {
            for (i in 0 until it.tipacket_data.tpk_list.size) {
              val tabLayoutNew: TabLayout.Tab? = tab_chapter.newTab()
              val title = it.tipacket_data.tpk_list[i].title
              tabLayoutNew!!.text = title
              tab_chapter.addTab(tabLayoutNew)
              fragmentList.add(PadPackChapterFragment.newInstance(mCtmId, mScId, mNsId, mStar, mSuId, mSclassKey, mWquizBook, it.tipacket_data.tpk_list[i].tpk_id))
            }
            //错题
            val tabLayoutNew: TabLayout.Tab? = tab_chapter.newTab()
            val screen = it.tipacket_config.wquiz_study_cfg.title
            tabLayoutNew!!.text = screen
            tab_chapter.addTab(tabLayoutNew)
            fragmentList.add(WrongQuestionFragment.newInstance(npsId))
          }
        } else {
          if (!mCpackedList.isEmpty()) {
            for (i in 0 until mCpackedList.size) {
              val tabLayoutNew: TabLayout.Tab? = tab_chapter.newTab()
              val title = mCpackedList[i].title
              tabLayoutNew!!.text = title
              tab_chapter.addTab(tabLayoutNew)
              // Key -1 marks the synthetic first entry. Every other key is passed as a string
              // nc_type to GuideFragment.
              if (mCpackedList[i].key == -1) {
                fragmentList.add(ChapterFragment.newInstance(mCtmId, mScId, mNsId, mStar, mSuId, mSclassKey, mWquizBook))
              } else {
                fragmentList.add(GuideFragment.newInstance(mScId, mCpackedList[i].key.toString(), mSuId, mEdId, it.guoqi_tip_button.is_show(), mWquizBook))

              }
            }
          }
        }

        //筛选学
        val tabLayoutNew: TabLayout.Tab? = tab_chapter.newTab()
        tabLayoutNew!!.text = "筛选学"
        tab_chapter.addTab(tabLayoutNew)
        isInitializingChapterTabs = false
        bindChapterContentLoadCallbacks(requestId)
        val chapterVpAdapter = ChapterVpAdapter(fragmentList)
        vp2_chapter.setAdapter(chapterVpAdapter)
        val hasPendingState = applyPendingChapterListState()
        updateListModeButton()
        // Auto-selection runs only when applyPendingChapterListState restored nothing, so restored
        // state wins over auto_cpack and now_tpk. Every matching index is selected in turn, so the
        // last match is the one left selected.
        if (!hasPendingState && it.cpacket_data.auto_cpack.can_use == 1) {
          //自动定位到 auto_cpack 指定的课包
          for (i in 0 until mCpackedList.size) {
            if (it.cpacket_data.auto_cpack.nc_type == mCpackedList[i].key) {
              vp2_chapter.setCurrentItem(i, false)
              //更改选中状态
              (tab_chapter.getTabAt(i))?.select()
              refreshCurrentFragment(i)
              updateListModeButton()
            }
          }
        } else if (!hasPendingState && it.is_tipacket == 1) {
          // Tipacket tabs were added first in tpk_list order, so index i in tpk_list is also tab
          // and page i.
          for (i in 0 until it.tipacket_data.tpk_list.size) {
            if (it.tipacket_data.tpk_list[i].tpk_id == it.tipacket_data.now_tpk.tpk_id) {
              vp2_chapter.setCurrentItem(i, false)
              //更改选中状态
              (tab_chapter.getTabAt(i))?.select()
              refreshCurrentFragment(i)
              updateListModeButton()
            }
          }
        }
        // With no fragments there is no page content to wait for, so the loading state for this
        // request is dismissed here.
        if (fragmentList.isEmpty()) {
          dismissChapterLoadingWhenContentReady(requestId)
        }

      }, {
        // On failure the tabs, lists and fields set above are not touched; only the loader is
        // dismissed and the message shown.
        loadHelper.dismiss()
        showToast(it)
      }

    )
  }
  /**
   * Page position maps directly to fragmentList, so page i is tab i for every tab except the
   * trailing one.
   */
  inner class ChapterVpAdapter(val list: List<Fragment>) :
    FragmentStateAdapter(this@PadStudyChapterActivity) {
    override fun createFragment(position: Int): Fragment {
      return list[position]
    }
    override fun getItemCount(): Int {
      return list.size
    }
  }
}
