/*
 * Wraps the app's network endpoints in one singleton, turning each Retrofit-style RxJava call on
 * ApiClient.instance.lxService into a pair of callbacks, success and failed. Each method builds
 * the request from its arguments, sometimes adding the stored auth_cookie, a fixed string, the
 * device API level or AppData.selection. It runs the call on the io scheduler and delivers every
 * callback on the Android main thread. Responses are handled in one of three ways: handed to
 * success whatever their status, checked for status code 200 first, or first having their data
 * field parsed through parseJson and then checked. The only shared state is the persisted
 * auth_cookie value, and failed always receives a readable message string: the server's status
 * description, a fixed parse-failure text or a fixed network-error text.
 */
package com.ralrodor.lx100

import android.os.Build

import com.common.AppData
import com.common.helper.LogHelper
import com.common.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.ralrodor.ApiClient
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BaseRespOld
import com.ralrodor.bean.BeanAddress
import com.ralrodor.bean.BeanAllHistory
import com.ralrodor.bean.BeanAttAuto
import com.ralrodor.bean.BeanAttLive
import com.ralrodor.bean.BeanAttOther
import com.ralrodor.bean.BeanAttention
import com.ralrodor.bean.BeanBdWeChat
import com.ralrodor.bean.BeanCaptcha
import com.ralrodor.bean.BeanChooseChapter
import com.ralrodor.bean.BeanChooseGrade
import com.ralrodor.bean.BeanChooseVersion
import com.ralrodor.bean.BeanClassDetail
import com.ralrodor.bean.BeanCoinMsg
import com.ralrodor.bean.BeanCutImg
import com.ralrodor.bean.BeanEnglishChapter
import com.ralrodor.bean.BeanEnglishMedalData
import com.ralrodor.bean.BeanEnglishUnit
import com.ralrodor.bean.BeanExpMsg
import com.ralrodor.bean.BeanFetchCaptcha
import com.ralrodor.bean.BeanFragmentType
import com.ralrodor.bean.BeanGetAddress
import com.ralrodor.bean.BeanGetCode
import com.ralrodor.bean.BeanGetEngVersion
import com.ralrodor.bean.BeanGiftSx
import com.ralrodor.bean.BeanGiftTab
import com.ralrodor.bean.BeanHeadPic
import com.ralrodor.bean.BeanHolidayMsg
import com.ralrodor.bean.BeanImgUpload
import com.ralrodor.bean.BeanInvaitation
import com.ralrodor.bean.BeanIsSign
import com.ralrodor.bean.BeanLexinType
import com.ralrodor.bean.BeanLiveType
import com.ralrodor.bean.BeanLoginCheck
import com.ralrodor.bean.BeanLoginInfo
import com.ralrodor.bean.BeanLookNote
import com.ralrodor.bean.BeanMessage
import com.ralrodor.bean.BeanMineInfo
import com.ralrodor.bean.BeanModelList
import com.ralrodor.bean.BeanMyOrder
import com.ralrodor.bean.BeanNickNameRepeat
import com.ralrodor.bean.BeanNoteComment
import com.ralrodor.bean.BeanOrder
import com.ralrodor.bean.BeanOrderDetail
import com.ralrodor.bean.BeanPay
import com.ralrodor.bean.BeanPointMsg
import com.ralrodor.bean.BeanRegistData
import com.ralrodor.bean.BeanSdList
import com.ralrodor.bean.BeanStatusOld
import com.ralrodor.bean.BeanStudyMode
import com.ralrodor.bean.BeanTaskReports
import com.ralrodor.bean.BeanUpDate
import com.ralrodor.bean.BeanUpDateMsg
import com.ralrodor.bean.BeanUpDatePhoneNum
import com.ralrodor.bean.BeanUpdateAnn
import com.ralrodor.bean.BeanUploadImg
import com.ralrodor.bean.BeanVipHome
import com.ralrodor.bean.BeanVipLive
import com.ralrodor.bean.BeanWeChatPic
import com.ralrodor.bean.BeanWxPayMsg
import com.ralrodor.util.NetworkGsonUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * No method returns its subscription or a result; callers learn the outcome only through the
 * success and failed lambdas, which run later on the main thread, after the calling method has
 * already returned.
 */
object LXHttpHelper {

    /**
     * Read through the SPUtils delegate under the key "auth_cookie", defaulting to an empty
     * string; methods that take no cookie parameter (checkIsLogin, getIsSign, getUpData,
     * getUpDateMsg, getWxPayMsg, loginOut) send this stored value.
     */
    private val auth_cookie: String by SPUtils("auth_cookie", "")

    /**
     * Shared by every method that maps the response's data field onto a bean; json may be a String
     * (when callers pass data.toString()) or the raw data object itself.
     */
    private fun <T> parseJson(json: Any?, type: Type, failed: String.() -> Unit, tag: String = "LXHttpHelper"): T? {
        // The tag is forwarded to NetworkGsonUtil unchanged; only a null result counts as failure
        // here, so a parsed but partly empty bean still reaches the caller's status check.
        val result = NetworkGsonUtil.fromJson<T>(json, type, tag)
        // On a null parse this reports the fixed parse-failure text through failed and returns
        // null, which callers turn into return@subscribe, so failed fires once and success never
        // fires for that response.
        if (result == null) {
            failed.invoke("数据解析失败")
            return null
        }
        return result
    }

    private fun isSuccess(resp: BaseResp): Boolean {
        return resp.code == 200
    }


