/*
 * Downloads an image over HTTP with OkGo into a cache directory, naming the file with a
 * millisecond timestamp. Down works in the background: on success it shows a toast and decodes the
 * saved file with the sizes 1600 and 2000 to store in the gallery, keeping its directory and
 * timestamp in shared object fields. downImg wraps a download in a cancellable coroutine. It
 * returns the local path on success and null on error or exception.
 */
package com.taltarex.down

import android.content.Context
import android.widget.Toast

import com.common.util.AppHelpUtils
import com.common.util.ImageUtils
import com.common.util.PhotoUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 功能：保存图片
 */
object DownLoadImg{

    private var filepath // 下载的图片存放目录
            : String? = null
    /**
     * Millisecond timestamp used as the file name. The success callback uses the path built from
     * filepath and timestamp when its download started.
     */
    private var timestamp: Long = 0

    /**
     * 下载图片到sd/lexue,并且直接保存到相册
     */
    @JvmStatic
    fun Down(context: Context?, url: String?) {
        try {
            filepath = AppHelpUtils.getMyCacheDir("sdcard/rentadex/")
            timestamp = System.currentTimeMillis()
            // The directory string and file name are joined with no separator added, so a
            // timestamp of 1700000000000 gives the directory followed by 1700000000000.PNG.
            val savedPath = "$filepath$timestamp.PNG"
            // Tagging with the context lets OkGo cancel this request together with others sharing
            // that tag.
            OkGo.get<File>(url)
                    .tag(context)
                    .execute(object : FileCallback(filepath, "$timestamp.PNG") {
                        override fun onSuccess(response: Response<File>) {
                            Toast.makeText(context, "下载完成,文件存放在/lexue下，请查看", Toast.LENGTH_SHORT).show()
                            //保存文件到图库
                            ImageUtils.saveBitmap(context,
                                    PhotoUtil.getBitmap(savedPath,1600,2000))
                        }
                    })
        } catch (e: java.lang.Exception) {
            // Only errors thrown while setting up the request reach this block; download failures
            // go to the FileCallback, which has no onError override here.
            e.printStackTrace()
            Toast.makeText(context, "存储失败", Toast.LENGTH_SHORT).show()
        }
    }

    /***
     * 下载图片
     */
    suspend fun downImg(context: Context?, url:String?) : String? {
        // Suspends the caller until a callback or the catch block resumes it.
        return suspendCancellableCoroutine{
            try{
                val cachePath = AppHelpUtils.getMyCacheDir("")
                val cacheFileName = "${System.currentTimeMillis()}.png"
                // This local path is what the caller receives once the download succeeds.
                val imgUrl = cachePath + cacheFileName
                OkGo.get<File>(url)
                    .tag(context)
                    .execute(object : FileCallback(cachePath,cacheFileName){
                        override fun onSuccess(response: Response<File>) {
                            // The isCompleted check makes the continuation resume at most once,
                            // because resuming it twice throws.
                            if (!it.isCompleted){
                                it.resume(imgUrl)
                            }
                        }

                        override fun onError(response: Response<File>) {
                            if (!it.isCompleted){
                                // A failed download resumes with null, so callers must treat null
                                // as no file.
                                it.resume(null)
                            }
                        }
                    })
                // Registered after execute; if the coroutine is cancelled, every OkGo request
                // tagged with this context is cancelled, not just this one.
                it.invokeOnCancellation { OkGo.getInstance().cancelTag(context) }
            }catch (e: Exception){
                e.printStackTrace()
                if (!it.isCompleted){
                    it.resume(null)
                }
            }
        }
    }
}
