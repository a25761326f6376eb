/*
 * Shows one study section's units as collapsible chapter groups. A chosen group is drawn as a
 * footer card, and a pre-test card and progress slots sit above the list. `checkIntent` fills the
 * id fields used by the request and by the navigation bundles. `initActivityView` registers the
 * EventBus subscriber and creates `PackUnitAdapter`, then `initData` starts
 * `PGHttpHelper.getCommonUnitList`. On success the groups replace `dataList`, each group gets its
 * units wrapped as a child, and `getData` rebuilds the adapter rows and footer. Posted tasks then
 * expand groups and scroll the current unit into view, and a "refreshExam" event repeats the whole
 * load.
 */
package com.study.pad

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.study.mobile.FilterWordActivity

import kotlinx.android.synthetic.main.activity_pad_pack_unit.*
import kotlinx.android.synthetic.main.footer_pack_unit.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import unnamed.GsonTypeAdapterFactory

/**
 * @Des 单元集合
 */
@Route(path = "/padPack/PadPackUnitUnitActivity")
class PadPackUnitActivity : BaseActivity(), WrongBookDialogFragment.IWrongBookCallBack {

    private var mCtmId = ""

    /**
     * Public ids copied from the launch extras. `mCbId` is also passed to the unit-list request
     * and is overwritten with a unit's `cb_id` when a WORD_PC row is tapped, so a later reload
     * sends that value.
     */
    var mCbId = ""
    var mScId = ""
    var mSuId = ""
    /**
     * When this is empty, tapping a JW row with no wrong questions shows the unit's `lock_reasion`
     * instead of offering the `WrongBookDialogFragment`.
     */
    var mWquizBook = ""
    private var mCId = ""
    private var mEdId = ""
    private var mBgColor = "#F8F8F8"
    private var mCourseColor = "#FFFFFF"
    private var mNsId = ""
    private var mStar = ""
    /**
     * Sent as the scene argument of every unit-list request; `messageEvent` sets it back to -1
     * before reloading.
     */
    private var mScene = -1
    private var mCourseStatus = 0

    /**
     * Adapter index of the last visible group whose units contain the current unit, set while
     * `getData` builds the list. It starts at 0, so the first group is expanded when no group
     * holds the current unit. On a reload where no group matches, it keeps the value from the
     * previous load.
     */
    private var expandChapter = 0

    /**
     * Groups from the latest response. `getData` reads them, and each one gets its `unit` wrapper
     * assigned in the success callback before `getData` runs.
     */
    private var dataList = mutableListOf<BeanTipacketDataGroup>()

    /**
     * The posted scroll-to-current-unit calls run only while this is 0. `messageEvent` sets it to
     * 0 again before reloading.
     */
    private var isRefresh = 0

    /**
     * The first `getData` call happens inside `initActivityView` while `dataList` is still empty,
     * so the footer branch that uses this property cannot run before it is assigned.
     */
    private lateinit var packUnitAdapter: PackUnitAdapter

