package com.ralrodor.pangu

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.common.helper.LogHelper
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanComment
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.bean.BeanGetDream
import com.ralrodor.bean.BeanGetTask
import com.ralrodor.bean.BeanLeRead
import com.ralrodor.bean.BeanPhonetic
import com.ralrodor.bean.BeanPhoneticDetail
import com.ralrodor.bean.BeanPinyin
import com.ralrodor.bean.BeanPreCoinList
import com.ralrodor.bean.BeanRoomMsg
import com.ralrodor.bean.BeanSearch
import com.ralrodor.bean.BeanStudyList
import com.ralrodor.bean.BeanStudyModuleData
import com.ralrodor.bean.BeanStudyModuleData2
import com.ralrodor.bean.BeanStudyVideo
import com.ralrodor.bean.BeanSubjectVideoData
import com.ralrodor.bean.BeanTypesOuter
import com.ralrodor.bean.BeanUnitRecord

    /**
     * Each response handler below casts `message` to BaseResp, so a null or non-BaseResp message
     * throws instead of reaching `failed`. The error handlers get the Throwable, and only
     * getStudyListError passes anything on to `failed`.
     */
    object PGHttpHelper {

    /**
     * No code check here: `success` gets the whole BaseResp whatever its code is.
     */
    private fun getSectionRewordResponse(success: (Any?) -> Unit, message: Any?) {
        val bean = message as BaseResp
        success.invoke(bean)
    }

    private fun getSectionRewordError(failed: Throwable) {
        LogHelper.i(failed)
    }

    private fun getPinyinResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean = message as BaseResp
        val code = bean.code
        when (code) {
            200 -> {
                // `failed` is handed to parseJson. A null result ends the call before `success`
                // runs.
                val pinyin = parseJson<BeanPinyin>(message.data, object : TypeToken<BeanPinyin>() {}.type, failed)
                        ?: return
                message.toString()
                success.invoke(pinyin)
            }
            // 600 and any other non-200 code are handled the same way: `failed` gets the server's
            // desc.
            600 -> failed.invoke(message.desc)
            else -> {
                failed.invoke(message.desc)
            }
        }
    }

    private fun getPinyinError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
        obj.toString()
    }

    private fun getSuperIorResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        // There is no code check, so any response whose data parses reaches `success`, and only
        // its `typels` is passed on.
        val bean =
            parseJson<BeanTypesOuter>((message as BaseResp).data, object : TypeToken<BeanTypesOuter>() {}.type, failed)
                ?: return
        success.invoke(bean.typels)
    }

    private fun getSuperIorError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    private fun getSuperColumnResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean =
            parseJson<List<BeanCommunity>>((message as BaseResp).data, object : TypeToken<List<BeanCommunity>>() {}.type, failed)
                ?: return
        success.invoke(bean)
    }

    private fun getSuperColumnError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    private fun getSubCommentResponse(failed: (Any?) -> Unit, success: (Any) -> Unit, message: Any?) {
        val bean =
            parseJson<BeanComment>((message as BaseResp).data, object : TypeToken<BeanComment>() {}.type, failed)
                ?: return
        success.invoke(bean)
    }

    private fun getSubCommentError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    private fun getReadListResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        // Here data is parsed before the code is checked. If the parse gives null, the call ends
        // without `success` or `failed` being called with desc, even for a non-200 code.
        val bean =
            parseJson<BeanLeRead>(baseResp.data, object : TypeToken<BeanLeRead>() {}.type, failed)
                ?: return
        when (baseResp.code) {
            200 -> {
                bean.toString()
                success.invoke(bean)
            }
            600 -> failed.invoke(baseResp.desc)
            else -> {
                failed.invoke(baseResp.desc)
            }
        }
    }

    private fun getReadListError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }


    private fun getSectionRecordResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        baseResp.toString()
        when (baseResp.code) {
            200 -> {
                // Here, unlike getReadListResponse, parsing happens only for code 200, so non-200
                // responses always reach `failed`.
                val bean = parseJson<BeanUnitRecord>(baseResp.data, object : TypeToken<BeanUnitRecord>() {}.type, failed)
                        ?: return
                success.invoke(bean)
            }
            600 -> {
                failed.invoke(baseResp.desc)
            }
            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getSectionRecordError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
        obj.toString()

    }


    private fun getRoomMsgResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                val bean =
                    parseJson<BeanRoomMsg>(message.data, object : TypeToken<BeanRoomMsg>() {}.type, failed)
                        ?: return
                success.invoke(bean)
                message.toString()
            }
            600 -> failed.invoke(message.desc)
            else -> {
                failed.invoke(message.desc)
            }
        }
    }

    private fun getRoomMsgError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
        obj.toString()
    }

    private fun getPreCoinListResponse(failed: (Any?) -> Unit,success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        val bean =
            parseJson<BeanPreCoinList>(baseResp.data, object : TypeToken<BeanPreCoinList>() {}.type, failed)
                ?: return
        when (baseResp.code) {
            200 -> {
                bean.toString()
                success.invoke(bean)
            }
            600 -> failed.invoke(baseResp.desc)
            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getPreCoinListError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
        obj.toString()
    }

    private fun getStudySearchResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        // empty arrays in the payload are parsed as null
        val replace =
            baseResp.data.toString().replace("[]", "null")
        val bean = parseJson<BeanSearch?>(
            replace.toString(),
            object : TypeToken<BeanSearch?>() {}.type,
            failed
        ) ?: return
        when (baseResp.code) {
            200 -> {
                bean.toString()
                success.invoke(bean)
            }
            600 -> failed.invoke(baseResp.desc)
            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getStudySearchError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
        obj.toString()

    }


    private fun getTaskResponse(failed: (Any?) -> Unit,success: (Any?) -> Unit, message: Any?) {
        // This logs the raw response before the cast.
        LogHelper.i(message as Any)
        val baseResp = message as BaseResp
        val bean = parseJson<BeanGetTask>(baseResp.data, object : TypeToken<BeanGetTask>() {}.type, failed) ?: return
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
                bean.toString()
            }
            600 -> {
                // The message carries the code as a prefix: code 600 with desc "x" gives "600:x".
                failed.invoke(baseResp.code.toString() + ":" + baseResp.desc)
            }
            else -> failed.invoke(baseResp.code.toString() + ":" + baseResp.desc)
        }
    }

    private fun getTaskError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
        obj.toString()
        obj.toString()
    }

    private fun getStudyModuleDataResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        // Because the TypeToken is nullable, a JSON null data still ends here through `?: return`,
        // the same as a parse failure.
        val bean =
            parseJson<BeanStudyModuleData?>((message as BaseResp).data, object : TypeToken<BeanStudyModuleData?>() {}.type, failed)
                ?: return
        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
            }
            600 -> {
                failed.invoke(baseResp.desc)
            }
            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getStudyModuleDataError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
        obj.toString()
        obj.toString()
    }

    private fun getSmartReviewDataResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean = parseJson<BeanStudyModuleData2?>(
            (message as BaseResp).data,
            object : TypeToken<BeanStudyModuleData2?>() {}.type,
            failed
        ) ?: return
        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
            }
            600 -> {
                failed.invoke(baseResp.desc)
            }
            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getSmartReviewDataError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
        obj.toString()
        obj.toString()
    }

    private fun getStudyListResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        val bean = parseJson<BeanStudyList?>(baseResp.data, object : TypeToken<BeanStudyList?>() {}.type, failed)
                ?: return
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
            }
            // For code 300, neither `success` nor `failed` is called. The user is routed away
            // instead, and the route depends on `loginTag`.
            300 -> {
                // Only the exact value "user" takes the exit route. Every other value opens the
                // login-out screen.
                if (loginTag == "user") {
                    ARouter.getInstance().build("/exit/IsExitActivity").navigation()
                } else {
                    val bundle = Bundle()
                    // The "desc" key carries the text shown on the login-out screen.
                    bundle.putString("desc", "登录已过期，请重新登录~")
                    ARouter.getInstance().build("/HttpCode/LoginOutActivity").with(bundle).navigation()
                }
            }
            600 -> {
                // This uses the same "code:desc" format as getTaskResponse.
                failed.invoke(baseResp.code.toString() + ":" + baseResp.desc)
            }
            else -> failed.invoke(baseResp.code.toString() + ":" + baseResp.desc)
        }
    }

    private fun getStudyListError(failed: (Any?) -> Unit, obj: Throwable) {
        obj.toString()
        // This is the only error handler that reports to `failed`. It always sends the same fixed
        // text, whatever the Throwable was.
        failed.invoke("网络不给力")
    }

    private fun getSubjectVideoListResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean = parseJson<BeanSubjectVideoData>(
            (message as BaseResp).data,
            object : TypeToken<BeanSubjectVideoData>() {}.type,
            failed
        ) ?: return
        val baseResp = message as BaseResp
        // This endpoint has no 600 branch: every non-200 code sends desc to `failed`.
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
            }
            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getSubjectVideoListError(failed: (Any?) -> Unit, obj: Throwable) {
        obj.toString()
        LogHelper.i(obj)
    }

    private fun getStudyVideoListResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean = parseJson<BeanStudyVideo>((message as BaseResp).data, object : TypeToken<BeanStudyVideo>() {}.type, failed) ?: return
        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
            }
            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getStudyVideoListError(failed: (Any?) -> Unit, obj: Throwable) {
        obj.toString()
        LogHelper.i(obj)
    }


    private fun getPhoneticListResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val phonetic = parseJson<BeanPhonetic?>(
            (message as BaseResp).data,
            object : TypeToken<BeanPhonetic?>() {}.type,
            failed
        ) ?: return


        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                success.invoke(phonetic)
            }

            600 -> failed.invoke(baseResp.desc)
            else -> failed.invoke(baseResp!!.desc)
        }
    }

    private fun getPhoneticListError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
    }


    private fun getPhoneticDetailResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean = parseJson<BeanPhoneticDetail>(
            (message as BaseResp).data,
            object : TypeToken<BeanPhoneticDetail>() {}.type,
            failed
        ) ?: return
        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
            }

            600 -> failed.invoke(baseResp.desc)

            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getPhoneticDetailError(failed: (Any?) -> Unit, obj: Throwable) {
        obj.toString()
        LogHelper.i(obj)
    }

    private fun getRandomDreamResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {

        val bean =
            parseJson<BeanGetDream?>((message as BaseResp).data, object : TypeToken<BeanGetDream?>() {}.type, failed)
                ?: return

        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                bean.toString()
                success.invoke(bean)
            }
            // `failed` is a non-null type, so the safe call always invokes it.
            600 -> failed?.invoke(baseResp.desc)
            else -> failed?.invoke(baseResp.desc)
        }
    }

    private fun getRandomDreamError(failed: (Any?) -> Unit, obj: Throwable) {
        LogHelper.i(obj)
    }

    /**
     * The parameter order here is `success` then `failed`, the reverse of the other handlers.
     * Callers must pass the lambdas in this order.
     */
    private fun getTaskAllCoinResponse(
        success: (Any?) -> Unit, failed: (Any?) -> Unit,
        message: Any?
    ) {
        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                baseResp.toString()
                // Nothing is parsed. On 200 the whole BaseResp goes to `success`, so the caller
                // reads data itself.
                success.invoke(baseResp)
            }

            600 -> failed.invoke(baseResp.desc)

            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getTaskAllCoinError(
        failed: (Any?) -> Unit,
        obj: Throwable
    ) {
        LogHelper.i(obj)
        obj.toString()
    }

}
