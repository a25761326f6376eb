/*
 * Builds a study-unit list screen in which one RecyclerView shows six kinds of rows: target
 * header, group header, knowledge header, unit, challenge task and challenge header. Each row is a
 * VipUnitDisplayItem, which carries plain header text plus an optional BeanUnitList2 whose fields
 * it exposes with empty or zero defaults. UnitListAdapter starts with an empty list and registers
 * one layout per type number. convert then binds each row by that same number. Row clicks are sent
 * to adapterClickCommand as a ClickModel with a tag and the row's adapter position, and a finished
 * history unit opens its history list through StudyNavigator.
 */
package com.study.vip.pad

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseViewBindingFragment
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanDoData
import com.ralrodor.bean.BeanHardBtn
import com.ralrodor.bean.BeanPTestUnit
import com.ralrodor.bean.BeanStudyTimeData
import com.ralrodor.bean.BeanTimeSuggestBtn
import com.ralrodor.bean.BeanUnitList2
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import java.util.ArrayList

class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {

    /**
     * One list row. type picks its layout and binding branch. The header fields are set directly,
     * while all the unit-based fields come from unit, so header rows can leave unit null.
     */
    data class VipUnitDisplayItem(
        val type: Int,
        val groupTitle: String = "",
        val groupTime: String = "",
        val knowledgeTitle: String = "",
        val unit: BeanUnitList2? = null,
        val displayIndex: Int = 0,
        val unitPosition: Int = 0,
        val unitCount: Int = 0,
        val challengeCreditTip: String = "",
        val challengeCountText: String = ""
    ) : MultiItemEntity {
        /**
         * Returns the constructor type, which is the number the adapter matches against the
         * layouts registered in its init block and against the when in convert.
         */
        override fun getItemType(): Int = type

        /**
         * Every accessor from here down delegates to unit and never returns null for strings or
         * ints. A null unit, or a null field, reads as "" or 0, so a header row read as a unit
         * shows blank text rather than failing.
         */
        val ti_dtype: String
            get() = unit?.ti_dtype.orEmpty()
        /**
         * The only writable accessor. The setter changes the wrapped BeanUnitList2 itself, so the
         * new value is seen by anything else holding that unit, and the write is silently dropped
         * when unit is null.
         */
        var indexDesc: String
            get() = unit?.indexDesc.orEmpty()
            set(value) {
                unit?.indexDesc = value
            }
        val ti_ddata: String
            get() = unit?.ti_ddata.orEmpty()
        val star: Int
            get() = unit?.star ?: 0
        val tip: String
            get() = unit?.tip.orEmpty()
        val title: String
            get() = unit?.title.orEmpty()
        val lock: Int
            get() = unit?.lock ?: 0
        val ptest_button: BeanPTestUnit?
            get() = unit?.ptest_button
        val lock_reasion: String
            get() = unit?.lock_reasion.orEmpty()
        val is_pass: Int
            get() = unit?.is_pass ?: 0
        val un_id: String
            get() = unit?.un_id.orEmpty()
        val is_current: Int
            get() = unit?.is_current ?: 0
        val history: Int
            get() = unit?.history ?: 0
        val url: String
            get() = unit?.url.orEmpty()
        val hard_button: BeanHardBtn?
            get() = unit?.hard_button
        val do_data: BeanDoData?
            get() = unit?.do_data
        val icon_url: String
            get() = unit?.icon_url.orEmpty()
        val ed_id: String
            get() = unit?.ed_id.orEmpty()
        val wrong_num: Int
            get() = unit?.wrong_num ?: 0
        val study_times_data: BeanStudyTimeData?
            get() = unit?.study_times_data
        val time_suggest_btn: BeanTimeSuggestBtn?
            get() = unit?.time_suggest_btn
        val prop_name: String
            get() = unit?.prop_name.orEmpty()

        val prop: String
            get() = unit?.prop.orEmpty()


    }

