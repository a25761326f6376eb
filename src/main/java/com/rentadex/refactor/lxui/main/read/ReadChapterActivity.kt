/*
 * Shows a course's chapter list. It fetches the chapters for the ctm_id and sc_id taken from the
 * launching intent, stores the ids, version/class lists and skin colors from the response, and
 * builds a two-level expandable list: group rows are chapters, and each group's single child row
 * holds a nested list of sections. A header with the cover, description and overall progress is
 * added after the list is bound. Changing class goes through a dialog (version, then class), a
 * server switch and a refetch; the medal dialog's callback also refetches. Row clicks open other
 * screens with ids captured by the last fetch, so those ids are only filled once getReadChapter
 * has succeeded.
 */
package com.rentadex.refactor.lxui.main.read

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseActivity
import com.common.base.BaseRecycleViewAdapter
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.GlideLoadUtils
import com.common.util.RecycleviewUtil
import com.common.util.SPUtilsOld
import com.common.view.TemplateTitle
import com.google.gson.Gson
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.rentadex.refactor.lxui.main.study.chapter.activity.SuperiorSkillsActivity
import com.rentadex.refactor.lxui.main.study.chapter.adapter.MathClassAdapter
import com.rentadex.refactor.lxui.main.study.chapter.adapter.MathVersionAdapter
import com.rentadex.refactor.lxui.main.study.chapter.adapter.ProgressAdapter
import com.ralrodor.bean.BeanBvInfo
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanMedal
import com.ralrodor.bean.BeanSectionChild
import com.ralrodor.bean.BeanSectionList
import com.ralrodor.bean.BeanVersionList
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.study.mobile.StudyUnitActivity

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/chapter/ReadChapterActivity")
class ReadChapterActivity : BaseActivity(), JZDialogFragment.OnItemClick {

    /**
     * Identifiers from the intent; mScId is also replaced after a successful class switch, and all
     * three are forwarded when rows open other screens.
     */
    private var mCtmId = ""
    private var mScId = ""
    private var mSuId = ""
    /**
     * Filled from resp_ids on each successful fetch and forwarded to the skills and study-unit
     * screens.
     */
    private var mEdId = ""
    /**
     * Accent color for the current section and the skills screen; nothing in this class reassigns
     * it.
     */
    private var mColor = "#FF8812"
    /**
     * Gradient ends from the response's skin data, forwarded unchanged to SuperiorSkillsActivity.
     */
    private var mStartColor = ""
    private var mEndColor = ""
    /**
     * The current course and version ids, given to the dialog adapters so they can mark the
     * present selection.
     */
    private var mNpsId = 0
    private var mBvIds = 0
    /**
     * Index of the group whose is_current is 1, set by getChapterData and then passed to expand()
     * after binding.
     */
    private var mIsExpand = 0
    private var mReadChapter: List<BeanChapterGroup> = ArrayList()
    /**
     * Created on first use, which is in initData; it wraps the chapter RecyclerView to show
     * loading, error and dismissed states.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(findViewById<RecyclerView>(R.id.rv_readChapter))
    }
    /**
     * Versions from the response, each with its own class list; its size decides which path the
     * class dialog takes.
     */
    private var mVersionList: List<BeanVersionList> = ArrayList()


    /**
     * Reused list, cleared on each medal response so it always holds exactly two entries before
     * serialising.
     */
    private var mMedal: MutableList<BeanMedal> = ArrayList()
    /**
     * Read through the SPUtilsOld delegate under the key auth_cookie, defaulting to empty, and
     * sent with medal requests.
     */
    private val mAuthCookie: String by SPUtilsOld("auth_cookie", "")

    /**
     * Filled from resp_ids on each fetch; medal requests and the medal dialog need it.
     */
    private var mPtId = ""
    override fun layoutId(): Int {
        return R.layout.activity_read_chapter
    }

