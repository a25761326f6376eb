/*
 * Shows one badge card and a four-column grid of related cards fetched by card id, and lets the
 * user share or save the selected card as an image. Intent extras fill cardId, url, name and tag.
 * getCardInfo loads the data, checks the requested card, and fills the top section and the grid.
 * selectData holds the current card and is read by the top view, the share button label and the
 * share click handler. Sharing inflates a popup and asks for storage permission, then renders the
 * popup's card layout to a PNG that is either kept or handed to WeChat.
 */
package com.study.vip.mb

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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

import kotlinx.android.synthetic.main.activity_badge_default.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Registered under this ARouter path, so other code can open the screen by path instead of by
 * class.
 */
@Route(path = "/BadgeDefault/BadgeDefaultActivity")
class BadgeDefaultActivity : BaseActivity() {

    private var cardId: String = ""
    /**
     * Image loaded into the share popup's iv_img; it is not used on the main screen.
     */
    private var url: String = ""
    /**
     * Shown as the user name in the share popup, except when tag is "xl".
     */
    private var name: String = ""
    /**
     * When "xl", the popup skips the user name and the share button is hidden for cards whose
     * status is not "2".
     */
    private var tag: String = ""

    /**
     * Null until the request succeeds, so a share click before then takes the finish branch.
     */
    private var selectData: BeanPopCardList? = null;

