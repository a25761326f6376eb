/*
 * Builds a screen that shows how to bind WeChat, using two independent network requests started
 * from initData. The bind-status request stores the bind flag and an "@@"-separated text, then
 * shows that text in a ListView. The QR request stores the QR URL and fills a RecyclerView with
 * the fixed three-row list, a header image and a footer QR image. Long-pressing the QR opens a
 * bottom popup whose buttons come back through onClick, which downloads qrUrl or dismisses. Each
 * onStop posts two sticky EventBus refresh events.
 */
package com.taltarex.pad

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.SimpleAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.Constants
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.AppHelpUtils
import com.common.util.SPUtilsOld
import com.common.view.PopDownImg
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R
import com.taltarex.down.DownLoadImg
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick
import kotlin.math.roundToInt

@Route(path = "/PadUserSetting/pad/PadBindWeChatActivity")
class PadBdWeChatActivity : BaseActivity(), View.OnClickListener {


    /**
     * Written from is_bind by the bind-status success callback.
     */
    private var isbinds = false

    /**
     * Read through the SPUtilsOld delegate under key "auth_cookie" and sent with the QR request in
     * getScan.
     */
    private val authCookie: String by SPUtilsOld("auth_cookie", "")

    /**
     * Renders one binding method per row. Index and title are always set, and the tappable content
     * line is shown only for rows with non-empty content.
     */
    inner class BdWechatAdapter : BaseQuickAdapter<BeanBdWechat, BaseViewHolder>(R.layout.item_bd_wechat) {
        override fun convert(helper: BaseViewHolder, item: BeanBdWechat?) {
            helper.setText(R.id.tv_index, item?.index)
            helper.setText(R.id.tv_title, item?.title)
            if (item?.content != "") {
                // In this adapter library the boolean of setGone means visible, so true shows the
                // view and false hides it. In the fixed list only the first entry has content.
                helper.setGone(R.id.tv_content, true)
                helper.setGone(R.id.iv_goWX, true)
                helper.setText(R.id.tv_content, item?.content)
                // Tapping the content opens the WeChat mini program when WeChat is installed.
                // Otherwise it only shows a toast.
                helper.getView<View>(R.id.tv_content).onClick {
                    //跳转微信小程序

                    if (AppHelpUtils.isWXAppInstalled(this@PadBdWeChatActivity)) {
                        // The API is created with the app's WeChat id, and the request asks for
                        // the release build of the mini program at the given page path.
                        val iwxapi: IWXAPI =
                            WXAPIFactory.createWXAPI(this@PadBdWeChatActivity, Constants.WX.WX_APP_ID)
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID"
                        req.path = "/pages/FocusGZH/index" ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //正式版本

                        iwxapi.sendReq(req)
                    } else {
                        showToast("安装微信才可以打开小程序哦")
                    }


                }
            } else {
                helper.setGone(R.id.iv_goWX, false)
                helper.setGone(R.id.tv_content, false)
            }
        }

    }

    data class BeanBdWechat(val index: String, val title: String, val content: String)

    @SuppressLint("CheckResult")
    private fun getBdWeChat() {
        /**
         * On success, content must be assigned before the SimpleAdapter is built, because getData
         * reads it. Each row's "title" value is bound to item_yq_cantant.
         */
        LXHttpHelper.getBdWeChat(
            success = { responseBody ->
                //是否绑定微信
                isbinds = responseBody.is_bind
                //内容
                content = responseBody.text

                val adapter = SimpleAdapter(
                    this,
                    getData(),
                    R.layout.item_bing_parent_wechat,
                    arrayOf("title"),
                    intArrayOf(R.id.item_yq_cantant)
                )
                findViewById<ListView>(R.id.bd_listView).adapter = adapter




            },
            failed = {
                showToast(this)
            }
        )
    }

    //绑定微信的方法
    val list = mutableListOf(
        BeanBdWechat("方法1", "前往微信小程序直接绑定", "点击前往知行课堂家长小程序一步绑定"),
        BeanBdWechat("方法2", "用微信扫描下方二维码绑定", ""),
        BeanBdWechat("方法3", "长按下方二维码保存图片至设备，然后用微信扫一扫打开即可完成绑定", "")
    )