    override fun checkIntent(intent: Intent) {
        val extras: Bundle? = intent.extras
        if (extras != null) {
            // If a key is missing, getString returns null and toString() turns it into the literal
            // text "null", not an empty string. The same applies to sc_id and su_id (which the
            // callers put as an Int).
            mCtmId = extras.getString("ctm_id").toString()
            mScId = extras.getString("sc_id").toString()
            // Read with get() instead of getString() so an Int extra is accepted; the template
            // turns it into its decimal text.
            mSuId = "${extras.get("su_id")}"
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {

        // Offline, the retry calls getReadChapter without showLoading first; online, the loader is
        // shown before the request. Both paths end in callbacks that dismiss it.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                getReadChapter(mCtmId, mScId)
            }
        } else {
            loadHelper.showLoading()
            getReadChapter(mCtmId, mScId)
        }
    }

    override fun initListener() {
        // Opens the class chooser; until the first fetch returns, mVersionList is empty.
        findViewById<TemplateTitle>(R.id.titleBar_readChapter).setEndTextAction {
            chooseClass()
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * 切换同版本下的班级
     *  @param i:班级sc_id
     */
    private fun changeStudyClass(i: Int) {
        // On success mScId is updated before refetching, so the new list and later screen launches
        // use the new class. On failure the loader that the dialog's click handler showed is
        // dismissed.
        PGHttpHelper.switchGrade(i, {
            mScId = i.toString()
            showToast("切换成功")
            getReadChapter(mCtmId, mScId)
        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }

    /**
     * 选择切换班级的对话框
     */
    private fun chooseClass() {
        // The dialog is shown first and its content replaced afterwards by the custom layout; the
        // transparent window background lets the layout's own shape show.
        val mDialog = android.app.AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        val view = View.inflate(this, R.layout.dialog_change_class, null)
        mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog.show()
        mDialog.setContentView(view)

        val dismiss = view.findViewById<ImageView>(R.id.dialog_dissmiss)
        val chooseClass = view.findViewById<RecyclerView>(R.id.rv_changeClass)
        val chooseVersion = view.findViewById<RecyclerView>(R.id.rv_changeVersion)

        val classAdapter = MathClassAdapter(this, mNpsId)
        val versionAdapter = MathVersionAdapter(this, mBvIds)

        chooseClass.layoutManager = LinearLayoutManager(this)
        chooseVersion.layoutManager = LinearLayoutManager(this)
        chooseVersion.adapter = versionAdapter
        chooseClass.adapter = classAdapter
        // With only one version there is nothing to choose, so the version list is hidden and that
        // version's classes are shown directly.
        if (mVersionList.size == 1) {
            chooseVersion.visibility = View.GONE
            chooseClass.visibility = View.VISIBLE
            classAdapter.setData(mVersionList[0].list)
            classAdapter.setOnItemClickListener(object : BaseRecycleViewAdapter.OnItemClickListener<BeanBvInfo> {
                override fun onItemClick(position: Int, data: BeanBvInfo?) {
                    loadHelper.showLoading()
                    changeStudyClass(data?.sc_id!!)
                    mDialog.dismiss()
                }
            })
        } else {
            versionAdapter.setData(mVersionList)
            // Shared by both listeners: written when a version is tapped, read when a class is
            // tapped to build the label shown on screen.
            var className = ""
            versionAdapter.setOnItemClickListener(object : BaseRecycleViewAdapter.OnItemClickListener<BeanVersionList> {
                override fun onItemClick(position: Int, data: BeanVersionList?) {
                    chooseVersion.visibility = View.GONE
                    chooseClass.visibility = View.VISIBLE
                    classAdapter.setData(data?.list)
                    // Positions 0–1 give 一年级 and 2–3 give 二年级, prefixed by 初中 when nps_grade_type
                    // is "0" and 高中 otherwise; e.g. position 3 with type 1 yields 高中二年级. Any other
                    // position gets a fixed label.
                    className = if (position == 0 || position == 1) {
                        (if (data?.nps_grade_type.toString() == "0") "初中" else "高中") + "一年级"
                    } else if (position == 2 || position == 3) {
                        (if (data?.nps_grade_type.toString() == "0") "初中" else "高中") + "二年级"
                    } else {
                        "初中三年级"
                    }
                }

            })
            classAdapter.setOnItemClickListener(object : BaseRecycleViewAdapter.OnItemClickListener<BeanBvInfo> {
                override fun onItemClick(position: Int, data: BeanBvInfo?) {
                    loadHelper.showLoading()
                    changeStudyClass(data?.sc_id!!)
                    // The label is set at once, before the switch request has answered.
                    findViewById<TextView>(R.id.tv_choose_cut).text = "${data?.title}($className)"
                    mDialog.dismiss()
                }

            })

        }
        dismiss.onClick {
            mDialog.dismiss()
        }
    }

    /**
     * Each successful call builds a fresh adapter and header, so rebinding replaces the old list
     * rather than stacking a second header. Both callbacks dismiss the loader.
     */
    private fun getReadChapter(ctm_id: String, sc_id: String) {
        PGHttpHelper.getChapterList(ctm_id, sc_id, 0, 0, {
            loadHelper.dismiss()
            findViewById<TemplateTitle>(R.id.titleBar_readChapter).setTitleText(it.product_info.title)

            // These fields must be assigned before getChapterData runs, because it reads
            // mReadChapter and sets mIsExpand.
            mEdId = it.resp_ids.ed_id
            mPtId = it.resp_ids.pt_id
            mNpsId = it.nps_data.nps_infor.nps_id
            mBvIds = it.nps_data.nps_infor.bv_id
            mVersionList = it.nps_data.list
            mReadChapter = it.chapter_list
            mStartColor = it.skin_data.bg_color_mb.start
            mEndColor = it.skin_data.bg_color_mb.end
            val readChapterAdapter = ReadChapterAdapter(getChapterData())
            val layoutManager = LinearLayoutManager(this)
            val rv_readChapter = findViewById<RecyclerView>(R.id.rv_readChapter)
            rv_readChapter.layoutManager = layoutManager
            rv_readChapter.itemAnimator = DefaultItemAnimator()
            readChapterAdapter.openLoadAnimation(1)//动画效果
            readChapterAdapter.isFirstOnly(false)//每次显示都执行动画
            rv_readChapter.adapter = readChapterAdapter
            // The header is added only after this call, so no header row sits in front of the
            // groups when the index is applied.
            readChapterAdapter.expand(mIsExpand) //展开当前在看的章
            // 添加头部内容
            val inflate = LayoutInflater.from(this).inflate(R.layout.layout_read_chapter_head, null)
            Glide.with(this).load(it.nps_data.nps_infor.cover_url).into(inflate.findViewById<ImageView>(R.id.iv_readChapter))
            inflate.findViewById<TextView>(R.id.tv_readTitle).text = it.nps_data.nps_infor.title
            val tv_intro = inflate.findViewById<TextView>(R.id.tv_intro)
            // An empty description hides the intro line instead of leaving a blank gap.
            if (it.nps_data.nps_infor.nps_desc == "") {
                tv_intro.visibility = View.GONE
            } else {
                tv_intro.visibility = View.VISIBLE
                tv_intro.text = it.nps_data.nps_infor.nps_desc
            }
            val progressBar = inflate.findViewById<ProgressBar>(R.id.progressBar_readChapter)
            // Overall progress in units: e.g. nps_unit_count 20 and nps_unit_passed_count 5 fill a
            // quarter of the bar.
            progressBar.max = it.stat.nps_unit_count
            progressBar.progress = it.stat.nps_unit_passed_count
            readChapterAdapter.addHeaderView(inflate)

        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }

    /**
     * Returns only group entities. mIsExpand keeps its earlier value if no group is current; if
     * several are, the last one wins.
     */
    private fun getChapterData(): List<MultiItemEntity> {

        val res = ArrayList<MultiItemEntity>()
        for (group in mReadChapter.indices) {
            if (mReadChapter[group].is_current == 1) {
                mIsExpand = group
            }
            // Only group rows are added here. Each holds one sub-item, a BeanSectionList of its
            // sections, which enters the list when the group is expanded.
            mReadChapter[group].addSubItem(BeanSectionList(mReadChapter[group].section_list))
            res.add(mReadChapter[group])
        }
        return res

    }

    //惊喜勋章
    private fun getMedalList(c_id: String) {
        // Builds two medal entries, one from the xunz fields and one from the fen fields. When
        // status1 is 2 they go to the dialog as JSON together with the class, pt and chapter ids;
        // otherwise the status description is toasted.
        LXHttpHelper.getMedalList(mAuthCookie, mScId, mPtId, c_id, {
            mMedal.clear()
            mMedal.add(BeanMedal(it.xunz_pic, it.xunz_desc))
            mMedal.add(BeanMedal(it.fen_pic, it.fen_desc))
            if (it.status1 == 2) {

                val data: String = Gson().toJson(mMedal)
                val jzDialog = JZDialogFragment.newInstance(data, mScId, mPtId, c_id)
                // commitAllowingStateLoss lets the dialog be added even if the response arrives
                // after the activity state was saved.
                supportFragmentManager.beginTransaction().add(jzDialog, "getMedal")
                        .commitAllowingStateLoss()

            } else {
                Toast.makeText(this, it.status.desc, Toast.LENGTH_SHORT).show()
            }

        }, {
            Toast.makeText(this@ReadChapterActivity, this, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * View type 0 is a chapter group and 1 is the child row holding that chapter's sections; each
     * entity's item type decides which layout it gets.
     */
    inner class ReadChapterAdapter(data: List<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        private var c_mode: Int? = 0
        private var url: String? = ""

        init {
            addItemType(0, R.layout.item_chapter_group)
            addItemType(1, R.layout.item_chapter_child_list)
        }


        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {

            when (helper.itemViewType) {
                0 -> {
                    val data = item as BeanChapterGroup?
                    c_mode = data?.c_mode
                    url = data?.start_button?.url
                    helper.setText(R.id.tv_group_title, data?.title)
                    helper.setText(com.pay.R.id.tv_status, data?.reward_button?.title)
                    // The reward color is accepted with or without a leading '#': "A1B2C3" is
                    // parsed as "#A1B2C3" and "#A1B2C3" is used as is.
                    var finalText: String? = data?.reward_button?.color?.trim()
                    if (finalText != null) {
                        if (finalText.contains("#")) {
                            helper.setTextColor(com.pay.R.id.tv_status, Color.parseColor(finalText))
                        } else {
                            helper.setTextColor(com.pay.R.id.tv_status, Color.parseColor("#$finalText"))
                        }
                    }
                    // Image loads and the border color are skipped once the activity is destroyed,
                    // as Glide refuses loads for a destroyed activity.
                    if (!AppHelpUtils.isDestroy(this@ReadChapterActivity)) {
                        helper.getView<CircleImageView>(R.id.civ_group).borderColor = Color.parseColor("#1AFF8812")
                        GlideLoadUtils.getInstance().glideLoad(this@ReadChapterActivity, data?.reward_button?.icon, helper.getView(R.id.iv_medal))
                        GlideLoadUtils.getInstance().glideLoad(this@ReadChapterActivity, data?.icon, helper.getView(R.id.civ_group))
                    }
                    // Chapter progress: unit_count is the bar's maximum and passed_count its fill.
                    helper.getView<ProgressBar>(R.id.group_progressbar).max = data?.unit_count!!
                    helper.getView<ProgressBar>(R.id.group_progressbar).progress = data.passed_count
                    // The mistake-book button appears only when its num is above zero. Its text
                    // color falls back to a fixed green when font_color is empty or null, and its
                    // background is a 4dp rounded shape in bg_color.
                    if (data.wquiz_button.num > 0) {
                        helper.getView<LinearLayout>(R.id.linear_mistakeBook).visibility = View.VISIBLE
                        if (!AppHelpUtils.isDestroy(this@ReadChapterActivity)) {
                            GlideLoadUtils.getInstance().glideLoad(this@ReadChapterActivity, data.wquiz_button.icon, helper.getView(R.id.iv_mistakeBook))
                        }
                        helper.setText(R.id.tv_mistakeBook, data.wquiz_button.title)
                        if (data.wquiz_button.font_color != "" && data.wquiz_button.font_color != null) {
                            helper.setTextColor(R.id.tv_mistakeBook, Color.parseColor(data.wquiz_button.font_color.trim()))
                        } else {
                            helper.setTextColor(R.id.tv_mistakeBook, Color.parseColor("#45B685"))
                        }
                        val bg = GradientDrawable()
                        bg.cornerRadius = SizeUtils.dp2px(4f).toFloat()
                        bg.setColor(Color.parseColor(data.wquiz_button.bg_color.toString()))
                        helper.getView<LinearLayout>(R.id.linear_mistakeBook).backgroundDrawable = bg
                        // Opens the exam screen with the button's url, using the same slide-in
                        // transition as the other launches here.
                        helper.getView<LinearLayout>(R.id.linear_mistakeBook).setOnClickListener {
                            startActivity<ExamActivity>("url" to data.wquiz_button.url)
                            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                        }

                    } else {
                        helper.getView<LinearLayout>(R.id.linear_mistakeBook).visibility = View.GONE
                    }
                    // The skills button appears only when is_show is 1 and is styled the same way
                    // as the mistake-book button.
                    if (data.qh_button.is_show == 1) {
                        helper.getView<LinearLayout>(R.id.linear_skills).visibility = View.VISIBLE
                        if (!AppHelpUtils.isDestroy(this@ReadChapterActivity)) {
                            GlideLoadUtils.getInstance().glideLoad(this@ReadChapterActivity, data.qh_button.icon, helper.getView(R.id.iv_skills))
                        }
                        helper.setText(R.id.tv_skills, data.qh_button.title)
                        if (data.qh_button.font_color != "" && data.qh_button.font_color != null) {
                            helper.setTextColor(R.id.tv_skills, Color.parseColor(data.qh_button.font_color.trim()))
                        } else {
                            helper.setTextColor(R.id.tv_skills, Color.parseColor("#45B685"))
                        }
                        val skillsBg = GradientDrawable()
                        skillsBg.cornerRadius = SizeUtils.dp2px(4f).toFloat()
                        skillsBg.setColor(Color.parseColor(data.qh_button.bg_color.toString()))
                        helper.getView<LinearLayout>(R.id.linear_skills).backgroundDrawable = skillsBg
                        helper.getView<LinearLayout>(R.id.linear_skills).setOnClickListener {
                            // Forwards the course, class, chapter, ed and su ids together with the
                            // skin colors so the skills screen can match this one.
                            startActivity<SuperiorSkillsActivity>("ctm_id" to mCtmId, "sc_id" to mScId
                                    , "c_id" to data.c_id, "ed_id" to mEdId, "su_id" to mSuId, "color" to mColor, "startColor" to mStartColor
                                    , "endColor" to mEndColor)
                            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                        }
                        //跳转精讲页
                    } else {
                        helper.getView<LinearLayout>(R.id.linear_skills).visibility = View.GONE
                    }
                    helper.getView<ConstraintLayout>(R.id.constraint_medal).setOnClickListener {
                        // Only the not_reward key sends a medal request. Otherwise the message
                        // depends on the status text currently shown: a passed message if it reads
                        // 闯关成功, a still-in-progress one otherwise.
                        if (data.reward_button.key == "not_reward") {
                            getMedalList(data.c_id)
                        } else {
                            if (helper.getView<TextView>(com.pay.R.id.tv_status).text
                                    == "闯关成功") {
                                showToast("您已闯关成功，勋章已领取")
                            } else {
                                showToast("努力闯关中")
                            }
                        }
                    }
                    // Tapping a group toggles it. adapterPosition counts the header row, which
                    // matches what collapse and expand take. Before expanding, the list scrolls to
                    // that row.
                    helper.itemView.setOnClickListener {
                        val pos = helper.adapterPosition
                        if (data.isExpanded()) {
                            collapse(pos)
                        } else {
                            //滚动到点击的位置
                            RecycleviewUtil.smoothMoveToPosition(findViewById<RecyclerView>(R.id.rv_readChapter), pos)
                            expand(pos)
                        }
                    }
                }
                // The child row creates a new nested section adapter on every bind and hands it
                // this chapter's section list.
                1 -> {
                    // 子列表
                    val data = item as BeanSectionList?
                    val sectionChildAdapter = SectionChildAdapter()
                    val rv_sectionChild = helper.getView<RecyclerView>(R.id.rv_sectionChild)
                    rv_sectionChild.layoutManager = LinearLayoutManager(this@ReadChapterActivity)
                    rv_sectionChild.adapter = sectionChildAdapter
                    sectionChildAdapter.setNewData(data?.list)

                }
            }
        }
    }

    /**
     * Binds one section: titles, unit counts, credit as earned/total, and a horizontal strip of
     * unit icons. Tapping the row opens the study-unit screen for that section.
     */
    inner class SectionChildAdapter : BaseQuickAdapter<BeanSectionChild, BaseViewHolder>(R.layout.item_chapter_child) {
        override fun convert(helper: BaseViewHolder, item: BeanSectionChild?) {
            helper.setText(R.id.tv_child_title, item!!.short_title)
            helper.setText(com.pay.R.id.tv_progress, item.unit_count.toString())
            helper.setText(R.id.tv_nowProgress, item.passed_count.toString())
            // Numbering comes from the row's position: position 0 shows 第1节, position 2 shows 第3节.
            helper.setText(R.id.tv_child_index, "第${helper.layoutPosition + 1}节")
            helper.setText(R.id.tv_nowCredit, item.credit.toString())
            helper.setText(R.id.tv_allCredit, "/" + item.total_credit)
            // 进度
            val progressAdapter = ProgressAdapter(this@ReadChapterActivity)
            helper.getView<RecyclerView>(R.id.rv_progress).layoutManager = LinearLayoutManager(this@ReadChapterActivity, LinearLayoutManager.HORIZONTAL, false)
            helper.getView<RecyclerView>(R.id.rv_progress).adapter = progressAdapter
            progressAdapter.setData(item.unit_icons_2)
            // The current section takes the accent color on its credit and index badge. The
            // badge's background is cast to GradientDrawable, so the item layout must give
            // tv_child_index a shape drawable.
            if (item.is_current == 1) {
                helper.setTextColor(R.id.tv_nowCredit, Color.parseColor(mColor))
                helper.setTextColor(R.id.tv_child_index, Color.parseColor("#FFFFFF"))
                helper.setTextColor(R.id.tv_credit_text, Color.parseColor("#000000"))
                helper.setTextColor(R.id.tv_allCredit, Color.parseColor("#000000"))
                val childIndex = helper.getView<TextView>(R.id.tv_child_index).background as GradientDrawable
                childIndex.setColor(Color.parseColor(mColor))
            } else {
                helper.setTextColor(R.id.tv_nowCredit, Color.parseColor("#99999B"))
                helper.setTextColor(R.id.tv_child_index, Color.parseColor("#666666"))
                helper.setTextColor(R.id.tv_credit_text, Color.parseColor("#99999B"))
                helper.setTextColor(R.id.tv_allCredit, Color.parseColor("#99999B"))
                val childIndex = helper.getView<TextView>(R.id.tv_child_index).background as GradientDrawable
                childIndex.setColor(Color.parseColor("#F1F8F8"))
            }
            helper.itemView.setOnClickListener {
                // Passes the section's cb_id and c_id with the ids from the last fetch, plus fixed
                // background and course colors and the short title.
                startActivity<StudyUnitActivity>("cb_id" to item.cb_id, "c_id" to item.c_id, "ed_id" to mEdId,
                        "su_id" to mSuId, "sc_id" to mScId, "bg_color" to "#E8FFFD", "course_color" to "#74B9BE",
                        "title" to item.short_title)
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }

    }


    /**
     * Callback from JZDialogFragment; it refetches so the chapter rows show the updated reward
     * state.
     */
    override fun onItemClick() {
        getReadChapter(mCtmId, mScId)

    }
}
