/*
 * Builds an OkHttp interceptor that reads each unencoded, plain-text response body, parses it as a
 * BaseResp and reacts to two codes: 600 clears stored user data and opens a logout screen with a
 * message, and 119 opens a maintenance screen chosen by the isPadLandscape preference. Responses
 * with no body, a non-identity Content-Encoding, an unsupported charset or a binary-looking prefix
 * are returned untouched. bodyEncoded and isPlaintext are the gates, and clearUserInfo does the
 * logout cleanup.
 */
package com.ralrodor.interceptor

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.BaseApplication
import com.common.util.DataCleanManager
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BaseResp
import com.ralrodor.util.NetworkGsonUtil
import com.umeng.analytics.MobclickAgent

import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

object HttpCodeUseInterceptor {

    private val UTF8 = Charset.forName("UTF-8")

    /**
     * 是否平板横屏
     * */
    private val isPadLandscape by SPUtils("isPadLandscape", false)

    fun getHttpCodeUse(): Interceptor {
        return Interceptor { chain ->
            val request: Request = chain.request()
            val response: Response = chain.proceed(request)

            val body: ResponseBody = response.body ?: return@Interceptor response
            val headers: Headers = response.headers
            if (bodyEncoded(headers)) {
                return@Interceptor response
            }
            var charset = UTF8
            val contentType = body.contentType()
            if (contentType != null) {
                try {
                    // If the Content-Type declares no charset, the UTF-8 default passed in is
                    // returned.
                    val contentCharset = contentType.charset(UTF8)
                    if (contentCharset != null) {
                        charset = contentCharset
                    }
                } catch (e: UnsupportedCharsetException) {
                    // An unknown charset name throws here, and the response is returned without
                    // its body being read.
                    return@Interceptor response
                }

            }
            val source = body.source()
            // Loads the whole body into the source's buffer so it can be inspected here.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer()
            if (!isPlaintext(buffer)) {
                return@Interceptor response
            }
            // The clone is read so the buffer is left as it was; apply parses with this as the
            // string and returns that same string, so a failed parse does not change what is
            // passed on.
            val readString = buffer.clone().readString(charset).apply {
                try {
                    val type = object : TypeToken<BaseResp>() {}.type
                    val baseResp =
                        NetworkGsonUtil.fromJson<BaseResp>(this, type, "HttpCodeUseInterceptor")
                    val bundle = Bundle()
                    // A failed parse gives null, which falls to the empty else branch.
                    when (baseResp?.code) {
                        600 -> {
                            bundle.putString("desc", "600：登录已过期，请重新登录~")
                            // Stored data is cleared before the logout screen is opened.
                            clearUserInfo(BaseApplication.instance)
                            ARouter.getInstance().build("/HttpCode/LoginOutActivity")
                                .with(bundle)
                                .navigation()
                        }
                        119 -> {
                            if (isPadLandscape) {
                                ARouter.getInstance().build("/HttpCode/pad/PadSystemMaintenance")
                                    .navigation()
                            } else {
                                ARouter.getInstance().build("/HttpCode/SystemMaintenance")
                                    .navigation()
                            }
                        }

                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Builds a new body from the decoded string; with a null content type OkHttp encodes
            // it as UTF-8.
            val wrappedBody: ResponseBody = ResponseBody.create(body.contentType(), readString)
            response.newBuilder().body(wrappedBody).build()
        }
    }


    /** Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.  */
    fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Samples at most 64 bytes: a 10-byte body copies 10 and a 500-byte body copies 64.
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            // Checks at most 16 code points; a tab or newline passes as whitespace, while a NUL
            // returns false.
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        // A missing header or "identity" in any letter case counts as not encoded; "gzip" returns
        // true, so the body passes through unread.
        return contentEncoding != null && !contentEncoding.equals(
            "identity",
            ignoreCase = true
        )
    }

    fun clearUserInfo(context: Context) {
        //友盟统计退出接口
        MobclickAgent.onProfileSignOff()
        //清空存储的数据
        DataCleanManager.cleanApplicationData(context)
        //清空sp文件
        DataCleanManager.cleanSharedPreference(context)
        //清空号码和cookie
        SPUtilsOld("stu_phone", "").save("stu_phone", "")
        SPUtilsOld("auth_cookie", "").save("auth_cookie", "")
        // auth_cookie is blanked in both the SPUtilsOld and SPUtils stores.
        SPUtils("auth_cookie", "").save("auth_cookie", "")
        SPUtilsOld("close_tips", false).save("close_tips", false)
    }
}
