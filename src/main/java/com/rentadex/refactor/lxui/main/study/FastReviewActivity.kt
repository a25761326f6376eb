/*
 * Shows a quick-review list of study units for the ids passed in the launching intent. checkIntent
 * stores the extras in fields and initData sends them to PGHttpHelper.getStudyModuleData. The
 * success callback fills the title bar, a header with three counts, and a RecyclerView whose rows
 * draw a three-segment bar from each unit's skilled_data slots 0, 1 and 2. Tapping a row or its
 * review button opens FastReviewUnitActivity for that unit, but only when the three counts are not
 * all zero; the header link opens ExamActivity for the first unit. On failure the list shows its
 * empty state and the message appears as a toast.
 */
package com.rentadex.refactor.lxui.main.study

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.rentadex.R
import com.ralrodor.bean.BeanClist
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_fast_review.*
import kotlinx.android.synthetic.main.layout_head_fast_review.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class FastReviewActivity : BaseActivity() {

    /**
     * The id fields start empty and keep that value when the intent has no extras; mScId and mEdId
     * are public, the others private.
     */
    private var mDType = ""
    private var mCtmId = ""
    var mScId = ""
    var mEdId = ""
    private var mCid = ""

    /**
     * Built on first use, which is showLoading in initActivityView, so the content view holding
     * rv_fastReview must already be set by then.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(rv_fastReview)
    }

    override fun layoutId(): Int {
        return R.layout.activity_fast_review
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * A missing key makes getString return null, and both toString() and the string template turn
     * that null into the text "null", not an empty string.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mDType = getString("d_type").toString()
            mCtmId = getString("ctm_id").toString()
            mScId = getString("sc_id").toString()
            mEdId = getString("ed_id").toString()
            mCid = "${getString("c_id")}"
        }
    }

    override fun initActivityView() {
        loadHelper.showLoading()
        setStatusBarColor("#6E9AD6", true)
    }

    override fun initData() {
        getStudyModuleData(mDType, mCtmId, mScId, mCid)
    }

    override fun initListener() {
    }




    // 获得快速复习列表数据
    private fun getStudyModuleData(
        d_type: String,
        ctm_id: String,
        sc_id: String,
        c_id: String
    ) {
        PGHttpHelper.getStudyModuleData(d_type, ctm_id, sc_id, c_id, 0, { data->
            var first_c_id = ""
            var first_e_id = 0
            var first_do_url = ""

            titleBar_fastReview.setTitleText(data.title)

            if (data.clist.isNotEmpty()) {
                first_c_id = data.clist[0].c_id
                first_do_url = data.clist[0].do_url

                if (data.clist[0].kncard_list.isNotEmpty()){
                    first_e_id = data.clist[0].kncard_list[0].cb_id
                }
            }

            // An empty list returns from the callback lambda only, before any adapter is attached,
            // so the loading view is replaced by its empty state.
            if (data.clist.isEmpty()){
                loadHelper.showEmpty()
                return@getStudyModuleData
            }
            loadHelper.dismiss()

            val mAdapter = FastReviewAdapter()
            rv_fastReview.layoutManager = LinearLayoutManager(this)
            rv_fastReview.itemAnimator = DefaultItemAnimator()
            mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            mAdapter.isFirstOnly(false)
            rv_fastReview.adapter = mAdapter
            mAdapter.setNewData(data.clist)

            mAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty_math, null))

            val headView = layoutInflater.inflate(R.layout.layout_head_fast_review, null)
            headView.tv_explain.text = data.sub_title
            // The header reads skilled_data as slot 2 mastered, slot 1 unskilled and slot 0 to
            // learn, so the list needs at least three entries.
            headView.tv_masteredNum.text = data.skilled_data[2].num.toString()
            headView.tv_unskilledNum.text = data.skilled_data[1].num.toString()
            headView.tv_toLearnNum.text = data.skilled_data[0].num.toString()

            headView.tv_knowledgeList.onClick {
                openKnowledgeList(first_do_url, this@FastReviewActivity, first_c_id, first_e_id, d_type)
            }

            mAdapter.addHeaderView(headView)

            // The position indexes data.clist directly; a unit whose counts sum to zero, such as
            // 0+0+0, ignores the tap.
            mAdapter.setOnItemClickListener { _, _, position ->
                if (data.clist[position].skilled_data[0].num
                    + data.clist[position].skilled_data[1].num
                    + data.clist[position].skilled_data[2].num != 0
                ) {
                    startActivity<FastReviewUnitActivity>(
                        "d_type" to d_type,
                        "ctm_id" to mCtmId,
                        "sc_id" to mScId,
                        "c_id" to data.clist[position].c_id
                    )
                    overridePendingTransition(
                        R.anim.slide_left_in,
                        R.anim.fade_out_long_animation
                    )
                }
            }

            // Child clicks come from btn_review, registered in convert, and follow the same
            // zero-sum rule as row clicks.
            mAdapter.setOnItemChildClickListener { _, _, position ->
                if (data.clist[position].skilled_data[0].num
                    + data.clist[position].skilled_data[1].num
                    + data.clist[position].skilled_data[2].num != 0
                ) {
                    startActivity<FastReviewUnitActivity>(
                        "d_type" to d_type,
                        "ctm_id" to mCtmId,
                        "sc_id" to mScId,
                        "c_id" to data.clist[position].c_id
                    )
                    overridePendingTransition(
                        R.anim.slide_left_in,
                        R.anim.fade_out_long_animation
                    )
                }
            }
        }, {msg->
            loadHelper.showLoading()
            loadHelper.showEmpty()
            showToast(msg)
        })
    }

    /**
     * Binds one BeanClist per row: a title, a total, a status line and the segment backgrounds and
     * weights of a three-part progress bar.
     */
    inner class FastReviewAdapter : BaseQuickAdapter<BeanClist, BaseViewHolder>(
        R.layout.item_fast_review
    ) {

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: BeanClist?) {
            // With null or empty skilled_data only the review button listener is registered, and
            // the row's texts and bar are not touched.
            val skilledData = item?.skilled_data

            if (skilledData.isNullOrEmpty()) {
                helper.addOnClickListener(R.id.btn_review)
                return
            }

            // Sums every entry whose title is not "收藏". For counts 3, 2 and 5 plus a "收藏" entry of
            // 4 the total is 10, so none of the three segments fills the whole bar.
            var itemTotalNum = 0f

            // 总数
            for (i in 0 until item!!.skilled_data.size) {
                if (item.skilled_data[i].title != "收藏") {
                    itemTotalNum += item.skilled_data[i].num.toFloat()
                }
            }

            helper.setText(
                R.id.tv_reviewTitle,
                item.title
            )

            // This total always adds slots 0 to 2, whatever their titles, so counts 3, 2 and 5
            // give "10个知识点".
            helper.setText(
                R.id.tv_totalKnowledge,
                (item.skilled_data[0].num
                        + item.skilled_data[1].num
                        + item.skilled_data[2].num).toString()
                        + "个知识点"
            )

            // The status line lists mastered, then unskilled, then to-learn as "title count",
            // separated by " | ".
            helper.setText(
                R.id.tv_masteredNumber,
                item.skilled_data[2].title + " " +
                        item.skilled_data[2].num.toString() + " | " +
                        item.skilled_data[1].title + " " +
                        item.skilled_data[1].num.toString() + " | " +
                        item.skilled_data[0].title + " " +
                        item.skilled_data[0].num.toString()
            )

            // A non-zero to-learn segment gets fully rounded ends when it equals the total,
            // otherwise a shape rounded on its right side only.
            if (item.skilled_data[0].num != 0) {
                // 待复习
                if (item.skilled_data[0].num == itemTotalNum.toInt()) {
                    helper.getView<View>(R.id.view_toLearn).setBackgroundResource(R.drawable.shape_solid_ededed_corners_100)

                } else {
                    helper.getView<View>(R.id.view_toLearn).setBackgroundResource(R.drawable.shape_solid_ededed_corners_tr100_br_100)
                }
            }

            // A non-zero unskilled segment is chosen case by case. It is fully rounded when it
            // equals the total, left-rounded when mastered is zero, and a flat colour when all
            // three counts are non-zero. In the remaining case, where to-learn is zero but
            // mastered is not, it is rounded on the right.
            if (item.skilled_data[1].num != 0) {
                // 待巩固
                if (item.skilled_data[1].num == itemTotalNum.toInt()) {
                    helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_100)
                } else if (item.skilled_data[1].num > 0 && item.skilled_data[2].num == 0
                ) {
                    helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_tl100_bl_100)
                }  else if(item.skilled_data[0].num != 0 &&
                    item.skilled_data[1].num != 0 &&
                    item.skilled_data[2].num != 0){
                    helper.getView<View>(R.id.view_unskilled).setBackgroundColor(Color.parseColor("#F5B954"))
                } else {
                    helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_tr100_br_100)
                }
            }

            // A non-zero mastered segment is fully rounded when it equals the total, otherwise
            // rounded on its left side only.
            if (item.skilled_data[2].num != 0) {
                // 已掌握
                if (item.skilled_data[2].num == itemTotalNum.toInt()) {
                    helper.getView<View>(R.id.view_mastered).setBackgroundResource(R.drawable.shape_solid_45b685_corners_100)
                } else {
                    helper.getView<View>(R.id.view_mastered).setBackgroundResource(R.drawable.shape_solid_45b685_corners_tl100_bl_100)
                }
            }
            helper.addOnClickListener(R.id.btn_review)

            val viewMastered = helper.getView<View>(R.id.view_mastered)
            val viewUnskilled = helper.getView<View>(R.id.view_unskilled)
            val viewToLearn = helper.getView<View>(R.id.view_toLearn)

            // The counts become ConstraintLayout horizontal weights, so counts 5, 2 and 3 split
            // the width 5:2:3 between mastered, unskilled and to-learn, and a zero count gives its
            // segment zero weight.
            val paramMastered = viewMastered.layoutParams as ConstraintLayout.LayoutParams
            paramMastered.horizontalWeight = item.skilled_data[2].num.toFloat()
            viewMastered.layoutParams = paramMastered

            val paramUnskilled = viewUnskilled.layoutParams as ConstraintLayout.LayoutParams
            paramUnskilled.horizontalWeight = item.skilled_data[1].num.toFloat()
            viewUnskilled.layoutParams = paramUnskilled

            val paramToLearn = viewToLearn.layoutParams as ConstraintLayout.LayoutParams
            paramToLearn.horizontalWeight = item.skilled_data[0].num.toFloat()
            viewToLearn.layoutParams = paramToLearn

            helper.addOnClickListener(R.id.btn_review)
        }
    }
}

/**
 * The header's knowledge list: the first unit's page (do_url) in the exam container, with that
 * unit's c_id, its first card's id and the review type.
 */
internal fun openKnowledgeList(url: String, context: android.content.Context, c_id: String, e_id: Int, d_type: String) {
    context.startActivity<ExamActivity>("url" to url, "c_id" to c_id, "e_id" to e_id, "d_type" to d_type)
}
