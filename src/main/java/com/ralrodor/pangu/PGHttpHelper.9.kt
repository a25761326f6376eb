/*
 * Wraps a set of backend calls in one singleton, each taking a success callback and a failed
 * callback that receives a text message. Each method gets an observable from the service, then
 * either passes it through baseRequest or sets its own threads with work on io and results on the
 * main thread. It then branches on the envelope's code. For endpoints with a typed payload, the
 * raw data is turned into a bean through parseJson with a Gson TypeToken. Stream errors are only
 * logged, so callers hear nothing back when the request itself throws.
 */
package com.ralrodor.pangu

import android.annotation.SuppressLint
import com.common.helper.LogHelper
import com.google.gson.reflect.TypeToken
import com.ralrodor.ApiClient
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanAboutUsAgreement
import com.ralrodor.bean.BeanChangeEnvironment
import com.ralrodor.bean.BeanCheckNickName
import com.ralrodor.bean.BeanCheckPopGift
import com.ralrodor.bean.BeanCkParentWx
import com.ralrodor.bean.BeanCodeLogin
import com.ralrodor.bean.BeanCourseStatus
import com.ralrodor.bean.BeanCutImg
import com.ralrodor.bean.BeanGetTaskStatus
import com.ralrodor.bean.BeanPrintWord
import com.ralrodor.bean.BeanReward
import com.ralrodor.bean.BeanWxActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

/**
 * Holds no mutable state of its own, so calls can be made in any order and none depends on
 * another.
 */
object PGHttpHelper {

    /**
     * Has no backing field, so each read does a fresh blocking lookup in DataStoreUtil.
     */
    private val auth_cookie: String
        get() = DataStoreUtil.getKeySync(DSK.auth_cookie)

