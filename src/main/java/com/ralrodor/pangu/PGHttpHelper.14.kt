package com.ralrodor.pangu

import android.annotation.SuppressLint
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.ralrodor.ApiClient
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
import com.ralrodor.bean.BeanXlAiList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every method here subscribes at once. The error consumer only prints the stack trace, so
 * transport and parse errors never reach failed. failed is called only when a response arrives
 * with process false, and some methods never call it.
 */
object PGHttpHelper {

    /**
     * Each read and write goes through SPUtils under "auth_cookie", and an unset value reads as
     * "". The upload methods read it while building the form, so each upload sends the value
     * stored at that moment.
     */
    var auth_cookie: String by SPUtils("auth_cookie", "")
    var device_token: String by SPUtils("device_token", "")
    /**
     * Stored through SPUtilsOld under "LoginTag" rather than through SPUtils like the two fields
     * above.
     */
    var loginTag: String by SPUtilsOld("LoginTag", "")


    fun selectCourseStatus(
        data: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // success receives every response, including one whose process flag is false, so the
        // caller must check it. observeOn delivers callbacks on the main thread, and subscribeOn
        // runs the request on io wherever it sits in the chain.
        ApiClient.getInstance().pgService.selectCourseStatus(data)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    /**
     * The auth_cookie parameter shadows the stored property, so the caller's value is sent, not
     * the saved one.
     */
    fun setAddClass(
        auth_cookie: String,
        class_id: String,
        success: (BeanAddClass) -> Unit,
        failed: (String) -> Unit
    ) {
        // baseRequest is also handed failed, but errors reaching this subscribe are only printed.
        // A response with process false goes to failed with its msg.
        baseRequest(ApiClient.getInstance().pgService.setAddClass(auth_cookie, class_id), failed)
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp) }, { e -> e.printStackTrace() })
    }


    fun setDream(
        sd_other_see: Int,
        sd_txt: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        ApiClient.getInstance().pgService.setDream(sd_other_see, sd_txt)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> if (resp.process) success(resp)
            else failed(resp.msg) }, { e -> e.printStackTrace() })
    }


    /**
     * On success the caller gets only resp.msg, not the whole response.
     */
    fun setNewVersionTip(
        sc_id: String,
        success: (String) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.setNewVersionTip(sc_id), failed)
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp.msg) }, { e -> e.printStackTrace() })
    }


    fun setPraiseReadTag(
        sp_ids: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.setPraiseReadTag(sp_ids), failed)
            .subscribe({ resp -> if (resp.process) success(resp)
            else failed(resp.msg) }, { e -> e.printStackTrace() })
    }


    /**
     * Like setNewVersionTip, success receives only resp.msg.
     */
    fun setRecordUpload(
        text: String,
        file_url: String,
        success: (String) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.setRecordUpload(text, file_url),
            failed
        )
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp.msg) }, { e -> e.printStackTrace() })
    }


    fun setUserGrade(
        gd_id: Int,
        success: (BeanUserGrade) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.setUserGrade(gd_id), failed)
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp) }, { e -> e.printStackTrace() })
    }


    fun simulateLogin(
        stuId: String,
        success: (BeanSimulateLogin) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.simulateLogin(stuId), failed)
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp) }, { e -> e.printStackTrace() })
    }


    fun startRoom(
        stu_key: String,
        success: (BeanRoomMsg) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.startRoom(stu_key), failed)
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp) }, { e -> e.printStackTrace() })
    }


    fun submitFeedbackDialog(
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.submitFeedbackDialog(), failed)
            .subscribe({ resp -> if (resp.process) success(resp)
            else failed(resp.msg) }, { e -> e.printStackTrace() })
    }


    fun switchGrade(
        sc_id: Int,
        success: (BeanChangeStudyVersion) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.changeStudyClass(sc_id), failed)
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp) }, { e -> e.printStackTrace() })
    }


    fun switchVersion(
        sc_id: Int,
        ver_type: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.changeOldOrNew(sc_id, ver_type), failed)
            .subscribe({ resp -> if (resp.process) success(resp)
            else failed(resp.msg) }, { e -> e.printStackTrace() })
    }


    /**
     * Silences the lint warning about ignoring the Disposable that subscribe returns.
     */
    @SuppressLint("CheckResult")
    fun toolList(
        suId: Int,
        success: (BeanTool) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.toolList(suId), failed)
            .subscribe({ resp ->
                if (!resp.process) failed(resp.msg)
                else success(resp)
            }, { e -> e.printStackTrace() })
    }


    fun upLoadEnglishFile(
        filePath: String,
        success: (BeanUpLoad) -> Unit,
        failed: (String) -> Unit
    ) {
        // The path is not checked here. A missing or unreadable file shows up only when the body
        // is written, and the error consumer just prints it, so neither callback runs.
        val file = File(filePath)
        // Multipart form with auth_cookie, use_for, type and the file sent under its own name.
        // This differs from upLoadFile only in the type value "englishrecording".
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("auth_cookie", auth_cookie)
            .addFormDataPart("use_for", "app_an")
            .addFormDataPart("type", "englishrecording")
            .addFormDataPart(
                "file",
                file.name,
                RequestBody.create("mp3/*".toMediaTypeOrNull(), file)
            )
            .build()

        val pgService = ApiClient.getInstance().pgService
        pgService.upLoadFile(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp) }, { e -> e.printStackTrace() })

    }


    fun upLoadFile(
        filePath: String,
        success: (BeanUpLoad) -> Unit,
        failed: (String) -> Unit
    ) {

        val file = File(filePath)
        // Same form as upLoadEnglishFile except that type is "recording".
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("auth_cookie", auth_cookie)
            .addFormDataPart("use_for", "app_an")
            .addFormDataPart("type", "recording")
            .addFormDataPart(
                "file",
                file.name,
                RequestBody.create("mp3/*".toMediaTypeOrNull(), file)
            )
            .build()

        val pgService = ApiClient.getInstance().pgService
        pgService.upLoadFile(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp) }, { e -> e.printStackTrace() })

    }


    fun updateAgreementStatus(
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // No process check: success gets every response.
        ApiClient.getInstance().pgService.updateAgreementStatus()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun updateChapter(
        nps_id: Int,
        key: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.updateChapter(nps_id, key), failed)
            .subscribe({ resp ->
                if (!resp.process) failed(resp.msg)
                else success(resp)
            }, { e -> e.printStackTrace() })
    }


    /**
     * As in setAddClass, the auth_cookie argument is sent instead of the stored one. success gets
     * the response without a process check.
     */
    fun updateDeviceToken(
        auth_cookie: String,
        ud_type: Int,
        ud_token: String,
        order_key: Int,
        success: (BeanUpdateUserToken) -> Unit,
        failed: (String) -> Unit
    ) {
        ApiClient.getInstance().pgService.updateDeviceToken(
            auth_cookie,
            ud_type,
            ud_token,
            order_key
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ token -> success(token) }, { e -> e.printStackTrace() })
    }


    fun updateELogId(
        elog_id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.updateELogId(elog_id), failed)
            .subscribe({ resp -> if (resp.process) success(resp)
            else failed(resp.msg) }, { e -> e.printStackTrace() })
    }


    fun updateGrade(
        gd_id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Unlike most baseRequest calls here, every response goes to success without checking
        // process, so failed is never called from this subscribe.
        baseRequest(ApiClient.getInstance().pgService.updateGrade(gd_id), failed)
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun updateParentWx(
        i: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // No process check: success gets every response.
        ApiClient.getInstance().pgService.updateParentWx(i).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun updateToolPg(
        st_id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // The two trailing arguments are always 1 from this method.
        ApiClient.getInstance().pgService.updateToolPg(st_id, 1, 1)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun updateUserWord(
        id: Int,
        do_type: Int,
        is_wrong: Int,
        success: (BeanUpdateUserWord) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.updateUserWord(
                id,
                do_type,
                is_wrong
            ), failed
        )
            .subscribe({ resp ->
                if (!resp.process) failed(resp.msg)
                else success(resp)
            }, { e -> e.printStackTrace() })
    }


    fun updateVideoProgress(
        suc_id: Int,
        use_time: Long,
        total_time: Long,
        success: (BeanVideoProgress) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.updateVideoProgress(
                suc_id,
                use_time,
                total_time
            ), failed
        )
            .subscribe({ resp ->
                if (!resp.process) failed(resp.msg)
                else success(resp)
            }, { e -> e.printStackTrace() })
    }


    fun useDhCode(
        dhCode: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // No process check: success gets every response, even a rejected code.
        ApiClient.getInstance().pgService.useDhCode(dhCode).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun useDressUp(
        id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // No process check: success gets every response.
        ApiClient.getInstance().pgService.useDressUp(id).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun wordCutEc(
        nps_id: String,
        pkey: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // wordCutEc, wordPassSetting and wordStudyTimeSetting share one shape. Each passes nps_id
        // and pkey as strings and hands every response to success.
        ApiClient.getInstance().pgService.wordCutEc(nps_id, pkey)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun wordPassSetting(
        nps_id: String,
        pkey: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        ApiClient.getInstance().pgService.wordPassSetting(nps_id, pkey)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun wordStudyTimeSetting(
        nps_id: String,
        pkey: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        ApiClient.getInstance().pgService.wordStudyTimeSetting(nps_id, pkey)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }


    fun xlAiList(
        success: (BeanXlAiList) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.xlAiList(), failed)
            .subscribe({ resp -> if (!resp.process) failed(resp.msg)
            else success(resp) }, { e -> e.printStackTrace() })
    }

}
