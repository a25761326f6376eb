package com.ralrodor.pangu

import com.common.helper.LogHelper
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanGroupUnitList
import com.ralrodor.bean.BeanTask
import com.ralrodor.bean.BeanTaskHome
import com.ralrodor.bean.BeanTeacherMsg
import com.ralrodor.bean.BeanTestReport
import com.ralrodor.bean.BeanUnitRecord
import com.ralrodor.bean.BeanUrl
import com.ralrodor.bean.BeanUserAvatarList
import com.ralrodor.bean.BeanUserExp
import com.ralrodor.bean.BeanVipBadge
import com.ralrodor.bean.BeanVipCardInfo
import com.ralrodor.bean.BeanVipSuggest
import com.ralrodor.bean.BeanWarrant
import com.ralrodor.bean.StudyPlanData
import java.net.SocketTimeoutException

/**
 * Stateless callback handlers. Each Response method picks success or failed from BaseResp.code,
 * where only 200 counts as success. Each Error method handles a thrown Throwable.
 */
object PGHttpHelper {
    /**
     * success receives the raw response whatever its code, because code is never checked here.
     */
    private fun onGetTaskAwardSuccess(
        success: (Any) -> Unit,
        it: BaseResp
    ) {
        LogHelper.i(it)
        success.invoke((it))
        it.toString()
    }

