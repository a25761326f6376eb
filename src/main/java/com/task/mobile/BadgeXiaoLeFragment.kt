/*
 * Shows a grid of badge cards and opens a badge detail screen when one is tapped. The list comes
 * either straight from a factory method or as JSON text in the arguments. initData picks the
 * source, sets the column count, binds BadgeAdapter and sets up the click route; the other
 * lifecycle overrides do nothing. The list factory only sets a plain field and does not use
 * arguments, so only data from the string factory is kept when the fragment is recreated.
 */
package com.task.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanCardDataList
import com.task.R
import unnamed.GsonTypeAdapterFactory
import java.lang.reflect.Type

class BadgeXiaoLeFragment : BaseFragment() {

    companion object {

        private const val ARG_DATA = "arg_data"

        /**
         * Stores the list in badgeList, which initData uses instead of arguments whenever it is
         * non-empty.
         */
        fun newInstance(data: List<BeanCardDataList>): BadgeXiaoLeFragment {
            return BadgeXiaoLeFragment().apply {
                badgeList = data
            }
        }

        /**
         * Puts the JSON text in the arguments under ARG_DATA; initData parses it only if badgeList
         * is empty.
         */
        fun newInstance(data: String): BadgeXiaoLeFragment {
            return BadgeXiaoLeFragment().apply {
                arguments = Bundle().apply { putString(ARG_DATA, data) }
            }
        }
    }

    /**
     * Read through SPUtils under the key "isPadLandscape", with true as the given default.
     * Together with SystemUtil.isPad, it picks both the grid width and the route.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)

    private var badgeList: List<BeanCardDataList> = arrayListOf()

    override fun initLayoutRes(): Int = R.layout.fragment_xiaole_badge_list

    override fun onNetworkReConnected() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkDisconnected() {

    }

    override fun lazyInit() {
    }

    override fun initFragmentView(view: View) {
    }

    override fun initData() {
        val gson: Gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()
        val type: Type = object : TypeToken<List<BeanCardDataList>?>() {}.type
        // A missing argument becomes "". Gson returns null for that, and orEmpty turns null into
        // an empty list. Malformed JSON throws and is caught, which also gives an empty list.
        val list: List<BeanCardDataList> = when {
            badgeList.isNotEmpty() -> badgeList
            else ->
                (try {
                    gson.fromJson<MutableList<BeanCardDataList>>(
                        arguments?.getString(ARG_DATA) ?: "",
                        type
                    ).orEmpty()
                } catch (e: Exception) {
                    emptyList<BeanCardDataList>()
                }).toMutableList()
        }
        // An empty list skips all setup, so the RecyclerView gets no layout manager or adapter.
        if (list.isNotEmpty()) {
            var fullList = list
            val adapter = BadgeAdapter(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_badgeList).apply {
                if (isPadLandscape && SystemUtil.isPad(requireContext())) {
                    layoutManager = GridLayoutManager(requireContext(), 7)
                } else {
                    layoutManager = GridLayoutManager(requireContext(), 3)
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rv_badgeList).adapter = adapter
            adapter.setNewData(list)
            // The position indexes fullList, which is the same list given to setNewData. With 5
            // items, position 4 opens the fifth card, and a position of 5 or more gives null and
            // does nothing.
            adapter.setOnItemClickListener { _, _, position ->
                fullList.getOrNull(position)?.let {
                    ARouter.getInstance().build(
                        if (isPadLandscape && SystemUtil.isPad(requireContext())) {
                            "/PadBadgeDefault/PadBadgeDefaultActivity"
                        } else {
                            "/BadgeDefault/BadgeDefaultActivity"
                        }
                    )
                        .with(Bundle().apply {
                            // The detail screen gets progress.now_card_id as card_id, the title as
                            // name, and the fixed tag "xl".
                            putString("card_id", it.progress.now_card_id)
                            putString("name", it.title)
                            putString("tag", "xl")
                        })
                        .navigation()
                }
            }
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    inner class BadgeAdapter(val context: Context) :
        BaseQuickAdapter<BeanCardDataList, BaseViewHolder>(R.layout.item_xiaole_badge) {
        override fun convert(helper: BaseViewHolder?, item: BeanCardDataList?) {
            helper?.run {
                Glide.with(context)
                    .load(item?.icon)
                    .into(getView<ImageView>(R.id.iv_badge))
                setText(R.id.tv_name, item?.title)
                // Passed 3 of 10 total shows "进度 3/10". A null progress prints "null/null".
                setText(R.id.tv_desc, "进度 ${item?.progress?.pass_card_num}/${item?.progress?.total_card_num}")
            }
        }
    }
}
