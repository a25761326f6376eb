/*
 * Shows a unit search screen with a row of category tags parsed from intent JSON, a popup of
 * options for each tag, and a tabbed pager of results. The chosen option for each category is kept
 * in mJsonArrList, indexed by mParentPos. That list is sent as JSON, with the typed keyword,
 * through PGHttpHelper.getStudySearch. Every search rebuilds all tabs and fragments from the
 * response, whether it comes from the keyword box, a popup option or a "refreshPadUnit" event.
 * checkIntent has to fill the JSON strings before initActivityView parses them, and
 * initActivityView has to fill searchTagList before initData builds the request list from it.
 */
package com.study.pad

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.SoftKeyboardUtil
import com.common.view.BasePopWindow
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanJsonArr
import com.ralrodor.bean.BeanPropArr
import com.ralrodor.bean.BeanSearchList
import com.ralrodor.bean.BeanSearchTag
import com.ralrodor.bean.BeanStudyBarList
import com.ralrodor.pangu.PGHttpHelper

import java.lang.reflect.Type

import com.study.R

import kotlinx.android.synthetic.main.activity_pad_unit_search.*

import unnamed.GsonTypeAdapterFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/unitSearch/PadUnitSearchActivity")
class PadUnitSearchActivity : BaseActivity() {

    /**
     * Serves pages straight from the given list, so page i is list[i]. getStudySearch adds
     * fragments in the same order as tabs, which keeps tab and page positions aligned.
     */
    inner class SearchVpAdapter(val list: List<Fragment>) :
        FragmentStateAdapter(this@PadUnitSearchActivity) {
        override fun createFragment(position: Int) = list[position]
        override fun getItemCount() = list.size
    }

    inner class SearchTagAdapter(val context: Context) :
        BaseQuickAdapter<BeanSearchTag, BaseViewHolder>(R.layout.item_unit_search_tag) {
        /**
         * Draws each category title in orange only when its key equals mSelectKey, and in grey
         * otherwise.
         */
        override fun convert(helper: BaseViewHolder, item: BeanSearchTag?) {
            helper.setText(R.id.tv_searchTag, item?.title)
            if (item?.key == mSelectKey) {
                helper.setTextColor(R.id.tv_searchTag, Color.parseColor("#FF8812"))
            } else {
                helper.setTextColor(R.id.tv_searchTag, Color.parseColor("#333333"))
            }
            // Tapping a category makes it the only selected one, points mParentPos at it and opens
            // its options popup.
            helper.itemView.onClick {
                context.let {
                    if (item != null) {
                        for (i in 0 until searchTagList.size) {
                            searchTagList[i].is_select = false
                        }
                        item.is_select = true
                        // mParentPos indexes both searchTagList and mJsonArrList. mSelectId is
                        // seeded with this category's current option id, so a search made without
                        // picking a new option writes the same id back.
                        mParentPos = helper.adapterPosition
                        mSelectId = mJsonArrList.getOrNull(mParentPos)?.id ?: ""
                    }
                    searchTagList.let {
                        if (!it.isNullOrEmpty()) {
                            // 弹出该分类的筛选项
                            searchTagPop(context, it[helper.adapterPosition].prop_arr,
                                    "",
                                    helper.adapterPosition
                            )
                        }
                    }
                }
                // Resetting the same list forces every row to rebind and recolor.
                searchAdapter?.setNewData(searchTagList)
                searchAdapter?.notifyDataSetChanged()
            }

        }
    }

    /**
     * Shows the options of the category at parentPos and applies a tapped option to that category.
     */
    inner class PopTagAdapter(val context: Context, val key: String, private val parentPos: Int) :
        BaseQuickAdapter<BeanPropArr, BaseViewHolder>(R.layout.item_search_tag_pop) {
        override fun convert(helper: BaseViewHolder, item: BeanPropArr?) {
            helper.setText(R.id.tv_searchTag, item?.title)
            item?.let {
                if (it.is_select) {
                    helper.setTextColor(R.id.tv_searchTag, Color.parseColor("#FFFFFF"))
                    helper.setBackgroundRes(R.id.tv_searchTag, R.drawable.shape_solid_ff8812_corners_10)
                } else {
                    helper.setTextColor(R.id.tv_searchTag, Color.parseColor("#333333"))
                    helper.setBackgroundRes(R.id.tv_searchTag, R.drawable.shape_solid_ffffff_corners_10)
                }
            }
            // Keeps the choice single: every option of the parent category is cleared before the
            // tapped one is marked.
            helper.itemView.onClick {
                for (i in 0 until searchTagList[parentPos].prop_arr.size) {
                    searchTagList[parentPos].prop_arr[i].is_select = false
                }
                item?.is_select = true
                item?.let {
                    mParentPos = parentPos
                    mSelectId = it.id
                }
                notifyDataSetChanged()
                // Searches at once with the current keyword, even an empty one. The popup is not
                // dismissed here.
                getStudySearch(edt_search.text.toString())
            }
        }

    }

