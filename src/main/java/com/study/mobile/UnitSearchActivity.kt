/*
 * Shows a horizontal row of filter tags, lets the user pick one option per tag from a grid popup,
 * and requests unit search results for the typed keyword plus those filters. Intent extras supply
 * the tag JSON, the study-bar JSON, the allowed result keys and the ids. initActivityView parses
 * the tags and marks their defaults. initData turns them into mJsonArrList, one type/id pair per
 * tag, and getStudySearch serialises that list and rebuilds the tabs and pages from each response.
 * Tag and option taps record mParentPos, mSelectKey and mSelectId, which getStudySearch writes
 * into mJsonArrList before sending; a "refreshUnit" EventBus message repeats the search.
 */
package com.study.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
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
import com.study.R

import kotlinx.android.synthetic.main.activity_unit_search.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick

import unnamed.GsonTypeAdapterFactory

@Route(path = "/unitSearch/UnitSearchActivity")
class UnitSearchActivity : BaseActivity() {

    /**
     * 标签属性选择弹窗
     */
    var vPopWin: BasePopWindow? = null

    /**
     * 父布局的位置
     */
    var mParentPos = 0

    /**
     * 已选择的Key
     */
    var mSelectKey = ""

    /**
     * 已选择分类id
     */
    var mSelectId = ""

    /**
     * Sent with every search request.
     */
    private var scId = ""

    /**
     * Passed to every result fragment, together with edId.
     */
    private var suId = ""

    private var edId = ""

    /**
     * 搜索tag的json
     */
    private var searchTag = ""

    /**
     * 搜索tag的适配器
     */
    var searchAdapter: SearchTagAdapter? = null

    /**
     * 搜索tag对象集合
     */
    var searchTagList = mutableListOf<BeanSearchTag>()

    /**
     * 搜索的标签集合
     */
    private var searchType = mutableListOf<String>()

    /**
     * 搜索tag的json
     */
    private var tagJson = ""

    /**
     * tabLayout的标题集合
     */
    private val tabList = mutableListOf<BeanFragmentType>()

    /**
     * fragment的集合
     */
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * 赋值后的搜索对象集合
     */
    private val mJsonArrList = mutableListOf<BeanJsonArr>()

    /**
     * Created on first use in initActivityView, after the layout is set, so the container view
     * exists.
     */
    private val loadHelper by lazy { LoadHelpView(constraint_unitSearch) }

    private val mQhList = mutableListOf<BeanSearchList>()

    private val mXlList = mutableListOf<BeanSearchList>()

    private val mCgList = mutableListOf<BeanSearchList>()

    /**
     * Gets every result group whose key appears in studyBarList, even if that key is missing from
     * searchType.
     */
    private val mAllList = mutableListOf<BeanSearchList>()

    /**
     * 各个单元的数量
     */
    private var unitQH = 0

    private var unitXl = 0

    private var unitCg = 0

    /**
     * Sum of unit_num over the groups in mAllList, shown in the "ALL" tab title.
     */
    private var unitAll = 0

    private var studyBar = ""

    private var studyBarList = mutableListOf<BeanStudyBarList>()

    override fun layoutId() = R.layout.activity_unit_search

