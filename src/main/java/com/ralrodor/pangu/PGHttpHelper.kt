/*
 * Wraps the remote calls on ApiClient's pgService in RxJava chains that run the request on the io
 * scheduler and hand the result to a success or failed callback on the Android main thread. Many
 * public methods pass through baseRequest. Its filter sends desc to failed for codes above 201
 * other than 678, and it lets only 200, 119, 300, 600 and 678 continue. Its reified variant also
 * parses a 200 body into the caller's bean type with parseJson and drops everything else. Other
 * methods subscribe to the raw service observable, or pass the BaseResp to a private handler that
 * parses data and picks success or failed by code. The auth_cookie, device_token and loginTag
 * properties are read through their delegates when each request is built, and in most methods a
 * thrown error is only logged or printed, so neither callback runs.
 */
package com.ralrodor.pangu

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.common.helper.LogHelper
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ralrodor.ApiClient
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BaseRespOld
import com.ralrodor.bean.BeanAboutUsAgreement
import com.ralrodor.bean.BeanAccountDestroy
import com.ralrodor.bean.BeanAddClass
import com.ralrodor.bean.BeanAgreementMsg
import com.ralrodor.bean.BeanAllCourseList
import com.ralrodor.bean.BeanAllGift
import com.ralrodor.bean.BeanAllHistory
import com.ralrodor.bean.BeanAllReward
import com.ralrodor.bean.BeanAppBottom
import com.ralrodor.bean.BeanAppTool
import com.ralrodor.bean.BeanAuthor
import com.ralrodor.bean.BeanBannerOuter
import com.ralrodor.bean.BeanChangeEnvironment
import com.ralrodor.bean.BeanChangeStudyVersion
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanChapterNt
import com.ralrodor.bean.BeanCheckNickName
import com.ralrodor.bean.BeanCheckPopGift
import com.ralrodor.bean.BeanCkParentWx
import com.ralrodor.bean.BeanClist
import com.ralrodor.bean.BeanCodeLogin
import com.ralrodor.bean.BeanComment
import com.ralrodor.bean.BeanCommonUnitList
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.bean.BeanCouponList
import com.ralrodor.bean.BeanCourseStatus
import com.ralrodor.bean.BeanCpackData
import com.ralrodor.bean.BeanCutImg
import com.ralrodor.bean.BeanDhCode
import com.ralrodor.bean.BeanDressUpShop
import com.ralrodor.bean.BeanExchangeLeCoin
import com.ralrodor.bean.BeanFansResp
import com.ralrodor.bean.BeanFeedBackData
import com.ralrodor.bean.BeanFreeChapter
import com.ralrodor.bean.BeanGetDream
import com.ralrodor.bean.BeanGetTask
import com.ralrodor.bean.BeanGetTaskStatus
import com.ralrodor.bean.BeanGiftDetail
import com.ralrodor.bean.BeanGiftHouse
import com.ralrodor.bean.BeanGiftIndex
import com.ralrodor.bean.BeanGiftInit
import com.ralrodor.bean.BeanGoodsModDetail
import com.ralrodor.bean.BeanGoodsMode
import com.ralrodor.bean.BeanGroupUnitList
import com.ralrodor.bean.BeanHeightenSkill
import com.ralrodor.bean.BeanHomeData
import com.ralrodor.bean.BeanHomeWork
import com.ralrodor.bean.BeanHonorList
import com.ralrodor.bean.BeanLeCoinExchangeList
import com.ralrodor.bean.BeanLeRead
import com.ralrodor.bean.BeanLeXin
import com.ralrodor.bean.BeanLeXinList
import com.ralrodor.bean.BeanMineInfo
import com.ralrodor.bean.BeanMyPack
import com.ralrodor.bean.BeanNewOrderDetail
import com.ralrodor.bean.BeanNewsTitle
import com.ralrodor.bean.BeanNotifyCount
import com.ralrodor.bean.BeanNotifyResp
import com.ralrodor.bean.BeanOtherOrder
import com.ralrodor.bean.BeanOutline
import com.ralrodor.bean.BeanPaper
import com.ralrodor.bean.BeanPaperList
import com.ralrodor.bean.BeanPhonetic
import com.ralrodor.bean.BeanPhoneticDetail
import com.ralrodor.bean.BeanPinyin
import com.ralrodor.bean.BeanPop
import com.ralrodor.bean.BeanPreCoinList
import com.ralrodor.bean.BeanPrintWord
import com.ralrodor.bean.BeanReward
import com.ralrodor.bean.BeanRoomMsg
import com.ralrodor.bean.BeanSearch
import com.ralrodor.bean.BeanSimulateLogin
import com.ralrodor.bean.BeanStatusOld
import com.ralrodor.bean.BeanStudyList
import com.ralrodor.bean.BeanStudyModuleData
import com.ralrodor.bean.BeanStudyModuleData2
import com.ralrodor.bean.BeanStudyVideo
import com.ralrodor.bean.BeanSubjectVideoData
import com.ralrodor.bean.BeanTask
import com.ralrodor.bean.BeanTaskHome
import com.ralrodor.bean.BeanTeacherMsg
import com.ralrodor.bean.BeanTestReport
import com.ralrodor.bean.BeanTool
import com.ralrodor.bean.BeanTypes
import com.ralrodor.bean.BeanTypesOuter
import com.ralrodor.bean.BeanUnitRecord
import com.ralrodor.bean.BeanUpLoad
import com.ralrodor.bean.BeanUpdateUserToken
import com.ralrodor.bean.BeanUpdateUserWord
import com.ralrodor.bean.BeanUrl
import com.ralrodor.bean.BeanUserAvatarList
import com.ralrodor.bean.BeanUserExp
import com.ralrodor.bean.BeanUserGrade
import com.ralrodor.bean.BeanVideoMsg
import com.ralrodor.bean.BeanVideoProgress
import com.ralrodor.bean.BeanVipBadge
import com.ralrodor.bean.BeanVipCardInfo
import com.ralrodor.bean.BeanVipSuggest
import com.ralrodor.bean.BeanVoice
import com.ralrodor.bean.BeanWarrant
import com.ralrodor.bean.BeanWeekCoinList
import com.ralrodor.bean.BeanWordChapterList
import com.ralrodor.bean.BeanWordStudy
import com.ralrodor.bean.BeanWordsBook
import com.ralrodor.bean.BeanWordsBookHistory
import com.ralrodor.bean.BeanWordsData
import com.ralrodor.bean.BeanWqStudy
import com.ralrodor.bean.BeanWqUnit
import com.ralrodor.bean.BeanWxActivity
import com.ralrodor.bean.BeanXlAiList
import com.ralrodor.bean.EwordsData
import com.ralrodor.bean.StudyPlanData
import com.ralrodor.util.NetworkGsonUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no request state of its own. Each public method builds a fresh call on pgService,
 * subscribes, and discards the returned Disposable, so nothing here can cancel a request, and the
 * callbacks run whenever the response arrives. Results come back on the main thread wherever
 * baseRequest or an explicit observeOn(AndroidSchedulers.mainThread()) is in the chain.
 */
object PGHttpHelper {
    /**
     * This is a getter, so every access reads ApiClient's current pgService.
     */
    private val mApiService: PGApiService
        get() = ApiClient.instance.pgService

    // Reports every code above 201 (except 678) and lets only the known result codes through
    private fun baseRequest(observable: Observable<BaseResp>, failed: (String) -> Unit): Observable<BaseResp> {
        // The order of observeOn and subscribeOn does not matter for the request itself.
        // subscribeOn moves the subscription, and with it the network call, to the io scheduler
        // from any position in the chain. observeOn makes the filter below and every subscriber
        // run on the main thread, so failed is also called there.
        return observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .filter {
                // Logs data for every response, including ones the filter then drops, so the log
                // can show bodies that never reach a callback.
                LogHelper.i(it.data)
                // Worked cases. Code 600 calls failed here and still passes the filter, so the
                // subscriber sees it too, and 300 behaves the same way. Code 500 calls failed and
                // is dropped. Codes 678 and 119 pass without calling failed. Codes such as 201 or
                // 100 neither call failed nor pass, so the caller gets no callback at all.
                if (it.code > 201 && it.code != 678) {
                    failed(it.desc)
                }
                it.code == 200 || it.code == 119 || it.code == 600 || it.code == 678|| it.code == 300
            }
    }

    // The same filter in call-chain form, for callers that read resp.code themselves
    @JvmName("baseRequestChain")
    private fun Observable<BaseResp>.baseRequest(failed: (String) -> Unit): Observable<BaseResp> =
        baseRequest(this, failed)

    // The same filter, then a 200 body parsed into T; other codes and unparsable bodies end here
    @JvmName("baseRequestAs")
    private inline fun <reified T> Observable<BaseResp>.baseRequest(noinline failed: (String) -> Unit): Observable<T> =
        baseRequest(this, failed).flatMap { resp ->
            val bean = if (resp.code == 200) parseJson<T>(resp.data, object : TypeToken<T>() {}.type, failed) else null
            // Turns each filtered response into zero or one bean. Only a 200 body is parsed, and a
            // null parse result becomes Observable.empty(), as does any other passing code such as
            // 119, 300, 600 or 678. The success lambda downstream therefore only ever sees a
            // parsed T. Because T is reified, the anonymous TypeToken carries the concrete type
            // from each call site, so List<BeanCommunity> keeps its element type.
            if (bean == null) Observable.empty() else Observable.just(bean)
        }

    // Parses the json into the given type; reports a failure and returns null when parsing fails
    fun parseJson(json: Any?, type: Type, failed: (String) -> Unit, tag: String? = null): Any? =
        parseJson<Any>(json, type, failed, tag ?: "PGHttpHelper")

    // Told to failed when a request ends with no result
    private const val LogicErrorTip = "未知错误"

    /**
     * Read through the SPUtilsOld delegate under the key LoginTag, with an empty default, each
     * time it is accessed. getStudyListResponse compares it with "user" to choose which screen a
     * code 300 opens.
     */
    private var loginTag: String by SPUtilsOld("LoginTag", "")

    /**
     * Read through the SPUtils delegate under the key auth_cookie on every access, so each request
     * sends the value current when it is built. The multipart uploads send it as a form field.
     * setAddClass and updateDeviceToken take a parameter of the same name, which hides this
     * property inside those methods.
     */
    private var auth_cookie: String by SPUtils("auth_cookie", "")

    //设置token
    private var device_token: String by SPUtils("device_token", "")