    /**
     * Passed to PGHttpHelper.getStudySearch as the first argument of every search.
     */
    private var scId: String = ""
    private var suId: String = ""
    /**
     * edId and suId are passed unchanged into every PadUnitSearchFragment.
     */
    private var edId: String = ""
    private var mSelectKey: String = ""
    /**
     * Index of the category whose option mSelectId holds, and 0 until a tag is tapped.
     */
    private var mParentPos = 0
    private var mSelectId: String = ""
    private var searchTag = ""
    private var studyBar = ""
    /**
     * Holds the JSON string of the most recent request body.
     */
    private var tagJson = ""
    /**
     * String templates turn a missing extra into the text "null". For example, with no "searchTag"
     * extra, searchTag becomes "null", which is not blank, so Gson parses it to null and the list
     * falls back to empty.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            val searchKeyList = "${this.getString("searchKey")}"
            scId = "${this.getString("sc_id")}"
            edId = "${this.getString("ed_id")}"
            suId = "${this.getString("su_id")}"
            searchTag = "${this.getString("searchTag")}"
            studyBar = "${this.getString("studyBar")}"
            // Splits the comma list of allowed result keys. For example, "QH,XL" becomes [QH, XL],
            // and an empty string gives a single empty entry.
            searchType = searchKeyList.split(",").toMutableList()
        }

    }

    /**
     * Holds the latest popup so its background tap can dismiss it. Each new popup replaces the
     * reference.
     */
    private var vPopWin: BasePopWindow? = null
    private var searchAdapter: SearchTagAdapter? = null
    override fun initActivityView() {
        loadHelper.showLoading()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#FFFFFF", true)
        try {
            // With either JSON string blank, the method returns here, so no tag adapter is
            // attached and the tag row stays empty.
            if (searchTag.isBlank() || studyBar.isBlank()) return
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .create()
            
            // 解析 searchTagList
            val searchTagListType: Type = object : TypeToken<List<BeanSearchTag>>() {}.type
            val parsedSearchTagList = gson.fromJson<List<BeanSearchTag>>(searchTag, searchTagListType)
            
            // 解析 studyBarList
            val studyBarListType: Type = object : TypeToken<List<BeanStudyBarList>>() {}.type
            val parsedStudyBarList = gson.fromJson<List<BeanStudyBarList>>(studyBar, studyBarListType)
            
            // Gson returns null for a literal "null" input, so both lists fall back to empty
            // lists.
            searchTagList = parsedSearchTagList ?: ArrayList()
            studyBarList = parsedStudyBarList ?: ArrayList()
            
        } catch (e: Exception) {
            e.printStackTrace()
            // Parsing errors are rethrown rather than swallowed, which stops the screen setup.
            throw JsonParseException("JSON 解析失败: ${e.message}")
        }

        // Marks every category selected and preselects the first option of each, so initData sends
        // one entry per category carrying its first option id.
        if (searchTagList.isNotEmpty()) {
            for (i in 0 until searchTagList.size) {
                searchTagList[i].is_select = true
                // Guards prop_arr[0] below, which would throw on a category with no options.
                if (searchTagList[i].prop_arr.isNotEmpty()) {
                    for (j in 0 until searchTagList[i].prop_arr.size) {
                        searchTagList[i].prop_arr[j].is_select = false
                    }
                    searchTagList[i].prop_arr[0].is_select = true
                }
            }
        }
        searchAdapter = SearchTagAdapter(this@PadUnitSearchActivity)
        rvUnitTag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvUnitTag.adapter = searchAdapter
        searchAdapter?.setNewData(searchTagList)
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_unit_search
    }