    /**
     * Each field falls back to an empty string when there are no extras or a key is missing, so
     * later code never sees null.
     */
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            cardId = extras.getString("card_id") ?: ""
            url = extras.getString("url") ?: ""
            name = extras.getString("name") ?: ""
            tag = extras.getString("tag") ?: ""
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_badge_default
    }

    override fun initActivityView() {
    }

    override fun initData() {

       // Uses the cardId that checkIntent read from the intent.
       getCardInfo(cardId)
    }

    override fun initListener() {
        iv_back.onClick {
            finish()
        }
        // For a status "2" card the button opens the share popup; otherwise it closes the screen,
        // which matches the label that updateShareButtonText sets.
        tv_share.setOnClickListener {
            val status = selectData?.progress?.status
            if (status == "2") {
                selectData?.let { getSharePop(this@BadgeDefaultActivity, it) }
            }else{
                finish()
            }
        }
    }

    /**
     * On success only cards whose id equals card_info's id start checked. card_info becomes the
     * selection before the grid is built. Failures just show the returned message.
     */
    private fun getCardInfo(cardId: String) {
        PGHttpHelper.getVipRewardMsg(card_id = cardId, success = { card ->
            val card_info = card.card_info
            val card_list = card.group_info.card_list.toMutableList()
            val cardListSize = card_list.size
            for (i in 0 until cardListSize) {
                if (card_list[i].id == card_info.id) {
                    card_list[i].isChecked = true
                } else {
                    card_list[i].isChecked = false
                }
            }
            updateTopView(card_info)
            selectData = card_info
            updateShareButtonText()
            //填充列表数据
            val adapter = BadgeAdapter(this@BadgeDefaultActivity)
            rv_badge.layoutManager =
                GridLayoutManager(this@BadgeDefaultActivity, 4)
            rv_badge.adapter = adapter
            adapter.setNewData(card_list)
            adapter.setOnItemClickListener { _, _, position ->
                val item = card_list[position]
                // Tapping a cell makes it the selection and refreshes the top view and button. It
                // then moves the check to the tapped position alone and resubmits the list so
                // convert redraws every background.
                selectData = item;
                updateTopView(item)
                updateShareButtonText()
                val listSize = card_list.size
                for (i in 0 until listSize) {
                    card_list[i].isChecked = i == position
                }
               adapter.setNewData(card_list)
            }

        }, failed = {
            showToast(it)
        })
    }

    private fun updateTopView(item: BeanPopCardList) {
        //顶部信息
        Glide.with(this@BadgeDefaultActivity).load(item.icon).into(iv_badge)
        tv_name.text = item.title
        tv_desc.text = item.desc
        // A non-empty send date gets the suffix appended; an empty one leaves tv_date empty.
        if (item.progress.send_date != "") {
            tv_date.text = item.progress.send_date + "获得该徽章"
        } else {
            tv_date.text = item.progress.send_date
        }
        // Status "2" shows status_title; any other status, including null-like values, shows the
        // tip.
        if (item.progress.status == "2") {
            tv_status.text = item.progress.status_title
        } else {
            tv_status.text = item.progress.tip
        }
    }

    inner class BadgeAdapter(val context: Context) : BaseQuickAdapter<BeanPopCardList,
            BaseViewHolder>(
        R.layout.item_badge_pg
    ) {
        override fun convert(helper: BaseViewHolder, item: BeanPopCardList) {
            val position = helper.layoutPosition
            val listSize = mData.size
            // Counts positions from the end of the list. For example, with 10 items position 9
            // gives order 0 and position 5 gives order 4.
            val order = listSize - 1 - position
            val view_end = helper.getView<View>(R.id.view_end)
            // The view_end divider is hidden when order is a multiple of 4, as at positions 9, 5
            // and 1 for 10 items, and shown everywhere else.
            if (order >= 0 && order % 4 == 0) {
                view_end.visibility = View.INVISIBLE
            } else {
                view_end.visibility = View.VISIBLE
            }
            Glide.with(context).load(item.icon).into(helper.getView(R.id.iv_img))
            if (item.isChecked) {
                helper.setBackgroundRes(R.id.view_bgImg, R.drawable.ic_card_checked)
            } else {
                // Resource 0 clears the background, so a recycled holder does not keep a previous
                // item's checked highlight.
                helper.setBackgroundRes(R.id.view_bgImg, 0)
            }
        }
    }

    /**
     * Must run after selectData changes. With tag "xl" and an unfinished card the button is GONE;
     * otherwise it stays visible with one of two labels.
     */
    private fun updateShareButtonText() {
        val status = selectData?.progress?.status
        if (status == "2") {
            tv_share.visibility = View.VISIBLE
            tv_share.text = "炫耀一下"
        } else {
            if (tag == "xl") {
                tv_share.visibility = View.GONE
            } else {
                tv_share.text = "去完成"
                tv_share.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds a fresh full-screen popup on each call from the selected card and the url and name
     * extras.
     */
    private fun getSharePop(context: Context, data: BeanPopCardList) {
        val share_badge =
            LayoutInflater.from(context).inflate(R.layout.layout_share_badge, null, false)
        val popupWindow = BasePopWindow(context, share_badge, false)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.animationStyle = R.style.AnimBottom
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        if (tag != "xl") {
            share_badge.findViewById<TextView>(R.id.tv_userName).text = name
        }
        Glide.with(context).load(data.icon).into(share_badge.findViewById(R.id.iv_badge))
        Glide.with(context).load(url).into(share_badge.findViewById(R.id.iv_img))
        share_badge.findViewById<TextView>(R.id.tv_name).text = data.title
        share_badge.findViewById<TextView>(R.id.tv_desc).text = data.desc
        // Unlike updateTopView, an empty send date leaves the layout's own tv_date text untouched.
        if (data.progress.send_date != "") {
            share_badge.findViewById<TextView>(R.id.tv_date).text =
                data.progress.send_date + "获得该徽章"
        }
        //弹窗状态下所有点击事件变为弹窗内部
        val layout = share_badge.findViewById<ConstraintLayout>(R.id.constraint_shareBadge)
        share_badge.findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            popupWindow.dismiss()
        }
        // Each action passes a code through getPermission. Code 2 only saves; codes 0 and 1 both
        // share the saved file through WeChatUtil the same way.
        share_badge.findViewById<ImageView>(R.id.iv_down).setOnClickListener {
            getPermission(context, layout, 2)
        }
        share_badge.findViewById<ImageView>(R.id.iv_wx).setOnClickListener {
            getPermission(context, layout, 0)
        }
        share_badge.findViewById<ImageView>(R.id.iv_wxCircle).setOnClickListener {
            getPermission(context, layout, 1)
        }
        // Anchored below iv_badge with a 20 pixel vertical offset.
        popupWindow.showAsDropDown(iv_badge, 0, 20)
    }

    /**
     * The save or share runs only from the granted callback, so nothing is written until
     * permission is given.
     */
    private fun getPermission(context: Context, view: ConstraintLayout, status: Int) {
        var permissions = ArrayList<String>()
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        if (permissions.isNotEmpty()) {
            permissionRequest(
                this, "获取存储权限", permissions,
                "为了更好的使用分享下载功能，我们需要获取使用存储权限~", false,
                object : PermissionCallback {
                    // A denial drops the request silently.
                    override fun permissionDenied() {
                        //拒绝授权
                    }

                    override fun permissionGranted() {
                        saveBitmap(context, view, status)
                    }
                }
            )
        }
    }

    //将分享卡片生成图片，status 为 2 时仅保存，否则分享到微信
    private fun saveBitmap(context: Context, view: ConstraintLayout, status: Int) {
        // Renders the popup's card layout as it is drawn on screen, so the image holds whatever
        // the popup currently shows.
        val bitmapFromView = BitmapUtils.getBitmapFromView(view)
        if (bitmapFromView != null) {
            BitmapUtils.saveBitmapToFile(
                context,
                bitmapFromView,
                "${System.currentTimeMillis()}.png",
                Bitmap.CompressFormat.PNG,
                100
            ).also { imagePath ->
                if (imagePath != null && imagePath.isNotEmpty()) {
                    //保存成功
                    if (status == 2) {
                        showToast("图片已保存至相册")
                    } else {
                        // The saved file path goes to WeChat as an image, named img.png.
                        WeChatUtil.shareFileToWx(context, imagePath, "img.png", "image/*")
                    }
                } else {
                    //保存失败
                    showToast("保存图片失败")
                }
            }
        } else {
            // Reached when the layout could not be turned into a bitmap, so nothing is saved or
            // shared.
            showToast("生成图片失败")
        }
    }
}
