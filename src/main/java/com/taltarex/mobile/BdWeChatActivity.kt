/*
 * Shows a screen of ways to bind a parent's WeChat account, filled by two independent network
 * requests started from initData. The bind-status request splits its returned text into rows of a
 * ListView. The scan request stores a QR image URL and builds a RecyclerView with three fixed step
 * rows, a static header image and a footer showing that QR code. Long-pressing the footer image
 * opens a bottom popup whose buttons come back to onClick, where the download uses the stored URL.
 * Each time the screen stops, two sticky refresh events are posted on EventBus.
 */
package com.taltarex.mobile

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.SimpleAdapter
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
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.PopDownImg
import com.ralrodor.bean.BeanBdWeChat
import com.ralrodor.bean.BeanWeChatPic
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R
import com.taltarex.down.DownLoadImg
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick

@Route(path = "/Settings/BindParentsWeChatActivity")
class BdWeChatActivity : BaseActivity(), View.OnClickListener {
    /**
     * Renders one step row; only rows with non-empty content get the content text and the mini
     * program link.
     */
    inner class BdWechatAdapter : BaseQuickAdapter<BeanBdWechat, BaseViewHolder>(R.layout.item_bd_wechat) {
        override fun convert(helper: BaseViewHolder, item: BeanBdWechat?) {
            helper.setText(R.id.tv_index, item?.index)
            helper.setText(R.id.tv_title, item?.title)
            // A null item also takes this branch, because null is not equal to the empty string.
            if (item?.content !=""){
                helper.setGone(R.id.tv_content,true)
                helper.setGone(R.id.iv_goWX,true)
                helper.setText(R.id.tv_content, item?.content)
                // Tapping the content first checks that WeChat is installed. If it is, it opens
                // the release build of the mini program at the given page through the WeChat SDK,
                // using the configured app id; otherwise a toast is shown.
                helper.getView<View>(R.id.tv_content).onClick {
                    if (AppHelpUtils.isWXAppInstalled(this@BdWeChatActivity)){
                        val api = WXAPIFactory.createWXAPI(this@BdWeChatActivity, Constants.WX.WX_APP_ID)
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "MINI_PROGRAM_ORIGINAL_ID" // 填小程序原始id
                        req.path = "/pages/FocusGZH/index"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                        api.sendReq(req)
                    }else{
                        showToast("安装微信才可以打开小程序哦")
                    }
                }
            }else{
                // Rows without content, here the second and third steps, pass false for both the
                // link icon and the content text.
                helper.setGone(R.id.iv_goWX,false)
                helper.setGone(R.id.tv_content,false)
            }
        }
    }
    data class BeanBdWechat(val index:String,val title:String,val content:String)

    private var isbinds:Boolean = false

    /**
     * Cookie read from preferences with an empty default; it is sent with the scan request.
     */
    private val authCookie by SPUtilsOld("auth_cookie","")

    /**
     * Fixed step rows, fed to the RecyclerView once the scan request succeeds; only the first has
     * content.
     */
    val list: MutableList<BeanBdWechat> = mutableListOf(
            BeanBdWechat("方法1","前往微信小程序直接绑定","点击前往星辰课堂家长小程序一步绑定"),
            BeanBdWechat("方法2","用微信扫描下方二维码绑定",""),
            BeanBdWechat("方法3","长按下方二维码保存图片至设备，然后用微信扫一扫打开即可完成绑定",""))

    /**
     * Created on first long press; the activity serves as both context and click listener, so the
     * popup buttons land in onClick.
     */
    private val vPopWin by lazy { PopDownImg(this, this) }
    /**
     * Set by getScan before the footer is built, so the download uses the same URL the footer
     * image shows.
     */
    private var qrUrl = ""
    private var content:String=""

    override fun layoutId(): Int {
        return R.layout.activity_bd_wechat
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun checkIntent(intent: Intent) {

    }

    private fun getBdWeChat() {
        LXHttpHelper.getBdWeChat({ data ->
            isbinds = data.is_bind
            content = data.text
            // content must be assigned above before getData runs, since getData reads it; each
            // map's "title" value goes into item_yq_cantant.
            findViewById<ListView>(R.id.bd_listView).adapter = SimpleAdapter(this, getData(), R.layout.item_bing_parent_wechat, arrayOf("title"), intArrayOf(R.id.item_yq_cantant)) },{
            showToast(this)
        })
    }

    private fun getData(): ArrayList<Map<String, Any>>? {
        var list: ArrayList<Map<String, Any>>? = null
        try {
            list = ArrayList()
            // Splits on "@@" and drops trailing empty pieces, so "A@@B@@" gives two rows, A and B,
            // and an empty text gives no rows.
            val contents = content.split("@@").dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in contents.indices) {
                val map = HashMap<String, Any>()
                map["title"] = contents[i]
                list.add(map)
            } }catch (e:Exception){
                e.printStackTrace()
                // On any failure the method returns null instead of a partial list.
                list = null
            }
        return list

    }

    private val isPadLandscape by SPUtils("isPadLandscape",false)

    internal fun getPopDown() { // 下方弹出
        // Anchors the popup to the bottom of the root constraint layout with no offset.
        this.vPopWin.showAtLocation(findViewById<View>(R.id.constraint_bdWechat), Gravity.BOTTOM, 0, 0)
    }

    override fun initData() {
        getBdWeChat()
        getScan()
    }

    private fun getScan(){
        // On success the callback stores the URL first, then builds the list, header and footer.
        LXHttpHelper.getScan(authCookie, { data->
            qrUrl = data.url
            val adapter = BdWechatAdapter()
            findViewById<RecyclerView>(R.id.rv_bdWechat).layoutManager = LinearLayoutManager(this@BdWeChatActivity)
            findViewById<RecyclerView>(R.id.rv_bdWechat).adapter = adapter
            adapter.setNewData(list)
            adapter.setHeaderView(View.inflate(this@BdWeChatActivity,R.layout.head_bd_wechat,null)
                    .apply  { Glide.with(this@BdWeChatActivity).load(R.drawable.ic_bd_wechat).into(this.findViewById<ImageView>(R.id.iv_bdWechat))  })
            adapter.setFooterView(View.inflate(this@BdWeChatActivity,R.layout.footer_bd_wechat,null)
                    .apply  { Glide.with(this@BdWeChatActivity).load(data.url).into(this.findViewById<ImageView>(R.id.iv_bdWechat)) ;
                        // Long-pressing the footer's QR image opens the download popup.
                        this.findViewById<View>(R.id.iv_bdWechat).onLongClick { getPopDown(); }
                    }) },{showToast(this)})

    }

    override fun onClick(v: View) {
        when (v.id){
            R.id.pop_dowm ->{
                this.vPopWin.dismiss()
                // The popup is dismissed before the download starts, using the QR URL saved by
                // getScan.
                DownLoadImg.Down(this,qrUrl)}
            R.id.pop_cancle ->{
                this.vPopWin.dismiss()}
        }
    }
    override fun onStop() {
        super.onStop()
       // Sticky events stay with EventBus after posting, so subscribers registered later still
       // receive them; these are posted on every stop, not only when the screen closes.
       EventBus.getDefault().postSticky(MessageEvent("refresh","refreshTaskList"))
       EventBus.getDefault().postSticky(MessageEvent("refresh","refreshCoinList"))
    }


    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initListener() {
    }

}
