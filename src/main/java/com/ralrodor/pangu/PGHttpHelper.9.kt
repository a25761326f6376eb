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
 * Each method sends one request and reports only through its callbacks. success gets either the
 * parsed bean or the raw response, and failed gets the server's desc text. Nothing is returned,
 * and the Disposable from subscribe is dropped.
 */
object PGHttpHelper {

    /**
     * This is the code in the response body that counts as success. Every handler compares
     * resp.code against it, except buyDressUp, which writes the literal 200.
     */
    const val CODE_SUCCESS = 200

    /**
     * This is a custom getter with no backing field, so every access reads the store again and a
     * changed cookie is picked up by the next request. The read runs on the calling thread while
     * the request is built, before any scheduler switch applies.
     */
    private val auth_cookie: String
        get() = DataStoreUtil.getKeySync(DSK.auth_cookie)

    // region fun aboutUsAgreement(
    fun aboutUsAgreement(success: (BeanAboutUsAgreement) -> Unit, failed: (String) -> Unit) {
        ApiClient.instance.pgService
            .aboutUsAgreement()
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            // The anonymous TypeToken subclass keeps the type argument at runtime,
                            // which gives Gson a full reflective Type to parse resp.data into.
                            val type: Type = object : TypeToken<BeanAboutUsAgreement?>() {}.getType()
                            // success runs only when parseJson returns a non-null bean. On a null
                            // result this block calls neither callback itself; failed is handed to
                            // parseJson as failureCall.
                            PGHttpHelper.parseJson<BeanAboutUsAgreement>(resp.data, type, failureCall = failed)?.also {
                                success.invoke(it)
                               
                                it.toString()
                                
                            }
                        }
                        else -> {
                            // For any code other than CODE_SUCCESS, the server's desc text goes to
                            // failed unchanged.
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

    // region addGiftBox(
    fun addGiftBox(
        gs_id: Int,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        ApiClient.instance.pgService
            .addGiftBox(gs_id)
            .baseRequest(failed).subscribe(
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
        ApiClient.instance.pgService
            .addPdfWordsInBook(
                scId, ids, sortKey, type_id, c_id, cb_id, un_id
            )
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            // This follows the same parse step as aboutUsAgreement, with
                            // BeanPrintWord as the target type.
                            val type: Type = object : TypeToken<BeanPrintWord?>() {}.getType()
                            PGHttpHelper
                                .parseJson<BeanPrintWord>(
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

    // endregion fun addPdfWordsInBook(

    // region applyAccountDestroy(
    fun applyAccountDestroy(
        input_code: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // This method sets its schedulers directly instead of using baseRequest. The request is
        // subscribed on the io scheduler, and both lambdas run on the Android main thread.
        // observeOn still governs the callbacks even though it comes before subscribeOn, because
        // subscribeOn only picks where the subscription starts.
        ApiClient.instance.pgService
            .applyAccountDestroy(
                input_code
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { resp ->
                    when (resp.code) {
                        // Only code 200 reaches success. Other codes and stream errors invoke
                        // neither callback, and errors are only logged.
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
        // Both branches yield a stream, so the value of this when is the receiver of baseRequest.
        // For a new comment, ac_id is left out of the request entirely rather than sent as 0.
        when (type) {
            true -> {
                ApiClient.instance.pgService
                    .artcomment(
                        at_id=at_id , at_text=at_text ,auth_cookie= auth_cookie ,device= device , device_token=device_token 
                    )
            }
            false -> {
                ApiClient.instance.pgService
                    .artcomment(
                        at_id=at_id , at_text=at_text , ac_id=ac_id , auth_cookie= auth_cookie ,device= device , device_token=device_token 
                    )
            }
        }.baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            // success takes no argument, so the response body is never read here.
                            // Codes other than CODE_SUCCESS are not passed on to failed.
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
                            // The reward bean is delivered only after a successful parse. The coin
                            // amount is sent as given, with no range check on this side.
                            PGHttpHelper
                                .parseJson<BeanReward>(
                                    resp.data,
                                    type,
                                    failureCall = failed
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
        // This uses the same direct io/main-thread scheduling as applyAccountDestroy. A non-200
        // code calls no callback.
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
        ApiClient.instance.pgService
            .buyDressUp(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
                    // 200 is the same value as CODE_SUCCESS.
                    200 -> {
                        success.invoke(resp)
                    }
                }
            }, { e ->
                LogHelper.i(e)
            })
    }

    // endregion fun buyDressUp(

    // region fun cancelAccountDestroy(
    fun cancelAccountDestroy(
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // This takes no arguments, and only a 200 response reaches success.
        ApiClient.instance.pgService
            .cancelAccountDestroy()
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

    // endregion fun cancelAccountDestroy(

    // region fun cancelBindXlAi(
    fun cancelBindXlAi(
        id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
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

    // region fun changeEnvironment(
    fun changeEnvironment(
        success: (BeanChangeEnvironment) -> Unit,
        failed: (String) -> Unit
    ) {
        // The cookie is passed explicitly here, so it is read at call time through the auth_cookie
        // getter.
        ApiClient.instance.pgService.changeEnvironment(
            auth_cookie = auth_cookie
        )
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        CODE_SUCCESS -> {
                            val type: Type = object : TypeToken<BeanChangeEnvironment?>() {}.getType()
                            PGHttpHelper
                                .parseJson<BeanChangeEnvironment>(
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

    // endregion fun changeEnvironment(

    // region fun changeVersion(
    fun changeVersion(
        ctm_id: String,
        pt_id: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // Both ids are forwarded as strings without validation. Only a 200 response reaches
        // success.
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
        // The whole BeanCourseStatus goes to success with no code check, so callers must inspect
        // the result themselves. A stream error is only logged.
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
        // The code string is forwarded as entered. Only a 200 response reaches success.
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

    // region checkNickName
    fun checkNickName(
        nickname: String,
        success: (BeanCheckNickName) -> Unit,
        failed: (String) -> Unit
    ) {
        // The nickname is sent as given. The availability result comes back in BeanCheckNickName
        // after parsing.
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
    // endregion check nick name

    // region fun checkParentWx(
    fun checkParentWx(
        success: (BeanCkParentWx) -> Unit,
        failed: (String) -> Unit
    ) {
        
        // Unlike most direct-scheduled methods here, this one does pass non-200 codes to failed
        // with the server's desc.
        ApiClient.instance.pgService
            .checkParentWx()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ resp ->
                when (resp.code) {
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
        // other codes call nothing.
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
                    }
                },
                { e ->
                    LogHelper.i(e)
                })
    }

    // endregion fun checkPhoneCode(

    // region fun checkPopGift(
    fun checkPopGift(
        pop_version: Int,
        success: (BeanCheckPopGift) -> Unit,
        failed: (String) -> Unit
    ) {
        // Every response goes to success whatever its code, so checking the code is left to the
        // caller.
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

    // region fun checkTaskStatus(
    fun checkTaskStatus(
        success: (BeanGetTaskStatus) -> Unit,
        failed: (String) -> Unit
    ) {
        // The task status is parsed from resp.data. Other codes send desc to failed.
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
        // Only a 200 response reaches success. Other codes call no callback after baseRequest.
        ApiClient.instance.pgService
            .checkUpdateGrade()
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

    // endregion fun checkUpdateGrade(

    // region fun checkUserMsg(
    fun checkUserMsg(
        mobile: String,
        yzm: String,
        password: String,
        password_repeat: String,
        success: () -> Unit,
        failed: (String) -> Unit
    ) {
        // snsType is always "student" in this call. The two passwords are sent as typed, and any
        // comparison between them happens outside this method.
        ApiClient.instance.pgService.checkUserMsg(
            snsType = "student",
            mobile = mobile,
            yzm = yzm,
            password = password,
            password_repeat = password_repeat
        )
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
                        // success takes no argument, and the response body is not read.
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

    // region fun checkWxActivity(
    fun checkWxActivity(
        success: (BeanWxActivity) -> Unit,
        failed: (String) -> Unit
    ) {
        // The parse and error path match checkParentWx, with BeanWxActivity as the target type.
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
        // The response goes to success without any code check.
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
        // The service's parameter is spelled logiaway, so this named argument has to keep that
        // spelling for the call to compile. The bean goes to success unchecked, and errors are
        // only logged.
        ApiClient.instance.pgService
            .codeLogin(
                mobile = mobile,
                yzm = yzm,
                logiaway = loginway,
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
        // collect is forwarded as given together with the cookie. Only a 200 response calls
        // success, with no argument.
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
        // Only a 200 response reaches success. Other codes call no callback.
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

    // region fun cutImg(
    @SuppressLint("CheckResult")
    fun cutImg(
        pic_url: String,
        success: (BeanCutImg) -> Unit,
        failed: (String) -> Unit
    ) {
        // The SuppressLint annotation on this method silences the lint CheckResult warning about
        // the Disposable that subscribe returns and this call discards. The image URL is sent as
        // given, and the parsed BeanCutImg reaches success only when parsing yields a bean.
        ApiClient.instance.pgService
            .cutImg(pic_url)
            .baseRequest(failed)
            .subscribe(
                { resp ->
                    when (resp.code) {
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
