/*
 * Binds the course calendar's list rows and the group-switch popup list to views. The inner unit
 * list adapter picks one of several row layouts by item view type and fills fixed header text,
 * group and knowledge titles, challenge headers with rule buttons, or full unit rows. Unit rows
 * set connector lines, tags, stars, times, index badge colors and the highlight of the current
 * unit. A tap on a unit card then goes to a replay, a lock toast, or access validation followed by
 * live unit preparation. Both adapters read the fragment's gId, and the unit adapter also reads
 * its viewModel and sends rule taps to its onClick.
 */
package com.study.vip.mb

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingFragment
import com.common.view.DrawableCenterTextView
import com.ralrodor.bean.BeanGroupInfo
import com.ralrodor.bean.BeanUnitList2
import com.lihang.ShadowLayout
import com.study.R
import com.study.databinding.FragmentCourseCalendarBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 课程表
 */
class CourseCalendarFragment : BaseViewBindingFragment<FragmentCourseCalendarBinding>() {

    /**
     * 单元列表 Adapter
     */
    inner class UnitListAdapter(private val context: Context) : BaseMultiItemQuickAdapter<VipUnitDisplayItem, BaseViewHolder>() {
        /**
         * Called for each bound row; the view type picks the branch, and every type not listed (4,
         * for example) falls through to the unit row branch at the end. Because holders are
         * recycled, most branches set views both visible and hidden instead of only changing them
         * on one path.
         */
        override fun convert(helper: BaseViewHolder, item: VipUnitDisplayItem?) {
            // The type 1 header never reads the item; its title and the numbered list of goals are
            // fixed text.
            if (helper.itemViewType == 1){
                helper.setText(R.id.tv_targetTitle,"学习目标")
                helper.setText(R.id.tv_targetContent,"1、本周共 5 次学习，按顺序完成。\n2、点击第几次可展开对应任务。\n3、第1次认识正数、负数，第2次正负数查漏补缺第4次有理数章复习日。")
            }else if (helper.itemViewType == 2){
                // A null item or null group fields give empty strings, so a recycled header never
                // keeps the previous group's text.
                helper.setText(R.id.tv_groupTitle,item?.groupTitle?:"")
                helper.setText(R.id.tv_groupTime,item?.groupTime?:"")
            } else if (helper.itemViewType == 3){
                helper.setText(R.id.tv_knowledgeTitle,item?.knowledgeTitle?:"")
            } else if (helper.itemViewType == 5){
                // takeIf turns an empty tip into null so the elvis fallback also covers "", e.g.
                // challengeCreditTip "" shows "学分×2", and "学分×3" is shown as is.
                helper.setText(R.id.tv_creditTag,item?.challengeCreditTip?.takeIf { it.isNotEmpty() }
                    ?: "学分×2")
                // The rule icon and the rule text share the fragment's onClick handler, so both
                // open the same rule handling.
                helper.getView<View>(R.id.iv_rule)
                    .setOnClickListener(this@CourseCalendarFragment::onClick)
                helper.getView<View>(R.id.tv_rule)
                    .setOnClickListener(this@CourseCalendarFragment::onClick)
                // The header container itself is made neither clickable nor focusable, so within
                // this row only the two rule views react to taps.
                helper.itemView.isClickable = false
                helper.itemView.isFocusable = false
            } else if (helper.itemViewType == 6){
                // Type 6 reuses groupTitle as the challenge title; null or empty falls back to
                // "挑战任务".
                helper.setText(R.id.tv_challengeTitle,item?.groupTitle?.takeIf { it.isNotEmpty() }
                    ?: "挑战任务")
                helper.setText(R.id.tv_creditTag,
                    item?.challengeCreditTip?.takeIf { it.isNotEmpty() } ?: "学分×2"
                )
                // An absent challenge count shows as blank text.
                helper.setText(R.id.tv_challengeCount,item?.challengeCountText?:"")
                helper.getView<View>(R.id.iv_rule)
                    .setOnClickListener(this@CourseCalendarFragment::onClick)
                helper.getView<View>(R.id.tv_rule)
                    .setOnClickListener(this@CourseCalendarFragment::onClick)
                helper.itemView.isClickable = false
                helper.itemView.isFocusable = false
            } else {
                // The first unit (unitPosition 0) hides the top connector line so the timeline
                // starts at this row; all others show it.
                if(item?.unitPosition == 0) {
                    helper.getView<View>(R.id.view_lineTop).visibility = View.GONE
                }else{
                    helper.getView<View>(R.id.view_lineTop).visibility = View.VISIBLE
                }
                // The last unit hides the bottom connector, e.g. unitCount 5 and unitPosition 4
                // hide it; a null item keeps both lines visible.
                if(item != null && item.unitPosition == item.unitCount - 1){
                    helper.getView<View>(R.id.view_lineBottom).visibility = View.GONE
                }else{
                    helper.getView<View>(R.id.view_lineBottom).visibility = View.VISIBLE
                }
                // A missing displayIndex shows as "0" in the index badge.
                helper.setText(R.id.tv_index, "${item?.displayIndex ?: 0}")
                // The group title view in the unit layout is always hidden here.
                helper.getView<TextView>(R.id.tv_groupTitle).visibility = View.GONE

                //小金测按钮
                val ctvTest = helper.getView<DrawableCenterTextView>(R.id.ctv_test)
                // The small test button shows the button's tip only when is_show() returns 1; a
                // null button compares as null, not 1, so it is hidden.
                val ptestButton = item?.ptest_button
                if (ptestButton?.is_show() == 1) {
                    ctvTest.visibility = View.VISIBLE
                    ctvTest.text = ptestButton.tip
                } else {
                    ctvTest.visibility = View.GONE
                }

                //单元标题
                helper.setText(R.id.tv_sectionTitle, item?.title)
                //单元类型
                helper.setText(R.id.tv_unitTag, item?.prop_name)
                //单元完成状态
                val ivStatus = helper.getView<ImageView>(R.id.iv_unitStatus)
                // The status icon is made visible first; the variant branch for "JW" rows further
                // down hides it again in the same bind, so later lines override earlier ones.
                ivStatus.visibility = View.VISIBLE
                // Loads the status icon from icon_url with Glide, using the context the adapter
                // was built with.
                Glide.with(context).load(item?.icon_url).into(ivStatus)
                // 难度标签展示
                val hardButton = item?.hard_button
                // The difficulty tag is shown only when its button reports is_show() == 1; any
                // other value or a null button hides it.
                if (hardButton?.is_show() == 1) {
                    // 1. 把 View 拿出来
                    val tvUnitHard = helper.getView<TextView>(R.id.tv_unitHard)
                    tvUnitHard.visibility = View.VISIBLE
                    helper.setText(R.id.tv_unitHard, hardButton.title)
                    // 2. 安全解析颜色
                    val textColor = safeParseColor(hardButton.color)
                    if (textColor != null) {
                        helper.setTextColor(R.id.tv_unitHard, textColor)
                    }
                    // 3. 动态创建圆角背景
                    val mDrawable = GradientDrawable()
                    // A new rounded background is built on each bind: a rectangle filled with
                    // #F8F8F8 and all four corners rounded.
                    mDrawable.setShape(GradientDrawable.RECTANGLE)  // 矩形
                    mDrawable.setColor(Color.parseColor("#F8F8F8")) // 填充色
                    // dp2px converts 12dp to pixels for the corner radius, e.g. 36px on a screen
                    // with density 3.
                    mDrawable.setCornerRadius(SizeUtils.dp2px(12f).toFloat()) // 4个角的半径都是12dp
                    // 4. 设置背景
                    tvUnitHard.setBackground(mDrawable)
                } else {
                    // 隐藏整个难度标签
                    helper.getView<TextView>(R.id.tv_unitHard).visibility = View.GONE
                }


                // Rows whose prop is "JW" are drawn as error-correction rows: stars, test button,
                // record icon, tag and times are hidden and the error message and status lines are
                // shown instead.
                if (item?.prop == "JW") {
                    // A title containing "变式" selects the variant layout; other "JW" rows take the
                    // correction-unit layout in the else branch.
                    if (item.title?.contains("变式") == true){
                        helper.getView<ImageView>(R.id.iv_unitStatus).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_finishTime).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_studyTime).visibility = View.GONE
                        helper.setText(R.id.tv_sectionTitle, item.title)
                        // INVISIBLE rather than GONE keeps the hidden views' space, so the row
                        // keeps the same layout width as normal unit rows.
                        helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                        // Overrides the test button visibility set earlier in this bind, whatever
                        // the ptest flag said.
                        helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility =
                            View.INVISIBLE
                        helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                        helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                        helper.setVisible(R.id.tv_errorMsg, true)
                        helper.setVisible(R.id.tv_errorStatus, true)
                        // The message first takes the unit's ti_tip; the "尚未生成错题" case below
                        // replaces it with fixed text.
                        helper.setText(R.id.tv_errorMsg, item.unit?.ti_tip)

                        // When tip equals "尚未生成错题", the badge is drawn green and both status and
                        // message get fixed texts.
                        if (item.tip == "尚未生成错题"){
                            helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                            helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                            helper.setText(R.id.tv_errorStatus, "本节变式未生成")
                            helper.setText(R.id.tv_errorMsg, "点击单元开始学习，自动生成错题变式单元！")
                        } else {
                            // Otherwise the badge color follows wrong_num: 3 wrong answers give
                            // the blue #6E9BD6 stroke, 0 gives the green #45b685 one.
                            if (item.wrong_num > 0) {
                                helper.setBackgroundRes(
                                    R.id.tv_index,
                                    R.drawable.shape_stroke_1_6e9bd6_corners_25
                                )
                                helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                            } else {
                                helper.setBackgroundRes(
                                    R.id.tv_index,
                                    R.drawable.shape_stroke_1_45b685_corners_25
                                )
                                helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                            }
                            // The status line shows the item's tip in this case.
                            helper.setText(R.id.tv_errorStatus, item.tip)
                        }
                    } else {
                        // The correction-unit layout keeps the status icon visible and forces the
                        // section title to "错题订正单元", replacing the title set above.
                        helper.getView<ImageView>(R.id.iv_unitStatus).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_finishTime).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_studyTime).visibility = View.GONE
                        helper.setText(R.id.tv_sectionTitle, "错题订正单元")
                        helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                        helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility =
                            View.INVISIBLE
                        helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                        helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                        helper.setVisible(R.id.tv_errorMsg, true)
                        helper.setVisible(R.id.tv_errorStatus, true)
                        // The message starts as the item's tip; the fully corrected case below
                        // replaces it.
                        helper.setText(R.id.tv_errorMsg, item?.tip)
                        // A title of exactly "错题已全部订正" marks every answer corrected: green badge,
                        // that title as status and a fixed completion message.
                        if (item?.title=="错题已全部订正"){
                            helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                            helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                            helper.setText(R.id.tv_errorStatus, item.title)
                            helper.setText(R.id.tv_errorMsg, "订正完成！可以继续挑战下一个任务~")
                        } else {
                            // A null wrong_num counts as 0, so it gives the green badge; any
                            // positive count gives blue.
                            if ((item?.wrong_num?:0) > 0) {
                                helper.setBackgroundRes(
                                    R.id.tv_index,
                                    R.drawable.shape_stroke_1_6e9bd6_corners_25
                                )
                                helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                            } else {
                                helper.setBackgroundRes(
                                    R.id.tv_index,
                                    R.drawable.shape_stroke_1_45b685_corners_25
                                )
                                helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                            }
                            // The status line shows the title itself in this case.
                            helper.setText(R.id.tv_errorStatus,  item?.title)
                        }
                    }
                } else {
                    // Normal rows make visible again the views a recycled "JW" row may have
                    // hidden, and hide the error lines.
                    helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_finishTime).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_studyTime).visibility = View.VISIBLE
                    helper.setVisible(R.id.tv_errorMsg, false)
                    helper.setVisible(R.id.tv_errorStatus, false)
                    //星级
                    helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                    // The star level lights that many stars out of three: 2 gives on, on, off;
                    // null, 0 or any value above 3 leaves all three off.
                    val starLevel = item?.star
                    when {
                        starLevel == 1 -> {
                            helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                            helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                            helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                        }

                        starLevel == 2 -> {
                            helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                            helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                            helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                        }

                        starLevel == 3 -> {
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

                    //本节学习时间
                    val studyTimeData = item?.study_times_data
                    // Study time text is shown in #666666 when its data is flagged shown;
                    // otherwise the row shows "待学习" in the lighter #CCCCCC.
                    if (studyTimeData?.is_show() == 1) {
                        helper.setText(R.id.tv_studyTime, studyTimeData?.tip)
                        helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#666666"))
                    } else {
                        helper.setText(R.id.tv_studyTime, "待学习")
                        helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#CCCCCC"))
                    }
                    // Badge colors follow a fixed priority: a passed unit is green even when lock
                    // is 1, a locked unit is grey #eeeeee, and every other unit is blue.
                    if (isPassedUnit(item?.unit)) {
                        helper.setBackgroundRes(
                            R.id.tv_index,
                            R.drawable.shape_stroke_1_45b685_corners_25
                        )
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                    } else if (item?.lock == 1) {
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
                        helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
                    }
                    //结束学习显示logo
                    if (item?.history == 1) {
                        // The record icon appears only when history is 1, and its click leads to
                        // the replay search.
                        helper.setVisible(R.id.iv_record, true)
                        // The listener is set again on every bind, so a recycled holder's icon
                        // always acts on the item bound now.
                        helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                            val unit = item.unit
                            // Passes the item id and unit ids to clickPassedDirSaveInfo along with
                            // the action block; resource_id and content_type are strings parsed to
                            // Int, and a null or non-numeric value such as "12a" becomes 0.
                            clickPassedDirSaveInfo(
                                item.id,
                                unit?.scene_id ?: 0,
                                unit?.resource_id?.toIntOrNull() ?: 0,
                                unit?.id ?: 0,
                                unit?.content_type?.toIntOrNull() ?: 0,
                                item.unit_type
                            ) {
                                // The block opens the replay search screen with the unit title as
                                // the "search_keywords" extra.
                                val intent =
                                    Intent(context, ReplaySearchActivity::class.java)
                                intent.putExtra("search_keywords", unit?.title)
                                context.startActivity(intent)
                            }
                        }

                    } else {
                        // With no history the icon is hidden, so its old listener can't be tapped.
                        helper.setVisible(R.id.iv_record, false)
                    }
                }
                //学习推荐时间
                val timeSuggestButton = item?.time_suggest_btn
                // tv_finishTime shows the suggestion when it is shown. Otherwise its text is
                // cleared.
                if (timeSuggestButton?.is_show() == 1) {
                    // The suggestion text is also written on "JW" rows, where tv_finishTime is
                    // hidden.
                    helper.setText(R.id.tv_finishTime, timeSuggestButton.tip)
                } else {
                    helper.setText(R.id.tv_finishTime, "")
                }
                // The card border is orange #FF8812 for the current unit and #F0F4FA for all
                // others, and the width is set to 1dp in both branches.
                val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
                if (item?.is_current() == 1) {
                    helper.setVisible(R.id.tv_studyStatus, true)
                    mShadowLayout.setStrokeColor(Color.parseColor("#FF8812"))
                    mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
                } else {
                    helper.setVisible(R.id.tv_studyStatus, false)
                    mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                    mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
                }

                // The whole shadow card is the tap target; the handler reads the item captured at
                // this bind.
                mShadowLayout.onClick {
                    // isFastClick gates the handler, so only taps it does not flag as fast are
                    // routed.
                    if (!isFastClick()) {
                        // Routing is decided first by unit_id, then by unit_type 8, then by
                        // whether the small test button is shown.
                        when (item?.unit_id) {
                            // For unit_id 840 the tap is first reported through
                            // clickPassedDirSaveInfo with the same ids as elsewhere, and its block
                            // opens the live screen.
                            840 -> {
                                clickPassedDirSaveInfo(
                                    item.id,
                                    item.unit?.scene_id ?: 0,
                                    item.unit?.resource_id?.toIntOrNull() ?: 0,
                                    item.unit?.id ?: 0,
                                    item.unit?.content_type?.toIntOrNull() ?: 0,
                                    item.unit_type
                                ) {
                                    // The live screen opens only when LiveDataLastPlay holds a
                                    // value, passing its id, subject name, URLs and description;
                                    // with no value the tap does nothing further.
                                    if (viewModel.LiveDataLastPlay.value != null) {
                                        startActivity<LivePlayNewActivity>(
                                            MConstants.key_army_play_id to viewModel.LiveDataLastPlay.value?.id,
                                            MConstants.key_army_play_callName to viewModel.LiveDataLastPlay.value?.subject_name,
                                            MConstants.key_army_play_playUrl to viewModel.LiveDataLastPlay.value?.live_url,
                                            MConstants.key_army_play_type to "live",
                                            "checkDesc" to viewModel.LiveDataLastPlay.value?.desc,
                                            "bjjPlayUrl" to viewModel.LiveDataLastPlay.value?.bjj_url,
                                            MConstants.key_from to "course_unit",
                                        )
                                    }
                                }
                            }

                            else -> {
                                // unit_type 8 checks run in order: finished and not (gId "-2" with
                                // lock 1) goes to replay, then a lock toast, then access
                                // validation.
                                if (item?.unit_type == 8) {
                                    clickPassedDirSaveInfo(
                                        item.id,
                                        item.unit?.scene_id ?: 0,
                                        item.unit?.resource_id?.toIntOrNull() ?: 0,
                                        item.unit?.id ?: 0,
                                        item.unit?.content_type?.toIntOrNull() ?: 0,
                                        item.unit_type
                                    ) {
                                        // 判断单元是否已完成且未过期
                                        if (isUnitFinished(item) &&
                                            !(gId == "-2" && item.lock == 1)
                                        ) {
                                            // 跳转到回放
                                            context.startArmyPlayer(
                                                item.unit?.attrs ?: "",
                                                item.unit?.content_type ?: "",
                                                item.unit?.resource_id ?: "",
                                                item.unit?.title ?: ""
                                            )
                                            // return@clickPassedDirSaveInfo leaves only the block,
                                            // so the lock check and the access check are skipped
                                            // after a replay starts.
                                            return@clickPassedDirSaveInfo
                                        }

                                        // With gId "-2" a locked unit skips both the replay and
                                        // this toast and goes on to validation; with gId "5", lock
                                        // 1 and an unfinished unit the toast is shown.
                                        if (item?.lock == 1 && gId != "-2") {
                                            ToastUtil.show(context, "上一课完成后开启")
                                            return@clickPassedDirSaveInfo
                                        }
                                        // validLevelAccess gets the item's child product with tips
                                        // enabled, and live unit preparation is passed as its
                                        // trailing block.
                                        validLevelAccess(
                                            subProduct = item?.child,
                                            canShowTip = true,
                                        ) {
                                            // Preparation uses the activity's application context;
                                            // requireActivity throws IllegalStateException if the
                                            // fragment is no longer attached when the block runs.
                                            LiveUnitHelper.prepareLiveUnit(
                                                applicationContext = requireActivity().applicationContext,
                                                sceneId = item?.unit?.scene_id ?: 0,
                                                unit = item?.unit,
                                                billType = LiveUnitHelper.BillType.AutoDetection
                                            )
                                        }
                                    }
                                } else {
                                    // Every other unit type reports with each missing id
                                    // defaulting to 0 because the item may be null here.
                                    clickPassedDirSaveInfo(
                                        item?.id ?: 0,
                                        item?.unit?.scene_id ?: 0,
                                        item?.unit?.resource_id?.toIntOrNull() ?: 0,
                                        item?.unit?.id ?: 0,
                                        item?.unit?.content_type?.toIntOrNull() ?: 0,
                                        item?.unit_type ?: 0
                                    ) {
                                        //是否显示小金测的提示
                                        if (item?.ptest_button?.is_show() == 1) {
                                            // The button's content type and course id are read
                                            // before the lock check, for use in the access block.
                                            val contentType = item.ptest_button?.btn_content_type
                                            val courseId = item.ptest_button?.btn_course_id
                                            // On this path only lock decides; gId is not checked,
                                            // so lock 1 always shows the toast below.
                                            if (item.lock != 1) {
                                                validLevelAccess(
                                                    subProduct = item.child,
                                                    canShowTip = true,
                                                ) {
                                                    // Missing button unit id and title default to 0 and
                                                    // "".
                                                    val unitId = item.ptest_button?.btn_unit_id ?: 0
                                                    val unitName =
                                                        item.ptest_button?.btn_unit_title ?: ""
                                                    // The button's resource type selects the launch:
                                                    // "small_gold_test" with "genKeTang" or "kttvips"
                                                    // builds a unit from the button's fields with scene
                                                    // 1, and "spzkb_test" uses a fixed unit.
                                                    when (item.ptest_button?.btn_resource_type) {
                                                        "small_gold_test" -> when (contentType) {
                                                            "genKeTang", "kttvips" ->
                                                                LiveUnitHelper.prepareLiveUnit(
                                                                    applicationContext = requireActivity().applicationContext,
                                                                    sceneId = 1,
                                                                    unit = BeanUnitList2(
                                                                        id = unitId,
                                                                        scene_id = 1,
                                                                        resource_id = "$courseId",
                                                                        content_type = contentType ?: "",
                                                                        attrs = unitName,
                                                                    ),
                                                                    billType = LiveUnitHelper.BillType.AutoDetection,
                                                                ) {
                                                                    // Once the unit is prepared, startArmyPlayer is
                                                                    // called with the button's unit title as its first
                                                                    // two arguments and empty strings for the rest.
                                                                    startArmyPlayer(unitName, unitName, "", "")
                                                                }

                                                            "jinkongke" -> {

                                                            }
                                                        }

                                                        "pcke_test" -> {}
                                                        "spzkb_test" -> {
                                                            // "spzkb_test" prepares a unit with id 0, scene 0,
                                                            // resource "0" and content type "kttvips", while
                                                            // passing sceneId 1.
                                                            LiveUnitHelper.prepareLiveUnit(
                                                                applicationContext = requireActivity().applicationContext,
                                                                sceneId = 1,
                                                                unit = BeanUnitList2(
                                                                    id = 0,
                                                                    scene_id = 0,
                                                                    resource_id = "0",
                                                                    content_type = "kttvips",
                                                                ),
                                                                billType = LiveUnitHelper.BillType.AutoDetection,
                                                            ) {
                                                                startArmyPlayer(unitName,  unitName, "", "")
                                                                // Ends the block right after the player call.
                                                                return@prepareLiveUnit
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A locked small test unit only shows the "上一课完成后开启"
                                                // toast.
                                                ToastUtil.show(
                                                    context,
                                                    "上一课完成后开启"
                                                )
                                            }
                                        } else {
                                            // Without a small test button the order is the same as
                                            // for unit_type 8: replay when finished and not locked
                                            // under gId "-2", otherwise the lock toast, otherwise
                                            // validation and preparation.
                                            if (isUnitFinished(item) &&
                                                !(gId == "-2" && item?.lock == 1)
                                            ) {
                                                context.startArmyPlayer(
                                                    item?.unit?.attrs
                                                        ?: "",
                                                    item?.unit?.content_type
                                                        ?: "",
                                                    item?.unit?.resource_id
                                                        ?: "",
                                                    item?.unit?.title
                                                        ?: ""
                                                )
                                                // Leaves the block so that a started replay is not
                                                // followed by the lock toast or preparation.
                                                return@clickPassedDirSaveInfo
                                            }

                                            // Here too, gId "-2" lets locked units past the toast.
                                            if (item?.lock == 1 && gId != "-2") {
                                                ToastUtil.show(context, "上一课完成后开启")
                                                return@clickPassedDirSaveInfo
                                            }
                                            validLevelAccess(
                                                subProduct = item?.child,
                                                canShowTip = true,
                                            ) {
                                                LiveUnitHelper.prepareLiveUnit(
                                                    applicationContext = requireActivity().applicationContext,
                                                    sceneId = item?.unit?.scene_id ?: 0,
                                                    unit = item?.unit,
                                                    billType = LiveUnitHelper.BillType.AutoDetection
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 切换分组 Popwindow Adapter
     */
    inner class PopAdapter(
        val context: Context,
        val gId: String
    ) : BaseQuickAdapter<BeanGroupInfo, BaseViewHolder>(R.layout.item_cut_group) {
        /**
         * A null holder is skipped; each row shows the group title and is highlighted when its id
         * equals this adapter's gId.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanGroupInfo?) {
            helper?.let {
                it.setText(R.id.tv_pop, item?.title)
                // A null item has a null id, which can't equal the non-null gId, so it is drawn
                // unselected.
                if (gId == item?.id) {
                    // The selected group shows white text on the solid blue rounded background.
                    it.setTextColor(R.id.tv_pop, Color.parseColor("#FFFFFF"))
                    it.setBackgroundRes(
                        R.id.tv_pop,
                        R.drawable.shape_solid_cc6e9bd6_corners_10
                    )
                } else {
                    // Other groups get dark #333333 text on white; both branches set color and
                    // background because holders are reused between rows.
                    it.setTextColor(R.id.tv_pop, Color.parseColor("#333333"))
                    it.setBackgroundRes(
                        R.id.tv_pop,
                        R.drawable.shape_solid_ffffff_corners_10
                    )
                }

            }
        }
    }

}
