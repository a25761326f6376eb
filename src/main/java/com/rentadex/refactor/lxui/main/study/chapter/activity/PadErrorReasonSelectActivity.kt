/*
 * Lets the user attribute a wrong answer to one main reason and up to two sub-reasons, then saves
 * that choice and opens a follow-up chat screen. initData parses the "data" extra into
 * ReasonDataX, and its filtered list fills a single-select grid. Tapping a main reason fills a
 * multi-select grid with that item's sub_list. Both adapters report back through callbacks that
 * keep selectedMainKey, selectedSubList, subIds and subTitle in step, and those fields decide
 * whether submit is enabled. initData and initListener use the views and adapters created in
 * initActivityView, so that method has to have run first.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SPUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.rentadex.refactor.lxui.main.study.chapter.ErrorReasonGlobal
import com.ralrodor.bean.ItemFilterData
import com.ralrodor.bean.ReasonDataX
import com.ralrodor.bean.Sub
import com.ralrodor.pangu.PGHttpHelper
import unnamed.GsonTypeAdapterFactory

class PadErrorReasonSelectActivity : BaseActivity() {
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)

    private lateinit var rvReason1: RecyclerView
    private lateinit var rvReason2: RecyclerView
    private lateinit var adapter1: SingleSelectAdapter
    private lateinit var adapter2: MultipleSelectAdapter
    private lateinit var tvStage2Count: TextView
    private lateinit var btnBackStep: Button
    private lateinit var btnSubmit: Button

    /**
     * Raw JSON from the "data" extra; if it is still empty when initData runs, the activity shows
     * a toast and finishes.
     */
    private var data: String = ""
    /**
     * Both are set by the stage-1 callback: reasonId is sent to saveWqReason and reasonTitle goes
     * into the chat reason text.
     */
    private var reasonId: String = ""
    private var reasonTitle: String = ""
    private var aiAppId: String = ""
    private var logId: String = ""
    private var uId: String = ""
    private var imgUrl: String = ""
    /**
     * subIds is the comma-joined ids of the picked sub-reasons, for example "11,14"; subTitle
     * joins each picked title with its desc.
     */
    private var subIds: String = ""
    private var subTitle: String = ""

    /**
     * -1 means no main reason has been picked yet; it keeps submit disabled and makes handleSubmit
     * refuse.
     */
    private var selectedMainKey: Int = -1
    private var selectedSubList: MutableList<Sub> = mutableListOf()
    private var reasonData: ReasonDataX? = null

    override fun layoutId(): Int = R.layout.activity_error_reason_select

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        rvReason1 = findViewById(R.id.rv_reason1)
        rvReason2 = findViewById(R.id.rv_reason2)
        tvStage2Count = findViewById(R.id.tv_stage2_count)
        btnBackStep = findViewById(R.id.btn_back_step)
        btnSubmit = findViewById(R.id.btn_submit)
        // Each extra replaces its default only when it is present and non-empty, so a missing
        // extra leaves the field as "".
        intent.extras?.getString("data")?.let {
            if (it.isNotEmpty()) {
                data = it
            }
        }
        intent.extras?.getString("aiAppId")?.let {
            if (it.isNotEmpty()) {
                aiAppId = it
            }
        }
        intent.extras?.getString("uId")?.let {
            if (it.isNotEmpty()) {
                uId = it
            }
        }
        intent.extras?.getString("log_id")?.let {
            if (it.isNotEmpty()) {
                logId = it
            }
        }
        intent.extras?.getString("img_url")?.let {
            if (it.isNotEmpty()) {
                imgUrl = it
            }
        }

        // 设置布局管理器
        rvReason1.layoutManager = GridLayoutManager(this, 4)
        // Main reasons are laid out in four columns and sub-reasons in two.
        rvReason2.layoutManager = GridLayoutManager(this, 2)

        // 初始化适配器
        adapter1 = SingleSelectAdapter(this) { item ->
            // 阶段1选择回调
            reasonId = item.id.toString()
            reasonTitle = item.title ?: ""
            handleStage1Selected(item)
        }

        adapter2 = MultipleSelectAdapter { selectedList, ids, count ->
            // 阶段2选择回调
            handleStage2SelectionChanged(selectedList, ids, count)
        }

        rvReason1.adapter = adapter1
        rvReason2.adapter = adapter2

        // The stage-2 headings stay hidden until the first main reason is tapped.
        findViewById<TextView>(R.id.tv_reasonTitle2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_reasonIndex2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_reasonDesc2).visibility = View.GONE
        // 初始状态：阶段2隐藏
        rvReason2.visibility = View.GONE
        tvStage2Count.visibility = View.GONE
        btnBackStep.visibility = View.GONE
    }

    override fun initData() {
        if (data.isEmpty()) {
            showToast("数据加载失败")
            finish()
            return
        }

        try {
            val gson: Gson = GsonBuilder()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .create()

            val type = object : TypeToken<ReasonDataX>() {}.type
            // The safe cast leaves reasonData null if the parse result is not a ReasonDataX; the
            // filter below then produces an empty grid instead of closing the screen.
            reasonData = gson.fromJson<Any>(data, type) as? ReasonDataX

            // 过滤掉 key 为 0 的项，且 sub_list 不能为空
            val filteredList = reasonData?.list?.filter { item ->
                item.key != 0 && item.content?.sub_list?.isNotEmpty() == true
            } ?: emptyList()
            // Items with key 0 or no sub-reasons never reach adapter1, so every clickable main
            // reason has at least one sub-reason to offer.
            adapter1.setNewData(filteredList)
        } catch (e: Exception) {
            // Any parse failure shows a toast and closes the activity, so no later step ever sees
            // a half-built reasonData.
            e.printStackTrace()
            showToast("数据解析异常")
            finish()
        }
    }

    override fun initListener() {
        btnBackStep.setOnClickListener {
            handleBackToStage1()
        }

        btnSubmit.setOnClickListener {
            handleSubmit()
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun checkIntent(intent: Intent) {
    }

    // ========== 业务逻辑方法 ==========

    /**
     * 处理阶段1选择
     */
    private fun handleStage1Selected(item: ItemFilterData) {
        // Picking a main reason resets all stage-2 state, because the old sub ids belong to the
        // previous item's sub_list.
        selectedMainKey = item.key
        adapter2.apply {
            val subList = item.content?.sub_list ?: emptyList()
            // New data is set before clearSelection, so the old selected positions are cleared
            // against the fresh list.
            setNewData(subList)
            clearSelection()
        }
        selectedSubList.clear()
        subIds = ""
        subTitle = ""

        // 显示阶段2控件
        rvReason2.visibility = View.VISIBLE
        tvStage2Count.visibility = View.VISIBLE
        btnBackStep.visibility = View.GONE
        findViewById<TextView>(R.id.tv_reasonTitle2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_reasonIndex2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_reasonDesc2).visibility = View.VISIBLE

        // The count shows 0 and submit stays disabled until at least one sub-reason is picked.
        updateStage2Count(0)
        updateSubmitButtonState()
    }

    /**
     * 处理阶段2选择变化
     */
    private fun handleStage2SelectionChanged(
        selectedList: List<Sub>,
        ids: String,
        count: Int
    ) {
        // The stored selection is replaced wholesale with the adapter's current picks. For subs
        // with title "A" and desc "x", and title "B" and desc null, subTitle becomes "Ax,B".
        selectedSubList = selectedList.toMutableList()
        subIds = ids
        subTitle = selectedList.joinToString(",") { it.title + (it.desc ?: "") }

        updateStage2Count(count)
        updateSubmitButtonState()
    }

    /**
     * 返回第一阶段
     */
    private fun handleBackToStage1() {
        // Only stage 2 is reset; selectedMainKey and adapter1's highlight are kept. Because
        // selectedSubList becomes empty, submit is disabled again.
        rvReason2.visibility = View.GONE
        tvStage2Count.visibility = View.GONE
        btnBackStep.visibility = View.GONE

        adapter2.clearSelection()
        selectedSubList.clear()
        subIds = ""
        subTitle = ""

        updateSubmitButtonState()
        rvReason1.smoothScrollToPosition(0)
    }

    /**
     * 提交处理
     */
    private fun handleSubmit() {
        // This repeats the button-state rule as a guard, in case the click handler fires while the
        // selection is incomplete.
        if (selectedMainKey != -1 && selectedSubList.isNotEmpty()) {
            // 保存到全局变量
            ErrorReasonGlobal.selectedMainKey = selectedMainKey
            ErrorReasonGlobal.selectedSubTitles =
                selectedSubList.map { it.title }.toMutableList()

            // Only code 200 leads on to the chat screen. Other codes do nothing visible here,
            // while the error callback shows the message it receives.
            PGHttpHelper.saveWqReason(logId, reasonId, subIds, { baseResp ->
                if (baseResp.code == 200) {
                    showToast("归因提交成功")
                    val eq = MessageEvent("saveWQImgSuccess", "")
                    // The event is posted as sticky, so a subscriber that registers after this
                    // screen closes still receives it.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(eq)
                    var push = "https://app.example/engine/web/main/new-app/agi/chat/${aiAppId}?stu_uid=${uId}"
                    var bundle = Bundle()
                    // The reason text combines the main title with the joined sub-reason text
                    // built in handleStage2SelectionChanged.
                    bundle.putString("reason", "主因：$reasonTitle 具体表现：$subTitle")
                    bundle.putString("logId", "主因：按错题学_${logId}")
                    bundle.putString("imgUrl", imgUrl)
                    bundle.putInt("isChat", 1)
                    bundle.putString("url", push)

                    ARouter.getInstance()
                        .build("/exam/pad/PadExamActivity")
                        .with(bundle)
                        .navigation()
                    // The activity finishes after navigating, so going back from the chat does not
                    // return to this picker.
                    finish()
                }
            }, { msg ->
                showToast(msg)
            })
        } else {
            showToast("请完成归因选择")
        }
    }

    private fun updateStage2Count(count: Int) {
        // The denominator 2 matches the selection cap enforced in MultipleSelectAdapter.
        tvStage2Count.text = "已选 $count/2"
    }

    private fun updateSubmitButtonState() {
        btnSubmit.isEnabled = selectedMainKey != -1 && selectedSubList.isNotEmpty()
    }

    /**
     * 阶段1单选适配器
     * @param onItemClick 点击回调
     */
    inner class SingleSelectAdapter(
        private val context: Context,
        private val onItemClick: (ItemFilterData) -> Unit
    ) : BaseQuickAdapter<ItemFilterData, BaseViewHolder>(R.layout.item_single_select_reason) {
        /**
         * The selection is tracked by item key rather than position; -1 means nothing is selected.
         */
        private var selectedKey = -1

        init {
            selectedKey = -1
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                // The highlight is updated before the activity callback runs, so the UI reflects
                // the tap even while stage 2 is being rebuilt.
                setSelectedKey(item.key)
                onItemClick(item)
            }
        }

        fun setSelectedKey(key: Int) {
            // Only the old and new rows are rebound. If key 3 sits at index 1 and key 5 at index
            // 2, tapping key 5 refreshes rows 1 and 2 only.
            val oldIdx = data.indexOfFirst { it.key == selectedKey }
            selectedKey = key
            val newIdx = data.indexOfFirst { it.key == selectedKey }
            if (oldIdx >= 0) notifyItemChanged(oldIdx)
            if (newIdx >= 0) notifyItemChanged(newIdx)
        }

        override fun convert(helper: BaseViewHolder?, item: ItemFilterData?) {
            helper?.let { holder ->
                item?.let { data ->
                    // 获取控件引用
                    holder.setText(com.pay.R.id.tv_content, data.title)
                    // A blank or missing icon falls back to the default drawable instead of
                    // starting a Glide load.
                    val imgUrl = data.content?.icon?.trim()
                    val ivImg = holder.getView<ImageView>(com.pay.R.id.iv_img)
                    if (!imgUrl.isNullOrEmpty()) {
                        Glide.with(context)
                            .load(imgUrl)
                            .placeholder(R.drawable.default_class_img)
                            .error(R.drawable.default_class_img)
                            .into(ivImg)
                    } else {
                        ivImg.setImageResource(R.drawable.default_class_img)
                    }
                    val context = holder.itemView.context
                    val llContent = holder.getView<View>(R.id.root_view)
                    val tv1 = holder.getView<TextView>(com.pay.R.id.tv_content)
                    // In the selected state icon_sel is loaded, but whether to load at all still
                    // depends on icon being non-empty.
                    if (data.key == selectedKey) {
                        // 选中样式
                        if (!imgUrl.isNullOrEmpty()) {
                            Glide.with(this@SingleSelectAdapter.context)
                                .load(data.content?.icon_sel?.trim())
                                .placeholder(R.drawable.default_class_img)
                                .error(R.drawable.default_class_img)
                                .into(ivImg)
                        } else {
                            ivImg.setImageResource(R.drawable.default_class_img)
                        }
                        llContent.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_stroke_1_6e9bd6_corners_8
                        )
                        tv1.setTextColor(ContextCompat.getColor(context, R.color.color_6E9BD6))
                    } else {
                        if (!imgUrl.isNullOrEmpty()) {
                            Glide.with(this@SingleSelectAdapter.context)
                                .load(imgUrl)
                                .placeholder(R.drawable.default_class_img)
                                .error(R.drawable.default_class_img)
                                .into(ivImg)
                        } else {
                            ivImg.setImageResource(R.drawable.default_class_img)
                        }
                        // 未选中样式
                        llContent.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_solid_ffffff_corners_8
                        )
                        tv1.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    }
                }
            }
        }
    }

    /**
     * 阶段2多选适配器
     * @param onSelectionChange 选择变化回调
     */
    inner class MultipleSelectAdapter(
        private val onSelectionChange: (selectedList: List<Sub>, selectedIds: String, count: Int) -> Unit
    ) : BaseQuickAdapter<Sub, BaseViewHolder>(R.layout.item_multiple_select_reason) {

        // selectedMap: position -> id
        private val selectedMap = LinkedHashMap<Int, String>()

        init {
            setOnItemClickListener { _, _, position ->
                if (selectedMap.containsKey(position)) {
                    selectedMap.remove(position)
                } else {
                    // A third pick shows a toast and returns before notifying or calling back, so
                    // the stored selection is unchanged.
                    if (selectedMap.size >= 2) {
                        showToast("最多只能选择2项")
                        return@setOnItemClickListener
                    }
                    // getOrNull skips a position that no longer exists in data rather than
                    // throwing.
                    data.getOrNull(position)?.let { item ->
                        selectedMap[position] = item.id
                    }
                }
                notifyItemChanged(position)
                // The list is rebuilt from the map on every change and passed along with the ids
                // and the count, so the activity never has to read adapter state itself.
                val selectedList = selectedMap.keys.mapNotNull { data.getOrNull(it) }
                val selectedIds = selectedMap.values.joinToString(",")
                onSelectionChange(selectedList, selectedIds, selectedMap.size)
            }
        }

        fun clearSelection() {
            // The keys are read before clear() empties the map, so each formerly selected row is
            // told to redraw. convert then sees an empty map and renders those rows unselected.
            selectedMap.keys.forEach { notifyItemChanged(it) }
            selectedMap.clear()
        }

        override fun convert(helper: BaseViewHolder?, item: Sub?) {
            helper?.let { holder ->
                item?.let { data ->
                    holder.setText(com.pay.R.id.tv_title, data.title)
                    holder.setText(com.pay.R.id.tv_content, data.desc)
                    // Selection is looked up by the holder's adapter position, the same key that
                    // the click listener stores.
                    val isSelected = selectedMap.containsKey(helper.adapterPosition)
                    val context = holder.itemView.context
                    val llContent = holder.getView<View>(R.id.root_view)
                    val tv1 = holder.getView<TextView>(com.pay.R.id.tv_content)
                    val tv2 = holder.getView<TextView>(com.pay.R.id.tv_title)
                    if (isSelected) {
                        llContent.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_stroke_1_6e9bd6_corners_8
                        )
                        tv2.setTextColor(ContextCompat.getColor(context, R.color.color_6E9BD6))
                        tv1.setTextColor(ContextCompat.getColor(context, R.color.color_6E9BD6))
                    } else {
                        llContent.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_solid_ffffff_corners_8
                        )
                        // Unselected rows show the description in grey and the title in dark text,
                        // while selected rows show both in the accent colour.
                        tv1.setTextColor(ContextCompat.getColor(context, R.color.color_grey_999999))
                        tv2.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    }
                }
            }
        }
    }
}