    /**
     * Lazy because constraint_unitSearch exists only once the layout has been set.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(this.constraint_unitSearch)
    }
    /**
     * Builds one request entry per category. For example, categories A with options [a1, a2] and B
     * with [b1], after the preselection in initActivityView, give [{type A, id a1}, {type B, id
     * b1}].
     */
    override fun initData() {
        if (searchTagList.isNotEmpty()) {
            var jsonValue = ""
            var tagValue = ""
            for (i in 0 until searchTagList.size) {
                // The constructor receives the values left from the previous category. They are
                // overwritten only when this category or one of its options is selected.
                val beanJson = BeanJsonArr(tagValue, jsonValue)
                if (searchTagList[i].is_select) {
                    tagValue = searchTagList[i].key
                    beanJson.type = tagValue
                }

                for (j in 0 until searchTagList[i].prop_arr.size) {
                    if (searchTagList[i].prop_arr[j].is_select) {
                        jsonValue = searchTagList[i].prop_arr[j].id
                        beanJson.id = jsonValue
                    }
                }
                mJsonArrList.add(beanJson)
            }
        } else {
            // With no categories, one empty entry keeps mJsonArrList[mParentPos] valid for
            // getStudySearch, since mParentPos is 0.
            mJsonArrList.add(BeanJsonArr("", ""))
        }
        mSelectId = mJsonArrList.getOrNull(mParentPos)?.id ?: ""
        // Runs the first search with whatever the box holds, possibly empty text.
        getStudySearch(edt_search.text.toString())
    }

