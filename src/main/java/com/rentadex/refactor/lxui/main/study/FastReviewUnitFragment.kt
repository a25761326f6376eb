/*
 * Shows a filterable list of knowledge cards for one section, along with a row of exam buttons.
 * All of its data is handed in through newInstance before display. getStudyModuleData is the
 * central step: it filters the cards by the current skill key and kind key, then rebinds the card
 * list with a header of colored legend swatches and a card count. It also rebuilds the exam
 * buttons so each one carries the ids of the cards now shown. initData runs that step once and
 * wires the two filter bars, whose popups change a key and run it again; initFragmentView shows
 * the loading state first.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseDialogWebActivity
import com.common.base.BaseFragment
import com.common.loadview.LoadHelpView
import com.common.view.BasePopWindow
import com.rentadex.R
import com.ralrodor.bean.BeanDoBts
import com.ralrodor.bean.BeanKindData
import com.ralrodor.bean.BeanKncardList
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.bean.BeanStateButton

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * A simple [Fragment] subclass.
 * Use the [FastReviewUnitFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class FastReviewUnitFragment : BaseFragment() {

    /**
     * Created on first use. It stays null if the fragment has no context at that moment, which is
     * why every use goes through a safe call.
     */
    private val adapter by lazy { context?.let { UnitAdapter(it) } }
    /**
     * This list and the ones below hold the caller's own list objects, assigned by newInstance,
     * not copies.
     */
    private var mKCardList = mutableListOf<BeanKncardList>()
    private var mDoBts = mutableListOf<BeanDoBts>()
    private var mSkilledData = mutableListOf<BeanSkilledData>()
    private var mAllSkilled = mutableListOf<BeanSkilledData>()
    private var mKindData = mutableListOf<BeanKindData>()
    private var mSectionName = ""
    /**
     * Wraps the card RecyclerView, so it can only be touched after the view exists; requireView
     * throws before that.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(
            requireView().findViewById<RecyclerView>(
                R.id.rv_reviewUnit
            )
        )
    }
    /**
     * Prefix of the query part appended to an exam url; it is rebuilt from scratch on each exam
     * click.
     */
    private var idsList: String = "&id_s="
    // "3": 只看已收藏, "4": 全部
    private var mSkilledKey: String = "4"
    // "99": 全部, "99999": 只看已收藏
    private var mKindKey: String = "99"

    /**
     * Builds a three-column popup of filter choices. Type "skilled" lists skilledData and changes
     * mSkilledKey; any other type lists kindData and changes mKindKey.
     */
    private fun filterStatusPopWindow(
        context: Context, type: String, skilledData: MutableList<BeanSkilledData>,
        kindData: MutableList<BeanKindData>
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_pop_recycleview_top, null)
        val rvPop = view.findViewById<RecyclerView>(R.id.rv_pop)
        rvPop.layoutManager = GridLayoutManager(context, 3)
        val window = BasePopWindow(context, view, true)
        if (type == "skilled") {
            // The adapter keeps the key that is current when the popup opens, so only that choice
            // is highlighted.
            val adapter = CutSkilledAdapter(mSkilledKey)
            rvPop.adapter = adapter
            adapter.setNewData(skilledData)
            // Choosing an entry stores its key, shows its title on the filter bar, and reruns the
            // whole filter and rebind before closing the popup.
            adapter.setOnItemClickListener { _, _, position ->
                loadHelper.showLoading()
                mSkilledKey = skilledData[position].key
                requireView().findViewById<TextView>(R.id.tv_circumstance)?.text = skilledData[position].title
                getStudyModuleData()
                loadHelper.dismiss()
                window.dismiss()
            }
        } else {
            val adapter = CutKnowledgeAdapter(mKindKey)
            rvPop.adapter = adapter
            adapter.setNewData(kindData)
            adapter.setOnItemClickListener { _, _, position ->
                loadHelper.showLoading()
                mKindKey = kindData[position].key
                requireView().findViewById<TextView>(R.id.tv_knowledge)?.text = kindData[position].title
                getStudyModuleData()
                loadHelper.dismiss()
                window.dismiss()
            }
        }
        // Both popup types drop down under the skill filter bar.
        window.showAsDropDown(requireView().findViewById<ConstraintLayout>(R.id.constraint_circumstance))
        // A tap on the view_dismiss area closes the popup without changing any key.
        val viewDismiss = view.findViewById<View>(R.id.view_dismiss)
        viewDismiss.onClick {
            window.dismiss()
        }
    }

    override fun initFragmentView(view: View) {
        loadHelper.showLoading()
    }

    /**
     * Filters mKCardList in two stages. First by mSkilledKey: "3" keeps collected cards, "4" keeps
     * all, and any other value keeps cards whose skilled.type equals it. Then by mKindKey: "99"
     * keeps the first-stage result, "99999" keeps collected cards, and any other value keeps cards
     * whose kind_data.key equals it. Example: cards with is_collect 1, 0, 1 under keys "3" and
     * "99" give two cards.
     */
    private fun getStudyModuleData() {
        var newList = mutableListOf<BeanKncardList>()
        var newNewList = mutableListOf<BeanKncardList>()
        // With an empty card list nothing is bound to the card RecyclerView and the study empty
        // layout is shown, but the exam buttons below are still built.
        if (mKCardList.isNotEmpty()) {
            loadHelper.dismiss()
            newList.clear()
            newNewList.clear()
            for (i in 0 until mKCardList.size) {
                when (mSkilledKey) {
                    "3" -> {
                        if (mKCardList[i].is_collect == 1) {
                            newList.add(mKCardList[i])
                            when (mKindKey) {
                                "99" -> {
                                    // For "99" the result becomes the first-stage list object
                                    // itself, so cards added to it later in the loop also end up
                                    // in the result.
                                    newNewList = newList
                                }
                                "99999" -> {
                                    if (mKCardList[i].is_collect == 1) {
                                        newNewList.add(mKCardList[i])
                                    }
                                }
                                else -> {
                                    if (mKCardList[i].kind_data.key == mKindKey) {
                                        newNewList.add(mKCardList[i])
                                    }
                                }
                            }
                        }
                    }
                    "4" -> {
                        // Under "4" the first stage is the full card list object, so with "99" the
                        // adapter receives mKCardList itself rather than a copy.
                        newList = mKCardList
                        when (mKindKey) {
                            "99" -> {
                                newNewList = newList
                            }
                            "99999" -> {
                                if (mKCardList[i].is_collect == 1) {
                                    newNewList.add(mKCardList[i])
                                }
                            }
                            else -> {
                                // Index i is valid here because newList is the full list under
                                // "4".
                                if (newList[i].kind_data.key == mKindKey) {
                                    newNewList.add(newList[i])
                                }
                            }
                        }
                    }
                    else -> {
                        if (mKCardList[i].skilled.type == mSkilledKey) {
                            newList.add(mKCardList[i])
                            when (mKindKey) {
                                "99" -> {
                                    newNewList = newList
                                }
                                "99999" -> {
                                    if (mKCardList[i].is_collect == 1) {
                                        newNewList.add(mKCardList[i])
                                    }
                                }
                                else -> {
                                    if (mKCardList[i].kind_data.key == mKindKey) {
                                        newNewList.add(mKCardList[i])
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (mKCardList.isNotEmpty()) {
                val rvReviewUnit = requireView().findViewById<RecyclerView>(R.id.rv_reviewUnit)
                rvReviewUnit.layoutManager = LinearLayoutManager(context)
                rvReviewUnit.itemAnimator = DefaultItemAnimator()
                adapter?.openLoadAnimation(1)
                adapter?.isFirstOnly(false)
                rvReviewUnit.adapter = adapter
                // Replaces the adapter data with the filtered result; the empty view appears when
                // the filters leave no cards.
                adapter?.setNewData(newNewList)
                adapter?.setEmptyView(layoutInflater.inflate(R.layout.layout_empty_math, null))
                // A fresh header is inflated on every rebind and passed to setHeaderView.
                val view = layoutInflater.inflate(R.layout.layout_head_fast_review_unit, null)
                // Entries keyed "0", "1" and "2" color the three legend swatches, and other keys
                // are ignored. An empty color leaves a swatch with no fill, while Color.parseColor
                // throws on a non-empty string it cannot parse.
                for (j in 0 until mAllSkilled.size) {
                    when (mAllSkilled[j].key) {
                        "0" -> {
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            // 10dp corners on a 14dp square make the swatch nearly round.
                            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                            drawable.setSize(SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
                            if (mAllSkilled[j].color != "") {
                                drawable.setColor(Color.parseColor(mAllSkilled[j].color))
                            }
                            val viewStart = view.findViewById<View>(R.id.view_toLearnTag)
                            viewStart.backgroundDrawable = drawable
                        }
                        "1" -> {
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                            drawable.setSize(SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
                            if (mAllSkilled[j].color != "") {
                                drawable.setColor(Color.parseColor(mAllSkilled[j].color))
                            }
                            val viewRecite = view.findViewById<View>(R.id.view_unskilledTag)
                            viewRecite.backgroundDrawable = drawable
                        }
                        "2" -> {
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                            drawable.setSize(SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
                            if (mAllSkilled[j].color != "") {
                                drawable.setColor(Color.parseColor(mAllSkilled[j].color))
                            }
                            val viewRecite = view.findViewById<View>(R.id.view_masteredTag)
                            viewRecite.backgroundDrawable = drawable
                        }
                    }
                }
                // The count is the filtered size; for example, three passing cards give the
                // section name followed by 共3张卡片.
                if (mSectionName != "") {
                    view.findViewById<TextView>(R.id.tv_unit).text =
                        "$mSectionName（共${newNewList.size}张卡片）"
                } else {
                    view.findViewById<TextView>(R.id.tv_unit).visibility = View.GONE
                }
                adapter?.setHeaderView(view)
            } else {
                loadHelper.showEmpty(R.layout.layout_empty_math)
                requireView().findViewById<RecyclerView>(R.id.rv_goExam).visibility = View.GONE
            }
        } else {
            loadHelper.showEmpty(R.layout.layout_study_empty)
        }
        //去考试
        val goExamAdapter = GoExamAdapter(requireContext())
        val rvGoExam = requireView().findViewById<RecyclerView>(R.id.rv_goExam)
        rvGoExam.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvGoExam.adapter = goExamAdapter
        goExamAdapter.setNewData(mDoBts)
        goExamAdapter.setOnItemClickListener { _, _, position ->
            //考试
            idsList = "&id_s="
            // Each id is followed by a comma, so ids 5 and 7 give "&id_s=5,7,", which is appended
            // to the chosen button's do_url.
            for (i in 0 until newNewList.size) {
                idsList = idsList + newNewList[i].id + ","
            }
            context?.startActivity<ExamActivity>("url" to mDoBts[position].do_url + idsList)
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Must run after newInstance filled the lists and after the view exists, since both the filter
     * and the listeners look up views.
     */
    override fun initData() {
        getStudyModuleData()
        // Checks every skill entry in order. Each entry with num above 0 sets the same two click
        // listeners again, and any entry with num 0 or less hides both filter bars; nothing in the
        // loop makes them visible again. An empty list leaves the bars visible with no listeners.
        for (i in 0 until mSkilledData.size) {
            if (mSkilledData[i].num > 0) {
                requireView().findViewById<ConstraintLayout>(R.id.constraint_circumstance).onClick {
                    context?.let { filterStatusPopWindow(it, "skilled", mSkilledData, mKindData) }
                }
                requireView().findViewById<ConstraintLayout>(R.id.constraint_knowledge).onClick {
                    context?.let { filterStatusPopWindow(it, "kind", mSkilledData, mKindData) }
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.constraint_circumstance).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constraint_knowledge).visibility = View.GONE
            }
        }
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_fast_review_unit
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FastReviewUnitFragment.
         */
        fun newInstance(
            list: MutableList<BeanKncardList>, sectionName: String, do_bts: MutableList<BeanDoBts>,
            skilledData: MutableList<BeanSkilledData>, allSkilled: MutableList<BeanSkilledData>,
            kindData: MutableList<BeanKindData>
        ) =
            FastReviewUnitFragment().apply {
                // Clears the fragment's own empty list before it is replaced by the caller's list.
                mKCardList.clear()
                mKCardList = list
                mSectionName = sectionName
                mDoBts = do_bts
                mSkilledData = skilledData
                mAllSkilled = allSkilled
                mKindData = kindData
            }
    }

    /**
     * Binds one card row: kind tag, title, nested state row, collect icon, and a colored strip
     * whose color comes from skilled.color.
     */
    inner class UnitAdapter(val context: Context) :
        BaseQuickAdapter<BeanKncardList, BaseViewHolder>(R.layout.item_fast_review_unit) {
        override fun convert(helper: BaseViewHolder, item: BeanKncardList?) {
            // BaseQuickAdapter's setGone shows the view when passed true and hides it when passed
            // false, so the tag appears only when kind_data.is_show is 1.
            if (item?.kind_data?.is_show == 1) {
                helper.setGone(R.id.tv_tag, true)
                helper.setText(R.id.tv_tag, item?.kind_data?.title)
            } else {
                helper.setGone(R.id.tv_tag, false)
            }
            val rvState = helper.getView<RecyclerView>(R.id.rv_state)
            helper.setText(R.id.tv_unitName, item?.title)
            // A new nested adapter and layout manager are made on every bind, including rebinds of
            // recycled rows.
            val stateAdapter = StateAdapter(context)
            rvState.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvState.itemAnimator = DefaultItemAnimator()
            stateAdapter.openLoadAnimation(1)
            rvState.adapter = stateAdapter
            stateAdapter.setNewData(item?.state_button)
            // The collect icon is hidden only for is_collect 0; any other value, including null,
            // shows it.
            if (item?.is_collect == 0) {
                helper.setGone(R.id.iv_collect, false)
            } else {
                helper.setGone(R.id.iv_collect, true)
            }
            val view = helper.getView<View>(R.id.view_start)
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            val dp2px = SizeUtils.dp2px(10f).toFloat()
            val dp2px2 = SizeUtils.dp2px(10f).toFloat()
            if (item?.skilled?.color != "") {
                drawable.setColor(Color.parseColor(item?.skilled?.color))
            }
            // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only
            // the left corners are rounded by 10dp.
            drawable.cornerRadii = floatArrayOf(dp2px, dp2px, 0f, 0f, 0f, 0f, dp2px2, dp2px2)
            view.backgroundDrawable = drawable
            // Tapping a row opens the card's view_url in BaseDialogWebActivity.
            helper.itemView.onClick {
                this@FastReviewUnitFragment.context?.startActivity<BaseDialogWebActivity>("url" to item?.view_url) }
        }
    }

    inner class StateAdapter(val context: Context) :
        BaseQuickAdapter<BeanStateButton, BaseViewHolder>(R.layout.item_state) {
        override fun convert(helper: BaseViewHolder, item: BeanStateButton?) {
            // Title and count are joined with no separator, and a null part is printed as "null".
            helper.setText(R.id.tv_state, item?.title + item?.num)
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_state))
        }
    }

    inner class GoExamAdapter(val context: Context) : BaseQuickAdapter<BeanDoBts, BaseViewHolder>(R.layout.item_go_exam) {

        override fun convert(helper: BaseViewHolder, item: BeanDoBts?) {
            helper.setText(R.id.tv_goExam, item?.title)
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_goExam))
            val cl = helper.getView<ConstraintLayout>(R.id.constraint_recite)
            val layoutParams = cl.layoutParams
            // A single button spans the screen width less 32dp. With two or more buttons, each is
            // 163dp wide and the row scrolls sideways.
            if (data.size == 1) {
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f)
                cl.layoutParams = layoutParams
            } else {
                layoutParams.width = SizeUtils.dp2px(163f)
                cl.layoutParams = layoutParams
            }
        }
    }

    /**
     * Highlights the entry whose key equals the key given at construction; all other entries get
     * the plain style.
     */
    inner class CutSkilledAdapter(val key: String) : BaseQuickAdapter<BeanSkilledData, BaseViewHolder>(R.layout.item_pop_textview) {
        override fun convert(helper: BaseViewHolder, item: BeanSkilledData?) {
            helper.setText(R.id.tv_text, item?.title)
            if (key == item?.key) {
                helper.setTextColor(R.id.tv_text, Color.parseColor("#6E9AD6"))
                helper.setBackgroundRes(R.id.tv_text, R.drawable.shape_stroke_1_e8e6ff_solid_ffffff_corners_10)
            } else {
                helper.setTextColor(R.id.tv_text, Color.parseColor("#333333"))
                helper.setBackgroundRes(R.id.tv_text, R.drawable.shape_solid_ffffff_corners_10)
            }
        }
    }

    /**
     * Applies the same highlighting as CutSkilledAdapter to kind entries.
     */
    inner class CutKnowledgeAdapter(val key: String) : BaseQuickAdapter<BeanKindData, BaseViewHolder>(R.layout.item_pop_textview) {
        override fun convert(helper: BaseViewHolder, item: BeanKindData?) {
            helper.setText(R.id.tv_text, item?.title)
            if (key == item?.key) {
                helper.setTextColor(R.id.tv_text, Color.parseColor("#6E9AD6"))
                helper.setBackgroundRes(R.id.tv_text, R.drawable.shape_stroke_1_e8e6ff_solid_ffffff_corners_10)
            } else {
                helper.setTextColor(R.id.tv_text, Color.parseColor("#333333"))
                helper.setBackgroundRes(R.id.tv_text, R.drawable.shape_solid_ffffff_corners_10)
            }
        }
    }
}
