/*
 * Shows unit search results that are handed in from outside; the fragment loads nothing itself.
 * newInstance packs the grouped results into the fragment arguments as JSON. onCreate unpacks them
 * into fields, and initFragmentView binds them to a RecyclerView with a header count, or shows an
 * empty state. UnitSearchAdapter draws each group as one row, choosing a CG, QH or XL layout from
 * the group's key. Each row hosts its own inner list, built by flattening the group's chapters,
 * sections and units, and its inner adapter opens an exam or a history list through StudyNavigator
 * when tapped.
 */
package com.study.mobile

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.common.base.BaseFragment
import com.common.loadview.LoadHelpView
import com.common.study.StudyNavigator
import com.common.util.GlideLoadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanSearchList
import com.ralrodor.bean.BeanTagsList
import com.ralrodor.bean.BeanUnitList
import com.ralrodor.bean.BeanUnitList2
import com.lihang.ShadowLayout
import com.study.R
import kotlinx.android.synthetic.main.fragment_unit_search.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @Description: 单元搜索
 */
class UnitSearchFragment : BaseFragment() {
    //全部数据
    private var mList: MutableList<BeanSearchList> = mutableListOf()

    //一共多个少结果
    private var mSize: Int = 0
    //搜索的key
    private var mKey: String = ""

    //筛选的等级
    private var edId: String = ""

    //科目id
    private var suId: String = ""
    //章节id
    internal var scId: String =""

    companion object {
        /**
         * Everything is kept in the arguments, the list as json, so a fragment the system
         * recreates still shows its own results.
         */
        fun newInstance(
                list: MutableList<BeanSearchList>,
                key: String,
                edId: String,
                suId: String,
                size: Int
        ): UnitSearchFragment {
            // The bundle keys written below ("list", "key", "ed_id", "su_id", "size") are the ones
            // onCreate reads back, so a rename on either side must be made on both.
            val fragment =
                    UnitSearchFragment()
            fragment.arguments = Bundle().apply {
                // The list is stored as a JSON string rather than as parcelables, so
                // BeanSearchList needs no Parcelable support. onCreate needs a TypeToken to
                // rebuild the generic MutableList from this string.
                putString("list", Gson().toJson(list))
                putString("key", key)
                putString("ed_id", edId)
                putString("su_id", suId)
                putInt("size", size)
            }
            return fragment
        }
    }

    /**
     * Restores the search state from the arguments before super.onCreate runs, so the fields are
     * already set when the base class starts its work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The anonymous TypeToken subclass keeps the element type BeanSearchList, which a
            // plain class literal would lose to erasure. Without it, Gson could not produce
            // BeanSearchList elements.
            mList = Gson().fromJson(it.getString("list"), object : TypeToken<MutableList<BeanSearchList>>() {}.type)
            // The two-argument getString returns the field's current value, an empty string here,
            // when the key is absent. The same holds for getInt below, where the default is
            // mSize's current value.
            mKey = it.getString("key", mKey)
            edId = it.getString("ed_id", edId)
            suId = it.getString("su_id", suId)
            mSize = it.getInt("size", mSize)
        }
        super.onCreate(savedInstanceState)
    }

    //缺省界面
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(rv_unitSearch) }

    /**
     * Layout inflated by BaseFragment; initFragmentView reaches its views through the synthetic
     * rv_unitSearch property.
     */
    override fun initLayoutRes(): Int = R.layout.fragment_unit_search

    override fun initData() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun lazyLoadData() {
    }

    override fun lazyInit() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * Builds the whole screen from mList in one pass, since every result was already delivered in
     * the arguments. Loading is shown first and then replaced by the list or by the empty view.
     */
    override fun initFragmentView(view: View) {
        // First touch of loadHelper, which creates the LoadHelpView around rv_unitSearch lazily,
        // so the view must exist by now.
        loadHelper.showLoading()
        val unitSearchAdapter = UnitSearchAdapter(requireContext(), mList)
        rv_unitSearch.layoutManager = LinearLayoutManager(context)
        rv_unitSearch.adapter = unitSearchAdapter
        var headView = View.inflate(requireContext(), R.layout.head_unit_search, null)
        // The header counts groups, not units. For example, results with a CG group and a QH group
        // read "筛选结果：2", however many units each holds.
        headView.findViewById<TextView>(R.id.tv_searchSize).setText("筛选结果：" + mList.size)
        unitSearchAdapter.setHeaderView(headView)
        // The adapter already holds mList from its constructor; setNewData hands the same list
        // over again and refreshes the rows.
        if (mList.isNotEmpty()) {
            unitSearchAdapter.setNewData(mList)
            loadHelper.dismiss()
        } else {
            loadHelper.showEmpty()
        }
    }

