package com.ralrodor.pangu

import android.annotation.SuppressLint
import com.ralrodor.ApiClient
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanComment
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.bean.BeanGetDream
import com.ralrodor.bean.BeanGetTask
import com.ralrodor.bean.BeanGroupUnitList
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
import com.ralrodor.bean.BeanTask
import com.ralrodor.bean.BeanTaskHome
import com.ralrodor.bean.BeanTeacherMsg
import com.ralrodor.bean.BeanTestReport
import com.ralrodor.bean.BeanTypes
import com.ralrodor.bean.BeanUnitRecord
import com.ralrodor.bean.BeanUserAvatarList
import com.ralrodor.bean.BeanUserExp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each method starts a request, subscribes at once and reports through the success and failed
 * callbacks. The Disposable is never kept, so a caller cannot cancel a request, and callbacks can
 * still run after the caller has gone.
 */
object PGHttpHelper {
    @SuppressLint("CheckResult")
    fun getPhoneticDetail(
        id: String,
        success: (BeanPhoneticDetail) -> Unit,
        failed: (String) -> Unit
    ) {


        // observeOn comes before subscribeOn in the chain, but that order does not matter here.
        // subscribeOn moves the request to the io scheduler, and observeOn delivers the result to
        // the main thread, so both callbacks run on the main thread.
        ApiClient.getInstance().pgService.getPhoneticDetail(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when {
                    // A non-null data field counts as success. If data is null, a non-empty extra
                    // is passed on as the message. Only when both are missing does the fixed
                    // fallback text go to failed.
                    resp.data != null -> run { success(resp) }
                    resp.extra != "" -> run { failed(resp.extra) }
                    else -> failed("未知错误")
                }
            }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getPhoneticList(success: (BeanPhonetic) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().pgService.getPhoneticList(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getPinyin(
        success: (BeanPinyin) -> Unit,
        failed: (String) -> Unit
    ) {
        // Thread switching is not set up in this method. The Observable is handed to baseRequest
        // together with failed.
        baseRequest(ApiClient.getInstance().pgService.getPinyin(), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getPreCoinList(
        success: (BeanPreCoinList) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.getPreCoinList(), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getRandomDream(
        success: (BeanGetDream) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.getRandomDream(), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getReadList(
        success: (BeanLeRead) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.getReadList(), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getRoomMsg(
        roomId: String,
        success: (BeanRoomMsg) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.getRoomMsg(roomId), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getSectionRecord(
        success: (BeanUnitRecord) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.getSectionRecord(), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getSectionReword(cb_id: String, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Only the data != null branch exists. Any other response calls neither callback, and
        // failed is never used in this method.
        ApiClient.getInstance().pgService.getSectionReword(cb_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getSmartReviewData(
        d_type: String,
        ctm_id: String,
        sc_id: String,
        c_id: String,
        use_section: Int,
        success: (BeanStudyModuleData2) -> Unit, failed: (String) -> Unit
    ) {
        // This uses the same service call and the same arguments as getStudyModuleData. Only the
        // result type given to success differs.
        baseRequest(
            ApiClient.getInstance().pgService.getStudyModuleData(
                d_type,
                ctm_id,
                sc_id,
                c_id,
                use_section,
                1
            ), failed
        )
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })


    }
    
    @SuppressLint("CheckResult")
    fun getStudyList(
        su_id: Int,
        get_status: Int,
        get_card: Int,
        get_dream: Int,
        get_syn: Int,
        merge_subject: Int,
        success: (BeanStudyList) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.getStudyList(su_id, get_status, get_card, 1,get_dream,merge_subject,3,1,device_token),
            failed
        )
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, {
                // Stream errors reach failed in this method. A PGApiException with a null msg
                // falls back to the fixed text, but an empty msg is passed through unchanged.
                if (it is PGApiException) {
                    failed(
                       it.msg?:"未知错误"
                        
                    )
                } else {
                    failed("未知错误")
                }
            })


    }
    
    @SuppressLint("CheckResult")
    fun getStudyModuleData(
        d_type: String,
        ctm_id: String,
        sc_id: String,
        c_id: String,
        use_section: Int,
        success: (BeanStudyModuleData) -> Unit, failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.getStudyModuleData(
                d_type,
                ctm_id,
                sc_id,
                c_id,
                use_section,
                1
            ), failed
        )
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })


    }
    
    @SuppressLint("CheckResult")
    fun getStudySearch(
        sc_id: String,
        search_key: String,
        search_tag: String,
        success: (BeanSearch) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.getStudySearch(sc_id, search_key, search_tag),
            failed
        )
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })


    }
    
    @SuppressLint("CheckResult")
    fun getStudyVideoList(
        page: Int,
        perpage: Int,
        success: (BeanStudyVideo) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.getStudyVideoList(page, perpage),
            failed
        ).subscribe({
            when {
                it.data != null -> run { success(it) }
                it.extra != "" -> run { failed(it.extra) }
                else -> failed("未知错误")
            }

        }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getSubComment(ac_id: Int, success: (BeanComment) -> Unit, failed: (String) -> Unit) {
        baseRequest(
            ApiClient.getInstance().pgService.getSubComment(ac_id,auth_cookie),
            failed
        )
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getSubjectVideoList(
        suId: Int,
        success: (BeanSubjectVideoData) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.getSubjectVideoList(suId),
            failed
        ).subscribe({
            when {
                it.data != null -> run { success(it) }
                it.extra != "" -> run { failed(it.extra) }
                else -> failed("未知错误")
            }

        }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getSuperColumn(
        page: Int,
        order: String,
        superior_type: Int,
        success: (List<BeanCommunity>) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            if (superior_type == -1) {
                ApiClient.getInstance().pgService.getSuperColumn(page, order,auth_cookie)
            } else {
                ApiClient.getInstance().pgService
                    .getSuperColumn(page, order, superior_type,auth_cookie)
            }

            , failed
        )
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })


    }
    
    @SuppressLint("CheckResult")
    fun getSuperIor(success: (List<BeanTypes>) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getSuperIor(auth_cookie), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })


    }
    