    private fun getData(): ArrayList<Map<String, Any>>? {
        var rows: ArrayList<Map<String, Any>>? = null
        try {
            rows = ArrayList()
            for (txt in content
                .split("@@".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            ) {
                val map = HashMap<String, Any>()
                map["title"] = txt
                rows.add(map)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            rows = null
        }
        return rows
    }


    //下载二维码参数
    private var content = ""
    /**
     * Set from the QR response in getScan and used by onClick as the download URL.
     */
    private var qrUrl = ""

    /**
     * Created on the first long press. The activity is passed as the click listener, so the
     * popup's buttons are handled in onClick.
     */
    private val vPopWin: PopDownImg by lazy {
        PopDownImg(this, this)
    }

    /**
     * Anchors the popup at the bottom of the screen's root ConstraintLayout.
     */
    fun getPopDown() {
        vPopWin.showAtLocation(
            findViewById<ConstraintLayout>(R.id.constraint_bdWechat),
            Gravity.BOTTOM,
            0, 0
        )


    }

    private fun getScan() {

        // On success, the adapter gets its data, then the header, then the footer whose image
        // loads from the same URL stored in qrUrl.
        LXHttpHelper.getScan(
            authCookie,
            success = { resBody ->
                qrUrl = resBody.url
                val bdWechatAdapter = BdWechatAdapter()
                findViewById<RecyclerView>(R.id.rv_bdWechat).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_bdWechat).adapter = bdWechatAdapter
                bdWechatAdapter.setNewData(list)

                val topView = View.inflate(this, R.layout.head_pad_bd_wechat, null)
                val headImage = topView.findViewById<ImageView>(R.id.iv_bdWechat)
                headImage.setScaleType(ImageView.ScaleType.FIT_CENTER)
                val headImageRes = R.drawable.ic_pad_bd_wechat
                Glide.with(this).load(headImageRes).into(headImage)
                bdWechatAdapter.setHeaderView(topView)
                updateHeaderImageHeight(headImage, headImageRes)

                //设置底部view
                val footerView = View.inflate(this, R.layout.footer_bd_wechat, null)
                Glide.with(this)
                    .load(resBody.url)
                    .into(footerView.findViewById<ImageView>(R.id.iv_bdWechat))

                footerView.findViewById<View>(R.id.iv_bdWechat).onLongClick {
                    getPopDown()
                }
                bdWechatAdapter.setFooterView(footerView)
            },
            failed = {
                showToast(this)
            }
        )
    }

    /**
     * Keeps the header image at the drawable's aspect ratio for whatever width layout gives it.
     */
    private fun updateHeaderImageHeight(imageView: ImageView, imageRes: Int) {
        val drawable = ContextCompat.getDrawable(this, imageRes) ?: return
        // Drawables without an intrinsic size report non-positive values, so no ratio can be
        // taken.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            return
        }
        // Posted so the view has been measured. Before layout, width is zero and the early return
        // would skip the resize.
        imageView.post {
            val targetWidth = imageView.width
            if (targetWidth <= 0) {
                return@post
            }
            // Example: a 600×300 drawable at width 1080 gives height 540.
            val targetHeight = (targetWidth.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth).roundToInt()
            val layoutParams = imageView.layoutParams
            // Layout params are reassigned only when the height changes, which avoids a needless
            // relayout.
            if (layoutParams.height != targetHeight) {
                layoutParams.height = targetHeight
                imageView.layoutParams = layoutParams
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_pad_bd_wechat
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)


    }

    /**
     * The two requests fill separate views, so they need no particular completion order.
     */
    override fun initData() {
        getBdWeChat()
        getScan()
    }

    override fun initListener() {

    }

    override fun onClick(v: View) {

        when (v.id) {
            // Dismisses the popup first, then downloads the QR image from qrUrl.
            R.id.pop_dowm -> {
                vPopWin.dismiss()
                DownLoadImg.Down(this, qrUrl)
            }
            R.id.pop_cancle -> {
                vPopWin.dismiss()
            }

        }
    }


    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * Sticky posting keeps the events available to subscribers that register after this screen
     * stops. This runs on every stop, not only after a successful bind.
     */
    override fun onStop() {
        super.onStop()
        //EventBus事件 绑定微信发送
        EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshTaskList"))
        EventBus.getDefault().postSticky(MessageEvent("refresh", "refreshCoinList"))
    }
}
