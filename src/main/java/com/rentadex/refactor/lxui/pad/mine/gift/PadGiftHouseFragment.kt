/*
 * Shows the gift records for one status in a pull-to-refresh RecyclerView and reloads them from
 * PGHttpHelper.getGiftHouse on every resume and on every pull. The status comes from the arguments
 * set by newInstance and is read again for each request. Each row's optional buttons come from
 * button objects in the server data. Express opens ShowQrCodeActivity, share opens either a web
 * page or a share dialog, confirm calls LXHttpHelper.confirmGift, and remove first asks in a popup
 * and then calls PGHttpHelper.removeGift. When a confirm or remove succeeds, a sticky "refresh"
 * MessageEvent is posted and the list is fetched again.
 */
package com.rentadex.refactor.lxui.pad.mine.gift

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

import com.blankj.utilcode.util.ScreenUtils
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

import kotlinx.android.synthetic.main.fragment_my_gift_house.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadGiftHouseFragment : BaseFragment() {

    /**
     * Read from the arguments on every access and never cached. It gives 0 when there are no
     * arguments or the key is missing.
     */
    private val mStatus : Int get() = arguments?.getInt("status") ?: 0
    companion object {
        /**
         * The status is kept in the arguments, so a fragment the system restores still has it, and
         * sent with every gift list request.
         */
        fun newInstance(status : Int) = PadGiftHouseFragment().apply { arguments = bundleOf("status" to status) }
    }
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_my_gift_house
    }

    override fun initFragmentView(view: View) {
        // Sets the refresh layout to 80% of the screen width, truncated to an Int; on a
        // 1920px-wide screen that is 1536px.
        refresh_giftHouse.layoutParams.width = (ScreenUtils.getScreenWidth()*0.8).toInt()
        refresh_giftHouse.setRefreshHeader(ClassicsHeader(context))
        refresh_giftHouse.setEnableRefresh(true)
        // A pull runs the same fetch as onResume. On success, getGiftHouse stops the header
        // animation through finishRefresh.
        refresh_giftHouse.setOnRefreshListener {
            getGiftHouse()
        }
    }

    override fun initData() {

    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    /**
     * Inner, so the row click handlers can reach the fragment's activity, confirmGift and
     * giftMsgDialog. Its own context property shadows the fragment's context inside the class.
     */
    inner class GiftHouseAdapter(val context: Context):
        BaseQuickAdapter<BeanGiftHouseList, BaseViewHolder>(R.layout.item_pad_gift_house) {
        override fun convert(helper: BaseViewHolder, item: BeanGiftHouseList?) {
            helper.setText(R.id.tv_orderDate,item?.order_date)
            helper.setText(R.id.tv_sentDate,item?.sent_date)
            helper.setText(com.pay.R.id.tv_status,item?.status?.title)
            helper.setText(com.pay.R.id.tv_name,item?.title)
            helper.setText(com.pay.R.id.tv_desc,item?.cmt)
            helper.setText(com.taltarex.R.id.tv_price,item?.coin.toString()+"乐币")
            GlideLoadUtils.getInstance().glideLoad(context,item?.image_url,helper.getView<ImageView>(
            R.id.iv_head))
            // Every optional button follows the same rule. It is shown only when isShow == 1, and
            // a null item or null button counts as hidden. In this adapter, setGone(id, true)
            // makes the view visible and false makes it GONE.
            if (item?.kuaidi_button?.isShow == 1) {//快递按钮
                helper.setText(R.id.tv_express, item?.kuaidi_button?.title)
                helper.setGone(R.id.tv_express, true)
                // The handler is set again on each bind, so a recycled row acts on the item it now
                // shows and not on the one it showed before.
                helper.getView<TextView>(R.id.tv_express).onClick {
                    activity?.let { activity ->
                        val imageView = helper.getView<ImageView>(R.id.iv_head)
                        // The activity is passed as a Context, together with the item's fields,
                        // the express link and this row's head image view.
                        ShowQrCodeActivity.intent(
                            activity as? Context,
                            item.title,
                            item.cmt,
                            item.image_url,
                            item.gs_id,
                            item.kuaidi_button?.link,
                            imageView
                        )
                    }
                }
            } else {
                helper.setGone(R.id.tv_express, false)
            }
            if (item?.share_button?.isShow == 1) {//分享按钮
                helper.setText(R.id.tv_share, item?.share_button?.title)
                helper.setGone(R.id.tv_share,true)
                // The style depends on an exact match of the title with "晒单": that title gets the
                // orange stroke, and any other title gets the grey one.
                if (item?.share_button?.title == "晒单") {
                    helper.setTextColor(R.id.tv_share, Color.parseColor("#FF8812"))
                    helper.setBackgroundRes(R.id.tv_share,
                        R.drawable.shape_stroke_ff7a32_1_corners_20
                    )
                } else {
                    helper.setTextColor(R.id.tv_share, Color.parseColor("#666666"))
                    helper.setBackgroundRes(R.id.tv_share,
                        R.drawable.shape_stroke_bbbbbb_1_corners_20
                    )
                }
                helper.getView<TextView>(R.id.tv_share).onClick {
                    activity?.let { activity ->
                        //是晒单按钮则跳转晒单页面
                        if (item?.share_button?.title == "晒单"){
                            CommonWeb.intent(activity as? Context,item?.share_button?.link)
                        }else{//分享按钮
                            PopUpUtil.showShareAppDialog(activity)
                        }
                    }
                }
            } else {
                helper.setGone(R.id.tv_share, false)
            }
            if (item?.sure_button?.isShow == 1) {//确认按钮
                helper.setText(com.pay.R.id.tv_confirm, item?.sure_button?.title)
                helper.setGone(com.pay.R.id.tv_confirm, true)
                helper.getView<TextView>(com.pay.R.id.tv_confirm).onClick {
                    // Here context is the adapter's non-null constructor property, not the
                    // fragment's, so the block always runs and confirms by ug_id.
                    context?.let {
                        confirmGift(item.ug_id)
                    }
                }
            } else {
                helper.setGone(com.pay.R.id.tv_confirm, false)
            }
            if (item?.remove_button?.isShow == 1) {//移除按钮
                helper.setText(R.id.tv_removeGift, item?.remove_button?.title)
                helper.setGone(R.id.tv_removeGift, true)
                // Only a remove button with can_use == 1 gets a click handler. Otherwise it is
                // drawn orange and the recycled row's handler is cleared.
                if (item?.remove_button?.can_use == 1) {
                    helper.setTextColor(R.id.tv_removeGift, Color.parseColor("#666666"))
                    helper.setBackgroundRes(R.id.tv_removeGift,
                        R.drawable.shape_stroke_bbbbbb_1_corners_20
                    )
                    helper.getView<TextView>(R.id.tv_removeGift).onClick {
                        // The popup uses the button title as its heading and the item title as its
                        // text, and it carries ug_id through to removeGift.
                        giftMsgDialog(this@GiftHouseAdapter.context, item.remove_button?.title, item.title, item.ug_id)
                    }
                } else {
                    helper.setTextColor(R.id.tv_removeGift, Color.parseColor("#FF8812"))
                    helper.setBackgroundRes(R.id.tv_removeGift,
                        R.drawable.shape_stroke_ff7a32_1_corners_20
                    )
                    helper.getView<TextView>(R.id.tv_removeGift).setOnClickListener(null)
                }
            } else {
                helper.setGone(R.id.tv_removeGift, false)
            }
            // The tag label only follows type_button.isShow.
            if (item?.type_button?.isShow == 1) {
                helper.setGone(R.id.tv_giftTag, true)
                helper.setText(R.id.tv_giftTag, item?.type_button?.title)
            } else {
                helper.setGone(R.id.tv_giftTag, false)
            }
            // Price visibility checks only the type title, whatever isShow says. For example, the
            // title "活动礼品" hides the price and any other title shows it.
            if (item?.type_button?.title == "活动礼品" || item?.type_button?.title == "新生礼品") {
                helper.setGone(com.taltarex.R.id.tv_price, false)
            } else {
                helper.setGone(com.taltarex.R.id.tv_price, true)
            }
        }
    }

    /**
     * Fetches the list for mStatus. A non-empty list hides the empty view and binds a new adapter,
     * layout manager and animator on every call, replacing the previous adapter. A null or empty
     * list shows the empty view and leaves the RecyclerView as it was.
     */
    private fun getGiftHouse(){
        PGHttpHelper.getGiftHouse(mStatus,{
            refresh_giftHouse.finishRefresh()
            if (!it.gift_list.isNullOrEmpty()){
                empty_giftHouse.visibility = View.GONE
                val adapter = GiftHouseAdapter(context!!)
                val manager = LinearLayoutManager(context)
                rv_giftHouse.layoutManager = manager
                rv_giftHouse.itemAnimator = DefaultItemAnimator()
                rv_giftHouse.adapter = adapter
                adapter.setNewData(it.gift_list)
            }else{
                empty_giftHouse.visibility = View.VISIBLE
            }
        },failed = {
            it?.let {
                // Failure shows the message only when it is non-null and the fragment still has a
                // context.
                context?.let { ctx -> Toast.makeText(ctx,it, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    //移除礼品确认弹窗
    private fun giftMsgDialog(context: Context, title: String?, desc: String?, ugId: String) {
        // Inflated with no parent, so the popup itself sets the size, which fills the screen in
        // both directions.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_explain, null)
        val vPopWin = BasePopWindow(context, view, false)
        vPopWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        vPopWin.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.find<Button>(com.pay.R.id.btn_apply).text = "确定移除"
        view.find<TextView>(com.pay.R.id.btn_refuse).text = "取消"
        view.find<TextView>(com.pay.R.id.tv_title).text = title
        view.find<TextView>(com.pay.R.id.tv_content).text = desc
        view.find<TextView>(com.pay.R.id.btn_refuse).onClick {
            vPopWin.dismiss()
        }
        // The remove request is sent and the popup is closed right away, without waiting for the
        // response. The result is reported later by a toast.
        view.find<Button>(com.pay.R.id.btn_apply).onClick {
            removeGift(ugId)
            vPopWin.dismiss()
        }
        view.find<ImageView>(com.pay.R.id.iv_close).onClick {
            vPopWin.dismiss()
        }
        // The refresh layout here only supplies the window to attach to. Bottom, centred gravity
        // with zero offsets places the full-size popup.
        vPopWin.showAtLocation(refresh_giftHouse, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    //删除礼品
    private fun removeGift(ugId: String){
        PGHttpHelper.removeGift(ugId,{
            // Success depends on the response code being exactly 200. Any other code shows the
            // generic retry toast, and the list is not reloaded.
            if (it.code == 200){
                /*更新礼包里礼品列表*/
                EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshGiftHouse"))
                getGiftHouse()
                context?.let { ctx -> Toast.makeText(ctx,"礼品已移除成功",Toast.LENGTH_SHORT).show() }
            }else{
                context?.let { ctx -> Toast.makeText(ctx,"失败啦，请稍后重试~",Toast.LENGTH_SHORT).show() }
            }
        },failed = {
            it?.let {
                context?.let { ctx -> Toast.makeText(ctx,it, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    //确认领取礼品
    private fun confirmGift(ugId: String){
        LXHttpHelper.confirmGift(ugId,{
            // Unlike removeGift, the code is read from a nested status object. A success reloads
            // the list without showing any toast.
            if (it.status.code == 200){
                EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshGiftHouse"))
                getGiftHouse()
            }else{
                context?.let { Toast.makeText(it, "失败啦，请稍后重试~",Toast.LENGTH_SHORT).show() }
            }
        },failed = {
            this.let {
                context?.let { ctx -> Toast.makeText(ctx,it, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * Reloads on every resume, so changes made in ShowQrCodeActivity or CommonWeb show up when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        getGiftHouse()
    }

}
