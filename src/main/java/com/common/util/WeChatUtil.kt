/*
 * Builds requests to the WeChat app through its open SDK. They share files and webpages into a
 * single chat or the timeline, or open a customer-service chat. Each method makes its own API
 * object from Constants.WX.WX_APP_ID and usually registers it. The SDK share methods put a media
 * object inside a WXMediaMessage, wrap that in a SendMessageToWX.Req with a scene and send it.
 * shareFileToWx instead hands a FileProvider URI to the WeChat package through an Android
 * ACTION_SEND chooser. No state is kept between calls, and install checks or failures are reported
 * with short toasts.
 */
package com.common.util

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.FileProvider
import com.common.Constants
import com.common.R
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

object WeChatUtil {
    /**
     * Values for the type parameter of the share methods. shareWeChat and shareWeChatFile treat
     * only 0 as chat and any other value as the timeline. shareWebpageToWeChat treats only 1 as
     * the timeline and any other value as chat. For example, type 2 goes to the timeline in
     * shareWeChat but to chat in shareWebpageToWeChat.
     */
    const val SHARE_TO_WECHAT_FRIEND = 0
    const val SHARE_TO_WECHAT_TIMELINE = 1
    /**
     * 将文件转成Byte[] 字节
     *
     * @param path
     */
    fun inputStreamToByte(path: String?): ByteArray? {
        // Reads the whole file into memory with one read() call per byte. Any exception, such as a
        // missing file or a null path, is printed and the method returns null instead of data.
        var input: FileInputStream? = null
        try {
            input = FileInputStream(path)
            val out = ByteArrayOutputStream()
            var ch: Int
            while (input.read().also { ch = it } != -1) {
                out.write(ch)
            }
            val buff: ByteArray = out.toByteArray()
            out.close()
            return buff
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Creates a separate API object with a null app ID and registers it only to ask whether WeChat
     * is installed. Callers create their own API objects for sending.
     */
    fun isWXAppInstalled(context: Context?): Boolean {
        val iwxapi = WXAPIFactory.createWXAPI(context, null, false) // 先判断是否安装微信APP
        iwxapi.registerApp(Constants.WX.WX_APP_ID) // 将该app注册到微信
        return iwxapi.isWXAppInstalled
    }

    /**
     * Opens WeChat's customer-service chat at a fixed URL when WeChat is installed. If
     * wxAppSupportAPI is below the threshold, nothing is sent and no toast is shown.
     */
    fun openWXChat(context: Context) {
        val iwxapi = WXAPIFactory.createWXAPI(context, Constants.WX.WX_APP_ID)
        if (isWXAppInstalled(context)) {
            if (iwxapi.wxAppSupportAPI >= 0x2800073A) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID" // 企业ID
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                iwxapi.sendReq(req)
            }
        } else {
            ToastUtils.shortToast("请下载微信~")
        }
    }

    /**
     * Shares a file into a single chat. The file bytes from inputStreamToByte go into fileData and
     * the path into filePath. If reading fails, fileData is null and the request is still sent.
     * Unlike the other methods, this one does no install check.
     */
    fun shareFileToWeiXin(context: Context, path: String, title: String) {
        val WX_APP_ID = Constants.WX.WX_APP_ID
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        iwxapi.registerApp(WX_APP_ID)
        val fileObject = WXFileObject()
        fileObject.fileData = inputStreamToByte(path)
        fileObject.filePath = path
        val msg = WXMediaMessage(fileObject)
        msg.title = title
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 发送类型，SendMessageToWX.Req.WXSceneSession: 聊天界面 WXSceneTimeline: 朋友圈
        iwxapi.sendReq(req)
    }

    /**
     * Shares through an Android intent rather than an SDK request. It checks the install first,
     * then that the file exists, and only then starts a chooser limited to the WeChat package.
     * Here type is the MIME type set on the intent.
     */
    fun shareFileToWx(context: Context,filePath: String, title: String, type: String) {
        if (!isWXAppInstalled(context)) {
            ToastUtils.shortToast("请先安装微信~")
            return
        }
        val APP_ID = Constants.WX.WX_APP_ID
        val wxApi = WXAPIFactory.createWXAPI(context, APP_ID)
        wxApi.registerApp(APP_ID)

        val file = File(filePath)
        if (!file.exists()) {
            ToastUtils.shortToast("文件不存在！")
            return
        }
        val intent = Intent()
        // The authority packageName + ".fileprovider" must match a FileProvider declared for this
        // app, otherwise getUriForFile throws.
        intent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".fileprovider",
                file
            )
        )
        intent.action = Intent.ACTION_SEND
        //调用微信
        intent.setPackage("com.tencent.mm")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.type = type
        try {
            // If no activity accepts the intent, the resulting ActivityNotFoundException is shown
            // with the same toast as a missing install.
            context.startActivity(Intent.createChooser(intent, title))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.shortToast("请先安装微信~")
        }
    }

    /**
     * Shares a link with the launcher icon decoded as its thumbnail, without checking whether
     * WeChat is installed.
     */
    fun shareWeChat(
        context: Context,
        url: String,
        title: String,
        desc: String,
        type: Int
    ) {
        val WX_APP_ID = Constants.WX.WX_APP_ID
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        iwxapi.registerApp(WX_APP_ID)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = desc
        val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.ic_app_launcher)
        msg.setThumbImage(bmp)
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene =
            if (type == SHARE_TO_WECHAT_FRIEND) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline // 发送类型，SendMessageToWX.Req.WXSceneSession: 聊天界面 WXSceneTimeline: 朋友圈
        iwxapi.sendReq(req)
    }

    /**
     * shareWeChatFile
     *
     * @param context 上下文
     * @param path 文件路径
     * @param title 文件名称
     * @param type 刷新朋友圈 1 不刷新 0
     */
    @Throws(IOException::class)
    fun shareWeChatFile(
        context: Context,
        path: String, title: String, type: Int
    ) {
        // Reads the file through the content resolver, using the URI from FileUtils.getUriForFile,
        // in 1024-byte chunks. If opening the stream throws or returns null, the method returns
        // without a message. Errors during the read loop propagate as the declared IOException.
        val WX_APP_ID = Constants.WX.WX_APP_ID
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        iwxapi.registerApp(WX_APP_ID)
        val file = File(path)
        val fileObj = WXFileObject()
        val res: ContentResolver = context.getContentResolver()
        val inputStream: InputStream
        inputStream = try {
            checkNotNull(res.openInputStream(FileUtils.getUriForFile(context, file)))
        } catch (ignored: Exception) {
            return
        }
        val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
        val buffer: ByteArray = ByteArray(1024)
        var len: Int = -1
        while (inputStream.read(buffer).also({ len = it }) != -1) {
            outputStream.write(buffer, 0, len)
        }
        val fileData: ByteArray = outputStream.toByteArray()
        try {
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        fileObj.setFilePath(path)
        // Limits the content length to 10 * 1024 * 1024 = 10485760 bytes.
        fileObj.setContentLengthLimit(10 * 1024 * 1024)
        fileObj.setFileData(fileData)
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = fileObj
        wxMediaMessage.title = title
        // The description is always "pdf" whatever the file, and the transaction is always the
        // fixed string "file".
        wxMediaMessage.description = "pdf"
        val req = SendMessageToWX.Req()
        req.transaction = "file"
        req.message = wxMediaMessage
        req.scene =
            if (type == SHARE_TO_WECHAT_FRIEND) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline // 发送类型，SendMessageToWX.Req.WXSceneSession: 聊天界面 WXSceneTimeline: 朋友圈
        iwxapi.sendReq(req)
    }

    /**
     * Shares a link after checking the install with its own registered API object. Building and
     * sending are wrapped in a try block, so any exception becomes a toast carrying its message. A
     * bitmapId of 0 sends no thumbnail.
     */
    fun shareWebpageToWeChat(
        context: Context,
        url: String,
        title: String,
        desc: String,
        type: Int,
        bitmapId: Int = R.drawable.ic_app_launcher
    ) {
        val WX_APP_ID = Constants.WX.WX_APP_ID
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        iwxapi.registerApp(WX_APP_ID)

        // 检查微信是否安装
        if (!iwxapi.isWXAppInstalled) {
            ToastUtils.shortToast("请先安装微信~")
            return
        }

        try {
            val webpage = WXWebpageObject().apply {
                this.webpageUrl = url
            }
            var bmp: Bitmap? = null
            val msg = WXMediaMessage(webpage).apply {
                this.title = title
                this.description = desc

                // 从资源加载图标
                if (bitmapId != 0) {
                    // A thumbnail is set only when bitmapId is non-zero. The bitmap is kept in bmp
                    // so it can be recycled after sendReq returns.
                    bmp = BitmapFactory.decodeResource(context.resources, bitmapId)
                    setThumbImage(bmp)
                }
            }

            val req = SendMessageToWX.Req().apply {
                transaction = System.currentTimeMillis().toString()
                message = msg
                scene = if (type == SHARE_TO_WECHAT_TIMELINE) {
                    SendMessageToWX.Req.WXSceneTimeline
                } else {
                    SendMessageToWX.Req.WXSceneSession
                }
            }

            // 发送请求
            val result = iwxapi.sendReq(req)
            // A false result from sendReq is shown as a failure toast, but the bitmap is still
            // recycled afterwards.
            if (!result) {
                ToastUtils.shortToast("分享请求发送失败")
            }

            // 回收Bitmap
            bmp?.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.shortToast("分享失败: ${e.message}")
        }
    }


    /**
     * Same flow as the one-argument openWXChat, but with a customer-service URL supplied by the
     * caller.
     */
    fun openWXChat(context: Context,url: String) {
        val iwxapi = WXAPIFactory.createWXAPI(context, Constants.WX.WX_APP_ID)
        if (isWXAppInstalled(context)) {
            if (iwxapi.wxAppSupportAPI >= 0x2800073A) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID" // 企业ID
                req.url = url
                iwxapi.sendReq(req)
            }
        } else {
            ToastUtils.shortToast("请下载微信~")
        }
    }
}