    /**
     * Goes through baseRequest, then parses data before looking at the code. A body that does not
     * parse therefore ends with only the parse message in failed, whatever its code. A 600 body
     * that parses reaches failed twice: once from the filter and once from the else branch.
     */
    fun aboutUsAgreement(success: (BeanAboutUsAgreement) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.aboutUsAgreement(), failed).subscribe({
            val type: Type = object : TypeToken<BeanAboutUsAgreement>() {}.type
            // The cast plus elvis return means a null from parseJson stops the subscriber here,
            // before the code check runs.
            val bean = parseJson(it.data, type, failed) as BeanAboutUsAgreement? ?: return@subscribe
            if (it.code == 200) {
                it.data.toString()
                success(bean)
            } else {
                failed(it.desc)
            }
        }, {
            // A thrown error such as a timeout or an unreachable host is only logged, and neither
            // success nor failed runs.
            LogHelper.i(it)
        })
    }

    // region fun cancelAccountDestroy(
    fun cancelAccountDestroy(
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Subscribes to the raw service call without baseRequest, so no code is logged or sent to
        // failed by a filter, and the result is delivered on the main thread.
        ApiClient.instance.pgService
            .cancelAccountDestroy()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { resp ->
                    when (resp.code) {
                        // CODE_SUCCESS is 200. The when has no else branch, so a response with any
                        // other code reaches neither callback.
                        CODE_SUCCESS -> {
                            success.invoke(resp)
                        }
                    }
                },
                { e -> LogHelper.i(e) })
    }

    // endregion fun cancelAccountDestroy(

    // region fun changeEnvironment(
    fun changeEnvironment(
        success: (BeanChangeEnvironment) -> Unit,
        failed: (String) -> Unit
    ) {
        // Sends the current auth_cookie. The chained baseRequest has already sent desc to failed
        // for 300 and 600, so those codes reach failed a second time in the else branch below,
        // while 119 and 678 reach it only there.
        ApiClient.instance.pgService.changeEnvironment(
            auth_cookie = auth_cookie
        )
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            val type: Type = object : TypeToken<BeanChangeEnvironment?>() {}.getType()
                            // Parses only on CODE_SUCCESS. A null result skips the also block, so
                            // the only callback is the parse message that parseJson already sent
                            // to failed.
                            PGHttpHelper
                                .parseJson<BeanChangeEnvironment>(
                                    resp.data,
                                    type,
                                    failed = failed
                                )?.also {
                                    success.invoke(it)
                                    
                                    
                                }
                        }
                        else -> {
                            // Runs for every passing code other than 200, that is 119, 300, 600 or
                            // 678.
                            failed.invoke(resp.desc)
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                    
                })
    }

    // endregion fun changeEnvironment(

    fun checkNickName(nickName: String, success: (BeanCheckNickName) -> Unit, failed: (String) -> Unit) {
        // Same shape as aboutUsAgreement: the bean is parsed before the code is checked, so an
        // unparsable body never reaches the code branch, and a 600 that parses is reported to
        // failed twice.
        baseRequest(mApiService.checkNickName(nickName), failed).subscribe({
            val type: Type = object : TypeToken<BeanCheckNickName>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanCheckNickName? ?: return@subscribe
            if (it.code == 200) {
                success(bean)
            } else {
                failed(it.desc)
            }
        }, {
            LogHelper.i(it)
        })
    }

    /**
     * Parses before the when, so a reply whose data does not parse returns before any code branch.
     * Both non-200 branches send desc to failed, so 119, 300, 600 and 678 all end there once the
     * body parses.
     */
    fun checkParentWx(success: (BeanCkParentWx) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkParentWx(), failed).subscribe({
            val type: Type = object : TypeToken<BeanCkParentWx>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanCkParentWx? ?: return@subscribe
            bean.toString()
            when (it.code) {
                200 -> {
                    success(bean)
                }

                600 -> {
                    failed(it.desc)
                }

                else -> {
                    failed(it.desc)
                }
            }
        }, {
            LogHelper.i(it)
        })
    }

    //修改密码验证手机验证码
    fun checkPhoneCode(ac: String, code: String, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // success receives every response that passes baseRequest, not only 200. A 600 reply goes
        // to failed from the filter and then to success as well, so callers must read it.code to
        // tell the outcomes apart.
        baseRequest(mApiService.checkPhoneCode(ac,code), failed).subscribe({
            success(it)
        }, {
            LogHelper.i(it)
        })
    }

    fun checkTaskStatus(success: (BeanGetTaskStatus) -> Unit, failed: (String) -> Unit) {
        // Parses first and branches on 200 second. The whole BaseResp is not passed on, so callers
        // only ever get the bean or a desc string.
        baseRequest(mApiService.checkTaskStatus(), failed).subscribe({
            val type: Type = object : TypeToken<BeanGetTaskStatus>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanGetTaskStatus? ?: return@subscribe
            bean.toString()
            if (it.code == 200) {
                success(bean)
            } else {
                failed(it.desc)
            }
            it.toString()
        }, {
            LogHelper.i(it)
        })
    }

    /**
     * Like checkPhoneCode, this hands every passing response to success. For 300 and 600, failed
     * has already run in the filter.
     */
    fun checkUpdateGrade(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkUpdateGrade(), failed).subscribe({
            success(it)
        }, {
            LogHelper.i(it)
        })
    }

    /**
     * Same routing as checkParentWx: the body must parse before any branch runs, and both non-200
     * branches report desc.
     */
    fun checkWxActivity(success: (BeanWxActivity) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkWxActivity(), failed).subscribe({
            val type: Type = object : TypeToken<BeanWxActivity>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanWxActivity? ?: return@subscribe
            when (it.code) {
                200 -> {
                    it.toString()
                    success(bean)
                }

                600 -> {
                    failed(it.desc)
                }

                else -> {
                    failed(it.desc)
                }
            }
        }, {
            LogHelper.i(it)
        })
    }

    /**
     * Passes every response that survives the filter to success, including 119, 300, 600 and 678.
     */
    fun closePopGift(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.closePopGift(), failed).subscribe({
            success(it)
            it.toString()
        }, {
            LogHelper.i(it)
        })
    }

    /**
     * img is forwarded to the service unchanged. The bean must parse before the code is read, so a
     * non-200 reply with unparsable data produces only the parse message.
     */
    fun cutImg(img: String, success: (BeanCutImg) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.cutImg(img), failed).subscribe({
            val type: Type = object : TypeToken<BeanCutImg>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanCutImg? ?: return@subscribe
            it.data.toString()
            when (it.code) {
                200 -> {
                    success(bean)
                }

                600 -> {
                    failed(it.desc)
                }

                else -> {
                    failed(it.desc)
                }
            }
        }, {
            LogHelper.i(it)
        })
    }

    // For Bean {@link com.ralrodor.bean.BeanExchangeLeCoin}
    @JvmStatic
    private fun onExchangeLebiResp(failed: (String) -> Unit, success: (BeanExchangeLeCoin) -> Unit, resp: BaseResp) {
        // Parses first and routes by code second. A response whose data fails to parse ends here
        // with only parseJson's message, even when its code was 200.
        val type: Type = object : TypeToken<BeanExchangeLeCoin>() {}.type
        val coin = parseJson(resp.data, type, failed) as BeanExchangeLeCoin? ?: return
        if (resp.code == 200) {
            success(coin)
        } else {
            failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onExchangeLebiError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses before routing. The 600 and else branches both send desc, so any non-200 code whose
     * data parsed ends in failed.
     */
    @JvmStatic
    private fun onFeedBackDataResp(failed: (String) -> Unit, success: (BeanFeedBackData) -> Unit, resp: BaseResp) {
        val type: Type = object : TypeToken<BeanFeedBackData>() {}.type
        val data = parseJson(resp.data, type, failed) as BeanFeedBackData? ?: return
        when (resp.code) {
            200 -> success(data)
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
        resp.toString()
    }

    @JvmStatic
    private fun onFeedBackDataError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * Forwards the whole BaseResp on 200 without parsing data. Every other code sends desc to
     * failed.
     */
    @JvmStatic
    private fun onFightingDreamResp(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        resp.code.toString()
        when (resp.code) {
            200 -> success(resp)
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onFightingDreamError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * Ignores resp and calls success for any response handed to it, whatever its code.
     */
    @JvmStatic
    private fun onFollowResp(success: () -> Unit, resp: BaseResp) {
        success()
    }

    @JvmStatic
    private fun onFollowError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanDhCode}
    @JvmStatic
    private fun onFormateDhcodeResp(failed: (String) -> Unit, success: (BeanDhCode) -> Unit, resp: BaseResp) {
        // Parse first, then 200 to success and every other code to failed with desc.
        val type: Type = object : TypeToken<BeanDhCode>() {}.type
        val code = parseJson(resp.data, type, failed) as BeanDhCode? ?: return
        when (resp.code) {
            200 -> success(code)
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onFormateDhcodeError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    // For Bean {@link com.ralrodor.bean.BeanAccountDestroy}
    @JvmStatic
    private fun onGetAccountDestroyResp(failed: (String) -> Unit, success: (BeanAccountDestroy) -> Unit, resp: BaseResp) {
        // Parses before the code check, so a failure reply whose data does not fit
        // BeanAccountDestroy reports only the parse message.
        val type: Type = object : TypeToken<BeanAccountDestroy>() {}.type
        val destroy = parseJson(resp.data, type, failed) as BeanAccountDestroy? ?: return
        resp.toString()
        if (resp.code == 200) {
            success(destroy)
        } else {
            failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetAccountDestroyError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * Passes resp to success without reading its code, so the caller must check resp.code itself.
     */
    @JvmStatic
    private fun onGetAffirmGradeResp(success: (BaseResp) -> Unit, resp: BaseResp) {
        resp.data.toString()
        success(resp)
    }

    @JvmStatic
    private fun onGetAffirmGradeError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanAgreementMsg}
    @JvmStatic
    private fun onGetAgreementMsgResp(success: (BeanAgreementMsg) -> Unit, msg: BeanAgreementMsg) {
        // Receives an already typed bean, so no parsing or code routing happens here.
        msg.toString()
        success(msg)
    }

    @JvmStatic
    private fun onGetAgreementMsgError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * Routes the raw BaseResp by code without parsing data: 200 goes to success and every other
     * code sends desc to failed.
     */
    @JvmStatic
    private fun onGetAllCardResp(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        resp.toString()
        when (resp.code) {
            200 -> success(resp)
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetAllCardError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    // For Bean {@link com.ralrodor.bean.BeanAllCourseList}
    @JvmStatic
    private fun onGetAllCourseListResp(failed: (String) -> Unit, success: (BeanAllCourseList) -> Unit, resp: BaseResp) {
        // There is no separate 600 branch: any code other than 200 falls to else once the body has
        // parsed.
        val type: Type = object : TypeToken<BeanAllCourseList>() {}.type
        val list = parseJson(resp.data, type, failed) as BeanAllCourseList? ?: return
        when (resp.code) {
            200 -> success(list)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetAllCourseListError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    @JvmStatic
    private fun onGetAllRewardResp(failed: (String) -> Unit, success: (BeanAllReward) -> Unit, resp: BaseResp) {
        // Parses before branching, so a non-200 reply whose data does not parse as BeanAllReward
        // never reaches failed with its desc.
        val type: Type = object : TypeToken<BeanAllReward>() {}.type
        val reward = parseJson(resp.data, type, failed) as BeanAllReward? ?: return
        reward.toString()
        when (resp.code) {
            200 -> success(reward)
            else -> failed(resp.desc)
        }
        resp.toString()
    }

    @JvmStatic
    private fun onGetAllRewardError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    // For Bean {@link com.ralrodor.bean.BeanAppBottom}
    @JvmStatic
    private fun onGetAppBottomResp(failed: (String) -> Unit, success: (BeanAppBottom) -> Unit, resp: BaseResp) {
        // The bean is built before the code is known. A 600 reply with an unusable body therefore
        // produces the parse message instead of desc.
        val type: Type = object : TypeToken<BeanAppBottom>() {}.type
        val bottom = parseJson(resp.data, type, failed) as BeanAppBottom? ?: return
        when (resp.code) {
            200 -> {
                bottom.toString()
                success(bottom)
            }
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetAppBottomError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    // For Bean {@link com.ralrodor.bean.BeanAppTool}
    @JvmStatic
    private fun onGetAppToolResp(failed: (String) -> Unit, success: (BeanAppTool) -> Unit, resp: BaseResp) {
        // Parses only inside the 200 branch, so other codes report desc even when their data would
        // not parse. A 200 with unparsable data returns after parseJson has sent its message.
        when (resp.code) {
            200 -> {
                val type: Type = object : TypeToken<BeanAppTool>() {}.type
                val tool = parseJson(resp.data, type, failed) as BeanAppTool? ?: return
                success(tool)

                tool.toString()
            }
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetAppToolError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    // For Bean {@link com.ralrodor.bean.BeanCommunity}
    @JvmStatic
    private fun onGetArticleDetailResp(failed: (String) -> Unit, success: (BeanCommunity) -> Unit, resp: BaseResp) {
        // No code check. Any response whose data parses reaches success, so a 600 or 300 body that
        // happens to fit BeanCommunity is treated as a result.
        val type: Type = object : TypeToken<BeanCommunity>() {}.type
        val community = parseJson(resp.data, type, failed) as BeanCommunity? ?: return
        success(community)
    }

    @JvmStatic
    private fun onGetArticleDetailError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanAuthor}
    @JvmStatic
    private fun onGetAuthorInfoResp(failed: (String) -> Unit, success: (BeanAuthor) -> Unit, resp: BaseResp) {
        // Like onGetArticleDetailResp, this routes purely on whether data parses as BeanAuthor,
        // and resp.code is never read.
        val type: Type = object : TypeToken<BeanAuthor>() {}.type
        val author = parseJson(resp.data, type, failed) as BeanAuthor? ?: return
        success(author)
    }

    @JvmStatic
    private fun onGetAuthorInfoError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Passes every response straight to success without reading its code.
     */
    @JvmStatic
    private fun onGetBadgeResp(success: (BaseResp) -> Unit, resp: BaseResp) {
        resp.toString()
        success(resp)
    }

    @JvmStatic
    private fun onGetBadgeError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanBannerOuter}
    @JvmStatic
    private fun onGetBannerResp(failed: (String) -> Unit, success: (BeanBannerOuter) -> Unit, resp: BaseResp) {
        // No code check: parse success alone decides between success and the parse message.
        val type: Type = object : TypeToken<BeanBannerOuter>() {}.type
        val outer = parseJson(resp.data, type, failed) as BeanBannerOuter? ?: return
        success(outer)
    }

    @JvmStatic
    private fun onGetBannerError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanHonorList}
    @JvmStatic
    private fun onGetCardListResp(failed: (String) -> Unit, success: (BeanHonorList) -> Unit, resp: BaseResp) {
        // Parses only on 200. A 600 or any other code sends desc to failed without touching data.
        resp.toString()
        when (resp.code) {
            200 -> {
                val type: Type = object : TypeToken<BeanHonorList>() {}.type
                val list = parseJson(resp.data, type, failed) as BeanHonorList? ?: return
                success(list)
            }
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetCardListError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    // For Bean {@link com.ralrodor.bean.BeanChapter}
    @JvmStatic
    private fun onGetChapterListResp(failed: (String) -> Unit, success: (BeanChapter) -> Unit, resp: BaseResp) {
        // Stringifies the payload so that the two fixed key patterns can be cut out as text. A
        // pattern matches only when the empty array is followed by a comma, so an empty array at
        // the end of an object stays in the JSON.
        val resultStr = resp.data.toString()
        // Drop empty "skilled" and "do_data" arrays before parsing
        val format = resultStr.replace("\"skilled\":[],", "").toString().replace("\"do_data\":[],", "")
        val type: Type = object : TypeToken<BeanChapter>() {}.type
        // Worked example: {"id":1,"skilled":[],"do_data":[],"n":2} becomes
        // {"id":1,"do_data":[],"n":2} after the first replace and {"id":1,"n":2} after the second,
        // which is what gets parsed.
        val chapter = parseJson(format, type, failed) as BeanChapter? ?: return
        when (resp.code) {
            200 -> success(chapter)
            // 300 gets no callback
            300 -> {}
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetChapterListError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    // For Bean {@link com.ralrodor.bean.BeanChapterNt}
    @JvmStatic
    private fun onGetChapterNtResp(failed: (String) -> Unit, success: (BeanChapterNt) -> Unit, resp: BaseResp) {
        // Parses only on 200, so non-200 replies never go through parseJson and report desc
        // directly.
        when (resp.code) {
            200 -> {
                val type: Type = object : TypeToken<BeanChapterNt>() {}.type
                val nt = parseJson(resp.data, type, failed) as BeanChapterNt? ?: return
                success(nt)
                nt.toString()
            }
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetChapterNtError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    // For Bean {@link com.ralrodor.bean.BeanCommonUnitList}
    @JvmStatic
    private fun onGetCommonUnitListResp(failed: (String) -> Unit, success: (BeanCommonUnitList) -> Unit, resp: BaseResp) {
        // Parse first, then only 200 reaches success, and every other code sends desc.
        val type: Type = object : TypeToken<BeanCommonUnitList>() {}.type
        val list = parseJson(resp.data, type, failed) as BeanCommonUnitList? ?: return
        when (resp.code) {
            200 -> {
                list.toString()
                success(list)
            }
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetCommonUnitListError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanCommunity}
    @JvmStatic
    private fun onGetCommunityListResp(failed: (String) -> Unit, success: (List<BeanCommunity>) -> Unit, resp: BaseResp) {
        // The TypeToken of List<BeanCommunity> keeps the element type, so the parser is asked for
        // BeanCommunity items rather than untyped maps. The cast is unchecked, and success
        // receives the list even if it is empty.
        val type: Type = object : TypeToken<List<BeanCommunity>>() {}.type
        @Suppress("UNCHECKED_CAST")
        val list = parseJson(resp.data, type, failed) as List<BeanCommunity>? ?: return
        success(list)
    }

    @JvmStatic
    private fun onGetCommunityListError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanCouponList}
    @JvmStatic
    private fun onGetCouponListResp(failed: (String) -> Unit, success: (BeanCouponList) -> Unit, resp: BaseResp) {
        // Works on the text form of data so that the replace below can run over it.
        val data = resp.data.toString()
        // Empty arrays are parsed as null
        val replace = data.replace("[]", "null")
        val type: Type = object : TypeToken<BeanCouponList>() {}.type
        // String.replace substitutes every literal [] in the text, including inside string values.
        // {"a":[],"b":"x[]"} becomes {"a":null,"b":"xnull"} before parsing.
        val list = parseJson(replace, type, failed) as BeanCouponList? ?: return
        when (resp.code) {
            200 -> {
                list.toString()
                success(list)
            }
            600 -> failed(resp.desc)
            else -> failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onGetCouponListError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * Checks 600 before parsing and parses only on 200. The safe cast as? turns a result of
     * another type into null, and that path returns without calling either callback.
     */
    private fun getCpackDataResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                val type = object : TypeToken<BeanCpackData>() {}.type
                // Unlike a plain cast, as? does not throw when the parsed value has a different
                // class. It yields null and ends the method silently.
                val bean = parseJson(resp.data, type, failed) as? BeanCpackData ?: return
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getCpackDataError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    /**
     * Passes the raw BaseResp to success unconditionally. The code is not read here.
     */
    private fun getCpackRewardResponse(success: (Any) -> Unit, resp: BaseResp) {
        success.invoke(resp)
    }

    private fun getCpackRewardError(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    /**
     * Parses before the when, so a 600 reply reports desc only when its data also parses as
     * BeanGetDream.
     */
    private fun getDreamResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGetDream>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanGetDream ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    /**
     * This only logs: failed is not called, so the caller gets no callback for this error. Every
     * Throwable handler here except getGiftInitError, getStudyListError and onGetTaskHomeError
     * behaves this way.
     */
    private fun getDreamError(it: Throwable) {
        LogHelper.i(it)
    }

    /**
     * Parses only in the 200 branch. 600 and every other code report desc straight away.
     */
    private fun getDressUpResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        resp.toString()
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                val type = object : TypeToken<BeanDressUpShop>() {}.type
                val bean = parseJson(resp.data, type, failed) as? BeanDressUpShop ?: return
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getDressUpError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
    }

    /**
     * Parse first, then route. A failed parse ends the method before the code is looked at,
     * whatever that code was.
     */
    private fun getEWordResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<EwordsData>() {}.type
        val data = parseJson(resp.data, type, failed) as? EwordsData ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                success.invoke(data)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }

    }

    private fun getEWordError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * No code check. Success depends only on data parsing as BeanFansResp, and a non-matching
     * result cast by as? returns silently.
     */
    private fun getFansListResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanFansResp>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanFansResp ?: return
        success.invoke(bean)
    }

    private fun getFansListError(it: Throwable) {
        LogHelper.i(it)
    }

    /**
     * Builds the JSON text from data, so the replacement below runs on the serialized form.
     */
    private fun getFreeCourseResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val data : String = resp.data.toString()
        // empty arrays are turned into null before parsing
        val json  = data.replace("[]", "null")
        val type = object : TypeToken<BeanFreeChapter>() {}.type
        // Worked example: {"ch":[],"t":"a"} becomes {"ch":null,"t":"a"}, so a field declared as a
        // list comes out null rather than empty. Code routing happens only after this parse.
        val bean = parseJson(json, type, failed) as? BeanFreeChapter ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getFreeCourseError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * Parses first. For 600 and other codes, failed gets the plain desc, unlike
     * getGiftIndexResponse, which prefixes the code.
     */
    private fun getGiftDetailResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGiftDetail>() {}.type
        val bean = parseJson(resp!!.data, type, failed) as? BeanGiftDetail ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getGiftDetailError(it: Throwable) {
        LogHelper.i(it)
    }

    /**
     * A plain two-way split: 200 goes to success and every other code sends desc, after the body
     * has parsed.
     */
    private fun getGiftHouseResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGiftHouse>() {}.type
        val bean = parseJson(resp!!.data, type, failed) as? BeanGiftHouse ?: return
        if(resp.code == 200){
            resp.data.toString()
            success.invoke(bean)
        }else{
            failed.invoke(resp.desc)
        }
    }

    private fun getGiftHouseError(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    /**
     * Both failure branches send the code and desc joined by a colon. For code 600 with desc "x",
     * failed receives "600:x".
     */
    private fun getGiftIndexResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGiftIndex>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanGiftIndex ?: return
        when(resp.code){
            600->{
                // The numeric code is prefixed so the caller can tell failure kinds apart from the
                // text alone.
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
        }
    }

    private fun getGiftIndexError(it: Throwable) {
        LogHelper.i(it)
    }

    /**
     * Parses only for 200, and 600 and other codes report desc without parsing. A body that parses
     * to another type ends silently through as?.
     */
    private fun getGiftInitResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                val type = object : TypeToken<BeanGiftInit>() {}.type
                val bean = parseJson(resp.data, type, failed) as? BeanGiftInit ?: return
                success.invoke(bean)
                resp.toString()
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    /**
     * Unlike most Throwable handlers here, this one tells the caller: failed gets a fixed network
     * message before the error is logged.
     */
    private fun getGiftInitError(failed: (String?) -> Unit, it: Throwable) {
        failed.invoke("网络不给力")
        LogHelper.i(it)
        it.toString()
    }

    /**
     * Like getGiftIndexResponse, failures carry "code:desc". A 500 with desc "busy" would give
     * "500:busy".
     */
    private fun getGiftListResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanAllGift>() {}.type
        val bean = parseJson(resp!!.data, type, failed) as? BeanAllGift ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
        }
    }

    private fun getGiftListError(it: Throwable) {
        LogHelper.i(it)
    }

    /**
     * Parse first, then 200 to success and the rest to failed with the plain desc.
     */
    private fun getGoodsModeDetailResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGoodsModDetail>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanGoodsModDetail ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getGoodsModeDetailError(it: Throwable) {
        LogHelper.i(it)
    }

    /**
     * Same routing as getGoodsModeDetailResponse, but parses BeanGoodsMode.
     */
    private fun getGoodsModeListResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGoodsMode>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanGoodsMode ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200->{
                bean.toString()
                success.invoke(bean)
            }
            else->{
                failed.invoke(resp.desc)
            }
        }

    }

    private fun getGoodsModeListError(it: Throwable) {
        LogHelper.i(it)
    }

    /**
     * A two-way split on 200 after parsing, so there is no separate handling for 600.
     */
    private fun getGroupUnitListResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanGroupUnitList>() {}.type
        val beanGroupUnitList = parseJson(resp.data, type, failed) as? BeanGroupUnitList ?: return
        if(resp.code == 200){
            beanGroupUnitList.toString()
            success.invoke(beanGroupUnitList)
        }else{
            failed.invoke(resp.desc)
        }
    }

    private fun getGroupUnitListError(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    /**
     * Parses before routing. Both non-200 branches send desc, so a 600 and, say, a 119 end the
     * same way.
     */
    private fun getHeightenSkillResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanHeightenSkill>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanHeightenSkill ?: return

        when (resp.code) {
            600 -> {
                failed.invoke(resp.desc)
            }
            200 -> {
                success.invoke(bean)
            }
            else -> {
                failed.invoke(resp.desc)
            }
        }

    }

    private fun getHeightenSkillError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * Parses as BeanAllHistory first. Note that success is called before the bean is stringified,
     * so anything success throws stops the rest of this method.
     */
    private fun getHistoryList1Response(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanAllHistory>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanAllHistory ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                success.invoke(bean)
                bean.toString()
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getHistoryList1Error(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * This has the same body as getHistoryList1Response. Both parse BeanAllHistory and route codes
     * the same way.
     */
    private fun getHistoryListResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanAllHistory>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanAllHistory ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.desc)
            }
            200 -> {
                success.invoke(bean)
                bean.toString()
            }
            else->{
                failed.invoke(resp.desc)
            }
        }
    }

    private fun getHistoryListError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * Receives an already typed BeanHomeData and forwards it without any code routing.
     */
    private fun getHomeDataResponse(success: (Any) -> Unit, baseResp: BeanHomeData) {
        success.invoke(baseResp)
        baseResp.toString()
    }

    private fun getHomeDataError(it: Throwable) {
        it.toString()
        LogHelper.i(it)
    }

    /**
     * Failures carry "code:desc", for example "600:desc text", rather than desc alone.
     */
    private fun getHomeworkResponse(failed: (String?) -> Unit, success: (Any) -> Unit, resp: BaseResp) {
        val type = object : TypeToken<BeanHomeWork>() {}.type
        val bean = parseJson(resp.data, type, failed) as? BeanHomeWork ?: return
        when(resp.code) {
            600->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
            200->{
                success.invoke(bean)
                bean.toString()
            }
            else->{
                failed.invoke(resp.code.toString() +":"+resp.desc)
            }
        }
    }

    private fun getHomeworkError(it: Throwable) {
        LogHelper.i(it)
        it.toString()
        it.toString()
    }

    /**
     * Logs the whole response first, so failures are visible in the log even when parsing then
     * stops the method.
     */
    private fun getHomeworkUnitResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        LogHelper.i(t)
        val type = object : TypeToken<BeanHomeWork>() {}.type
        // No cast follows, so success receives whatever the parser returned, typed as Any.
        val beanHomeWork = parseJson(t.data, type, failed) ?: return

        when (t.code) {
            200 -> {
                success(beanHomeWork)
                beanHomeWork.toString()
            }
            600 -> failed("${t.code}:${t.desc}")
            else -> failed("${t.code}:${t.desc}")
        }
    }

    private fun getHomeworkUnitError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    /**
     * No code check. The parsed list goes to success whatever the code was.
     */
    private fun getIndexActivityResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<List<BeanCommunity>>() {}.type
        val list = parseJson(t.data, type, failed) ?: return
        success(list)
    }

    private fun getIndexActivityError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses as BeanLeXinList before checking the code. Both failure branches send desc unchanged.
     */
    private fun getLeXinListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanLeXinList>() {}.type
        val list = parseJson(t.data, type, failed) ?: return

        when (t.code) {
            200 -> {
                list.toString()
                success(list)
            }
            600 -> failed(t.desc)
            else -> failed(t.desc)
        }
    }

    private fun getLeXinListError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Same routing as getLeXinListResponse, but parses BeanLeXin.
     */
    private fun getLeXinTabResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanLeXin>() {}.type
        val list = parseJson(t.data, type, failed) ?: return

        when (t.code) {
            200 -> {
                list.toString()
                success(list)
            }
            600 -> failed(t.desc)
            else -> failed(t.desc)
        }
    }

    private fun getLeXinTabError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Only 200 reaches success. Every other code sends desc once data has parsed.
     */
    private fun getLebiExchangeListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanLeCoinExchangeList>() {}.type
        val bean = parseJson(t.data, type, failed) ?: return

        when (t.code) {
            200 -> success(bean)
            else -> failed(t.desc)
        }
    }

    private fun getLebiExchangeListError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Forwards the raw BaseResp regardless of code.
     */
    private fun getLoginCodeResponse(success: (bean: Any?) -> Unit, t: BaseResp) {
        success(t)
    }

    private fun getLoginCodeError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * No code check: a parsed list goes to success even for a failure code.
     */
    private fun getMineArticleListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<List<BeanCommunity>>() {}.type
        val list = parseJson(t.data, type, failed) ?: return

        success(list)
    }

    private fun getMineArticleListError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Failures carry "code:desc", so a 600 with desc "d" becomes "600:d".
     */
    private fun getMineDataResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanMineInfo>() {}.type
        val mineInfo = parseJson(t.data, type, failed) ?: return

        when (t.code) {
            200 -> success(mineInfo)
            600 -> failed("${t.code}:${t.desc}")
            else -> failed("${t.code}:${t.desc}")
        }
    }

    private fun getMineDataError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * A two-way split on 200 after parsing BeanMyPack.
     */
    private fun getMyPackResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanMyPack>() {}.type
        val myPack = parseJson(t.data, type, failed) ?: return

        when (t.code) {
            200 -> success(myPack)
            else -> failed(t.desc)
        }
    }

    private fun getMyPackError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Like getMineArticleListResponse, only the parse result decides the outcome.
     */
    private fun getNewsResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<List<BeanCommunity>>() {}.type
        val list = parseJson(t.data, type, failed) ?: return
        success(list)
    }

    private fun getNewsError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses a list of BeanNewsTitle and forwards it without reading the code.
     */
    private fun getNewsTitleResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<List<BeanNewsTitle>>() {}.type
        val list = parseJson(t.data, type, failed) ?: return
        success(list)
    }

    private fun getNewsTitleError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * No code check: any response whose data parses as BeanNotifyCount reaches success.
     */
    private fun getNotifyCountResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanNotifyCount>() {}.type
        val bean = parseJson(t.data, type, failed) ?: return

        success(bean)
    }

    private fun getNotifyCountError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses BeanNotifyResp and forwards it. The code is not read.
     */
    private fun getNotifyListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanNotifyResp>() {}.type
        val resp = parseJson(t.data, type, failed) ?: return
        success(resp)
    }

    private fun getNotifyListError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses first, then 200 goes to success and every other code sends desc.
     */
    private fun getOrderDetailResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanNewOrderDetail>() {}.type
        val bean = parseJson(t.data, type, failed) ?: return
        when (t.code) {
            200 -> success(bean)
            else -> failed(t.desc)
        }
    }

    private fun getOrderDetailError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * Checks the code before parsing, so a non-200 reply never goes through parseJson and reports
     * desc, then returns.
     */
    private fun getOtherOrderResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {

        when (t.code) {
            200 -> {}
            else -> {
                failed(t.desc)
                return
            }
        }

        // Reached only for code 200, which the when above lets through by doing nothing.
        val type = object : TypeToken<BeanOtherOrder>() {}.type
        val beanOtherOrder = parseJson(t.data, type, failed) ?: return
        t.toString()
        success(beanOtherOrder)
    }

    private fun getOtherOrderError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * Parse first, then route by code. 600 and other codes both report desc.
     */
    private fun getOutlineListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanOutline>() {}.type
        val outline = parseJson(t.data, type, failed) ?: return

        when (t.code) {
            200 -> {
                outline.toString()
                success(outline)
            }
            600 -> failed(t.desc)
            else -> failed(t.desc)
        }
    }

    private fun getOutlineListError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    /**
     * Works on the text form of data so one fixed key pattern can be removed before parsing.
     */
    private fun getPadChapterResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        var json = t.data.toString()
        // Removes only the exact text "nps_report":[], including the trailing comma.
        // {"a":1,"nps_report":[],"b":2} becomes {"a":1,"b":2}, but an empty nps_report as the last
        // key is left in place.
        json = json.replace("\"nps_report\":[],", "")

        val type = object : TypeToken<BeanChapter>() {}.type
        val bean = parseJson(json, type, failed) ?: return
        when (t.code) {
            200 -> {
                success(bean)
            }
            300 -> {

            }
            600 -> failed(t.desc)

            else -> failed(t.desc)
        }

    }

    private fun getPadChapterError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    /**
     * Parses BeanGroupUnitList, then 200 goes to success and every other code to failed.
     */
    private fun getPadUnitListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type = object : TypeToken<BeanGroupUnitList>() {}.type
        val bean = parseJson(t.data, type, failed) ?: return

        when (t.code) {
            200 -> {
                bean.toString()
                success(bean)
            }
            else -> failed(t.desc)
        }
    }

    private fun getPadUnitListError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * Rejects every non-200 code before any parsing, so failed receives desc and the body is never
     * read.
     */
    private fun getPaperInfoResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        when (t.code) {
            200 -> {}
            600 -> {
                failed(t.desc)
                return
            }
            else -> {
                failed(t.desc)
                return
            }
        }

        // Only a 200 reaches this parse, and a null result leaves only the parse message in
        // failed.
        val type = object : TypeToken<BeanPaper>() {}.type
        val bean = parseJson(t.data, type, failed) ?: return
        success(bean)
        t.toString()
    }

    private fun getPaperInfoError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * Same early-return shape as getPaperInfoResponse, but parses BeanPaperList.
     */
    private fun getPaperListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        when (t.code) {
            200 -> {}
            600 -> {
                failed(t.desc)
                return
            }
            else -> {
                failed(t.desc)
                return
            }
        }

        val type = object : TypeToken<BeanPaperList>() {}.type
        val bean = parseJson(t.data, type, failed) ?: return
        success(bean)
        t.toString()
    }

    private fun getPaperListError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    /**
     * Forwards the raw BaseResp to success whatever its code.
     */
    private fun getPhoneCodeResponse(success: (bean: Any?) -> Unit, t: BaseResp) {
        success(t)
        t.data.toString()
    }

    private fun getPhoneCodeError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * The cast throws a ClassCastException if message is not a BaseResp. Otherwise the response
     * goes to success unchecked.
     */
    private fun getSectionRewordResponse(success: (Any?) -> Unit, message: Any?) {
        val bean = message as BaseResp
        success.invoke(bean)
    }

    private fun getSectionRewordError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * message arrives as Any? and is cast here. After the cast, the compiler treats message itself
     * as BaseResp, which is why message.data and message.desc compile below.
     */
    private fun getPinyinResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean = message as BaseResp
        val code = bean.code
        when (code) {
            200 -> {
                // Parses only for 200. 600 and other codes send desc without parsing. getPinyin
                // runs behind baseRequest, so a 600 reaches failed once from the filter and once
                // here.
                val pinyin = parseJson<BeanPinyin>(message.data, object : TypeToken<BeanPinyin>() {}.type, failed)
                        ?: return
                message.toString()
                success.invoke(pinyin)
            }
            600 -> failed.invoke(message.desc)
            else -> {
                failed.invoke(message.desc)
            }
        }
    }

    /**
     * Only logs. The failed parameter is accepted but the caller hears nothing about thrown
     * errors.
     */
    private fun getPinyinError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * No code check. The parsed BeanTypesOuter is unwrapped and only its typels field is passed
     * on, which getSuperIor then casts to MutableList<BeanTypes>.
     */
    private fun getSuperIorResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean =
            parseJson<BeanTypesOuter>((message as BaseResp).data, object : TypeToken<BeanTypesOuter>() {}.type, failed)
                ?: return
        success.invoke(bean.typels)
    }

    private fun getSuperIorError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Forwards the parsed list of BeanCommunity without reading the code, so only a parse failure
     * reaches failed.
     */
    private fun getSuperColumnResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean =
            parseJson<List<BeanCommunity>>((message as BaseResp).data, object : TypeToken<List<BeanCommunity>>() {}.type, failed)
                ?: return
        success.invoke(bean)
    }

    private fun getSuperColumnError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Only a parse failure reaches failed. Any response that parses as BeanComment goes to
     * success.
     */
    private fun getSubCommentResponse(failed: (Any?) -> Unit, success: (Any) -> Unit, message: Any?) {
        val bean =
            parseJson<BeanComment>((message as BaseResp).data, object : TypeToken<BeanComment>() {}.type, failed)
                ?: return
        success.invoke(bean)
    }

    private fun getSubCommentError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses as BeanLeRead before routing, so a failure reply with unparsable data reports only
     * the parse message.
     */
    private fun getReadListResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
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

    /**
     * Parses only for 200. A 600 reply reports desc, and because getSectionRecord goes through
     * baseRequest, that is the second report of the same desc.
     */
    private fun getSectionRecordResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        baseResp.toString()
        when (baseResp.code) {
            200 -> {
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

    private fun getSectionRecordError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)

    }

    /**
     * Parses BeanRoomMsg only for 200, so non-200 replies report desc directly.
     */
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

    private fun getRoomMsgError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parse first, then route. Both failure branches pass desc through unchanged.
     */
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

    private fun getPreCoinListError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Every [] in the text becomes null before parsing, so {"hits":[]} is parsed as {"hits":null}.
     */
    private fun getStudySearchResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        // empty arrays in the payload are parsed as null
        val replace =
            baseResp.data.toString().replace("[]", "null")
        // The nullable type argument keeps the elvis return meaningful: a null result ends the
        // method after parseJson has reported it.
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

    private fun getStudySearchError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)

    }

    /**
     * Logs the raw message before any cast, so responses that then fail to parse still appear in
     * the log.
     */
    private fun getTaskResponse(failed: (Any?) -> Unit,success: (Any?) -> Unit, message: Any?) {
        // Failures carry "code:desc", and because baseRequest has already sent desc for 600, the
        // caller sees both "desc" and then "600:desc".
        LogHelper.i(message as Any)
        val baseResp = message as BaseResp
        val bean = parseJson<BeanGetTask>(baseResp.data, object : TypeToken<BeanGetTask>() {}.type, failed) ?: return
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
                bean.toString()
            }
            600 -> {
                failed.invoke(baseResp.code.toString() + ":" + baseResp.desc)
            }
            else -> failed.invoke(baseResp.code.toString() + ":" + baseResp.desc)
        }
    }

    private fun getTaskError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses BeanStudyModuleData before reading the code, so parse failure wins over any failure
     * code.
     */
    private fun getStudyModuleDataResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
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

    private fun getStudyModuleDataError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Same shape as getStudyModuleDataResponse, but parses BeanStudyModuleData2 for
     * getSmartReviewData from the same endpoint.
     */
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

    private fun getSmartReviewDataError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses before routing, so a 300 reply only triggers the navigation below when its data also
     * parses as BeanStudyList.
     */
    private fun getStudyListResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val baseResp = message as BaseResp
        val bean = parseJson<BeanStudyList?>(baseResp.data, object : TypeToken<BeanStudyList?>() {}.type, failed)
                ?: return
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
            }
            // A 300 reply passes baseRequest's filter, which has already sent desc to failed. Here
            // it opens a screen through ARouter instead of calling either callback.
            300 -> {
                // loginTag decides the target. "user" opens /exit/IsExitActivity, and any other
                // value, including the empty default, opens /HttpCode/LoginOutActivity with a
                // fixed message under the key desc.
                if (loginTag == "user") {
                    ARouter.getInstance().build("/exit/IsExitActivity").navigation()
                } else {
                    val bundle = Bundle()
                    bundle.putString("desc", "登录已过期，请重新登录~")
                    // The Bundle is attached with with(bundle), so the target activity can read
                    // the message from its extras under desc.
                    ARouter.getInstance().build("/HttpCode/LoginOutActivity").with(bundle).navigation()
                }
            }
            600 -> {
                failed.invoke(baseResp.code.toString() + ":" + baseResp.desc)
            }
            else -> failed.invoke(baseResp.code.toString() + ":" + baseResp.desc)
        }
    }

    private fun getStudyListError(failed: (Any?) -> Unit, e: Throwable) {
        // This error handler reports to `failed`. It always sends the same fixed text, whatever the
        // Throwable was.
        failed.invoke("网络不给力")
    }

    /**
     * Parses BeanSubjectVideoData first, then only 200 reaches success, and every other code sends
     * desc.
     */
    private fun getSubjectVideoListResponse(failed: (Any?) -> Unit, success: (Any?) -> Unit, message: Any?) {
        val bean = parseJson<BeanSubjectVideoData>(
            (message as BaseResp).data,
            object : TypeToken<BeanSubjectVideoData>() {}.type,
            failed
        ) ?: return
        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                success.invoke(bean)
            }
            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getSubjectVideoListError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Same parse-then-route shape as getSubjectVideoListResponse, for BeanStudyVideo.
     */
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

    private fun getStudyVideoListError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * The body is parsed before the code is read. getPhoneticList does not use baseRequest, so
     * every code, 500 included, reaches this handler.
     */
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

    private fun getPhoneticListError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * getPhoneticDetail subscribes without baseRequest, so this handler is the only place codes
     * are checked, and a 600 is reported once.
     */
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

    private fun getPhoneticDetailError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * Parses before routing. failed is a non-null function type here, so the safe calls below
     * always invoke it.
     */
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
            600 -> failed?.invoke(baseResp.desc)
            else -> failed?.invoke(baseResp.desc)
        }
    }

    private fun getRandomDreamError(failed: (Any?) -> Unit, e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * success comes before failed in this signature, unlike most handlers, and getTaskAllCoin
     * passes its adapters in that order.
     */
    private fun getTaskAllCoinResponse(
        success: (Any?) -> Unit, failed: (Any?) -> Unit,
        message: Any?
    ) {
        val baseResp = message as BaseResp
        when (baseResp.code) {
            200 -> {
                baseResp.toString()
                success.invoke(baseResp)
            }

            600 -> failed.invoke(baseResp.desc)

            else -> failed.invoke(baseResp.desc)
        }
    }

    private fun getTaskAllCoinError(
        failed: (Any?) -> Unit,
        e: Throwable
    ) {
        LogHelper.i(e)
    }

    /**
     * Logs and forwards the raw BaseResp without checking its code.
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

    /**
     * Routes the raw BaseResp by code without parsing. 200 goes to success and every other code
     * sends desc.
     */
    private fun onGetTaskCoinResponse(
        success: (Any) -> Unit,
        failed: (Any) -> Unit, it: BaseResp
    ) {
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
    }

    /**
     * The BaseResp sits between the two callbacks in this signature. Failures carry "code:desc",
     * such as "600:desc text".
     */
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
            600 -> {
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
    }

    /**
     * True for SocketTimeoutException and any subclass of it, and false for every other Throwable.
     */
    private fun isSocketTimeoutError(it: Throwable): Boolean {
        return it is SocketTimeoutException

    }

    /**
     * Parses BeanTaskHome before routing, so a failure code with unparsable data reports only the
     * parse message.
     */
    private fun onGetTaskHomeResponse(it: BaseResp, failed: (Any) -> Unit, success: (Any) -> Unit) {
        val type = object : TypeToken<BeanTaskHome>() {}.type
        val data = parseJson(it.data, type, failed) as BeanTaskHome? ?: return

        when (it.code) {
            //请求正常
            200 -> {
                data.toString()
                // A parsed 200 can still be rejected: if any of the eight sections checked by
                // hasRequiredData is null, failed gets a fixed message and success is not called.
                if (!data.hasRequiredData()) {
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
        // This Error handler forwards to failed. It passes the Throwable's toString text. Most
        // other Error handlers only log, so their callers get no callback on a thrown error.
        failed.invoke(it.toString())
    }

    /**
     * Logs the full response before parsing, then blanks every [] to null as in getCouponList, so
     * {"list":[]} is parsed as {"list":null}.
     */
    private fun onGetTaskListResponse(
        failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit
    ) {
        LogHelper.i(it)

        // The replace runs on the serialized text, so a literal [] inside a string value is
        // replaced too.
        val json = it.data.toString().replace("[]", "null")
        val type = object : TypeToken<BeanTask>() {}.type
        val data = parseJson(json, type, failed) as BeanTask? ?: return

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
    }

    /**
     * Parses BeanTeacherMsg, then 200 goes to success and every other code to failed with desc.
     */
    private fun onGetTeacherMsgResponse(
        failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit
    ) {
        val type = object : TypeToken<BeanTeacherMsg>() {}.type
        val data = parseJson(it.data, type, failed) as BeanTeacherMsg? ?: return
        it.toString()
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
    }

    /**
     * Empty arrays become null before parsing, and 600 and other codes then both report desc.
     */
    private fun onGetTestReportResponse(
        failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit
    ) {
        val json = it.data.toString().replace("[]", "null")
        val type = object : TypeToken<BeanTestReport>() {}.type
        val data = parseJson(json, type, failed) as BeanTestReport? ?: return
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
    }

    /**
     * Parse first, then route. A null parse result ends the method with only the parse message.
     */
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
    }

    /**
     * A two-way split on 200 after parsing, with no separate 600 branch.
     */
    private fun onGetUnitListResponse(failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit) {
        val type = object : TypeToken<BeanGroupUnitList>() {}.type
        val data = parseJson(it.data, type, failed) as BeanGroupUnitList? ?: return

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
        LogHelper.i(it)
    }

    //获取单元记录
    private fun onGetUnitRecordResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        // Parsing happens only inside the 200 branch, so 600 and other codes report desc without
        // reading data.
        it.toString()

        when (it.code) {
            //请求正常
            200 -> {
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
    }

    /**
     * Parse first, then 200 goes to success and every other code sends desc.
     */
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
        LogHelper.i(it)
    }

    /**
     * A two-way split: 200 goes to success and anything else sends desc, after data has parsed as
     * BeanUserExp.
     */
    private fun onGetUserExpResponse(failed: (Any) -> Unit, it: BaseResp, success: (Any) -> Unit) {
        val type = object : TypeToken<BeanUserExp>() {}.type
        val data = parseJson(it.data, type, failed) as BeanUserExp? ?: return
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
        LogHelper.i(it)
    }

    /**
     * Logs the full response, then treats its data as another BaseResp, so success receives that
     * inner object rather than the outer one.
     */
    private fun onGetVideoAwardResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        LogHelper.i(it)
        // The TypeToken names BaseResp, so data must itself have the shape of a BaseResp for
        // success to run.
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
    }

    /**
     * Parses StudyPlanData only for 200. Failures carry "code:desc".
     */
    private fun onGetVipCourseResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        when (it.code) {
            //请求正常
            200 -> {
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

    /**
     * Same shape as onGetVipCourseResponse, parsing BeanVipBadge.
     */
    private fun onGetVipRewardResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        when (it.code) {
            //请求正常
            200 -> {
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

    /**
     * Parses BeanVipCardInfo only on 200, and failure strings carry the code prefix.
     */
    private fun onGetVipRewardMsgResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        when (it.code) {
            200 -> {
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

    /**
     * Parses BeanVipSuggest only on 200, and failures read "code:desc".
     */
    private fun onGetVipSuggestResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        when (it.code) {
            //请求正常
            200 -> {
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

    /**
     * Parses BeanUrl before the code check. Only 200 reaches success.
     */
    private fun onGetWXBindUrlResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        val type = object : TypeToken<BeanUrl>() {}.type
        val data = parseJson(it.data, type, failed) as BeanUrl? ?: return

        it.toString()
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

    /**
     * Parse first, then both non-200 branches send desc unchanged.
     */
    private fun onGetWarrantIdResponse(
        failed: (Any) -> Unit,
        it: BaseResp,
        success: (Any) -> Unit
    ) {
        val type = object : TypeToken<BeanWarrant>() {}.type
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
        LogHelper.i(it)
    }

    /**
     * Forwards the raw BaseResp without reading its code.
     */
    private fun onGetWeekCoinResponse(
        success: (Any) -> Unit,
        it: BaseResp
    ) {
        it.code.toString()
        success.invoke((it))
    }

    // True when none of the task home sections is missing
    private fun BeanTaskHome.hasRequiredData(): Boolean {
        // Lists the eight section fields and requires each to be non-null. For example, a payload
        // whose card_data is null makes this false even when the other seven are present.
        return listOf(
            sign_data,
            praise_data,
            box_data,
            pre_coin_data,
            lxai_data,
            card_data,
            dressup_data,
            words_data
        ).all { it != null }
    }
    // Parses the json into the given type; reports a failure and returns null when parsing fails
    @Suppress("UNCHECKED_CAST")
    @JvmName("parseJsonAs")
    private fun <T> parseJson(json: Any?, type: Type, failed: (String) -> Unit, tag: String = "PGHttpHelper"): T? {
        // NetworkGsonUtil.fromJson receives the raw data, which may be a JSON tree or a string,
        // together with the target type and a tag.
        val result: Any? = NetworkGsonUtil.fromJson(json, type, tag)
        // A null from fromJson is reported with a fixed message, so every caller sees a parse
        // failure as a failed callback plus a null return.
        if (result == null) {
            failed("数据解析失败")
            return null
        }
        // The cast is unchecked, so a result of the wrong class only fails later, at the caller's
        // own cast or when a field is read.
        return result as T
    }

    private fun saveWqTagError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    /**
     * 点赞/点踩
     */
    private fun setPraiseReadTagResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        // Routes the raw BaseResp by code: 200 goes to success, and 600 and every other code send
        // desc. Behind baseRequest, a 600 reaches failed twice.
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
    }

    /**
     * 更新用户年级
     */
    private fun updateGradeResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        // Forwards the response without reading its code.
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
        // Parses before checking the code. switchGrade runs behind baseRequest, so a 600 that
        // parses reports desc a second time here.
        val type = object : TypeToken<BeanChangeStudyVersion>() {}.type
        val bean = parseJson(resp.data, type, failed) as BeanChangeStudyVersion? ?: return
        if (resp.code == 200) {
            resp.toString()
            success(bean)
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun switchGradeError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 切换版本
     */
    private fun switchVersionResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        // Routes by code only, with no parsing: 200 goes to success and every other passing code
        // to failed.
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
        // Parses BeanUserGrade before routing. A non-200 reply whose data does not fit reports
        // only the parse message.
        val type = object : TypeToken<BeanUserGrade>() {}.type
        val info = parseJson(resp.data, type, failed) as BeanUserGrade? ?: return
        if (resp.code == 200) {
            success(info)
            resp.data.toString()
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun setUserGradeError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 课程状态
     */
    private fun selectCourseStatusResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        // Forwards every response unchanged.
        success(resp)
    }

    private fun selectCourseStatusError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 开始演练房间
     */
    private fun startRoomResponse(failed: (String) -> Unit, success: (BeanRoomMsg?) -> Unit, resp: BaseResp) {
        // Parses only for 200. The result is cast to BeanRoomMsg? before success, and startRoom
        // then casts it again to the non-null type.
        when (resp.code) {
            200 -> {
                val type = object : TypeToken<BeanRoomMsg>() {}.type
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
    }

    /**
     * 提交反馈
     */
    private fun submitFeedbackDialogResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        // Routes by code alone: 200 goes to success and every other code to failed. No data is
        // parsed.
        when (resp.code) {
            200 -> success(resp)
            600 -> failed.invoke(resp.desc)
            else -> failed.invoke(resp.desc)
        }
        resp.toString()
    }

    private fun submitFeedbackDialogError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 设置梦想
     */
    private fun setDreamResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        // Routes by code only. setDream subscribes without baseRequest, so every code from the
        // service arrives here.
        resp.toString()
        when (resp.code) {
            200 -> success(resp)
            600 -> failed.invoke(resp.desc)
            else -> failed.invoke(resp.desc)
        }
    }

    private fun setDreamError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 获取模拟登录信息
     */
    private fun simulateLoginResponse(failed: (String) -> Unit, success: (BeanSimulateLogin?) -> Unit, resp: BaseResp) {
        // Parses BeanSimulateLogin only on 200. 600 and other codes report desc.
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
    }

    /**
     * 上传录音
     */
    private fun setRecordUploadResponse(failed: (String) -> Unit, success: (String) -> Unit, resp: BaseResp) {
        // Parses data as a String. With the body parsed, 200 gives that string to success and
        // every other code sends desc.
        val type = object : TypeToken<String>() {}.type
        val url = parseJson(resp.data, type, failed) as String? ?: return
        if (resp.code == 200) {
            success(url)
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun setRecordUploadError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 加入班级
     */
    private fun setAddClassResponse(failed: (String?) -> Unit, success: (BeanAddClass) -> Unit, resp: BaseResp) {
        // No code check. Any response whose data parses as BeanAddClass reaches success, including
        // a 600 that baseRequest already reported.
        val type = object : TypeToken<BeanAddClass>() {}.type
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
        // The three Int parameters only feed a string built after success, and updateUserWord
        // passes the same id for all three.
        val type = object : TypeToken<BeanUpdateUserWord>() {}.type
        val msg = parseJson(resp.data, type, failed) ?: return
        if (resp.code == 200) {
            success(msg as BeanUpdateUserWord?)
            "$gradeID--$classID--$pageID--$msg"
        } else {
            failed.invoke(resp.desc)
        }
    }

    private fun updateUserWordError(e: Throwable) {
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
        // Forwards an already typed token bean without any code routing.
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
        // Parses the text form of data, then logs it. upLoadFile does not use baseRequest, so
        // every code arrives here and only 200 reaches success.
        val type = object : TypeToken<BeanUpLoad>() {}.type
        val url = parseJson(resp.data.toString(), type, failed) as BeanUpLoad? ?: return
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
        // Same routing as upLoadFileResponse, for the English recording upload.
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
        // Parses data as a String, and setNewVersionTip then passes it through toString before
        // success.
        val type = object : TypeToken<String>() {}.type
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
        // Logs the response, then parses its data as another BaseResp. Failures carry "code:desc".
        LogHelper.i(resp)
        val type = object : TypeToken<BaseResp>() {}.type
        val msg = parseJson(resp.data, type, failed) as BaseResp? ?: return
        when (resp.code) {
            200 -> {
                success(msg)
                msg.toString()
            }
            600 -> {
                failed.invoke("${resp.code}:${resp.desc}")
            }
            else -> failed.invoke("${resp.code}:${resp.desc}")
        }
    }

    private fun updateChapterError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 上传视频进度
     */
    private fun updateVideoProgressResponse(failed: (String) -> Unit, success: (BeanVideoProgress?) -> Unit, resp: BaseResp) {
        // Parses BeanVideoProgress before routing, and failures read "code:desc", such as
        // "600:desc text".
        val type = object : TypeToken<BeanVideoProgress>() {}.type
        val msg = parseJson(resp.data, type, failed) as BeanVideoProgress? ?: return
        when (resp.code) {
            200 -> {
                success(msg)
                msg.toString()
            }
            600 -> failed.invoke("${resp.code}:${resp.desc}")
            else-> failed.invoke("${resp.code}:${resp.desc}")
        }
    }

    private fun updateVideoProgressError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 更新ELogId
     */
    private fun updateELogIdResponse(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        // Routes by code without parsing: 200 goes to success and anything else sends desc.
        resp.toString()
        when (resp.code) {
            200 -> success(resp)
            600 -> failed.invoke(resp.desc)
            else-> failed.invoke(resp.desc)
        }
    }

    private fun updateELogIdError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 工具列表
     */
    private fun toolListResponse(failed: (String) -> Unit, success: (BeanTool?) -> Unit, resp: BaseResp) {
        // Parse first, then route. A non-200 reply reaches failed with desc only when its data
        // fits BeanTool.
        val type = object : TypeToken<BeanTool>() {}.type
        val bean = parseJson(resp.data, type, failed) as BeanTool? ?: return
        resp.data.toString()
        when (resp.code) {
            200 -> success(bean)
            600 -> failed.invoke(resp.desc)
            else -> failed.invoke(resp.desc)
        }
    }

    private fun toolListError(e: Throwable) {
        LogHelper.i(e)
    }

    /**
     * 使用装扮
     */
    private fun useDressUpResponse(success: (BaseResp) -> Unit, resp: BaseResp) {
        // Forwards the response without reading its code.
        resp.code.toString()
        success(resp)
    }

    /**
     * This is the code in the response body that counts as success. Some handlers compare
     * resp.code against it; the others write the literal 200.
     */
    const val CODE_SUCCESS = 200

    // region addGiftBox(
    fun addGiftBox(
        gs_id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Behind the chained baseRequest, 200 reaches success. 119 and 678 reach failed only
        // through the else branch, while 300 and 600 reach it twice, once from the filter and once
        // from else.
        ApiClient.instance.pgService
            .addGiftBox(gs_id)
            .baseRequest(failed).subscribe(
                { resp ->
                    when (resp.code) {
                        // Success gets the whole BaseResp, since no body is parsed for this call.
                        CODE_SUCCESS -> {
                            success.invoke(resp)
                        }
                        else -> {
                            failed.invoke(resp.desc)
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                   
                })
    }

    // endregion addGiftBox(

    // region fun addPdfWordsInBook(
    fun addPdfWordsInBook(
        scId: String,
        ids: String,
        sortKey: String,
        type_id: Int,
        c_id: String,
        cb_id: String,
        un_id: String,
        success: (BeanPrintWord) -> Unit,
        failed: (String) -> Unit
    ) {
        // The seven identifiers are forwarded in order. Only CODE_SUCCESS is parsed into
        // BeanPrintWord, and a null parse leaves only the parse message in failed.
        ApiClient.instance.pgService
            .addPdfWordsInBook(
                scId, ids, sortKey, type_id, c_id, cb_id, un_id
            )
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            val type: Type = object : TypeToken<BeanPrintWord?>() {}.getType()
                            PGHttpHelper
                                .parseJson<BeanPrintWord>(
                                    resp.data,
                                    type,
                                    failed = failed
                                )?.also {
                                    success.invoke(it)
                                   
                                    
                                }
                        }
                        else -> {
                            failed.invoke(resp.desc)
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                   
                })
    }

    // endregion fun addPdfWordsInBook(

    // region applyAccountDestroy(
    fun applyAccountDestroy(
        input_code: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Subscribes without baseRequest. Only a 200 reaches success, and any other code or thrown
        // error reaches neither callback.
        ApiClient.instance.pgService
            .applyAccountDestroy(
                input_code
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            success.invoke(resp)
                        }
                    }
                },
                { e -> LogHelper.i(e) })
    }

    // endregion applyAccountDestroy(

    // region fun artcomment(
    fun artcomment(
        at_id: Int,
        at_text: String,
        ac_id: Int,
        device: String,
        device_token: String,
        success: () -> Unit,
        failed: (String) -> Unit
    ) {

        // ac_id 0 means a new comment, otherwise a reply to that comment
        val type = when (ac_id) {
            0 -> true
            else -> false
        }
        // Each branch calls a different artcomment overload, and only the reply overload sends
        // ac_id. The device_token parameter hides the property of the same name, so the caller's
        // value is sent rather than the stored one.
        when (type) {
            true -> {
                ApiClient.instance.pgService
                    .artcomment(
                        at_id=at_id , ac_txt=at_text ,auth_cookie= auth_cookie ,device= device , device_token=device_token 
                    )
            }
            false -> {
                ApiClient.instance.pgService
                    .artcomment(
                        at_id=at_id , ac_txt=at_text , ac_id=ac_id , auth_cookie= auth_cookie ,device= device , device_token=device_token 
                    )
            }
        }.baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        // Only 200 calls success, which takes no argument. 300 and 600 still reach
                        // failed through baseRequest's filter.
                        CODE_SUCCESS -> {
                            success.invoke()
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                    
                })
    }

    // endregion fun artcomment(

    // region fun artreward(
    fun artreward(
        at_id: Int,
        coin: Int,
        success: (BeanReward) -> Unit,
        failed: (String) -> Unit
    ) {
        // Sends the current auth_cookie along with at_id and coin. A 200 whose data does not parse
        // as BeanReward ends with the parse message only.
        ApiClient.instance.pgService
            .artreward(
                at_id = at_id,
                coin = coin,
                auth_cookie = auth_cookie
            )
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            val type: Type = object : TypeToken<BeanReward?>() {}.getType()
                            PGHttpHelper
                                .parseJson<BeanReward>(
                                    resp.data,
                                    type,
                                    failed = failed
                                )?.also {
                                    success.invoke(it)
                                   
                                    it.toString()
                                    
                                }
                        }
                        else -> {
                            failed.invoke(resp.desc)
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                   
                })
    }

    // endregion fun artreward(

    // region fun bindXlAi(
    fun bindXlAi(
        id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Raw subscription with no filter. success runs only for CODE_SUCCESS, and other codes
        // produce no callback.
        ApiClient.instance.pgService
            .bindXlAi(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
                    CODE_SUCCESS -> {
                        success.invoke(resp)
                    }
                }
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun bindXlAi(

    // region fun buyDressUp(
    fun buyDressUp(
        id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Same shape as bindXlAi: only a 200 reaches success.
        ApiClient.instance.pgService
            .buyDressUp(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
                    CODE_SUCCESS -> {
                        success.invoke(resp)
                    }
                }
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun buyDressUp(

    // region fun cancelBindXlAi(
    fun cancelBindXlAi(
        id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Without baseRequest, a failure code here is silent, and only a 200 is forwarded.
        ApiClient.instance.pgService
            .cancelBindXlAi(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
                    CODE_SUCCESS -> {
                        success.invoke(resp)
                    }
                }
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun cancelBindXlAi(

    // region fun changeVersion(
    fun changeVersion(
        ctm_id: String,
        pt_id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // ctm_id and pt_id go to the service unchanged, and only a 200 response reaches success.
        ApiClient.instance.pgService
            .changeVersion(ctm_id, pt_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
                    CODE_SUCCESS -> {
                        success.invoke(resp)
                    }
                }
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun changeVersion(

    // region fun checkCourseStatus(
    fun checkCourseStatus(
        success: (BeanCourseStatus) -> Unit,
        failed: (String) -> Unit
    ) {
        // The service observable already emits BeanCourseStatus, so it is passed on without any
        // code check or parsing.
        ApiClient.instance.pgService
            .checkCourseStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    success.invoke(it)
                }, { e ->
                    LogHelper.i(e)
                    
                })
    }

    // endregion fun checkCourseStatus(

    // region fun checkDhCode(
    fun checkDhCode(
        dhCode: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Only CODE_SUCCESS reaches success. Every other code, and any thrown error, reaches
        // neither callback.
        ApiClient.instance.pgService.checkDhCode(dhCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
                    CODE_SUCCESS -> {
                        success.invoke(resp)
                    }
                }
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun checkDhCode(

    // region fun checkPopGift(
    fun checkPopGift(
        pop_version: Int,
        success: (BeanCheckPopGift) -> Unit,
        failed: (String) -> Unit
    ) {
        // The typed BeanCheckPopGift goes straight to success, whatever status it carries.
        ApiClient.instance.pgService
            .checkPopGift(pop_version)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                success.invoke(resp)
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun checkPopGift(

    // region fun checkUserMsg(
    fun checkUserMsg(
        mobile: String,
        yzm: String,
        password: String,
        password_repeat: String,
        success: () -> Unit,
        failed: (String) -> Unit
    ) {
        // role is always "student" in this call. The two passwords are sent as typed, and any
        // comparison between them happens outside this method.
        ApiClient.instance.pgService.checkUserMsg(
            role = "student",
            mobile = mobile,
            yzm = yzm,
            password = password,
            password_repeat = password_repeat
        )
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            success.invoke()
                        }
                        else -> {
                            failed.invoke(resp.desc)
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                    
                })
    }

    // endregion fun checkUserMsg(

    // region fun codeLogin(
    fun codeLogin(
        mobile: String,
        yzm: String,
        loginway: String,
        ud_token: String,
        dh_code: String,
        success: (BeanCodeLogin) -> Unit,
        failed: (String) -> Unit
    ) {
        // The bean goes to success unchecked, and errors are only logged.
        ApiClient.instance.pgService
            .codeLogin(
                mobile = mobile,
                yzm = yzm,
                loginway = loginway,
                ud_token = ud_token,
                dh_code = dh_code
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { success.invoke(it) },
                { e ->
                    LogHelper.i(e)

                })
    }

    // endregion fun codeLogin(

    // region fun collection(
    fun collection(
        at_id: Int,
        collect: Int,
        success: () -> Unit,
        failed: (String) -> Unit
    ) {
        // The current auth_cookie is sent. Only a 200 calls success, and 300 and 600 are reported
        // by the filter alone.
        ApiClient.instance.pgService
            .collection(at_id, collect, auth_cookie)
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            success.invoke()
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                    
                })
    }

    // endregion fun collection(

    // region fun courseDelay(
    fun courseDelay(
        ctm_id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Only a 200 reaches success. 119 and 678 pass the filter but reach no callback.
        ApiClient.instance.pgService
            .courseDelay(ctm_id)
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            success.invoke(resp)
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                    
                })
    }

    // endregion fun courseDelay(

    fun delWq(log_id: String, success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
        // Raw subscription: every response goes to success, and errors are only printed.
        ApiClient.getInstance().pgService.delWq(log_id).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success.invoke(it)
            }, {
                it.printStackTrace()
            })

    }

    fun exchangeLebi(
        chg_coin: Int,
        success: (BeanExchangeLeCoin) -> Unit,
        failed: (error: String) -> Unit
    ) {
        // The two zeros around chg_coin are fixed arguments. The reified baseRequest emits only a
        // parsed BeanExchangeLeCoin, so non-200 passing codes give no value.
        ApiClient.getInstance().pgService.exchangeLebi(0, chg_coin, 0).baseRequest<BeanExchangeLeCoin>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun feedBackData(success: (BeanFeedBackData) -> Unit, failed: (error: String) -> Unit) {
        // Uses the reified baseRequest, so success runs only for a 200 whose data parses as
        // BeanFeedBackData.
        ApiClient.getInstance().pgService.feedBackData().baseRequest<BeanFeedBackData>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun fightingDream(
        pic: String,
        his_sd_id: Int,
        success: (BaseResp) -> Unit,
        failed: (error: String) -> Unit
    ) {
        // Skips baseRequest, so codes are checked only by the if below and the filter's logging
        // does not happen.
        ApiClient.getInstance().pgService.fightingDream(pic, his_sd_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Code 200 is the success case. The safe call makes a null response fall to the
                // failure branch.
                if (it?.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it?.desc ?: LogicErrorTip)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun follow(
        id: Int,
        follows: Int,
        success: () -> Unit,
        failed: (error: String) -> Unit
    ) {
        // Sends auth_cookie and calls success for every response that passes the filter. A 600
        // therefore reaches failed from the filter and then success as well.
        ApiClient.getInstance().pgService.follow(id, follows, auth_cookie).baseRequest(failed)
            .subscribe({
                success.invoke()
            }, {
                it.printStackTrace()
            })

    }

    fun formateDhcode(
        dh_text: String,
        success: (BeanDhCode) -> Unit,
        failed: (error: String) -> Unit
    ) {
        // dh_text is forwarded unchanged, and the result is a BeanDhCode parsed from a 200 body.
        ApiClient.getInstance().pgService.formateDhcode(dh_text).baseRequest<BeanDhCode>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getAccountDestroy(success: (BeanAccountDestroy) -> Unit, failed: (error: String) -> Unit) {
        // Only a 200 that parses as BeanAccountDestroy reaches success. 300 and 600 reach failed
        // through the filter.
        ApiClient.getInstance().pgService.getAccountDestroy().baseRequest<BeanAccountDestroy>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getAffirmGrade(success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
        // Forwards every response that survives the filter to success, including 119, 300, 600 and
        // 678.
        ApiClient.getInstance().pgService.getAffirmGrade().baseRequest(failed)
            .subscribe({
                success.invoke(it)
            }, {
                it.printStackTrace()
            })

    }

    fun getAgreementMsg(type: String, success: (BeanAgreementMsg) -> Unit, failed: (error: String) -> Unit) {
        // Raw subscription. The service already emits BeanAgreementMsg, which goes to success
        // unchecked.
        ApiClient.getInstance().pgService.getAgreementMsg(type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success.invoke(it)
            }, {
                it.printStackTrace()
            })

    }

    fun getAllCard(ucId: Int, success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
        ApiClient.getInstance().pgService.getAllCard(ucId)
            .baseRequest(failed)
            .subscribe({
                // This call both goes through baseRequest and checks for code 200, so a response
                // that passes baseRequest can still reach failed.
                if (it?.code == 200) {
                    success.invoke(it)
                } else {
                    // Example: for a 600 response, the filter calls failed(desc) and then this
                    // branch calls failed(desc) again. A 119 or 678 reaches failed only here.
                    failed.invoke(it?.desc ?: LogicErrorTip)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getAllCourseList(
        gd_id: Int,
        bv_id: Int,
        success: (BeanAllCourseList) -> Unit,
        failed: (error: String) -> Unit
    ) {
        // gd_id and bv_id are forwarded in order. Only a parsed 200 body reaches success.
        ApiClient.getInstance().pgService.getAllCourseList(gd_id, bv_id).baseRequest<BeanAllCourseList>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getAllReward(success: (BeanAllReward) -> Unit, failed: (error: String) -> Unit) {
        // Reified baseRequest: a 200 whose body parses as BeanAllReward goes to success, and the
        // parse message goes to failed otherwise.
        ApiClient.getInstance().pgService.getAllReward().baseRequest<BeanAllReward>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getAppBottom(success: (BeanAppBottom) -> Unit, failed: (error: String) -> Unit) {
        // Only a 200 that parses reaches success. Other passing codes become an empty stream after
        // the filter.
        ApiClient.getInstance().pgService.getAppBottom().baseRequest<BeanAppBottom>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getAppTool(success: (BeanAppTool) -> Unit, failed: (error: String) -> Unit) {
        // Same path as getAppBottom, parsing BeanAppTool.
        ApiClient.getInstance().pgService.getAppTool().baseRequest<BeanAppTool>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getArticleDetail(at_id: Int, success: (BeanCommunity) -> Unit, failed: (error: String) -> Unit) {
        // Sends auth_cookie with at_id. A 119 or 678 reply gives no callback, because the reified
        // baseRequest empties it.
        ApiClient.getInstance().pgService.getArticleDetail(at_id, auth_cookie).baseRequest<BeanCommunity>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getAuthorInfo(u_id: Int, success: (BeanAuthor) -> Unit, failed: (error: String) -> Unit) {
        (if (u_id == -1) {
            // u_id -1 selects the overload without an id, so only auth_cookie is sent. Any other
            // u_id selects the overload that sends both.
            ApiClient.getInstance().pgService.getAuthorInfo(auth_cookie)
        } else {
            ApiClient.getInstance().pgService.getAuthorInfo(u_id, auth_cookie)
        }).baseRequest<BeanAuthor>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getBadge(id: String, success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
        // Raw subscription: every BaseResp goes to success, and errors are printed only.
        ApiClient.getInstance().pgService.getBadge(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success.invoke(it)
            }, {
                it.printStackTrace()
            })

    }

    fun getBanner(success: (BeanBannerOuter) -> Unit, failed: (error: String) -> Unit) {
        // Sends auth_cookie, and only a 200 that parses as BeanBannerOuter is forwarded.
        ApiClient.getInstance().pgService.getBanner(auth_cookie).baseRequest<BeanBannerOuter>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getCardList(success: (BeanHonorList) -> Unit, failed: (error: String) -> Unit) {
        // Both arguments are fixed at 1. Only a parsed 200 reaches success.
        ApiClient.getInstance().pgService.getCardList(1, 1).baseRequest<BeanHonorList>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getChapterList(
        ctm_id: String,
        sc_id: String,
        c_id: Int,
        get_qh_only: Int,
        success: (BeanChapter) -> Unit,
        failed: (error: String) -> Unit
    ) {

        // The two fixed 1s and the current device_token are sent after the caller's four values.
        // The body is parsed by the reified baseRequest, not by onGetChapterListResp, so no key
        // patterns are stripped.
        ApiClient.getInstance().pgService.getChapterList(
            ctm_id,
            sc_id,
            c_id,
            get_qh_only,
            1,
            1,
            device_token
        ).baseRequest<BeanChapter>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getChapterNt(id: String, success: (BeanChapterNt) -> Unit, failed: (error: String) -> Unit) {

        // Only a 200 whose data parses as BeanChapterNt reaches success.
        ApiClient.getInstance().pgService.getChapterNt(id).baseRequest<BeanChapterNt>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getCommonUnitList(
        sc_id: String, cb_id: String, c_id: String, scene: Int, ns_id: String, star: String,
        hide_wquiz0: Int, success: (BeanCommonUnitList) -> Unit, failed: (error: String) -> Unit
    ) {

        // The caller's values are interleaved with fixed arguments in the order the service method
        // expects, with hide_wquiz0 last.
        ApiClient.getInstance().pgService.getCommonUnitList(sc_id, cb_id, c_id, 1, 1,
            scene, 1, 2, ns_id, star, 1, hide_wquiz0).baseRequest<BeanCommonUnitList>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getCommunityList(page: Int, success: (List<BeanCommunity>) -> Unit, failed: (error: String) -> Unit) {
        // page and auth_cookie are sent. A list parsed from a 200 body reaches success, and it may
        // be empty.
        ApiClient.getInstance().pgService.getCommunityList(page, auth_cookie).baseRequest<List<BeanCommunity>>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getCouponList(success: (BeanCouponList) -> Unit, failed: (error: String) -> Unit) {
        // Parsed by the reified baseRequest directly, so the [] to null replacement in
        // onGetCouponListResp is not applied here.
        ApiClient.getInstance().pgService.getCouponList().baseRequest<BeanCouponList>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getCpackData(scId: String, type: String, success: (BeanCpackData) -> Unit, failed: (error: String) -> Unit) {
        // scId and type are forwarded, and success receives a BeanCpackData parsed from a 200
        // body.
        ApiClient.getInstance().pgService.getCpackData(scId, type).baseRequest<BeanCpackData>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getCpackReward(ncId: String, success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
        // Passes every filtered response to success, so callers must check its code.
        ApiClient.getInstance().pgService.getCpackReward(ncId).baseRequest(failed)
            .subscribe({
                success.invoke(it)
            }, {
                it.printStackTrace()
            })
    }

    fun getDream(success: (BeanGetDream) -> Unit, failed: (error: String) -> Unit) {
        // Only a parsed 200 reaches success. 300 and 600 reach failed from the filter only.
        ApiClient.getInstance().pgService.getDream().baseRequest<BeanGetDream>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getDressUp(dsgId: Int, success: (BeanDressUpShop) -> Unit, failed: (error: String) -> Unit) {
        // dsgId is forwarded, and a 200 body parsed as BeanDressUpShop reaches success.
        ApiClient.getInstance().pgService.getDressUp(dsgId).baseRequest<BeanDressUpShop>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 单词过关检测
     */
    fun checkPassWord(nps_id: String, cb_id: String, total_num: Int, un_id: String,
                      success: (EwordsData) -> Unit, failed: (String) -> Unit) {
        // Unlike most methods here, a thrown error is logged and also reported to failed with the
        // fixed LogicErrorTip text.
        mApiService.checkPassWord(nps_id, cb_id, total_num, un_id).baseRequest<EwordsData>(failed)
            .subscribe({ success(it) }, {
                LogHelper.i(it)
                failed(LogicErrorTip)
            })
    }

    /**
     * 单词语音地址
     */
    fun getVoice(success: (BeanVoice) -> Unit, failed: (String) -> Unit) {
        // A thrown error reaches failed with LogicErrorTip after being logged, and a parsed 200
        // reaches success.
        mApiService.getVoice().baseRequest<BeanVoice>(failed)
            .subscribe({ success(it) }, {
                LogHelper.i(it)
                failed(LogicErrorTip)
            })
    }

    fun getEWord(sc_id: String, cb_id: String, un_id: String,
                 success: (EwordsData) -> Unit, failed: (error: String) -> Unit) {
        // sc_id, cb_id and un_id are forwarded in order, and only a parsed EwordsData reaches
        // success.
        ApiClient.getInstance().pgService.getEWord(sc_id, cb_id, un_id).baseRequest<EwordsData>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getFansList(isFans: Boolean, page: Int, success: (BeanFansResp) -> Unit, failed: (error: String) -> Unit) {
        (if (isFans) {
            // isFans picks between the fans and follow endpoints. Both replies are parsed as
            // BeanFansResp.
            ApiClient.getInstance().pgService.getFansList(page, auth_cookie)
        } else {
            ApiClient.getInstance().pgService.getFollowList(page, auth_cookie)
        }).baseRequest<BeanFansResp>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getFreeCourse(pt_id: Int, success: (BeanFreeChapter) -> Unit, failed: (error: String) -> Unit) {
        // The reified baseRequest parses the body as is, so the [] to null replacement in
        // getFreeCourseResponse does not happen on this path.
        ApiClient.getInstance().pgService.getFreeCourse(pt_id).baseRequest<BeanFreeChapter>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getGiftDetail(gs_id: String, tu_id: String, success: (BeanGiftDetail) -> Unit, failed: (error: String) -> Unit) {
        // Forwards both ids, and only a 200 that parses as BeanGiftDetail reaches success.
        ApiClient.getInstance().pgService.getGiftDetail(gs_id, tu_id).baseRequest<BeanGiftDetail>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getGiftHouse(status: Int, success: (BeanGiftHouse) -> Unit, failed: (error: String) -> Unit) {
        // status is sent unchanged, and success receives a parsed BeanGiftHouse.
        ApiClient.getInstance().pgService.getGiftHouse(status).baseRequest<BeanGiftHouse>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getGiftIndex(type_id: Int, success: (BeanGiftIndex) -> Unit, failed: (error: String) -> Unit) {
        // Failures from the filter carry plain desc here, not the "code:desc" form that
        // getGiftIndexResponse builds.
        ApiClient.getInstance().pgService.getGiftIndex(type_id).baseRequest<BeanGiftIndex>(failed)
            .subscribe({
                if (it == null) {
                    failed.invoke(LogicErrorTip)
                } else {
                    success.invoke(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getGiftInit(gf_type: Int, success: (BeanGiftInit) -> Unit, failed: (msg: String) -> Unit
    ) {
        // A thrown error reaches failed with a fixed text in place of the Throwable's message.
        ApiClient.instance.pgService.getGiftInit(gf_type).baseRequest<BeanGiftInit>(failed)
            .subscribe({ success(it) }, { failed("礼物初始化失败") })
    }

    fun getGiftList(
        type_id: Int,
        gt_id: Int, order_id: Int, sort_type: Int, perpage: Int, page: Int,
        success: (BeanAllGift) -> Unit, failed: (msg: String) -> Unit
    ) {
        // The six paging and sort values are forwarded in order. Errors are only printed.
        ApiClient.instance.pgService.getGiftList(type_id, gt_id, order_id, sort_type, perpage, page).baseRequest<BeanAllGift>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getGoodsModeDetail(
        ctg_id: Int, success: (BeanGoodsModDetail) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Only a 200 parsed as BeanGoodsModDetail reaches success.
        ApiClient.instance.pgService.getGoodsModeDetail(ctg_id).baseRequest<BeanGoodsModDetail>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getGoodsModeList(
        d_id: Int, success: (BeanGoodsMode) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Forwards d_id. Errors produce no callback beyond a printed stack trace.
        ApiClient.instance.pgService.getGoodsModeList(d_id).baseRequest<BeanGoodsMode>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getGroupUnitList(
        sc_id: String, cb_id: String, c_id: String, success: (BeanGroupUnitList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // A fixed 1 follows the caller's three ids. Only a parsed 200 reaches success.
        ApiClient.instance.pgService.getGroupUnitList(sc_id, cb_id, c_id, 1).baseRequest<BeanGroupUnitList>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getHeightenSkill(
        d_type: String,
        ctm_id: String,
        sc_id: String,
        c_id: String,
        use_section: Int,
        success: (BeanHeightenSkill) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Calls the getStudyModuleData endpoint but parses the body as BeanHeightenSkill.
        // getSmartReviewData and getStudyModuleData use the same endpoint with other bean types.
        ApiClient.instance.pgService.getStudyModuleData(
                d_type,
                ctm_id,
                sc_id,
                c_id,
                use_section,
                1
            ).baseRequest<BeanHeightenSkill>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getHistoryList(
        d_type: String,
        d_data: String,
        sc_id: String,
        ed_id: String,
        un_id: String,
        as_id: String,
        success: (BeanAllHistory) -> Unit, failed: (msg: String) -> Unit
    ) {
        // An empty d_type or "CG" uses getHistoryList1, which sends no d_type or d_data. Any other
        // value sends both to getHistoryList.
        if (d_type == "" || d_type == "CG") {
            ApiClient.instance.pgService.getHistoryList1(sc_id, ed_id, un_id, as_id, 1).baseRequest<BeanAllHistory>(failed)
                .subscribe({ success(it) }, { it.printStackTrace() })
        } else {
            ApiClient.instance.pgService.getHistoryList(d_type, d_data, sc_id, ed_id, un_id, as_id, 1).baseRequest<BeanAllHistory>(failed)
                .subscribe({ success(it) }, { it.printStackTrace() })
        }

    }

    fun getHomeData(gd_id: Int, success: (BeanHomeData) -> Unit, failed: (msg: String) -> Unit) {
        // Raw subscription. The service emits BeanHomeData directly, which goes to success
        // unchecked, with a fixed 2 after gd_id.
        ApiClient.instance.pgService.getHomeData(gd_id, 2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getHomework(
        cs_id: Int, page: Int,
        as_status: Int, order_type: Int, success: (BeanHomeWork) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // The caller's cs_id, page, as_status and order_type are placed between fixed values. A
        // thrown error is printed and also reported with LogicErrorTip.
        ApiClient.instance.pgService.getHomework(
                1,
                cs_id,
                page,
                15,
                1,
                as_status,
                order_type
            ).baseRequest<BeanHomeWork>(failed)
            .subscribe({ success(it) }, {
                it.printStackTrace()
                failed(LogicErrorTip)
            })
    }

    fun getHomeworkUnit(
        at_id: Int, as_id: Int, success: (BeanHomeWork) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Forwards at_id and as_id. A parsed 200 reaches success.
        ApiClient.instance.pgService.getHomeworkUnit(at_id, as_id).baseRequest<BeanHomeWork>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getIndexActivity(
        page: Int, success: (List<BeanCommunity>) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Sends page with auth_cookie, and a list parsed from a 200 reaches success.
        ApiClient.instance.pgService.getIndexActivity(page, auth_cookie).baseRequest<List<BeanCommunity>>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getLeXinList(
        type_id: Int, page: Int, perpage: Int, success: (BeanLeXinList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // type_id, page and perpage go through unchanged.
        ApiClient.instance.pgService.getLeXinList(type_id, page, perpage).baseRequest<BeanLeXinList>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getLeXinTab(success: (BeanLeXin) -> Unit, failed: (msg: String) -> Unit) {
        // Only a 200 that parses as BeanLeXin reaches success.
        ApiClient.instance.pgService.getLeXinTab().baseRequest<BeanLeXin>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getLebiExchangeList(
        page: Int, perpage: Int, success: (BeanLeCoinExchangeList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Paging values are forwarded, and the result is parsed as BeanLeCoinExchangeList.
        ApiClient.instance.pgService.getLebiExchangeList(page, perpage).baseRequest<BeanLeCoinExchangeList>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getLoginCode(
        mobile: String,
        yzm: String,
        success: (BaseResp) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Raw subscription: the BaseResp reaches success whatever its code, so callers must check
        // it.
        ApiClient.instance.pgService.getLoginCode(mobile, yzm)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getMineArticleList(
        page: Int, u_id: Int, order: String, success: (List<BeanCommunity>) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        (if (u_id == -1)
                ApiClient.instance.pgService.getMineArticleList(
                    page,
                    order,
                    auth_cookie
                ) else
                ApiClient.instance.pgService.getMineArticleList(
                    page,
                    u_id, order, auth_cookie
                )).baseRequest<List<BeanCommunity>>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getMineData(success: (BeanMineInfo) -> Unit, failed: (msg: String) -> Unit) {
        ApiClient.instance.pgService.getMineData(7).baseRequest<BeanMineInfo>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getMyPack(success: (BeanMyPack) -> Unit, failed: (msg: String) -> Unit) {
        ApiClient.instance.pgService.getMyPack().baseRequest<BeanMyPack>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getNews(page: Int, att_id: Int, success: (List<BeanCommunity>) -> Unit, failed: (msg: String) -> Unit) {
        ApiClient.instance.pgService.getNews(page, att_id, auth_cookie).baseRequest<List<BeanCommunity>>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getNewsTitle(success: (List<BeanNewsTitle>) -> Unit, failed: (msg: String) -> Unit) {
        ApiClient.instance.pgService.getNewsTitle(auth_cookie).baseRequest<List<BeanNewsTitle>>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getNotifyCount(
        page: Int, t: String, success: (BeanNotifyCount) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Calls the getNotifyList endpoint with the same arguments as getNotifyList, but parses
        // the body as BeanNotifyCount.
        ApiClient.instance.pgService.getNotifyList(page, t, auth_cookie).baseRequest<BeanNotifyCount>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getNotifyList(
        page: Int, t: String, success: (BeanNotifyResp) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // The same endpoint as getNotifyCount, parsed as BeanNotifyResp.
        ApiClient.instance.pgService.getNotifyList(page, t, auth_cookie).baseRequest<BeanNotifyResp>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getOrderDetail(
        od_id: String, success: (BeanNewOrderDetail) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Forwards od_id, and success receives a parsed BeanNewOrderDetail.
        ApiClient.instance.pgService.getOrderDetail(od_id).baseRequest<BeanNewOrderDetail>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getOtherOrder(success: (BeanOtherOrder) -> Unit, failed: (msg: String) -> Unit) {
        // Parsed by the reified baseRequest, so only a 200 reaches the parse and success.
        ApiClient.instance.pgService.getOtherOrder().baseRequest<BeanOtherOrder>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getOutlineList(sc_id: String, success: (BeanOutline) -> Unit, failed: (msg: String) -> Unit) {
        // sc_id is forwarded, and only a parsed BeanOutline reaches success.
        ApiClient.instance.pgService.getOutlineList(sc_id).baseRequest<BeanOutline>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getPadChapter(
        ctm_id: String,
        sc_id: String,
        ns_id: Int,
        star: String,
        sclass_key: String,
        cache_ntask: Int,
        tpk_id: Int,
        success: (BeanChapter) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // The caller's values are mixed with fixed numbers and the current device_token in the
        // order the service expects. The reified baseRequest parses the body without the
        // nps_report stripping done in getPadChapterResponse.
        ApiClient.instance.pgService.getPadChapter(
                ctm_id, sc_id, 1, 1, 0, 1, ns_id, sclass_key,
                star, cache_ntask, device_token, 1, 1, tpk_id
            ).baseRequest<BeanChapter>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getPadUnitList(
        sc_id: String,
        cb_id: String,
        c_id: String,
        scene: Int,
        success: (BeanGroupUnitList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // A fixed 1 sits between c_id and scene.
        ApiClient.instance.pgService.getPadUnitList(
                sc_id,
                cb_id, c_id, 1, scene
            ).baseRequest<BeanGroupUnitList>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getPaperInfo(
        scId: String,
        ntpId: String,
        download: Int,
        success: (BeanPaper) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // download is forwarded as given, and only a parsed BeanPaper reaches success.
        ApiClient.instance.pgService.getPaperInfo(scId, ntpId, download).baseRequest<BeanPaper>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getPaperList(
        scId: String,
        tagId: String,
        success: (BeanPaperList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Only a 200 whose data parses as BeanPaperList reaches success.
        ApiClient.instance.pgService.getPaperList(scId, tagId).baseRequest<BeanPaperList>(failed)
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    fun getPhoneCode(
        mobile: String,
        yzm: String,
        type: Int,
        success: (BaseResp) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // type is forwarded unchanged. As with getLoginCode, only the stack trace is printed on
        // error.
        ApiClient.instance.pgService.getPhoneCode(mobile, yzm, type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ success(it) }, { it.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    fun getPhoneticDetail(
        id: String,
        success: (BeanPhoneticDetail) -> Unit,
        failed: (String) -> Unit
    ) {

        // Skips baseRequest, so every code arrives at getPhoneticDetailResponse. The adapter
        // lambdas turn its Any? arguments into the typed callbacks, and a null failure value
        // becomes the text "null".
        ApiClient.getInstance().pgService.getPhoneticDetail(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ getPhoneticDetailResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanPhoneticDetail) }, it) }, { getPhoneticDetailError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getPhoneticList(success: (BeanPhonetic) -> Unit, failed: (String) -> Unit) {
        // A fixed 1 is sent. As with getPhoneticDetail, no filter runs, so codes are checked only
        // in getPhoneticListResponse.
        ApiClient.getInstance().pgService.getPhoneticList(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ getPhoneticListResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanPhonetic) }, it) }, { getPhoneticListError({ x -> failed(x.toString()) }, it) })
    }

    @SuppressLint("CheckResult")
    fun getPinyin(
        success: (BeanPinyin) -> Unit,
        failed: (String) -> Unit
    ) {
        // Behind baseRequest, a 600 reaches failed from the filter and again from
        // getPinyinResponse, while a 119 or 678 reaches only the handler's else branch.
        baseRequest(ApiClient.getInstance().pgService.getPinyin(), failed)
            .subscribe({ getPinyinResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanPinyin) }, it) }, { getPinyinError({ x -> failed(x.toString()) }, it) })
    }

    @SuppressLint("CheckResult")
    fun getPreCoinList(
        success: (BeanPreCoinList) -> Unit,
        failed: (String) -> Unit
    ) {
        // The handler parses before routing, so a failure code with unparsable data yields only
        // the parse message.
        baseRequest(ApiClient.getInstance().pgService.getPreCoinList(), failed)
            .subscribe({ getPreCoinListResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanPreCoinList) }, it) }, { getPreCoinListError({ x -> failed(x.toString()) }, it) })
    }

    @SuppressLint("CheckResult")
    fun getRandomDream(
        success: (BeanGetDream) -> Unit,
        failed: (String) -> Unit
    ) {
        // Routed through getRandomDreamResponse after the filter. A success value is cast to
        // BeanGetDream.
        baseRequest(ApiClient.getInstance().pgService.getRandomDream(), failed)
            .subscribe({ getRandomDreamResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanGetDream) }, it) }, { getRandomDreamError({ x -> failed(x.toString()) }, it) })
    }

    @SuppressLint("CheckResult")
    fun getReadList(
        success: (BeanLeRead) -> Unit,
        failed: (String) -> Unit
    ) {
        // A 300 or 600 is reported by the filter, then again by getReadListResponse once its data
        // parses.
        baseRequest(ApiClient.getInstance().pgService.getReadList(), failed)
            .subscribe({ getReadListResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanLeRead) }, it) }, { getReadListError({ x -> failed(x.toString()) }, it) })
    }

    @SuppressLint("CheckResult")
    fun getRoomMsg(
        roomId: String,
        success: (BeanRoomMsg) -> Unit,
        failed: (String) -> Unit
    ) {
        // roomId is forwarded, and a 200 parsed as BeanRoomMsg reaches success.
        baseRequest(ApiClient.getInstance().pgService.getRoomMsg(roomId), failed)
            .subscribe({ getRoomMsgResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanRoomMsg) }, it) }, { getRoomMsgError({ x -> failed(x.toString()) }, it) })
    }

    @SuppressLint("CheckResult")
    fun getSectionRecord(
        success: (BeanUnitRecord) -> Unit,
        failed: (String) -> Unit
    ) {
        // getSectionRecordResponse parses only on 200, so other passing codes report desc without
        // parsing.
        baseRequest(ApiClient.getInstance().pgService.getSectionRecord(), failed)
            .subscribe({ getSectionRecordResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanUnitRecord) }, it) }, { getSectionRecordError({ x -> failed(x.toString()) }, it) })
    }

    @SuppressLint("CheckResult")
    fun getSectionReword(cb_id: String, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Raw subscription with no code check. success runs when data is non-null, so a failure
        // reply that carries data still reaches success.
        ApiClient.getInstance().pgService.getSectionReword(cb_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                when {
                    // A null data gives no callback, and the empty error lambda also drops thrown
                    // errors.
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
        // Same endpoint and fixed trailing 1 as getStudyModuleData, but the handler parses
        // BeanStudyModuleData2.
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
            .subscribe({ getSmartReviewDataResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanStudyModuleData2) }, it) }, { getSmartReviewDataError({ x -> failed(x.toString()) }, it) })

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
        // Fixed values and the current device_token are interleaved with the caller's flags. A 300
        // reply passes the filter and leads getStudyListResponse to open a screen.
        baseRequest(
            ApiClient.getInstance().pgService.getStudyList(su_id, get_status, get_card, 1,get_dream,merge_subject,3,1,device_token),
            failed
        )
            .subscribe({ getStudyListResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanStudyList) }, it) }, { getStudyListError({ x -> failed(x.toString()) }, it) })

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
        // A 600 reaches failed from the filter and again from getStudyModuleDataResponse once its
        // data parses.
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
            .subscribe({ getStudyModuleDataResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanStudyModuleData) }, it) }, { getStudyModuleDataError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getStudySearch(
        sc_id: String,
        search_key: String,
        search_tag: String,
        success: (BeanSearch) -> Unit,
        failed: (String) -> Unit
    ) {
        // The three search values are forwarded, and empty arrays in the reply are read as null by
        // getStudySearchResponse.
        baseRequest(
            ApiClient.getInstance().pgService.getStudySearch(sc_id, search_key, search_tag),
            failed
        )
            .subscribe({ getStudySearchResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanSearch) }, it) }, { getStudySearchError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getStudyVideoList(
        page: Int,
        perpage: Int,
        success: (BeanStudyVideo) -> Unit,
        failed: (String) -> Unit
    ) {
        // page and perpage go through unchanged. Thrown errors are only logged.
        baseRequest(
            ApiClient.getInstance().pgService.getStudyVideoList(page, perpage),
            failed
        ).subscribe({ getStudyVideoListResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanStudyVideo) }, it) }, { getStudyVideoListError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getSubComment(ac_id: Int, success: (BeanComment) -> Unit, failed: (String) -> Unit) {
        // Sends auth_cookie. The handler ignores the code, so any passing response whose data
        // parses as BeanComment reaches success.
        baseRequest(
            ApiClient.getInstance().pgService.getSubComment(ac_id,auth_cookie),
            failed
        )
            .subscribe({ getSubCommentResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanComment) }, it) }, { getSubCommentError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getSubjectVideoList(
        suId: Int,
        success: (BeanSubjectVideoData) -> Unit,
        failed: (String) -> Unit
    ) {
        // suId is forwarded, and only a 200 that parses reaches success.
        baseRequest(
            ApiClient.getInstance().pgService.getSubjectVideoList(suId),
            failed
        ).subscribe({ getSubjectVideoListResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanSubjectVideoData) }, it) }, { getSubjectVideoListError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getSuperColumn(
        page: Int,
        order: String,
        superior_type: Int,
        success: (List<BeanCommunity>) -> Unit,
        failed: (String) -> Unit
    ) {
        // superior_type -1 selects the overload without it. Any other value is sent along with
        // page, order and auth_cookie.
        baseRequest(
            if (superior_type == -1) {
                ApiClient.getInstance().pgService.getSuperColumn(page, order,auth_cookie)
            } else {
                ApiClient.getInstance().pgService
                    .getSuperColumn(page, order, superior_type,auth_cookie)
            }

            , failed
        )
            .subscribe({ getSuperColumnResponse({ x -> failed(x.toString()) }, { x -> success(x as List<BeanCommunity>) }, it) }, { getSuperColumnError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getSuperIor(success: (MutableList<BeanTypes>) -> Unit, failed: (String) -> Unit) {
        // Only the typels list of the parsed reply reaches success, cast to
        // MutableList<BeanTypes>.
        baseRequest(ApiClient.getInstance().pgService.getSuperIor(auth_cookie), failed)
            .subscribe({ getSuperIorResponse({ x -> failed(x.toString()) }, { x -> success(x as MutableList<BeanTypes>) }, it) }, { getSuperIorError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getTask(task_id: Int, success: (BeanGetTask) -> Unit, failed: (String) -> Unit) {
        // A fixed 2 follows task_id. Failures reach failed as "code:desc" from getTaskResponse,
        // after the filter's plain desc.
        baseRequest(ApiClient.getInstance().pgService.getTask(task_id,2), failed)
            .subscribe({ getTaskResponse({ x -> failed(x.toString()) }, { x -> success(x as BeanGetTask) }, it) }, { getTaskError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getTaskAllCoin(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // The adapters are passed success first, then failed, which matches
        // getTaskAllCoinResponse's parameter order.
        baseRequest(ApiClient.getInstance().pgService.getTaskAllCoin(), failed)
            .subscribe({ getTaskAllCoinResponse({ x -> success(x as BaseResp) }, { x -> failed(x.toString()) }, it) }, { getTaskAllCoinError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getTaskAward(task_id: Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Only code 200 calls success. 300 and 600 are reported by the filter only, and the empty
        // error lambda drops thrown errors.
        baseRequest(ApiClient.getInstance().pgService.getTaskAward(task_id), failed)
            .subscribe({
                when (it.code) {
                    200 -> run { success(it) }
                }
            }, { })
    }

    @SuppressLint("CheckResult")
    fun getTaskCoin(id: Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // onGetTaskCoinResponse takes success before failed, and the lambdas here are passed in
        // that order.
        baseRequest(ApiClient.getInstance().pgService.getTaskCoin(id), failed)
            .subscribe({ onGetTaskCoinResponse({ x -> success(x as BaseResp) }, { x -> failed(x.toString()) }, it) }, { onGetTaskCoinError(it) })

    }

    @SuppressLint("CheckResult")
    fun getTaskDetail(task_id: Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // The response goes between the two adapters to match onGetTaskDetailResponse's signature.
        baseRequest(ApiClient.getInstance().pgService.getTaskDetail(task_id), failed)
            .subscribe({ onGetTaskDetailResponse({ x -> success(x as BaseResp) }, it, { x -> failed(x.toString()) }) }, { onGetTaskDetailError(it) })
    }

    @SuppressLint("CheckResult")
    fun getTaskHome(success: (BeanTaskHome) -> Unit, failed: (String) -> Unit) {
        // retry sits on the service observable, before baseRequest, so a retried attempt issues
        // the request again and the filter only sees the final result.
        baseRequest(ApiClient.getInstance().pgService.getTaskHome(1, 1)
            .retry(1) {
                // Retries at most once, and only when the error is an ApiException whose code is
                // -1009 or -1001 and whose msg is null or empty. Any other error goes straight to
                // onGetTaskHomeError.
                it is ApiException &&
                        (
                            ((it.code == -1009) ||
                            it.code == -1001)&&it.msg.isNullOrEmpty()
                            )
            }, failed)

            .subscribe({ onGetTaskHomeResponse(it, { x -> failed(x.toString()) }, { x -> success(x as BeanTaskHome) }) }, { onGetTaskHomeError({ x -> failed(x.toString()) }, it) })

    }

    @SuppressLint("CheckResult")
    fun getTaskList(
        task_type: Int,
        group_type: Int,
        success: (BeanTask) -> Unit,
        failed: (String) -> Unit
    ) {
        // A fixed 1 follows task_type and group_type. onGetTaskListResponse replaces every [] with
        // null before parsing.
        baseRequest(
            ApiClient.getInstance().pgService.getTaskList(task_type, group_type,1),
            failed
        )
            .subscribe({ onGetTaskListResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BeanTask) }) }, { onGetTaskListError(it) })
    }

    @SuppressLint("CheckResult")
    fun getTeacherMsg(
        success: (BeanTeacherMsg) -> Unit,
        failed: (String) -> Unit
    ) {
        // Failures reach failed with desc once the body parses as BeanTeacherMsg. 300 and 600 are
        // also reported by the filter.
        baseRequest(ApiClient.getInstance().pgService.getTeacherMsg(), failed)
            .subscribe({ onGetTeacherMsgResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BeanTeacherMsg) }) }, { onGetTeacherMsgError(it) })
    }

    @SuppressLint("CheckResult")
    fun getTestReport(
        d_type: String,
        d_data: String,
        success: (BeanTestReport) -> Unit,
        failed: (String) -> Unit
    ) {
        // d_type and d_data are forwarded, and the handler blanks empty arrays to null before
        // parsing.
        baseRequest(ApiClient.getInstance().pgService.getTestReport(d_type, d_data), failed)
            .subscribe({ onGetTestReportResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BeanTestReport) }) }, { onGetTestReportError(it) })
    }

    @SuppressLint("CheckResult")
    fun getTiPacket(sc_id: String, c_id: String, success: (BeanClist) -> Unit, failed: (String) -> Unit) {
        // sc_id and c_id are forwarded. A 200 parsed as BeanClist reaches success.
        baseRequest(ApiClient.getInstance().pgService.getTiPacket(sc_id,c_id), failed)
            .subscribe({ onGetTiPacketResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BeanClist) }) }, { onGetTiPacketError(it) })

    }

    @SuppressLint("CheckResult")
    fun getUnitList(sc_id: String,cb_id: String,c_id: String,scene: Int,success: (BeanGroupUnitList) -> Unit, failed: (String) -> Unit) {
        // A fixed 1 sits before scene. Only 200 reaches success after the body parses.
        baseRequest(ApiClient.getInstance().pgService.getUnitList(sc_id,cb_id,c_id,1,scene), failed)

            .subscribe({ onGetUnitListResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BeanGroupUnitList) }) }, { onGetUnitListError(it) })

    }

    @SuppressLint("CheckResult")
    fun getUnitRecord(success: (BeanUnitRecord) -> Unit, failed: (String) -> Unit) {
        // onGetUnitRecordResponse parses only on 200, so other passing codes report desc directly.
        baseRequest(ApiClient.getInstance().pgService.getUnitRecord(), failed)
            .subscribe({ onGetUnitRecordResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BeanUnitRecord) }) }, { onGetUnitRecordError(it) })
    }

    @SuppressLint("CheckResult")
    fun getUserAvatarList(success: (BeanUserAvatarList) -> Unit, failed: (String) -> Unit) {
        // Behind baseRequest, a 600 is reported once by the filter and once by the handler.
        baseRequest(ApiClient.getInstance().pgService.getUserAvatarList(), failed)
            .subscribe({ onGetUserAvatarListResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BeanUserAvatarList) }) }, { onGetUserAvatarListError(it) })

    }

    @SuppressLint("CheckResult")
    fun getUserExp(page: Int, success: (BeanUserExp) -> Unit, failed: (String) -> Unit) {
        // A fixed 20 follows page. Only a 200 that parses as BeanUserExp reaches success.
        baseRequest(
            ApiClient.getInstance().pgService.getUserExp(page, 20), failed
        ).subscribe({ onGetUserExpResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BeanUserExp) }) }, { onGetUserExpError(it) })

    }

    @SuppressLint("CheckResult")
    fun getVideoAward(
        sc_id: String,
        suc_id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // The handler parses data as another BaseResp, so success receives that inner object.
        baseRequest(ApiClient.getInstance().pgService.getVideoAward(sc_id, suc_id), failed)
            .subscribe({ onGetVideoAwardResponse({ x -> failed(x.toString()) }, it, { x -> success(x as BaseResp) }) }, { onGetVideoAwardError(it) })
    }

    /**
     * 主页数据
     */
    fun homePageData(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // A fixed 3 is sent. Every filtered response reaches success, and the empty error lambda
        // drops thrown errors.
        ApiClient.getInstance().pgService
            .homePageData(3)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 成长之路类型
     */
    fun getVipCourse(ctm_id: String, ncType: String, date: String, success: (StudyPlanData) -> Unit, failed: (String) -> Unit) {
        // Four fixed 1s follow the caller's values. Only a parsed 200 reaches success, and thrown
        // errors are dropped.
        ApiClient.getInstance().pgService
            .getVipCourse(ctm_id, ncType, date, 1, 1, 1, 1)
            .baseRequest<StudyPlanData>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 成长之路奖章
     */
    fun getVipReward(success: (BeanVipBadge) -> Unit, failed: (String) -> Unit) {
        // Only a 200 that parses as BeanVipBadge reaches success. The error lambda is empty.
        ApiClient.getInstance().pgService
            .getVipReward()
            .baseRequest<BeanVipBadge>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 成长之路奖章信息
     */
    fun getVipRewardMsg(card_id: String, success: (BeanVipCardInfo) -> Unit, failed: (String) -> Unit) {
        // card_id is forwarded, and a parsed BeanVipCardInfo reaches success.
        ApiClient.getInstance().pgService
            .getVipRewardMsg(card_id)
            .baseRequest<BeanVipCardInfo>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 成长之路下个阶段学习内容
     */
    fun getVipSuggest(ctm_id: String, success: (BeanVipSuggest) -> Unit, failed: (String) -> Unit) {
        // Only a parsed 200 reaches success. Errors give no callback.
        ApiClient.getInstance().pgService
            .getVipSuggest(ctm_id)
            .baseRequest<BeanVipSuggest>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 录制视频信息
     */
    fun recordVideoMsg(requestData:String, success: (BeanVideoMsg) -> Unit, failed: (String) -> Unit) {
        // requestData is sent to recordVidoMsg unchanged, and success receives a parsed
        // BeanVideoMsg.
        ApiClient.getInstance().pgService
            .recordVidoMsg(requestData)
            .baseRequest<BeanVideoMsg>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 获取周币列表
     */
    fun getWeekCoinList(success: (BeanWeekCoinList) -> Unit, failed: (String) -> Unit) {
        // Only a 200 body that parses as BeanWeekCoinList reaches success.
        ApiClient.getInstance().pgService
            .getWeekCoinList()
            .baseRequest<BeanWeekCoinList>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 领取周币
     */
    fun getWeekCoin(id: Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Raw subscription: the BaseResp reaches success whatever its code, and errors are
        // dropped.
        ApiClient.getInstance().pgService
            .getWeekCoin(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 获取单词书列表
     */
    fun getWordsBook(scId:String, sortKey:String, type_id:Int, c_id:String, success: (BeanWordsBook) -> Unit, failed: (String) -> Unit) {
        // The four values go through in order, and only a parsed BeanWordsBook reaches success.
        ApiClient.getInstance().pgService
            .getWordsBook(scId, sortKey, type_id, c_id)
            .baseRequest<BeanWordsBook>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 获取单词本添加列表
     */
    fun getWordsBookHistory(scId:String, success: (BeanWordsBookHistory) -> Unit, failed: (String) -> Unit) {
        // scId is forwarded, and success receives a parsed BeanWordsBookHistory.
        ApiClient.getInstance().pgService
            .getWordsBookHistory(scId)
            .baseRequest<BeanWordsBookHistory>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 移除单词本数据
     */
    fun removeWordsInBook(scId:String, ids:String, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Every filtered response goes to success, including 600 after the filter's failed call.
        ApiClient.getInstance().pgService
            .removeWordsInBook(scId, ids)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 领取奖励
     */
    fun rewardPop(at_id: Int, success: (BeanPop) -> Unit, failed: (String) -> Unit) {
        // auth_cookie is read when the request is built, so it uses the value current at call
        // time.
        ApiClient.getInstance().pgService
            .rewardpop(at_id,auth_cookie)
            .baseRequest<BeanPop>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 赠送点赞
     */
    fun givezan(about_id : Int, givezan : Int, i : Int, success: () -> Unit, failed: (String) -> Unit) {
        // The response body is discarded, so success receives no argument. auth_cookie is
        // read at call time.
        ApiClient.getInstance().pgService
            .giveZan(about_id,givezan,i,auth_cookie)
            .baseRequest(failed)
            .subscribe({
                success()
            }, {
            })
    }

    /**
     * 通知后台节日信息
     */
    fun holidayMsg(

        success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Raw subscription with no arguments. Every response reaches success, and errors are
        // dropped.
        ApiClient.getInstance().pgService
            .holidayMsg()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 获取授权id
     */
    fun getWarrantId(

        success: (BeanWarrant) -> Unit, failed: (String) -> Unit) {
        // A fixed 1 is sent, and only a 200 parsed as BeanWarrant reaches success.
        ApiClient.getInstance().pgService
            .getWarrantId(1)
            .baseRequest<BeanWarrant>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 头像保存
     */
    fun saveAvatar(
        av_id : Int,
        success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // av_id is forwarded, and every response reaches success unchecked.
        ApiClient.getInstance().pgService
            .saveAvatar(av_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 获取微信绑定url
     */
    fun getWXBindUrl(
        success: (BeanUrl) -> Unit, failed: (String) -> Unit) {
        // Only a parsed 200 reaches success. Thrown errors produce no callback.
        ApiClient.getInstance().pgService
            .getWXBindUrl()
            .baseRequest<BeanUrl>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 移除礼品盒数据
     */
    fun removeGiftBox(gs_id:Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Every response passing the filter reaches success, so a 600 also reaches failed first.
        ApiClient.getInstance().pgService
            .removeGiftBox(gs_id)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 领取礼品数据
     */
    fun removeGift(ug_id:String, success: (BeanStatusOld) -> Unit, failed: (String) -> Unit) {
        // Raw subscription. The typed BeanStatusOld goes to success whatever it contains.
        ApiClient.getInstance().pgService
            .removeGift(ug_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {

            })
    }

    /**
     * 见字 - 反馈，无图片时走无图接口
     */
    fun saveFeedBack(fd_type:Int, desc:String, app_ver:String, cdn_key:Int, pics:String, mobile:String, ext:String, success: (BeanVideoMsg) -> Unit, failed: (String) -> Unit) {
        // The exact text "[]" selects the no-image endpoint. Any other value, including an empty
        // string or "[ ]", goes to the endpoint that sends pics.
        if (pics == "[]"){
            ApiClient.getInstance().pgService
                .saveFeedBackNoImg(fd_type, desc, app_ver, cdn_key, mobile, ext)
                .baseRequest<BeanVideoMsg>(failed)
                .subscribe({
                    success(it)
                }, {

                })
        }else{
            // Same parameters plus pics. Both branches parse the reply as BeanVideoMsg.
            ApiClient.getInstance().pgService
                .saveFeedBack(fd_type, desc, app_ver, cdn_key, pics, mobile, ext)
                .baseRequest<BeanVideoMsg>(failed)
                .subscribe({
                    success(it)
                }, {

                })
        }

    }

    /**
     * 见字 - 获取单词词组信息
     */
    fun getWordsList(su_id: Int, c_id: Int, sort_type: Int, success: (BeanWordsData) -> Unit, failed: (String) -> Unit) {
        // su_id, c_id and sort_type are forwarded, and a parsed BeanWordsData reaches success.
        ApiClient.getInstance().pgService
            .getWordsList(su_id, c_id, sort_type)
            .baseRequest<BeanWordsData>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 见字 - 初始化单词
     */
    fun initWord(nps_id: String, cb_id: String, word_class: Int, un_id:String, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Raw subscription: the BaseResp reaches success unchecked, and errors are dropped.
        ApiClient.getInstance().pgService
            .initWord(nps_id, cb_id, word_class, un_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 见字 - 学习接口
     */
    fun getWordStudy(d_type:String, ctm_id: String, sc_id: String, use_section: Int, word_class: Int, success: (BeanWordStudy) -> Unit, failed: (String) -> Unit) {
        // A fixed 1 sits before word_class. Only a parsed 200 reaches success.
        ApiClient.getInstance().pgService
            .getWordStudy(d_type, ctm_id, sc_id, use_section, 1, word_class)
            .baseRequest<BeanWordStudy>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 见字 - 识别
     */
    fun recognize(
        utype: Int,
        img: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // utype and img are forwarded. Every response reaches success, whatever its code.
        ApiClient.getInstance().pgService
            .recognize(utype, img)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 见字 - REVIEW列表
     */
    fun getWordList(
        sc_id: String,
        c_id: String,
        success: (BeanWordChapterList) -> Unit,
        failed: (String) -> Unit
    ) {
        // Only a 200 that parses as BeanWordChapterList reaches success.
        ApiClient.getInstance().pgService
            .getWordList(sc_id,c_id)
            .baseRequest<BeanWordChapterList>(failed)
            .subscribe({
                success(it)
            }, {})
    }

    /**
     * 见字 - 获取分页列表
     */
    fun getWqList(
        nps_id: String,
        page: Int,
        perpage: Int,
        time_key: Int,
        reason_key: Int,
        kn_key: Int,
        from_key: Int,
        success: (BeanWqStudy) -> Unit,
        failed: (String) -> Unit
    ) {
        // The seven paging and filter values are forwarded in order.
        ApiClient.getInstance().pgService
            .getWqList(nps_id, page, perpage, time_key, reason_key, kn_key, from_key)
            .baseRequest<BeanWqStudy>(failed)
            .subscribe({
                success(it)
            }, {})
    }

    /**
     * 见字 - 保存图片地址
     */
    fun getWqSave(
        nps_id: String,
        picUrl: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Raw subscription: every response reaches success without a code check.
        ApiClient.getInstance().pgService
            .getWqSave(nps_id, picUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
                // A thrown error reaches failed with its message, or an empty string when the
                // Throwable has none.
                failed(it.message.orEmpty())
            })
    }

    /**
     * 见字 - 保存原因
     */
    fun saveWqReason(
        log_id: String,
        reason_id: String,
        sub_ids: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Every response reaches success, and errors are dropped by the empty lambda.
        ApiClient.getInstance().pgService
            .saveWqReason(log_id, reason_id, sub_ids)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 见字 - 根据log_id获取单元信息
     */
    @SuppressLint("CheckResult")
    fun getWqUnit(
        log_id: String,
        push_type: String,
        success: (BeanWqUnit) -> Unit,
        failed: (String) -> Unit
    ) {
        // Only a 200 that parses as BeanWqUnit reaches success.
        ApiClient.getInstance().pgService
            .getWqUnit(log_id, push_type)
            .baseRequest<BeanWqUnit>(failed)
            .subscribe({
                success(it)
            }, {})
    }

    /**
     * 见字 - 擦除
     */
    fun getWqErase(
        log_id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Raw subscription with no filter, so success receives every response.
        ApiClient.getInstance().pgService
            .getWqErase(log_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 见字 - 保存标签
     */
    fun saveWqTag(
        log_id: String,
        kn_id: String,
        from_id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // The three ids are forwarded, and success receives every BaseResp.
        ApiClient.getInstance().pgService
            .saveWqTag(log_id, kn_id, from_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
            })
    }

    fun selectCourseStatus(
        data: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Raw subscription: every response reaches success, and errors are printed.
        ApiClient.getInstance().pgService.selectCourseStatus(data)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }

    fun setAddClass(
        auth_cookie: String,
        class_id: String,
        success: (BeanAddClass) -> Unit,
        failed: (String) -> Unit
    ) {
        // The auth_cookie parameter hides the stored property, so the caller's value is sent.
        // setAddClassResponse ignores the code.
        baseRequest(ApiClient.getInstance().pgService.setAddClass(auth_cookie, class_id), failed)
            .subscribe({ setAddClassResponse({ x -> failed(x.toString()) }, success, it) }, { setAddClassError(it) })
    }

    fun setDream(
        sd_other_see: Int,
        sd_txt: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // No filter, so setDreamResponse sees every code and reports each non-200 once.
        ApiClient.getInstance().pgService.setDream(sd_other_see, sd_txt)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ setDreamResponse(success, failed, it) }, { setDreamError(it) })
    }

    fun setNewVersionTip(
        sc_id: String,
        success: (String) -> Unit,
        failed: (String) -> Unit
    ) {
        // The parsed String is passed through toString before success.
        baseRequest(ApiClient.getInstance().pgService.setNewVersionTip(sc_id), failed)
            .subscribe({ setNewVersionTipResponse(failed, { x -> success(x.toString()) }, it) }, { setNewVersionTipError(it) })
    }

    fun setPraiseReadTag(
        sp_ids: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Behind baseRequest, setPraiseReadTagResponse reports a 600 a second time.
        baseRequest(ApiClient.getInstance().pgService.setPraiseReadTag(sp_ids), failed)
            .subscribe({ setPraiseReadTagResponse(success, failed, it) }, { setPraiseReadTagError(it) })
    }

    fun setRecordUpload(
        text: String,
        file_url: String,
        success: (String) -> Unit,
        failed: (String) -> Unit
    ) {
        // text and file_url are forwarded, and success receives the String parsed from data.
        baseRequest(
            ApiClient.getInstance().pgService.setRecordUpload(text, file_url),
            failed
        )
            .subscribe({ setRecordUploadResponse(failed, success, it) }, { setRecordUploadError(it) })
    }

    fun setUserGrade(
        gd_id: Int,
        success: (BeanUserGrade) -> Unit,
        failed: (String) -> Unit
    ) {
        // Only a 200 whose data parses as BeanUserGrade reaches success.
        baseRequest(ApiClient.getInstance().pgService.setUserGrade(gd_id), failed)
            .subscribe({ setUserGradeResponse(failed, { x -> success(x as BeanUserGrade) }, it) }, { setUserGradeError(it) })
    }

    fun simulateLogin(
        stuId: String,
        success: (BeanSimulateLogin) -> Unit,
        failed: (String) -> Unit
    ) {
        // stuId is forwarded, and the parsed BeanSimulateLogin is cast for success.
        baseRequest(ApiClient.getInstance().pgService.simulateLogin(stuId), failed)
            .subscribe({ simulateLoginResponse(failed, { x -> success(x as BeanSimulateLogin) }, it) }, { simulateLoginError(it) })
    }

    fun startRoom(
        stu_key: String,
        success: (BeanRoomMsg) -> Unit,
        failed: (String) -> Unit
    ) {
        // stu_key is forwarded, and a parsed BeanRoomMsg reaches success on 200.
        baseRequest(ApiClient.getInstance().pgService.startRoom(stu_key), failed)
            .subscribe({ startRoomResponse(failed, { x -> success(x as BeanRoomMsg) }, it) }, { startRoomError(it) })
    }

    fun submitFeedbackDialog(
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // No arguments are sent. The handler routes by code without parsing.
        baseRequest(ApiClient.getInstance().pgService.submitFeedbackDialog(), failed)
            .subscribe({ submitFeedbackDialogResponse(success, failed, it) }, { submitFeedbackDialogError(it) })
    }

    fun switchGrade(
        sc_id: Int,
        success: (BeanChangeStudyVersion) -> Unit,
        failed: (String) -> Unit
    ) {
        // Calls the changeStudyClass endpoint with sc_id, and the body is parsed as
        // BeanChangeStudyVersion.
        baseRequest(ApiClient.getInstance().pgService.changeStudyClass(sc_id), failed)
            .subscribe({ switchGradeResponse(failed, { x -> success(x as BeanChangeStudyVersion) }, it) }, { switchGradeError(it) })
    }

    fun switchVersion(
        sc_id: Int,
        ver_type: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Calls changeOldOrNew with sc_id and ver_type. The handler splits on 200 only.
        baseRequest(ApiClient.getInstance().pgService.changeOldOrNew(sc_id, ver_type), failed)
            .subscribe({ switchVersionResponse(success, failed, it) }, { switchVersionError(it) })
    }

    @SuppressLint("CheckResult")
    fun toolList(
        suId: Int,
        success: (BeanTool) -> Unit,
        failed: (String) -> Unit
    ) {
        // suId is forwarded, and a 200 parsed as BeanTool reaches success.
        baseRequest(ApiClient.getInstance().pgService.toolList(suId), failed)
            .subscribe({ toolListResponse(failed, { x -> success(x as BeanTool) }, it) }, { toolListError(it) })
    }

    fun upLoadEnglishFile(
        filePath: String,
        success: (BeanUpLoad) -> Unit,
        failed: (String) -> Unit
    ) {
        // File(filePath) does not check that the path exists. OkHttp reads the file only when it
        // writes the request body.
        val file = File(filePath)
        // A multipart form with auth_cookie, fixed use_for and type fields, and the file under the
        // part name file with the file's own name.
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
        // Subscribes without baseRequest, so every code reaches upLoadEnglishFileResponse, and
        // only 200 calls success.
        pgService.upLoadFile(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ upLoadEnglishFileResponse(failed, { x -> success(x as BeanUpLoad) }, it) }, { upLoadEnglishFileError(it) })

    }

    fun upLoadFile(
        filePath: String,
        success: (BeanUpLoad) -> Unit,
        failed: (String) -> Unit
    ) {

        val file = File(filePath)
        // Same form as upLoadEnglishFile except that the type field is "recording".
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
        // No filter, so upLoadFileResponse sees every code and reports non-200 replies once.
        pgService.upLoadFile(body).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ upLoadFileResponse(failed, { x -> success(x as BeanUpLoad) }, it) }, { upLoadFileError(it) })

    }

    fun updateAgreementStatus(
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Raw subscription: every response reaches success, and errors are printed.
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
        // nps_id and key are forwarded. The handler parses data as an inner BaseResp.
        baseRequest(ApiClient.getInstance().pgService.updateChapter(nps_id, key), failed)
            .subscribe({ updateChapterResponse(failed, { x -> success(x as BaseResp) }, it) }, { updateChapterError(it) })
    }

    fun updateDeviceToken(
        auth_cookie: String,
        ud_type: Int,
        ud_token: String,
        order_key: Int,
        success: (BeanUpdateUserToken) -> Unit,
        failed: (String) -> Unit
    ) {
        // The auth_cookie parameter is sent instead of the stored property. The typed token bean
        // reaches success unchecked.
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
        // elog_id is forwarded. updateELogIdResponse routes by code without parsing.
        baseRequest(ApiClient.getInstance().pgService.updateELogId(elog_id), failed)
            .subscribe({ updateELogIdResponse(success, failed, it) }, { updateELogIdError(it) })
    }

    fun updateGrade(
        gd_id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Every filtered response reaches success, including 600 after the filter's failed call.
        baseRequest(ApiClient.getInstance().pgService.updateGrade(gd_id), failed)
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }

    fun updateParentWx(
        type: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Raw subscription: success receives every response for the given type.
        ApiClient.getInstance().pgService.updateParentWx(type).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }

    fun updateToolPg(
        st_id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Two fixed 1s follow st_id. Every response reaches success.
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
        // The same id fills the handler's three Int parameters, and success receives a parsed
        // BeanUpdateUserWord.
        baseRequest(
            ApiClient.getInstance().pgService.updateUserWord(
                id,
                do_type,
                is_wrong
            ), failed
        )
            .subscribe({ updateUserWordResponse(failed, { x -> success(x as BeanUpdateUserWord) }, id, id, id, it) }, { updateUserWordError(it) })
    }

    fun updateVideoProgress(
        suc_id: Int,
        use_time: Long,
        total_time: Long,
        success: (BeanVideoProgress) -> Unit,
        failed: (String) -> Unit
    ) {
        // use_time and total_time are sent as Long values, and failures read "code:desc".
        baseRequest(
            ApiClient.getInstance().pgService.updateVideoProgress(
                suc_id,
                use_time,
                total_time
            ), failed
        )
            .subscribe({ updateVideoProgressResponse(failed, { x -> success(x as BeanVideoProgress) }, it) }, { updateVideoProgressError(it) })
    }

    fun useDhCode(
        dhCode: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Raw subscription: every response reaches success, so callers must check its code.
        ApiClient.getInstance().pgService.useDhCode(dhCode).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }

    fun useDressUp(
        id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Every response reaches success, and errors are printed only.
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
        // nps_id and pkey are forwarded, with no code check.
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
        // Same shape as wordCutEc, on the wordPassSetting endpoint.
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
        // Same shape as wordCutEc, on the wordStudyTimeSetting endpoint.
        ApiClient.getInstance().pgService.wordStudyTimeSetting(nps_id, pkey)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }

    fun xlAiList(
        success: (BeanXlAiList) -> Unit,
        failed: (String) -> Unit
    ) {
        // Only a 200 that parses as BeanXlAiList reaches success, and thrown errors are printed.
        ApiClient.getInstance().pgService.xlAiList().baseRequest<BeanXlAiList>(failed)
            .subscribe({ resp -> success(resp) }, { e -> e.printStackTrace() })
    }
}
