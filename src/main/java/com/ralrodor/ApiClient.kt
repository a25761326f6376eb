/*
 * Builds and holds the Retrofit service proxies for three backends, each bound to a base URL that
 * can be switched at runtime. The LX and PG URLs start from the environment index stored in
 * preferences, while the LW URL starts from a fixed default. Callers must call init once to build
 * the services. After that, each switch method assigns a URL whose observer rebuilds that one
 * service. Every Retrofit shares one lazily built OkHttpClient, whose last interceptor appends the
 * auth and environment query parameters to each request. Retrofit instances are cached per URL
 * string.
 */
package com.ralrodor

import com.common.Constants
import com.common.util.SPUtils
import com.ralrodor.interceptor.HttpCodeUseInterceptor
import com.ralrodor.interceptor.RetryAndFollowUpInterceptor
import com.ralrodor.lw.LWApiService
import com.ralrodor.lx100.LXApiService
import com.ralrodor.pangu.PGApiService

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求客户端，支持多服务器地址动态切换
 */
class ApiClient private constructor() {

    /**
     * These are assigned only by the refresh methods, so reading one before init or a switch
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lwService: LWApiService
    lateinit var lxService: LXApiService
    lateinit var pgService: PGApiService
    private val authCookie  : String by SPUtils("auth_cookie","")
    /**
     * The index picks the entry of Constants.HTTP.httpList used for the starting LX and PG URLs,
     * so it must lie within that list's bounds. It is also sent as cdn_code.
     */
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)
    // 地址变更时刷新对应服务
    private var lxBaseUrl: String by Delegates.observable(Constants.HTTP.httpList[mEnvironmentStatus].HTTP_LE_XUE) { _, _, newValue ->
        refreshLXService(newValue)
    }

    /**
     * The observer fires on every assignment, even of an equal value. In that case refresh takes
     * the cached Retrofit and creates a fresh service proxy.
     */
    private var pgBaseUrl: String by Delegates.observable(Constants.HTTP.httpList[mEnvironmentStatus].HTTP_PAN_GU) { _, _, newValue ->
        refreshPGService(newValue)
    }
    /**
     * Unlike the other two, this starting URL does not depend on the environment index.
     */
    private var lwBaseUrl: String by Delegates.observable("https://lw.service.example/") { _, _, newValue ->
        refreshLWService(newValue)
    }

    companion object {
        /*内部单例*/
        @get:JvmName("instance")
        val instance:ApiClient by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {ApiClient()}

        @JvmStatic
        fun getInstance() = instance

    }
    private val retrofitMap = ConcurrentHashMap<String, Retrofit>()

    // OkHttp Client（懒加载）
    private val okHttpClient: OkHttpClient by lazy {
        // The client is built on the first Retrofit creation and shared by all of them, so every
        // backend uses one connection pool and interceptor chain.
        createOkHttpClient()
    }

    // 创建 OkHttpClient
    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // Application interceptors run in the order they are added, so these two see the
            // request before the last interceptor appends its query parameters.
            addInterceptor(HttpCodeUseInterceptor.getHttpCodeUse())
            addInterceptor(RetryAndFollowUpInterceptor())
            addInterceptor(Interceptor { chain: Interceptor.Chain ->
                var request: Request = chain.request()
                // Both delegated properties are read on each request. For example, environment 1
                // produces cdn_code=1. addQueryParameter appends, so a same-named parameter
                // already in the URL stays alongside the new one.
                val authorizeUrl = request.url.newBuilder()
                    .addQueryParameter("use_for", "app_an")
                    .addQueryParameter("auth_cookie", authCookie)
                    .addQueryParameter("organ_code", "lxyb")
                    .addQueryParameter("cdn_code", "$mEnvironmentStatus")
                    .build()
                // 将新的 URL 设置到请求中
                request = request.newBuilder().url(authorizeUrl)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .build()
                return@Interceptor chain.proceed(request)
            })

        }.build()
    }

    // 获取或创建 Retrofit 实例
    private fun getOrCreateRetrofit(baseUrl: String): Retrofit {
        if (retrofitMap.containsKey(baseUrl)) {
            return retrofitMap[baseUrl]!!
        }
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofitMap[baseUrl] = retrofit
        return retrofit
    }

    // 获取当前服务地址
    public fun getCurrentLWBaseUrl() = lwBaseUrl

    public fun getCurrentLXBaseUrl() = lxBaseUrl

    public fun getCurrentPGBaseUrl() = pgBaseUrl

    // 刷新相关服务
    private fun refreshLWService(baseUrl: String) {
        lwService = getOrCreateRetrofit(baseUrl).create(LWApiService::class.java)
    }

    private fun refreshLXService(baseUrl: String) {
        lxService = getOrCreateRetrofit(baseUrl).create(LXApiService::class.java)
    }

    private fun refreshPGService(baseUrl: String) {
        pgService = getOrCreateRetrofit(baseUrl).create(PGApiService::class.java)
    }

    // 初始化所有服务
    public fun init() {
        // Initial values of observable properties never trigger their callbacks, which is why the
        // services must be built here explicitly.
        refreshLXService(lxBaseUrl)
        refreshPGService(pgBaseUrl)
        refreshLWService(lwBaseUrl)
    }

    // 切换地址
    public fun switchLWBaseUrl(url: String) {
        // The observer replaces lwService, but callers still holding the previous proxy keep using
        // the old URL.
        lwBaseUrl = url
    }

    public fun switchLXBaseUrl(url: String) {
        lxBaseUrl = url
    }

    public fun switchPGBaseUrl(url: String) {
        pgBaseUrl = url
    }
}