    /**
     * Each `getString(...).toString()` turns a missing extra into the text "null" rather than an
     * empty string. `getInt` yields 0 when "courseStatus" is absent.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            mCtmId = getString("ctm_id").toString()
            mCbId = getString("cb_id").toString()
            mCId = getString("c_id").toString()
            mScId = getString("sc_id").toString()
            mSuId = getString("su_id").toString()
            mEdId = getString("ed_id").toString()
            mBgColor = getString("bg_color").toString()
            mWquizBook = getString("wquiz_book").toString()
            mCourseColor = getString("course_color").toString()
            mNsId = getString("ns_id").toString()
            mStar = getString("star_type").toString()
            mCourseStatus = getInt("courseStatus")
        }
    }

    /**
     * Callback from `WrongBookDialogFragment`, registered in `initActivityView`. It opens the exam
     * screen at the given url with the "pack_unit" source tag, the same way the unit rows do.
     */
    override fun wrongBookAction(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        StudyNavigator.openExam(this, bundle, "pack_unit")
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    @SuppressLint("SetTextI18n")
    override fun initActivityView() {
        // Registers this activity as the dialog's callback target before any JW row can open the
        // wrong-book dialog.
        WrongBookDialogFragment.setWrongBookListener(this)

        // The `isRegistered` guard avoids registering twice with EventBus. `onDestroy` mirrors it
        // when unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Because `dataList` is empty at this point, the adapter starts with no rows and only
        // fills once the request in `initData` succeeds.
        packUnitAdapter = PackUnitAdapter(this, getData())
        rv_unitList.layoutManager = LinearLayoutManager(this)
        rv_unitList.adapter = packUnitAdapter
    }

    /**
     * Depth-first check over a unit and its nested `list`. It returns true as soon as any unit on
     * the way has `is_current` equal to 1, and a null nested list counts as empty through
     * `getUnitList`.
     */
    private fun hasCurrentUnit(unit: BeanUnitList2): Boolean {
        return if (unit.is_current == 1) {
            true
        } else {
            getUnitList(unit).any { hasCurrentUnit(it) }
        }
    }

    /**
     * Looks only at rows that are currently attached. It walks each outer row, looks for its
     * nested `rv_list`, and takes the first child that `UnitAdapter` tagged "CURRENT_ITEM". If no
     * such view is attached yet, it does nothing.
     */
    private fun scrollToCurrentItem() {
        val mNestedScrollView = findViewById<NestedScrollView>(R.id.mNestedScrollView)
        var currentView: View? = null
        for (i in 0 until rv_unitList.childCount) {
            val rvList = rv_unitList.getChildAt(i).findViewById<RecyclerView>(R.id.rv_list)
            if (rvList != null) {
                for (ii in 0 until rvList.childCount) {
                    val childView = rvList.getChildAt(ii)
                    if (childView.tag == "CURRENT_ITEM") {
                        currentView = childView
                        break
                    }
                }
            }
            // Leaves the outer loop once the inner loop has found the tagged row; the inner
            // `break` only ends the inner loop.
            if (currentView != null) break
        }

        if (currentView != null) {
            // 将当前单元滚动到可视区域中间
            val scrollLocation = IntArray(2)
            mNestedScrollView.getLocationOnScreen(scrollLocation)
            val itemLocation = IntArray(2)
            currentView.getLocationOnScreen(itemLocation)
            // Converts the row's on-screen position into a content offset inside the scroll view.
            // Example: scroll view top at 100, row top at 700 and `scrollY` 200 give an offset of
            // 800.
            val currentItemTop = itemLocation[1] - scrollLocation[1] + mNestedScrollView.scrollY
            val scrollHeight = mNestedScrollView.height
            // Centres the row in the viewport. Continuing the example with a viewport height of
            // 1000 and a row height of 100, the target is 800 - (1000 - 100) / 2 = 350.
            val targetY = currentItemTop - (scrollHeight - currentView.height) / 2
            // The largest valid scroll is the content height minus the viewport height, floored at
            // 0. That keeps the `coerceIn` range valid when the content is shorter than the
            // viewport.
            val maxScrollY =
                ((mNestedScrollView.getChildAt(0)?.height ?: 0) - scrollHeight).coerceAtLeast(0)
            mNestedScrollView.smoothScrollTo(0, targetY.coerceIn(0, maxScrollY))
        }
    }

    /**
     * Also called by `messageEvent`, so a refresh repeats exactly the first load.
     */
    override fun initData() {
        getUnitList()
    }

    override fun initListener() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_pack_unit
    }

