package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.manager.FlowLayoutManager
import com.common.view.BaseBottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.bean.BeanWqStudy
import com.ralrodor.bean.IFilterGroup
import com.ralrodor.bean.ItemFilterData
import com.ralrodor.bean.KnowledgeData

import org.jetbrains.anko.sdk27.coroutines.onClick

// Constants for Bundle arguments
private const val DATA = "data"
private const val ID = "id"
private const val CURRENT_INDEX = "current_index"

/**
 * Dialog fragment for displaying and selecting tags in a wrong question book context.
 * It allows filtering the questions by knowledge point or source.
 */
class WqTagDialogFragment : BaseBottomSheetDialogFragment() {

    // Adapter for the RecyclerView displaying the filter groups (Knowledge, From)
    private var tagAdapter: WQPopAdapter? = null

    /**
     * Listener notified when the user saves the filter selections.
     */
    interface IWQPopOnClickListener {
        /**
         * Called when the user saves their filter selections.
         * @param logId The ID passed in the fragment arguments.
         * @param knId The selected knowledge point ID.
         * @param fromId The selected source ID.
         */
        fun wqPopAction(logId: String, knId: String, fromId: String)
    }

    private var mData: String = ""
    private var mId: String = ""
    private var mCurrentIndex: Int = 0

    /**
     * The currently selected knowledge point ID.
     */
    private var currentKnId: String = ""

    /**
     * The currently selected source ID.
     */
    private var currentFromId: String = ""

