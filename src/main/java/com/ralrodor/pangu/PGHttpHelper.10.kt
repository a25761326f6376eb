package com.ralrodor.pangu

import com.common.util.SPUtils
import com.ralrodor.ApiClient
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanAccountDestroy
import com.ralrodor.bean.BeanAgreementMsg
import com.ralrodor.bean.BeanAllCourseList
import com.ralrodor.bean.BeanAllReward
import com.ralrodor.bean.BeanAppBottom
import com.ralrodor.bean.BeanAppTool
import com.ralrodor.bean.BeanAuthor
import com.ralrodor.bean.BeanBannerOuter
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanChapterNt
import com.ralrodor.bean.BeanCommonUnitList
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.bean.BeanCouponList
import com.ralrodor.bean.BeanCpackData
import com.ralrodor.bean.BeanDhCode
import com.ralrodor.bean.BeanDressUpShop
import com.ralrodor.bean.BeanExchangeLeCoin
import com.ralrodor.bean.BeanFansResp
import com.ralrodor.bean.BeanFeedBackData
import com.ralrodor.bean.BeanFreeChapter
import com.ralrodor.bean.BeanGetDream
import com.ralrodor.bean.BeanGiftDetail
import com.ralrodor.bean.BeanGiftHouse
import com.ralrodor.bean.BeanGiftIndex
import com.ralrodor.bean.BeanHonorList
import com.ralrodor.bean.EwordsData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Singleton wrapper over ApiClient's pgService. Every method subscribes at once and reports
 * through callbacks. No Disposable is returned, so a caller cannot cancel a request once it
 * starts.
 */