    /**
     * Calling toString on a missing String extra gives the text "null", not an empty string, so
     * the blank checks later only catch extras that are present but blank.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            val searchList = it.getString("searchKey").toString()
            scId = it.getString("sc_id").toString()
            edId = it.getString("ed_id").toString()
            suId = it.getString("su_id").toString()
            searchTag = it.getString("searchTag").toString()
            studyBar = it.getString("studyBar").toString()
            searchType = searchList.split(",").toMutableList()
        }
    }

    override fun initActivityView() {
        loadHelper.showLoading()
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#FFFFFF", true)

        try {
            // If either JSON is blank, the method returns here, before the tag adapter is
            // attached, and both lists stay empty.
            if (searchTag.isBlank() || studyBar.isBlank())
                return
            val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            val tagType = object : TypeToken<MutableList<BeanSearchTag>>() {}.type
            val barType = object : TypeToken<MutableList<BeanStudyBarList>>() {}.type
            // The safe cast falls back to an empty list when the parsed value is not a
            // MutableList.
            val tagList: MutableList<BeanSearchTag> =
                gson.fromJson(searchTag, tagType) as? MutableList<BeanSearchTag> ?: mutableListOf()
            val studyList: MutableList<BeanStudyBarList> =
                gson.fromJson(studyBar, barType) as? MutableList<BeanStudyBarList>
                    ?: mutableListOf()
            searchTagList = tagList
            studyBarList = studyList

        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure is printed and then rethrown as JsonParseException, so it leaves
            // initActivityView.
            throw JsonParseException("JSON 解析失败: ${e.message}")
        }
        // Marks every tag selected and, for a tag with options, only its first option; options [a,
        // b, c] end up as a=true, b=false, c=false.
        if (searchTagList.isNotEmpty()) {
            for (i in searchTagList.indices) {
                searchTagList[i].is_select = true
                if (searchTagList[i].prop_arr.isNotEmpty()) {
                    for (j in searchTagList[i].prop_arr.indices) {
                        searchTagList[i].prop_arr[j].is_select = false
                    }
                    searchTagList[i].prop_arr[0].is_select = true
                }
            }
        }
        searchAdapter = SearchTagAdapter(this)
        rvUnitTag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvUnitTag.adapter = searchAdapter
        searchAdapter?.setNewData(searchTagList)
    }

    /**
     * Because every tag is marked selected, each entry takes its own tag key and its first option
     * id. A tag without options keeps the id carried over from the previous tag: tags A(options x,
     * y) and B(no options) give [(A, x), (B, x)].
     */
    override fun initData() {
        // 每个标签的初始值沿用上一个标签选中的type和id
        var sJson = ""
        var tagId = ""
        if (searchTagList.isNotEmpty()) {
            for (i in searchTagList.indices) {
                val jsonArrBean = BeanJsonArr(sJson, tagId)
                if (searchTagList[i].is_select) {
                    sJson = searchTagList[i].key
                    jsonArrBean.type = searchTagList[i].key
                }
                for (j in searchTagList[i].prop_arr.indices) {
                    if (searchTagList[i].prop_arr[j].is_select) {
                        tagId = searchTagList[i].prop_arr[j].id
                        jsonArrBean.id = searchTagList[i].prop_arr[j].id
                    }
                }
                mJsonArrList.add(jsonArrBean)
            }
        } else {
            // Without tags a single blank entry is sent, so the filter JSON is never an empty
            // array.
            mJsonArrList.add(BeanJsonArr("", ""))
        }
        // The first search runs with whatever text the field holds; the empty-text check applies
        // only to the user's search actions.
        getStudySearch(edt_search.text.toString())
    }