    companion object {
        /**
         * Factory method to create a new instance of [WqTagDialogFragment].
         * @param data The JSON string containing the question data.
         * @param id The ID passed back to the listener on save.
         * @param currentIndex The index of the current question in the list.
         * @return A new instance of [WqTagDialogFragment] with arguments set.
         */
        @JvmStatic
        fun newInstance(data: String, id: String, currentIndex: Int = 0): WqTagDialogFragment {
            return WqTagDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(DATA, data)
                    putString(ID, id)
                    putInt(CURRENT_INDEX, currentIndex)
                }
            }
        }

        /**
         * The listener notified when the selections are saved.
         */
        private var mWQPop: IWQPopOnClickListener? = null

        /**
         * Sets the listener for tag selection events.
         * @param taskPop The implementation of [IWQPopOnClickListener].
         */
        fun setWQPop(taskPop: IWQPopOnClickListener) {
            // The listener lives in the companion object, so every instance shares it. It stays
            // set after dismissal until it is replaced.
            mWQPop = taskPop
        }
    }

    /**
     * Defines the types of filters available in the dialog.
     */
    enum class FilterType { KNOWLEDGE, FROM }

    /**
     * Called to do initial creation of a fragment. This is called after [onAttach] and before [onCreateView].
     * It retrieves the arguments passed to the fragment.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument becomes the string "null" rather than null here, which is why
            // parseWqData also rejects the literal "null".
            mData = it.getString(DATA).toString()
            mId = it.getString(ID).toString()
            mCurrentIndex = it.getInt(CURRENT_INDEX, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dialog_wq_tag, null)

        // Set up the content (RecyclerView, title, etc.)
        initContentView(view)

        dialog?.setCancelable(false)

        return view
    }

    /**
     * Shows the dialog. If the fragment manager is already destroyed, it does nothing.
     * It removes this fragment from the manager before showing it again.
     *
     * @param manager The [FragmentManager] to use for showing the dialog.
     * @param tag The tag to associate with this fragment.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            // Removing first means show can be called again while this fragment is already added.
            // Any exception, such as one from committing after state is saved, is printed and the
            // dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Initializes the main content view, including the RecyclerView and filter tags.
     * It parses the question data and sets up listeners.
     *
     * @param view The root view of the dialog's layout.
     */
    private fun initContentView(view: View) {
        val back = view.findViewById<ImageView>(com.pay.R.id.iv_close)
        back.onClick {
            dismiss()
        }
        // Parse the JSON string into a BeanWqStudy object
        val data = parseWqData(mData)

        // If data parsing fails, dismiss the dialog as it cannot be displayed
        if (data == null) {
            dismiss() //数据为空时直接关闭弹窗
            return
        }

        processSelectedStatus(data)

        // Extract the initially selected knowledge and source IDs
        currentKnId = data.knowledge_data.list.firstOrNull { it.isChecked }?.id?.toString() ?: ""
        currentFromId = data.from_data.list.firstOrNull { it.isChecked }?.id?.toString() ?: ""

        val mList = arrayListOf<IFilterGroup>()
        listOf(data.knowledge_data, data.from_data).forEach {
            // Only groups with is_show == 1 get a row. A hidden group still keeps its current ID
            // for the save callback.
            if (it.is_show == 1) {
                mList.add(it)
            }
        }

        val tvSave = view.findViewById<TextView>(R.id.tv_save)

        tvSave.onClick {
            // Sends the IDs as last set by the initial selection or by tag clicks, together with
            // the id argument.
            mWQPop?.wqPopAction(mId, currentKnId, currentFromId)
            dismiss()
        }
        tagAdapter = WQPopAdapter(requireContext()) { filterType, selectId ->
            when (filterType) {
                FilterType.KNOWLEDGE -> this@WqTagDialogFragment.currentKnId = selectId
                FilterType.FROM -> this@WqTagDialogFragment.currentFromId = selectId
            }
        }

        tagAdapter?.let { adapter ->
            with(view.findViewById<RecyclerView>(R.id.rv_tagList)) {
                layoutManager = LinearLayoutManager(this@WqTagDialogFragment.context)
                setAdapter(adapter)
            }
            adapter.setNewData(mList)

        }


    }

    /**
     * Clears the checked status of all filter items in the list.
     *
     * @param data The [BeanWqStudy] object containing all filter data.
     */
    private fun clearAllSelectedStatus(data: BeanWqStudy) {
        data.knowledge_data.list.forEach { it.isChecked = false }
        data.from_data.list.forEach { it.isChecked = false }
    }

    /**
     * Safely parses the JSON string into a [BeanWqStudy] object.
     * If parsing fails, it returns null.
     *
     * @param dataStr The JSON string to parse.
     * @return The parsed [BeanWqStudy] object or null if parsing fails.
     */
    private fun parseWqData(dataStr: String?): BeanWqStudy? {
        // Blank input, the literal "null" produced by onCreate for a missing argument, and
        // malformed JSON all yield null. The caller then dismisses the dialog.
        return if (dataStr.isNullOrBlank() || dataStr == "null") {
            null
        } else {
            val type = object : TypeToken<BeanWqStudy>() {}.type
            try {
                Gson().fromJson<BeanWqStudy>(dataStr, type)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Processes the currently selected status for knowledge and source tags based on the question data.
     * It looks up the question at the current index and marks the corresponding tags as checked.
     *
     * @param data The [BeanWqStudy] object containing all the filter data.
     */
    private fun processSelectedStatus(data: BeanWqStudy) {
        clearAllSelectedStatus(data)
        // An index outside page_data leaves every tag unchecked, so both current IDs below become
        // "".
        val currentPageData = data.page_data.list.getOrNull(mCurrentIndex) ?: return

        if (currentPageData.knowledge_data.is_show == 1) {
            val currentKnId = currentPageData.knowledge_data.kn_id
            data.knowledge_data.list.forEach {
                // Every item whose id equals kn_id is checked, so duplicate ids produce several
                // checked tags.
                if (it.id == currentKnId) it.isChecked = true
            }
        }

        if (currentPageData.from_data.is_show == 1) {
            val fromId = currentPageData.from_data.from_id
            data.from_data.list.forEach {
                if (it.id == fromId) it.isChecked = true
            }
        }
    }

    /**
     * Updates the dialog's content with new question data.
     * It re-processes the data and refreshes the RecyclerView.
     *
     * @param data The JSON string for the new question data.
     * @param currentIndex The new index of the current question.
     */
    fun updateWq(data: String, currentIndex: Int = 0) {
        val study = parseWqData(data) ?: return
        mCurrentIndex = currentIndex
        processSelectedStatus(study)
        currentKnId = study.knowledge_data.list.firstOrNull { it.isChecked }?.id?.toString() ?: ""
        currentFromId = study.from_data.list.firstOrNull { it.isChecked }?.id?.toString() ?: ""
        val mList = arrayListOf<IFilterGroup>()
        listOf(study.knowledge_data, study.from_data).forEach {
            if (it.is_show == 1) {
                mList.add(it)
            }
        }
        // If this runs before onCreateView, tagAdapter is null. Only mCurrentIndex and the current
        // IDs change, and the parsed data is dropped.
        tagAdapter?.setNewData(mList)
    }

    /**
     * Adapter for the RecyclerView that displays filter groups (e.g., "Knowledge Point", "From").
     *
     * @param context The context.
     * @param onFilterClick A lambda function to be invoked when a filter tag is clicked.
     */
    inner class WQPopAdapter(
        val context: android.content.Context,
        val onFilterClick: (FilterType, String) -> Unit
    ) : BaseQuickAdapter<IFilterGroup, BaseViewHolder>(R.layout.item_wq_tag_list) {

        override fun convert(helper: BaseViewHolder?, item: IFilterGroup?) {
            helper?.let { viewHolder ->
                item?.let { filterGroup ->
                    viewHolder.setText(com.pay.R.id.tv_title, filterGroup.title)
                    // The title is matched first. Any other title falls back to the group's class,
                    // and anything that is not KnowledgeData is treated as FROM.
                    val filterType = when (filterGroup.title) {
                        "知识点" -> FilterType.KNOWLEDGE
                        "来源" -> FilterType.FROM
                        else -> if (filterGroup is KnowledgeData) FilterType.KNOWLEDGE else FilterType.FROM
                    }

                    val rv = viewHolder.getView<RecyclerView>(R.id.rv_tag)
                    // A fresh child adapter is built on every bind. Selection survives rebinding
                    // because it is stored in isChecked on the group's own items.
                    val tagAdapter = this@WqTagDialogFragment.FilterAdapter(context, filterType, onFilterClick)
                    with(rv) {
                        layoutManager = FlowLayoutManager(this@WQPopAdapter.context, true)
                        // With no item animator, the full-range change after a click redraws in
                        // place instead of cross-fading every tag.
                        itemAnimator = null
                        adapter = tagAdapter
                    }
                    tagAdapter.setNewData(filterGroup.list)
                }
            }
        }
    }

    /**
     * Adapter for the RecyclerView that displays individual filter items (tags) within a group.
     *
     * @param context The context.
     * @param filterType The type of the filter group (Knowledge, From).
     * @param onFilterClick A lambda function to be invoked when a filter tag is clicked.
     */
    inner class FilterAdapter(
        val context: android.content.Context,
        private val filterType: FilterType,
        private val onFilterClick: (FilterType, String) -> Unit
    ) : BaseQuickAdapter<ItemFilterData, BaseViewHolder>(R.layout.item_filter_wq) {

        init {
            // Stable IDs come from getItemId below. They assume item ids are unique within a
            // group.
            setHasStableIds(true)
        }
        private val colorSelected = Color.parseColor("#6E9BD6")
        private val colorUnselected = Color.parseColor("#333333")

        private val bgSelected = R.drawable.shape_stroke_1_6e9bd6_corners_8
        private val bgUnselected = R.drawable.shape_solid_ffffff_corners_8

        override fun getItemId(position: Int): Long {
            // An item without an id falls back to its position. For example, a null id at position
            // 2 yields 2, which can collide with a real id of 2.
            return data.getOrNull(position)?.id?.toLong() ?: position.toLong()
        }

        override fun convert(helper: BaseViewHolder?, item: ItemFilterData?) {
            helper?.let { viewHolder ->
                item?.let { filterItem ->
                    viewHolder.setText(com.pay.R.id.tv_title, filterItem.title)

                    if (filterItem.isChecked) {
                        viewHolder.setTextColor(com.pay.R.id.tv_title, colorSelected)
                        viewHolder.setBackgroundRes(com.pay.R.id.tv_title, bgSelected)
                    } else {
                        viewHolder.setTextColor(com.pay.R.id.tv_title, colorUnselected)
                        viewHolder.setBackgroundRes(com.pay.R.id.tv_title, bgUnselected)
                    }

                    // Single selection: only the clicked tag stays checked
                    viewHolder.itemView.setOnClickListener {
                        // layoutPosition is used directly as an index into data. This holds only
                        // while the adapter has no header views.
                        val pos = viewHolder.layoutPosition
                        // Clicking the tag that is already checked leaves it checked, so a
                        // selection cannot be cleared back to "".
                        data.forEachIndexed { index, item ->
                            item.isChecked = (index == pos)
                        }
                        // The whole range is refreshed so the previously checked tag loses its
                        // highlight as well.
                        notifyItemRangeChanged(0, data.size)
                        // The id is reported as a string. A null id arrives as "null".
                        onFilterClick(filterType, filterItem.id.toString())
                    }
                }
            }
        }
    }


}