    @SuppressLint("CheckResult")
    fun getTask(task_id: Int, success: (BeanGetTask) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getTask(task_id,2), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getTaskAllCoin(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getTaskAllCoin(), failed)
            .subscribe({
                // This method branches on the response code, not on data. 200 is success, 401
                // passes extra on, and any other code sends the fixed fallback text.
                when (it.code) {
                    200 -> run { success(it) }
                    401 -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }
            }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getTaskAward(task_id: Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getTaskAward(task_id), failed)
            .subscribe({
                // Only code 200 is handled. Any other code calls neither callback.
                when (it.code) {
                    200 -> run { success(it) }
                }
            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getTaskCoin(id: Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getTaskCoin(id), failed)
            .subscribe({
                when (it.code) {
                    200 -> run { success(it) }
                    // Appending "" turns a nullable msg into a String. A null msg therefore
                    // arrives as the text "null", not as the fallback.
                    400 -> run { failed(it.msg + "") }
                    401 -> run { failed(it.msg + "") }
                    else -> failed("未知错误")
                }

            }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getTaskDetail(task_id: Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getTaskDetail(task_id), failed)
            .subscribe({
                when (it.code) {
                    200 -> run { success(it) }
                    400 -> run { failed(it.msg + "") }
                    401 -> run { failed(it.msg + "") }
                    else -> failed("未知错误")
                }
            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getTaskHome(success: (BeanTaskHome) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getTaskHome(1, 1)
            .retry(1) {
                it is ApiException &&
                        (
                            ((it.code == -1009) ||
                            it.code == -1001)&&it.msg.isNullOrEmpty()
                            )
            }, failed)


            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, {
                // isNullOrBlank also replaces a whitespace-only msg with the fallback.
                // getStudyList replaces only a null msg.
                if (it is PGApiException) {
                    failed(
                        if (it.msg.isNullOrBlank()) {
                            "未知错误"
                        } else it.msg
                    )
                } else {
                    failed("未知错误")
                }
            })


    }
    
    @SuppressLint("CheckResult")
    fun getTaskList(
        task_type: Int,
        group_type: Int,
        success: (BeanTask) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(
            ApiClient.getInstance().pgService.getTaskList(task_type, group_type,1),
            failed
        )
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }
            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getTeacherMsg(
        success: (BeanTeacherMsg) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.getTeacherMsg(), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getTestReport(
        d_type: String,
        d_data: String,
        success: (BeanTestReport) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.getTestReport(d_type, d_data), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }
            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getTiPacket(sc_id: String, c_id: String, success: (BeanClist) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getTiPacket(sc_id,c_id), failed)
            .subscribe({
                // On a non-200 code, extra is used even when it is empty. Only a null extra
                // becomes the fallback, which is unlike the data/extra checks elsewhere.
                when (it.code) {
                    200 -> run { success(it) }
                    else -> failed(it.extra ?: "未知错误")
                }
            }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getUnitList(sc_id: String,cb_id: String,c_id: String,scene: Int,success: (BeanGroupUnitList) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getUnitList(sc_id,cb_id,c_id,1,scene), failed)

            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })


    }
    
    @SuppressLint("CheckResult")
    fun getUnitRecord(success: (BeanUnitRecord) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getUnitRecord(), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }
            }, { })
    }
    
    @SuppressLint("CheckResult")
    fun getUserAvatarList(success: (BeanUserAvatarList) -> Unit, failed: (String) -> Unit) {
        baseRequest(ApiClient.getInstance().pgService.getUserAvatarList(), failed)
            .subscribe({
                when {
                    it.data != null -> run { success(it) }
                    it.extra != "" -> run { failed(it.extra) }
                    else -> failed("未知错误")
                }

            }, { })

    }
    
    @SuppressLint("CheckResult")
    fun getUserExp(page: Int, success: (BeanUserExp) -> Unit, failed: (String) -> Unit) {
        // The page size is fixed at 20, so callers control only the page number.
        baseRequest(
            ApiClient.getInstance().pgService.getUserExp(page, 20), failed
        ).subscribe({
            when {
                it.data != null -> run { success(it) }
                it.extra != "" -> run { failed(it.extra) }
                else -> failed("未知错误")
            }

        }, { })


    }
    
    @SuppressLint("CheckResult")
    fun getVideoAward(
        sc_id: String,
        suc_id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        baseRequest(ApiClient.getInstance().pgService.getVideoAward(sc_id, suc_id), failed)
            .subscribe({
                when (it.code) {
                    // A null extra on a non-200 code becomes the fallback text, while an empty
                    // extra is passed through as an empty message.
                    200 -> run { success(it) }
                    else -> failed(it.extra ?: "未知错误")
                }

            }, { })
    }
    
}
