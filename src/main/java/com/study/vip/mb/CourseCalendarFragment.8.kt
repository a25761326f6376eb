/*
 * Builds a mixed list of headers, unit cards and challenge rows inside a view-binding fragment.
 * Each VipUnitDisplayItem carries a type code plus optional unit data, read through accessors that
 * tolerate a missing unit. UnitListAdapter registers one layout per type code in its init block
 * and fills that layout in convert. Unit rows show progress and card position, and their history
 * link packs the unit's fields into a Bundle for StudyNavigator. The target header counts unit
 * rows in the adapter's data each time it is bound, so its number follows the list that is current
 * at that moment.
 */
package com.study.vip.mb

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.base.BaseViewBindingFragment
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanUnitList2
import com.study.R
import com.study.databinding.FragmentCourseCalendarBinding

class CourseCalendarFragment :
    BaseViewBindingFragment<FragmentCourseCalendarBinding>() {

    // One row of the unit list; unit fields fall back to empty text or zero when there is no unit.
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
         * The type code picks the row's layout, and only codes 1 to 6 have a layout registered in
         * UnitListAdapter's init.
         */
        override fun getItemType(): Int = type

        val do_data get() = unit?.do_data
        val ed_id get() = unit?.ed_id.orEmpty()
        val history get() = unit?.history ?: 0
        val icon_url get() = unit?.icon_url.orEmpty()
        /**
         * Writes go straight into the wrapped BeanUnitList2, so setting this changes that shared
         * unit object; with no unit the write is dropped and reads give empty text.
         */
        var indexDesc: String
            get() = unit?.indexDesc.orEmpty()
            set(value) {
                unit?.indexDesc = value
            }
        val hard_button get() = unit?.hard_button
        val lock get() = unit?.lock ?: 0
        val lock_reasion get() = unit?.lock_reasion.orEmpty()
        val prop get() = unit?.prop.orEmpty()
        val prop_name get() = unit?.prop_name.orEmpty()
        val ptest_button get() = unit?.ptest_button
        val star get() = unit?.star ?: 0
        val study_times_data get() = unit?.study_times_data
        val ti_ddata get() = unit?.ti_ddata.orEmpty()
        val ti_dtype get() = unit?.ti_dtype.orEmpty()
        val time_suggest_btn get() = unit?.time_suggest_btn
        val tip get() = unit?.tip.orEmpty()
        val title get() = unit?.title.orEmpty()
        val un_id get() = unit?.un_id.orEmpty()
        val url get() = unit?.url.orEmpty()
        val wrong_num get() = unit?.wrong_num ?: 0
        /**
         * These flags are numbers rather than booleans, and callers compare them with 1, as
         * convert does for is_current; a missing unit reads as 0.
         */
        fun is_current() = unit?.is_current ?: 0
        fun is_pass() = unit?.is_pass ?: 0
    }

    /**
     * Being inner gives row handlers access to the enclosing fragment's members, such as jumpToPay
     * and showChallengeRuleDialog; the adapter starts with an empty list.
     */
    inner class UnitListAdapter(val context: Context) :
        BaseMultiItemQuickAdapter<VipUnitDisplayItem, BaseViewHolder>(arrayListOf()) {

        init {
            addItemType(1, R.layout.item_vip_unit_target_header)
            addItemType(2, R.layout.item_vip_unit_group_header)
            addItemType(3, R.layout.item_vip_unit_knowledge_header)
            addItemType(4, R.layout.item_vip_unit)
            addItemType(5, R.layout.item_vip_challenge_task)
            addItemType(6, R.layout.item_vip_challenge_header)
        }

        /**
         * Types 2 and 3 only set text, while types 1, 4 and 6 also attach click listeners. The
         * listeners are set again on every bind, so a recycled view always carries the handler for
         * the item it now shows.
         */
        override fun convert(holder: BaseViewHolder, item: VipUnitDisplayItem) {

            when (item.type) {
                5 -> {
                    holder.setText(R.id.tvTaskTitle, item.groupTitle)
                    holder.setText(R.id.tvTaskCredit, item.challengeCreditTip)
                    holder.setText(R.id.tvTaskCount, item.challengeCountText)
                }

                1 -> {
                    // The number counts type-4 rows across all of data on every bind, so a list
                    // with two group headers and five unit rows shows 5.
                    holder.setText(
                        R.id.tvTargetTitle,
                        "开通vip，可立即学习全部${data.count { it.type == 4 }}个知识点"
                    )
                    holder.itemView.setOnClickListener { jumpToPay() }
                }

                2 -> {
                    holder.setText(R.id.tvTitle, item.groupTitle)
                    holder.setText(R.id.tvProgress, item.groupTime)

                }

                6 -> {
                    holder.setText(R.id.tv_challengeTitle, item.groupTitle)
                    holder.setText(R.id.tv_creditTag, item.challengeCreditTip)
                    holder.setText(R.id.tv_challengeCount, item.challengeCountText)
                    holder.itemView.setOnClickListener { showChallengeRuleDialog() }
                }

                3 -> {
                    holder.setText(R.id.tvTitle, item.knowledgeTitle)
                }

                4 -> {
                    holder.setText(R.id.tvIndex, item.indexDesc)
                    holder.setText(R.id.tvTitle, item.title)
                    holder.getView<School_unit_Progress_View>(R.id.progressView)
                        .setUnitProgressView(item.history, item.do_data)
                    holder.itemView.setOnClickListener {
                    }
                    // The background depends on the unit's place in its group (unitPosition out of
                    // unitCount) and on whether it is current, so these fields must be filled when
                    // the row is built.
                    updateCardBackground(
                        holder.itemView,
                        item.unitPosition,
                        item.unitCount,
                        item.is_current() == 1
                    )

                    holder.getView<TextView>(R.id.tv_history_list).setOnClickListener {
                        val bundle = Bundle().apply {
                            putString("d_type", item.ti_dtype)
                            putString("d_data", item.ti_ddata)
                            putString("un_id", item.un_id)
                            // The id is taken from the unit's do_data rather than its own ed_id,
                            // and falls back to empty text when do_data is null.
                            putString("ed_id", item.do_data?.ed_id ?: "")
                            // show_model is always joined with '&', so it only reads as a query
                            // parameter when url already carries a query string.
                            putString("testUrl", "${item.url}&show_model=MB")

                            putString("title", item.title)
                        }
                        StudyNavigator.openHistoryList(context, bundle)
                    }

                }


            }


        }
    }
}
