/*
 * Builds the rows of a course calendar list on a pad screen and the list in a group picker popup.
 * `UnitListAdapter` reads each row's view type from its holder. Types 1, 2, 3, 5 and 6 fill a
 * target, group, knowledge or challenge header and return early. Every other type is drawn as a
 * unit row, whose look depends on `prop`, title, stars, lock, pass state and the current flag.
 * Taps on a unit card or its record icon go to the fragment's `onUnitClick` with the item and 0.
 * `PopAdapter` marks the entry whose id equals the given group id.
 */
package com.study.vip.pad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingFragment
import com.common.view.DrawableCenterTextView
import com.ralrodor.bean.BeanGroupInfo
import com.lihang.ShadowLayout
import com.study.R
import com.study.databinding.FragmentPadCourseCalendarBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The two adapters are inner classes, so their click handlers can reach the fragment's
 * `onUnitClick` and its helpers `isPassedUnit` and `safeParseColor`.
 */
class PadCourseCalendarFragment : BaseViewBindingFragment<FragmentPadCourseCalendarBinding>() {

    /**
     * The context is used only to start Glide loads for the status icon. The item may be null, so
     * each field falls back to empty text, a default string, or the "off" state.
     */
    internal inner class UnitListAdapter(private val context: Context) :
        BaseMultiItemQuickAdapter<VipUnitDisplayItem, BaseViewHolder>() {

        override fun convert(helper: BaseViewHolder, item: VipUnitDisplayItem?) {
            // The branch is chosen by the holder's view type, not by any field of the item.
            val itemType = helper.itemViewType

            // 学习目标
            if (itemType == 1) {
                // Type 1 ignores the item and shows a fixed target text.
                helper.setText(R.id.tv_targetTitle, "学习目标")
                helper.setText(R.id.tv_targetContent, "1、本周共 5 次学习，按顺序完成。\n2、点击第几次可展开对应任务。\n3、第1次认识正数、负数，第2次正负数查漏补缺第4次有理数章复习日。")
                return
            }

            // 分组标题
            if (itemType == 2) {
                // A null item or null fields show empty strings, so no stale text stays in a
                // recycled row.
                helper.setText(R.id.tv_groupTitle, item?.groupTitle ?: "")
                helper.setText(R.id.tv_groupTime, item?.groupTime ?: "")
                return
            }

            // 知识点标题
            if (itemType == 3) {
                helper.setText(R.id.tv_knowledgeTitle, item?.knowledgeTitle ?: "")
                return
            }

            // 挑战头部
            if (itemType == 5) {
                // A null or empty credit tip falls back to "学分×2". For example,
                // `challengeCreditTip` of "" shows the default, and "学分×3" shows as given.
                val creditText = item?.challengeCreditTip?.takeIf { it.isNotEmpty() } ?: "学分×2"
                helper.setText(R.id.tv_creditTag, creditText)
                // The rule icon and the rule text both show the same long toast.
                helper.getView<View>(R.id.iv_rule).setOnClickListener {
                    ToastUtils.showLong("每日挑战：7天为一周期，共21个任务，每完成一个增加2个学分（锁定状态不增加学分）")
                }
                helper.getView<View>(R.id.tv_rule).setOnClickListener {
                    ToastUtils.showLong("每日挑战：7天为一周期，共21个任务，每完成一个增加2个学分（锁定状态不增加学分）")
                }
                // The header row itself takes no clicks or focus. Only the two rule views react to
                // taps.
                helper.itemView.setClickable(false)
                helper.itemView.setFocusable(false)
                return
            }

            // 挑战任务
            if (itemType == 6) {
                // `groupTitle` doubles as the challenge title here and falls back to "挑战任务" when
                // null or empty.
                helper.setText(R.id.tv_challengeTitle, item?.groupTitle?.takeIf { it.isNotEmpty() } ?: "挑战任务")
                val creditText = item?.challengeCreditTip?.takeIf { it.isNotEmpty() } ?: "学分×2"
                helper.setText(R.id.tv_creditTag, creditText)
                helper.setText(R.id.tv_challengeCount, item?.challengeCountText ?: "")
                helper.getView<View>(R.id.iv_rule).setOnClickListener {
                    ToastUtils.showLong("每日挑战：7天为一周期，共21个任务，每完成一个增加2个学分（锁定状态不增加学分）")
                }
                helper.getView<View>(R.id.tv_rule).setOnClickListener {
                    ToastUtils.showLong("每日挑战：7天为一周期，共21个任务，每完成一个增加2个学分（锁定状态不增加学分）")
                }
                helper.itemView.setClickable(false)
                helper.itemView.setFocusable(false)
                return
            }

            // 分割线
            if (item?.unitPosition == 0) {
                // The connector lines link the units of one group. The first unit (position 0) has
                // no top line, and a null item keeps the top line.
                helper.getView<View>(R.id.view_lineTop).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_lineTop).visibility = View.VISIBLE
            }
            // The last unit hides its bottom line. With `unitCount` 4, position 3 hides it and
            // positions 0 to 2 keep it.
            if (item != null && item.unitPosition == item.unitCount - 1) {
                helper.getView<View>(R.id.view_lineBottom).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_lineBottom).visibility = View.VISIBLE
            }