object PGHttpHelper {
    /**
     * Read through the SPUtils delegate under the key "auth_cookie", with an empty string as
     * default. It is a val, so this object never writes it.
     */
    val auth_cookie by SPUtils("auth_cookie", "")
    /**
     * Read through SPUtils under "device_token", with an empty default. Among the calls shown,
     * only getChapterList sends it.
     */
    val device_token by SPUtils("device_token", "")
    fun delWq(log_id: String, success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
        // In RxJava the position of subscribeOn in the chain does not matter. The request runs on
        // the io scheduler and both callbacks run on the Android main thread, whatever the call
        // order here.
        ApiClient.getInstance().pgService.delWq(log_id).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The raw BaseResp goes straight to success without an errorMsg() check, so the
                // caller must inspect its status.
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
        // Only chg_coin varies. The first and third arguments are always 0 here.
        ApiClient.getInstance().pgService.exchangeLebi(0, chg_coin, 0).baseRequest(failed)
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
        ApiClient.getInstance().pgService.feedBackData().baseRequest(failed)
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
        ApiClient.getInstance().pgService.fightingDream(pic, his_sd_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // errorMsg() returning true is the success case. The safe call makes a null
                // response fall to the failure branch.
                if (it?.errorMsg() == true) {
                    success.invoke(it)
                } else {
                    // The server's desc is preferred. LogicErrorTip is used when the response or
                    // its desc is null.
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
        // The response body is ignored, and success takes no arguments. The request carries the
        // stored auth_cookie.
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
        ApiClient.getInstance().pgService.formateDhcode(dh_text).baseRequest(failed)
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
        ApiClient.getInstance().pgService.accountDestroy.baseRequest(failed)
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
     * As in delWq, success receives the BaseResp unchecked.
     */
    fun getAffirmGrade(success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
        ApiClient.getInstance().pgService.affirmGrade.baseRequest(failed)
            .subscribe({
                success.invoke(it)
            }, {
                it.printStackTrace()
            })

    }

    /**
     * Unlike most methods here, this one skips baseRequest and has no null check, so success may
     * see whatever the stream emits.
     */
    fun getAgreementMsg(type: String, success: (BeanAgreementMsg) -> Unit, failed: (error: String) -> Unit) {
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
                // This call both goes through baseRequest and checks errorMsg(), so a response
                // that passes baseRequest can still reach failed.
                if (it?.errorMsg() == true) {
                    success.invoke(it)
                } else {
                    failed.invoke(it?.desc ?: LogicErrorTip)
                }
            }, {
                it.printStackTrace()
            })

    }

    /**
     * A null result is routed to failed with LogicErrorTip. The same pattern repeats in the
     * methods below that check `it == null`.
     */
    fun getAllCourseList(
        gd_id: Int,
        bv_id: Int,
        success: (BeanAllCourseList) -> Unit,
        failed: (error: String) -> Unit
    ) {
        ApiClient.getInstance().pgService.getAllCourseList(gd_id, bv_id).baseRequest(failed)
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
        ApiClient.getInstance().pgService.allReward.baseRequest(failed)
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
        ApiClient.getInstance().pgService.appBottom.baseRequest(failed)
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
        ApiClient.getInstance().pgService.appTool.baseRequest(failed)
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
        ApiClient.getInstance().pgService.getArticleDetail(at_id, auth_cookie).baseRequest(failed)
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
            // -1 is the value that selects the overload without a user id. Any other value,
            // including 0, is sent as u_id.
            ApiClient.getInstance().pgService.getAuthorInfo(auth_cookie)
        } else {
            ApiClient.getInstance().pgService.getAuthorInfo(u_id, auth_cookie)
        }).baseRequest(failed)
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
     * Same unchecked BaseResp pattern as getAgreementMsg: main-thread delivery, no null or
     * errorMsg() check.
     */
    fun getBadge(id: String, success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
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
        ApiClient.getInstance().pgService.getBanner(auth_cookie).baseRequest(failed)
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
     * Both arguments are fixed at 1, so callers cannot choose them.
     */
    fun getCardList(success: (BeanHonorList) -> Unit, failed: (error: String) -> Unit) {
        ApiClient.getInstance().pgService.getCardList(1, 1).baseRequest(failed)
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

        // The two literal 1s are sent for every caller. The device_token comes from SPUtils, not
        // from a parameter.
        ApiClient.getInstance().pgService.getChapterList(
            ctm_id,
            sc_id,
            c_id,
            get_qh_only,
            1,
            1,
            device_token
        ).baseRequest(failed)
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

        ApiClient.getInstance().pgService.getChapterNt(id).baseRequest(failed)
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

        // Only sc_id, cb_id, c_id, scene, ns_id, star and hide_wquiz0 come from the caller. The
        // literals 1, 1, 1, 2 and 1 are sent unchanged on every call, in this positional order.
        ApiClient.getInstance().pgService.getCommonUnitList(sc_id, cb_id, c_id, 1, 1,
            scene, 1, 2, ns_id, star, 1, hide_wquiz0).baseRequest(failed)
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
     * An empty list is not null, so it still reaches success. Callers must handle a page with no
     * items.
     */
    fun getCommunityList(page: Int, success: (List<BeanCommunity>) -> Unit, failed: (error: String) -> Unit) {
        ApiClient.getInstance().pgService.getCommunityList(page, auth_cookie).baseRequest(failed)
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
        ApiClient.getInstance().pgService.couponList.baseRequest(failed)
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
        ApiClient.getInstance().pgService.getCpackData(scId, type).baseRequest(failed)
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
     * success gets the BaseResp without an errorMsg() check.
     */
    fun getCpackReward(ncId: String, success: (BaseResp) -> Unit, failed: (error: String) -> Unit) {
        ApiClient.getInstance().pgService.getCpackReward(ncId).baseRequest(failed)
            .subscribe({
                success.invoke(it)
            }, {
                it.printStackTrace()
            })
    }

    fun getDream(success: (BeanGetDream) -> Unit, failed: (error: String) -> Unit) {
        ApiClient.getInstance().pgService.dream.baseRequest(failed)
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
        ApiClient.getInstance().pgService.getDressUp(dsgId).baseRequest(failed)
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

    fun getEWord(sc_id: String, cb_id: String, un_id: String,
                 success: (EwordsData) -> Unit, failed: (error: String) -> Unit) {
        ApiClient.getInstance().pgService.getEWord(sc_id, cb_id, un_id).baseRequest(failed)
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
     * Both endpoints share the BeanFansResp type. isFans picks the fans list when true and the
     * follow list when false, with the same page and auth_cookie.
     */
    fun getFansList(isFans: Boolean, page: Int, success: (BeanFansResp) -> Unit, failed: (error: String) -> Unit) {
        (if (isFans) {
            ApiClient.getInstance().pgService.getFansList(page, auth_cookie)
        } else {
            ApiClient.getInstance().pgService.getFollowList(page, auth_cookie)
        }).baseRequest(failed)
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
        ApiClient.getInstance().pgService.getFreeCourse(pt_id).baseRequest(failed)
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
        ApiClient.getInstance().pgService.getGiftDetail(gs_id, tu_id).baseRequest(failed)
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
        ApiClient.getInstance().pgService.getGiftHouse(status).baseRequest(failed)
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
        ApiClient.getInstance().pgService.getGiftIndex(type_id).baseRequest(failed)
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
}