    /**
     * Builds the flat row list of visible groups and, as side effects, attaches each group's unit
     * child, updates `expandChapter` and replaces the adapter footer. The group with key "5" never
     * becomes a row; it is turned into the footer card.
     */
    @SuppressLint("SetTextI18n")
    private fun getData(): MutableList<MultiItemEntity> {
        val list = mutableListOf<MultiItemEntity>()
        dataList.forEach { group ->
            val units = group.unit
            val unitList = getUnitList(units)
            // Computed for every group before the key check, but only the non-footer branch uses
            // it.
            val hasCurrent = unitList.any { hasCurrentUnit(it) }
            // Makes the `BeanUnitListData` wrapper the group's expandable child. When the group
            // expands, `PackUnitAdapter` shows it as a single type 1 row holding the nested unit
            // list.
            group.addSubItem(units)
            when (group.key) {
                "5" -> {      // 以底部视图展示
                    val footerView =
                        View.inflate(this@PadPackUnitActivity, R.layout.footer_pack_unit, null)
                    // The chapter number counts the groups already added. For example, three
                    // visible groups before the footer pass 4 to `SystemUtil.toRoman`.
                    val chapterRoman = SystemUtil.toRoman(list.size + 1)
                    footerView.tv_title.text = "$chapterRoman ${group.title}"
                    footerView.tv_desc.text = group.desc
                    val tvStatus = footerView.tv_status
                    val linearStatus: LinearLayout = footerView.linear_status
                    val tvFScore = footerView.tv_scoreF
                    val tvScore = footerView.tv_score
                    val tvRecord = footerView.tv_record
                    val ivScoreStatus: ImageView = footerView.iv_scoreStatus
                    val ivStatus: ImageView = footerView.iv_status
                    val constraintFooter: ConstraintLayout = footerView.constraint_footer
                    tvScore.text = "${group.score}"
                    // The footer reflects only the first unit of its group. An empty `unit_list`
                    // leaves the title, status and record views as inflated.
                    if (group.unit_list.isNotEmpty()) {
                        footerView.tv_unitTitle.text = group.unit_list[0].un_title
                        tvStatus.text = group.unit_list[0].button_title
                        // Locked footer: score views hidden, an unlock hint shown, and grey status
                        // text on the neutral status background.
                        if (group.unit_list[0].lock == 1) {
                            ivStatus.visibility = VISIBLE
                            tvFScore.visibility = GONE
                            tvScore.visibility = GONE
                            ivStatus.visibility = GONE
                            footerView.tv_unitTip.text = "完成前序模块后自动解锁"
                            tvScore.setTextColor(Color.parseColor("#1289FF"))
                            tvFScore.setTextColor(Color.parseColor("#1289FF"))
                            ivScoreStatus.setImageResource(R.drawable.ic_pack_unit_no_study)
                            constraintFooter.setBackgroundResource(R.drawable.shape_stroke_1_c1f0d6_gradinet_linear_e8f7ff_bde7ff_corners_16)
                            linearStatus.setBackgroundResource(R.drawable.shape_solid_f7f7f7_corners_8)
                            tvStatus.setTextColor(Color.parseColor("#CCCCCC"))
                        } else {
                            // 成绩为空就显示未得分
                            if (group.score == "") {
                                tvScore.visibility = GONE
                                tvFScore.visibility = GONE
                                ivStatus.visibility = GONE
                                tvScore.setTextColor(Color.parseColor("#1289FF"))
                                tvFScore.setTextColor(Color.parseColor("#1289FF"))
                                ivScoreStatus.setImageResource(R.drawable.ic_pack_unit_no_study)
                                constraintFooter.setBackgroundResource(R.drawable.shape_stroke_1_c1f0d6_gradinet_linear_e8f7ff_bde7ff_corners_16)
                                linearStatus.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                                tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            } else {
                                // Scored footer: both score views are shown. `is_pass` is read
                                // through a safe call, so a null `do_data` falls into the red
                                // not-passed styling, and the best-score hint is written only for
                                // a passed attempt.
                                tvScore.visibility = VISIBLE
                                tvFScore.visibility = VISIBLE
                                ivStatus.visibility = GONE
                                // is_pass 1 通过 0 没通过
                                if (group.unit_list[0].do_data?.is_pass == 1) {
                                    if (group.unit_list[0].do_data != null) {
                                        footerView.tv_unitTip.text =
                                            "最高记录：${group.unit_list[0].do_data.top_score}分"
                                    }
                                    tvScore.setTextColor(Color.parseColor("#45B685"))
                                    tvFScore.setTextColor(Color.parseColor("#45B685"))
                                    ivScoreStatus.setImageResource(R.drawable.ic_pack_unit_finished)
                                    constraintFooter.setBackgroundResource(R.drawable.shape_stroke_1_bde7ff_gradinet_linear_c1f0d6_e8fef1_corners_16)
                                    linearStatus.setBackgroundResource(R.drawable.shape_solid_1289ff_corners_8)
                                    tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                                } else {
                                    tvScore.setTextColor(Color.parseColor("#FF5D65"))
                                    tvFScore.setTextColor(Color.parseColor("#FF5D65"))
                                    ivScoreStatus.setImageResource(R.drawable.ic_pack_unit_error)
                                    constraintFooter.setBackgroundResource(R.drawable.shape_stroke_1_ffd0cc_gradinet_linear_fffbe8_ffd0cc_corners_16)
                                    linearStatus.setBackgroundResource(R.drawable.shape_solid_1a1289ff_corners_8)
                                    tvStatus.setTextColor(Color.parseColor("#1289FF"))
                                }
                            }
                        }
                        // 做过题
                        if (group.unit_list[0].do_data != null) {
                            // The record link is shown only once the first unit has an attempt. It
                            // opens the history list for that attempt's `ed_id` with the unit's
                            // data type and data.
                            tvRecord.visibility = VISIBLE
                            tvRecord.onClick {
                                val bundle = Bundle()
                                bundle.putString("d_type", group.unit_list[0].ti_dtype)
                                bundle.putString("d_data", group.unit_list[0].ti_ddata)
                                bundle.putString("ed_id", group.unit_list[0].do_data.ed_id)
                                bundle.putString("title", group.unit_list[0].un_title)
                                bundle.putString("sc_id", mScId)
                                bundle.putString("status", "no_pop")
                                StudyNavigator.openHistoryList(this@PadPackUnitActivity, bundle)
                            }
                        } else {
                            tvRecord.visibility = GONE
                        }
                    }

                    // A locked unit only shows a toast. Otherwise the first unit's url opens in
                    // the exam screen, and an empty unit list makes the tap do nothing.
                    footerView.linear_status.onClick {
                        if (group.unit_list.isNotEmpty()) {
                            if (group.unit_list[0].lock == 1) {
                                showToast("通关以上模块后自动解锁真题检测")
                                return@onClick
                            }
                            val bundle = Bundle()
                            bundle.putString("url", group.unit_list[0].url)
                            StudyNavigator.openExam(this@PadPackUnitActivity, bundle, "pack_unit")
                        }
                    }
                    // Each call replaces the adapter's footer with the card built here, so a
                    // reload does not stack footers.
                    packUnitAdapter.setFooterView(footerView)
                }
                else -> {
                    // Groups with `is_show` other than 1, or with no units, are left out entirely.
                    // They take no row, no chapter number and no part in `expandChapter`.
                    if (group.is_show == 1 && group.unit_list.isNotEmpty()) {
                        // 记录包含当前单元的章节位置
                        if (hasCurrent) {
                            // `list.size` before the add is this group's index. That equals its
                            // adapter position while every group is still collapsed and no header
                            // is set. If several groups hold the current unit, the last one wins.
                            expandChapter = list.size
                        }
                        list.add(group)
                    }
                }
            }
        }
        return list
    }