            // A null `displayIndex` shows "0".
            helper.setText(R.id.tv_index, item?.displayIndex?.toString() ?: "0")
            // The unit layout also has a group title view, and unit rows always hide it.
            helper.getView<TextView>(R.id.tv_groupTitle).visibility = View.GONE
            val testButton = helper.getView<DrawableCenterTextView>(R.id.ctv_test)
            val ptestButton = item?.ptest_button
            // The test button shows only when `is_show()` returns 1. A null button hides it.
            if (ptestButton?.is_show() == 1) {
                testButton.visibility = View.VISIBLE
                testButton.text = ptestButton.tip
            } else {
                testButton.visibility = View.GONE
            }
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)

            val ivUnitStatus = helper.getView<ImageView>(R.id.iv_unitStatus)
            // The status icon is made visible on every bind, because the variant branch below may
            // have hidden it in a recycled row.
            ivUnitStatus.visibility = View.VISIBLE
            Glide.with(context).load(item?.icon_url).into(ivUnitStatus)

            val hardButton = item?.hard_button
            if (hardButton?.is_show() == 1) {
                val tvUnitHard = helper.getView<TextView>(R.id.tv_unitHard)
                tvUnitHard.visibility = View.VISIBLE
                helper.setText(R.id.tv_unitHard, hardButton.title)
                // safe parse color
                val colorInt = safeParseColor(hardButton.color)
                // When the colour string can't be parsed, the text colour is not set, so it keeps
                // whatever colour the view last had.
                if (colorInt != null) helper.setTextColor(R.id.tv_unitHard, colorInt)
                // The background is rebuilt on each bind with a fixed light gray and a 12dp corner
                // radius. It does not depend on the button's colour.
                val bg = GradientDrawable()
                bg.shape = GradientDrawable.RECTANGLE
                bg.setColor(Color.parseColor("#F8F8F8"))
                bg.cornerRadius = SizeUtils.dp2px(12f).toFloat()
                tvUnitHard.background = bg
            } else {
                // Rows without a hard button hide the tag, so a recycled row can't show a tag left
                // from a previous row.
                helper.getView<TextView>(R.id.tv_unitHard).visibility = View.GONE
            }

            // 错题变式没有学习状态显示
            if (item?.prop == "JW" && item.title?.contains("变式") == true) {
                // A JW unit whose title contains "变式" is a variant row. It hides the status icon
                // and times with GONE, and uses INVISIBLE for the stars, test button, record icon
                // and tag so the row layout keeps its size.
                helper.getView<ImageView>(R.id.iv_unitStatus).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_finishTime).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.GONE
                helper.setText(R.id.tv_sectionTitle, item.title)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setVisible(R.id.tv_errorStatus, true)
                // This message comes from the nested unit's `ti_tip`, but it is overwritten below
                // when no variant has been generated yet.
                helper.setText(R.id.tv_errorMsg, item.unit?.ti_tip)
                // 单元状态变色
                if (item.tip == "尚未生成错题") {
                    // When the tip is "尚未生成错题", the index turns green and both error texts are
                    // replaced by fixed wording.
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    helper.setText(R.id.tv_errorStatus, "本节变式未生成")
                    helper.setText(R.id.tv_errorMsg, "点击单元开始学习，自动生成错题变式单元！")
                } else {
                    // A null `wrong_num` counts as 0, so `(wrong_num ?: 0) > 0` picks blue only
                    // with wrong answers. A `wrong_num` of 3 gives blue, while 0 or null gives
                    // green.
                    if (item.wrong_num ?: 0 > 0) {
                        helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_6e9bd6_corners_25)
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                    } else {
                        helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    }
                    helper.setText(R.id.tv_errorStatus, item.tip)
                }
            } else if (item?.prop == "JW") {
                // A plain JW row always shows the fixed title "错题订正单元". Its message is `item.tip`,
                // and its status text is the item's own title.
                helper.getView<ImageView>(R.id.iv_unitStatus).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_finishTime).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.GONE
                helper.setText(R.id.tv_sectionTitle, "错题订正单元")
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setVisible(R.id.tv_errorStatus, true)
                helper.setText(R.id.tv_errorMsg, item.tip)
                // 单元状态变色
                if (item.title == "错题已全部订正") {
                    // When the title equals "错题已全部订正", the row counts as finished: green index and
                    // a fixed completion message.
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    helper.setText(R.id.tv_errorStatus, item.title)
                    helper.setText(R.id.tv_errorMsg, "订正完成！可以继续挑战下一个任务~")
                } else {
                    if (item.wrong_num ?: 0 > 0) {
                        helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_6e9bd6_corners_25)
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                    } else {
                        helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    }
                    // Unfinished correction rows use the same rule as above: blue index while
                    // `wrong_num` is above 0, green otherwise.
                    helper.setText(R.id.tv_errorStatus, item.title)
                }
            } else { // 此prop为正常学习
                // Normal rows restore every view the JW branches hide or show, because the holder
                // may be recycled from a JW row.
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_finishTime).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.VISIBLE
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.setVisible(R.id.tv_errorStatus, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                // `star` is the number of lit stars. Null or any value outside 1 to 3 leaves all
                // three off.
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }

                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }

                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                    }

                    else -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                }

                // The study time shows only when `is_show()` returns 1. Otherwise the row reads
                // "待学习" in light gray.
                val studyInfo = if (item?.study_times_data?.is_show() == 1) item.study_times_data else null
                if (studyInfo != null) {
                    helper.setText(R.id.tv_studyTime, studyInfo.tip)
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#666666"))
                } else {
                    helper.setText(R.id.tv_studyTime, "待学习")
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#CCCCCC"))
                }

                // 单元状态变色
                if (isPassedUnit(item?.unit)) {
                    // The pass check runs first, so a passed unit is green even if `lock` is 1. A
                    // locked unit that has not passed is pale gray, and any other unit is blue.
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                } else if (item?.lock == 1) {
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_eeeeee_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#eeeeee"))
                } else {
                    helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_6e9bd6_corners_25)
                    helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                }

                if (item?.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    // The record icon opens the unit through the same `onUnitClick(item, 0)` call
                    // as the card.
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        if (item != null) {
                            this@PadCourseCalendarFragment.onUnitClick(item, 0)
                        }
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }

            // 耗时
            val timeSuggest = item?.time_suggest_btn
            // This runs for every unit row, including JW rows, where the finish time view has
            // already been hidden.
            if (timeSuggest?.is_show() == 1) {
                helper.setText(R.id.tv_finishTime, timeSuggest.tip)
            } else {
                helper.setText(R.id.tv_finishTime, "")
            }

            // 当前单元高亮描边
            val view = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The stroke width is 1dp in both cases, so only the colour and the status label mark
            // the current unit.
            if (item?.is_current() == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                view.setStrokeColor(Color.parseColor("#FF8812"))
                view.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                view.setStrokeColor(Color.parseColor("#F0F4FA"))
                view.setStrokeWidth(SizeUtils.dp2px(1f))
            }
            // This uses Anko's coroutine `onClick`. The listener is replaced on each bind, so it
            // always passes this row's item, even if that item is null.
            view.onClick {
                this@PadCourseCalendarFragment.onUnitClick(item, 0)
            }
        }
    }

    /**
     * `gId` is the id of the selected group. Every entry uses the same `item_cut_group` layout.
     */
    inner class PopAdapter(val context: Context, val gId: String) : BaseQuickAdapter<BeanGroupInfo, BaseViewHolder>(R.layout.item_cut_group) {
        override fun convert(helper: BaseViewHolder?, item: BeanGroupInfo?) {
            // A null holder binds nothing.
            helper?.apply {
                setText(R.id.tv_pop, item?.title)
                // Since `gId` is a non-null String, a null item never matches and is drawn
                // unselected. The matching entry gets white text on a blue fill, and the others
                // get dark text on white.
                if (gId == item?.id) {
                    setTextColor(R.id.tv_pop, Color.parseColor("#FFFFFF"))
                    setBackgroundRes(R.id.tv_pop, R.drawable.shape_solid_cc6e9bd6_corners_10)
                } else {
                    setTextColor(R.id.tv_pop, Color.parseColor("#333333"))
                    setBackgroundRes(R.id.tv_pop, R.drawable.shape_solid_ffffff_corners_10)
                }
            }
        }
    }
}
