package com.ralrodor.pangu

import com.common.helper.LogHelper
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanAddClass
import com.ralrodor.bean.BeanChangeStudyVersion
import com.ralrodor.bean.BeanRoomMsg
import com.ralrodor.bean.BeanSimulateLogin
import com.ralrodor.bean.BeanTool
import com.ralrodor.bean.BeanUpLoad
import com.ralrodor.bean.BeanUpdateUserToken
import com.ralrodor.bean.BeanUpdateUserWord
import com.ralrodor.bean.BeanUserGrade
import com.ralrodor.bean.BeanVideoProgress

// This excerpt of the PGHttpHelper object holds the private response and error handlers
// that the network calls pass to their callbacks. Each handler parses a response body
// into its bean, reports failures, or logs the error.
//
// Members of the object used here, declared in other parts:
//   fun parseJson(o: Any?, type1: Type, function: (String) -> Unit, s: String? = null): Any?
object PGHttpHelper {

    /**
     * The error handlers only log the throwable. None of them takes or calls a failed callback, so
     * request errors reach only the log.
     */
    private fun saveWqTagError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 点赞/点踩
     */
    private fun setPraiseReadTagResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        // Code 600 and every other non-200 code go to failed with the same desc, so the separate
        // 600 branch behaves like else.
        when (resp.code) {
            200 -> {
                resp.toString()
                success(resp)
            }
            600 -> {
                failed(resp.desc)
            }
            else-> {
                failed.invoke(resp.desc)
            }
        }

    }

    private fun setPraiseReadTagError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * 更新用户年级
     */
    private fun updateGradeResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        // The whole BaseResp goes to success with no code check, so the caller must inspect
        // resp.code itself.
        success(resp)
        resp.data.toString()
    }

    private fun updateGradeError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 使用兑换码
     */
    private fun useDhCodeResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        resp.code.toString()
        success(resp)
    }

    private fun useDhCodeError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 更新家长微信
     */
    private fun updateParentWxResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        success(resp)
    }

    private fun updateParentWxError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 切换年级
     */
    private fun switchGradeResponse(failed: (String) -> Unit, success: (BeanChangeStudyVersion?) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanChangeStudyVersion>() {}.type
        // The body is parsed before the code is checked, so a null parse result ends the handler
        // here and neither callback is called by this method, whatever resp.code holds.
        val bean = parseJson(resp.data, type, failed) as BeanChangeStudyVersion? ?: return
        if (resp.code == 200) {
            resp.toString()
            success(bean)
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun switchGradeError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 切换版本
     */
    private fun switchVersionResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        // Only 200 counts as success. Every other code goes to failed with resp.desc.
        if (resp.code == 200) {
            success(resp)
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun switchVersionError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 设置用户年级
     */
    private fun setUserGradeResponse(failed: (String) -> Unit, success: (BeanUserGrade?) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanUserGrade>() {}.type
        // As in switchGradeResponse, a null parse returns before the code check, so failed with
        // resp.desc is reached only when the data parses.
        val info = parseJson(resp.data, type, failed) as BeanUserGrade? ?: return
        if (resp.code == 200) {
            success(info)
            resp.data.toString()
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun setUserGradeError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 课程状态
     */
    private fun selectCourseStatusResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        success(resp)
    }

    private fun selectCourseStatusError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 开始演练房间
     */
    private fun startRoomResponse(failed: (String) -> Unit, success: (BeanRoomMsg?) -> Unit, resp: BaseResp) {
        when (resp.code) {
            200 -> {
                val type = object : TypeToken<BeanRoomMsg>() {}.type
                // Parsing happens only inside the 200 branch. A null result returns without
                // calling success, and any other code skips parsing entirely.
                val msg = parseJson(resp.data, type, failed) ?: return
                success(msg as BeanRoomMsg?)
                resp.toString()
            }
            600 -> failed.invoke(resp.desc)
            else -> failed.invoke(resp.desc)
        }
    }

    private fun startRoomError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * 提交反馈
     */
    private fun submitFeedbackDialogResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        when (resp.code) {
            200 -> success(resp)
            600 -> failed.invoke(resp.desc)
            else -> failed.invoke(resp.desc)
        }
        resp.toString()
    }

    private fun submitFeedbackDialogError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * 设置梦想
     */
    private fun setDreamResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        resp.toString()
        when (resp.code) {
            200 -> success(resp)
            600 -> failed.invoke(resp.desc)
            else -> failed.invoke(resp.desc)
        }
    }

    private fun setDreamError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 获取模拟登录信息
     */
    private fun simulateLoginResponse(failed: (String) -> Unit, success: (BeanSimulateLogin?) -> Unit, resp: BaseResp) {
        when (resp.code) {
            200 -> {
                val type = object : TypeToken<BeanSimulateLogin>() {}.type
                val msg = parseJson(resp.data, type, failed) ?: return
                resp.toString()
                success(msg as BeanSimulateLogin?)
            }
            600 -> failed.invoke(resp.desc)
            else -> failed.invoke(resp.desc)
        }
    }

    private fun simulateLoginError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * 上传录音
     */
    private fun setRecordUploadResponse(failed: (String) -> Unit, success: (String) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<String>() {}.type
        // The data is read as a plain String. A null parse returns before the code check.
        val url = parseJson(resp.data, type, failed) as String? ?: return
        if (resp.code == 200) {
            success(url)
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun setRecordUploadError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 加入班级
     */
    private fun setAddClassResponse(failed: (String?) -> Unit, success: (BeanAddClass) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanAddClass>() {}.type
        // There is no code check here. Any parsed BeanAddClass goes to success whatever resp.code
        // holds, and failed is only handed to parseJson; its type takes String? unlike the other
        // handlers.
        val bac = parseJson(resp.data, type, failed) as BeanAddClass? ?: return
        success(bac)
    }

    private fun setAddClassError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 更新用户单词
     */
    private fun updateUserWordResponse(failed: (String) -> Unit, success: (BeanUpdateUserWord?) -> Unit, gradeID: Int, classID: Int, pageID: Int, resp: BaseResp) {
        val type = object : TypeToken<BeanUpdateUserWord>() {}.type
        // The result is cast only when passed to success. A null parse returns before the code
        // check.
        val msg = parseJson(resp.data, type, failed) ?: return
        if (resp.code == 200) {
            success(msg as BeanUpdateUserWord?)
            "$gradeID--$classID--$pageID--$msg"
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun updateUserWordError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 更新工具箱
     */
    private fun updateToolPgResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        resp.data.toString()
        success(resp)
    }

    private fun updateToolPgError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 上传设备token
     */
    private fun updateDeviceTokenResponse(success: (BeanUpdateUserToken) -> Unit, token: BeanUpdateUserToken) {
        // This handler receives the parsed bean directly instead of a BaseResp, so no code check
        // happens here.
        token.toString()
        success(token)
    }

    private fun updateDeviceTokenError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 上传文件
     */
    private fun upLoadFileResponse(failed: (String) -> Unit, success: (BeanUpLoad?) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanUpLoad>() {}.type
        // The string form of data is parsed here, not resp.data itself as in most handlers. A null
        // parse returns before logging and before the code check.
        val url = parseJson(resp.data.toString(), type, failed) as BeanUpLoad? ?: return
        // The raw data is logged only after a parse that did not return null.
        LogHelper.i(resp.data.toString())
        resp.data.toString()
        if (resp.code == 200) {
            success(url)
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun upLoadFileError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 上传英语文件
     */
    private fun upLoadEnglishFileResponse(failed: (String) -> Unit, success: (BeanUpLoad?) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanUpLoad>() {}.type
        val url = parseJson(resp.data.toString(), type, failed) as BeanUpLoad? ?: return
        LogHelper.i(resp.data.toString())
        if (resp.code == 200) {
            success(url)
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun upLoadEnglishFileError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 设置新版本提示
     */
    private fun setNewVersionTipResponse(failed: (String) -> Unit, success: (String?) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<String>() {}.type
        // The data is read as a plain String. A null parse returns before the code check.
        val url = parseJson(resp.data, type, failed) as String? ?: return
        if (resp.code == 200) {
            success(url)
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun setNewVersionTipError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 更新协议同意状态
     */
    private fun updateAgreementStatusResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        // The whole BaseResp goes to success with no code check, so the caller must inspect
        // resp.code itself.
        success(resp)
        resp.data.toString()
    }

    private fun updateAgreementStatusError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 更新章节
     */
    private fun updateChapterResponse(failed: (String) -> Unit, success: (BaseResp?) -> Unit, resp: BaseResp) {
        LogHelper.i(resp)
        val type = object : TypeToken<BaseResp>() {}.type
        // The data is parsed as another BaseResp nested inside the outer one, and success receives
        // that inner object rather than resp.
        val msg = parseJson(resp.data, type, failed) as BaseResp? ?: return
        when (resp.code) {
            200 -> {
                success(msg)
                msg.toString()
            }
            600 -> {
                // The failure text carries the code as a prefix. For example, code 600 with desc
                // "busy" gives "600:busy", while most other handlers pass desc alone.
                failed.invoke("${resp.code}:${resp.desc}")
            }
            else -> failed.invoke("${resp.code}:${resp.desc}")
        }
    }

    private fun updateChapterError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    /**
     * 上传视频进度
     */
    private fun updateVideoProgressResponse(failed: (String) -> Unit, success: (BeanVideoProgress?) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanVideoProgress>() {}.type
        // A null parse returns before the code check, so failed is not reached from this method in
        // that case.
        val msg = parseJson(resp.data, type, failed) as BeanVideoProgress? ?: return
        when (resp.code) {
            200 -> {
                success(msg)
                msg.toString()
            }
            // This uses the same "code:desc" failure text as updateChapterResponse.
            600 -> failed.invoke("${resp.code}:${resp.desc}")
            else-> failed.invoke("${resp.code}:${resp.desc}")
        }
    }

    private fun updateVideoProgressError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    /**
     * 更新ELogId
     */
    private fun updateELogIdResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        resp.toString()
        when (resp.code) {
            200 -> success(resp)
            600 -> failed.invoke(resp.desc)
            else-> failed.invoke(resp.desc)
        }
    }

    private fun updateELogIdError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * 工具列表
     */
    private fun toolListResponse(failed: (String) -> Unit, success: (BeanTool?) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanTool>() {}.type
        // A null parse returns before the code check, so neither callback is called by this
        // method.
        val sl = parseJson(resp.data, type, failed) as BeanTool? ?: return
        resp.data.toString()
        when (resp.code) {
            200 -> success(sl)
            600 -> failed.invoke(resp.desc)
            else -> failed.invoke(resp.desc)
        }
    }

    private fun toolListError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    /**
     * 使用装扮
     */
    private fun useDressUpResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        resp.code.toString()
        // The whole BaseResp goes to success with no code check, so the caller must inspect
        // resp.code itself.
        success(resp)
    }
}
