/*
 * Shows search results as a list of groups, where each group holds a two-column grid of study
 * units. `newInstance` stores the results as JSON in the arguments. `onCreate` parses them back
 * into fields before `initFragmentView` builds the outer list and its header. `UnitSearchAdapter`
 * chooses one of three layouts for each group from its key. It flattens the group's chapters, and
 * for `"CG"` groups also their sections, into one unit list, which feeds a nested `CGAdapter`,
 * `QHAdapter` or `XLAdapter`. Each of those draws its tags through a `TagAdapter`. Cell clicks
 * open an exam or a history list through `StudyNavigator`, using Bundles built from item fields
 * and the fragment's id fields.
 */
package com.study.pad

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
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

import kotlinx.android.synthetic.main.fragment_pad_unit_search.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Holds the parsed arguments in private fields that the inner adapters read directly, so the
 * fields must be filled before any row is bound.
 */
class PadUnitSearchFragment : BaseFragment() {

    /**
     * Depends on `onCreate` having filled `mList`. The header counts groups, not units: two groups
     * holding 5 and 3 units show "筛选结果：2".
     */
    override fun initFragmentView(view: View) {
        // `context!!` throws if the fragment is not attached when the view is set up.
        val adapter = UnitSearchAdapter(this.context!!, mList)
        rv_unitSearch.layoutManager = LinearLayoutManager(context)
        rv_unitSearch.adapter = adapter
        val headTitle = View.inflate(this.requireContext(), R.layout.head_unit_search, null)
        val searchSize = headTitle.findViewById<TextView>(R.id.tv_searchSize)
        searchSize.text = "筛选结果：" + this.mList.size
        adapter.setHeaderView(headTitle)
        if (mList.isNotEmpty()) {
            adapter.setNewData(mList)
        } else {
            // This first use of `loadHelper` is what creates the `LoadHelpView` around the list.
            loadHelper.showEmpty()
        }
    }

    /**
     * No data is loaded in this callback, the lazy callbacks or the network callbacks below. The
     * list shown is only what arrived through the arguments, so a reconnection does not refresh
     * it.
     */
    override fun initData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun initLayoutRes(): Int = R.layout.fragment_pad_unit_search

    /**
     * Replaced in `onCreate` by the parsed `"list"` argument. Each element becomes one outer row.
     */
    private var mList: List<BeanSearchList> = ArrayList()
    /**
     * Read only by the history Bundles of `QHAdapter` and `XLAdapter`.
     */
    var scId: String = ""
    /**
     * Sent as `"su_id"` only from the `CGAdapter` history click.
     */
    private var suId: String = ""
    /**
     * Sent as `"ed_id"` only from the `CGAdapter` history click. The `QH` and `XL` cells take
     * `ed_id` from each item's `do_data` instead.
     */
    private var edId: String = ""
    /**
     * When this equals `"ALL"`, every group row shows its title and unit count. Otherwise the
     * count line is hidden, and for `QH` and `XL` an empty group shows the no-data view.
     */
    private var mKey: String = ""
    private var mSize: Int = 0

    /**
     * View-type ids returned by the `MultiTypeDelegate` and matched in `convert`. Item key `"CG"`
     * maps to `CG`, `"QH"` maps to `QH`, and every other key maps to `XL`.
     */
    object SearchListType {
        const val CG = 1  //  常规
        const val QH = 2
        const val XL = 3
    }

