/*
 * Shows one badge card and the other cards of its group, lets the user pick a card, and shares or
 * saves a picture of it. checkIntent fills the card id, image url, name and tag from the extras,
 * then initData fetches the cards for that id. Picking a grid item sets selectData, and refreshes
 * the top section and the share button from it. When the selected card's status is "2", the share
 * button opens a popup. The popup's buttons ask for storage permission, draw its layout into a
 * PNG, and then either save it or hand it to WeChat.
 */
package com.study.vip.pad

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.util.BitmapUtils
import com.common.util.WeChatUtil
import com.common.view.BasePopWindow
import com.ralrodor.bean.BeanPopCardList
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import kotlinx.android.synthetic.main.activity_pad_badge_default.*
import kotlinx.android.synthetic.main.layout_share_badge.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/PadBadgeDefault/PadBadgeDefaultActivity")
class PadBadgeDefaultActivity : BaseActivity() {
    /**
     * Shown as the large image in the share popup.
     */
    private var url:String = ""
    /**
     * Written into the popup's user name field, except when tag is "xl".
     */
    private var name:String = ""
    private var cardId = ""
    /**
     * Card shown at the top; null until the request returns, so a share tap before then finishes
     * the activity.
     */
    private var selectData:BeanPopCardList?= null
    /**
     * "xl" hides the share button for cards that are not yet earned and keeps the name out of the
     * popup.
     */
    private var tag:String = ""


    /**
     * Only the card whose id matches card_info.id starts out checked. A new adapter is set on each
     * response, and its click listener keeps a reference to card_list.
     */
    private fun getCardInfo(card_id: String) {
        PGHttpHelper.getVipRewardMsg(card_id, {
            val card_info = it.card_info
            val card_list = it.group_info.card_list.toMutableList()
            for (i in card_list.indices) {
                if (card_list[i].id == card_info.id) {
                    card_list[i].isChecked = true
                } else {
                    card_list[i].isChecked = false
                }
            }
            updateTopView(card_info)
            selectData = card_info
            updateShareButtonText()
            val badgeAdapter = BadgeAdapter(this)
            rv_badge.layoutManager = GridLayoutManager(this,4)
            rv_badge.adapter = badgeAdapter
            badgeAdapter.setNewData(card_list)
            badgeAdapter.setOnItemClickListener { _, _, positionClick ->
                val beanPopCardList = card_list[positionClick]
                selectData = beanPopCardList
                updateTopView(beanPopCardList)
                updateShareButtonText()


                // Moves the single checked flag to the tapped item, then rebinds the same list so
                // the old and new highlights redraw.
                for (i in card_list.indices) {
                    card_list[i].isChecked = i == positionClick
                }
                badgeAdapter.setNewData(card_list)
            }




            }, {showToast(it)})
    }