    // region fun aboutUsAgreement(
    fun aboutUsAgreement(success: (BeanAboutUsAgreement) -> Unit, failed: (String) -> Unit) {
        // baseRequest is handed failed as well, so failure reporting may also happen inside that
        // extension and not only in the branches below.
        ApiClient.instance.pgService
            .aboutUsAgreement()
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            // The anonymous TypeToken subclass keeps the generic type at runtime,
                            // which parseJson needs in order to build the bean from resp.data.
                            val type: Type = object : TypeToken<BeanAboutUsAgreement?>() {}.getType()
                            // A null result from parseJson skips success, and any parse problem is
                            // left to failureCall.
                            PGHttpHelper.parseJson<BeanAboutUsAgreement>(resp.data, type, failureCall = failed)?.also {
                                success.invoke(it)
                               
                                it.toString()
                                
                            }
                        }
                        else -> {
                            // Any code other than CODE_SUCCESS turns into a plain message from
                            // desc, and data is not read.
                            failed.invoke(resp.desc)
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                    
                    e.toString()
                })
    }

    // endregion fun aboutUsAgreement(

    //取消注销
    fun cancelAccountDestroy(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Uses the function form of baseRequest on mApiService instead of the pgService extension
        // used elsewhere in this object.
        baseRequest(mApiService.cancelAccountDestroyGet(), failed).subscribe({
            // Passes on every emitted response whatever its code, so the caller must check code
            // itself.
            success(it)
        }, {
            // A stream error is only logged here and failed is not called.
            LogHelper.i(it)
        })
    }

    /**
     * Parses data before looking at the code, unlike the when-based methods, which parse only on
     * CODE_SUCCESS.
     */
    fun changeEnvironment(success: (BeanChangeEnvironment) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.changeEnvironment(), failed).subscribe({
            val type: Type = object : TypeToken<BeanChangeEnvironment>() {}.type
            // If parsing gives null, the lambda returns early and neither callback runs from here,
            // even when the code is not 200.
            val bean = parseJson(it.data, type, failed) as BeanChangeEnvironment? ?: return@subscribe
            // Compares against the literal 200 instead of CODE_SUCCESS.
            if (it.code == 200) {
                success(bean)
            } else {
                failed(it.desc)
            }
        }, {
            LogHelper.i(it)
        })
    }

    // region checkNickName
    fun checkNickName(
        nickname: String,
        success: (BeanCheckNickName) -> Unit,
        failed: (String) -> Unit
    ) {
        // The nickname is sent exactly as given, and a result reaches success only when the code
        // matches CODE_SUCCESS and data parses to a non-null bean.
        ApiClient.instance.pgService.checkNickName(nickname)
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            val type = object : TypeToken<BeanCheckNickName?>() {}.getType()
                            PGHttpHelper.parseJson<BeanCheckNickName>(
                                resp.data,
                                type,
                                failureCall = failed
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

    // region fun checkParentWx(
    fun checkParentWx(
        success: (BeanCkParentWx) -> Unit,
        failed: (String) -> Unit
    ) {
        
        // Sets threads directly instead of using baseRequest, so this method does its own
        // threading.
        ApiClient.instance.pgService
            .checkParentWx()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
                    // Parsing runs on the main thread, because observeOn comes before subscribe.
                    CODE_SUCCESS -> {
                        val type = object : TypeToken<BeanCkParentWx?>() {}.getType()
                        PGHttpHelper.parseJson<BeanCkParentWx>(
                            resp.data,
                            type,
                            failureCall = failed
                        )?.also {
                            success.invoke(it)
                            
                        }
                    }
                    else -> {
                        failed.invoke(resp.desc)
                    }
                }
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun checkParentWx(

    // region fun checkPhoneCode(
    fun checkPhoneCode(
        mobile: String,
        input_code: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // The mobile number and code go out as entered. Only a 200 response reaches success, and
        // other codes send desc to failed.
        ApiClient.instance.pgService
            .checkPhoneCode(mobile, input_code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { resp ->
                    when (resp.code) {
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

    // endregion fun checkPhoneCode(

    // region fun checkTaskStatus(
    fun checkTaskStatus(
        success: (BeanGetTaskStatus) -> Unit,
        failed: (String) -> Unit
    ) {
        // Same flow as checkNickName: a success code plus parsed data goes to success, and any
        // other code sends desc to failed.
        ApiClient.instance.pgService
            .checkTaskStatus()
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            val type: Type = object : TypeToken<BeanGetTaskStatus?>() {}.getType()
                            PGHttpHelper.parseJson<BeanGetTaskStatus>(
                                resp.data,
                                type,
                                failureCall = failed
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

    // endregion fun checkTaskStatus(

    // region fun checkUpdateGrade(
    fun checkUpdateGrade(
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Passes the raw envelope to success without reading data.
        ApiClient.instance.pgService
            .checkUpdateGrade()
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        // The when has no else branch, so a non-success code calls neither
                        // callback. For example, a response with a code other than CODE_SUCCESS
                        // ends silently.
                        CODE_SUCCESS -> {
                            success.invoke(resp)
                        }
                    }
                },
                { e ->
                    LogHelper.i(e)
                    
                })
    }

    // endregion fun checkUpdateGrade(

    // region fun checkWxActivity(
    fun checkWxActivity(
        success: (BeanWxActivity) -> Unit,
        failed: (String) -> Unit
    ) {
        // Same explicit io-to-main threading as checkParentWx, with the payload parsed into
        // BeanWxActivity.
        ApiClient.instance.pgService
            .checkWxActivity()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
                    CODE_SUCCESS -> {
                        val type: Type = object : TypeToken<BeanWxActivity?>() {}.getType()
                        PGHttpHelper.parseJson<BeanWxActivity>(
                            resp.data,
                            type,
                            failureCall = failed
                        )?.also {
                            success.invoke(it)
                            
                        }
                    }
                    else -> {
                        failed.invoke(resp.desc)
                    }
                }
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun checkWxActivity(

    // region fun closePopGift(
    fun closePopGift(
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // The failed parameter is never called here. Stream errors are only logged, and every
        // emitted response goes to success.
        ApiClient.instance.pgService
            .closePopGift()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                success.invoke(resp)
            }, { e ->
                LogHelper.i(e)
                
            })
    }

    // endregion fun closePopGift(

    // region fun cutImg(
    @SuppressLint("CheckResult")
    fun cutImg(
        pic_url: String,
        success: (BeanCutImg) -> Unit,
        failed: (String) -> Unit
    ) {
        // The annotation on this method silences the lint check about ignoring the Disposable that
        // subscribe returns. The picture URL is passed on as given.
        ApiClient.instance.pgService
            .cutImg(pic_url)
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        // On success the data is parsed into BeanCutImg, and a null parse result
                        // skips the success callback.
                        CODE_SUCCESS -> {
                            val type: Type = object : TypeToken<BeanCutImg?>() {}.getType()
                            PGHttpHelper.parseJson<BeanCutImg>(
                                resp.data,
                                type,
                                failureCall = failed
                            )?.also {
                                success.invoke(it)
                               
                            }
                        }
                        else -> {
                            failed.invoke(resp.desc)
                        }
                    }
                }, { e ->
                    LogHelper.i(e)
                })
    }

    // endregion fun cutImg(
}
