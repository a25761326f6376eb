/*
 * The fake chain turns a chosen app-level code into an HTTP 200 JSON reply, and the shared
 * interceptor from getHttpCodeUse runs on it directly. The test checks that the body passes
 * through unchanged. Per code, it also checks the stored cookie and which screen Host.nextStarted
 * reports: 119 keeps the cookie and opens SystemMaintenanceActivity, while 600 clears it and opens
 * LoginOutActivity.
 */
package com.ralrodor.interceptor

import com.common.util.SPUtils
import com.rentadex.host.Host
import com.rentadex.refactor.lxbase.LoginOutActivity
import com.rentadex.refactor.lxbase.SystemMaintenanceActivity
import com.tencent.mmkv.MMKV
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HttpCodeUseInterceptorTest {

    // A chain whose server answers with the given app-level code.
    private fun intercept(code: Int): Response {
        val json = """{"code":$code,"data":{},"desc":"d"}"""
        val chain = object : Interceptor.Chain {
            override fun request() = Request.Builder().url("http://localhost/").build()
            // proceed builds the reply locally, so nothing connects to localhost; the request only
            // needs a parseable URL.
            override fun proceed(request: Request) = Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(json.toResponseBody("application/json".toMediaType())).build()
            override fun connection(): Connection? = null
            // call() throws, so the test fails if the interceptor asks the chain for its Call.
            override fun call(): Call = throw UnsupportedOperationException()
            override fun connectTimeoutMillis() = 0
            override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
            override fun readTimeoutMillis() = 0
            override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
            override fun writeTimeoutMillis() = 0
            override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
        }
        return HttpCodeUseInterceptor.getHttpCodeUse().intercept(chain)
    }

    @Test
    fun loginExpiredClearsTheCookieAndMaintenanceKeepsIt() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        SPUtils("auth_cookie", "").save("auth_cookie", "cookie")
        // The body still reads in full after the interceptor has seen the response, so the reply
        // stays usable further down the chain.
        assertEquals("""{"code":119,"data":{},"desc":"d"}""", intercept(119).body!!.string())
        assertEquals("cookie", SPUtils("auth_cookie", "").get("auth_cookie", ""))
        assertEquals(SystemMaintenanceActivity::class.java.name, Host.nextStarted()?.component?.className)
        // 119 is checked first because, once 600 has cleared the cookie, the "kept" check would
        // have nothing to keep.
        assertEquals("""{"code":600,"data":{},"desc":"d"}""", intercept(600).body!!.string())
        assertEquals("", SPUtils("auth_cookie", "").get("auth_cookie", ""))
        assertEquals(LoginOutActivity::class.java.name, Host.nextStarted()?.component?.className)
    }
}