    override fun initListener() {
        iv_searchClose.onClick {
            finish()
        }
        // The listener returns true for every editor action, consuming them all, but searches only
        // on IME_ACTION_SEARCH.
        edt_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtil.hideSoftKeyboard(v, true)
                if (edt_search.text.toString() == "") {
                    showToast("请输入要搜索的单元名关键词")
                } else {
                    getStudySearch(edt_search.text.toString())
                }
            }
            true
        }
        tv_unitSearch.onClick {
            SoftKeyboardUtil.hideSoftKeyboard(tv_unitSearch, true)
            if (edt_search.text.toString() == "") {
                showToast("请输入要搜索的单元名关键词")
            } else {
                getStudySearch(edt_search.text.toString())
            }
        }
        // All three callbacks are empty, so typing by itself never starts a search.
        edt_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Runs on the main thread, so it can touch views; it receives events between registration in
     * initActivityView and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (message.message == "refreshUnit") {
            getStudySearch(edt_search.text.toString())
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onDestroy() {
        //反注册响应事件
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistered before super.onDestroy so no refresh reaches the destroyed activity.
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Shows the options of one tag as a full-screen popup with a three-column grid, dropped 20 px
     * below the tag row. Tapping the backdrop only dismisses it, so no search runs until an option
     * is tapped.
     */
    fun searchTagPop(
        context: Context,
        aList: List<BeanPropArr>,
        key: String,
        parentPos: Int,
    ) {
        //关联布局
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_search_tag, null)
        vPopWin = BasePopWindow(context, view, true)
        vPopWin?.width = LayoutParams.MATCH_PARENT
        vPopWin?.height = LayoutParams.MATCH_PARENT
        //关联布局的控件
        val rvSearchTag = view.findViewById<RecyclerView>(R.id.rvSearchTag)
        // The key and parentPos are fixed into the adapter, so option clicks update the tag that
        // opened this popup.
        val adapter = PopTagAdapter(context, key, parentPos)
        rvSearchTag.layoutManager = GridLayoutManager(context, 3)
        rvSearchTag.adapter = adapter
        adapter.setNewData(aList)
        val constraintLayout: View = view.findViewById(R.id.constraint_searchTag)
        constraintLayout.onClick {
            vPopWin?.dismiss()
        }
        vPopWin?.showAsDropDown(rvUnitTag, 0, 20)
    }

    fun getStudySearch(searchKey: String) {
        loadHelper.showLoading()
        if (mJsonArrList.isNotEmpty()) {
            // The id picked in the popup, or "" after tapping a tag without options, replaces the
            // id of the entry at mParentPos before the list is serialised. An empty list is
            // skipped because there is no entry to index, and so is any search before a tag tap.
            if (mSelectKey.isNotEmpty()) {
                mJsonArrList[mParentPos].id = mSelectId
            }
        }
        // Serialised with a plain Gson instance, not the factory-built one used for parsing.
        tagJson = Gson().toJson(mJsonArrList)
        // The first callback rebuilds the screen from the response's search_list; the second hides
        // the loader and toasts its argument.
        PGHttpHelper.getStudySearch(scId, searchKey, tagJson, {
            loadHelper.dismiss()
            // Everything built from the previous response is cleared first, so repeated searches
            // replace tabs and lists instead of appending to them.
            tabList.clear()
            tab_unitSearch.removeAllTabs()
            fragmentList.clear()
            unitAll = 0
            unitCg = 0
            unitQH = 0
            unitXl = 0
            mAllList.clear()
            mQhList.clear()
            mXlList.clear()
            mCgList.clear()
            tab_unitSearch.backgroundColor = Color.parseColor("#FFFFFF")
            // Example: studyBarList keys [QH, CG] and groups QH(3), XL(5), CG(2) put QH and CG
            // into mAllList and give unitAll = 5; a key listed twice in studyBarList adds its
            // group twice.
            for (i in it.search_list.indices) {
                if (studyBarList.isNotEmpty()) {
                    for (j in studyBarList.indices) {
                        if (it.search_list[i].key == studyBarList[j].key) {
                            mAllList.add(it.search_list[i])
                            unitAll += it.search_list[i].unit_num
                        }
                    }
                }
                when (it.search_list[i].key) {
                    "QH" -> {
                        // The check is a substring test on text such as "[QH, XL]". The tab title
                        // joins title and count, so "Unit" with 3 gives "Unit3".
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
                }
            }
            // The "ALL" tab is inserted at position 0 even when no group matched, so there is
            // always at least one tab and page.
            tabList.add(0, BeanFragmentType("全部$unitAll", "ALL"))
            // Fragments are created in tabList order, so a tab's position equals its page index.
            for (i in tabList.indices) {
                tab_unitSearch.addTab(tab_unitSearch.newTab().setText(tabList[i].title))
                when (tabList[i].key) {
                    "ALL" -> {
                        fragmentList.add(
                            UnitSearchFragment.newInstance(
                                mAllList,
                                "ALL",
                                edId,
                                suId,
                                unitAll
                            )
                        )
                    }
                    "QH" -> {
                        fragmentList.add(
                            UnitSearchFragment.newInstance(
                                mQhList, "QH", edId, suId,
                                unitQH
                            )
                        )
                    }
                    "XL" -> {
                        fragmentList.add(
                            UnitSearchFragment.newInstance(
                                mXlList,
                                "XL",
                                edId,
                                suId,
                                unitXl
                            )
                        )
                    }
                    "CG" -> {
                        fragmentList.add(
                            UnitSearchFragment.newInstance(
                                mCgList,
                                "CG",
                                edId,
                                suId,
                                unitCg
                            )
                        )
                    }
                }
            }
            // These two listeners keep tab selection and pager position in step in both
            // directions.
            tab_unitSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { selected -> vp2_unitSearch.currentItem = selected.position }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            vp2_unitSearch.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tab_unitSearch.getTabAt(position)?.select()
                }
            })
            // A fresh adapter over the new fragmentList replaces the pages from the previous
            // response.
            vp2_unitSearch.adapter = SearchVpAdapter(fragmentList)
        }, {
            loadHelper.dismiss()
            showToast(it)
        })
    }

    /**
     * Title is the tab label; key chooses which group list and count the page gets.
     */
    data class BeanFragmentType(val title: String, val key: String)

    /**
     * Hands out the prebuilt fragments by position instead of building them on demand.
     */
    inner class SearchVpAdapter(val list: MutableList<Fragment>) :
        FragmentStateAdapter(this@UnitSearchActivity) {
        override fun getItemCount() = list.size

        override fun createFragment(position: Int) = list[position]
    }

    inner class SearchTagAdapter(val context: Context) :
        BaseQuickAdapter<BeanSearchTag, BaseViewHolder>(R.layout.item_unit_search_tag) {
        override fun convert(helper: BaseViewHolder, item: BeanSearchTag?) {
            helper.setText(R.id.tv_searchTag, item?.title)
            // Only the tag whose key matches the last tapped key is highlighted.
            if (item?.key == mSelectKey) {
                helper.setTextColor(R.id.tv_searchTag, Color.parseColor("#FF8812"))
            } else {
                helper.setTextColor(R.id.tv_searchTag, Color.parseColor("#333333"))
            }
            // Clears the option id, records the position and key, and writes the key into that
            // entry's type. A tag with options opens the popup and waits for a choice; one without
            // options searches at once with an empty id for its entry.
            helper.itemView.onClick {
                mSelectId = ""
                mParentPos = helper.layoutPosition
                mSelectKey = item?.key.toString()
                if (mJsonArrList.isNotEmpty()) {
                    mJsonArrList[mParentPos].type = mSelectKey
                }
                val list = item?.prop_arr
                if (!list.isNullOrEmpty()) {
                    searchTagPop(context, list, mSelectKey, mParentPos)
                } else {
                    getStudySearch(edt_search.text.toString())
                }
            }
        }
    }

    inner class PopTagAdapter(val context: Context, val key: String, val parentPos: Int) :
        BaseQuickAdapter<BeanPropArr, BaseViewHolder>(R.layout.item_search_tag_pop) {
        override fun convert(helper: BaseViewHolder, item: BeanPropArr?) {
            helper.setText(R.id.tv_searchTag, item?.title)
            // The selected option gets white text on the orange background; the others get dark
            // text on white.
            if (item != null) {
                if (item.is_select) {
                    helper.setTextColor(R.id.tv_searchTag, Color.parseColor("#FFFFFF"))
                    helper.setBackgroundRes(R.id.tv_searchTag, R.drawable.shape_solid_ff8812_corners_10)
                } else {
                    helper.setTextColor(R.id.tv_searchTag, Color.parseColor("#333333"))
                    helper.setBackgroundRes(R.id.tv_searchTag, R.drawable.shape_solid_ffffff_corners_10)
                }
            }
            // Stores the option id, marks only the tapped option as selected, redraws the tag row
            // with the new highlight, and repeats the search with the current text.
            helper.itemView.onClick {
                mSelectKey = key
                mSelectId = item?.id.toString()
                // getStudySearch writes the same id again, since mSelectKey is now non-empty.
                mJsonArrList[parentPos].id = mSelectId
                searchTagList[parentPos].prop_arr.forEach { prop -> prop.is_select = false }
                searchTagList[parentPos].prop_arr[helper.layoutPosition].is_select = true
                vPopWin?.dismiss()
                searchAdapter?.setNewData(searchTagList)
                getStudySearch(edt_search.text.toString())
            }
        }
    }
}
