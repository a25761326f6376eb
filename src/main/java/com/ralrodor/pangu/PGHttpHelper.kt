package com.ralrodor.pangu

import com.common.helper.LogHelper
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.google.gson.reflect.TypeToken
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
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

object PGHttpHelper {
    /**
     * This is a getter, not a stored value, so every access builds a new Retrofit service proxy.
     */
    private val mApiService: PGHttpService
        get() = PGNetFactory.RetrofitApp.create(PGHttpService::class.java)

    // Reports every code above 201 (except 678) and lets only the known result codes through
    private fun baseRequest(observable: Observable<BaseResp>, failed: (String) -> Unit): Observable<BaseResp> {
        // subscribeOn acts on the upstream wherever it is placed. The request runs on io, while
        // filter and both subscribe callbacks run on the main thread.
        return observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .filter {
                LogHelper.i(it.data)
                // 300 and 600 are reported here and still passed downstream. A subscriber that
                // also calls failed for them reports the same desc a second time.
                if (it.code > 201 && it.code != 678) {
                    failed(it.desc)
                }
                // 201 and any other unlisted code are dropped with no callback at all. 119 and 678
                // reach the subscriber without any failure report.
                it.code == 200 || it.code == 119 || it.code == 600 || it.code == 678|| it.code == 300
            }
    }

    private var loginTag: String by SPUtilsOld("LoginTag", "")

    private var auth_cookie: String by SPUtils("auth_cookie", "")

    //设置token
    private var device_token: String by SPUtils("device_token", "")

