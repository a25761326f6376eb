/*
 * Shows the user's gifts for one status filter as a pull-to-refresh list, and handles the
 * confirm-receipt and remove actions on each row. getGiftHouse fetches the list for mStatus on
 * every resume and every pull, and fills a new GiftHouseAdapter or shows the empty view. Each
 * row's buttons appear only when the server sends them with isShow of 1, and taps call back into
 * the enclosing fragment. After a confirm or a removal succeeds, the fragment posts a sticky
 * "refreshGiftHouse" event and reloads the list itself.
 */
package com.rentadex.refactor.lxui.main.gift

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.common.util.GlideLoadUtils
import com.common.view.BasePopWindow
import com.rentadex.R
import com.ralrodor.bean.BeanGiftHouseList
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.toast

/**
 * 礼物屋
 */
class MyGiftHouseFragment : BaseFragment() {
    /**
     * Read from the arguments on every access, so a fragment created without arguments or without
     * the "status" key sends 0 as its filter.
     */
    private val mStatus: Int get() = arguments?.getInt("status") ?: 0

    companion object {
        /**
         * The status chosen here is the filter sent with every getGiftHouse request for this
         * fragment. It is kept in the arguments, so a fragment the system restores still has it.
         */
        fun newInstance(status: Int) = MyGiftHouseFragment().apply {
            // The "status" key here must match the one mStatus reads.
            arguments = bundleOf("status" to status)
        }
    }

