/*
 * Declares the Retrofit endpoint that posts a multipart body to server/image-upload and emits the
 * parsed BeanLW.
 */
package com.ralrodor.lw

import com.ralrodor.bean.BeanLW
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LWApiService {
    /**
     * 图片上传接口
     */
    @POST("server/image-upload")
    fun updateLwImg(@Body body: MultipartBody): Observable<BeanLW>
}