    private fun onGetTaskAwardError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    private fun onGetTaskCoinResponse(
        success: (Any) -> Unit,
        failed: (Any) -> Unit, it: BaseResp
    ) {
        // No parsing here: success receives the whole BaseResp, and failed receives only desc.
        when (it.code) {
            200 -> {
                it.toString()
                success.invoke(it)
            }
            600 -> {
                failed.invoke(it.desc)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetTaskCoinError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun onGetTaskDetailResponse(
        success: (Any) -> Unit,
        it: BaseResp,
        failed: (Any) -> Unit
    ) {
        LogHelper.i(it)
        when (it.code) {
            //成功
            200 -> {
                success.invoke(it)
                it.toString()
            }
            // Code 600 takes the same path as any other non-200 code. The separate branch changes
            // nothing today.
            600 -> {
                // failed receives "code:desc", for example "600:" followed by the text, while most
                // handlers here pass desc alone. Callers cannot rely on one message format.
                failed.invoke("${it.code}:${it.desc}")
            }
            //请求失败
            else -> {
                failed.invoke("${it.code}:${it.desc}")
            }
        }
    }

    private fun onGetTaskDetailError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    private fun isSocketTimeoutError(it: Throwable): Boolean {
        // True only for SocketTimeoutException and its subclasses. Other IO errors return false.
        return it is SocketTimeoutException

    }

    private fun onGetTaskHomeResponse(it: BaseResp, failed: (Any) -> Unit, success: (Any) -> Unit) {
        val type = object : TypeToken<BeanTaskHome>() {}.type
        // Parsing runs before the code is checked, and parseJson is handed failed. When it yields
        // null, this method returns without reaching the when block, so desc is never passed on
        // for that response.
        val data = parseJson(it.data, type, failed) as BeanTaskHome? ?: return

        when (it.code) {
            //请求正常
            200 -> {
                data.toString()
                // A body that parses but fails hasRequiredData is reported through failed with a
                // fixed message, and success is not called.
                if (!hasRequiredData(data)) {
                    failed.invoke("\u4efb\u52a1\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    return
                }
                success.invoke(data)
            }
            600 -> {
                failed.invoke(it.desc)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetTaskHomeError(failed: (Any) -> Unit, it: Throwable) {
        LogHelper.i(it)
        // This is the one Error handler here that forwards to failed. It passes the Throwable's
        // toString text. The other Error handlers only log, so their callers get no callback on a
        // thrown error.
        failed.invoke(it.toString())
        it.toString()
    }

    private fun onGetTaskListResponse(
        failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit
    ) {
        LogHelper.i(it)

        // Every "[]" in the serialized data becomes "null" before parsing, so empty arrays reach
        // BeanTask as null fields rather than empty lists. The replace is plain text, so a "[]"
        // inside a string value is changed too.
        val data2 = it.data.toString().replace("[]", "null")
        val type = object : TypeToken<BeanTask>() {}.type
        val data = parseJson(data2, type, failed) as BeanTask? ?: return

        when (it.code) {
            //请求正常
            200 -> {
                success.invoke(data)
                data.toString()
            }
            600 -> {
                failed.invoke("${it.code}:${it.desc}")
            }
            //请求失败
            else -> {
                failed.invoke("${it.code}:${it.desc}")
            }
        }
    }

    private fun onGetTaskListError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    private fun onGetTeacherMsgResponse(
        failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit
    ) {
        val type = object : TypeToken<BeanTeacherMsg>() {}.type
        val data = parseJson(it.data, type, failed) as BeanTeacherMsg? ?: return
        it.toString()
        // There is no 600 branch here. Any non-200 code, 600 included, reports desc.
        when (it.code) {
            //正常
            200 -> {
                success.invoke(data)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
        it.toString()
    }

    private fun onGetTeacherMsgError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun onGetTestReportResponse(
        failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit
    ) {
        // Same "[]" to "null" rewrite as the task list, applied before parsing into
        // BeanTestReport.
        val data2 = it.data.toString().replace("[]", "null")
        val type = object : TypeToken<BeanTestReport>() {}.type
        val data = parseJson(data2, type, failed) as BeanTestReport? ?: return
        when (it.code) {
            200 -> {
                data.toString()
                success.invoke(data)
            }
            600 -> {
                failed.invoke(it.desc)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetTestReportError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun onGetTiPacketResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        val type = object : TypeToken<BeanClist>() {}.type
        val data = parseJson(it.data, type, failed) as BeanClist? ?: return
        when (it.code) {
            //请求正常
            200 -> {
                success.invoke(data)
            }
            600 -> {
                failed.invoke(it.desc)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetTiPacketError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }


    private fun onGetUnitListResponse(failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit) {
        val type = object : TypeToken<BeanGroupUnitList>() {}.type
        val data = parseJson(it.data, type, failed) as BeanGroupUnitList? ?: return

        // Every non-200 code goes to failed with desc. Parsing has already succeeded by this
        // point, or the method returned earlier.
        when (it.code) {
            //请求正常
            200 -> {
                data.toString()
                success.invoke(data)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetUnitListError(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    //获取单元记录
    private fun onGetUnitRecordResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        it.toString()

        when (it.code) {
            //请求正常
            200 -> {
                // Here the data is parsed only on code 200. Other codes report desc without
                // touching the data, so a malformed body on an error response cannot hide desc.
                val type = object : TypeToken<BeanUnitRecord>() {}.type
                val data = parseJson(it.data, type, failed) as BeanUnitRecord? ?: return
                success.invoke(data)
            }
            600 -> {
                failed.invoke(it.desc)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetUnitRecordError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun onGetUserAvatarListResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        val type = object : TypeToken<BeanUserAvatarList>() {}.type
        val data = parseJson(it.data, type, failed) as BeanUserAvatarList? ?: return

        when (it.code) {
            //请求正常
            200 -> {
                success.invoke(data)
            }
            600 -> {
                failed.invoke(it.desc)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetUserAvatarListError(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    private fun onGetUserExpResponse(failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit) {
        val type = object : TypeToken<BeanUserExp>() {}.type
        val data = parseJson(it.data, type, failed) as BeanUserExp? ?: return
        // Same pattern as the unit list: parse first, then only 200 reaches success.
        when (it.code) {
            //请求正常
            200 -> {
                success.invoke(data)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetUserExpError(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    private fun onGetVideoAwardResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        LogHelper.i(it)
        // The data field is parsed as another BaseResp. success receives that inner object, while
        // the branch is chosen by the outer code.
        val type = object : TypeToken<BaseResp>() {}.type
        val data = parseJson(it.data, type, failed) as BaseResp? ?: return
        when (it.code) {
            //成功
            200 -> {
                success.invoke(data)
                data.toString()
            }
            600 -> {
                failed.invoke("${it.code}:${it.desc}")
            }
            //请求失败
            else -> {
                failed.invoke("${it.code}:${it.desc}")
            }
        }
    }


    private fun onGetVideoAwardError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    private fun onGetVipCourseResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        when (it.code) {
            //请求正常
            200 -> {
                // Parsed only on 200, as in the unit-record handler. On any other code the data is
                // ignored.
                val type = object : TypeToken<StudyPlanData>() {}.type
                val data = parseJson(it.data, type, failed) as StudyPlanData? ?: return
                success.invoke(data)
                it.toString()
            }
            600 -> {
                failed.invoke("${it.code}:${it.desc}")
            }
            //请求失败
            else -> {
                failed.invoke("${it.code}:${it.desc}")
            }
        }
    }

    private fun onGetVipCourseError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun onGetVipRewardResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        when (it.code) {
            //请求正常
            200 -> {
                // Parsed into BeanVipBadge only on 200. Error codes report "code:desc".
                val type = object : TypeToken<BeanVipBadge>() {}.type
                val data = parseJson(it.data, type, failed) as BeanVipBadge? ?: return
                success.invoke(data)
                it.toString()
            }
            600 -> {
                failed.invoke("${it.code}:${it.desc}")
            }
            //请求失败
            else -> {
                failed.invoke("${it.code}:${it.desc}")
            }
        }
    }

    private fun onGetVipRewardError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun onGetVipRewardMsgResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        when (it.code) {
            200 -> {
                // Parsed into BeanVipCardInfo only on 200. A null parse result returns without
                // calling success.
                val type = object : TypeToken<BeanVipCardInfo>() {}.type
                val data = parseJson(it.data, type, failed) as BeanVipCardInfo? ?: return
                //VIP卡信息已经返回
                success.invoke(data)
                it.toString()
            }
            600 -> {
                failed.invoke("${it.code}:${it.desc}")
            }
            //请求失败
            else -> {
                failed.invoke("${it.code}:${it.desc}")
            }
        }
    }

    private fun onGetVipRewardMsgError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }


    private fun onGetVipSuggestResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        when (it.code) {
            //请求正常
            200 -> {
                // Parsed into BeanVipSuggest only on 200. Error codes report "code:desc" as in the
                // other VIP handlers.
                val type = object : TypeToken<BeanVipSuggest>() {}.type
                val data = parseJson(it.data, type, failed) as BeanVipSuggest? ?: return
                success.invoke(data)
                it.toString()
            }
            600 -> {
                failed.invoke("${it.code}:${it.desc}")
            }
            //请求失败
            else -> {
                failed.invoke("${it.code}:${it.desc}")
            }
        }
    }

    private fun onGetVipSuggestError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun onGetWXBindUrlResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        val type = object : TypeToken<BeanUrl>() {}.type
        val data = parseJson(it.data, type, failed) as BeanUrl? ?: return

        it.toString()
        // When parsing yields null the method has already returned, so neither callback runs for
        // that response.
        when (it.code) {
            200 -> {
                success.invoke(data)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
        it.toString()
    }

    private fun onGetWXBindUrlError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    private fun onGetWarrantIdResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        val type = object : TypeToken<BeanWarrant>() {}.type
        // Parsed before the code check, so a null parse result stops here even for error codes.
        val data = parseJson(it.data, type, failed) as BeanWarrant? ?: return
        when (it.code) {
            //请求正常
            200 -> {
                data.toString()
                success.invoke(data)
            }
            600 -> {
                failed.invoke(it.desc)
            }
            //请求失败
            else -> {
                failed.invoke(it.desc)
            }
        }
    }

    private fun onGetWarrantIdError(it: Throwable) {
        // Logs only. The caller gets no callback on failure.
        LogHelper.i(it)
    }


    private fun onGetWeekCoinResponse(
        success: (Any) -> Unit,
        it: BaseResp
    ) {
        it.code.toString()
        // success is called for every response, including non-200 codes. Callers must check the
        // code themselves.
        success.invoke((it))
    }

}