    fun aboutUsAgreement(success: (BeanAboutUsAgreement) -> Unit, failed: (String) -> Unit) {
        // Parsing runs before the code check, so a 119, 300, 600 or 678 body is parsed too. If
        // parseJson returns null, this lambda returns without calling success or failed itself.
        baseRequest(mApiService.aboutUsAgreement(), failed).subscribe({
            val type: Type = object : TypeToken<BeanAboutUsAgreement>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanAboutUsAgreement? ?: return@subscribe
            if (it.code == 200) {
                it.data.toString()
                success(bean)
            } else {
                failed(it.desc)
            }
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    fun addGiftBox(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.addGiftBox(), failed).subscribe({
            when (it.code) {
                200 -> {
                    it.toString()
                    success(it)
                }

                // baseRequest has already passed this desc to failed once.
                600 -> {
                    failed(it.desc)
                }

                else -> {
                    // This covers 119, 300 and 678. Of these, only 300 was already reported by
                    // baseRequest.
                    failed(it.desc)
                }
            }
        }, {
            LogHelper.i(it)
            it.toString()
        })
    }

    fun addPdfWordsInBook(success: (BeanPrintWord) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.addPdfWordsInBook(), failed).subscribe({
            it.toString()
            when (it.code) {
                // Only a 200 body is parsed here. Other passing codes go straight to failed.
                200 -> {
                    val type: Type = object : TypeToken<BeanPrintWord>() {}.type
                    val bean = parseJson(it.data, type, failed) as BeanPrintWord? ?: return@subscribe
                    success(bean)
                    it.toString()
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
            it.toString()
        })
    }

    //账号注销
    fun applyAccountDestroy(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // success receives every code baseRequest lets through (200, 119, 300, 600, 678), so the
        // caller has to check code itself.
        baseRequest(mApiService.applyAccountDestroyGet(), failed).subscribe({
            success(it)
        }, {
            LogHelper.i(it)
        })
    }

    fun artcomment(success: () -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.artcomment(), failed).subscribe({
            // success() runs for any passing code, including 300 and 600, which baseRequest has
            // already sent to failed.
            success()
        }, {
            LogHelper.i(it)
        })
    }

    fun artreward(success: (BeanReward) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.artreward(), failed).subscribe({
            val type: Type = object : TypeToken<BeanReward>() {}.type
            // There is no code check, so a parsed body from a 300 or 600 response still reaches
            // success.
            val bean = parseJson(it.data, type, failed) as BeanReward? ?: return@subscribe
            success(bean)
        }, {
            LogHelper.i(it)
        })
    }

    fun bindXlAi(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.bindXlAi(), failed).subscribe({
            it.toString()
            success(it)
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    fun buyDressUp(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.buyDressUp(), failed).subscribe({
            it.code.toString()
            success(it)
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    //取消注销
    fun cancelAccountDestroy(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // As with applyAccountDestroy, any passing code reaches success and the caller must
        // inspect code.
        baseRequest(mApiService.cancelAccountDestroyGet(), failed).subscribe({
            success(it)
        }, {
            LogHelper.i(it)
        })
    }

    fun cancelBindXlAi(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.cancelBindXlAi(), failed).subscribe({
            it.toString()
            success(it)
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    fun changeEnvironment(success: (BeanChangeEnvironment) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.changeEnvironment(), failed).subscribe({
            val type: Type = object : TypeToken<BeanChangeEnvironment>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanChangeEnvironment? ?: return@subscribe
            if (it.code == 200) {
                success(bean)
            } else {
                failed(it.desc)
            }
        }, {
            LogHelper.i(it)
        })
    }

    fun changeVersion(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.changeVersion(), failed).subscribe({
            success(it)
        }, {
            LogHelper.i(it)
        })
    }

    fun checkCourseStatus(success: (BeanCourseStatus) -> Unit) {
        // This bypasses baseRequest, so there is no code filter and no failed callback. The
        // response goes to success as delivered, and errors are only logged.
        mApiService.checkCourseStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
                LogHelper.i(it)
            })
    }

    fun checkDhCode(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkDhCode(), failed).subscribe({
            it.code.toString()
            success(it)
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    fun checkNickName(nickName: String, success: (BeanCheckNickName) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkNickName(nickName), failed).subscribe({
            val type: Type = object : TypeToken<BeanCheckNickName>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanCheckNickName? ?: return@subscribe
            if (it.code == 200) {
                success(bean)
            } else {
                failed(it.desc)
            }
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    fun checkParentWx(success: (BeanCkParentWx) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkParentWx(), failed).subscribe({
            val type: Type = object : TypeToken<BeanCkParentWx>() {}.type
            val bean = parseJson(it.data, type, failed) as BeanCkParentWx? ?: return@subscribe
            bean.toString()
            when (it.code) {
                200 -> {
                    success(bean)
                }

                // This branch repeats the failed call that baseRequest already made for 600.
                600 -> {
                    failed(it.desc)
                }

                else -> {
                    failed(it.desc)
                }
            }
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    //修改密码验证手机验证码
    fun checkPhoneCode(ac: String, code: String, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkPhoneCode(ac,code), failed).subscribe({
            success(it)
        }, {
            LogHelper.i(it)
        })
    }

    fun checkPopGift(success: (BeanCheckPopGift) -> Unit) {
        // Like checkCourseStatus, this call skips the code filter, so any response reaches
        // success.
        mApiService.checkPopGift()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
                it.toString()
            }, {
                it.toString()
                LogHelper.i(it)
            })
    }

    fun checkTaskStatus(success: (BeanGetTaskStatus) -> Unit, failed: (String) -> Unit) {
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
            it.toString()
        })
    }

    fun checkUpdateGrade(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkUpdateGrade(), failed).subscribe({
            success(it)
        }, {
            LogHelper.i(it)
        })
    }

    fun checkUserMsg(success: () -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.checkUserMsg(), failed).subscribe({
            // 119, 300, 600 and 678 all land in failed. For 300 and 600 it is the second report.
            if (it.code == 200) {
                success()
            } else {
                failed(it.desc)
            }
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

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
            it.toString()
        })
    }

    fun closePopGift(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.closePopGift(), failed).subscribe({
            success(it)
            it.toString()
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    fun codeLogin(phone: String, code: String, success: (BeanCodeLogin) -> Unit) {
        // Login bypasses baseRequest, so a rejected login still arrives through success and the
        // caller must inspect the bean. Network errors are only logged.
        mApiService.codeLogin(phone, code)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                it.toString()
                success(it)
            }, {
                it.toString()
                LogHelper.i(it)
            })
    }

    fun collection(success: () -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.collection(), failed).subscribe({
            success()
        }, {
            LogHelper.i(it)
        })
    }

    fun courseDelay(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.courseDelay(), failed).subscribe({
            success(it)
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

    fun cutImg(img: String, success: (BeanCutImg) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.cutImg(img), failed).subscribe({
            val type: Type = object : TypeToken<BeanCutImg>() {}.type
            // The bean is parsed before the code is known. A null result ends the lambda for every
            // code, including 600.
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
            it.toString()
            it.toString()
        })
    }

    fun delWq(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        baseRequest(mApiService.delWq(), failed).subscribe({
            it.toString()
            success(it)
        }, {
            it.toString()
            LogHelper.i(it)
        })
    }

}
