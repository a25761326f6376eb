/*
 * Uploads one image file by wrapping it as a form part named file, sending it through the shared
 * client's upload endpoint, and reporting the result to the caller's callbacks on the Android main
 * thread.
 */
package com.ralrodor.lw

import com.ralrodor.ApiClient
import com.ralrodor.bean.BeanLW
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object LWHttpHelper {

    fun updateLwImg(file: File, success: (data: BeanLW) -> Unit, failed: (message: String) -> Unit) {
        // 创建 RequestBody
        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file",file.name, RequestBody.create("jpg/*".toMediaTypeOrNull(), file))
                .build()
        // The request is sent only once subscribe is called below.
        val observable:Observable<BeanLW> = ApiClient.getInstance()
                .lwService
                .updateLwImg(multipartBody)
        // The network call runs on the io scheduler, and the callbacks run on the main thread, so
        // they may update the UI.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer { result: BeanLW ->
                    result.toString()
                    success(result)
                }, Consumer { throwable: Throwable ->
                    throwable.printStackTrace()
                    throwable.toString()
                    // Every error reaches failed with this same fixed message, and its details go
                    // only to the stack trace.
                    failed("网络不给力")
                })
    }
}
