/*
 * Shows a two-column grid of knowledge cards filtered by a mastery key and a kind key, with a row
 * of exam buttons below it. The caller passes the cards and the filter option lists through
 * newInstance. initData then runs getStudyModuleData, which in one pass rebuilds the filtered
 * list, the grid adapter, the legend swatches, the two filter click handlers and the exam buttons.
 * Picking an entry in either popup from filterStatusPopWindow stores the new key in mSkilledKey or
 * mKindKey and calls getStudyModuleData again; an EventBus message of type "key" also calls it.
 * The exam buttons open PadExamActivity with the ids of whatever cards the last filter produced.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseDialogWebActivity
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.view.BasePopWindow
import com.rentadex.R
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.ralrodor.bean.BeanDoBts
import com.ralrodor.bean.BeanKindData
import com.ralrodor.bean.BeanKncardList
import com.ralrodor.bean.BeanSkilledData
import com.ralrodor.bean.BeanStateButton

import kotlinx.android.synthetic.main.fragment_pad_fast_review_unit.*
import kotlinx.android.synthetic.main.layout_pad_pop_recycleview.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadFastReviewUnitFragment: BaseFragment() {

    /**
     * Created on first use from the fragment's context and reused by every getStudyModuleData
     * call, so each refilter only swaps its data; it stays null if first touched while no context
     * is attached.
     */
    private val adapter:UnitAdapter? by lazy {
        context?.let { UnitAdapter(it) }
    }
    /**
     * Holds the caller's card list object, not a copy; every filter pass reads from it.
     */
    private var mKCardList: MutableList<BeanKncardList> = mutableListOf()
    private var mKey = "4"
    private var mSectionName = ""
    /**
     * Wraps the grid RecyclerView, so it must not be touched before the view exists; the loading
     * state shown in initFragmentView is cleared by getStudyModuleData once cards are present.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(rv_reviewUnit)
    }
    private var mDoBts:List<BeanDoBts> = mutableListOf()
    private var mSkilledData:List<BeanSkilledData> = mutableListOf()
    private var mAllSkilled:List<BeanSkilledData> = mutableListOf()
    private var mKindData:List<BeanKindData> = mutableListOf()
    /**
     * Mastery filter: "4" keeps every card, "3" keeps only cards with is_collect == 1, and any
     * other value keeps cards whose skilled.type equals it.
     */
    private var mSkilledKey = "4"
    /**
     * Kind filter applied after the mastery filter: "99" keeps everything that passed, "99999"
     * keeps collected cards, and any other value keeps cards whose kind_data.key equals it.
     */
    private var mKindKey = "99"
    /**
     * Reset to this prefix on each exam button click before the ids are appended.
     */
    private var idsList = "&id_s="

    companion object {
        /**
         * Keeps references to the given lists in fields rather than in fragment arguments; clear()
         * acts on the new fragment's own empty list before it is replaced, not on the caller's
         * list.
         */
        fun newInstance(list:MutableList<BeanKncardList>,sectionName:String,do_bts:List<BeanDoBts>,skilledData:List<BeanSkilledData>,allSkilled:List<BeanSkilledData>,kindData:List<BeanKindData>): PadFastReviewUnitFragment {
            val fragment = PadFastReviewUnitFragment()
            fragment.mKCardList.clear()
            fragment.mKCardList = list
            fragment.mSectionName = sectionName
            fragment.mDoBts = do_bts
            fragment.mSkilledData = skilledData
            fragment.mAllSkilled = allSkilled
            fragment.mKindData = kindData
            return fragment
        }
    }


    override fun initLayoutRes() = R.layout.fragment_pad_fast_review_unit

    override fun initFragmentView(view: View) {
        // The guard avoids a second registration if the view is created again; onDestroy undoes
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        loadHelper.showLoading()
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {
    }

    override fun initData() {
        getStudyModuleData()
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Builds a new dropdown under the tapped filter row each time; type "skilled" lists mastery
     * options and any other value lists kind options. Each adapter gets the current key so the
     * active option is highlighted.
     */
    private fun filterStatusPopWindow(view: ConstraintLayout,
                                      context: Context,
                                      type:String,
                                      skilledData: List<BeanSkilledData>,
                                      kindData :List<BeanKindData>
    ) {
        val popView = LayoutInflater.from(context).inflate(R.layout.layout_pad_pop_recycleview, null)
        val popList = popView.rv_pop
        popList.layoutManager = LinearLayoutManager(context)
        val window = BasePopWindow(context, popView, false)
        if (type == "skilled") {
            val skilledAdapter = CutSkilledAdapter(mSkilledKey)
            popList.adapter = skilledAdapter
            skilledAdapter.setNewData(skilledData)
            // A click stores the chosen key, updates the row label and refilters synchronously, so
            // the loading indicator shown here is dismissed again before the popup closes.
            skilledAdapter.setOnItemClickListener { _, _, i ->
                loadHelper.showLoading()
                mSkilledKey = skilledData[i].key
                tv_circumstance?.text = skilledData[i].title
                getStudyModuleData()
                loadHelper.dismiss()
                window.dismiss()
            }
        } else {
            val knowledgeAdapter = CutKnowledgeAdapter(mKindKey)
            popList.adapter = knowledgeAdapter
            knowledgeAdapter.setNewData(kindData)
            knowledgeAdapter.setOnItemClickListener { _, _, i ->
                loadHelper.showLoading()
                mKindKey = kindData[i].key
                tv_knowledge?.text = kindData[i].title
                getStudyModuleData()
                loadHelper.dismiss()
                window.dismiss()
            }
        }
        window.showAsDropDown(view)
    }

    /**
     * Highlights the row whose key equals the key captured at construction; since the popup is
     * rebuilt on every opening, this is the selection at that moment.
     */
    inner class CutSkilledAdapter(val key:String):BaseQuickAdapter<BeanSkilledData,BaseViewHolder>(R.layout.item_pad_pop_textview) {
        override fun convert(helper: BaseViewHolder, item: BeanSkilledData?) {
            helper.setText(R.id.tv_text, item?.title)
            if (key == item?.key) {
                helper.setTextColor(R.id.tv_text,Color.parseColor("#6E9AD6"))
                helper.setBackgroundRes(R.id.tv_text,R.drawable.shape_stroke_1_e8e6ff_solid_ffffff_corners_10)
            }
            else{
                helper.setTextColor(R.id.tv_text,Color.parseColor("#333333"))
                helper.setBackgroundRes(R.id.tv_text,R.drawable.shape_solid_ffffff_corners_10)
            }

        }
    }

    /**
     * Uses the same highlighting as CutSkilledAdapter, for the kind options.
     */
    inner class CutKnowledgeAdapter(val key:String):BaseQuickAdapter<BeanKindData,BaseViewHolder>(R.layout.item_pad_pop_textview) {
        override fun convert(helper: BaseViewHolder, item: BeanKindData?) {
            helper.setText(R.id.tv_text, item?.title)
            if (key == item?.key) {
                helper.setTextColor(R.id.tv_text,Color.parseColor("#6E9AD6"))
                helper.setBackgroundRes(R.id.tv_text,R.drawable.shape_stroke_1_e8e6ff_solid_ffffff_corners_10)
            }
            else{
                helper.setTextColor(R.id.tv_text,Color.parseColor("#333333"))
                helper.setBackgroundRes(R.id.tv_text,R.drawable.shape_solid_ffffff_corners_10)
            }
        }
    }

    /**
     * Recomputes the visible cards from mKCardList with mSkilledKey and then mKindKey, and rewires
     * the whole screen. Example: for cards A (is_collect 1, kind "k1") and B (is_collect 0, kind
     * "k2"), keys "3"/"99" give [A], "4"/"k2" give [B], and "4"/"99999" give [A]. With an empty
     * mKCardList only the study empty layout is shown, though the exam buttons are still set up.
     */
    private fun getStudyModuleData() {
        // Both lists start empty on each call; kindKCardList ends up as the list handed to the
        // grid and to the exam buttons.
        var filterKCardList:MutableList<BeanKncardList> = mutableListOf()
        var kindKCardList:MutableList<BeanKncardList> = mutableListOf()
        if (mKCardList.isNotEmpty()) {
            loadHelper.dismiss()
            filterKCardList.clear()
            kindKCardList.clear()
            for (i in mKCardList.indices) {
                if (mSkilledKey == "3") {
                    if (mKCardList[i].is_collect == 1) {
                        filterKCardList.add(mKCardList[i])
                        if (mKindKey == "99") {
                            // For "99" the kind list becomes the same object as the mastery list,
                            // so cards added on later iterations appear in it too. If no card
                            // passes the mastery filter, it stays the separate empty list, which
                            // gives the same empty result.
                            kindKCardList = filterKCardList
                        }
                        else if(mKindKey == "99999") {
                            if (mKCardList[i].is_collect == 1){
                                kindKCardList.add(mKCardList[i])
                            }
                        }
                        else {
                            if (mKCardList[i].kind_data.key == mKindKey) {
                                kindKCardList.add(mKCardList[i])
                            }
                        }
                    }
                } else if (mSkilledKey == "4") {
                    // With "4" no card is dropped, so the mastery list is mKCardList itself, and
                    // under "99" the grid receives that same list object.
                    filterKCardList = mKCardList
                    if (mKindKey == "99") {
                        kindKCardList = filterKCardList
                    }
                    else if (mKindKey == "99999") {
                        if (mKCardList[i].is_collect == 1){
                            kindKCardList.add(mKCardList[i])
                        }
                    }
                    else {
                        if (filterKCardList[i].kind_data.key == mKindKey) {
                            kindKCardList.add(filterKCardList[i])
                        }
                    }
                } else {//按掌握情况筛选
                    // Compares the card's skilled.type, not its key, against the selected mastery
                    // key.
                    if (mKCardList[i].skilled.type == mSkilledKey) {
                        filterKCardList.add(mKCardList[i])
                        if (mKindKey == "99") {//全部知识
                            kindKCardList = filterKCardList
                        }
                        else if (mKindKey == "99999") {
                            if (mKCardList[i].is_collect == 1){
                                kindKCardList.add(mKCardList[i])
                            }
                        }
                        else {
                            if (mKCardList[i].kind_data.key == mKindKey) {
                                kindKCardList.add(mKCardList[i])
                            }
                        }
                    }
                }
            }
            if (mKCardList.isNotEmpty()) {
                // The layout manager, animator and adapter are reassigned on every pass; the lazy
                // adapter is the same instance, so only its data changes.
                rv_reviewUnit.layoutManager = GridLayoutManager(context,2)
                rv_reviewUnit.itemAnimator = DefaultItemAnimator()
                adapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                adapter?.isFirstOnly(false)
                rv_reviewUnit.adapter = adapter
                // When the filter leaves nothing, the empty view set next takes the grid's place.
                adapter?.setNewData(kindKCardList)
                adapter?.emptyView = layoutInflater.inflate(R.layout.layout_empty_math, null)
                // Colors the three legend swatches from mAllSkilled: key "0" paints
                // view_toLearnTag, "1" paints view_unskilledTag and "2" paints view_masteredTag,
                // each as a 14dp square with 10dp corners; other keys are ignored. A non-empty
                // color must be in a format Color.parseColor accepts, or it throws.
                for (i in mAllSkilled.indices) {
                    when (mAllSkilled[i].key) {
                        "0" -> {
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                            drawable.setSize(SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
                            if (mAllSkilled[i].color != "") {
                                drawable.setColor(Color.parseColor(mAllSkilled[i].color))
                            }
                            view_toLearnTag.backgroundDrawable = drawable
                        }
                        "1" -> {
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                            drawable.setSize(SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
                            if (mAllSkilled[i].color != "") {
                                drawable.setColor(Color.parseColor(mAllSkilled[i].color))
                            }
                            view_unskilledTag.backgroundDrawable = drawable
                        }
                        "2" -> {
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
                            drawable.setSize(SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
                            if (mAllSkilled[i].color != "") {
                                drawable.setColor(Color.parseColor(mAllSkilled[i].color))
                            }
                            view_masteredTag.backgroundDrawable = drawable
                        }
                    }
                }

                // Click handlers are attached again on each pass; each opens its popup with the
                // current option lists.
                constraint_circumstance.onClick {
                    context?.let {
                        filterStatusPopWindow(constraint_circumstance, it,"skilled", mSkilledData, mKindData) }
                }
                constraint_knowledge.onClick {
                    context?.let {
                        filterStatusPopWindow(constraint_knowledge, it,"kind", mSkilledData, mKindData) }
                }
                // Example: section "Unit 1" with 3 filtered cards shows "Unit 1（共3张卡片）"; an empty
                // name hides the label instead.
                if (mSectionName != "") {
                    tv_sectionName.text = "$mSectionName（共${kindKCardList.size}张卡片）"
                } else {
                    tv_sectionName.visibility = View.GONE
                }
            }
            else {
                loadHelper.showEmpty(R.layout.layout_empty_math)
                rv_goExam.visibility = View.GONE
            }
        } else {
            loadHelper.showEmpty(R.layout.layout_study_empty)
        }

        // The !! throws if the fragment has no context. A new exam adapter is built on each pass,
        // so its click listener captures this pass's kindKCardList.
        val goExamAdapter = GoExamAdapter(context!!)
        rv_goExam.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv_goExam.adapter = goExamAdapter
        goExamAdapter.setNewData(mDoBts)
        goExamAdapter.setOnItemClickListener { _, _, i ->
            idsList = "&id_s="
            for (j in kindKCardList.indices) {
                idsList += (kindKCardList[j].id.toString() + ",")
            }
            context?.startActivity<PadExamActivity>("url" to mDoBts[i].do_url + idsList)
        }

    }

    /**
     * Binds one grid card: an optional kind tag, the title, a horizontal row of state buttons, a
     * collect icon and a colored strip whose color comes from the card's mastery entry. Tapping
     * the card opens its view_url in BaseDialogWebActivity.
     */
    inner class UnitAdapter(val context: Context): BaseQuickAdapter<BeanKncardList,BaseViewHolder>(R.layout.item_pad_fast_review_unit) {
        override fun convert(helper: BaseViewHolder, item: BeanKncardList?) {
            // The tag appears only when kind_data exists and its is_show is 1.
            val show = item != null && item.kind_data != null && item.kind_data.is_show == 1
            if (show) {
                helper.setGone(R.id.tv_tag,true)
                helper.setText(R.id.tv_tag,item?.kind_data?.title)
            } else helper.setGone(R.id.tv_tag,false)

            val stateRV = helper.getView<RecyclerView>(R.id.rv_state)
            helper.setText(R.id.tv_unitName,item?.title)

            // A new StateAdapter and layout manager are created on every bind, including when a
            // recycled holder is reused.
            val adapter = StateAdapter(context)
            stateRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            stateRV.itemAnimator = DefaultItemAnimator()
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            stateRV.adapter = adapter
            adapter.setNewData(item?.state_button)

            // The collect icon is hidden only when is_collect is 0; any other value, or a null
            // item, shows it.
            if (item != null && item.is_collect == 0) {
                helper.setGone(R.id.iv_collect,false)
            }
            else helper.setGone(R.id.iv_collect,true)
            val view = helper.getView<View>(R.id.view_start)
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            val toX = SizeUtils.dp2px(10f).toFloat()
            val toY = SizeUtils.dp2px(10f).toFloat()
            // The color is applied only when it is not the empty string; otherwise no fill color
            // is set on the strip.
            if (item?.skilled?.color != "") {
                    drawable.setColor(Color.parseColor(item?.skilled?.color))
            }
            // cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the left corners get the 10dp radius.
            drawable.cornerRadii = floatArrayOf(toX, toX, 0f, 0f, 0f, 0f, toY, toY)
            view.backgroundDrawable = drawable
            helper.itemView.onClick {
                this@PadFastReviewUnitFragment.context?.startActivity<BaseDialogWebActivity>("url" to item?.view_url) }
        }
    }

    inner class StateAdapter(val context: Context):BaseQuickAdapter<BeanStateButton, BaseViewHolder>(R.layout.item_state) {
        override fun convert(helper: BaseViewHolder, item: BeanStateButton?) {
            // The label is the title followed directly by the count; for example, title "Right"
            // with num 3 gives "Right3".
            helper.setText(R.id.tv_state,"${item?.title}${item?.num}")
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_state))
        }

    }

    /**
     * Renders one exam button; its root is forced to 163dp wide, so every button in the horizontal
     * row has that width whatever the item layout declares.
     */
    inner class GoExamAdapter(val context: Context): BaseQuickAdapter<BeanDoBts, BaseViewHolder>(R.layout.item_go_exam){
        override fun convert(helper: BaseViewHolder, item: BeanDoBts?) {
            helper.setText(R.id.tv_goExam,item?.title)
            Glide.with(context).load(item?.icon).into(helper.getView<ImageView>(R.id.iv_goExam))
            val view = helper.getView<ConstraintLayout>(R.id.constraint_recite)
            val lp = view.layoutParams
            lp.width = SizeUtils.dp2px(163f)
            view.layoutParams = lp
        }

    }

    //收到key消息时刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only messages of type "key" act. The value is stored in mKey, and the list is refiltered
        // only while the fragment has both a view and a context, since getStudyModuleData touches
        // views and uses context!!.
        val type = message.type
        if (type == "key") {
            mKey = message.message
            if (view != null && context != null) {
                getStudyModuleData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