    /**
     * 通告 添加图片
     */
    fun announceImg(
        gs_id: String,
        gr_text: String,
        gr_pic: String,
        success: (BaseRespOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // Pass-through handler: the whole BaseRespOld reaches success without checking its status,
        // so the caller must inspect the code itself. subscribeOn(io) moves the request onto a
        // background thread no matter where it sits in the chain, while observeOn(mainThread)
        // makes both callbacks run on the UI thread.
        ApiClient.instance.lxService.announceImg(gs_id, gr_text, gr_pic)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                success(resp)
                resp.toString()
            }, {
                // Transport and conversion errors are only logged through LogHelper here, not
                // printed, before the fixed network-error text goes to failed.
                LogHelper.i(it)
                failed("网络不给力")
            })
    }


    /**
     * 取消订单
     */
    fun cancelOrder(
        od_id: String,
        success: (BaseRespOld) -> Unit,
        failed: (String) -> Unit
    ) {
        // failed here is a plain (String) -> Unit rather than a String receiver lambda; both kinds
        // are invoked the same way with the message as the argument.
        ApiClient.instance.lxService.cancelOrder(od_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ json ->
                json.status.code.toString()
                // Only status code 200 counts as success; any other code, for example 401, sends
                // the server's status.desc to failed and the order response is dropped.
                if (json.status.code == 200) {
                    success(json)
                } else {
                    failed.invoke(json.status.desc)
                }
            }, {
                // A thrown error (no connection, timeout, unparseable body) never reaches the
                // status check; it prints its stack trace and is reported with the fixed
                // network-error text.
                it.printStackTrace()
                failed.invoke("网络不给力")
            })
    }


    /**
     * 切换教程版本
     */
    fun changeEnglishVersion(
        sc_id: String,
        use_version: String,
        success: () -> Unit,
        failed: String.() -> Unit
    ) {
        // success takes no argument, so the caller learns only that the switch was accepted with
        // code 200, not any data from the response.
        ApiClient.instance.lxService.changeEnglishVersion(sc_id, use_version)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                // The whole response is logged before the status branch, so it is logged on both
                // success and server-side rejection.
                LogHelper.i(it)
                if (it.status.code == 200) {
                    success.invoke()
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 验证手机号
     */
    fun checkCaptcha(
        check_id: String,
        captcha: String,
        success: (BeanCaptcha) -> Unit,
        failed: String.() -> Unit
    ) {
        // The BeanCaptcha is handed over only when status.code is 200; otherwise the server's
        // description explains the rejection.
        ApiClient.instance.lxService.checkCaptcha(check_id, captcha)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 验证是否登录
     */
    fun checkIsLogin(
        device_token: String,
        success: (BeanStatusOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // Sends the stored auth_cookie plus a fixed client-type string and the caller's device
        // token; no cookie is taken as an argument.
        ApiClient.instance.lxService.checkIsLogin(auth_cookie, "app_an", device_token)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                // No status check: success receives the BeanStatusOld for any server answer, so a
                // logged-out result must be told apart by the caller.
                LogHelper.i(it)
                success.invoke(it)
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }

    /**
     * 验证支付是否成功
     */
    fun checkOrder(
        od_id: String,
        success: (BeanPay) -> Unit,
        failed: (String) -> Unit
    ) {
        // The lambda parameter is typed explicitly as BeanPay; the branch on status.code 200
        // decides whether payment confirmation reaches success.
        ApiClient.instance.lxService.checkOrder(od_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ pay: BeanPay ->
                if (pay.status.code == 200) {
                    success(pay)
                } else {
                    failed.invoke(pay.status.desc)
                }
            }, {
                it.printStackTrace()
                failed.invoke("网络不给力")
            })
    }


    /**
     * 发放礼物
     */
    fun confirmGift(
        ug_id: String,
        success: (BaseRespOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // Pass-through like announceImg: success gets the BaseRespOld whatever its status code.
        ApiClient.instance.lxService.confirmGift(ug_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                resp.toString()
                success(resp)
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 切图
     */
    fun cutImg(
        url: String,
        success: (BeanCutImg) -> Unit,
        failed: (String) -> Unit
    ) {
        // Pass-through: the BeanCutImg is handed to success before any other step, with no status
        // check; failures are logged, not printed.
        ApiClient.instance.lxService.cutImg(url)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                success.invoke(it)
                it.toString()

            }, {
                LogHelper.i(it)
                failed.invoke("网络不给力")
            })
    }


    /**
     * 删除图片
     */
    fun delAnnounceImg(
        gr_pic: String,
        success: (BaseRespOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // Pass-through: success receives the BaseRespOld for any status, and only transport errors
        // reach failed.
        ApiClient.instance.lxService.delAnnounceImg(gr_pic)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                success.invoke(it)

            }, {
                LogHelper.i(it)
                failed("网络不给力")
            })
    }


    /**
     * 删除收货地址
     */
    fun deleteAddress(
        auth_cookie: String,
        success: (BaseRespOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // The parameter named auth_cookie shadows the stored field, so the caller's value, not the
        // persisted one, is sent to deleteAddress.
        ApiClient.instance.lxService.deleteAddress(auth_cookie)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取验证码
     */
    fun fetchCaptcha(
        username: String,
        success: (BeanFetchCaptcha) -> Unit,
        failed: String.() -> Unit
    ) {
        // Sends the username as the only argument; a 200 status hands the BeanFetchCaptcha to
        // success, any other code sends status.desc to failed.
        ApiClient.instance.lxService.fetchCaptcha(username)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                it.toString()

                if (it.status.code == 200) {
                    success(it)
                } else {
                    failed(it.status.desc)
                }

            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取收货地址
     */
    fun getAddress(
        auth_cookie: String,
        success: (BeanGetAddress) -> Unit,
        failed: String.() -> Unit
    ) {
        // Uses the caller-supplied auth_cookie parameter, which shadows the stored one.
        ApiClient.instance.lxService.getAddress(auth_cookie)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ address ->
                success(address)
                if (address.status.code == 203) {
                    failed(address.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取年级列表
     */
    fun getAllGradeList(
        success: (BeanChooseGrade) -> Unit,
        failed: String.() -> Unit
    ) {
        // Takes no request arguments; only a 200 status hands the grade list bean to success.
        ApiClient.instance.lxService.getAllGradeList()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ grade ->
                if (grade.status.code == 200) {
                    success(grade)
                    grade.data.toString()
                } else {
                    failed(grade.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 关注列表获取
     */
    fun getAttention(
        auth_cookie: String,
        hide_zhibo: Int,
        success: (BeanAttention) -> Unit,
        failed: String.() -> Unit
    ) {
        // hide_zhibo is forwarded as an Int unchanged; this helper gives it no meaning of its own.
        ApiClient.instance.lxService.getAttention(auth_cookie, hide_zhibo)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ attention ->
                if (attention.status.code == 200) {
                    success(attention)
                } else {
                    failed(attention.status.desc)

                }

            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 关注列表自动课程获取
     */
    fun getAttentionAuto(
        auth_cookie: String,
        type: Int,
        page: Int,
        success: (BeanAttAuto) -> Unit,
        failed: String.() -> Unit
    ) {
        // Paging is not tracked here: the caller must supply page and type on each call, and each
        // response is reported independently.
        ApiClient.instance.lxService.getAttentionAuto(auth_cookie, type, page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ auto ->
                if (auto.status.code == 200) {
                    success(auto)
                } else {
                    failed(auto.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 关注列表直播获取
     */
    fun getAttentionLive(
        auth_cookie: String,
        type: Int,
        page: Int,
        success: (BeanAttLive) -> Unit,
        failed: String.() -> Unit
    ) {
        // Same shape as getAttentionAuto, but against the live endpoint and yielding a
        // BeanAttLive.
        ApiClient.instance.lxService.getAttentionLive(auth_cookie, type, page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ live ->
                if (live.status.code == 200) {
                    success(live)
                } else {
                    failed(live.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 关注列表其他课程获取
     */
    fun getAttentionOther(
        auth_cookie: String,
        type: Int,
        page: Int,
        success: (BeanAttOther) -> Unit,
        failed: String.() -> Unit
    ) {
        // Same shape as getAttentionAuto, but against the other-courses endpoint and yielding a
        // BeanAttOther.
        ApiClient.instance.lxService.getAttentionOther(auth_cookie, type, page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ other ->
                if (other.status.code == 200) {
                    success(other)
                } else {
                    failed(other.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取微信二维码
     */
    fun getBdWeChat(
        success: (BeanBdWeChat) -> Unit,
        failed: String.() -> Unit
    ) {
        // The wrapper's data field is converted to a String and re-parsed into BeanBdWeChat, so
        // success receives the inner bean, not the wrapper.
        ApiClient.instance.lxService.getBdWeChat()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                // The anonymous TypeToken subclass keeps the full generic type at runtime, which
                // Gson needs because a plain type argument is erased.
                val type = object : TypeToken<BeanBdWeChat>() {}.type
                // Parsing comes before the status check, so a non-200 response whose data cannot
                // be parsed reports the parse-failure text instead of status.desc; for example
                // code 500 with unparseable data yields the parse message.
                val chat =
                    parseJson<BeanBdWeChat>(it.data.toString(), type, failed)
                        ?: return@subscribe
                if (it.status.code == 200) {
                    success(chat)

                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /** 获取章节数据 */
    fun getChooseChapterList(
        auth_cookie: String,
        ctm_id: String,
        success: (BeanChooseChapter) -> Unit,
        failed: String.() -> Unit
    ) {
        // Unlike most methods, the error path here neither prints nor logs the throwable before
        // reporting the network-error text.
        ApiClient.instance.lxService.getChooseChapterList(auth_cookie, ctm_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 获取验证码
     */
    fun getCode(
        phone_num: String,
        op: String,
        ver: String,
        success: (BeanGetCode) -> Unit,
        failed: String.() -> Unit
    ) {
        // phone_num, op and ver are passed through unchanged; success gets the BeanGetCode only
        // with status 200.
        ApiClient.instance.lxService.getCode(phone_num, op, ver)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取模块化课程
     */
    fun getData(
        mg_id: Int,
        success: (String) -> Unit,
        failed: String.() -> Unit
    ) {
        // No parsing or status check: success receives the response's toString() form, whatever
        // that type produces, so the caller parses it.
        ApiClient.instance.lxService.getData(mg_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                success(it.toString())
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })

    }


    /*
    * 英语获取教程大章节
    * */
    fun getEnglishChapter(
        ctm_id: String,
        sc_id: String,
        success: (BeanEnglishChapter) -> Unit,
        failed: String.() -> Unit
    ) {
        // it.data is passed as an object rather than as a String, so parseJson receives the raw
        // data value; the result is then gated on status 200.
        ApiClient.instance.lxService.getEnglishChapter(ctm_id, sc_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                LogHelper.i(it)
                val type = object : TypeToken<BeanEnglishChapter>() {}.type
                val chapter =
                    parseJson<BeanEnglishChapter>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(chapter)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取英语奖章数据
     */
    fun getEnglishMedalData(c_id: String, success: (BeanEnglishMedalData) -> Unit, failed: String.() -> Unit) {
        // The second request argument is the fixed string "2"; only c_id comes from the caller.
        ApiClient.instance.lxService.getEnglishMedalData(c_id, "2")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                // Logs the raw response before parsing, so it is visible even when parseJson
                // reports a parse failure.
                LogHelper.i(it)
                val type = object : TypeToken<BeanEnglishMedalData>() {}.type
                val data = parseJson<BeanEnglishMedalData>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(data)
                } else {
                    failed(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取大章节下面的小课程
     */
    fun getEnglishUnit(cb_id: String, ctm_id: String, success: (BeanEnglishUnit) -> Unit, failed: String.() -> Unit) {
        // data is parsed into BeanEnglishUnit before the status branch, so a parse failure
        // pre-empts the server's own error description.
        ApiClient.instance.lxService.getEnglishUnit(cb_id, ctm_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                LogHelper.i(it)
                val type = object : TypeToken<BeanEnglishUnit>() {}.type
                val unit = parseJson<BeanEnglishUnit>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(unit)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 英文获取版本
     */
    fun getEnglishVersion(ctm_id: String, success: (BeanGetEngVersion) -> Unit, failed: String.() -> Unit) {
        // Same parse-then-check pattern; success receives the parsed BeanGetEngVersion only when
        // the status is 200.
        ApiClient.instance.lxService.getEnglishVersion(ctm_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanGetEngVersion>() {}.type
                val version = parseJson<BeanGetEngVersion>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(version)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 账号退出
     */
    fun getExit(device_token: String, success: (String) -> Unit, failed: String.() -> Unit) {
        // The endpoint's String result goes straight to success with no status check; only thrown
        // errors reach failed.
        ApiClient.instance.lxService.getExit(device_token)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                success.invoke(it)
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 经验列表
     */
    fun getExpList(
        auth_cookie: String,
        page: Int,
        success: (BeanExpMsg) -> Unit,
        failed: String.() -> Unit
    ) {
        // data is stringified before parsing into BeanExpMsg; page is forwarded so the caller
        // drives paging.
        ApiClient.instance.lxService.getExpList(auth_cookie, page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                LogHelper.i(it)
                val type = object : TypeToken<BeanExpMsg>() {}.type
                val msg = parseJson<BeanExpMsg>(it.data.toString(), type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success(msg)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 礼物配置
     */
    fun getFilterGift(
        gtype: Int,
        success: (BeanGiftSx) -> Unit,
        failed: String.() -> Unit
    ) {
        // gtype is forwarded as an Int; the BeanGiftSx is returned whole when status is 200.
        ApiClient.instance.lxService.getFilterGift(gtype)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ sx ->
                if (sx.status.code == 200) {
                    success(sx)
                } else {
                    failed(sx.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 查询礼物栏目
     */
    fun getGiftHouseTab(
        success: (List<BeanGiftTab>) -> Unit,
        failed: String.() -> Unit
    ) {
        // The TypeToken captures List<BeanGiftTab> so Gson builds a list of beans rather than
        // generic maps.
        ApiClient.instance.lxService.getGiftHouseTab()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<List<BeanGiftTab>>() {}.type
                val list = parseJson<List<BeanGiftTab>>(it.data, type, failed) ?: return@subscribe
                // Codes 600 and any other non-200 value take identical actions, each sending
                // status.desc to failed; only 200 delivers the list.
                when (it.status.code) {
                    200 -> {
                        success(list)
                    }
                    600 -> {
                        failed(it.status.desc)
                    }
                    else -> {
                        failed(it.status.desc)
                    }
                }
            }, {
                failed("网络不给力")
            })
    }


    /*
    * 获取班级详情
    * */
    fun getGradeDetail(
        gs_id: String, cgi_id: String, bv_id: String,
        success: (BeanClassDetail) -> Unit, failed: String.() -> Unit
    ) {
        // The three ids are forwarded in order gs_id, cgi_id, bv_id; success receives the whole
        // BeanClassDetail on 200.
        ApiClient.instance.lxService.getGradeDetail(gs_id, cgi_id, bv_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success(it)
                } else {
                    failed(it.status.desc)
                }
                it.toString()
            }, {
                // The error is logged through LogHelper rather than printed before the fixed
                // network-error text goes to failed.
                LogHelper.i(it)
                failed("网络不给力")
            })
    }


    /**
     * 获取历史记录
     */
    fun getHistoryList(
        su_id: String,
        un_id: String,
        ed_id: String,
        success: (BeanAllHistory) -> Unit,
        failed: String.() -> Unit
    ) {
        ApiClient.instance.lxService.getHistoryList(su_id, un_id, ed_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                LogHelper.i(it)
                failed("网络不给力")
            })
    }


    /**
     * 节日供求消息
     */
    fun getHolidayMsg(
        success: (BeanHolidayMsg) -> Unit,
        failed: String.() -> Unit
    ) {
        // Takes no arguments; the data field is parsed into BeanHolidayMsg before the status
        // decides which callback runs.
        ApiClient.instance.lxService.getHolidayMsg()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanHolidayMsg>() {}.type
                val msg = parseJson<BeanHolidayMsg>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(msg)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 邀请卡片
     */
    fun getInviationCard(
        auth_cookie: String,
        success: (BeanInvaitation) -> Unit,
        failed: String.() -> Unit
    ) {
        // Caller-supplied cookie; only a 200 status passes the BeanInvaitation on.
        ApiClient.instance.lxService.getInviationCard(auth_cookie)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ invaitation ->
                if (invaitation.status.code == 200) {
                    success(invaitation)
                } else {
                    failed(invaitation.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /** 获取是否签到数据 */
    fun getIsSign(
        success: (BeanIsSign) -> Unit,
        failed: String.() -> Unit
    ) {
        // Sends the stored auth_cookie field, since this method has no cookie parameter.
        ApiClient.instance.lxService.getIsSign(auth_cookie)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 乐币获取
     */
    fun getLeCoinList(
        auth_cookie: String,
        page: Int,
        success: (BeanCoinMsg) -> Unit,
        failed: String.() -> Unit
    ) {
        // Stringified data is parsed into BeanCoinMsg, then gated on status 200; the raw response
        // is logged first.
        ApiClient.instance.lxService.getLeCoinList(auth_cookie, page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                LogHelper.i(it)
                val type = object : TypeToken<BeanCoinMsg>() {}.type
                val msg = parseJson<BeanCoinMsg>(it.data.toString(), type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success(msg)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /*
    * 获取状态
    * */
    fun getLexinFragmentType(
        auth_cookie: String,
        hide_zhibo: Int,
        success: (BeanFragmentType) -> Unit,
        failed: String.() -> Unit
    ) {
        // Returns a BeanFragmentType, the same bean type getOrderFragmentType uses, but from a
        // different endpoint.
        ApiClient.instance.lxService.getLexinFragmentType(auth_cookie, hide_zhibo)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取乐鑫补贴
     */
    fun getLexinType(
        success: (BeanLexinType) -> Unit,
        failed: String.() -> Unit
    ) {
        // Parses data into BeanLexinType before looking at the status.
        ApiClient.instance.lxService.getLexinType()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanLexinType>() {}.type
                val lexinType =
                    parseJson<BeanLexinType>(it.data, type, failed) ?: return@subscribe
                // The condition is written negated, but the outcome matches the other methods: any
                // code but 200 goes to failed, and exactly 200 goes to success.
                if (it.status.code != 200) {
                    failed.invoke(it.status.desc)
                } else {
                    success(lexinType)
                }
            }, {
                failed("网络不给力")
            })
    }


    /*
    * 真人直播
    * */
    fun getLiveType(
        success: (List<BeanLiveType>) -> Unit,
        failed: String.() -> Unit
    ) {
        // The TypeToken captures List<BeanLiveType>, so success gets a typed list parsed from
        // data.
        ApiClient.instance.lxService.getLiveType()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<List<BeanLiveType>>() {}.type
                val list = parseJson<List<BeanLiveType>>(it.data, type, failed)
                    ?: return@subscribe
                if (it.status.code == 200) {
                    success(list)
                } else {
                    failed(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 登录
     */
    fun getLoginData(
        userName: String,
        pwd: String,
        device_token: String,
        success: (BeanLoginInfo) -> Unit,
        failed: String.() -> Unit
    ) {
        // Sends the caller's credentials with a fixed client-type string and the device token.
        ApiClient.instance.lxService.getLoginData(userName, pwd, "app_an", device_token)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                LogHelper.i(it)
                val type = object : TypeToken<BeanLoginInfo>() {}.type
                // Unlike the other parsing methods, this parses the string form of the whole
                // response, not its data field, and the branch below reads the status from the
                // parsed BeanLoginInfo.
                val info =
                    parseJson<BeanLoginInfo>(it.toString(), type, failed) ?: return@subscribe
                if (info.status.code == 200) {
                    it.toString()
                    success(info)
                } else {
                    failed.invoke(info.status.desc)
                }
            }, {
                it.printStackTrace()
                // On a thrown error, failed receives the throwable's toString() text rather than
                // the fixed network-error text used elsewhere.
                failed(it.toString())
            })
    }


    /*
    * 查看笔记
    * */
    fun getLookNote(suc_id: String, success: (BeanLookNote) -> Unit, failed: String.() -> Unit) {
        // suc_id is the only argument; data is parsed into BeanLookNote before the status check.
        ApiClient.instance.lxService.getLookNote(suc_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanLookNote>() {}.type
                val note = parseJson<BeanLookNote>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(note)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 游戏化模块消息列表
     */
    fun getMedalList(
        auth_cookie: String,
        sc_id: String,
        pt_id: String,
        c_id: String,
        success: (BeanModelList) -> Unit,
        failed: String.() -> Unit
    ) {
        // Four identifiers are forwarded in order; the BeanModelList itself is handed over on
        // status 200.
        ApiClient.instance.lxService.getMedalList(auth_cookie, sc_id, pt_id, c_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /*
    * 我的信息
    * */
    fun getMineInfo(success: (BeanMineInfo) -> Unit, failed: String.() -> Unit) {
        // Sends no cookie or other argument; data is parsed into BeanMineInfo, then gated on
        // status 200.
        ApiClient.instance.lxService.getMineInfo()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanMineInfo>() {}.type
                val info =
                    parseJson<BeanMineInfo>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(info)
                } else {
                    failed(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 游戏化模块弹框弹出情况
     */
    fun getModel(
        auth_cookie: String, sc_id: String, pt_id: String, c_id: String, success: (BeanStatusOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // BeanStatusOld carries code and desc at its top level, so the branch reads it.code rather
        // than it.status.code.
        ApiClient.instance.lxService.getModel(auth_cookie, sc_id, pt_id, c_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /*
    * 昵称重复
    * */
    fun getNickNameRepeat(
        auth_cookie: String,
        nickname: String,
        success: (BeanNickNameRepeat) -> Unit,
        failed: String.() -> Unit
    ) {
        // data is stringified and parsed into BeanNickNameRepeat before the 200 check.
        ApiClient.instance.lxService.getNickNameRepeat(auth_cookie, nickname)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanNickNameRepeat>() {}.type
                val repeat = parseJson<BeanNickNameRepeat>(it.data.toString(), type, failed)
                    ?: return@subscribe
                if (it.status.code == 200) {
                    success(repeat)
                } else {
                    failed(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 笔记评论
     */
    fun getNoteComment(sign_id: String, success: (BeanNoteComment) -> Unit, failed: String.() -> Unit) {
        // sign_id is the only argument; success receives the parsed comment bean only on status
        // 200.
        ApiClient.instance.lxService.getNoteComment(sign_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanNoteComment>() {}.type
                val comment = parseJson<BeanNoteComment>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(comment)
                } else {
                    failed.invoke(it.status.desc)
                }

            }, {
                failed("网络不给力")
            })
    }


    /**
     * 获取订单
     */
    fun getOrder(
        gs_id: String,
        coupons_str: String,
        bv_id: String,
        cgi_id: String,
        bv_data: String,
        success: (BeanMyOrder) -> Unit,
        failed: String.() -> Unit
    ) {
        // AppData.selection is read when the request is built and sent as the last argument, after
        // the five caller values.
        ApiClient.instance.lxService.getOrder(
            gs_id, coupons_str,
            bv_id, cgi_id, bv_data, AppData.selection
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ order ->
                if (order.status.code == 200) {
                    success(order)
                } else {
                    failed(order.status.desc)
                }
                order.status.desc.toString()
            }, {
                LogHelper.i(it)
                failed("网络不给力")
            })
    }


    /**
     * 获取订单详情
     */
    fun getOrderDetail(
        od_id: String,
        success: (BeanOrderDetail) -> Unit,
        failed: String.() -> Unit
    ) {
        // Returns the whole BeanOrderDetail on status 200, otherwise the server's description.
        ApiClient.instance.lxService.getOrderDetail(od_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ detail ->
                if (detail.status.code == 200) {
                    success(detail)

                } else {
                    failed(detail.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取订单状态
     */
    fun getOrderFragmentType(
        auth_cookie: String,
        hide_zhibo: Int,
        success: (BeanFragmentType) -> Unit,
        failed: String.() -> Unit
    ) {
        // Same bean type as getLexinFragmentType, from the order endpoint; the lambda parameter
        // named type is the response, not a type token.
        ApiClient.instance.lxService.getOrderFragmentType(auth_cookie, hide_zhibo)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ type ->
                if (type.status.code == 200) {
                    success(type)
                } else {
                    failed(type.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取订单列表
     */
    fun getOrderList(
        auth_cookie: String,
        type: Int,
        page: Int,
        success: (BeanOrder) -> Unit,
        failed: String.() -> Unit
    ) {

        // type and page are forwarded as Ints; the caller supplies the page for each request.
        ApiClient.instance.lxService.getOrderList(auth_cookie, type, page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ order ->
                order.toString()
                if (order.status.code == 200) {
                    success(order)

                } else {
                    failed(order.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }

    /**
     * 积分消息
     */
    fun getPointList(
        auth_cookie: String,
        page: Int,
        success: (BeanPointMsg) -> Unit,
        failed: String.() -> Unit
    ) {
        // Parses stringified data into BeanPointMsg and logs the raw response first.
        ApiClient.instance.lxService.getPointList(auth_cookie, page)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                LogHelper.i(it)
                val type = object : TypeToken<BeanPointMsg>() {}.type
                val msg = parseJson<BeanPointMsg>(it.data.toString(), type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success(msg)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * app扫描中奖二维码
     */
    fun getScan(
        auth_cookie: String,
        success: (BeanWeChatPic) -> Unit,
        failed: String.() -> Unit
    ) {

        // Parses stringified data into BeanWeChatPic before branching on the status code.
        ApiClient.instance.lxService.getScan(auth_cookie)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanWeChatPic>() {}.type
                val pic = parseJson<BeanWeChatPic>(it.data.toString(), type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success(pic)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取晒单
     */
    fun getSdList(page: Int, gs_id: String, success: (BeanSdList) -> Unit, failed: String.() -> Unit) {
        // page comes before gs_id, and a fixed third argument is appended; the order must match
        // the service declaration.
        ApiClient.instance.lxService.getSdList(page, gs_id, "shaidan")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ list ->
                if (list.status.code == 200) {
                    success(list)
                } else {
                    failed(list.status.desc)
                }
                list.toString()
            }, {
                LogHelper.i(it)
                failed("网络不给力")
            })
    }


    /**
     * 获取学生信息
     */
    fun getStudentInfo(
        auth_cookie: String,
        success: (BeanMessage) -> Unit,
        failed: String.() -> Unit
    ) {
        // data is parsed into BeanMessage; the response is logged after either callback has run.
        ApiClient.instance.lxService.getStudentInfo(auth_cookie)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanMessage>() {}.type
                val message = parseJson<BeanMessage>(it.data.toString(), type, failed)
                    ?: return@subscribe
                if (it.status.code == 200) {
                    success(message)
                } else {
                    failed.invoke(it.status.desc)
                }
                LogHelper.i(it)
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取学习模式列表
     */
    fun getStudyModeList(
        auth_cookie: String,
        success: (BeanStudyMode) -> Unit,
        failed: String.() -> Unit
    ) {
        // Returns the whole BeanStudyMode on status 200.
        ApiClient.instance.lxService.getStudyModeList(auth_cookie)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ mode ->
                if (mode.status.code == 200) {
                    success(mode)
                } else {
                    failed(mode.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /*
    * 英语-添加订单
    * */
    fun getSubmitChoose(
        ctm_id: String,
        sc_id: String,
        success: (BeanStatusOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // On success, the nested status object itself (typed BeanStatusOld) is passed on, not the
        // whole response.
        ApiClient.instance.lxService.getSubmitChoose(ctm_id, sc_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {

                    success(it.status)
                } else {
                    failed.invoke(it.status.desc)

                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 查看任务报告
     */
    fun getTaskReports(
        ed_id: String, as_id: Int, un_id: String, success: (BeanTaskReports) -> Unit,
        failed: String.() -> Unit
    ) {
        // as_id is an Int here, while setVipNote takes it as a String.
        ApiClient.instance.lxService.getTaskReports(ed_id, as_id, un_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanTaskReports>() {}.type
                val reports = parseJson<BeanTaskReports>(it.data, type, failed) ?: return@subscribe
                if (it.status.code == 200) {
                    success(reports)
                } else {
                    failed(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /*
    * 版本更新
    * */
    fun getUpData(success: (BeanUpDate) -> Unit, failed: String.() -> Unit) {
        // Sends the stored cookie, a fixed client-type string, a fixed platform string and the
        // device's Android API level from Build.VERSION.SDK_INT.
        ApiClient.instance.lxService.getUpDate(auth_cookie, "app_an", "android", Build.VERSION.SDK_INT)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanUpDate>() {}.type
                val date = parseJson<BeanUpDate>(it.data.toString(), type, failed)
                    ?: return@subscribe
                if (it.status.code == 200) {
                    success(date)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 版本升级
     */
    fun getUpDateMsg(
        model: String, versionCode: Int,
        success: (BeanUpDateMsg) -> Unit, failed: String.() -> Unit
    ) {
        // The OS API level from Build.VERSION.SDK_INT is sent alongside the caller's versionCode,
        // so the request carries both the app version and the platform level.
        val version = Build.VERSION.SDK_INT
        version.toString()
        ApiClient.instance.lxService.getUpDateMsg(auth_cookie, model, versionCode, version)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanUpDateMsg>() {}.type
                val msg = parseJson<BeanUpDateMsg>(it.data.toString(), type, failed)
                    ?: return@subscribe
                if (it.status.code == 200) {
                    success(msg)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /*
    * 手机号码修改
    * */
    fun getUpDatePhoneNum(
        auth_cookie: String, password: String, old_phone: String, phone: String, yzm: String,
        device: String, device_token: String, success: (BeanUpDatePhoneNum) -> Unit,
        failed: String.() -> Unit
    ) {
        // Pass-through: success receives the BeanUpDatePhoneNum for any status; only transport
        // errors reach failed.
        ApiClient.instance.lxService.getUpDatePhoneNum(
            auth_cookie, password, old_phone, phone, yzm, device,
            device_token
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 获取版本列表
     */
    fun getVersionList(
        cgi_id: String,
        success: (BeanChooseVersion) -> Unit,
        failed: String.() -> Unit
    ) {
        // Returns the BeanChooseVersion whole on status 200; errors are logged rather than
        // printed.
        ApiClient.instance.lxService.getVersionList(cgi_id)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ version ->
                if (version.status.code == 200) {
                    success(version)
                } else {
                    failed(version.status.desc)
                }
                version.toString()
            }, {
                LogHelper.i(it)
                failed("网络不给力")
            })
    }


    /**
     * 大会员家校任务
     */
    fun getVipHome(ctm_id: String, p_type: String, vp_id: String, search_type: String, success: (BeanVipHome) -> Unit, failed: String.() -> Unit) {
        // A fixed "1" is appended after the caller's four arguments; data is parsed into
        // BeanVipHome before the status check.
        ApiClient.instance.lxService.getVipHome(ctm_id, p_type, vp_id, search_type, "1")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                val type = object : TypeToken<BeanVipHome>() {}.type
                val home = parseJson<BeanVipHome>(it.data, type, failed)
                    ?: return@subscribe
                if (it.status.code == 200) {
                    success.invoke(home)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }

    /**
     * 大会员直播
     */
    fun getVipLive(
        ctm_id: String,
        level: String, success: (BeanVipLive) -> Unit, failed: String.() -> Unit
    ) {

        // Chooses among three service overloads by which arguments are empty strings, compared
        // with == ""; all three branches parse data into BeanVipLive and gate on status 200 the
        // same way.
        when {
            // Both empty: the no-argument overload is called.
            ctm_id == "" && level == "" -> {
                // 1.全部都是空
                ApiClient.instance.lxService.getVipLive()
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({
                        val type = object : TypeToken<BeanVipLive>() {}.type
                        val live = parseJson<BeanVipLive>(it.data, type, failed)
                            ?: return@subscribe
                        if (it.status.code == 200) {
                            success.invoke(live)
                        } else {
                            failed.invoke(it.status.desc)
                        }
                    }, {
                        failed("网络不给力")
                    })
            }
            // Only ctm_id given: the one-argument overload is called and the empty level is not
            // sent.
            ctm_id != "" && level == "" -> {
                // 2.ctm_id不为空但是level为空
                ApiClient.instance.lxService.getVipLive(ctm_id)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({
                        val type = object : TypeToken<BeanVipLive>() {}.type
                        val live = parseJson<BeanVipLive>(it.data, type, failed)
                            ?: return@subscribe
                        if (it.status.code == 200) {
                            success.invoke(live)
                        } else {
                            failed.invoke(it.status.desc)
                        }
                    }, {
                        failed("网络不给力")
                    })
            }
            else -> {
                // 3.其余情况
                ApiClient.instance.lxService.getVipLive(ctm_id, level)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({
                        val type = object : TypeToken<BeanVipLive>() {}.type
                        val live = parseJson<BeanVipLive>(it.data, type, failed)
                            ?: return@subscribe
                        if (it.status.code == 200) {
                            success.invoke(live)
                        } else {
                            failed.invoke(it.status.desc)
                        }
                    }, {
                        failed("网络不给力")
                    })
            }
        }
    }


    /*
    *   微信支付配置
    * */
    fun getWxPayMsg(
        success: (BeanWxPayMsg) -> Unit,
        failed: String.() -> Unit
    ) {
        // Sends the stored cookie; the BeanWxPayMsg is passed on only with status 200.
        ApiClient.instance.lxService.getWxPayMsg(auth_cookie)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ msg ->
                if (msg.status.code == 200) {
                    success.invoke(msg)
                } else {
                    failed.invoke(msg.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 知识活动参与
     */
    fun joinGiftHouse(
        gs_id: String,
        gs_attr: String,
        tu_id: String,
        success: (BaseRespOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // A fixed Int 1 is sent as the fourth argument; the BaseRespOld reaches success whatever
        // its status.
        ApiClient.instance.lxService.joinGiftHouse(gs_id, gs_attr, tu_id, 1)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                success.invoke(it)
            }, {
                LogHelper.i(it)
                failed("网络不给力")
            })
    }


    /**
     * 账号登录
     */
    fun loginCheck(
        username: String,
        password: String,
        success: (BeanLoginCheck) -> Unit, failed: String.() -> Unit
    ) {
        // Passes username and password only; a 200 status yields the BeanLoginCheck.
        ApiClient.instance.lxService.loginCheck(username, password)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ check ->
                if (check.status.code == 200) {
                    success(check)
                } else {
                    failed(check.status.desc)
                }
            }, {
                failed("网络不给力")
            })
    }

    /**
     * 官网账号登录退出
     */
    fun loginOut(device_token: String, success: () -> Unit, failed: String.() -> Unit) {
        // Sends the stored cookie with a fixed client-type string; success is called for any
        // response that arrives, whatever its content.
        ApiClient.instance.lxService.loginOut(auth_cookie, "app_an", device_token)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                LogHelper.i(it)
                success()
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 设置收货地址
     */
    fun setAddressInfo(
        auth_cookie: String,
        ad_name: String,
        ad_address: String,
        ad_phone: String,
        address: String,
        ad_province: String,
        ad_city: String,
        ad_area: String,
        success: (BeanAddress) -> Unit,
        failed: String.() -> Unit
    ) {
        // The cookie parameter shadows the stored field; the response reaches success with no
        // status check.
        ApiClient.instance.lxService.setAddressInfo(
            auth_cookie,
            ad_name, ad_address, ad_phone, address, ad_province, ad_city, ad_area
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ addressBean ->
                success(addressBean)
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })

    }


    /**
     * 个人信息修改
     */
    fun setMineInfo(
        auth_cookie: String,
        nickname: String,
        sex: Int,
        use_nick: Int,
        birthday: String,
        school: String,
        province: String,
        city: String,
        area: String,
        sh_id: String,
        sh_title: String,
        tx: String,
        success: (BaseRespOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // Twelve values are forwarded in order, so the order here must match the service
        // declaration; success gets the BaseRespOld only with status 200.
        ApiClient.instance.lxService.setMineInfo(
            auth_cookie, nickname, sex, use_nick, birthday,
            school, province, city, area, sh_id, sh_title, tx
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {

                    success(it)
                } else {
                    failed(it.status.desc)
                }
                // Logs the response after the callback has already run, on both branches.
                LogHelper.i(it)
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 发表评论
     */
    fun setNoteComment(
        zs_id: String, do_uid: String, content: String,
        success: (BaseRespOld) -> Unit, failed: String.() -> Unit
    ) {
        // In the error path, failed is called before the stack trace is printed, the reverse of
        // most methods.
        ApiClient.instance.lxService.setNoteComment(zs_id, do_uid, content)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success(it)
                } else {
                    failed(it.status.desc)
                }
            }, {
                failed("网络不给力")
                it.printStackTrace()
            })
    }


    /**
     * 忘记密码
     */
    fun setPwd(
        phone_num: String,
        yzm: String, password: String,
        new_password: String, success: () -> Unit, failed: String.() -> Unit
    ) {
        // success takes no argument; a 200 status is the only signal that the password was reset.
        ApiClient.instance.lxService.setPwd(phone_num, yzm, password, new_password)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success()
                } else {
                    failed.invoke(it.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 设置章节观看模式
     */
    fun setSectionStudyMode(
        cb_id: String,
        scene: String, success: (BeanStatusOld) -> Unit,
        failed: String.() -> Unit
    ) {
        // Reads code and desc from the top level of BeanStatusOld, like getModel.
        ApiClient.instance.lxService.setSectionStudyMode(cb_id, scene)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.code == 200) {

                    success(it)
                } else {
                    failed(it.desc)
                }
            }, {
                failed("网络不给力")
            })
    }


    /**
     * 设置学习模式
     */
    fun setStudyMode(
        auth_cookie: String,
        cmt_id: String,
        mode: Int,
        success: () -> Unit,
        failed: String.() -> Unit
    ) {
        // success carries no data; any code but 200 sends status.desc to failed.
        ApiClient.instance.lxService.setStudyMode(auth_cookie, cmt_id, mode)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                if (resp.status.code == 200) {
                    success()
                } else {
                    failed(resp.status.desc)

                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 考试后 提交笔记
     */
    fun setVipNote(
        suc_id: String,
        ed_id: String,
        un_id: String,
        as_id: String,
        note: String,// 文字笔记
        un_type: String,
        pic_arr: List<String>,// 图片笔记
        success: (BaseRespOld) -> Unit, failed: String.() -> Unit
    ) {
        StringBuilder().append(suc_id).append("--")
            .append(ed_id).append("--")
            .append(un_id).append("--")
            .append(as_id).append("--")
            .append(note).append("--")
            .append(un_type).append("--")
            .append(pic_arr).append("--")
        // pic_arr is forwarded as a List<String>; how it is encoded in the request depends on the
        // service declaration.
        ApiClient.instance.lxService.setVipNote(suc_id, ed_id, un_id, as_id, note, un_type, pic_arr)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success(it)
                } else {
                    failed(it.status.desc)

                }
            }, {
                failed("网络不给力")
                it.printStackTrace()
            })
    }


    /*
    * 学案图片上传
    * */
    fun upLoadImg(auth_cookie: String, myCacheDir: String, success: (BeanUploadImg) -> Unit,
                  failed: (String) -> Unit) {
        // myCacheDir is treated as the path of the image file itself; the file is read only when
        // the request body is written.
        val file = File(myCacheDir)
        // Builds a form-data body with the cookie, a fixed file-extension field and the file part,
        // named by the file's own name.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("auth_cookie", auth_cookie)
            .addFormDataPart("file_ext", "jpg")
            .addFormDataPart("file", file.name, RequestBody.create("jpg/*".toMediaTypeOrNull(), file))
            .build()
        // Pass-through: the BeanUploadImg reaches success without a status check; failed is a
        // plain (String) -> Unit here.
        ApiClient.instance.lxService.upLoadImg(requestBody)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                it.toString()
                success(it)
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }

    /*
    * 图片上传
    * */
    fun upLoadTx(auth_cookie: String, myCacheDir: String, success: (BeanHeadPic) -> Unit,
                 failed: String.() -> Unit) {
        // Same body as upLoadImg, but without the file-extension field.
        val file = File(myCacheDir)
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("auth_cookie", auth_cookie)
            .addFormDataPart("file", file.name, RequestBody.create("jpg/*".toMediaTypeOrNull(), file))
            .build()
        // Sent to upLoadFile; unlike upLoadImg, the result is gated on status 200.
        ApiClient.instance.lxService.upLoadFile(requestBody)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success(it)
                } else {
                    failed(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /**
     * 通告图片上传
     */
    fun updateAnnounceImg(
        file: File,
        is_fk: Int,
        success: (BeanUpdateAnn) -> Unit,
        failed: String.() -> Unit
    ) {
        // is_fk is sent as its decimal text, for example 1 becomes "1", alongside the image part.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("is_fk", is_fk.toString())
            .addFormDataPart("file", file.name, RequestBody.create("jpg/*".toMediaTypeOrNull(), file))
            .build()
        ApiClient.instance.lxService.updateAnnounceImg(requestBody)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                it.toString()
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /*
    * 学名片图片上传
    * */
    fun uploadImg(file: List<File>, bucket_name: String, path: String, success: (BeanImgUpload) -> Unit,
                  failed: String.() -> Unit) {
        // The builder stays mutable so the parts can be added conditionally before build().
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // OkHttp's MultipartBody refuses to build with no parts, so an empty list adds one empty,
        // unnamed part to keep build() from throwing.
        if (file.isEmpty()) {
            requestBody.addPart(RequestBody.create(null, ""))
        } else {
            // Each file becomes its own part under the same field name "files[]", so two files
            // produce two parts with that name.
            for (cardImg: File in file) {
                requestBody.addFormDataPart(
                    "files[]", cardImg.name,
                    RequestBody.create("image/jpg".toMediaTypeOrNull(), cardImg)
                )
            }
        }
        val build = requestBody.build()
        // bucket_name and path travel as separate service arguments, outside the multipart body.
        ApiClient.instance.lxService.updateImg(build, bucket_name, path)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                it.toString()
                if (it.status.code == 200) {
                    success.invoke(it)
                } else {
                    failed.invoke(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })
    }


    /*
    * 注册
    * */
    fun userRegister(
        phone_num: String, user_phone_yzm: String, stu_name: String, password: String,
        stu_grade: Int, device_token: String, device: String, province: String, city: String, district: String,
        success: (BeanRegistData) -> Unit, failed: String.() -> Unit
    ) {
        // Ten values are forwarded in order, stu_grade as an Int; the BeanRegistData reaches
        // success only on status 200.
        ApiClient.instance.lxService.userRegister(
            phone_num, user_phone_yzm, stu_name, password, stu_grade,
            device_token, device, province, city, district
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                if (it.status.code == 200) {
                    success(it)
                } else {
                    failed(it.status.desc)
                }
            }, {
                it.printStackTrace()
                failed("网络不给力")
            })


    }
}
