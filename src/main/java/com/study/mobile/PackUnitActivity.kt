/*
 * Shows a question pack's units as chapter groups that expand into nested unit lists, together
 * with progress rows, an optional pre-test card and a footer card, all built from one server
 * response. initData calls getUnitList, which requests the data, wraps each group's unit_list as a
 * BeanUnitListData sub-item, flattens the groups with getData and hands them to PackUnitAdapter.
 * Each expanded group shows one row whose inner RecyclerView is filled by UnitAdapter, and a click
 * there opens an exam, the word filter screen, a history list or the wrong-book dialog.
 * expandChapter and isRefresh are shared between loading, binding and scrolling: the group that
 * holds the current unit is expanded, highlighted and, on the first load only, scrolled to. An
 * EventBus message accepted for "pack_unit" reloads everything.
 */
package com.study.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseActivity
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.study.StudyNavigator
import com.common.util.SystemUtil
import com.common.view.RvExplainDialogFragment
import com.common.view.WrongBookDialogFragment
import com.google.gson.GsonBuilder
import com.ralrodor.bean.BeanPGList
import com.ralrodor.bean.BeanTipacketDataGroup
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanUnitListData
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import kotlinx.android.synthetic.main.activity_pack_unit.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import unnamed.GsonTypeAdapterFactory

/**
 * 题包单元列表页面
 */
@Route(path = "/pack/PackUnitUnitActivity")
class PackUnitActivity : BaseActivity(),WrongBookDialogFragment.IWrongBookCallBack {

    /**
     * Created in initActivityView and refilled by each load. getData also sets the footer on it,
     * so it must be assigned before any response arrives.
     */
    private lateinit var packUnitAdapter: PackUnitAdapter
    /**
     * Sent with the unit list request and copied into history-list bundles and the word filter
     * screen's extras.
     */
    var mScId = ""
    private var mCtmId = ""
    private var mCId = ""
    /**
     * Not sent with the unit list request. It is only copied into history-list bundles as su_id.
     */
    var mSuId = ""
    /**
     * Only forwarded as ed_id when a unit's history list is opened.
     */
    private var mEdId = ""
    /**
     * 接口用
     */
    var mCbId = ""

    /**
     * Sent with the unit list request together with mStar and mScene.
     */
    private var mNsId = ""

    private var mStar = ""

    /**
     * 场景id
     */
    private var mScene = -1

    private var mBgColor = "#F8F8F8"

    private var mCourseColor = "#FFFFFF"

    /**
     * Compared against the empty string when a JW unit with no wrong answers is clicked. Any other
     * value is passed to WrongBookDialogFragment as the wrong-book target.
     */
    var mWquizBook = ""

    /**
     * Index of the group that holds the current unit, within the list getData returns. Only group
     * entities are in that list, so before anything is expanded this index equals the group's
     * adapter position. If no group holds a current unit, the field keeps its previous value,
     * which is initially 0.
     */
    private var expandChapter = 0
    /**
     * Set to 0 until a refresh event arrives, then 1. Only 0 lets a finished load scroll to the
     * current unit.
     */
    private var isRefresh = 0

    // 从 intent 传入的课程状态
    private var mCourseStatus = 0

    /**
     * Groups from the last successful response. The list is empty until the first request
     * succeeds.
     */
    private var dataList: List<BeanTipacketDataGroup> = arrayListOf()

    /**
     * Every string extra passes through Kotlin's nullable toString(), so a missing key is stored
     * as the text "null" rather than keeping the field's default. An absent courseStatus reads as
     * 0.
     */
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras

