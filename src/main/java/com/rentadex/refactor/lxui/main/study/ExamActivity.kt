package com.rentadex.refactor.lxui.main.study

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.common.base.BaseActivity
import com.common.callback.PermissionCallback
import com.common.util.BitmapUtils
import com.common.util.ImageSaver
import com.common.util.WeChatUtil
import com.common.view.ProgressWebView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.bean.BeanShareImage
import com.taltarex.down.DownLoadImg
import com.stkouyu.listener.OnInitEngineListener
import com.m7.imkfsdk.recordbutton.MyAudioManager
import com.stkouyu.listener.OnRecorderListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.GsonTypeAdapterFactory

/**
 * The web test container: loads the page given as "url" into zt_web and answers its calls through
 * RemoteInvokeService ("js_invoke", as in BaseWebActivity).
 */
@Route(path = "/exam/ExamActivity")
open class ExamActivity : BaseActivity() {

    private var url = ""

    val audioManager: MyAudioManager by lazy { AudioManagerProvider() }

    override fun layoutId(): Int = R.layout.activity_exam

    override fun checkIntent(intent: Intent) {
        url = intent.getStringExtra("url").orEmpty()
    }

    override fun initActivityView() {
        val web = findViewById<ProgressWebView>(R.id.zt_web)
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(RemoteInvokeService(), "js_invoke")
    }

    override fun initData() {
        findViewById<ProgressWebView>(R.id.zt_web).loadUrl(url)
    }

    override fun initListener() {}

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    /**
     * Asks for the microphone; RecordPermissionCallback prepares the recorder once it is held.
     */
    fun checkRecordPermission() {
        permissionRequest("录音", Manifest.permission.RECORD_AUDIO,
            "为了更好的使用录音评分功能，请手动打开麦克风和存储权限~", false, RecordPermissionCallback(this))
    }

    /**
     * Tells the page that recording was refused.
     */
    fun rejectFoo() {
        findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:rejectFoo()")
    }

    /**
     * 远程service
     */
    inner class RemoteInvokeService internal constructor() {

        val context: Context get() = this@ExamActivity

        fun shareImage(json: String) {
            //获取base64，将base64转换为bitmap，将bitmap保存为文件，调用微信开发sdk，或保存到系统相册
            GlobalScope.launch {
                try {
                    val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                    val type = object : TypeToken<BeanShareImage>() {
                    }.type
                    val image = gson.fromJson<BeanShareImage>(json, type)
                    // Data holding "https" is treated as a remote image to download; anything else
                    // is decoded as base64.
                    if (image.data.contains("https")){
                        val string = DownLoadImg.downImg(this@ExamActivity, image.data)
                        if (string != null) {
                            //分享到微信或保存到相册
                            withContext(Dispatchers.Main){
                                // The file is checked again on the main thread, so a path to a
                                // file that no longer exists shows a failure toast instead of
                                // being shared.
                                if (string != null && File(string).exists()){
                                    // Any type other than "download" shares to WeChat; "download"
                                    // saves the file to the system album.
                                    if (image.type != "download"){
                                        WeChatUtil.shareFileToWx(context, string.toString(), "img.png", "image/*")
                                    }else{
                                        ImageSaver.saveFileToAlbum(this@RemoteInvokeService.context, File(string))
                                    }
                                }else{
                                    showToast("图片准备失败")
                                }
                            }
                        }else{
                            withContext(Dispatchers.Main){
                                showToast("图片下载失败")
                            }
                        }
                    }else{
                        // Decoding and writing the PNG run on the IO dispatcher so the main thread
                        // only handles the share call.
                        val path = withContext(Dispatchers.IO) {
                            val bitmap = BitmapUtils.base64ToBitmap(image.data)
                            BitmapUtils.saveBitmapToFile(bitmap, "img.png", Bitmap.CompressFormat.PNG, 100)
                        }
                        withContext(Dispatchers.Main){
                            if (image.type != "download"){
                                WeChatUtil.shareFileToWx(context, path, "img.png", "image/*")
                            }
                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                    withContext(Dispatchers.Main){
                        showToast("图片处理失败: ${e.message}")
                    }
                }
            }
        }
    }

    class InitEngineListener : OnInitEngineListener {

        override fun onInitEngineSuccess() {

        }

        override fun onInitEngineFailed(reason: String?) {
            val sb = StringBuilder()
            sb.append("onInitEngineFailed").append(":").append(reason)
        }

        override fun onStartInitEngine() {

        }
    }


    class RecorderListener(private val owner: ExamActivity) : OnRecorderListener() {

        override fun onScore(data: String) {
            val sb = StringBuilder()
            sb.append("onScore：").append(data)
            // The score is spliced unquoted into the script, so it must already be a valid
            // JavaScript literal such as JSON.
            owner.runOnUiThread { owner.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:ssRecorderRst($data)") }
        }

        override fun onRecording(vadState: Int, vol: Int) {
            // Only the volume reaches the page; the VAD state is not passed on.
            owner.runOnUiThread { owner.findViewById<ProgressWebView>(R.id.zt_web).loadUrl("javascript:ssRecorderSoundInt($vol)") }
        }

        override fun onRecordEnd() {

        }

        override fun onTick(mTotalTime: Long, mVolume: Double) {

        }

        override fun onPause() {

        }

        override fun onStart() {

        }

        override fun onStartRecordFail(error: String) {

        }
    }

    class RecordPermissionCallback(private val owner: ExamActivity) : PermissionCallback {
        override fun permissionDenied() {
            owner.showToast("为了更好的使用录音评分功能，请手动打开麦克风和存储权限~")

        }

        override fun permissionGranted() {
            // Recording needs RECORD_AUDIO specifically, so it is checked again here; without it
            // the request is repeated.
            if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)){
                //录音权限已经赋予
                owner.audioManager.prepareAudio()
            }else{
                owner.rejectFoo()
                owner.checkRecordPermission()
            }
        }

    }
}
