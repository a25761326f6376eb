/*
 * Parses a share request from JSON and gets its image, either by decoding inline base64 or by
 * downloading it. It then either shares the image to WeChat or saves it to the photo album,
 * depending on the type field. File decoding runs on the IO dispatcher and all toasts and share
 * calls run on Main. Any exception is caught and shown as a toast with its message.
 */
package com.rentadex.refactor.lxui.main.study

import android.graphics.Bitmap
import com.common.util.BitmapUtils
import com.common.util.ImageSaver
import com.common.util.WeChatUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanShareImage
import com.taltarex.down.DownLoadImg
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonTypeAdapterFactory

internal suspend fun shareImage(json: String, activity: PadExamActivity, service: ExamActivity.RemoteInvokeService) {
    try {
        // 解析JSON
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonTypeAdapterFactory())
            .create()

        val jsonType = object : TypeToken<BeanShareImage>() {}.type
        val shareImage: BeanShareImage = gson.fromJson(json, jsonType)

        // This is a substring test: data containing "https" anywhere is downloaded, and everything
        // else is decoded as base64.
        if (!shareImage.data.contains("https")) {
            // 在IO线程解码base64图片数据并保存文件
            val savedFilePath = withContext(Dispatchers.IO) {
                // The same file name, img.png, is passed on every call, with PNG at quality 100.
                BitmapUtils.saveBitmapToFile(
                    BitmapUtils.base64ToBitmap(shareImage.data),
                    "img.png",
                    Bitmap.CompressFormat.PNG,
                    100
                )
            }

            // 在主线程执行微信分享
            withContext(Dispatchers.Main) {
                // With type "download", the decoded image is put in the photo album instead of
                // being shared.
                if (shareImage.type != "download") {
                    WeChatUtil.shareFileToWx(service.context, savedFilePath, "img.png", "image/*")
                } else {
                    ImageSaver.saveFileToAlbum(service.context, File(savedFilePath.toString()))
                }

            }
        } else {
            val path = DownLoadImg.downImg(activity, shareImage.data)

            if (path != null) {
                withContext(Dispatchers.Main) {
                    // The file's existence is also checked, so a returned path with no file behind
                    // it ends in the error toast instead of a share.
                    if (path != null && File(path).exists()) {
                        if (shareImage.type != "download") {
                            WeChatUtil.shareFileToWx(service.context, path.toString(), "img.png", "image/*")
                        } else {
                            ImageSaver.saveFileToAlbum(service.context, File(path))
                        }
                    } else {
                        // 显示错误提示
                        activity.showToast("图片准备失败")
                    }
                }
            } else {
                // 处理路径为null的情况
                withContext(Dispatchers.Main) {
                    activity.showToast("图片下载失败")
                }
            }
        }



    } catch (e: Exception) {
        // Parse, decode, download and share errors all land here, and the toast is sent to Main
        // because this suspend function can run off the main thread.
        e.printStackTrace()
        // 显示错误提示
        withContext(Dispatchers.Main) {
            activity.showToast("图片处理失败: ${e.message}")
        }
    }
}