    /**
     * Declared inner, so each instance holds a reference to its fragment instance. The backing
     * list starts as an empty ArrayList.
     */
    inner class UnitListAdapter(val context: Context) : BaseMultiItemQuickAdapter<VipUnitDisplayItem, BaseViewHolder>(ArrayList()) {

        init {
            // The numbers 1 to 6 given here must stay in step with the branches in convert. A type
            // with no entry here has no layout registered for it.
            addItemType(1, R.layout.item_vip_unit_target_header_pad)
            addItemType(2, R.layout.item_vip_unit_group_header)
            addItemType(3, R.layout.item_vip_unit_knowledge_header)
            addItemType(4, R.layout.item_vip_unit)
            addItemType(5, R.layout.item_vip_challenge_task)
            addItemType(6, R.layout.item_vip_challenge_header)
        }

        override fun convert(holder: BaseViewHolder, item: VipUnitDisplayItem) {
            // Branches on the holder's view type, which equals item.type because getItemType
            // returns it.
            when (holder.itemViewType) {
                5 -> {
                    holder.setText(R.id.tv_challenge_title, item.title)
                    // When the unit tip is empty, the tip falls back to a fixed text built around
                    // prop_name.
                    holder.setText(
                        R.id.tv_challenge_tip,
                        item.tip.ifEmpty { "设置${item.prop_name}任务" }
                    )

                    val tvFinished = holder.getView<TextView>(R.id.tv_challenge_finished)
                    val container = holder.getView<LinearLayout>(R.id.ll_complete_icon_container)
                    val icon = holder.getView<ImageView>(R.id.iv_challenge_done)
                    val tvStatus = holder.getView<TextView>(R.id.tv_challenge_status)
                    // Counts as finished only if study_times_data is present and isComplete()
                    // returns true. A null study_times_data gives false.
                    val finished = item.study_times_data?.isComplete() == true
                    tvFinished.isVisible = finished
                    container.isVisible = finished
                    
                    // The done icon shows with the finished views, only on a finished task.
                    icon.isVisible = finished

                    if (finished) {
                        // If complete_text is null, the status falls back to a fixed completed
                        // text.
                        tvStatus.text = item.study_times_data?.complete_text ?: "已完成"
                    }

                    // The status is visible only when the unit has a prop_name. It is enabled and
                    // selected only when a ptest_button exists.
                    tvStatus.isVisible = item.prop_name.isNotEmpty()
                    tvStatus.isEnabled = item.ptest_button != null
                    tvStatus.isSelected = item.ptest_button != null
                    // The background helper receives two flags. The first is whether the button
                    // type is 1, and it is false whenever the button is absent. The second is
                    // whether any button exists.
                    tvStatus.background = getChallengeStatusBackground(
                        tvStatus.context,
                        item.ptest_button?.type == 1,
                        item.ptest_button != null
                    )

                    tvStatus.setOnClickListener { v ->
                    }

                    holder.itemView.setOnClickListener {
                        // The position is read when the click happens, not when the row is bound,
                        // so it still points at this row after items above it move.
                        adapterClickCommand.execute(ClickModel("challengeTask", holder.absoluteAdapterPosition))
                    }
                }

                6 -> {
                    // Both texts come straight from the display item, not from unit.
                    holder.getView<TextView>(R.id.tv_challenge_count).text = item.challengeCountText
                    holder.getView<TextView>(R.id.tvChallengeDay)?.text = item.challengeCreditTip
                    holder.getView<LinearLayout>(R.id.llChallengeRule)?.setOnClickListener {
                        showChallengeRuleDialog()
                    }
                    // The rule image and the llChallengeRule row both open the same rule dialog.
                    holder.itemView.findViewById<View>(R.id.iv_challenge_rule)?.setOnClickListener { showChallengeRuleDialog() }
                }

                4 -> {
                    holder.setText(R.id.tv_index, item.indexDesc)
                    holder.setText(R.id.tv_knowledge, item.title)
                    holder.setText(R.id.tv_name, item.prop_name)
                    val mIvKnowledge = holder.getView<ImageView>(R.id.ivKnowledge)
                    mIvKnowledge.load(item.icon_url)
                    val rvWeakList1 = holder.getView<RecyclerView>(R.id.rvWeakList)
                    // The row is reset to invisible on every bind, so a reused view never keeps
                    // another row's list. Invisible rather than gone keeps its space in the
                    // layout.
                    rvWeakList1.isInvisible = true
                    // The list is shown only when time_suggest_btn exists and its des is
                    // non-empty.
                    if(item.time_suggest_btn != null && !TextUtils.isEmpty(item.time_suggest_btn!!.des)){
                        rvWeakList1.isInvisible = false
                        // A new horizontal layout manager and adapter are made on each bind.
                        // canScrollHorizontally returning false stops the user from scrolling the
                        // row sideways.
                        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                        }
                        rvWeakList1.setLayoutManager(layoutManager)
                        rvWeakList1.setAdapter(WeakKnowledgeListAdapter(item.time_suggest_btn!!.des))
                    }


                    val tvStatus  = holder.getView<AppCompatTextView>(R.id.tvStatus)
                    val tvNums  = holder.getView<AppCompatTextView>(R.id.tvNum)
                    // Clicking llStatus always sends "studyTime", whichever status branch below
                    // applies.
                    holder.getView<View>(R.id.llStatus).setOnClickListener(
                        DebouncingOnClickListener(
                            onClick = { v: View? ->
                                // debouncing on click listener
                                adapterClickCommand.execute(
                                    ClickModel(
                                        "studyTime",
                                        holder.absoluteAdapterPosition
                                    )
                                )
                            })
                    )
                    // There are three exclusive status states. Study-time data comes first, then
                    // the current unit, and any other row clears both texts.
                    if (item.study_times_data != null) {
                        val  isReview = item.study_times_data?.is_review == 1
                        // is_review equal to 1 picks the study-time background, and any other
                        // value picks the challenge one.
                        tvStatus.setBackgroundResource(if (isReview) R.drawable.shape_study_time_bg else R.drawable.shape_challenge_time_bg)
                        tvStatus.setText(item.study_times_data?.tip_text ?: "")
                        // minutes is shown with a plus sign in front. If minutes is null, the
                        // number part is left empty.
                        tvNums.text = "+${item.study_times_data?.minutes ?: ""}分钟"
                        holder.getView<View>(R.id.lnStudyTime).setOnClickListener(
                            DebouncingOnClickListener(
                                onClick = { v: View? ->
                                    // debouncing on click listener
                                    adapterClickCommand.execute(
                                        ClickModel(
                                            "studyTime",
                                            holder.absoluteAdapterPosition
                                        )
                                    )
                                })
                        )
                    } else if (item.is_current == 1) { //当前学习知识点状态，同时多长时间完成
                        // history equal to 1 marks the current unit as already finished, so its
                        // status opens the history list instead of showing an estimate.
                        if (item.history == 1) {
                            tvStatus.text = "已玩完"
                            tvStatus.setBackgroundResource(R.mipmap.ic_study_time_ended)
                            tvNums.text = ""
                            // opens the history records of this unit
                            tvStatus.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("d_type", item.ti_dtype)
                                bundle.putString("d_data", item.ti_ddata)
                                bundle.putString("un_id", item.un_id)
                                // ed_id is read from do_data, not from the unit's own ed_id, and
                                // becomes "" when do_data is null.
                                bundle.putString("ed_id", item.do_data?.ed_id.orEmpty())
                                // The suffix is always appended, so an empty url still yields just
                                // the suffix.
                                bundle.putString("testUrl", item.url + "&show_model=MB")
                                bundle.putString("title", item.title)
                                StudyNavigator.openHistoryList(context, bundle)
                            }
                        } else {
                            // Clears any background that an earlier bind of this reused view may
                            // have set.
                            tvStatus.background = null;
                            // The estimate uses prop as seconds divided by 60 with integer
                            // division. For example, "150" shows 2 and "59" shows 0, and a
                            // non-numeric prop is treated as 0.
                            tvStatus.text = Html.fromHtml("<font color='#FD7114'>已预计完成</font><font color='#1A233200'>|</font><font color='#FD7114'>${((item.prop.toIntOrNull() ?: 0) / 60)}</font><font color='#1A233200'> </font><small><font color='#000022'>分钟</font></small>")
                            tvNums.text = ""
                        }
                    } else {
                        tvStatus.setText("")
                        tvNums.text = ""
                    }
                }

                3 -> {
                    // The knowledge header only shows knowledgeTitle, set directly on the item.
                    holder.setText(R.id.tv_knowledge_name, item.knowledgeTitle)
                }

                2 -> {
                    // Group headers show their title and time straight from the item fields.
                    holder.setText(R.id.tv_title, item.groupTitle)
                    holder.setText(R.id.tv_time, item.groupTime)
                }
                1 -> {
                    // The target value uses tip, which comes from unit, so this header shows empty
                    // text unless a unit is attached.
                    holder.getView<TextView>(R.id.tv_target_value).text = item.tip
                    val cvContainer = holder.getView<androidx.cardview.widget.CardView>(R.id.cv_target_header)
                    // The card's rounded 16dp rectangle and its two-colour gradient at a 45 angle
                    // are reapplied on every bind.
                    cvContainer.addShapeDrawable {
                        // 设置形状
                        shape = GradientDrawable.RECTANGLE
                        // 设置圆角半径
                        cornerRadius = 16.dp.toFloat()
                        // 设置背景渐变色
                        gradientColors = intArrayOf(0xFFFFFBEE.toInt(), 0xFFFFF7F5.toInt())
                        gradientColorAngles = intArrayOf(45)

                    }
                }
            }
        }
    }

}
