/*
 * Shows an invitation card screen, fills it from one network request, and lets the user share it
 * to WeChat or save the card as a PNG. initActivityView attaches the list adapter, and then
 * initData calls getInvitaionCard. That call fills the header views and the list, and stores the
 * share and rule fields that the click handlers read later. A long press on the QR image opens a
 * PopDownImg popup with this activity as its listener, so the popup's buttons come back through
 * onClick. The download button there draws a layout into a bitmap with getBitmapFromView and
 * writes it with saveBitmap.
 */
package com.rentadex.refactor.lxui.main.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.SPUtilsOld
import com.common.util.WeChatUtil
import com.common.view.PopDownImg
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.rentadex.refactor.lxbase.widget.LXRecyclerView
import com.rentadex.refactor.lxui.main.mine.adapter.InvitationCardAdapter
import com.ralrodor.bean.BeanFlist
import com.ralrodor.lx100.LXHttpHelper

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick
import org.jetbrains.anko.startActivity

class InvitationCardActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read through the SPUtilsOld delegate under the key "auth_cookie", with an empty string as
     * the default, and passed as the first argument of the card request.
     */
    val auth_cookie by SPUtilsOld("auth_cookie", "")

    /**
     * These share fields stay empty until the card response arrives, so a share tap before then
     * sends empty strings.
     */
    private var mShareTitle: String? = ""//分享给朋友标题
    private var mShareContent: String? = ""//分享给朋友内容
    private var mShareImg: String? = ""//分享给朋友图像
    private var mShareUrl: String? = ""//分享给朋友连接
    private var mRuleUrl: String? = ""//跳转到规则页面

    /**
     * Null until the first long press on the QR image, which is why onClick checks it before
     * dismissing; each long press replaces it with a new popup.
     */
    private var mPopWin: PopDownImg? = null

    /**
     * The adapter is created on first access, which is in initActivityView when it is attached to
     * the list, before initData adds rows.
     */
    private val mAdapter by lazy { InvitationCardAdapter(this) }
    private var bean: List<BeanFlist> = ArrayList()


    /**
     * 获取View的图片
     *
     * @param view View
     * @return Bitmap
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        // Returns null when the view has not been laid out yet (zero width or height) or when
        // creating the bitmap throws; otherwise it returns an ARGB_8888 bitmap of the view's size,
        // for example 720x1280 pixels at 4 bytes each, which is 3,686,400 bytes.
        var bitmap: Bitmap? = null
        try {
            val width = view.width
            val height = view.height
            if (width != 0 && height != 0) {
                val created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)!!
                val canvas = Canvas(created)

                // Renders the view and its children onto the canvas, which is backed by the new
                // bitmap.
                view.draw(canvas)
                bitmap = created
            }
        } catch (e: Exception) {
            e.stackTrace
        }

        return bitmap

    }


    /**
     * The first lambda handles the response: it appends the rows, stores the share and rule
     * values, and fills the name, description, coin text, avatar and QR code.
     */
    private fun getInvitaionCard(){
        LXHttpHelper.getInviationCard(auth_cookie,{
            bean = it.flist
            mAdapter.addData(bean)
            mShareTitle = it.share.title
            mShareContent = it.share.content
            mShareImg = it.share.img
            mShareUrl = it.rule_url
            mRuleUrl = it.rule_url
            findViewById<TextView>(R.id.invaitation_contant).text = it.desc
            findViewById<TextView>(R.id.invitation_name).text = it.stu_name
            // The coin text is parsed as HTML with " >" appended.
            findViewById<TextView>(R.id.invaitation_lebi).text = Html.fromHtml(it.lexue_coin+" >")
            Glide.with(applicationContext).load(it.avatar).into(findViewById<CircleImageView>(R.id.invaitation_img))
            Glide.with(applicationContext).load(it.qrcode).into(findViewById<ImageView>(R.id.scan_img))

            // An empty list hides the list section and disables the coin text so its click handler
            // cannot fire; a non-empty list undoes both, so the screen follows the latest
            // response.
            if(it.flist.size == 0){
                findViewById<LinearLayout>(R.id.ll1).visibility = View.GONE
                findViewById<LXRecyclerView>(R.id.invaitation_listview).visibility = View.GONE
                findViewById<TextView>(R.id.invaitation_lebi).isClickable = false
                findViewById<TextView>(R.id.invaitation_lebi).isEnabled = false
            }else{
                findViewById<LinearLayout>(R.id.ll1).visibility = View.VISIBLE
                findViewById<LXRecyclerView>(R.id.invaitation_listview).visibility = View.VISIBLE
                findViewById<TextView>(R.id.invaitation_lebi).isClickable = true
                findViewById<TextView>(R.id.invaitation_lebi).isEnabled = true
            }
        },{
            showToast(this)
        })
    }

    private fun getPopDown(){
        // The activity is passed as the click listener, so taps on the popup's buttons arrive in
        // onClick below.
        mPopWin = PopDownImg(this, this@InvitationCardActivity)
        //显示窗口
        mPopWin!!.showAtLocation(findViewById<View>(R.id.activity_invitation),
                Gravity.BOTTOM, 0, 0)
    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)

        findViewById<LXRecyclerView>(R.id.invaitation_listview).layoutManager = LinearLayoutManager(this)
        findViewById<LXRecyclerView>(R.id.invaitation_listview).adapter = mAdapter
    }

    override fun initData() {
        getInvitaionCard()
    }


    override fun initListener() {
        findViewById<ImageView>(R.id.scan_img).onLongClick {
            getPopDown()
        }

        findViewById<TextView>(R.id.invaitation_detail).onClick {
            // Opens the rule page from the last response in the shared web view with a fixed
            // title.
            startActivity<PublicWebViewActivity>("url" to (mRuleUrl as String), "title" to "详细规则")
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        findViewById<TextView>(R.id.invaitation_lebi).onClick {
            // The target activity is given by class name, so it is only looked up when the click
            // happens.
            startActivity(Intent().setClassName(this@InvitationCardActivity, "com.rentadex.Mine.InvitationTwoActivity"))
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        findViewById<LinearLayout>(R.id.invaitation_share_wx).onClick {
            if (WeChatUtil.isWXAppInstalled(this@InvitationCardActivity)) {
                // Both share buttons use the same data; this one passes 0 as the last argument and
                // the circle button passes 1.
                WeChatUtil.shareWeChat(this@InvitationCardActivity, mShareUrl.toString(), mShareTitle.toString(), mShareContent.toString(), 0)

            } else {
                showToast("未安装微信,无法分享")
            }
        }

        findViewById<LinearLayout>(R.id.invaitation_share_circle).onClick {
            if (WeChatUtil.isWXAppInstalled(this@InvitationCardActivity)) {
                WeChatUtil.shareWeChat(this@InvitationCardActivity, mShareUrl.toString(), mShareTitle.toString(), mShareContent.toString(), 1)
            } else {
                showToast("未安装微信,无法分享")
            }
        }
    }


    override fun layoutId(): Int {
       return  R.layout.activity_invitation_card
    }

    /**
     * Only the two popup button ids are handled; any other id does nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.pop_cancle->{
                if (mPopWin != null) {
                    mPopWin!!.dismiss()
                }
            }
            R.id.pop_dowm -> {     //下载

                if (mPopWin != null) {
                    mPopWin!!.dismiss()
                }
                // The current time in milliseconds gives each save a new file name, for example
                // 123456 becomes "123456.png".
                val imageName = System.currentTimeMillis()  //设置图片名称


                // Captures linearLayout7 exactly as it is drawn on screen at this moment.
                val bitmap = getBitmapFromView(findViewById<LinearLayout>(R.id.linearLayout7))
                saveBitmap(this, bitmap, "$imageName.png")

            }
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * 保存图片
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, fileName: String): Boolean {
        // mkdir creates only the last directory level of this path.
        val dirPath = AppHelpUtils.getMyCacheDir("")
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdir()
        }


        val imageFile = File(file, fileName)
        try {
            imageFile.createNewFile()
            val fOut = FileOutputStream(imageFile)
            // PNG is lossless, so the quality value of 50 has no effect on the output.
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, fOut)
            fOut.flush()
            fOut.close()

            Toast.makeText(context, "下载完成,文件存放在/lexue下，请查看", Toast.LENGTH_SHORT).show()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Returns true on every path, including when writing the file fails.
        return true
    }



}
