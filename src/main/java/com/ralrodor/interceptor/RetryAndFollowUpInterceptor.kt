package com.ralrodor.interceptor

import com.common.Constants
import com.common.util.SPUtils
import com.ralrodor.ApiClient

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 域名切换拦截器
 */
class RetryAndFollowUpInterceptor : Interceptor {

    private var response:Response?=null

    /**
     * Counts failed calls and is never reset by a success, so it wraps on every third failure
     * overall.
     */
    private var mCdnCode = 0

    private val mEnvironmentStatus by SPUtils("environmentStatus", 0)

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val newRequest = chain.request().newBuilder().build()
            // The call's own answer: the field is shared by every call on the client's threads.
            return chain.proceed(newRequest).also { response = it }
        } catch (e: Exception) {
            e.printStackTrace()
            // 每失败3次，重置状态位0并重新初始化ApiClient
            if (++mCdnCode == 3) {
                mCdnCode = 0
                ApiClient.getInstance().init()
            }
            // 拼接主机名
            "UnknownHostException---${Constants.HTTP.httpList[mEnvironmentStatus].HTTP_LE_XUE}"
            //保存状态码
            SPUtils("environmentStatus", 0).save(
                "environmentStatus",
                mCdnCode
            )
            throw e
        }
        // Not reached: every failure is rethrown to the caller above.
        return response!!
    }
}