    /**
     * Requests the unit list and, on success, rebuilds every data-driven part of the screen. On
     * failure it only shows the failure message as a toast.
     */
    @SuppressLint("SyntheticAccessor")
    private fun getUnitList() {
        // Used only to serialize the pre-test `tip_array` to JSON for the rules dialog.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        PGHttpHelper.getCommonUnitList(
            mScId, mCbId, mCId, mScene, mNsId, mStar, 0,
            success = { it ->
                dataList = it.tipacket_data.group_list.toMutableList()
                dataList.forEachIndexed { index, groupItem ->
                    dataList[index].unit = BeanUnitListData(groupItem.unit_list.toMutableList())
                }
                val list = getData()
                packUnitAdapter.setNewData(list)
                var targetAdapterIndex = -1
                for (i in list.indices) {
                    // Finds the first group with key "4". Its index is also its adapter position,
                    // because `setNewData` has just shown every group collapsed.
                    val obj = list[i]
                    if (obj is BeanTipacketDataGroup && obj.key == "4") {
                        targetAdapterIndex = i
                        break
                    }
                }
                rv_unitList.post {
                    // Expanding a group inserts its child rows directly below it, which moves
                    // every later group down. `shift` carries that offset to the second expand.
                    // Example: the key "4" group at 1 adds 1 row while `expandChapter` is 3, so
                    // the second expand targets 4.
                    var shift = 0
                    if (targetAdapterIndex != -1) {
                        // `expand` returns how many rows were inserted; a group with one wrapper
                        // child adds 1.
                        val added = packUnitAdapter.expand(targetAdapterIndex)
                        if (targetAdapterIndex < expandChapter) shift = added
                        StringBuilder("✓ Expanded wrong question at ADAPTER index=").append(
                            targetAdapterIndex
                        ).append(", title=").append((list[targetAdapterIndex] as BeanTipacketDataGroup).title)
                    } else {
                        StringBuilder("✗ Key='4' group NOT FOUND in adapter data (size=").append(list.size).append(')')
                        list.forEachIndexed { idx, item ->
                            if (item is BeanTipacketDataGroup) {
                                StringBuilder("  Group[").append(idx)
                                    .append("]: key=").append(item.key)
                                    .append(", title=").append(item.title)
                                    .append(", is_show=").append(item.is_show)
                                    .append(", unit_size=").append(item.unit_list.size)
                            }
                        }
                    }

                    // Expands the chapter holding the current unit. This runs inside `post`, after
                    // the new data has been handed to the RecyclerView.
                    packUnitAdapter.expand(expandChapter + shift)
                    if (isRefresh == 0) {
                        // First scroll attempt, made right after the expand calls. A second posted
                        // attempt runs after the header views below are filled.
                        scrollToCurrentItem()
                    }
                }
                titleBar.setTitleText(it.chapter.short_title)
                tv_sectionTitle.text = it.section.title
                val progressList = it.tipacket_data.progress_list
                val viewIds = listOf(
                    R.id.item1,
                    R.id.item2,
                    R.id.item3,
                    R.id.item4,
                    R.id.item5
                )
                viewIds.forEach { id -> findViewById<View>(id).visibility = GONE }
                progressList.forEachIndexed { i, item ->
                    if (i < viewIds.size) {
                        // Only the first five progress entries get a slot; extra entries are
                        // ignored. Slots without an entry stay hidden, since all five were set to
                        // GONE just above.
                        bindItem(viewIds[i], item)
                    }
                }
                if (it.tipacket_data.pre_test_data.is_show == 1) {
                    // Pre-test card, shown only when `pre_test_data.is_show` is 1; otherwise the
                    // whole block is hidden.
                    constraint_test.visibility = VISIBLE
                    tv_testTitle.text = it.tipacket_data.pre_test_data.title
                    tv_testDesc.text = it.tipacket_data.pre_test_data.desc
                    // Tapping the title opens the rules dialog with the serialized `tip_array` and
                    // the `tip_attention` text.
                    tv_testTitle.onClick { _ ->
                        val gsonText = gson.toJson(it.tipacket_data.pre_test_data.tip_array)
                        val rvExplainDialogFragment = RvExplainDialogFragment.newInstance(
                            "规则说明",
                            "",
                            gsonText,
                            it.tipacket_data.pre_test_data.tip_attention
                        )
                        rvExplainDialogFragment.show(
                            supportFragmentManager, "ExplainDialogFragment"
                        )
                    }
                    // A non-empty `time_tip` replaces the button text. Only the `button_title`
                    // branch attaches the click that opens the pre-test exam.
                    if (it.tipacket_data.pre_test_data.time_tip != "") {
                        tv_goTest.text = it.tipacket_data.pre_test_data.time_tip
                    } else {
                        tv_goTest.text = it.tipacket_data.pre_test_data.button_title
                        tv_goTest.onClick { _ ->
                            val bundle = Bundle()
                            bundle.putString("url", it.tipacket_data.pre_test_data.url)
                            StudyNavigator.openExam(this@PadPackUnitActivity, bundle, "pack_unit")
                        }
                    }

                    // A positive `lock_time` selects the alternate button background. The text and
                    // click are decided independently above.
                    if (it.tipacket_data.pre_test_data.lock_time > 0) {
                        tv_goTest.setBackgroundResource(R.drawable.shape_solid_99ff8812_corners_8)
                    } else {
                        tv_goTest.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_8)
                    }

                    // The history entry is driven by its own `is_show` flag inside
                    // `pre_test_data`. It sends the section ids plus the history data type and
                    // data to the history list.
                    if (it.tipacket_data.pre_test_data.history.is_show == 1) {
                        tv_testRecord.visibility = VISIBLE
                        tv_testRecord.onClick { _ ->
                            val bundle = Bundle()
                            bundle.putString("su_id", mSuId)
                            bundle.putString("sc_id", mScId)
                            bundle.putString("status", "no_pop")
                            bundle.putString("d_type", it.tipacket_data.pre_test_data.history.d_type)
                            bundle.putString("title", it.tipacket_data.pre_test_data.title)
                            bundle.putString("d_data", it.tipacket_data.pre_test_data.history.d_data)
                            // `can_use` is passed as its string form, because every value in these
                            // bundles is put with `putString`.
                            bundle.putString("can_use", it.tipacket_data.pre_test_data.can_use.toString())
                            StudyNavigator.openHistoryList(this@PadPackUnitActivity, bundle)
                        }
                    } else {
                        tv_testRecord.visibility = GONE
                    }
                } else {
                    constraint_test.visibility = GONE
                }

                rv_unitList.post {
                    // Posted after the header views are filled, so the scroll can reach the
                    // current unit even when the first attempt found nothing attached. It is
                    // guarded by the same `isRefresh` check.
                    if (isRefresh == 0) {
                        scrollToCurrentItem()
                    }
                }
            },
            failed = {
                showToast(it)
            }
        )
    }

    /**
     * Fills one progress slot with `item.title` and with `item.tip` drawn in `tip_color`. The slot
     * is shown only when `tip` has text, whatever the title holds.
     */
    private fun bindItem(viewId: Int, item: BeanPGList) {
        val view = findViewById<View>(viewId)
        view.findViewById<TextView>(R.id.tv_title).text = item.title
        view.findViewById<TextView>(R.id.tv_pg).text = item.tip
        view.findViewById<TextView>(R.id.tv_pg).setTextColor(Color.parseColor(item.tip_color.toString()))
        view.visibility = if (item.tip.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Null-safe access to a wrapper's unit list; a null wrapper or list gives an empty list, so
     * callers can iterate without checks.
     */
    private fun getUnitList(unitData: BeanUnitListData?): List<BeanUnitList2> {
        return unitData?.list ?: ArrayList()
    }

    /**
     * Same null-safe rule for the nested units of a single unit, used by the recursive
     * `hasCurrentUnit`.
     */
    private fun getUnitList(unit: BeanUnitList2?): List<BeanUnitList2> {
        return unit?.list ?: ArrayList()
    }

    /**
     * Unregisters before `super.onDestroy` so no event is delivered to the finishing activity.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 刷新真题检测
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        // Only the "refreshExam" message acts. It resets the scene and scroll flag and reruns the
        // full load on the main thread, as the subscription's thread mode requires.
        if (message.message == "refreshExam") {
            mScene = -1
            isRefresh = 0
            initData()
        }
    }

    /**
     * Two-level adapter: type 0 rows are chapter groups and type 1 rows hold a group's nested unit
     * list. It is an inner class so it can read `expandChapter` and use the activity's fragment
     * manager.
     */
    inner class PackUnitAdapter(val context: Context, data: MutableList<MultiItemEntity>) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

        init {
            addItemType(0, R.layout.item_pack_unit_group)
            addItemType(1, R.layout.item_pack_unit_list)
        }

        @SuppressLint("SyntheticAccessor")
        override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
            helper ?: return
            // Built on every bind. It is only needed when a key "1" group's title is tapped.
            val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            when (helper.itemViewType) {
                0 -> {
                    val group = item as BeanTipacketDataGroup

                    // The chapter number counts type 0 rows above this position. Expanded children
                    // are not counted, so the numbering stays stable. Example: rows group, child,
                    // group give the second group the number 2.
                    val chapterRoman = (mData
                        .take(helper.adapterPosition)
                        .count { (it as MultiItemEntity).itemType == 0 } + 1)
                        .let { SystemUtil.toRoman(it) }

                    // Key "4" groups show no pass/total counter and never get their arrow icon
                    // changed; every other group shows pass in colour over total.
                    if (group.key != "4") {
                        helper.setText(
                            R.id.tv_title, Html.fromHtml(
                                "$chapterRoman ${group.title}(<font color='#74B9BE'>${group.pass}</font>/${group.total})"
                            )
                        )
                    } else {
                        helper.setText(
                            R.id.tv_title, Html.fromHtml("$chapterRoman ${group.title}")
                        )
                    }
                    helper.setText(R.id.tv_desc, group.desc)
                    // 标题右侧显示规则说明图标，点击弹出说明
                    if (group.key == "1") {
                        // `setCompoundDrawables` draws using the drawable's own bounds, so the
                        // bounds are set to its intrinsic minimum size first, or the icon would
                        // not appear.
                        val drawable =
                            resources!!.getDrawable(R.drawable.ic_question_line_cccccc).apply {
                                setBounds(0, 0, minimumWidth, minimumHeight)
                            }
                        helper.getView<TextView>(R.id.tv_title)
                            .setCompoundDrawables(null, null, drawable, null)
                        helper.getView<View>(R.id.tv_title).onClick {
                            val gsonText = gson.toJson(group.tip_array)
                            val rvExplainDialogFragment = RvExplainDialogFragment.newInstance(
                                "规则说明",
                                "",
                                gsonText,
                                ""
                            )
                            rvExplainDialogFragment.show(
                                supportFragmentManager, "ExplainDialogFragment"
                            )
                        }
                    } else {
                        // Clears the icon because row views are recycled and may still carry the
                        // one set for a key "1" group.
                        helper.getView<TextView>(R.id.tv_title)
                            .setCompoundDrawables(null, null, null, null)
                    }
                    // Expanded groups use a top-only rounded background so they join the child row
                    // below, and the study badge is hidden.
                    if (group.isExpanded) {
                        if (group.key != "4") {
                            helper.getView<ImageView>(R.id.iv_status)
                                .setImageDrawable(resources!!.getDrawable(R.drawable.ic_expand_cccccc))
                        }
                        helper.getView<View>(R.id.constraint_packGroup)
                            .setBackgroundResource(R.drawable.shape_solid_f7f7f7_corners_tl16_tr16)
                        helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                            View.INVISIBLE
                    } else {

                        if (group.key != "4") {
                            helper.getView<ImageView>(R.id.iv_status)
                                .setImageDrawable(resources!!.getDrawable(R.drawable.ic_collect_cccccc))
                        }
                        // A collapsed group is highlighted with the badge and the outlined
                        // background only when its current layout position equals `expandChapter`.
                        if (helper.layoutPosition == expandChapter) {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                                View.VISIBLE
                            helper.getView<View>(R.id.constraint_packGroup)
                                .setBackgroundResource(R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16)
                        } else {
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                                View.INVISIBLE
                            helper.getView<View>(R.id.constraint_packGroup)
                                .setBackgroundResource(R.drawable.shape_solid_f7f7f7_corners_16)
                        }
                    }
                    // The position is read at click time rather than bind time, so it stays
                    // correct after rows have been inserted or removed above. The styling is
                    // applied directly to this holder alongside the `collapse` or `expand` call.
                    helper.itemView.setOnClickListener {
                        val positionF = helper.layoutPosition
                        if (group.isExpanded) {
                            if (group.key != "4")
                                helper.getView<ImageView>(R.id.iv_status)
                                    .setImageDrawable(resources!!.getDrawable(R.drawable.ic_expand_cccccc))
                            collapse(positionF)
                            helper.getView<View>(R.id.constraint_packGroup)
                                .setBackgroundResource(R.drawable.shape_solid_f7f7f7_corners_tl16_tr16)
                            helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                                View.INVISIBLE
                        } else {
                            if (group.key != "4")
                                helper.getView<ImageView>(R.id.iv_status)
                                    .setImageDrawable(resources!!.getDrawable(R.drawable.ic_collect_cccccc))
                            helper.getView<View>(R.id.constraint_packGroup)
                                .setBackgroundResource(R.drawable.shape_solid_f7f7f7_corners_16)
                            expand(positionF)
                            if (helper.layoutPosition == expandChapter) {
                                helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                                    View.VISIBLE
                                helper.getView<View>(R.id.constraint_packGroup)
                                    .setBackgroundResource(R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16)
                            } else {
                                helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                                    View.INVISIBLE
                                helper.getView<View>(R.id.constraint_packGroup)
                                    .setBackgroundResource(R.drawable.shape_solid_f7f7f7_corners_16)
                            }
                        }
                    }
                }
                else -> {
                    // Each bind of a child row creates a fresh `UnitAdapter` and layout manager
                    // for its nested RecyclerView, then loads the group's units.
                    val data: BeanUnitListData = item as BeanUnitListData
                    val dataAdapter = UnitAdapter(context)
                    helper.getView<RecyclerView>(R.id.rv_list).layoutManager =
                        LinearLayoutManager(context)
                    helper.getView<RecyclerView>(R.id.rv_list).adapter = dataAdapter
                    dataAdapter.setNewData(getUnitList(data))
                }
            }
        }
    }

    /**
     * Renders the units of one group inside the nested list. It styles each row by type, lock,
     * pass and current state, and routes taps to word filtering, wrong-question handling or the
     * exam screen.
     */
    inner class UnitAdapter(val context: Context) :
        BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_pad_pack_unit_child) {
        @SuppressLint("SyntheticAccessor")
        override fun convert(helper: BaseViewHolder?, item: BeanUnitList2?) {
            // Holders or items that arrive as null are skipped without binding.
            helper ?: return
            item ?: return
            Glide.with(context).load(item.icon_url).into(helper.getView<ImageView>(R.id.iv_unit))
            // The index badge is 1-based: the first row shows 1.
            helper.setText(R.id.tv_index, "${(helper.layoutPosition + 1)}")
            // FM_ZJ units always show a fixed title and the extra tag, whatever their own title
            // is.
            if (item.ti_dtype == "FM_ZJ") {
                helper.setText(R.id.tv_title, "费曼总结")
                helper.getView<TextView>(R.id.tv_tag).visibility = VISIBLE
            } else {
                helper.setText(R.id.tv_title, item.title)
                helper.getView<TextView>(R.id.tv_tag).visibility = GONE
            }
            // The suggestion text is set only when the suggest button is present with `is_show` 1.
            // The JW branch below overwrites it in any case.
            if (item.time_suggest_btn != null && item.time_suggest_btn.is_show == 1) {
                helper.setText(R.id.tv_suggest, item.time_suggest_btn.tip)
            }
            // JW rows are the wrong-question correction unit. They hide the index and connector
            // lines and show the record icon.
            if (item.prop == "JW") {
                helper.setText(R.id.tv_title, "错题订正单元")
                helper.setGone(R.id.tv_index, true)
                helper.setGone(R.id.view_top, true)
                helper.setGone(R.id.iv_record, false)
                helper.setGone(R.id.view_bottom, true)
                //错题订正
                if (item.wrong_num > 0) {
                    // With wrong questions pending, the count is shown; otherwise the description
                    // falls back to the unit title.
                    helper.setText(
                        R.id.tv_desc, Html.fromHtml(
                            "共有<font color='#FF5D65'>${item.wrong_num}</font>道错题待订正"
                        )
                    )
                } else {
                    helper.setText(R.id.tv_desc, item.title)
                }
                // When the title matches the all-corrected text, a highlighted wrong-book prompt
                // is appended; otherwise the unit's tip is shown.
                if (item.title == "错题已全部订正") {
                    helper.setText(
                        R.id.tv_suggest, Html.fromHtml(
                            "${item.title}! <font color='#FF8812'>前往「错题本」</font>"
                        )
                    )
                } else {
                    helper.setText(R.id.tv_suggest, item.tip)
                }
            } else {
                //知识点/词汇/考点数量
                if (item.ti_dtype == "ZSD_PC" || item.ti_dtype == "NT_GN" || item.ti_dtype == "FM_ZJ") {
                    // The description depends on the data type: ZSD_PC, NT_GN and FM_ZJ use one
                    // wording, and WORD_PC and CVW each use their own. All of them take the count
                    // from `ti_num_data.num`.
                    helper.setVisible(R.id.tv_desc, true)
                    helper.setText(
                        R.id.tv_desc, Html.fromHtml(
                            "共<font color='#FF5D65'>${item.ti_num_data.num}</font>个知识点待归纳"
                        )
                    )
                } else if (item.ti_dtype == "WORD_PC") {
                    helper.setVisible(R.id.tv_desc, true)
                    helper.setText(
                        R.id.tv_desc, Html.fromHtml(
                            "共<font color='#FF5D65'>${item.ti_num_data.num}</font>个词汇可排查"
                        )
                    )
                } else if (item.ti_dtype == "CVW") {
                    helper.setVisible(R.id.tv_desc, true)
                    helper.setText(
                        R.id.tv_desc, Html.fromHtml(
                            "共<font color='#FF5D65'>${item.ti_num_data.num}</font>个考点可排查"
                        )
                    )
                } else {
                    // Other types hide the description.
                    helper.setVisible(R.id.tv_desc, false)
                }
                // The record icon appears for units with history, except NT_GN units. The click
                // listener is attached in both cases.
                if (item.history == 1) {
                    if (item.ti_dtype == "NT_GN") {
                        helper.setVisible(R.id.iv_record, false)
                    } else {
                        helper.setVisible(R.id.iv_record, true)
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
                        // The test url gets the extra "&show_model=MB" parameter appended as text,
                        // while "zt_url" carries it unchanged.
                        bundle.putString("testUrl", item.url + "&show_model=MB")
                        bundle.putString("can_use", item.u_cando.toString())
                        bundle.putString("title", item.title)
                        StudyNavigator.openHistoryList(context, bundle)
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
                // The index badge has three styles: passed, locked and open. Passed takes
                // precedence over locked.
                if (item.is_pass == 1) {
                    helper.setBackgroundRes(
                        R.id.tv_index,
                        R.drawable.shape_stroke_1_45b685_corners_25
                    )
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                } else {
                    if (item.lock == 1) {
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

            }
            // Connector lines by position. A single row hides both lines and the index. For three
            // rows, the first hides its top line, the last hides its bottom line and the middle
            // shows both. This block runs after the JW branch, so its settings win.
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

            // 単元进行中背景变为橙色
            if (item.is_current == 1) {
                // This tag is what `scrollToCurrentItem` looks for. It is cleared in the other
                // branch because recycled views would otherwise keep it.
                helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                    View.VISIBLE
                helper.getView<View>(R.id.constraint_unit)
                    .setBackgroundResource(R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_8)
                helper.itemView.tag = "CURRENT_ITEM"
            } else {
                helper.getView<TextView>(R.id.tv_studyStatus).visibility =
                    View.INVISIBLE
                helper.getView<View>(R.id.constraint_unit)
                    .setBackgroundResource(R.drawable.shape_solid_ffffff_corners_8)
                helper.itemView.tag = null
            }

            // Tap dispatch order matters. WORD_PC opens word filtering even for a locked unit, and
            // JW rows are handled before the lock check. Only the remaining types show the lock
            // reason when locked or open their exam url.
            helper.itemView.onClick {
                when {
                    item.ti_dtype == "WORD_PC" -> {
                        // Stores the tapped unit's `cb_id` in the activity before opening
                        // `FilterWordActivity` with it.
                        mCbId = item.cb_id.toString()
                        startActivity<FilterWordActivity>(
                            "sc_id" to mScId,
                            "cb_id" to mCbId,
                            "title" to item.title
                        )
                        overridePendingTransition(
                            com.common.R.anim.slide_left_in,
                            com.common.R.anim.fade_out_long_animation
                        )
                    }
                    item.prop == "JW" -> {
                        // With no wrong questions left there are three outcomes. Without a
                        // wrong-book url, the lock reason is shown. With a url and the
                        // all-corrected title, a dialog opens whose callback reaches
                        // `wrongBookAction`. Otherwise the title is shown as a toast.
                        if (item.wrong_num == 0) {
                            if (mWquizBook == "") {
                                showToast(item.lock_reasion)
                            } else {
                                if (item.title == "错题已全部订正") {
                                    WrongBookDialogFragment.newInstance(
                                        "是否前往错题本？",
                                        mWquizBook
                                    ).show(supportFragmentManager, "WrongBookDialogFragment")
                                } else {
                                    showToast(item.title)
                                }
                            }
                        } else {
                            // With wrong questions pending, the JW unit's url opens in the exam
                            // screen like a normal unit.
                            val bundle = Bundle()
                            bundle.putString("url", item.url)
                            StudyNavigator.openExam(context, bundle, "pack_unit")
                        }
                    }
                    item.lock == 1 -> {
                        showToast(item.lock_reasion)
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("url", item.url)
                        StudyNavigator.openExam(context, bundle, "pack_unit")
                    }
                }
            }
        }
    }
}
