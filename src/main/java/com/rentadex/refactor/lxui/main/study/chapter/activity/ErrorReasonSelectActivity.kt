/*
 * Lets the user attribute a wrong answer to one main reason and one or two sub-reasons, then
 * submits the choice and opens a chat screen. initActivityView copies the string extras into
 * fields and builds two lists, and initData parses the "data" JSON into ReasonDataX and fills the
 * first list, so it relies on data and adapter1 being set first. Picking a first-level item fills
 * and shows the second list. Second-level toggles come back through a callback that overwrites
 * selectedSubList, subIds and subTitle. handleSubmit copies the choice into ErrorReasonGlobal,
 * calls PGHttpHelper.saveWqReason, and on code 200 posts a sticky event, navigates and finishes.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.SPUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.rentadex.refactor.lxui.main.study.chapter.ErrorReasonGlobal
import com.ralrodor.bean.ItemFilterData
import com.ralrodor.bean.ReasonDataX
import com.ralrodor.bean.Sub
import com.ralrodor.pangu.PGHttpHelper
import org.greenrobot.eventbus.EventBus
import unnamed.GsonTypeAdapterFactory
import java.lang.reflect.Type

class ErrorReasonSelectActivity : BaseActivity() {

    /**
     * Raw JSON taken from the "data" extra; if it stays empty, initData shows a toast and closes
     * the screen.
     */
    private var data: String = ""
    /**
     * Parsed form of data; only its list is read, to build the first level.
     */
    private var reasonData: ReasonDataX? = null
    /**
     * Id of the chosen first-level item as text, set in adapter1's callback and sent as the reason
     * id on submit.
     */
    private var reasonId:String = ""
    private var reasonTitle:String = ""
    private var aiAppId:String = ""
    private var logId:String = ""
    private var imgUrl:String = ""
    private var uId:String = ""
    /**
     * Comma-joined ids of the chosen sub-reasons as built by MultipleSelectAdapter; reset to empty
     * whenever the first level changes or the user steps back.
     */
    private var subIds:String = ""
    /**
     * Each chosen sub's title followed by its desc, joined by commas; used only in the "reason"
     * text passed on after a successful submit.
     */
    private var subTitle:String = ""
    // 定义视图变量
    private lateinit var rvReason1: RecyclerView
    private lateinit var rvReason2: RecyclerView
    private lateinit var tvStage2Count: TextView
    private lateinit var btnBackStep: Button
    private lateinit var btnSubmit: Button

    // 定义适配器
    private lateinit var adapter1: SingleSelectAdapter
    private lateinit var adapter2: MultipleSelectAdapter

    // 选择状态变量
    private var selectedMainKey: Int = -1 // 选中的主因key
    private var selectedSubList: MutableList<Sub> = mutableListOf() // 选中的子因列表

    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)

    override fun layoutId(): Int = R.layout.activity_error_reason_select

    override fun checkIntent(intent: Intent) {}

    /**
     * Binds views, reads extras and wires both adapters; the second level starts hidden until a
     * first-level item is picked.
     */
    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)

        // 初始化视图
        rvReason1 = findViewById(R.id.rv_reason1)
        rvReason2 = findViewById(R.id.rv_reason2)
        tvStage2Count = findViewById(R.id.tv_stage2_count)
        btnBackStep = findViewById(R.id.btn_back_step)
        btnSubmit = findViewById(R.id.btn_submit)


        // Each extra is copied only when present and non-empty, so a missing key leaves the field
        // at its empty default.
        intent?.extras?.apply {
            this.getString("data").apply {
                if (this!=null && this.isNotEmpty()){
                    data = this
                }
            }
        }

        intent?.extras?.apply {
            this.getString("aiAppId").apply {
                if (this!=null && this.isNotEmpty()){
                    aiAppId = this
                }
            }
        }

        intent?.extras?.apply {
            this.getString("uId").apply {
                if (this!=null && this.isNotEmpty()){
                    uId = this
                }
            }
        }

        intent?.extras?.apply {
            this.getString("log_id").apply {
                if (this!=null && this.isNotEmpty()){
                    logId = this
                }
            }
        }

        intent?.extras?.apply {
            this.getString("img_url").apply {
                if (this!=null && this.isNotEmpty()){
                    imgUrl = this
                }
            }
        }

        // 第一级使用网格布局（两列），第二级使用线性布局（垂直布局）
        rvReason1.layoutManager = GridLayoutManager(this, 2)
        rvReason2.layoutManager = LinearLayoutManager(this)

        // 创建第一级适配器（单选）
        adapter1 = SingleSelectAdapter(this) { selectedItem ->
            reasonId = selectedItem.id.toString()
            reasonTitle = selectedItem.title ?: ""
            handleStage1Selected(selectedItem)
        }

        // 创建第二级适配器（多选）
        adapter2 = MultipleSelectAdapter { selectedList, idString, count ->
            handleStage2SelectionChanged(selectedList, idString, count)
        }

        // 设置适配器
        rvReason1.adapter = adapter1
        rvReason2.adapter = adapter2

        // 初始状态：隐藏第二级列表和标题
        findViewById<TextView>(R.id.tv_reasonTitle2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_reasonIndex2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_reasonDesc2).visibility = View.GONE
        rvReason2.visibility = View.GONE
        tvStage2Count.visibility = View.GONE
        btnBackStep.visibility = View.GONE
    }

    /**
     * An empty data string, a parse error or any exception while filtering all end the same way: a
     * toast and finish().
     */
    override fun initData() {
        // 检查数据是否为空
        if (data.isEmpty()) {
            showToast("数据加载失败")
            finish()
            return
        }
        // 解析JSON数据
        try {
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .create()

            val type: Type = object : TypeToken<ReasonDataX?>() {
            }.type

            // The result is cast with as?, so JSON that does not yield a ReasonDataX gives null,
            // and the list then falls back to empty instead of throwing.
            reasonData = gson.fromJson<Any>(data,type) as? ReasonDataX


            // 提取第一级数据并过滤key为0或没有子项的项
            val list: List<ItemFilterData> = reasonData?.list ?: emptyList()
            // Drops key 0 and any item whose content or sub_list is null or empty, because == true
            // treats null as false. Example: keys 0, 3 and 5, where 5 has an empty sub_list, leave
            // only 3.
            val stageList = list.filter { it.key != 0 && it.content?.sub_list?.isNotEmpty() == true }

            adapter1.setNewData(stageList)

        } catch (e: Exception) {
            e.printStackTrace()
            showToast("数据解析异常")
            finish()
        }
    }

    override fun initListener() {
        // 返回上一级按钮点击事件
        btnBackStep.setOnClickListener {
            handleBackToStage1()
        }

        // 提交按钮点击事件
        btnSubmit.setOnClickListener {
            handleSubmit()
        }
    }

    /**
     * 处理第一级选择
     */
    private fun handleStage1Selected(item: ItemFilterData) {
        selectedMainKey = item.key

        // 设置第二级数据
        val subList: List<Sub> = item.content?.sub_list ?: emptyList()
        adapter2.setNewData(subList)
        adapter2.clearSelection()
        selectedSubList.clear()
        subIds = ""
        subTitle = ""

        // 显示第二级列表
        rvReason2.visibility = View.VISIBLE
        tvStage2Count.visibility = View.VISIBLE
        btnBackStep.visibility = View.GONE

        // 显示第二级标题
        findViewById<TextView>(R.id.tv_reasonTitle2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_reasonIndex2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_reasonDesc2).visibility = View.VISIBLE

        // 重置第二级选择状态
        updateStage2Count(0)
        updateSubmitButtonState()
    }

    /**
     * 处理第二级选择变化
     */
    private fun handleStage2SelectionChanged(selectedList: List<Sub>, idString:String, count: Int) {
        selectedSubList = selectedList.toMutableList()
        subIds = idString
        subTitle = selectedList.joinToString(",") {it.title + (it.desc ?: "")}
        updateStage2Count(count)
        updateSubmitButtonState()
    }

    /**
     * 处理返回上一级
     */
    private fun handleBackToStage1() {
        // 隐藏第二级列表和按钮
        rvReason2.visibility = View.GONE
        tvStage2Count.visibility = View.GONE
        btnBackStep.visibility = View.GONE

        // 清空第二级选择
        adapter2.clearSelection()
        selectedSubList.clear()
        subIds=""
        subTitle=""

        // 更新提交按钮状态
        updateSubmitButtonState()

        // 第一级列表滚动回顶部
        rvReason1.smoothScrollToPosition(0)
    }

    /**
     * 处理提交
     */
    private fun handleSubmit() {
        // 检查选择是否完成
        if (selectedMainKey == -1 || selectedSubList.isEmpty()) {
            showToast("请完成归因选择")
            return
        }

        // The global copies are written before the request, so they hold this choice even when the
        // request fails.
        ErrorReasonGlobal.selectedMainKey = selectedMainKey
        ErrorReasonGlobal.selectedSubTitles = selectedSubList.map { it.title }.toMutableList()
        // The first lambda receives the server result and the second receives an error message
        // that is shown as a toast.
        PGHttpHelper.saveWqReason(logId,reasonId,subIds,{
            result ->
            if (result.code ==200){
                showToast("归因提交成功")
                val event = MessageEvent("saveWQImgSuccess", "")
                // Posted as sticky so a subscriber that registers after this point still receives
                // it.
                EventBus.getDefault().postSticky(event)
                val url = "https://www.learning-site.example/engine/web/main/new-app/agi/chat/${aiAppId}?stu_uid=${uId}"

            val bundle = Bundle()
            // Example: reasonTitle "T" and subTitle "Ax,B" give the main-reason label, then "T",
            // then the detail label, then "Ax,B".
            bundle.putString("reason","主因："+reasonTitle+" 具体表现："+subTitle)
            bundle.putString("logId","主因：按错题学_$logId")
            bundle.putString("imgUrl",imgUrl)
            bundle.putString("url", url)
            bundle.putInt("isChat",1)
            // Opens the exam screen through ARouter with the bundle, then closes this one so Back
            // does not return to the selection.
            ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
                finish()
            }
        },{ message->
            showToast(message)
        })

    }

    /**
     * 更新第二级选择计数
     */
    private fun updateStage2Count(count: Int) {
        // The denominator 2 matches the two-item cap enforced in MultipleSelectAdapter's click
        // handler.
        tvStage2Count.text = "已选 $count/2"
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButtonState() {
        btnSubmit.isEnabled = selectedMainKey != -1 && selectedSubList.isNotEmpty()
    }

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    // 第一级单选适配器
    inner class SingleSelectAdapter(
        private val context: Context,
        private val onItemClick: (ItemFilterData) -> Unit
    ) : BaseQuickAdapter<ItemFilterData, BaseViewHolder>(R.layout.item_single_select_reason) {

        private var selectedKey: Int = -1

        init {
            // 在构造函数块中设置点击监听
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                setSelectedKey(item.key)
                onItemClick(item)
            }
        }

        /**
         * Looks up the old position before changing selectedKey and the new one after, then
         * refreshes only those rows. A key that is not found (such as the initial -1) is skipped,
         * and tapping the same item refreshes one row twice.
         */
        fun setSelectedKey(key: Int) {
            val oldPosition = data.indexOfFirst { it.key == selectedKey }
            selectedKey = key
            val newPosition = data.indexOfFirst { it.key == selectedKey }

            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition)
            }
            if (newPosition >= 0) {
                notifyItemChanged(newPosition)
            }
        }

        /**
         * Whether the trimmed icon is non-empty decides whether Glide is used at all. Selected
         * rows then load icon_sel, and unselected rows reload icon. The placeholder and the error
         * image are both default_class_img.
         */
        public override fun convert(holder: BaseViewHolder?, item: ItemFilterData?) {
            if (holder == null || item == null) return
            holder.setText(com.pay.R.id.tv_content, item.title)
            var iconUrl = item.content?.icon
            iconUrl = iconUrl?.trim()

            val imageview = holder.getView<ImageView>(com.pay.R.id.iv_img)
            if (!iconUrl.isNullOrEmpty()) {
                Glide.with(context)
                    .load(iconUrl)
                    .placeholder(R.drawable.default_class_img)
                    .error(R.drawable.default_class_img)
                    .into(imageview)
            } else {
                imageview.setImageResource(R.drawable.default_class_img)
            }

            val itemContext = holder.itemView.context
            val rootView = holder.getView<View>(R.id.root_view)
            val titleTextView = holder.getView<TextView>(com.pay.R.id.tv_content)

            if (item.key == selectedKey) {
                // 选中状态
                // 选中状态下加载选中图标
                if (!iconUrl.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(item.content?.icon_sel?.trim())
                        .placeholder(R.drawable.default_class_img)
                        .error(R.drawable.default_class_img)
                        .into(imageview)
                } else {
                    imageview.setImageResource(R.drawable.default_class_img)
                }
                rootView.background = ContextCompat.getDrawable(
                    itemContext,
                    R.drawable.shape_stroke_1_6e9bd6_corners_8
                )
                titleTextView.setTextColor(
                    ContextCompat.getColor(itemContext, R.color.color_6E9BD6)
                )
            } else {
                // 非选中状态
                if (!iconUrl.isNullOrEmpty()) {
                    Glide.with(context)
                        .load(iconUrl)
                        .placeholder(R.drawable.default_class_img)
                        .error(R.drawable.default_class_img)
                        .into(imageview)
                } else {
                    imageview.setImageResource(R.drawable.default_class_img)
                }
                rootView.background = ContextCompat.getDrawable(
                    itemContext,
                    R.drawable.shape_solid_ffffff_corners_8
                )
                titleTextView.setTextColor(
                    ContextCompat.getColor(itemContext, R.color.color_333333)
                )
            }
        }

    }

    // 第二级多选适配器
    inner class MultipleSelectAdapter(
        private val onSelectionChange: (List<Sub>,String, Int) -> Unit
    ) : BaseQuickAdapter<Sub, BaseViewHolder>(R.layout.item_multiple_select_reason) {

        private val selectedMap = mutableMapOf<Int, String>() // 使用Map来存储选中的项，key为position

        init {
            // 在构造函数块中设置点击监听
            setOnItemClickListener { _, _, position ->
                if (selectedMap.containsKey(position)) {
                    selectedMap.remove(position)
                } else {
                    if (selectedMap.size >= 2) {
                        showToast("最多只能选择2项")
                        return@setOnItemClickListener
                    }
                    // 安全地获取数据项
                    data.getOrNull(position)?.let {
                        selectedMap[position] = it.id
                    }
                }

                notifyItemChanged(position)

                // 返回选中的Sub列表给回调
                val sublist = selectedMap.keys.mapNotNull { pos ->
                    // 确保位置在有效范围内
                    if (pos < data.size) data[pos] else null
                }

                val idString = selectedMap.values.joinToString(",")
                onSelectionChange(
                    sublist,
                    idString,
                    selectedMap.size
                )
            }
        }

        /**
         * Rows are flagged for refresh before the map is cleared, so they rebind after it is empty
         * and draw unselected. No callback is fired, so callers reset their own copies, as both
         * activity handlers do.
         */
        fun clearSelection() {
            selectedMap.keys.forEach { notifyItemChanged(it) }
            selectedMap.clear()
        }

        public override fun convert(holder: BaseViewHolder?, item: Sub?) {
            if (holder == null || item == null) return
            holder.setText(com.pay.R.id.tv_title, item.title)
            holder.setText(com.pay.R.id.tv_content, item.desc)

            // The selected state is looked up by the holder's adapter position, the same key type
            // the click handler stores.
            val position = holder.adapterPosition
            val isSelected = selectedMap.containsKey(position)
            val itemContext = holder.itemView.context
            val rootView = holder.getView<View>(R.id.root_view)
            val contentTextView = holder.getView<TextView>(com.pay.R.id.tv_content)
            val titleTextView = holder.getView<TextView>(com.pay.R.id.tv_title)

            if (isSelected) {
                rootView.background = ContextCompat.getDrawable(
                    itemContext,
                    R.drawable.shape_stroke_1_6e9bd6_corners_8
                )
                titleTextView.setTextColor(
                    ContextCompat.getColor(itemContext, R.color.color_6E9BD6)
                )
                contentTextView.setTextColor(
                    ContextCompat.getColor(itemContext, R.color.color_6E9BD6)
                )
            } else {
                rootView.background = ContextCompat.getDrawable(
                    itemContext,
                    R.drawable.shape_solid_ffffff_corners_8
                )
                contentTextView.setTextColor(
                    ContextCompat.getColor(itemContext, R.color.color_grey_999999)
                )
                titleTextView.setTextColor(
                    ContextCompat.getColor(itemContext, R.color.color_333333)
                )
            }
        }

    }
}