    /**
     * 搜索筛选
     */
    inner class UnitSearchAdapter(val context: Context, list: MutableList<BeanSearchList>) :
            BaseQuickAdapter<BeanSearchList, BaseViewHolder>(list) {
        /**
         * Registers one layout per search type, so each row inflates the layout that matches its
         * group.
         */
        init {
            setMultiTypeDelegate(object : MultiTypeDelegate<BeanSearchList>() {
                override fun getItemType(t: BeanSearchList?): Int {
                    // The group's key picks the row layout. "CG", "QH" and "XL" map to their own
                    // types; any other key, and a null item, fall back to the CG layout.
                    return when (t?.key) {
                        "CG" -> SearchListType.CG
                        "QH" -> SearchListType.QH
                        "XL" -> SearchListType.XL
                        else -> SearchListType.CG
                    }
                }
            })
            multiTypeDelegate
                    .registerItemType(SearchListType.CG, R.layout.item_unit_search_cg)
                    .registerItemType(
                            SearchListType.QH,
                            R.layout.item_unit_search_qh
                    )
                    .registerItemType(
                            SearchListType.XL,
                            R.layout.item_unit_search_xl
                    )
        }

        /**
         * Runs for each visible group row. It creates a new inner adapter, flattens the group into
         * one list of units, and fills the row's title line. The inner lists get no shared state
         * between rows; each bind rebuilds them.
         */
        override fun convert(helper: BaseViewHolder, item: BeanSearchList?) {
            when (helper.itemViewType) {
                SearchListType.CG -> {
                    val rvList = helper.itemView.findViewById<RecyclerView>(R.id.rv_unitList)
                    val adapter = CGAdapter(context)
                    rvList.layoutManager = LinearLayoutManager(context)
                    rvList.adapter = adapter
                    // Set before the data, so a CG group that flattens to no units shows the
                    // no-data layout inside its row.
                    adapter.setEmptyView(View.inflate(context, R.layout.state_ui_no_data, null))
                    var tempList: MutableList<BeanUnitList2> =ArrayList()
                    // CG groups nest three levels deep: clist chapters, then section_list, then
                    // unit_list. Every unit from every section is appended in order to tempList.
                    if (item != null && item.clist != null) {
                        for (i in 0 until item.clist.size) {
                        //列表栏目名字
                        val indexDesc = item.clist[i].title
                        //列表节字栏目名字
                        var indexDesc2: String
                        var section_list = item.clist[i].section_list
                        if (section_list != null) {
                            for (j in section_list.indices) {
                                // Sections are numbered from one by position. For example, j = 1
                                // with the title "Intro" gives "第2节 Intro".
                                indexDesc2 = "第" + (j + 1) + "节 " + section_list[j].title
                                if (section_list[j].unit_list != null) {
                                    for (k in 0 until section_list[j].unit_list.size) {
                                        // Writes the label onto the bean itself, combining the
                                        // chapter title, a space and the section label, for
                                        // example "Chapter A 第2节 Intro". CGAdapter then shows it
                                        // as tv_indexDesc.
                                        section_list[j].unit_list[k].indexDesc =
                                                indexDesc + " " + indexDesc2
                                        tempList.add(section_list[j].unit_list[k])
                                    }
                                }
                            }
                        }
                    }
                    adapter.setNewData(tempList)
                    // When the search covers all types ("ALL"), several groups appear together, so
                    // each one shows its title followed by its unit count in orange. For example,
                    // a title "Reading" with 3 units renders "Reading 3", with the 3 in #FF8812.
                    // For a single type the title line is hidden.
                    if(mKey=="ALL"){
                        helper.itemView.findViewById<TextView>(R.id.tv_searchType).visibility=View.VISIBLE
                        helper.setText(R.id.tv_searchType,Html.fromHtml(item.title+"<font color='#FF8812'> "+tempList.size+"</font>"))
                    }else{
                        helper.itemView.findViewById<TextView>(R.id.tv_searchType).visibility=View.GONE
                    } }
                }
                // QH groups are only two levels deep: clist chapters with unit_list directly. So
                // the label is just the chapter title, with no section part.
                SearchListType.QH -> {
                    var rvList = helper.itemView.findViewById<RecyclerView>(R.id.rv_unitList)
                    var qhAdapter = QHAdapter(context)
                    rvList.layoutManager = LinearLayoutManager(context)
                    rvList.adapter = qhAdapter
                    var tempList = arrayListOf<BeanUnitList>()
                    if (item != null) {
                        if (item.clist != null) {
                            for (i in 0 until item.clist.size) {
                                var indexDesc = item.clist[i].title
                                for (j in 0 until item.clist[i].unit_list.size) {
                                    item.clist[i].unit_list[j].indexDesc = indexDesc
                                    tempList.add(item.clist[i].unit_list[j])
                                }
                            }
                            // The data and the title line are only set when clist is present. A
                            // group with a null clist leaves the inner adapter empty and the title
                            // untouched.
                            qhAdapter.setNewData(tempList)
                            if(mKey=="ALL"){
                                helper.itemView.findViewById<TextView>(R.id.tv_searchType).visibility=View.VISIBLE
                                helper.setText(R.id.tv_searchType,Html.fromHtml(item.title+"<font color='#FF8812'> "+tempList.size+"</font>"))

                            }else{
                                helper.itemView.findViewById<TextView>(R.id.tv_searchType).visibility=View.GONE
                            }
                        } else {
                            // The no-data view is attached only for a single-type search. In an
                            // "ALL" search an empty QH group shows no placeholder.
                            if (mKey != "ALL")
                                qhAdapter.setEmptyView(
                                        View.inflate(
                                                context,
                                                R.layout.state_ui_no_data,
                                                null
                                        )
                                )
                        }
                    }

                }
                // Same flattening and title rules as the QH branch, applied to XL groups with
                // XLAdapter.
                SearchListType.XL -> {
                    var rvList = helper.itemView.findViewById<RecyclerView>(R.id.rv_unitList)
                    var xlAdapter = XLAdapter(context)
                    rvList.layoutManager = LinearLayoutManager(context)
                    rvList.adapter = xlAdapter
                    var tempList = arrayListOf<BeanUnitList>()
                    if (item != null) {
                        if (item.clist != null) {
                            // Each unit is labelled with its chapter title and appended in chapter
                            // order, so the inner list keeps the order of the source data.
                            for (index in 0 until (item.clist.size)) {
                                var indexDesc = item.clist[index].title
                                for (num in 0 until (item.clist[index].unit_list.size)) {
                                    item.clist[index].unit_list[num].indexDesc = indexDesc
                                    tempList.add(item.clist[index].unit_list[num])
                                }
                            }
                            xlAdapter.setNewData(tempList)
                            if(mKey=="ALL"){
                                helper.itemView.findViewById<TextView>(R.id.tv_searchType).visibility=View.VISIBLE
                                helper.setText(R.id.tv_searchType,Html.fromHtml(item.title+"<font color='#FF8812'> "+tempList.size+"</font>"))
                            }else{
                                helper.itemView.findViewById<TextView>(R.id.tv_searchType).visibility=View.GONE
                            }
                        } else {
                            if (mKey != "ALL")
                                xlAdapter.setEmptyView(
                                        View.inflate(
                                                context,
                                                R.layout.state_ui_no_data,
                                                null
                                        )
                                )
                        }
                    }

                }

            }
        }
    }

