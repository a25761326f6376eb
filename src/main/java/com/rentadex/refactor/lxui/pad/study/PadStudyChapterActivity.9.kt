package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.common.util.GlideLoadUtils
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.rentadex.R
import com.rentadex.databinding.ActivityPadStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.ChapterFragment
import com.rentadex.refactor.lxui.main.study.chapter.activity.GuideFragment
import com.rentadex.refactor.lxui.pad.mine.msg.PadSwitchGradeActivity
import com.ralrodor.bean.BeanBvList
import com.ralrodor.bean.BeanStudyBarList
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/chapter/Pad/StudyChapterActivity")
class PadStudyChapterActivity : BaseViewBindingActivity<ActivityPadStudyChapterBinding>(), PopUpShareDialogFragment.OnSharePopItemClick, JZDialogFragment.OnItemClick, PadSwitchGradeActivity.IOnRefreshGrade, ChapterFragment.IChapterCallBack, GuideFragment.IGuideCallBack, CourseRemindDialogFragment.ICourseRemindOnClickListener, VersionUpDialogFragment.IVersionUpOnClickListener {

    private var weeklyReviewStatus = 0

    inner class WeeklyReviewAdapter(private val context: Context) : BaseQuickAdapter<BeanStudyBarList, BaseViewHolder>(R.layout.item_weekly_review) {

        override fun convert(helper: BaseViewHolder, item: BeanStudyBarList?) {
            item ?: return
            // Negative counts such as -1 are treated as 0, so the badge text stays empty rather
            // than showing a minus sign.
            val countValue = item.num_button.value.coerceAtLeast(0)
            helper.setText(R.id.tv_reviewTitle, item.title ?: "")
            helper.setText(R.id.tv_reviewDesc, item.tag.title)
            helper.setVisible(R.id.tv_reviewDesc, item.tag.title.isNotBlank())
            val tagStyle = getWeeklyReviewTagStyle(item)
            helper.setTextColor(R.id.tv_reviewDesc, tagStyle.second)
            helper.getView<TextView>(R.id.tv_reviewDesc).background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
                setColor(tagStyle.first)
            }
            val progressText = buildWeeklyReviewProgressText(item, countValue)
            val titleView = helper.getView<TextView>(R.id.tv_reviewTitle)
            val progressView = helper.getView<TextView>(R.id.tv_reviewProgress)
            progressView.text = progressText
            progressView.visibility = if (progressText.isBlank()) View.GONE else View.VISIBLE
            val titleParams = titleView.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            titleParams.topToTop = R.id.layout_reviewIcon
            // With no progress line, the title is tied to both the top and bottom of the icon so
            // it sits vertically centred. Otherwise only the top is tied, which leaves room for
            // the progress text below it.
            titleParams.bottomToBottom = if (progressText.isBlank()) R.id.layout_reviewIcon else ConstraintLayout.LayoutParams.UNSET
            titleView.layoutParams = titleParams
            GlideLoadUtils.getInstance().glideLoad(context, item.icon_s ?: "", helper.getView<ImageView>(R.id.iv_reviewIcon))
            // The badge is shown only when is_show() is exactly 1.
            helper.setVisible(R.id.tv_reviewCount, item.num_button.is_show() == 1)
            helper.setText(R.id.tv_reviewCount, if (countValue > 0) "$countValue" else "")
            val countView = helper.getView<TextView>(R.id.tv_reviewCount)
            val badgeSize = SizeUtils.dp2px(16f)
            val horizontalPadding = if (countValue > 9) SizeUtils.dp2px(4f) else 0
            countView.minWidth = badgeSize
            countView.minHeight = badgeSize
            countView.gravity = Gravity.CENTER
            countView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            val countParams = countView.layoutParams
            // A count of 0 to 9, or a negative value already clamped to 0, keeps a fixed 16dp
            // circle. A count of 10 or more switches to wrap-content (-2) with 4dp side padding,
            // so a value like 12 becomes a pill instead of being clipped.
            countParams.width = if (countValue in 1..9 || countValue <= 0) badgeSize else -2
            countParams.height = badgeSize
            countView.layoutParams = countParams
            // Any status other than 0 dims every row to 55% opacity.
            helper.itemView.alpha = if (weeklyReviewStatus == 0) 1f else 0.55f
            val activity = this@PadStudyChapterActivity
            helper.itemView.setOnClickListener {
                // The status is read when the click happens, not when the row was bound, so a
                // later status change applies without rebinding.
                activity.openWeeklyReview(item, activity.weeklyReviewStatus)
            }
        }
    }

    inner class MainModeSelectedDrawable(
        private val bgColor: Int,
        private val isLeft: Boolean
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val path = Path()

        override fun draw(canvas: Canvas) {
            val width = bounds.width()
            val height = bounds.height()
            // Nothing is drawn until the bounds have a real size, because the path and gradient
            // are built from the width and height.
            if (width <= 0 || height <= 0) {
                return
            }
            val radius = SizeUtils.dp2px(16f).toFloat()
            val notch = SizeUtils.dp2px(16f).toFloat()
            path.reset()
            // The left tab has a rounded top-left corner and a slanted right edge set in by the
            // notch. The right tab mirrors this with a slanted left edge. Both close along the
            // full bottom edge.
            if (isLeft) {
                path.moveTo(0f, height.toFloat())
                path.lineTo(0f, radius)
                path.quadTo(0f, 0f, radius, 0f)
                path.lineTo(width - radius - notch, 0f)
                path.quadTo(width - notch, 0f, width - notch / 2f, radius)
                path.lineTo(width.toFloat(), height.toFloat())
                path.close()
            } else {
                path.moveTo(0f, height.toFloat())
                path.lineTo(notch / 2f, radius)
                path.quadTo(notch, 0f, radius + notch, 0f)
                path.lineTo(width - radius, 0f)
                path.quadTo(width.toFloat(), 0f, width.toFloat(), radius)
                path.lineTo(width.toFloat(), height.toFloat())
                path.close()
            }
            // The vertical gradient runs from opaque white (-0x1) at the top to bgColor at the
            // bottom. It is rebuilt on every draw, so it follows any change in height.
            paint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), -0x1, bgColor, Shader.TileMode.CLAMP)
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * This is reported as translucent because the curved and slanted edges leave transparent
         * pixels around the shape.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * 底部学习工具适配器
     */
    inner class StudyBarAdapter constructor(val context: Context, val status: Int) : BaseQuickAdapter<BeanStudyBarList, BaseViewHolder>(R.layout.item_bottom_study_bar) {
        override fun convert(helper: BaseViewHolder, item: BeanStudyBarList?) {
            val act = this@PadStudyChapterActivity
            // Any status other than 0 shows the grey icon and grey text.
            if (status == 0) {
                GlideLoadUtils.getInstance().glideLoad(context, item?.icon_mb, helper.getView<ImageView>(com.pay.R.id.iv_img))
                helper.setTextColor(R.id.tv_text, Color.parseColor("#333333"))
            } else {
                Glide.with(context).load(R.drawable.ic_study_bar_gq).into(helper.getView<ImageView>(com.pay.R.id.iv_img))
                helper.setTextColor(R.id.tv_text, Color.parseColor("#cccccc"))
            }
            // Here the badge is hidden only when is_show() is exactly 0. Any other value, or a
            // null item, shows it.
            if (item?.num_button?.is_show() == 0) {
                helper.setVisible(R.id.tv_studyBarStatus, false)
            } else {
                helper.setVisible(R.id.tv_studyBarStatus, true)
                // A value of -1 or 0 shows an 8dp dot with no number. Any other value is shown as
                // text.
                if (item?.num_button?.value == -1 || item?.num_button?.value == 0) {
                    val textView = helper.getView<TextView>(R.id.tv_studyBarStatus)
                    val layoutParams = textView.layoutParams
                    layoutParams.width = SizeUtils.dp2px(8f)
                    layoutParams.height = SizeUtils.dp2px(8f)
                    textView.layoutParams = layoutParams
                } else {
                    helper.setText(R.id.tv_studyBarStatus, item?.num_button?.value.toString())
                }
            }
            helper.setText(R.id.tv_text, item?.title)
            GlideLoadUtils.getInstance().glideLoad(context, item?.icon_mb, helper.getView<ImageView>(com.pay.R.id.iv_img))

            helper.itemView.onClick {
                val actld = item
                // With a non-zero status, type 5 items open the overdue-tool route only when their
                // basic subject is on the type-9 whitelist. All other types go through
                // GoTo2Activity with the current grade.
                if (status != 0) {
                    if (actld?.type == 5) {
                        var strDeploy: String? = ""
                        if (!TextUtils.isEmpty(actld.basic_subject)) {
                            if (UrlWhitelist.getWhiteBaseSubjectForType9()?.contains(actld.basic_subject) == true) {
                                strDeploy = "/pad/app/overdue-tool"
                            }
                        }
                        ARouter.getInstance().build(strDeploy)
                            .withString(ARouterParamsSUtil.ACTION_TYPE, actld.action_type)
                            .withString(ARouterParamsSUtil.BASIC_SUBJECT, actld.basic_subject)
                            .withString(ARouterParamsSUtil.BASIC_GRADE, actld.basic_grade)
                            .withString(ARouterParamsSUtil.TITLE, "逾期特训")
                            .withString(ARouterParamsSUtil.TYPE_FROM, "2")
                            .navigation()
                        return@onClick
                    }
                    GoTo2Activity.goTo(act, act.grade.gradeId, act.grade.subjectNameId, actld?.type, actld?.jump_url)
                    return@onClick
                }
                // With status 0, an empty jump_url is handled inside the app by audioReplayClick.
                // Otherwise the URL is opened through PageJump.
                if (TextUtils.isEmpty(actld?.jump_url)) {
                    audioReplayClick(actld?.type, actld?.is_show, actld?.position, actld?.id, actld?.action_type, actld?.title)
                } else {
                    PageJump.jump(act, actld?.jump_url, 2)
                }
            }
        }
    }

    /**
     * Pages are the fragment instances already held in list. The page count is list.size, so
     * changes to the list must be matched by adapter notifications.
     */
    inner class ChapterVpAdapter(val list: MutableList<Fragment>) : FragmentStateAdapter(this@PadStudyChapterActivity) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    inner class SwitchVersionAdapter constructor() : BaseQuickAdapter<BeanBvList, BaseViewHolder>(R.layout.item_stage) {
        override fun convert(helper: BaseViewHolder, item: BeanBvList?) {
            helper.setText(R.id.tv_stage, item?.bv_title)
            // An is_current() of 0 means not selected. Any other value, or a null item, gets the
            // orange highlighted style.
            if (item?.is_current() == 0) {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_solid_f8f8f8_corners_4)
            } else {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4)
            }
        }
    }

}