        if (extras != null) {
            mCtmId = extras.getString("ctm_id").toString()
            mCbId = extras.getString("cb_id").toString()
            mCId = extras.getString("c_id").toString()
            mScId = extras.getString("sc_id").toString()
            mSuId = extras.getString("su_id").toString()
            mEdId = extras.getString("ed_id").toString()
            mBgColor = extras.getString("bg_color").toString()
            mWquizBook = extras.getString("wquiz_book").toString()
            mCourseColor = extras.getString("course_color").toString()
            mNsId = extras.getString("ns_id").toString()
            mStar = extras.getString("star_type").toString()
            mCourseStatus = extras.getInt("courseStatus")

        }
    }

    override fun layoutId() = R.layout.activity_pack_unit

    /**
     * Registers this activity as the wrong-book dialog's callback and as an EventBus subscriber.
     * The isRegistered check keeps the EventBus registration to a single one; onDestroy removes it
     * again.
     */
    override fun initActivityView() {

        // 错题本回调
        WrongBookDialogFragment.setWrongBookListener(this)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // dataList is still empty here, so getData returns an empty list. It therefore never
        // reaches its footer branch, which reads packUnitAdapter, a field that is only assigned
        // once this call returns.
        packUnitAdapter = PackUnitAdapter(this, getData())

        rv_unitList.layoutManager = LinearLayoutManager(this)

        rv_unitList.adapter = packUnitAdapter

    }

    /**
     * Holds a flat list of group headers (type 0) and their expanded content rows (type 1). expand
     * and collapse insert or remove a group's sub-items directly after the clicked header.
     */
    inner class PackUnitAdapter(val context: Context, data: List<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        init {

            // convert casts type 0 items to BeanTipacketDataGroup and every other type to
            // BeanUnitListData, so each entity's itemType must match these two layouts.
            addItemType(0, R.layout.item_pack_unit_group)

            addItemType(1, R.layout.item_pack_unit_list)

        }

        override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
            if (helper == null) return
            // Built again on every bind, with the project's type adapter factory registered. It is
            // only used to serialise tip_array for the rules dialog.
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .create()
            when (helper.itemViewType) {
                0 -> {
                    val group = item as BeanTipacketDataGroup

                    // The chapter number is one plus the count of group headers before this row,
                    // so expanded content rows do not shift it. For data [group, units, group],
                    // the header at position 2 sees one header before it and gets chapter 2. Data
                    // indices line up with adapter positions only while the adapter has no header
                    // view.
                    var chapter = 1
                    for (index in 0 until helper.adapterPosition) {
                        if (data[index].itemType == 0) {
                            chapter += 1
                        }
                    }
                    // Groups with key "4" show only the number and title. Other groups add
                    // pass/total, with the pass count coloured through Html.fromHtml, so 3 of 10
                    // renders as (3/10) with 3 tinted.
                    if (group.key != "4") {
                        helper.setText(
                            R.id.tv_title, Html.fromHtml(
                                SystemUtil.toRoman(chapter) + " " + group.title + "(<font color='#74B9BE'>" + group.pass + "</font>/" +
                                        group.total + ")"
                            )
                        )

                    } else {
                        helper.setText(
                            R.id.tv_title, Html.fromHtml(
                                SystemUtil.toRoman(chapter) + " " + group.title
                            )
                        )
                    }

                    helper.setText(
                        R.id.tv_desc, group.desc
                    )

                    // Only key "1" groups get the right-hand icon and a title click that opens the
                    // rules dialog with tip_array serialised as JSON.
                    if (group.key == "1") {
                        val mDrawableRight =
                            resources!!.getDrawable(R.drawable.ic_question_line_cccccc)

                        // setCompoundDrawables draws with the drawable's existing bounds, so the
                        // bounds are set to its minimum size first; without this the icon would
                        // not appear.
                        mDrawableRight.setBounds(
                            0,
                            0,
                            mDrawableRight.minimumWidth,
                            mDrawableRight.minimumHeight
                        )
                        helper.getView<TextView>(R.id.tv_title).setCompoundDrawables(
                            null,
                            null,
                            mDrawableRight,
                            null
                        )
                        // The listener captures this group, so each rebind replaces it with one
                        // that shows the current group's tip_array.
                        helper.getView<View>(R.id.tv_title).onClick {
                            var mTipArrayJson = gson.toJson(group.tip_array)

                            val mDialogFragment = RvExplainDialogFragment.newInstance(
                                "规则说明", "", mTipArrayJson, ""
                            )
                            mDialogFragment.show(
                                supportFragmentManager,
                                "ExplainDialogFragment"
                            )

                        }
                    } else {
                        // Holders are recycled between groups, so a group that is not key "1" must
                        // clear any icon left behind by a key "1" group.
                        helper.getView<TextView>(R.id.tv_title).setCompoundDrawables(
                            null,
                            null,
                            null,
                            null
                        )
                    }

                    // Expanded headers use a top-rounded background so they join the content row
                    // below, and they hide the status label. Collapsed headers are fully rounded.
                    if (group.isExpanded) {

                        if (group.key != "4") {
                            var mDrawableRight =
                                resources!!.getDrawable(R.drawable.ic_expand_cccccc)

                            helper.getView<ImageView>(R.id.iv_status).setImageDrawable(
                                mDrawableRight
                            )
                        }
                        helper.getView<View>(R.id.constraint_packGroup)
                            .backgroundResource =
                            R.drawable.shape_solid_f7f7f7_corners_tl16_tr16
                        helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.INVISIBLE

                    } else {
                        if (group.key != "4") {
                            var mDrawableRight =
                                resources!!.getDrawable(R.drawable.ic_collect_cccccc)

                            helper.getView<ImageView>(R.id.iv_status).setImageDrawable(
                                mDrawableRight
                            )
                        }

                        // The collapsed header at expandChapter gets the orange outline and the
                        // visible status label. layoutPosition counts any expanded rows above it,
                        // so this matches the intended group only while no group above it is
                        // expanded.
                        if (helper.layoutPosition == expandChapter) {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.VISIBLE
                            helper.getView<View>(R.id.constraint_packGroup)
                                .backgroundResource =
                                R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16
                        } else {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.INVISIBLE
                            helper.getView<View>(R.id.constraint_packGroup)
                                .backgroundResource =
                                R.drawable.shape_solid_f7f7f7_corners_16
                        }
                    }
                    // A click toggles the group at its current layout position and restyles the
                    // header immediately instead of waiting for a rebind. Key "4" groups keep
                    // their status icon unchanged.
                    helper.itemView.setOnClickListener {
                        val pos = helper.layoutPosition
                        if (group.isExpanded) {
                            if (group.key != "4") {
                                var mDrawableRight =
                                    resources!!.getDrawable(R.drawable.ic_expand_cccccc)

                                helper.getView<ImageView>(R.id.iv_status).setImageDrawable(
                                    mDrawableRight
                                )
                            }
                            // Removes the sub-item rows that follow pos.
                            collapse(pos)
                            helper.getView<View>(R.id.constraint_packGroup)
                                .backgroundResource =
                                R.drawable.shape_solid_f7f7f7_corners_tl16_tr16
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                                View.INVISIBLE
                        } else {
                            if (group.key != "4") {
                                var mDrawableRight =
                                    resources!!.getDrawable(R.drawable.ic_collect_cccccc)

                                helper.getView<ImageView>(R.id.iv_status).setImageDrawable(
                                    mDrawableRight
                                )
                            }

                            helper.getView<View>(R.id.constraint_packGroup)
                                .backgroundResource =
                                R.drawable.shape_solid_f7f7f7_corners_16
                            // Inserts the group's sub-item row directly after pos. The highlight
                            // check that follows still compares against expandChapter.
                            expand(pos)
                            if (helper.layoutPosition == expandChapter) {
                                helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                                    View.VISIBLE
                                helper.getView<View>(R.id.constraint_packGroup)
                                    .backgroundResource =
                                    R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16
                            } else {
                                helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                                    View.INVISIBLE
                                helper.getView<View>(R.id.constraint_packGroup)
                                    .backgroundResource =
                                    R.drawable.shape_solid_f7f7f7_corners_16
                            }
                        }

                    }
                }
                else -> {
                    // Each content row wraps one BeanUnitListData. A fresh UnitAdapter and layout
                    // manager are attached on every bind, so the nested list always shows this
                    // item's units and never a recycled holder's.
                    val data = item as BeanUnitListData

                    val rvAdapter = UnitAdapter(context)

                    helper.getView<RecyclerView>(R.id.rv_list).layoutManager =
                        LinearLayoutManager(context)

                    helper.getView<RecyclerView>(R.id.rv_list).adapter = rvAdapter

                    // Receives the wrapper's list, or an empty list when the wrapper is null.
                    rvAdapter.setNewData(getUnitList(data))
                }
            }
        }
    }

    /**
     * Binds one unit row inside a group's nested list. It sets the title and tag by ti_dtype, the
     * count text, the history icon, the index colour, the connector lines and the current-unit
     * highlight, and routes the row's clicks.
     */
    inner class UnitAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(
        R.layout.item_pack_unit_child
    ) {
        override fun convert(helper: BaseViewHolder?, item: BeanUnitList2?) {
            if (helper == null || item == null) return
            // Glide loads icon_url asynchronously into the row's icon.
            Glide.with(context)
                .load(item.icon_url)
                .into(helper.getView<ImageView>(R.id.iv_unit))
            // The index shown is 1-based within this nested list, so the first unit shows 1.
            helper.setText(
                R.id.tv_index,
                (helper.layoutPosition + 1).toString()
            )

            // FM_ZJ units replace their title with a fixed label and show the tag view. The JW
            // branch below can overwrite the title again.
            if (item.ti_dtype == "FM_ZJ") {
                helper.setText(
                    R.id.tv_title,
                    "费曼总结"
                )
                helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
            } else {
                helper.setText(
                    R.id.tv_title,
                    item.title
                )
                helper.getView<TextView>(R.id.tv_tag).visibility = View.GONE
            }

            // The suggestion text is written only when the button object exists and its is_show is
            // 1. The JW branch below may overwrite tv_suggest.
            if (item.time_suggest_btn != null) {
                if (item.time_suggest_btn.is_show == 1) {
                    helper.setText(
                        R.id.tv_suggest,
                        item.time_suggest_btn.tip
                    )

                }

            }

            // JW units get a fixed title, use wrong_num or their title as the description, and use
            // tip or a wrong-book prompt as the suggestion. The index ring colouring in the else
            // branch is skipped for them.
            if (item.prop == "JW") {
                helper.setText(
                    R.id.tv_title,
                    "错题订正单元"
                )
                helper.setGone(R.id.tv_index, true)

                helper.setGone(R.id.view_top, true)

                helper.setGone(R.id.iv_record, false)

                helper.setGone(R.id.view_bottom, true)

                // A positive wrong_num is placed in red inside the sentence, so 5 shows a
                // highlighted 5. Zero falls back to the unit's own title.
                if (item.wrong_num > 0) {
                    helper.setText(
                        R.id.tv_desc,
                        Html.fromHtml("共有<font color='#FF5D65'>" + item.wrong_num + "</font>道错题待订正")
                    )

                } else {
                    helper.setText(
                        R.id.tv_desc,
                        item.title
                    )
                }

                // Exact string comparison. The same string also decides in the click handler
                // whether the wrong-book dialog opens.
                if (item.title == "错题已全部订正") {
                    helper.setText(
                        R.id.tv_suggest,
                        Html.fromHtml(item.title + "! <font color='#FF8812'>前往「错题本」</font>")
                    )
                } else {
                    helper.setText(
                        R.id.tv_suggest,
                        item.tip
                    )
                }

            } else {
                // ti_num_data!! throws when the field is null, so these three types need it in the
                // response. Any other non-JW type hides the description.
                if (item.ti_dtype == "ZSD_PC" || item.ti_dtype == "NT_GN" || item.ti_dtype == "FM_ZJ") {
                    helper.setVisible(R.id.tv_desc, true)
                    helper.setText(
                        R.id.tv_desc,
                        Html.fromHtml("共<font color='#FF5D65'>" + item.ti_num_data!!.num + "</font>个知识点待归纳")
                    )
                } else if (item.ti_dtype == "WORD_PC") {
                    helper.setVisible(R.id.tv_desc, true)
                    helper.setText(
                        R.id.tv_desc,
                        Html.fromHtml("共<font color='#FF5D65'>" + item.ti_num_data!!.num + "</font>个词汇可排查")
                    )
                } else if (item.ti_dtype == "CVW") {
                    helper.setVisible(R.id.tv_desc, true)
                    helper.setText(
                        R.id.tv_desc,
                        Html.fromHtml("共<font color='#FF5D65'>" + item.ti_num_data!!.num + "</font>个考点可排查")
                    )
                } else {
                    helper.setVisible(R.id.tv_desc, false)
                }

                // With history equal to 1, the record icon is shown except for NT_GN units. The
                // listener is attached either way and sends the activity-level ids plus the unit's
                // own fields to the history list.
                if (item.history == 1) {
                    if (item.ti_dtype == "NT_GN") {
                        helper.setVisible(
                            R.id.iv_record, false
                        )
                    } else {
                        helper.setVisible(
                            R.id.iv_record, true
                        )
                    }

                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("su_id", mSuId)
                        bundle.putString("sc_id", mScId)
                        bundle.putString("un_id", item.un_id)
                        bundle.putString("name", item.title)
                        bundle.putString("zt_url", item.url)
                        bundle.putString("u_cando", item.u_cando.toString())
                        bundle.putString("ed_id", mEdId)
                        bundle.putString("d_type", item.ti_dtype)
                        bundle.putString("d_data", item.ti_ddata)
                        // "&show_model=MB" is appended to url as-is, so url is expected to already
                        // carry a query string.
                        bundle.putString("testUrl", item.url + "&show_model=MB")
                        bundle.putString("can_use", item.u_cando.toString())
                        bundle.putString("title", item.title)
                        StudyNavigator.openHistoryList(context, bundle)

                    }
                } else {
                    helper.setVisible(
                        R.id.iv_record, false
                    )
                }

                // Order matters here. A passed unit gets the green ring even when lock is also 1.
                // Only unpassed units are checked for lock (grey), and everything else gets blue.
                if (item.is_pass == 1) {

                    helper.setBackgroundRes(
                        R.id.tv_index,
                        R.drawable.shape_stroke_1_45b685_corners_25
                    )
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                } else if (item.lock == 1) {
                    helper.setBackgroundRes(
                        R.id.tv_index,
                        R.drawable.shape_stroke_1_eeeeee_corners_25
                    )
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#eeeeee"))
                } else {
                    helper.setBackgroundRes(
                        R.id.tv_index,
                        R.drawable.shape_stroke_1_6e9bd6_corners_25
                    )
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#6e9bd6"))
                }
            }


            // Connector lines follow the position in the nested list and override any visibility
            // set above. A single unit hides both lines and its index, the first unit hides the
            // top line, the last hides the bottom line, and middle units show both. With three
            // units, positions 0, 1 and 2 show bottom only, both, and top only.
            if (helper.layoutPosition == 0 && mData.size == 1) {
                helper.getView<View>(R.id.view_top).visibility = View.GONE
                helper.getView<View>(R.id.tv_index).visibility = View.GONE
                helper.getView<View>(R.id.view_bottom).visibility = View.GONE

            } else if (helper.layoutPosition == 0) {
                helper.getView<View>(R.id.view_top).visibility = View.GONE
                helper.getView<View>(R.id.view_bottom).visibility = View.VISIBLE

            } else if (helper.layoutPosition == mData.size - 1) {
                helper.getView<View>(R.id.view_top).visibility = View.VISIBLE
                helper.getView<View>(R.id.view_bottom).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_top).visibility = View.VISIBLE
                helper.getView<View>(R.id.view_bottom).visibility = View.VISIBLE
            }

            // Current units get the orange outline and the tag "CURRENT_ITEM", which
            // scrollToCurrentItem searches for. Otherwise the tag is reset to null, because
            // holders are reused.
            if (item.is_current == 1) {
                helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.VISIBLE
                helper.getView<View>(R.id.constraint_unit)
                    .backgroundResource = R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_8
                helper.itemView.tag = "CURRENT_ITEM"
            } else {
                helper.getView<TextView>(R.id.tv_studyStatus).visibility = View.INVISIBLE
                helper.getView<View>(R.id.constraint_unit)
                    .backgroundResource = R.drawable.shape_solid_ffffff_corners_8
                helper.itemView.tag = null
            }

            // WORD_PC units open the word filter screen. JW units open the exam only while wrong
            // answers are pending. Other units open the exam unless they are locked, in which case
            // lock_reasion is toasted.
            helper.itemView.onClick {
                if (item.ti_dtype == "WORD_PC") {
                    // Overwrites the activity-wide mCbId, so the next unit list request, including
                    // one triggered by a refresh event, is sent with this unit's cb_id.
                    mCbId = item.cb_id.toString()

                    startActivity<FilterWordActivity>("sc_id" to mScId, "cb_id" to mCbId,"title" to item.title)
                    overridePendingTransition(
                        com.common.R.anim.slide_left_in,
                        com.common.R.anim.fade_out_long_animation
                    )
                } else {
                    if (item.prop == "JW") {
                        if (item.wrong_num == 0) {
                            // With no wrong answers left, the dialog appears only when mWquizBook
                            // is not empty and the title is the all-corrected text. Its
                            // confirmation comes back through wrongBookAction.
                            if (mWquizBook == "") {
                                showToast(item.lock_reasion)
                            } else {
                                if (item.title == "错题已全部订正") {
                                    val mDialogFragment = WrongBookDialogFragment.newInstance("是否前往错题本？", mWquizBook)
                                    mDialogFragment.show(
                                        supportFragmentManager,
                                        "WrongBookDialogFragment"
                                    )
                                } else {
                                    showToast(item.title)
                                }

                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", item.url)
                            // Passes the tag "pack_unit", the same string messageEvent hands to
                            // ExamRefreshTarget.shouldRefresh.
                            StudyNavigator.openExam(context, bundle, "pack_unit")
                        }
                    } else {
                        if (item.lock == 1) {
                            showToast(item.lock_reasion)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", item.url)
                            StudyNavigator.openExam(context, bundle, "pack_unit")
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens dataList into the adapter's top level. It attaches each group's BeanUnitListData as
     * that group's single sub-item. Groups whose key is not "5" are kept only when is_show is 1
     * and unit_list is not empty, while a key "5" group becomes the footer card instead of a row.
     * It also updates expandChapter as a side effect.
     */
    private fun getData(): List<MultiItemEntity> {
        val res = ArrayList<MultiItemEntity>()
        for (ii in 0 until dataList.size) {
            val group = dataList[ii]

            val cList = getUnitList(dataList[ii].unit)
            // Checks the whole unit tree, not just top-level units, so a current unit nested
            // deeper still marks this group.
            val hasCurrent = cList.any { hasCurrentUnit(it) }
            // The sub-item must be attached before expand is called. getUnitList's callback
            // assigns unit on every group before calling this method.
            group.addSubItem(dataList[ii].unit)

            if (group.key != "5") {

                if (group.is_show == 1) {
                    if (group.unit_list.isNotEmpty()) {
                        if (hasCurrent) {
                            // res.size before the add is the index this group will take. If groups
                            // A (shown), B (hidden) and C (holding the current unit) arrive in
                            // order, res is [A] when C is reached, so expandChapter becomes 1. If
                            // several groups qualify, the last one wins.
                            expandChapter = res.size
                        }

                        res.add(group)
                    }
                }

            } else {
                // A key "5" group is turned into a footer view built from its first unit only.
                val mFooterView =
                    View.inflate(this@PackUnitActivity, R.layout.footer_pack_unit, null)

                // The footer's chapter number continues after the groups added so far, so a key
                // "5" group that comes after two visible groups gets 3.
                val chatper = SystemUtil.toRoman(res.size + 1)

                mFooterView.findViewById<TextView>(R.id.tv_title).text = chatper + " " + group.title
                mFooterView.findViewById<TextView>(R.id.tv_desc).text = group.desc

                val tvScore = mFooterView.findViewById<TextView>(R.id.tv_score)
                val tvStatus = mFooterView.findViewById<TextView>(R.id.tv_status)
                val linearStatus = mFooterView.findViewById<LinearLayout>(R.id.linear_status)
                val tvScoreF = mFooterView.findViewById<TextView>(R.id.tv_scoreF)
                val tvRecord = mFooterView.findViewById<TextView>(R.id.tv_record)
                val ivScore = mFooterView.findViewById<ImageView>(R.id.iv_scoreStatus)
                val ivStatus = mFooterView.findViewById<ImageView>(R.id.iv_status)
                val constraintFooter = mFooterView.findViewById<ConstraintLayout>(R.id.constraint_footer)

                tvScore.text = group.score.toString()

                // With an empty unit_list, the footer keeps only its title, description and score
                // text, and its button does nothing.
                if (group.unit_list.isNotEmpty()) {
                    mFooterView.findViewById<TextView>(R.id.tv_unitTitle).text = group.unit_list[0].un_title
                    tvStatus.text = group.unit_list[0].button_title

                    // Footer states are checked in priority order: a locked first unit, then an
                    // empty score (not answered yet), then an answered unit, which is split by
                    // do_data.is_pass into passed and failed styling.
                    if (group.unit_list[0].lock == 1) {
                        // 未解锁
                        ivStatus.visibility = View.VISIBLE
                        tvScoreF.visibility = View.GONE
                        tvScore.visibility = View.GONE
                        ivStatus.visibility = View.GONE
                        mFooterView.findViewById<TextView>(R.id.tv_unitTip).text = "完成前序模块后自动解锁"
                        tvScore.textColor = Color.parseColor("#1289FF")
                        tvScoreF.textColor = Color.parseColor("#1289FF")
                        ivScore.imageResource = R.drawable.ic_pack_unit_no_study
                        constraintFooter.backgroundResource =
                            R.drawable.shape_stroke_1_c1f0d6_gradinet_linear_e8f7ff_bde7ff_corners_16
                        linearStatus.backgroundResource = R.drawable.shape_solid_f7f7f7_corners_8
                        tvStatus.textColor = Color.parseColor("#CCCCCC")
                    } else if (group.score == "") {
                        // 尚未作答
                        tvScore.visibility = View.GONE
                        tvScoreF.visibility = View.GONE
                        ivStatus.visibility = View.GONE
                        tvScore.textColor = Color.parseColor("#1289FF")
                        tvScoreF.textColor = Color.parseColor("#1289FF")
                        ivScore.imageResource = R.drawable.ic_pack_unit_no_study
                        constraintFooter.backgroundResource =
                            R.drawable.shape_stroke_1_c1f0d6_gradinet_linear_e8f7ff_bde7ff_corners_16
                        linearStatus.backgroundResource = R.drawable.shape_solid_1289ff_corners_8
                        tvStatus.textColor = Color.parseColor("#FFFFFF")
                    } else {
                        tvScore.visibility = View.VISIBLE
                        tvScoreF.visibility = View.VISIBLE
                        ivStatus.visibility = View.GONE
                        // The ?. operator makes a missing do_data count as not passed.
                        if (group.unit_list[0].do_data?.is_pass == 1) {
                            if (group.unit_list[0].do_data != null) {
                                mFooterView.findViewById<TextView>(R.id.tv_unitTip).text =
                                    "最高记录：" + group.unit_list[0].do_data.top_score + "分"
                            }
                            tvScore.textColor = Color.parseColor("#45B685")
                            tvScoreF.textColor = Color.parseColor("#45B685")
                            ivScore.imageResource = R.drawable.ic_pack_unit_finished
                            constraintFooter.backgroundResource =
                                R.drawable.shape_stroke_1_bde7ff_gradinet_linear_c1f0d6_e8fef1_corners_16
                            linearStatus.backgroundResource = R.drawable.shape_solid_1289ff_corners_8
                            tvStatus.textColor = Color.parseColor("#FFFFFF")
                        } else {
                            tvScore.textColor = Color.parseColor("#FF5D65")
                            tvScoreF.textColor = Color.parseColor("#FF5D65")
                            ivScore.imageResource = R.drawable.ic_pack_unit_error
                            constraintFooter.backgroundResource =
                                R.drawable.shape_stroke_1_ffd0cc_gradinet_linear_fffbe8_ffd0cc_corners_16
                            linearStatus.backgroundResource = R.drawable.shape_solid_1a1289ff_corners_8
                            tvStatus.textColor = Color.parseColor("#1289FF")
                        }
                    }

                    // The record link is shown only when do_data exists, and it opens the history
                    // list with that do_data's ed_id.
                    if (group.unit_list[0].do_data != null) {
                        tvRecord.visibility = View.VISIBLE
                        tvRecord.onClick {
                            val bundle = Bundle()
                            bundle.putString("d_type", group.unit_list[0].ti_dtype)
                            bundle.putString("d_data", group.unit_list[0].ti_ddata)
                            bundle.putString("ed_id", group.unit_list[0].do_data.ed_id)
                            bundle.putString("title", group.unit_list[0].un_title)
                            bundle.putString("status", "no_pop")
                            StudyNavigator.openHistoryList(this@PackUnitActivity, bundle)
                        }
                    } else {
                        tvRecord.visibility = View.GONE
                    }
                }

                // The lock is read again at click time, from the group object captured here.
                mFooterView.findViewById<LinearLayout>(R.id.linear_status).onClick {
                    if (group.unit_list.isNotEmpty()) {
                        if (group.unit_list[0].lock == 1) {
                            showToast("通关以上模块后自动解锁真题检测")
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", group.unit_list[0].url)
                            StudyNavigator.openExam(this@PackUnitActivity, bundle, "pack_unit")
                        }
                    }
                }

                // Runs on every getData call that meets a key "5" group, which is why getData
                // needs packUnitAdapter to be assigned already.
                packUnitAdapter.setFooterView(mFooterView)


            }
        }
        return res
    }



    /**
     * 递归判断是否该节点往下有包含 current 的叶子
     */
    private fun hasCurrentUnit(unit: BeanUnitList2): Boolean {
        // Searches depth first and stops at the first node whose is_current is 1. A node with a
        // null or empty list has no children, which ends the recursion.
        if (unit.is_current == 1) return true
        val children = getUnitList(unit)
        return children.any { hasCurrentUnit(it) }
    }

    /**
     * Requests the pack data and, on success, rebuilds the screen in a fixed order. It first
     * attaches sub-items, then flattens the list and sets the adapter data, then expands and
     * scrolls after a post, and finally sets the titles, progress rows and pre-test card.
     */
    private fun getUnitList() {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()

        // mCbId can differ from the intent value once a WORD_PC unit has been clicked. The literal
        // 0 is passed unchanged on every call.
        PGHttpHelper.getCommonUnitList(
            mScId,
            mCbId,
            mCId,
            mScene,
            mNsId,
            mStar,
            0,
            {


                // The group list is replaced as a whole, so each load works on fresh group
                // objects, each receiving exactly one sub-item.
                dataList = it.tipacket_data.group_list

                for (i in dataList.indices) {
                    val unitList = dataList[i].unit_list
                    // toMutableList copies unit_list, so the wrapper holds its own list, separate
                    // from the group's list.
                    val unit = BeanUnitListData(unitList.toMutableList())
                    dataList[i].unit = unit // 补充字段
                }


                // Must run after the loop above, because getData reads each group's unit. It also
                // updates expandChapter and the footer.
                val dataList1 = getData()

                packUnitAdapter.setNewData(dataList1)

                // Finds the position of the key "4" group, or -1 if there is none. The search runs
                // in the collapsed list, where positions equal group order.
                val targetIndex = dataList1.indexOfFirst {
                    it is BeanTipacketDataGroup && it.key == "4"
                }

                // Posted to the view's message queue rather than run within setNewData.
                rv_unitList.post {
                    var shift = 0
                    if (targetIndex != -1) {
                        // 展开 key 为 "4" 的错题分组
                        val added = packUnitAdapter.expand(targetIndex)
                        // expand returns how many rows it inserted. If the key "4" group sits
                        // above the current group, the current group has moved down by that many
                        // rows. For example, with key "4" at 0, expandChapter 2 and one sub-item
                        // inserted, the next call expands position 3.
                        if (targetIndex < expandChapter) shift = added
                    }

                    // 再展开当前所在分组，并滚动到当前单元
                    packUnitAdapter.expand(expandChapter + shift)

                    // Only the first load scrolls. A refresh from messageEvent sets isRefresh to
                    // 1, which keeps the user's scroll position.
                    if (isRefresh == 0) {
                        scrollToCurrentItem()
                    }

                }

                titleBar.setTitleText(it.chapter.short_title)

                tv_sectionTitle.text = it.section.title

                val list = it.tipacket_data.progress_list

                // Five progress views exist. Entries past the fifth are ignored, and views without
                // an entry stay hidden after the loop below.
                val viewIds = listOf(
                    R.id.item1,
                    R.id.item2,
                    R.id.item3,
                    R.id.item4,
                    R.id.item5
                )

                // 先全部隐藏
                for (id in viewIds) {
                    findViewById<View>(id).visibility = View.GONE
                }

                // 遍历 list，绑定对应 View 的内容
                for ((index, item) in list.withIndex()) {
                    if (index < viewIds.size) {
                        val view = findViewById<View>(viewIds[index])
                        bindItem(view, item)
                    }
                }

                // The inner click lambdas name their parameter _, so "it" inside them still refers
                // to the response.
                if (it.tipacket_data.pre_test_data.is_show == 1) {
                    constraint_test.visibility = View.VISIBLE

                    tv_testTitle.text = it.tipacket_data.pre_test_data.title
                    tv_testDesc.text = it.tipacket_data.pre_test_data.desc
                    tv_testTitle.onClick { _ ->
                        var mTipArrayJson =
                            gson.toJson(it.tipacket_data.pre_test_data.tip_array)

                        val mDialogFragment = RvExplainDialogFragment.newInstance(
                            "规则说明", "", mTipArrayJson, it.tipacket_data.pre_test_data.tip_attention
                        )
                        mDialogFragment.show(
                            supportFragmentManager,
                            "ExplainDialogFragment"
                        )
                    }

                    // A non-empty time_tip replaces the button text, and no click listener is
                    // attached in that case. Otherwise button_title is shown and a click opens the
                    // pre-test exam.
                    if (it.tipacket_data.pre_test_data.time_tip != "") {
                        tv_goTest.text = it.tipacket_data.pre_test_data.time_tip
                    } else {
                        tv_goTest.text = it.tipacket_data.pre_test_data.button_title

                        tv_goTest.onClick { _ ->
                            val bundle = Bundle()
                            bundle.putString("url", it.tipacket_data.pre_test_data.url)
                            StudyNavigator.openExam(this@PackUnitActivity, bundle, "pack_unit")

                        }
                    }

                    // A positive lock_time only switches to the lighter button background. Whether
                    // the button reacts to clicks is decided by time_tip above.
                    if (it.tipacket_data.pre_test_data.lock_time > 0) {
                        tv_goTest.backgroundResource =
                            R.drawable.shape_solid_99ff8812_corners_8
                    } else {
                        tv_goTest.backgroundResource =
                            R.drawable.shape_solid_ff8812_corners_8
                    }

                    // The history link is driven by pre_test_data.history.is_show. It passes that
                    // history's d_type and d_data along with status no_pop.
                    if (it.tipacket_data.pre_test_data.history.is_show == 1) {
                        tv_testRecord.visibility = View.VISIBLE
                        tv_testRecord.onClick { _ ->
                            val bundle = Bundle()
                            bundle.putString("su_id", mSuId)
                            bundle.putString("sc_id", mScId)
                            bundle.putString("status", "no_pop")
                            bundle.putString(
                            "d_type",
                            it.tipacket_data.pre_test_data.history.d_type)
                            bundle.putString(
                            "title", it.tipacket_data.pre_test_data.title)
                            bundle.putString(
                            "d_data",
                            it.tipacket_data.pre_test_data.history.d_data)
                            bundle.putString(
                    "can_use", it.tipacket_data.pre_test_data.can_use.toString())

                            StudyNavigator.openHistoryList(this@PackUnitActivity, bundle)

                        }
                    } else {
                        tv_testRecord.visibility = View.GONE
                    }
                } else {
                    constraint_test.visibility = View.GONE
                }

            },
            {
                // The helper's error message is shown as a toast, and the current list content is
                // left as it was.
                showToast(it)
            }
        )
    }

    /**
     * Finds the first attached inner row tagged "CURRENT_ITEM" and smooth-scrolls the outer
     * NestedScrollView so that row sits centred. Only rows currently attached as children are
     * searched, so if none is found, nothing scrolls.
     */
    private fun scrollToCurrentItem() {
        val scrollView = findViewById<NestedScrollView>(R.id.mNestedScrollView)
        val childCount = rv_unitList.childCount
        var targetView: View? = null

        // 遍历 RecyclerView 的所有子项
        for (i in 0 until childCount) {
            val groupHolder = rv_unitList.getChildAt(i)
            val innerRv = groupHolder.findViewById<RecyclerView?>(R.id.rv_list)

            if (innerRv != null) {
                // 遍历内部 RecyclerView 的所有子项
                for (j in 0 until innerRv.childCount) {
                    val itemView = innerRv.getChildAt(j)
                    if (itemView.tag == "CURRENT_ITEM") {
                        targetView = itemView
                        break
                    }
                }
            }

            if (targetView != null) break
        }

        if (targetView != null) {
            // 获取 itemView 在屏幕中的位置
            val scrollLoc = IntArray(2)
            scrollView.getLocationOnScreen(scrollLoc) // 获取 ScrollView 的屏幕位置

            val targetLoc = IntArray(2)
            targetView.getLocationOnScreen(targetLoc) // 获取目标 itemView 的屏幕位置

            // 计算目标视图在 NestedScrollView 内容中的相对位置
            val relativeTop = (targetLoc[1] - scrollLoc[1]) + scrollView.scrollY

            // 将目标视图滚动到屏幕中央
            val screenHeight = scrollView.height
            val targetHeight = targetView.height
            // Centring example: with the scroll view at screen y 200, the row at 1400, scrollY
            // 300, a view height of 1000 and a row height of 100, relativeTop is 1500 and
            // positionY is 1500 - 450 = 1050.
            val positionY = relativeTop - (screenHeight - targetHeight) / 2

            // 使用 ScrollView 的滚动方法
            val child = scrollView.getChildAt(0)
            val childHeight = child?.height ?: 0
            // maxScroll is kept at 0 or above so that coerceIn always gets a valid range. With
            // content 3000 tall and a view 1000 tall, it is 2000, which leaves 1050 unchanged,
            // while a negative positionY near the top becomes 0.
            val maxScroll = (childHeight - scrollView.height).coerceAtLeast(0)
            val safeY = positionY.coerceIn(0, maxScroll)
            scrollView.smoothScrollTo(0, safeY)

        }
    }

    override fun initListener() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Called by the base class and again by messageEvent. Each call sends a new request.
     */
    override fun initData() {
        getUnitList()
    }

    /**
     * 获取单元数据中的单元列表，为空时返回空列表
     * @data 单元数据列表
     */
    private fun getUnitList(unitData: BeanUnitListData?): List<BeanUnitList2> =
        unitData?.let { it.list } ?: arrayListOf()

    /**
     * 获取单元的子单元列表，为空时返回空列表
     * @data 单元数据
     */
    private fun getUnitList(unit: BeanUnitList2?): List<BeanUnitList2> {
        // 确保返回的不是null
        return unit?.list ?: arrayListOf()
    }

    /**
     * tip_color must be a string that Color.parseColor accepts, such as #RRGGBB, because a failed
     * parse throws. The whole view stays hidden when tip is null or empty.
     */
    private fun bindItem(viewItem: View, item: BeanPGList) {
        viewItem.findViewById<TextView>(R.id.tv_title).text = item.title
        viewItem.findViewById<TextView>(R.id.tv_pg).text = item.tip

        viewItem.findViewById<TextView>(R.id.tv_pg).textColor = Color.parseColor(item.tip_color.toString())

        viewItem.visibility = if (item.tip?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    /**
     * Unregisters before super.onDestroy, so messageEvent is not called on a destroyed activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. Only events that ExamRefreshTarget.shouldRefresh accepts for
     * "pack_unit" trigger a full reload, with mScene reset to -1 and scrolling suppressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (ExamRefreshTarget.shouldRefresh(message, "pack_unit")) {
            mScene = -1
            isRefresh = 1
            initData()
        }
    }

    /**
     * Called by WrongBookDialogFragment, which was given this activity as its listener in
     * initActivityView, with the URL to open as an exam.
     */
    override fun wrongBookAction(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        StudyNavigator.openExam(this, bundle, "pack_unit")
    }

}
