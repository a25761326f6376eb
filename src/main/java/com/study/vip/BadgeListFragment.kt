/*
 * Shows a grid of VIP badge cards decoded from a JSON string held in the fragment's arguments.
 * newInstance stores the string, and initFragmentView parses it with Gson plus
 * GsonTypeAdapterFactory. The grid is built only when parsing gives a badge with a non-empty
 * card_list and a non-null stu_info. The column count depends on a pad check. Tapping a card opens
 * either the pad or the phone detail activity with the card id and the student's name and avatar.
 * The remaining lifecycle hooks are empty.
 */
package com.study.vip

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.google.gson.GsonBuilder
import com.ralrodor.bean.BeanVipBadge
import com.ralrodor.bean.BeanVipCardList
import com.study.R
import com.study.vip.mb.BadgeDefaultActivity
import com.study.vip.pad.PadBadgeDefaultActivity
import org.jetbrains.anko.startActivity
import unnamed.GsonTypeAdapterFactory

class BadgeListFragment : BaseFragment() {

    /**
     * Delegated to SPUtils under the key "isPadLandscape", defaulting to true; it is combined with
     * the device check when choosing columns and click targets.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)

    companion object {
        private const val ARG_BADGE_DATA = "arg_badge_data"

        fun newInstance(data: String): BadgeListFragment {
            val fragment = BadgeListFragment()
            val args = Bundle()
            args.putString(ARG_BADGE_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initLayoutRes() = R.layout.fragment_badge_list

    override fun lazyInit() {}

    override fun initFragmentView(view: View) {
        // 1. 获取原始 JSON
        val jsonData = arguments?.getString(ARG_BADGE_DATA) ?: ""
        // A missing argument becomes "" and returns here, as does the literal text "null", so no
        // parse is attempted on either.
        if (jsonData.isNullOrBlank() || jsonData == "null") return

        // Any exception thrown while parsing yields a null badge, which skips the whole grid setup
        // below.
        val badge: BeanVipBadge? = try {
            val gson = GsonBuilder()
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                    .create()

            gson.fromJson(jsonData, BeanVipBadge::class.java)

        } catch (e: Exception) {
            "JSON parsing failed for data: $jsonData"
            null
        }

        // 只有在 badge 不为空、且 card_list 不为空、且 stu_info 存在时才执行
        if (badge != null && !badge.card_list.isNullOrEmpty() && badge.stu_info != null) {

            val rvBadge = view.findViewById<RecyclerView>(R.id.rv_badge)
            val myBadgeAdapter = VipBadgeAdapter(requireContext())

            // Both conditions must hold: a tablet with the flag false gets 3 columns and the phone
            // detail screen, not 7 and the pad one.
            val isPad = isPadLandscape && SystemUtil.isPad(requireContext())
            val spanCount = if (isPad) 7 else 3

            rvBadge.layoutManager = GridLayoutManager(requireContext(), spanCount)
            rvBadge.adapter = myBadgeAdapter

            // 这里 badge 已经智能转换为 BeanVipBadge 类型，不需要 !! 也不需要 ?
            myBadgeAdapter.setNewData(badge.card_list)

            // The listener captures badge and isPad as computed once here, not re-read per click.
            myBadgeAdapter.setOnItemClickListener { _, _, position ->
                // 安全获取卡片，防止数组越界崩溃
                val currentCard = badge.card_list.getOrNull(position) ?: return@setOnItemClickListener

                val stuInfoToken = badge.stu_info

                // Both branches pass identical extras; only the target activity differs.
                if (isPad) {
                    context?.startActivity<PadBadgeDefaultActivity>(
                            "card_id" to currentCard.progress.now_card_id,
                            "name" to stuInfoToken.name,
                            "url" to stuInfoToken.avatar_url
                    )
                } else {
                    context?.startActivity<BadgeDefaultActivity>(
                            "card_id" to currentCard.progress.now_card_id,
                            "name" to stuInfoToken.name,
                            "url" to stuInfoToken.avatar_url
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {}
    override fun setDefaultFragmentTitle(title: String?) {}
    override fun onNetworkDisconnected() {}
    override fun onNetworkReConnected() {}

    override fun initData() {
    }

    /**
     * Binds each card's icon through Glide, its title, and a progress line built from pass and
     * total counts; for example 3 passed of 10 gives "进度 3/10", while null fields render as the
     * text "null".
     */
    inner class VipBadgeAdapter(val context: Context) : BaseQuickAdapter<BeanVipCardList, BaseViewHolder>(R.layout.item_vip_badge) {
        override fun convert(helper: BaseViewHolder?, item: BeanVipCardList?) {
            helper?.let {
                Glide.with(context)
                        .load(item?.icon).into(helper.getView<ImageView>(R.id.iv_badge))
                helper.setText(R.id.tv_name, item?.title)
                helper.setText(R.id.tv_desc, "进度 ${item?.progress?.pass_card_num}/${item?.progress?.total_card_num}")
            }
        }

    }
}