    companion object {

        /**
         * Arguments are kept in the fragment's arguments Bundle, the list as json, so a fragment
         * the system recreates still shows its own results. scId is not set here and stays ""
         * unless assigned from outside.
         */
        fun newInstance(list: List<BeanSearchList>,
                        key: String, edId: String, suId: String, size: Int)
                : PadUnitSearchFragment {
            // The keys written here must match the ones `onCreate` reads back.
            val fragment = PadUnitSearchFragment()
            fragment.arguments = Bundle().apply {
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
     * Arguments are parsed before `super.onCreate`, so the fields are already set when the base
     * class's `onCreate` runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // The anonymous `TypeToken` keeps the generic element type, so Gson builds
            // `BeanSearchList` objects rather than plain maps.
            mList = Gson().fromJson(it.getString("list"), object : TypeToken<List<BeanSearchList>>() {}.type)
            // `getString` with a default keeps the field's current value when the key is absent.
            mKey = it.getString("key", mKey)
            edId = it.getString("ed_id", edId)
            suId = it.getString("su_id", suId)
            mSize = it.getInt("size", mSize)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Created on first access. `rv_unitSearch` is looked up in the inflated view, so this must not
     * be touched before the view exists.
     */
    private val loadHelper by lazy { LoadHelpView(rv_unitSearch) }

    /**
     * Binds one row per `BeanSearchList` group. It is an inner class so it can read `mKey` and the
     * fragment's other fields.
     */
    inner class UnitSearchAdapter(val context: Context, list: List<BeanSearchList>) :
            BaseQuickAdapter<BeanSearchList, BaseViewHolder>(list) {

        init {

            // A null item or an unknown key falls to `XL`. For example, key `"QH"` yields type 2,
            // and key `"ZY"` or null yields type 3.
            multiTypeDelegate = object : MultiTypeDelegate<BeanSearchList>() {
                override fun getItemType(t: BeanSearchList?): Int {
                    return when (t?.key) {
                        "CG" -> SearchListType.CG
                        "QH" -> SearchListType.QH
                        else -> SearchListType.XL
                    }
                }
            }

            // Each registered layout must contain `rv_unitList` and `tv_searchType`, because
            // `convert` looks both up for every type.
            multiTypeDelegate.registerItemType(SearchListType.CG, R.layout.item_unit_search_cg)//常规
                    .registerItemType(SearchListType.QH, R.layout.item_unit_search_qh)
                    .registerItemType(SearchListType.XL, R.layout.item_unit_search_xl)
        }

        /**
         * Every bind creates a new nested adapter and layout manager. A recycled row therefore
         * drops the grid of the group it showed before.
         */
        override fun convert(helper: BaseViewHolder, item: BeanSearchList?) {
            when (helper.itemViewType) {

                SearchListType.CG -> {

                    // For a `CG` group, each unit's `indexDesc` becomes "chapter title 第N节 section
                    // title". `N` restarts at 1 in each chapter and also counts sections whose
                    // `unit_list` is null. For example, the second section "Reading" of chapter
                    // "Unit 1" gives "Unit 1 第2节 Reading".
                    val unitSearchRv = helper.getView<RecyclerView>(R.id.rv_unitList)
                    val adapter = CGAdapter(context)
                    unitSearchRv.layoutManager = GridLayoutManager(context, 2)
                    unitSearchRv.adapter = adapter
                    val data = ArrayList<BeanUnitList2>()
                    if (item != null) {
                        if (item.clist != null) {
                            for (i in 0 until item.clist.size) {
                                val section_list = item.clist[i].section_list
                                val title = item.clist[i].title
                                if (section_list != null) {
                                    for (k in 0 until section_list.size) {
                                        //常规节的名称
                                        val sectionDesc = "第" + (k + 1) + "节 " +
                                                section_list[k].title
                                        if (section_list[k].unit_list != null)
                                            for (n in 0 until section_list[k].unit_list.size) {
                                                // This writes into the unit objects held by `mList`,
                                                // so the label stays on them after this bind.
                                                section_list[k].unit_list[n].indexDesc =
                                                        title + " " + sectionDesc
                                                data.add(section_list[k].unit_list[n])
                                            }
                                    }
                                }
                            }
                            adapter.setNewData(data)

                            // The line shows the group title followed by the number of flattened
                            // units in orange. For example, title "常规" with 7 units renders "常规
                            // 7", with the 7 coloured `#FF8812`.
                            if (mKey == "ALL") {
                                helper.getView<TextView>(R.id.tv_searchType).visibility = View.VISIBLE
                                helper.setText(R.id.tv_searchType,
                                        Html.fromHtml(item.title + "<font color='#FF8812'> " + data.size + "</font>")
                                )
                            } else {
                                helper.getView<TextView>(R.id.tv_searchType).visibility = View.GONE
                            }

                        } else {
                            // For `CG`, a group with null `clist` gets the no-data view whatever
                            // `mKey` is. A null item sets nothing, leaving the grid empty.
                            adapter.setEmptyView(View.inflate(context, R.layout.state_ui_no_data, null))
                        }
                    }
                }

                // `QH` groups skip the section level: each unit's `indexDesc` is only its chapter
                // title.
                SearchListType.QH -> {
                    val unitSearchRv2 = helper.getView<RecyclerView>(R.id.rv_unitList)
                    val adapter = QHAdapter(context)
                    unitSearchRv2.layoutManager = GridLayoutManager(context, 2)
                    unitSearchRv2.adapter = adapter
                    val data = ArrayList<BeanUnitList>()
                    if (item != null) {
                        if (item.clist != null) {
                            for (i in 0 until item.clist.size) {
                                val title = item.clist[i].title
                                // Each chapter's `unit_list` is iterated without a null check, so
                                // it must be non-null for `QH` groups.
                                for (k in 0 until item.clist[i].unit_list.size) {
                                    item.clist[i].unit_list[k].indexDesc = title
                                    data.add(item.clist[i].unit_list[k])
                                }
                            }
                            adapter.setNewData(data)
                            if (mKey == "ALL") {
                                helper.getView<TextView>(R.id.tv_searchType).visibility = View.VISIBLE
                                helper.setText(R.id.tv_searchType,
                                        Html.fromHtml(item.title + "<font color='#FF8812'> " + data.size + "</font>")
                                )
                            } else {
                                helper.getView<TextView>(R.id.tv_searchType).visibility = View.GONE
                            }
                        } else {
                            // With `mKey` equal to `"ALL"`, an empty `QH` group gets no
                            // placeholder.
                            if (mKey != "ALL") {
                                adapter.setEmptyView(View.inflate(context, R.layout.state_ui_no_data, null))
                            }
                        }
                    }
                }

                // Same flattening and count line as `QH`, but the units are drawn by `XLAdapter`.
                // Here too each chapter's `unit_list` must be non-null.
                SearchListType.XL -> {
                    val unitSearchRv3 = helper.getView<RecyclerView>(R.id.rv_unitList)
                    val adapter = XLAdapter(context)
                    unitSearchRv3.layoutManager = GridLayoutManager(context, 2)
                    unitSearchRv3.adapter = adapter

                    val data: MutableList<BeanUnitList> = ArrayList()
                    if (item != null) {
                        if (item.clist != null) {
                            for (i in 0 until item.clist.size) {
                                val title = item.clist[i].title
                                for (k in 0 until item.clist[i].unit_list.size) {
                                    item.clist[i].unit_list[k].indexDesc = title
                                    data.add(item.clist[i].unit_list[k])
                                }
                            }
                            adapter.setNewData(data)
                            if (mKey == "ALL") {
                                helper.getView<TextView>(R.id.tv_searchType).visibility = View.VISIBLE
                                helper.setText(R.id.tv_searchType,
                                        Html.fromHtml(item.title + "<font color='#FF8812'> " + data.size + "</font>")
                                )
                            } else {
                                helper.getView<TextView>(R.id.tv_searchType).visibility = View.GONE
                            }
                        } else {
                            // As with `QH`, the no-data view appears only when `mKey` is not
                            // `"ALL"`.
                            if (mKey != "ALL") {
                                adapter.setEmptyView(View.inflate(context, R.layout.state_ui_no_data, null))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one `CG` unit cell. The type (`ti_dtype`) and the `prop` value decide which of the
     * record icon, tag label, stars and wrong-answer count are shown.
     */
    inner class CGAdapter(val context: Context) :
            BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_unit_cg) {

        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            // This first setting of `iv_record` is overwritten later in this method: the `"JW"`
            // branch hides it, and otherwise the history check sets it. The later write wins.
            if (item?.ti_dtype == "NT_GN") {
                helper.setGone(R.id.iv_record, true)
            } else {
                helper.setGone(R.id.iv_record, false)
            }
            // Types `"ZSD_PC"`, `"NT_GN"` and `"FM_ZJ"` hide the tag label. Every other type shows
            // `prop_name`, which the `"JW"` branch may still hide below.
            if (item?.ti_dtype == "ZSD_PC" || item?.ti_dtype == "NT_GN" || item?.ti_dtype == "FM_ZJ") {
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                helper.setText(R.id.tv_unitTag, item?.prop_name)
            }

            helper.setText(R.id.tv_indexDesc, item?.indexDesc)
            helper.setText(R.id.tv_unitTitle, item?.title)
            Glide.with(context).load(item?.icon_url).into(helper.getView(R.id.iv_unitStatus))
            val unitSearchItemTagRv = helper.getView<RecyclerView>(R.id.rv_unitTag)
            // Each bind attaches a new horizontal `TagAdapter` for this unit's `tags_list`.
            val adapter = TagAdapter()
            unitSearchItemTagRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            unitSearchItemTagRv.adapter = adapter
            adapter.setNewData(item?.tags_list)
            // `"JW"` cells replace the stars, record icon and tag with a wrong-answer count. For
            // example, `wrong_num` 4 shows "共有4道错题".
            if (item?.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.GONE
                helper.setVisible(R.id.tv_errorMsg, true)
                helper.setText(R.id.tv_errorMsg, "共有" + item.wrong_num + "道错题")

            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE

                // A `star` value of 1, 2 or 3 lights that many stars from the left, so 2 lights
                // the first two. Any other value, including 0 or null, turns all three off.
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    3 -> {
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

                // The history icon appears only when `history` is 1 and the type is not `"NT_GN"`.
                // Because each bind sets a new listener, the click always uses the current item.
                if (item?.history == 1 && item.ti_dtype != "NT_GN") {
                    //历史记录
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener { v ->
                        val bundle = Bundle()
                        // This Bundle mixes the fragment's `suId` and `edId` with the unit's own
                        // ids, URL and `ti_dtype`/`ti_ddata` values.
                        bundle.putString("su_id", suId)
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
            // The lock check runs first. A locked unit shows `lock_reasion` as a toast (nothing if
            // that is null) and returns without navigating.
            helper.getView<ShadowLayout>(R.id.mShadowLayout).onClick {
                val lock = item != null && item.lock == 1
                val lockTips = item?.lock_reasion
                if (lock) {
                    lockTips?.let {
                        // Toasts use the fragment's context and are skipped once it is detached.
                        // Navigation uses the adapter's context.
                        this@PadUnitSearchFragment.context?.let {
                            val toast = Toast.makeText(it, lockTips, Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    }
                    return@onClick
                }
                // A `"JW"` unit with zero wrong answers shows a congratulation toast instead of
                // opening the exam. Every other unlocked unit opens the exam with its URL, even if
                // that URL is null.
                if (item?.prop == "JW") {
                    if (item.wrong_num == 0) {
                        this@PadUnitSearchFragment.context?.let {
                            val toast = Toast.makeText(it, "恭喜你，已经没有错题了！", Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", item.url)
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

    /**
     * Draws one `QH` unit cell, with a progress bar whose length and colour follow the `skilled`
     * key.
     */
    inner class QHAdapter(val context: Context) :
            BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_unit_qh) {
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {

            helper.setText(R.id.tv_unitName, item?.title)
            helper.setText(R.id.tv_indexDesc, item?.indexDesc)
            helper.setText(R.id.tv_unitStatus, item?.skilled?.title)
            val unitSearchItemTagRv = helper.getView<RecyclerView>(R.id.rv_unitTag)
            val adapter = TagAdapter()
            unitSearchItemTagRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            unitSearchItemTagRv.adapter = adapter
            adapter.setNewData(item?.tags_list)

            // The icon is loaded through `GlideLoadUtils` here, while `CGAdapter` and `XLAdapter`
            // call Glide directly.
            GlideLoadUtils.getInstance().glideLoad(context, item?.icon_url, helper.getView(R.id.iv_unitStatus))

            // Key `"0"` gives 25, `"1"` gives 50, `"2"` gives 100 and `"-1"` gives 0. A null
            // `skilled` or any other key gives 100. So key `"1"` fills half the bar against `max`
            // 100.
            val progress = when (item?.skilled?.key) {
                "0" -> 25
                "1" -> 50
                "2" -> 100
                "-1" -> 0
                else -> 100
            }
            val pb_unit = helper.getView<ProgressBar>(R.id.pb_unit)
            pb_unit.max = 100
            pb_unit.progress = progress
            // Only keys `"0"`, `"1"` and `"2"` set a drawable. For `"-1"` or any other key the
            // bar's drawable is left as it is. `resources` is the fragment's.
            when (item?.skilled?.key) {
                "0" -> pb_unit.progressDrawable = resources.getDrawable(R.drawable.bg_progress_ff5d65)
                "1" -> pb_unit.progressDrawable = resources.getDrawable(R.drawable.bg_progress_f5b954)
                "2" -> pb_unit.progressDrawable = resources.getDrawable(R.drawable.bg_progress_45b685)
            }

            // `is_current` equal to 1 passes true to `setGone` for `tv_studyStatus`. Any other
            // value, or a null item, passes false.
            if (item?.is_current == 1) {
                helper.setGone(R.id.tv_studyStatus, true)
            } else {
                helper.setGone(R.id.tv_studyStatus, false)
            }
            /**
             * 是否有历史记录
             */
            if (item?.history == 1) {
                //历史记录
                helper.setVisible(R.id.iv_record, true)
                // This Bundle has no `su_id`. It takes `sc_id` from the fragment and `ed_id` from
                // `item.do_data`, which must be non-null when `history` is 1.
                helper.getView<View>(R.id.iv_record).onClick {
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
            // Unlike `CGAdapter`, this cell checks no lock and no wrong count. Any click opens the
            // exam with the item's URL.
            helper.itemView.onClick {
                val bundle = Bundle()
                bundle.putString("url", item?.url)
                StudyNavigator.openExam(context, bundle)
            }
        }
    }

    /**
     * Draws one `XL` unit cell. It is like `QHAdapter` without the progress bar, and its history
     * icon is `iv_unitReport`.
     */
    inner class XLAdapter(val context: Context) :
            BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_unit_xl) {

        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            Glide.with(context).load(item?.icon_url).into(helper.getView(R.id.iv_unitStatus))
            helper.setText(R.id.tv_unitName, item?.title)
            helper.setText(R.id.tv_indexDesc, item?.indexDesc)
            val unitSearchItemTagRv = helper.getView<RecyclerView>(R.id.rv_unitTag)
            val adapter = TagAdapter()
            unitSearchItemTagRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            unitSearchItemTagRv.adapter = adapter
            adapter.setNewData(item?.tags_list)

            /**
             * 是否有历史记录
             */
            if (item?.history == 1) {
                //历史记录
                helper.setVisible(R.id.iv_unitReport, true)
                // Same history Bundle as `QHAdapter`, except `d_type` is `"XL"`. `do_data` must
                // again be non-null when `history` is 1.
                helper.getView<ImageView>(R.id.iv_unitReport).setOnClickListener { v ->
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
            // A click on the whole cell opens the exam with no lock check.
            helper.itemView.onClick {
                val bundle = Bundle()
                bundle.putString("url", item?.url)
                StudyNavigator.openExam(context, bundle)
            }
        }
    }

    /**
     * Draws one tag chip inside a unit cell's horizontal list.
     */
    inner class TagAdapter : BaseQuickAdapter<BeanTagsList, BaseViewHolder>(R.layout.item_tags_list) {
        override fun convert(helper: BaseViewHolder, item: BeanTagsList?) {
            helper.setText(R.id.tv_tagsList, item?.title)
            // `is_show` equal to 0 passes false to `setGone`. Any other value, or a null item,
            // passes true.
            if (item?.is_show == 0) {
                helper.setGone(R.id.tv_tagsList, false)
            } else {
                helper.setGone(R.id.tv_tagsList, true)
            }
        }
    }
}