    inner class BadgeAdapter(val context: Context) :
        BaseQuickAdapter<BeanPopCardList, BaseViewHolder>(R.layout.item_badge_pg) {


        override fun convert(helper: BaseViewHolder, item: BeanPopCardList) {
            // Counts how many items follow this one. With 8 items, positions 3 and 7 give 4 and 0,
            // so view_end is hidden on those; the rest show it. The value is negative only when
            // layoutPosition is past the last data index.
            val positionReal = mData.size - 1 - helper.layoutPosition

            if (positionReal < 0) {
                helper.getView<View>(R.id.view_end).visibility = View.VISIBLE
            } else {
                if (positionReal % 4 == 0) {
                    helper.getView<View>(R.id.view_end).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.view_end).visibility = View.VISIBLE
                }
            }

            Glide.with(context).load(item.icon).into(helper.getView(R.id.iv_img))
            if (item.isChecked) {
                helper.setBackgroundRes(R.id.view_bgImg,R.drawable.ic_card_checked)
            }else{
                // Resource 0 clears the highlight left on a recycled holder.
                helper.setBackgroundRes(R.id.view_bgImg,0)
            }

        }

    }


    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // Without extras, all four fields stay empty, and a missing key becomes "".
            cardId = bundle.getString("card_id") ?: ""
            url = bundle.getString("url") ?: ""
            name = bundle.getString("name") ?: ""
            tag = bundle.getString("tag") ?: ""
        }
    }

    override fun initActivityView() {

    }

    override fun initData() {
        // Uses the cardId that checkIntent set from the extras.
        getCardInfo(cardId)
    }

    override fun initListener() {
        iv_back.onClick {
            finish()
        }


        tv_share.setOnClickListener {
            val status = selectData?.progress?.status
            // Status "2" means the badge is earned, and only then is sharing offered. Any other
            // status, including no selection, just closes the screen.
            if (status == "2") {
                // 分享
                selectData?.let {
                    getSharePop(this, it)
                }

            } else {

                finish()
            }
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_badge_default
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }



    private fun updateTopView(data: BeanPopCardList) {
        Glide.with(this).load(data.icon).into(iv_badge)
        tv_name.text = data.title
        tv_desc.text = data.desc
        // An empty send_date leaves tv_date empty. Otherwise the date is shown with the
        // earned-badge suffix.
        if (data.progress.send_date != ""){
            tv_date.text = "${data.progress.send_date}获得该徽章"
        }else{
            tv_date.text = data.progress.send_date
        }
        // Earned cards show status_title, while the rest show the progress tip.
        if (data.progress.status == "2"){
            tv_status.text = data.progress.status_title
        }else{
            tv_status.text = data.progress.tip
        }
    }


    private fun updateShareButtonText() {
        val status = selectData?.progress?.status
        if (status == "2") {
            tv_share.visibility = View.VISIBLE
            tv_share.text = "炫耀一下"
        } else {

            // Only this branch hides the button. The other branches set it visible again, because
            // the same view is reused across selections.
            if (tag == "xl"){
                tv_share.visibility = View.GONE

            }else{
                tv_share.text = "去完成"
                tv_share.visibility = View.VISIBLE

            }
        }

    }



    private fun getSharePop(context:Context,cardInfo:BeanPopCardList) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_badge, null)
        // Full-screen popup on a half-transparent black background, sliding in with the AnimBottom
        // style.
        var popWindow = BasePopWindow(context, contentView, false)
        popWindow.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        popWindow.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        //设置动画效果
        popWindow.setAnimationStyle(R.style.AnimBottom)
        val color = Color.parseColor("#80000000")
        popWindow.setBackgroundDrawable(ColorDrawable(color))

        if (tag != "xl"){
            contentView.tv_userName.text = name

        }
        Glide.with(context).load(cardInfo.icon).into(contentView.iv_badge)
        Glide.with(context).load(url).into(contentView.iv_img)
        contentView.tv_name.text = cardInfo.title
        contentView.tv_desc.text = cardInfo.desc
        // Unlike updateTopView, an empty date keeps the layout's default text here.
        if (cardInfo.progress.send_date !=""){
            contentView.tv_date.text = "${cardInfo.progress.send_date}获得该徽章"
        }

        // Only this part of the popup is turned into the saved or shared image.
        val constraint_shareBadge = contentView.constraint_shareBadge

        contentView.tv_dismiss.setOnClickListener {
            popWindow.dismiss()
        }
        contentView.iv_down.setOnClickListener {
            // Status 2 only saves the image. Any other value, here 0 for WeChat and 1 for its
            // circle, is passed to WeChatUtil in the same way.
            getPermission(context,constraint_shareBadge,2)




        }
        contentView.iv_wx.setOnClickListener {
            getPermission(context,constraint_shareBadge,0)

        }
        contentView.iv_wxCircle.setOnClickListener {
            getPermission(context,constraint_shareBadge,1)

        }

        // Anchored below the top badge image and shifted 20 pixels down.
        popWindow.showAsDropDown(iv_badge, 0, 20)
    }

    private fun getPermission(
        context: Context,
        constraint_shareBadge: ConstraintLayout,
        status: Int
    ) {
        val permisssionList = mutableListOf<String>()
        // Only this one permission is requested, and a denial does nothing.
        val permissionStr = Manifest.permission.MANAGE_EXTERNAL_STORAGE
        permisssionList.add(permissionStr)
        permissionRequest(
            this,
            "获取存储权限",
            permisssionList,
            "为了更好的使用分享下载功能，我们需要获取使用存储权限~",
            false,
            object : PermissionCallback {
                override fun permissionDenied() {
                }

                override fun permissionGranted() {

                    saveBitmap(context, constraint_shareBadge,status)
                }
            })
    }
    private fun saveBitmap(context: Context, constraint_shareBadge: ConstraintLayout,status: Int) {
        // A null bitmap skips saving and shows the failure toast instead. The file is named from
        // the current time in milliseconds, and the quality of 100 is passed with PNG.
        val bitmap = BitmapUtils.getBitmapFromView(constraint_shareBadge)
        bitmap?.let {
            val filePath = BitmapUtils.saveBitmapToFile(
                bitmap,
                "${System.currentTimeMillis()}.png",
                Bitmap.CompressFormat.PNG,
                100
            )
            if (status == 2) {
                showToast("图片已保存至: $filePath")
            } else {
                WeChatUtil.shareFileToWx(
                    context, filePath, "img.png",
                    "image/*"
                )
            }
        } ?: showToast("生成图片失败")

    }
}