    /**
     * Draws one XL unit: an icon, the title, the chapter label set by UnitSearchAdapter, and a
     * horizontal tag strip. A tap on the row opens the exam at the unit's url.
     */
    inner class XLAdapter(val context: Context) :
            BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_unit_xl) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            Glide.with(context).load(item?.icon_url)
                    .into(helper.itemView.findViewById<ImageView>(R.id.iv_unitStatus))
            helper.setText(R.id.tv_unitName, item?.title)
            helper.setText(R.id.tv_indexDesc, item?.indexDesc)
            val rvTag = helper.itemView.findViewById<RecyclerView>(R.id.rv_unitTag)
            rvTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val tAdapter = TagAdapter()
            rvTag.adapter = tAdapter
            // A new TagAdapter is made for every bind, so the strip always shows only this unit's
            // tags_list.
            tAdapter.setNewData(item?.tags_list)

            // The report icon appears only when history is 1. Its bundle sends type "XL", the
            // fragment's scId, the unit's id, and the ed_id from the unit's do_data, not the
            // fragment's edId.
            if (item != null && item.history == 1) {
                val ivReport = helper.itemView.findViewById<ImageView>(R.id.iv_unitReport)
                helper.setVisible(R.id.iv_unitReport, true)
                ivReport.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("d_type", "XL")
                    bundle.putString("sc_id", scId)
                    bundle.putString("un_id", item.un_id)
                    bundle.putString("ed_id", item.do_data.ed_id)
                    StudyNavigator.openHistoryList(context, bundle)
                }
            } else {
                helper.setVisible(R.id.iv_unitReport, false)
            }
            helper.itemView.onClick {
                var bundle = Bundle()
                bundle.putString("url", item?.url)
                StudyNavigator.openExam(context, bundle)
            }
        }
    }


    /**
     * Draws one QH unit with its mastery state, a progress bar, a current-study marker and an
     * optional history icon. Taps open the exam or the history list, as in XLAdapter.
     */
    inner class QHAdapter(val context: Context) :
            BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_unit_qh) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            helper.setText(R.id.tv_unitName, item?.title)
            helper.setText(R.id.tv_indexDesc, item?.indexDesc)
            // skilled carries both the status text shown here and the key that sets the bar below.
            helper.setText(R.id.tv_unitStatus, item?.skilled?.title)
            val rvTag = helper.itemView.findViewById<RecyclerView>(R.id.rv_unitTag)
            rvTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val tAdapter = TagAdapter()
            rvTag.adapter = tAdapter
            tAdapter.setNewData(item?.tags_list)


            // Loads the icon through the shared GlideLoadUtils helper rather than calling Glide
            // directly, as XLAdapter does.
            GlideLoadUtils.getInstance().glideLoad(context, item?.icon_url, helper.itemView.findViewById<ImageView>(R.id.iv_unitStatus))
            //进度显示
            var progress: Int = when (item?.skilled?.key) {
                "0" -> 25
                "1" -> 50
                "-1" -> 0
                else -> 100
            }
            // Progress is out of 100 and comes from skilled.key: "0" gives 25, "1" gives 50, "-1"
            // gives 0. Any other key, including "2" or a null skilled, gives a full bar of 100.
            val pbProgress = helper.itemView.findViewById<ProgressBar>(R.id.pb_unit)
            pbProgress.max = 100
            pbProgress.progress = progress
            // Colours are set only for keys "0", "1" and "2". For any other key the bar keeps the
            // drawable it already has.
            when (item?.skilled?.key) {
                "0" -> pbProgress.progressDrawable = resources.getDrawable(R.drawable.bg_progress_ff5d65)
                "1" -> pbProgress.progressDrawable = resources.getDrawable(R.drawable.bg_progress_f5b954)
                "2" -> pbProgress.progressDrawable = resources.getDrawable(R.drawable.bg_progress_45b685)
            }

            // is_current equal to 1 passes true to setGone for tv_studyStatus; every other value,
            // including a null item, passes false.
            if (item?.is_current == 1) {
                helper.setGone(R.id.tv_studyStatus, true)
            } else {
                helper.setGone(R.id.tv_studyStatus, false)
            }

            // History entries for QH send "QH" as the type. They use the same sc_id, un_id and
            // ed_id sources as the XL report icon.
            if (item != null && item.history == 1) {
                val ivReport = helper.itemView.findViewById<ImageView>(R.id.iv_record)
                helper.setVisible(R.id.iv_record, true)
                ivReport.onClick {
                    val bundle = Bundle()
                    bundle.putString("d_type", "QH")
                    bundle.putString("sc_id", scId)
                    bundle.putString("un_id", item.un_id)
                    bundle.putString("ed_id", item.do_data.ed_id)
                    StudyNavigator.openHistoryList(context, bundle)
                }
            } else {
                helper.setVisible(R.id.iv_record, false)
            }

            helper.itemView.onClick {
                var bundle = Bundle()
                bundle.putString("url", item?.url)
                StudyNavigator.openExam(context, bundle)
            }

        }
    }

    /**
     * Draws one CG unit: a type tag, the chapter and section label, a title, an icon, tags, and
     * either a star rating or a wrong-answer count. Taps are routed by lock state and by prop.
     */
    inner class CGAdapter(val context: Context) :
            BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_unit_cg) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            if (item?.ti_dtype == "NT_GN") {
                helper.setGone(R.id.iv_record, true)
            } else {
                helper.setGone(R.id.iv_record, false)
            }
            // The text tag tv_unitTag is hidden for the ti_dtype values "ZSD_PC", "NT_GN" and
            // "FM_ZJ". For any other value it shows prop_name.
            if (item?.ti_dtype == "ZSD_PC" || item?.ti_dtype == "NT_GN" || item?.ti_dtype == "FM_ZJ") {
                helper.itemView.findViewById<TextView>(R.id.tv_unitTag).visibility = View.GONE
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                helper.setText(R.id.tv_unitTag, item?.prop_name)
            }
            helper.setText(R.id.tv_indexDesc, item?.indexDesc)

            helper.setText(R.id.tv_unitTitle, item?.title)

            Glide.with(context).load(item?.icon_url).into(helper.itemView.findViewById<ImageView>(R.id.iv_unitStatus))

            val rvTag = helper.itemView.findViewById<RecyclerView>(R.id.rv_unitTag)
            val tAdapter = TagAdapter()
            rvTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvTag.adapter = tAdapter
            tAdapter.setNewData(item?.tags_list)
            // prop "JW" rows are wrong-answer review rows. They hide the stars, the record icon
            // and the tag, and show a count instead. For example, wrong_num 4 reads "共有4道错题".
            if (item != null && item.prop == "JW") {
                helper.itemView.findViewById<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.itemView.findViewById<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_unitTag).visibility = View.GONE
                helper.setVisible(R.id.tv_errorMsg, true).setText(R.id.tv_errorMsg, "共有" + item.wrong_num + "道错题")
            } else {
                // For every non-JW row, the steps below set iv_record again through the history
                // rule, so its final visibility comes from there.
                helper.setVisible(R.id.tv_errorMsg, false)
                //star
                helper.itemView.findViewById<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                // star counts lit stars from the left. 1, 2 or 3 light that many; any other value,
                // including null or 0, leaves all three off.
                when (item?.star) {
                    1 -> helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on).setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off).setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    2 -> helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on).setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on).setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    3 -> helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on).setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on).setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                    else -> helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off).setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off).setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                }

                // The history icon needs history equal to 1 and a ti_dtype other than "NT_GN".
                // Unlike the QH and XL rows, this bundle carries the fragment's edId plus the
                // unit's title, url, u_cando, ti_dtype and ti_ddata.
                if (item != null && item.history == 1 && item.ti_dtype != "NT_GN") {
                    helper.setVisible(R.id.iv_record, true)
                    val ivRecord = helper.itemView.findViewById<ImageView>(R.id.iv_record)
                    ivRecord.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("un_id", item.un_id)
                        bundle.putString("title", item.title)
                        bundle.putString("zt_url", item.url)
                        bundle.putInt("u_cando", item.u_cando)
                        bundle.putString("ed_id", edId)
                        bundle.putString("d_type", item.ti_dtype)
                        bundle.putString("d_data", item.ti_ddata)
                        StudyNavigator.openHistoryList(context, bundle)
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }
            // The click goes on the ShadowLayout inside the row, not on itemView, so only that
            // area reacts.
            val shadowLayout = helper.itemView.findViewById<ShadowLayout>(R.id.mShadowLayout)
            shadowLayout.onClick {
                // lock equal to 1 counts as locked. A null item counts as unlocked.
                var isLock =
                        if (item != null && item.lock == 1) {
                            true
                        } else {
                            false
                        }
                // A locked unit only shows its lock_reasion as a toast and opens nothing. If the
                // reason is null, the tap does nothing. The toast uses the fragment's context, so
                // no toast appears once the fragment is detached.
                if (isLock) {
                    var lockMsg = item?.lock_reasion
                    if (lockMsg != null) {
                        val toast = this@UnitSearchFragment.context?.let { ctx -> Toast.makeText(ctx, lockMsg, Toast.LENGTH_SHORT) }
                        toast?.show()
                    }
                } else {
                    // An unlocked JW row with no wrong answers (wrong_num 0) shows a
                    // congratulation toast instead of opening the exam. Any other unlocked row
                    // opens the exam at item.url.
                    if (item?.prop == "JW") {
                        if (item?.wrong_num == 0) {
                            val toast = this@UnitSearchFragment.context?.let { ctx -> Toast.makeText(ctx, "恭喜你，已经没有错题了！", Toast.LENGTH_SHORT) }
                            toast?.show()
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", item?.url)
                            StudyNavigator.openExam(context, bundle)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", item?.url)
                        StudyNavigator.openExam(context, bundle)
                    }
                }

            }

        }

    }


    /**
     * Draws one tag as plain text. Each unit's strip gets its own instance of this adapter.
     */
    inner class TagAdapter :
            BaseQuickAdapter<BeanTagsList, BaseViewHolder>(R.layout.item_tags_list) {
        override fun convert(helper: BaseViewHolder, item: BeanTagsList?) {
            helper.setText(R.id.tv_tagsList, item?.title)
            // An is_show of 0 passes false to setGone; any other value, and a null item, pass
            // true.
            if(item?.is_show==0){
                helper.setGone(R.id.tv_tagsList,false)
            }else{
                helper.setGone(R.id.tv_tagsList,true)
            }
        }
    }

    /**
     * View-type ids that link a search key to a row layout. They only need to be distinct;
     * getItemType and registerItemType must use the same constants.
     */
    object SearchListType {
        const val CG = 1
        const val QH = 2
        const val XL = 3
    }

}
