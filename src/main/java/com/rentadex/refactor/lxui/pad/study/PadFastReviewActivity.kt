/*
 * Shows a review screen that lists study units in a two-column grid, sized to 80% of the app
 * screen width. checkIntent copies ids from the launching intent into fields, initData passes them
 * to getStudyModuleData, and that method fills the title bar, a header of mastery counts and the
 * grid from a single response. initData reads only what checkIntent stored, so the ids are filled
 * only if checkIntent runs first. Tapping a unit or its review button opens the unit screen with
 * the same ids and that unit's c_id, unless all three of the unit's level counts are zero.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanClist
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_fast_review.*
import kotlinx.android.synthetic.main.layout_pad_head_fast_review.view.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadFastReviewActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_fast_review

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    /**
     * Start empty and are filled only by checkIntent; if the intent has no extras, the request is
     * sent with empty strings.
     */
    private var mDType = ""
    private var mCtmId = ""
    private var mCid = ""

    override fun onStart() {
        super.onStart()
        StatusBarsUtil.setStatusBarColor(this, Color.parseColor("#6E9AD6"))

    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // A missing key gives null, and toString turns it into the text "null", not an empty
            // string; the template on c_id does the same.
            mDType = it.getString("d_type").toString()
            mCtmId = it.getString("ctm_id").toString()
            mScId = it.getString("sc_id").toString()
            mEdId = it.getString("ed_id").toString()
            mCid = "${it.getString("c_id")}"
        }
    }

    /**
     * Created on first use, which is the showLoading call in initActivityView, so the recycler
     * view is looked up only then.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(rv_fastReview)
    }

    override fun initActivityView() {
        loadHelper.showLoading()
        val params = rv_fastReview.layoutParams
        // Example: an app screen width of 1000 px gives a list 800 px wide.
        params.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        rv_fastReview.layoutParams = params
    }

    override fun initListener() {

    }

    /**
     * These locals are captured by the header click lambda. They keep their defaults when clist is
     * empty or when the first unit has no cards.
     */
    private fun getStudyModuleData(d_type: String, ctm_id: String, sc_id: String, c_id: String) {
        var clist_cid = ""
        var kncard_cb_id = 0
        var do_url = ""
        // Takes two callbacks: the first receives the parsed response, and the second receives a
        // message when the request fails.
        PGHttpHelper.getStudyModuleData(d_type, ctm_id, sc_id, c_id, 0, {
            titleBar_fastReview.setTitleText(it.title)
            // The header's knowledge list always opens the first unit, using its do_url, its c_id
            // and the cb_id of its first card.
            if (it.clist.isNotEmpty()) {
                clist_cid = it.clist[0].c_id
                do_url = it.clist[0].do_url
                if (it.clist[0].kncard_list.isNotEmpty()) {
                    kncard_cb_id = it.clist[0].kncard_list[0].cb_id
                }
            }
            if (it.clist.isEmpty()) {
                loadHelper.showEmpty()
            } else {
                loadHelper.dismiss()
                // A new adapter, layout manager and header are built for each successful response.
                val adapter = FastReviewAdapter()
                rv_fastReview.layoutManager = GridLayoutManager(this@PadFastReviewActivity, 2)
                rv_fastReview.itemAnimator = DefaultItemAnimator()
                adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                adapter.isFirstOnly(false)
                rv_fastReview.adapter = adapter
                adapter.setNewData(it.clist)
                adapter.emptyView = layoutInflater.inflate(R.layout.layout_empty_math, null)
                val headView = layoutInflater.inflate(R.layout.layout_pad_head_fast_review, null)
                headView.tv_explain.text = it.sub_title
                // The response must carry at least three skilled_data entries. Index 2 fills the
                // mastered count, index 1 the unskilled count and index 0 the to-learn count.
                headView.tv_masteredNum.text = it.skilled_data[2].num.toString()
                headView.tv_unskilledNum.text = it.skilled_data[1].num.toString()
                headView.tv_toLearnNum.text = it.skilled_data[0].num.toString()
                headView.tv_knowledgeList.onClick {
                    studyModuleClickHandler(do_url, this@PadFastReviewActivity, clist_cid, kncard_cb_id, d_type)
                }
                adapter.addHeaderView(headView)
                adapter.setOnItemClickListener { _, _, position ->
                    if (it.clist[position].skilled_data[0].num + it.clist[position].skilled_data[1].num + it.clist[position].skilled_data[2].num == 0) {
                        return@setOnItemClickListener
                    }
                    // mCtmId and mScId are read from the fields here, while d_type comes from the
                    // parameter; initData passes the same values for both.
                    startActivity<PadFastReviewUnitActivity>("d_type" to d_type, "ctm_id" to mCtmId, "sc_id" to mScId, "c_id" to it.clist[position].c_id)
                    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                }
                // Fires for the review button that convert registers on each row, and applies the
                // same zero-count guard as a row tap.
                adapter.setOnItemChildClickListener { _, _, position ->
                    if (it.clist[position].skilled_data[0].num + it.clist[position].skilled_data[1].num + it.clist[position].skilled_data[2].num == 0) {
                        return@setOnItemChildClickListener
                    }
                    startActivity<PadFastReviewUnitActivity>("d_type" to d_type, "ctm_id" to mCtmId, "sc_id" to mScId, "c_id" to it.clist[position].c_id)
                    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                }
            }
        }, {
            // On failure the loading view is replaced by the empty view, and the message is shown
            // as a toast.
            loadHelper.showLoading()
            loadHelper.showEmpty()
            showToast(it)
        })
    }

    override fun initData() {
        getStudyModuleData(mDType, mCtmId, mScId, mCid)
    }

    internal var mEdId = ""
        set(value) {
            field = value
        }

    internal var mScId = ""
        set(value) {
            field = value
        }

    /**
     * Draws each unit as a title, a total and a three-segment bar whose widths follow its level
     * counts.
     */
    inner class FastReviewAdapter : BaseQuickAdapter<BeanClist, BaseViewHolder>(R.layout.item_pad_fast_review) {
        override fun convert(helper: BaseViewHolder, item: BeanClist?) {
            item?.let {
                it.skilled_data?.let { skilledData ->
                    if (skilledData.isNotEmpty()) {
                        // Sum of all levels except the "收藏" entry
                        var count = 0F
                        // Example: entries of 3, 2 and 5 plus a fourth with that title give count
                        // 10, so the fourth entry's number is left out.
                        for (i in 0 until skilledData.size) {
                            if (item.skilled_data[i].title == "收藏") continue
                            count += item.skilled_data[i].num
                        }
                        helper.setText(R.id.tv_knowledgeTitle, it.title)
                        // The total adds only the first three entries, whatever their titles.
                        helper.setText(R.id.tv_totalKnowledge, "${it.skilled_data[0].num + it.skilled_data[1].num + it.skilled_data[2].num}个知识点")
                        helper.setText(R.id.tv_knowledgeLevelDetail, "${it.skilled_data[2].title} ${it.skilled_data[2].num} | ${it.skilled_data[1].title} ${it.skilled_data[1].num} | ${it.skilled_data[0].title} ${it.skilled_data[0].num}")
                        // A segment gets a fully rounded shape when its level holds the whole
                        // count. Otherwise it is rounded on the side that ends the bar. Example: 4
                        // to learn out of a count of 4 gives the fully rounded grey shape.
                        if (it.skilled_data[0].num != 0) {
                            if (it.skilled_data[0].num == count.toInt()) {
                                helper.getView<View>(R.id.view_toLearn).setBackgroundResource(R.drawable.shape_solid_ededed_corners_100)
                            } else {
                                helper.getView<View>(R.id.view_toLearn).setBackgroundResource(R.drawable.shape_solid_ededed_corners_tr100_br_100)
                            }
                        }
                        if (it.skilled_data[1].num != 0) {
                            if (it.skilled_data[1].num == count.toInt()) {
                                helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_100)
                            } else if (it.skilled_data[1].num > 0 && it.skilled_data[2].num == 0) {
                                helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_tl100_bl_100)
                            } else if (it.skilled_data[0].num != 0 && it.skilled_data[1].num != 0 && it.skilled_data[2].num != 0) {
                                helper.getView<View>(R.id.view_unskilled).setBackgroundColor(Color.parseColor("#F5B954"))
                            } else {
                                helper.getView<View>(R.id.view_unskilled).setBackgroundResource(R.drawable.shape_solid_f5b954_corners_tr100_br_100)
                            }
                        }
                        // Mastered is rounded on the left unless it holds the whole count.
                        if (it.skilled_data[2].num != 0) {
                            if (it.skilled_data[2].num == count.toInt()) {
                                helper.getView<View>(R.id.view_mastered).setBackgroundResource(R.drawable.shape_solid_45b685_corners_100)
                            } else {
                                helper.getView<View>(R.id.view_mastered).setBackgroundResource(R.drawable.shape_solid_45b685_corners_tl100_bl_100)
                            }
                        }
                        // The weights split the shared width in proportion to the counts. Example:
                        // mastered 5, unskilled 2 and to learn 3 take 50%, 20% and 30% of the bar.
                        val viewMastered = helper.getView<View>(R.id.view_mastered)
                        val viewUnSkills = helper.getView<View>(R.id.view_unskilled)
                        val viewToLearn = helper.getView<View>(R.id.view_toLearn)
                        val paramsMastered = viewMastered.layoutParams as ConstraintLayout.LayoutParams
                        paramsMastered.horizontalWeight = it.skilled_data[2].num.toFloat()
                        viewMastered.layoutParams = paramsMastered

                        val paramsUnSkilled = viewUnSkills.layoutParams as ConstraintLayout.LayoutParams
                        paramsUnSkilled.horizontalWeight = it.skilled_data[1].num.toFloat()
                        viewUnSkills.layoutParams = paramsUnSkilled

                        val paramsToLearn = viewToLearn.layoutParams as ConstraintLayout.LayoutParams
                        paramsToLearn.horizontalWeight = it.skilled_data[0].num.toFloat()
                        viewToLearn.layoutParams = paramsToLearn
                        helper.addOnClickListener(R.id.btn_review)
                    }
                }
            }
            // Registered again outside the null and empty checks, so the review button reports
            // clicks even for items without skilled_data.
            helper.addOnClickListener(R.id.btn_review)
        }
    }
}

/**
 * The header's knowledge list: the first unit's page (do_url) in the pad exam container, with that
 * unit's c_id, its first card's id and the review type.
 */
internal fun studyModuleClickHandler(url: String, context: android.content.Context, c_id: String, e_id: Int, d_type: String) {
    // Opens the exam container with the page url, the unit id, the card id as e_id and the review
    // type as extras.
    context.startActivity<com.rentadex.refactor.lxui.main.study.PadExamActivity>("url" to url, "c_id" to c_id, "e_id" to e_id, "d_type" to d_type)
}
