/*
 * Shows a course's chapters on a tablet screen and lets the learner open a section, switch grade
 * or claim a chapter medal. getReadChapter posts the ids read in checkIntent through PGHttpHelper;
 * on success it stores the response's ids and skin colors, then rebuilds the list and its header.
 * The list is expandable: each chapter group owns one child row, which holds a two-column grid of
 * section cards, and each card holds a horizontal strip of colored unit cells. A tap on a card
 * opens PadStudyUnitActivity with the stored ids. The list is reloaded by JZDialogFragment through
 * onItemClick, and by PadSwitchGradeActivity through refreshGrade after this activity registers
 * itself in initActivityView.
 */
package com.rentadex.refactor.lxui.pad.read

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.SPUtilsOld
import com.common.view.TemplateTitle
import com.google.gson.Gson
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanChapterGroup
import com.ralrodor.bean.BeanMedal
import com.ralrodor.bean.BeanNspData
import com.ralrodor.bean.BeanSectionChild
import com.ralrodor.bean.BeanSectionList
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import com.study.pad.PadStudyUnitActivity

/**
 * ARouter can open this screen by this path. It implements both callback interfaces so that the
 * medal dialog and the grade screen can reload the chapter list.
 */
@Route(path = "/chapter/PadReadChapterActivity")
class PadReadChapterActivity : BaseActivity(), JZDialogFragment.OnItemClick,
    PadSwitchGradeActivity.IOnRefreshGrade {

    //当前位置
    private var mIsExpand: Int = 0

    /**
     * Stays null until the first successful load. Until then, tapping the switch-book button does
     * nothing.
     */
    private var mNpsData: BeanNspData? = null

    /**
     * Filled from the "ctm_id" extra, then set to "0" once the grade is switched.
     */
    private var mCtmId = ""
    /**
     * Sent with the chapter request and the medal request, and passed on to the unit screen.
     */
    var mScId = ""

    /**
     * mSuId and mEdId come from each successful response and are forwarded to
     * PadStudyUnitActivity. They are empty before the first load.
     */
    var mSuId = ""
    var mEdId = ""

    /**
     * The skin background color; it is only passed to the grade-switch screen.
     */
    private var mColor = ""

    /**
     * Outlines the current section card through Color.parseColor. That call throws
     * IllegalArgumentException for text it cannot parse, so this needs a form such as "#RRGGBB".
     */
    private var mStartColor = ""
    private var mEndColor = ""

    /**
     * Passed unchanged as the "height" extra to the grade-switch screen.
     */
    private var mHeight = 40f

    /**
     * Replaced by each response. getChapterData reads it to build the adapter data.
     */
    private var mReadChapter: List<BeanChapterGroup> = ArrayList()
    private var mChildList: MutableList<BeanSectionList> = ArrayList()
    /**
     * Lazy, so findViewById runs only on first use (in initData), after the layout has been set.
     */
    private val loadHelper by lazy {
        LoadHelpView(findViewById<RecyclerView>(R.id.rv_readChapter))
    }

    private var mMedal: MutableList<BeanMedal> = ArrayList()

    /**
     * Read through SPUtilsOld under "auth_cookie", with an empty default. It is sent only with the
     * medal request.
     */
    private val mAuthCookie: String by SPUtilsOld("auth_cookie", "")

    /**
     * Taken from resp_ids.pt_id. It is needed by the medal request and the medal dialog.
     */
    private var mPtId = ""

    /**
     * A missing key turns into the text "null", because toString on a null String? gives "null".
     * With no extras at all, both ids stay empty.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mCtmId = it.getString("ctm_id").toString()
            mScId = it.getString("sc_id").toString()
        }
    }

    /**
     * The activity registers itself through a static setter so the grade screen can call
     * refreshGrade later.
     */
    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        PadSwitchGradeActivity.setRefreshGrade(this)
    }

    /**
     * When offline, only the error view is shown, and its retry calls getReadChapter without
     * showing the loading view first. When online, loading is shown before the request.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                getReadChapter(mCtmId, mScId)
            }
        } else {
            loadHelper.showLoading()
            getReadChapter(mCtmId, mScId)
        }
    }

    /**
     * Uses Anko's coroutine onClick. The extras carry the course data, the skin color, the height
     * and the cover image for the grade screen.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_switchBook).onClick {
            if (mNpsData != null) {
                val cover_url = mNpsData?.nps_infor?.cover_url
                startActivity<PadSwitchGradeActivity>(
                    "nps_data" to mNpsData, "color" to mColor,
                    "height" to mHeight, "course_img" to cover_url
                )
                // Slide-in and fade-out transition for the grade screen.
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_read_chapter
    }


    /**
     * Called back by the medal dialog, and reloads the list with the same ids.
     */
    override fun onItemClick() {
        getReadChapter(mCtmId, mScId)
    }

    /**
     * A grade switch resets the ctm id to "0" and uses the chosen sc_id, then reloads.
     */
    override fun refreshGrade(sc_id: Int) {
        mCtmId = "0"
        mScId = sc_id.toString()
        getReadChapter(mCtmId, mScId)
    }

    /**
     * On success, fields are stored first, because the adapters read mStartColor, mEdId and mSuId
     * when cards are bound or tapped. On failure, the loading view is dismissed and the message is
     * shown as a toast.
     */
    private fun getReadChapter(ctm_id: String, sc_id: String) {
        PGHttpHelper.getChapterList(ctm_id, sc_id, 0, 0, {
            loadHelper.dismiss()

            findViewById<TemplateTitle>(R.id.titleBar_readChapter).setTitleText(it.product_info.title)

            mNpsData = it.nps_data

            mSuId = it.ctg_info.su_id
            mEdId = it.resp_ids.ed_id
            mPtId = it.resp_ids.pt_id

            mReadChapter = it.chapter_list
            mColor = it.skin_data.bg_color
            mStartColor = it.skin_data.bg_color_mb.start
            mEndColor = it.skin_data.bg_color_mb.end

            // Must run after mReadChapter is assigned, because it reads that list.
            val data: MutableList<MultiItemEntity> = getChapterData()

            // A new adapter and header are built on every load. Any previous expansion state is
            // dropped.
            val readAdapter = ReadChapterAdapter(this@PadReadChapterActivity, data)
            val linearLayoutManager = LinearLayoutManager(this@PadReadChapterActivity)
            val rv_readChapter = findViewById<RecyclerView>(R.id.rv_readChapter)
            rv_readChapter.layoutManager = linearLayoutManager
            rv_readChapter.itemAnimator = DefaultItemAnimator()
            readAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            readAdapter.isFirstOnly(false)
            rv_readChapter.adapter = readAdapter

            // Inflated without a parent and added as the adapter's header row above the chapters.
            val headView =
                LayoutInflater.from(this@PadReadChapterActivity).inflate(R.layout.layout_pad_read_chapter_head, null)
            val icon = headView.findViewById<ImageView>(R.id.iv_readChapter)
            Glide.with(this@PadReadChapterActivity).load(it.nps_data.nps_infor.cover_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f)))).into(icon)
            headView.findViewById<TextView>(R.id.tv_readTitle).text = it.nps_data.nps_infor.title
            // Shows passed over total units, for example "3/10".
            headView.findViewById<TextView>(com.pay.R.id.tv_progress).text =
                "${it.stat.nps_unit_passed_count}/${it.stat.nps_unit_count}"
            val progressBar = headView.findViewById<ProgressBar>(R.id.progressBar_readChapter)
            // With a max of 10 and progress of 3, the bar is 30% full.
            progressBar.max = it.stat.nps_unit_count
            progressBar.progress = it.stat.nps_unit_passed_count
            readAdapter.addHeaderView(headView)

        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }

    // Collects the chapter groups and remembers the index of the current one
    private fun getChapterData(): MutableList<MultiItemEntity> {
        // Each group gets exactly one child item that wraps its whole section_list, so expanding a
        // group reveals one grid row. If several groups are marked current, the last one wins.
        val list: MutableList<MultiItemEntity> = ArrayList()
        for (i in mReadChapter.indices) {
            val bean: BeanChapterGroup = mReadChapter[i]
            if (bean.is_current == 1) mIsExpand = i
            bean.addSubItem(BeanSectionList(bean.section_list))
            list.add(bean)
        }
        return list
    }

    /**
     * convert branches on these two type codes: 0 for a chapter group row and 1 for its section
     * grid row.
     */
    inner class ReadChapterAdapter(val context: Context, data: List<MultiItemEntity>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.item_pad_chapter_group)
            addItemType(1, R.layout.item_pad_chapter_child)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
            when (helper.itemViewType) {
                0 -> {
                    val bean = item as BeanChapterGroup?
                    helper.setGone(R.id.tv_studyStatus, false)
                    Glide.with(context).load(bean?.icon)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
                        .into(helper.getView(R.id.iv_group))
                    helper.setText(R.id.tv_groupTitle, bean?.title)
                    helper.setText(R.id.tv_medalStatus, bean?.reward_button?.title)
                    // Full opacity only when the reward label reads "点击领取"; every other label is
                    // dimmed to 0.4.
                    if (bean?.reward_button?.title.equals("点击领取")) {
                        helper.setAlpha(R.id.tv_medalStatus, 1f)
                    } else {
                        helper.setAlpha(R.id.tv_medalStatus, 0.4f)
                    }
                    // The !! throws a NullPointerException when the item or unit_count is null. It
                    // also lets the following lines use bean without ?.
                    helper.getView<ProgressBar>(R.id.pb_group).max = bean?.unit_count!!
                    helper.getView<ProgressBar>(R.id.pb_group).progress = bean.passed_count

                    // An expanded group rounds only its top corners and shows a bottom border, so
                    // the child grid below joins it.
                    if (bean.isExpanded) {
                        helper.setVisible(R.id.last_border_bottom, true)
                        helper.setBackgroundRes(
                            R.id.constraint_group,
                            R.drawable.shape_solid_ffffff_corners_lt10_rt10
                        )
                    } else {
                        helper.setVisible(R.id.last_border_bottom, false)
                        helper.setBackgroundRes(
                            R.id.constraint_group,
                            R.drawable.shape_solid_ffffff_corners_10
                        )
                    }

                    // Expand or collapse the sections of this chapter
                    helper.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The position is read at tap time rather than bind time, so it stays
                            // correct after rows above are expanded or collapsed.
                            val position = helper.adapterPosition
                            if (bean.isExpanded) collapse(position) else expand(position)
                        }
                    })

                    helper.getView<TextView>(R.id.tv_medalStatus).setOnClickListener {
                        // Only the "not_reward" key requests medals. Any other key just shows one
                        // of two toasts, chosen by the current label text.
                        if (bean.reward_button.key == "not_reward") getMedalList(
                            bean.c_id
                        ) else {
                            if (helper.getView<TextView>(R.id.tv_medalStatus).text == "闯关成功") {
                                showToast("您已闯关成功，勋章已领取")
                            } else {
                                showToast("努力闯关中")
                            }
                        }
                    }
                }

                else -> {
                    // Child row: a nested two-column grid whose adapter and layout manager are
                    // recreated on every bind.
                    val bean = item as BeanSectionList?
                    mChildList.add(bean!!)
                    val rv_padSection = helper.getView<RecyclerView>(R.id.rv_padSection)
                    val adapter = SectionChildAdapter(context)
                    val gridLayoutManager = GridLayoutManager(context, 2)
                    rv_padSection.layoutManager = gridLayoutManager
                    rv_padSection.itemAnimator = DefaultItemAnimator()
                    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                    adapter.isFirstOnly(false)
                    rv_padSection.adapter = adapter
                    // Fills the grid with the sections that getChapterData wrapped for this group.
                    adapter.setNewData(bean.list)
                }
            }
        }
    }

    /**
     * Binds one section card: order label, credit and unit counts, a strip of unit cells, and a
     * highlight for the current section.
     */
    inner class SectionChildAdapter(val context: Context) :
        BaseQuickAdapter<BeanSectionChild, BaseViewHolder>(R.layout.item_pad_section_child) {
        override fun convert(helper: BaseViewHolder, item: BeanSectionChild?) {
            // Numbered from the card's position in the grid, so position 0 shows "第1节".
            helper.setText(R.id.tv_sectionOrder, "第${helper.layoutPosition + 1}节")
            // If the item is null, these counters show the text "null".
            helper.setText(R.id.tv_nowCredit, item?.passed_count.toString())
            helper.setText(R.id.tv_nowProgress, item?.passed_count.toString())
            helper.setText(R.id.tv_totalProgress, "/${item?.total_credit}")
            helper.setText(com.pay.R.id.tv_progress, "/${item?.unit_count}")
            helper.setText(R.id.tv_chapterTitle, item?.title)

            // Each card gets its own horizontal adapter, filled from unit_icons_2.
            val progressAdapter = ProgressAdapter()
            val rv_studyProgress = helper.getView<RecyclerView>(R.id.rv_studyProgress)
            rv_studyProgress.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rv_studyProgress.itemAnimator = DefaultItemAnimator()
            progressAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            progressAdapter.isFirstOnly(false)
            rv_studyProgress.adapter = progressAdapter
            progressAdapter.setNewData(item?.unit_icons_2)

            val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The current section gets a 2dp outline in the skin's start color. Every other card
            // gets a 2dp outline in a fixed light grey.
            if (item != null && item.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                mShadowLayout.setStrokeColor(Color.parseColor(mStartColor))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(2f).toFloat())
            } else {
                mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(2f).toFloat())
                helper.setVisible(R.id.tv_studyStatus, false)
            }

            // Tapping anywhere on the card opens the unit screen. The background and course colors
            // sent to it are fixed literals, not the skin colors.
            mShadowLayout.onClick {
                // The section opens the pad unit screen with the section's own ids, as the phone
                // preview does.
                startActivity<PadStudyUnitActivity>("cb_id" to item?.cb_id, "c_id" to item?.c_id, "ed_id" to mEdId,
                        "su_id" to mSuId, "sc_id" to mScId, "bg_color" to "#E8FFFD", "course_color" to "#74B9BE",
                        "title" to item?.short_title)
            }

        }
    }

    /**
     * Paints one unit cell in the color given by its item.
     */
    inner class ProgressAdapter :
        BaseQuickAdapter<BeanUnitIcons2, BaseViewHolder>(R.layout.item_pad_prgress) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitIcons2?) {
            // The cell's background must be a GradientDrawable, or the cast throws
            // ClassCastException. The item's color must be text that Color.parseColor accepts.
            val drawable = helper.getView<View>(R.id.view_progress).background as GradientDrawable
            drawable.setColor(Color.parseColor(item?.color.toString()))
            // Radius in pixels, not dp.
            drawable.cornerRadius = 4f
        }
    }


    /**
     * Network changes are ignored here. A reload comes only from the retry, the dialog or the
     * grade callback.
     */
    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * Fetches the two medals for chapter c_id. The claim dialog is shown only when the server
     * allows it.
     */
    private fun getMedalList(c_id: String) {
        LXHttpHelper.getMedalList(mAuthCookie, mScId, mPtId, c_id, {
            // Cleared first, so the list always holds exactly two entries: the badge, then the
            // score medal.
            mMedal.clear()
            mMedal.add(BeanMedal(it.xunz_pic, it.xunz_desc))
            mMedal.add(BeanMedal(it.fen_pic, it.fen_desc))
            // A status1 of 2 opens the claim dialog with the medals serialized to JSON. Any other
            // value toasts the status description.
            if (it.status1 == 2) {
                val medal = Gson().toJson(mMedal)
                val dialog = JZDialogFragment.newInstance(medal, mScId, mPtId, c_id)
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // is saved, without throwing IllegalStateException.
                supportFragmentManager.beginTransaction().add(dialog, "getMedal")
                    .commitAllowingStateLoss()
            } else
                Toast.makeText(this@PadReadChapterActivity, it.status.desc, Toast.LENGTH_SHORT).show()
        }, {
            Toast.makeText(this@PadReadChapterActivity, this, Toast.LENGTH_SHORT).show()
        })
    }
}
