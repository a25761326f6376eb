package com.rentadex.refactor.lxui.main.study.chapter.activity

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
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.common.util.GlideLoadUtils
import com.common.view.CourseRemindDialogFragment
import com.common.view.PopUpShareDialogFragment
import com.common.view.VersionUpDialogFragment
import com.rentadex.R
import com.rentadex.databinding.ActivityStudyChapterBinding
import com.rentadex.refactor.lxbase.widget.JZDialogFragment
import com.ralrodor.bean.BeanBvList
import com.ralrodor.bean.BeanStudyBarList

@Route(path = "/chapter/StudyChapterActivity")
class StudyChapterActivity :
    BaseViewBindingActivity<ActivityStudyChapterBinding>(),
    PopUpShareDialogFragment.OnSharePopItemClick,
    JZDialogFragment.OnItemClick,
    SwitchGradeActivity.IOnRefreshGrade,
    ChapterFragment.IChapterCallBack,
    GuideFragment.IGuideCallBack,
    CourseRemindDialogFragment.ICourseRemindOnClickListener,
    VersionUpDialogFragment.IVersionUpOnClickListener {

    private var weeklyReviewStatus = 0
    data class BeanChapterType(val key: String, val star: String)

    inner class WeeklyReviewAdapter(private val context: Context) :
        BaseQuickAdapter<BeanStudyBarList, BaseViewHolder>(R.layout.item_weekly_review) {

        override fun convert(helper: BaseViewHolder, item: BeanStudyBarList?) {
            // A null item returns before binding, so the row keeps whatever the recycled view last
            // showed.
            item ?: return
            val title = item.title ?: ""
            // Negative counts are clamped to 0, which the badge below treats as "no number".
            val badgeCount = item.num_button.value.coerceAtLeast(0)

            helper.setText(R.id.tv_reviewTitle, title)
            helper.setText(R.id.tv_reviewDesc, item.tag.title)
            helper.setVisible(R.id.tv_reviewDesc, item.tag.title.isNotBlank())
            val (bgColor, textColor) = getWeeklyReviewTagStyle(item)
            helper.setTextColor(R.id.tv_reviewDesc, textColor)
            helper.getView<View>(R.id.tv_reviewDesc).background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = SizeUtils.dp2px(4f).toFloat()
                    setColor(bgColor)
                }

            val progressText = buildWeeklyReviewProgressText(item, badgeCount)
            val reviewTitle = helper.getView<TextView>(R.id.tv_reviewTitle)
            val reviewProgress = helper.getView<TextView>(R.id.tv_reviewProgress)
            reviewProgress.text = progressText
            reviewProgress.isVisible = progressText.isNotBlank()
            // With no progress line, the title is tied to the icon's top and bottom so it sits
            // vertically centred. With a progress line, only the top is tied, leaving room
            // underneath.
            reviewTitle.layoutParams = (reviewTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = R.id.layout_reviewIcon
                bottomToBottom = if (progressText.isNotBlank()) {
                    ConstraintLayout.LayoutParams.UNSET
                } else {
                    R.id.layout_reviewIcon
                }
            }

            GlideLoadUtils.getInstance().glideLoad(context, item.icon_s ?: "",
                helper.getView(R.id.iv_reviewIcon))

            // Badge visibility follows is_show alone, so a shown badge with a count of 0 appears
            // as an empty 16dp dot.
            helper.setVisible(R.id.tv_reviewCount, item.num_button.is_show == 1)
            helper.setText(
                R.id.tv_reviewCount,
                if (badgeCount > 0) {
                    badgeCount.toString()
                } else {
                    ""
                }
            )
            val countView = helper.getView<TextView>(R.id.tv_reviewCount)
            val countSize = SizeUtils.dp2px(16f)
            // Only two or more digits get 4dp side padding. For example, 5 gives a 16x16dp circle,
            // while 12 wraps its text plus 8dp of padding, never narrower than 16dp.
            val countPadding = if (badgeCount > 9) SizeUtils.dp2px(4f) else 0
            countView.minWidth = countSize
            countView.minHeight = countSize
            countView.gravity = Gravity.CENTER
            countView.setPadding(countPadding, 0, countPadding, 0)
            countView.layoutParams = countView.layoutParams.apply {
                width = when {
                    badgeCount in 1..9 -> countSize
                    badgeCount > 0 -> ViewGroup.LayoutParams.WRAP_CONTENT
                    else -> countSize
                }
                height = countSize
            }

            // Any non-zero status dims every row to 55%. Rows stay clickable, and the status is
            // passed along to openWeeklyReview.
            helper.itemView.alpha = if (weeklyReviewStatus == 0) 1f else 0.55f
            helper.itemView.setOnClickListener { openWeeklyReview(item, weeklyReviewStatus) }
        }
    }

    inner class MainModeSelectedDrawable(
        private val bgColor: Int,
        private val isLeft: Boolean
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val path = Path()

        override fun draw(canvas: Canvas) {
            val width = bounds.width().toFloat()
            val height = bounds.height().toFloat()
            // Empty bounds draw nothing, which also avoids building a gradient with zero height.
            if (width <= 0f || height <= 0f) {
                return
            }

            val radius = SizeUtils.dp2px(16f).toFloat()
            val tabSize = SizeUtils.dp2px(16f).toFloat()
            path.reset()
            // The left tab has a rounded top-left corner, and its right edge slants from (width -
            // tabSize/2, radius) down to the bottom-right corner. The right tab mirrors this,
            // slanting its left edge.
            if (isLeft) {
                path.moveTo(0f, height)
                path.lineTo(0f, radius)
                path.quadTo(0f, 0f, radius, 0f)
                path.lineTo(width - radius - tabSize, 0f)
                path.quadTo(width - tabSize, 0f, width - tabSize / 2f, radius)
                path.lineTo(width, height)
                path.close()
            } else {
                path.moveTo(0f, height)
                path.lineTo(tabSize / 2f, radius)
                path.quadTo(tabSize, 0f, radius + tabSize, 0f)
                path.lineTo(width - radius, 0f)
                path.quadTo(width, 0f, width, radius)
                path.lineTo(width, height)
                path.close()
            }
            // The gradient is rebuilt on each draw so it always spans the current height, from
            // white at the top to bgColor at the bottom.
            paint.shader = LinearGradient(
                0f, 0f, 0f, height, Color.WHITE, bgColor, Shader.TileMode.CLAMP
            )
            canvas.drawPath(path, paint)
        }

        @Deprecated("Deprecated in Java")
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * The slanted edges and rounded corners leave transparent pixels, so the drawable cannot
         * report itself as opaque.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    inner class ChapterVpAdapter(val list: List<Fragment>) : FragmentStateAdapter(this@StudyChapterActivity) {
        override fun createFragment(position: Int): Fragment = list[position]

        override fun getItemCount(): Int = list.size
    }

    inner class SwitchVersionAdapter : BaseQuickAdapter<BeanBvList, BaseViewHolder>(R.layout.item_stage) {
        override fun convert(helper: BaseViewHolder, item: BeanBvList?) {
            helper.setText(R.id.tv_stage, item?.bv_title)
            // Only 0 gets the grey style. Any other value, including a null item, gets the orange
            // highlighted style.
            if (item?.is_current == 0) {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_solid_f8f8f8_corners_4)
            } else {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4)
            }
        }

    }
}