    /**
     * Sends the selection list and keyword, then on success rebuilds the "ALL" tab plus one tab
     * per allowed result key, each with a fragment showing that key's items.
     */
    private fun getStudySearch(searchKey: String) {
        loadHelper.showLoading()
        if (mJsonArrList.isNotEmpty()) {
            // Writes the current choice into the active category's entry only. Other entries keep
            // their earlier ids.
            mJsonArrList[mParentPos].id = mSelectId
        }
        val sendJson = Gson().toJson(mJsonArrList)
        this.tagJson = sendJson
        PGHttpHelper.getStudySearch(scId, searchKey, sendJson, {
            loadHelper.dismiss()
            // Every response starts from scratch, so the tabs, fragments, lists and the total are
            // all cleared first.
            tabList.clear()
            tab_unitSearch.removeAllTabs()
            fragmentList.clear()
            unitAll = 0
            mAllList.clear()
            mQhList.clear()
            mXlList.clear()
            mCgList.clear()
            tab_unitSearch.setBackgroundColor(Color.parseColor("#FFFFFF"))
            // An item goes into ALL, and its unit_num into unitAll, once for every studyBarList
            // entry with the same key. For example, studyBar keys QH and CG with a response of QH
            // 3, XL 2 and CG 4 give unitAll 7 and the tab "全部7".
            for (i in 0 until it.search_list.size) {
                if(studyBarList.isNotEmpty()){
                    for (j in 0 until studyBarList.size) {
                        if(it.search_list[i].key == studyBarList[j].key){
                            mAllList.add(it.search_list[i])
                            unitAll += it.search_list[i].unit_num
                        }
                    }
                }

                when (it.search_list[i].key) {
                    "QH" -> {
                        // Matches on the list's text form, such as "[QH, XL]", so this is a
                        // substring test rather than an element test.
                        if (searchType.toString().contains("QH")) {
                            unitQH = it.search_list[i].unit_num
                            mQhList.add(it.search_list[i])
                            tabList.add(
                                    BeanFragmentType(
                                            it.search_list[i].title + it.search_list[i].unit_num,
                                            "QH"
                                    )
                            )
                        }
                    }
                    "CG" -> {
                        if (searchType.toString().contains("CG")) {
                            unitCg = it.search_list[i].unit_num
                            mCgList.add(it.search_list[i])
                            tabList.add(
                                    BeanFragmentType(
                                            it.search_list[i].title + it.search_list[i].unit_num,
                                            "CG"
                                    )
                            )
                        }
                    }
                    "XL" -> {
                        if (searchType.toString().contains("XL")) {
                            unitXl = it.search_list[i].unit_num
                            mXlList.add(it.search_list[i])
                            tabList.add(
                                    BeanFragmentType(
                                            it.search_list[i].title + it.search_list[i].unit_num,
                                            "XL"
                                    )
                            )
                        }
                    }
                }
            }
            // "ALL" is always inserted at position 0, even with a count of 0, so the first tab and
            // page are the combined list.
            tabList.add(0, BeanFragmentType("全部$unitAll", "ALL"))
            // Each tab and its fragment are created in the same pass, so tab i and page i show the
            // same key.
            for (i in 0 until tabList.size) {
                tab_unitSearch.addTab(tab_unitSearch.newTab().setText(tabList[i].title))
                when (tabList[i].key) {
                    "ALL" -> {
                        fragmentList.add(
                                PadUnitSearchFragment.newInstance(
                                        mAllList,
                                        "ALL",
                                        edId,suId,
                                        unitAll
                                )
                        )
                    }
                    "QH" -> {
                        fragmentList.add(
                                PadUnitSearchFragment.newInstance(
                                        mQhList,
                                        "QH",
                                        edId,suId,
                                        unitQH
                                )
                        )
                    }
                    "CG" -> {
                        fragmentList.add(
                                PadUnitSearchFragment.newInstance(
                                        mCgList,
                                        "CG",
                                        edId,suId,
                                        unitCg
                                )
                        )
                    }
                    "XL" -> {
                        fragmentList.add(
                                PadUnitSearchFragment.newInstance(
                                        mXlList,
                                        "XL",
                                        edId,suId,
                                        unitXl
                                )
                        )
                    }
                }
            }
            // 标签与页面联动
            tab_unitSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0.
                    vp2_unitSearch.currentItem = tab?.position ?: 0
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            vp2_unitSearch.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Mirrors page swipes onto the tab row, completing the two-way link.
                    tab_unitSearch.getTabAt(position)?.select()
                }
            })
            // A fresh adapter replaces the previous fragments with the ones built for this
            // response.
            vp2_unitSearch.adapter = SearchVpAdapter(fragmentList)

        }, {
            // On failure, the loader is hidden and the message is shown. The tabs from the
            // previous search stay as they were.
            loadHelper.dismiss()
            showToast(it)
        })
    }

    /**
     * Opens a full-size popup listing one category's options in a three-column grid, with taps
     * handled by PopTagAdapter for parentPos.
     */
    private fun searchTagPop(context: Context, list: List<BeanPropArr>, key: String, parentPos: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_tag, null)
        vPopWin = BasePopWindow(context, view, true).apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        vPopWin?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val rvSearchTag = view.findViewById<RecyclerView>(R.id.rvSearchTag)
        val popAdapter = PopTagAdapter(context, key, parentPos)
        rvSearchTag.layoutManager = GridLayoutManager(context, 3)
        rvSearchTag.adapter = popAdapter
        popAdapter.setNewData(list)
        // Tapping the popup's background closes it without changing the selection.
        view.find<View>(R.id.constraint_searchTag).onClick { vPopWin?.dismiss() }
        // Anchors the popup below the tag row, offset 20 px down.
        vPopWin?.showAsDropDown(rvUnitTag, 0, 20)
    }

    /**
     * title is the text shown on the tab, and key selects which result list and count back its
     * fragment.
     */
    data class BeanFragmentType(val title: String, val key: String)

    private val tabList: MutableList<BeanFragmentType> = mutableListOf()
    private var searchTagList: List<BeanSearchTag> = ArrayList()
    private var studyBarList: List<BeanStudyBarList> = ArrayList()
    /**
     * Allowed result keys taken from the intent. Only QH, CG and XL get their own tabs.
     */
    private var searchType: MutableList<String> = mutableListOf()
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * One entry per category, in the order of searchTagList. It is built once in initData and then
     * only has its ids changed.
     */
    private val mJsonArrList: MutableList<BeanJsonArr> = mutableListOf()
    /**
     * unitAll is reset on each response. The other counts are only overwritten when their tab is
     * built.
     */
    private var unitAll: Int = 0
    private var unitQH: Int = 0
    private var unitCg: Int = 0
    private var unitXl: Int = 0
    private val mQhList = mutableListOf<BeanSearchList>()
    private val mCgList = mutableListOf<BeanSearchList>()
    private val mXlList = mutableListOf<BeanSearchList>()
    private val mAllList = mutableListOf<BeanSearchList>()

    override fun initListener() {
        iv_searchClose.onClick { finish() }
        // Returning true consumes every editor action, not only search.
        edt_search.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    SoftKeyboardUtil.hideSoftKeyboard(v, true)
                    // Searches started by the user need a non-empty keyword, although initData and
                    // the popup options search with whatever text is present.
                    if (edt_search.text.toString() == "") {
                        showToast("请输入要搜索的单元名关键词")
                    } else {
                        //搜索单元关键词
                        getStudySearch(edt_search.text.toString())
                    }
                }
            }
            true
        }
        tv_unitSearch.onClick {
            SoftKeyboardUtil.hideSoftKeyboard(tv_unitSearch, true)
            if (edt_search.text.toString() == "") {
                showToast("请输入要搜索的单元名关键词")
            } else {
                //搜索单元关键词
                getStudySearch(edt_search.text.toString())
            }
        }
        // Registers a watcher whose callbacks do nothing, so typing alone never triggers a search.
        edt_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Delivered on the main thread. A "refreshPadUnit" message repeats the search with the current
     * keyword and selections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (message.message == "refreshPadUnit") {
            getStudySearch(edt_search.text.toString())
        }
    }

    /**
     * Unregisters before super.onDestroy, so no refresh events reach this screen once it is being
     * destroyed.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