    /**
     * 确认收货
     */
    internal fun confirmGift(ug_id: String) {
        // Success means it.status.code equals 200, and any other code shows a generic retry toast.
        // The failure lambda gets its message as its receiver, so it is copied from this and shown
        // only when not null.
        LXHttpHelper.confirmGift(ug_id, {
            if (200 == it.status.code) {
                // A sticky post keeps the last event for subscribers that register later, so other
                // screens can refresh even if they are not listening yet.
                EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshGiftHouse"))
                getGiftHouse()
            } else {
                // context is null once the fragment is detached, and then the toast is skipped.
                context?.let { Toast.makeText(it, "失败啦，请稍后重试~", Toast.LENGTH_SHORT).show() }
            }
        }, { val msg = this
            if (msg != null) {
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * 获取礼物屋的数据
     */
    private fun getGiftHouse() {
        // The request result is used in two ways: a non-empty gift_list hides the empty view and
        // binds a new adapter and layout manager, and an empty one shows the empty view.
        PGHttpHelper.getGiftHouse(mStatus, {
            // The refresh ends before the branch, so the pull header stops for both empty and
            // non-empty results.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftHouse).finishRefresh()
            if (it.gift_list.isNotEmpty()) {
                requireView().findViewById<View>(R.id.empty_giftHouse).visibility = View.GONE
                val giftHouseAdapter = GiftHouseAdapter(context!!)
                val layoutManager = LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.rv_giftHouse).layoutManager = layoutManager
                requireView().findViewById<RecyclerView>(R.id.rv_giftHouse).itemAnimator = DefaultItemAnimator()
                requireView().findViewById<RecyclerView>(R.id.rv_giftHouse).adapter = giftHouseAdapter
                giftHouseAdapter.setNewData(it.gift_list)
            } else {
                requireView().findViewById<View>(R.id.empty_giftHouse).visibility = View.VISIBLE
            }
        }, { msg ->
            if (msg != null) {
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * A pull calls getGiftHouse, whose success callback is what calls finishRefresh.
     */
    override fun initFragmentView(view: View) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftHouse).setRefreshHeader(ClassicsHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftHouse).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftHouse).setOnRefreshListener { getGiftHouse() }
    }

    /**
     * This layout must contain refresh_giftHouse, empty_giftHouse and rv_giftHouse, because every
     * lookup in this class goes through requireView().
     */
    override fun initLayoutRes(): Int = R.layout.fragment_my_gift_house

    /**
     * These BaseFragment hooks are left empty, and loading is driven by onResume instead.
     */
    override fun lazyInit() {

    }

    override fun setDefaultFragmentTitle(title: String?) {

    }

    override fun initData() {

    }

    override fun lazyLoadData() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again each time the fragment resumes, so its contents match the
        // server whenever the user comes back to it.
        getGiftHouse()
    }

    /**
     * As an inner class, the adapter can call the fragment's confirmGift and giftMsgDialog from
     * row clicks. Its context parameter shadows the fragment's context inside convert.
     */
    inner class GiftHouseAdapter(val context: Context) : BaseQuickAdapter<BeanGiftHouseList, BaseViewHolder>(R.layout.item_my_gift_house) {
        /**
         * Rows are recycled, so every optional view is set to either shown or gone on each bind. A
         * null item leaves every button hidden and sets null texts.
         */
        override fun convert(helper: BaseViewHolder, item: BeanGiftHouseList?) {
            helper.setText(R.id.tv_orderDate, item?.order_date)
            helper.setText(R.id.tv_sentDate, item?.sent_date)
            //状态、礼品标题、描述、价格、图片
            helper.setText(R.id.tv_status, item?.status?.title)
            helper.setText(R.id.tv_name, item?.title)
            helper.setText(R.id.tv_desc, item?.cmt)
            // The price is the coin value followed by 乐币; for example, coin 30 gives "30乐币".
            helper.setText(R.id.tv_price, "${item?.coin}乐币")
            GlideLoadUtils.getInstance().glideLoad(context, item?.image_url, helper.getView<ImageView>(R.id.iv_head))
            //快递信息
            if (item?.kuaidi_button?.isShow == 1) {
                helper.setText(R.id.tv_express, item.kuaidi_button.title)
                helper.setGone(R.id.tv_express, true)
                helper.getView<TextView>(R.id.tv_express).onClick {
                    // The whole item is serialized to JSON and passed with the screen name to
                    // LxuiEngine.startRnActivity.
                    LxuiEngine.startRnActivity("rn_deskmate_gift_express", SerializeWriter().toJSONString(item))
                }
            } else {
                helper.setGone(R.id.tv_express, false)
            }
            //分享信息
            if (item?.share_button?.isShow == 1) {
                helper.setText(R.id.tv_share, item.share_button.title)
                helper.setGone(R.id.tv_share, true)
                // The button title picks the style: "晒单" gets orange text and an orange stroke,
                // and any other title gets grey.
                if (item.share_button.title == "晒单") {
                    helper.setTextColor(R.id.tv_share, Color.parseColor("#FF8812"))
                    helper.setBackgroundRes(R.id.tv_share, R.drawable.shape_stroke_ff7a32_1_corners_4)
                } else {
                    helper.setTextColor(R.id.tv_share, Color.parseColor("#666666"))
                    helper.setBackgroundRes(R.id.tv_share, R.drawable.shape_stroke_bbbbbb_1_corners_4)
                }
                helper.getView<TextView>(R.id.tv_share).onClick {
                    // The title is checked again at tap time. "分享" shares the link, "晒单" opens a
                    // screen with the item as JSON, and any other title does nothing.
                    when (item.share_button.title) {
                        "分享" -> {
                            // The listener reports the share result as a toast for completion,
                            // cancellation or error.
                            ShareUtil.shareWeb(
                                context, item.share_button.link, "我在星火学堂得了一份礼物，你也快来瞅瞅", "终于等到你啦～那我就勉为其难收下你的礼物吧，祝你 细胞如你心 笑容似我孩！",
                                object : PlatformActionListener {
                                    override fun onComplete(platform: Platform?, action: Int, hashMap: HashMap<String, Any>?) {
                                        context.toast("分享成功")
                                    }

                                    override fun onCancel(platform: Platform?, action: Int) {
                                        context.toast("分享取消")
                                    }

                                    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                                        context.toast("分享失败")
                                    }
                                })
                        }
                        "晒单" -> {
                            LxuiEngine.startRnActivity("rn_deskmate_post_gift_bask", SerializeWriter().toJSONString(item))
                        }
                        else -> {

                        }
                    }
                }
            } else {
                helper.setGone(R.id.tv_share, false)
            }
            //确认收货
            if (item?.sure_button?.isShow == 1) {
                helper.setText(R.id.tv_confirm, item.sure_button.title)
                helper.setGone(R.id.tv_confirm, true)
                helper.getView<TextView>(R.id.tv_confirm).onClick {
                    // This row's ug_id is sent to confirmGift, and on success the whole list is
                    // reloaded.
                    confirmGift(item.ug_id)
                }
            } else {
                helper.setGone(R.id.tv_confirm, false)
            }
            //移除礼物
            if (item?.remove_button?.isShow == 1) {
                helper.setText(R.id.tv_removeGift, item.remove_button.title)
                helper.setGone(R.id.tv_removeGift, true)
                // Only when can_use is 1 does tapping open the removal confirmation; otherwise the
                // button gets the orange style and the recycled row's listener is cleared.
                if (item.remove_button.can_use == 1) {
                    helper.setTextColor(R.id.tv_removeGift, Color.parseColor("#666666"))
                    helper.setBackgroundRes(R.id.tv_removeGift, R.drawable.shape_stroke_bbbbbb_1_corners_4)
                    helper.getView<TextView>(R.id.tv_removeGift).onClick {
                        // Removal is not done here; it runs only after the user presses the apply
                        // button in the popup.
                        giftMsgDialog(context, "确定要移除此礼物么", "移除后该礼物将无法领取，确定要移除吗", item.ug_id)
                    }
                } else {
                    helper.setTextColor(R.id.tv_removeGift, Color.parseColor("#FF8812"))
                    helper.setBackgroundRes(R.id.tv_removeGift, R.drawable.shape_stroke_ff7a32_1_corners_4)
                    helper.getView<TextView>(R.id.tv_removeGift).setOnClickListener(null)
                }
            } else {
                helper.setGone(R.id.tv_removeGift, false)
            }
            //礼物类型标签
            if (item?.type_button?.isShow == 1) {
                helper.setGone(R.id.tv_giftTag, true)
                helper.setText(R.id.tv_giftTag, item.type_button.title)
            } else {
                helper.setGone(R.id.tv_giftTag, false)
            }
            //乐币
            if (item?.type_button?.title == "活动礼品" || item?.type_button?.title == "新生礼品") {
                helper.setGone(R.id.tv_price, false)
            } else {
                helper.setGone(R.id.tv_price, true)
            }
        }
    }

    /**
     * 移除礼物数据提醒
     * @param title 标题
     * @param desc 内容
     * @param ug_id 礼品的ugid
     */
    internal fun giftMsgDialog(context: Context, title: String, desc: String, ug_id: String) {
        // The view is inflated without a parent and sized to match the parent, so the popup covers
        // the whole screen.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_explain, null)
        var exitDialog = BasePopWindow(context, view, false)
        exitDialog.width = ViewGroup.LayoutParams.MATCH_PARENT
        exitDialog.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The shared layout_task_explain layout is relabelled here with removal texts and the
        // given title and description.
        view.findViewById<Button>(R.id.btn_apply).text = "确定移除"
        view.findViewById<TextView>(R.id.btn_refuse).text = "取消"
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_content).text = desc
        view.findViewById<View>(R.id.btn_refuse).onClick {
            exitDialog.dismiss()
        }
        view.findViewById<View>(R.id.btn_apply).onClick {
            // removeGift only starts the request, and the dialog closes right away without waiting
            // for the result.
            removeGift(ug_id)
            exitDialog.dismiss()
        }
        view.findViewById<View>(R.id.iv_close).onClick {
            exitDialog.dismiss()
        }
        // The popup is anchored to the refresh layout, so the fragment's view must still exist
        // when this is called.
        exitDialog.showAtLocation(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_giftHouse), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 移除礼物
     */
    private fun removeGift(ug_id: String) {
        // Success here is read from it.code, while confirmGift reads it.status.code. On 200 the
        // sticky event is posted, the list is reloaded and a success toast is shown.
        PGHttpHelper.removeGift(ug_id, {
            if (200 == it.code) {
                //发送完成之后的更新
                EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshGiftHouse"))
                getGiftHouse()
                context?.let { Toast.makeText(it, "礼品已移除成功", Toast.LENGTH_SHORT).show() }
            } else {
                context?.let { Toast.makeText(it, "失败啦，请稍后重试~", Toast.LENGTH_SHORT).show() }
            }
        }, { msg ->
            if (msg != null) {
                // A null failure message shows no toast.
                context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
            }
        })
    }
}
