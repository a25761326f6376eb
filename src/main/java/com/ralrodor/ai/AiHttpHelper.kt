/*
 * Builds a multipart form-data body from a list of image files for an upload, taking callbacks for
 * a parsed BeanImgList or an error message.
 */
package com.ralrodor.ai

import com.ralrodor.bean.BeanImgList
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object AiHttpHelper {


    fun updateImg(file: List<File>,uid: String, success: (BeanImgList?) -> Unit, failed: (String?) -> Unit) {
        // 多文件上传
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        file.forEach {
            builder.addFormDataPart(
                "files",
                it.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), it)
            )
        }
    }
}
