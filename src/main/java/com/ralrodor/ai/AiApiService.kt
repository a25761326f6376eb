package com.ralrodor.ai

import com.ralrodor.bean.BeanImgList
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

// 处理Ai请求的api
interface AiApiService {

    // 上传图片
    @POST("engine/web/main/new-app/api/v1/files/upload")
    fun updateImg(@Body body: MultipartBody,@Header("external-user-id")uid:String): Observable<BeanImgList>
}
