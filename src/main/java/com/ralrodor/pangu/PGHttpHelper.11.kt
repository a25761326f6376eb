package com.ralrodor.pangu

import android.annotation.SuppressLint
import com.common.util.SPUtilsOld
import com.ralrodor.ApiClient
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanAllGift
import com.ralrodor.bean.BeanAllHistory
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.bean.BeanGiftInit
import com.ralrodor.bean.BeanGoodsModDetail
import com.ralrodor.bean.BeanGoodsMode
import com.ralrodor.bean.BeanGroupUnitList
import com.ralrodor.bean.BeanHeightenSkill
import com.ralrodor.bean.BeanHomeData
import com.ralrodor.bean.BeanHomeWork
import com.ralrodor.bean.BeanLeCoinExchangeList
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every subscribe() result is dropped, so nothing disposes these requests. Callbacks can still
 * fire after the caller is gone, and the lint checks for that are silenced here for the whole
 * object.
 */
@SuppressLint("AutoDispose", "CheckResult")
object PGHttpHelper {



    fun getGiftInit(gf_type: Int, success: (BeanGiftInit) -> Unit, failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getGiftInit(gf_type), failed)
            .subscribe({ success(it as BeanGiftInit) }, { failed("礼物初始化失败") })
    }

    fun getGiftList(
        type_id: Int,
        gt_id: Int, order_id: Int, sort_type: Int, perpage: Int, page: Int,
        success: (BeanAllGift) -> Unit, failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getGiftList(type_id, gt_id, order_id, sort_type, perpage, page), failed)
            .subscribe({ success(it as BeanAllGift) }, { it.printStackTrace() })
    }


    fun getGoodsModeDetail(
        ctg_id: Int, success: (BeanGoodsModDetail) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getGoodsModeDetail(ctg_id), failed)
            .subscribe({ success(it as BeanGoodsModDetail) }, { it.printStackTrace() })
    }

    fun getGoodsModeList(
        d_id: Int, success: (BeanGoodsMode) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getGoodsModeList(d_id), failed)
            .subscribe({ success(it as BeanGoodsMode) }, { it.printStackTrace() })
    }


    fun getGroupUnitList(
        sc_id: String, cb_id: String, c_id: String, success: (BeanGroupUnitList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // The trailing 1 is fixed for every call. getPadUnitList sends the same literal plus a
        // caller-supplied scene.
        baseRequest(ApiClient.instance.pgService.getGroupUnitList(sc_id, cb_id, c_id, 1), failed)
            .subscribe({ success(it as BeanGroupUnitList) }, { it.printStackTrace() })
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
        // This calls getStudyModuleData, not an endpoint named after this method. The last
        // argument is always 1.
        baseRequest(
            ApiClient.instance.pgService.getStudyModuleData(
                d_type,
                ctm_id,
                sc_id,
                c_id,
                use_section,
                1
            ), failed
        )
            .subscribe({ success(it as BeanHeightenSkill) }, { it.printStackTrace() })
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
        // An empty or "CG" d_type selects getHistoryList1, which takes neither d_type nor d_data,
        // so d_data is ignored on this branch.
        if (d_type == "" || d_type == "CG") {
            baseRequest(ApiClient.instance.pgService.getHistoryList1(sc_id, ed_id, un_id, as_id, 1), failed)
                .subscribe({ success(it as BeanAllHistory) }, { it.printStackTrace() })
        } else {
            baseRequest(ApiClient.instance.pgService.getHistoryList(d_type, d_data, sc_id, ed_id, un_id, as_id, 1), failed)
                .subscribe({ success(it as BeanAllHistory) }, { it.printStackTrace() })
        }

    }

    fun getHomeData(gd_id: Int, success: (BeanHomeData) -> Unit, failed: (msg: String) -> Unit) {
        // This bypasses baseRequest and sets schedulers inline. Delivery is on the main thread and
        // upstream work runs on io regardless of operator order. failed is never called.
        ApiClient.instance.pgService.getHomeData(gd_id, 2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ success(it as BeanHomeData) }, { it.printStackTrace() })
    }


    fun getHomework(
        cs_id: Int, page: Int,
        as_status: Int, order_type: Int, success: (BeanHomeWork) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // Only cs_id, page, as_status and order_type vary. Every other argument is a fixed
        // literal, so changing one alters every caller.
        baseRequest(
            ApiClient.instance.pgService.getHomework(
                1,
                cs_id,
                page,
                15,
                1,
                as_status,
                order_type
            ), failed
        )
            .subscribe({ success(it as BeanHomeWork) }, { it.printStackTrace() })
    }


    fun getHomeworkUnit(
        at_id: Int, as_id: Int, success: (BeanHomeWork) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getHomeworkUnit(at_id, as_id), failed)
            .subscribe({ success(it as BeanHomeWork) }, { it.printStackTrace() })
    }

    fun getIndexActivity(
        page: Int, success: (List<BeanCommunity>) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // The cast to List<BeanCommunity> only checks List because of type erasure. A wrong
        // element type surfaces later, where an element is read.
        baseRequest(ApiClient.instance.pgService.getIndexActivity(page, auth_cookie), failed)
            .subscribe({ success(it as List<BeanCommunity>) }, { it.printStackTrace() })
    }


    fun getLeXinList(
        type_id: Int, page: Int, perpage: Int, success: (BeanLeXinList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getLeXinList(type_id, page, perpage), failed)
            .subscribe({ success(it as BeanLeXinList) }, { it.printStackTrace() })
    }

    fun getLeXinTab(success: (BeanLeXin) -> Unit, failed: (msg: String) -> Unit) {
        baseRequest(ApiClient.instance.pgService.getLeXinTab(), failed)
            .subscribe({ success(it as BeanLeXin) }, { it.printStackTrace() })
    }




    fun getLebiExchangeList(
        page: Int, perpage: Int, success: (BeanLeCoinExchangeList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getLebiExchangeList(page, perpage), failed)
            .subscribe({ success(it as BeanLeCoinExchangeList) }, { it.printStackTrace() })
    }

    fun getLoginCode(
        mobile: String,
        yzm: String,
        success: (BaseResp) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // This skips baseRequest, like getHomeData, so failed is never invoked. Errors only print
        // a stack trace.
        ApiClient.instance.pgService.getLoginCode(mobile, yzm)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ success(it as BaseResp) }, { it.printStackTrace() })
    }

    /**
     * Every read and write goes through the SPUtilsOld delegate under the key "LoginTag", with ""
     * as the default.
     */
    var loginTag: String by SPUtilsOld("LoginTag", "")

    fun getMineArticleList(
        page: Int, u_id: Int, order: String, success: (List<BeanCommunity>) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(
            if (u_id == -1)
                ApiClient.instance.pgService.getMineArticleList(
                    page,
                    order,
                    auth_cookie
                ) else
                ApiClient.instance.pgService.getMineArticleList(
                    page,
                    u_id, order, auth_cookie
                ), failed
        )
            .subscribe({ success(it as List<BeanCommunity>) }, { it.printStackTrace() })
    }

    fun getMineData(success: (BeanMineInfo) -> Unit, failed: (msg: String) -> Unit) {
        // The argument 7 is fixed. Callers cannot choose another value.
        baseRequest(ApiClient.instance.pgService.getMineData(7), failed)
            .subscribe({ success(it as BeanMineInfo) }, { it.printStackTrace() })
    }


    fun getMyPack(success: (BeanMyPack) -> Unit, failed: (msg: String) -> Unit) {
        // This skips baseRequest and is scheduled inline like getHomeData. failed is unused.
        ApiClient.instance.pgService.getMyPack()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ success(it as BeanMyPack) }, { it.printStackTrace() })
    }





    fun getNews(page: Int, att_id: Int, success: (List<BeanCommunity>) -> Unit, failed: (msg: String) -> Unit) {
        baseRequest(ApiClient.instance.pgService.getNews(page, att_id, auth_cookie), failed)
            .subscribe({ success(it as List<BeanCommunity>) }, { it.printStackTrace() })
    }

    fun getNewsTitle(success: (List<BeanNewsTitle>) -> Unit, failed: (msg: String) -> Unit) {
        baseRequest(ApiClient.instance.pgService.getNewsTitle(auth_cookie), failed)
            .subscribe({ success(it as List<BeanNewsTitle>) }, { it.printStackTrace() })
    }

    fun getNotifyCount(
        page: Int, t: String, success: (BeanNotifyCount) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // This uses the same getNotifyList endpoint as getNotifyList below. Only the type the
        // result is cast to differs.
        baseRequest(ApiClient.instance.pgService.getNotifyList(page, t, auth_cookie), failed)
            .subscribe({ success(it as BeanNotifyCount) }, { it.printStackTrace() })
    }

    fun getNotifyList(
        page: Int, t: String, success: (BeanNotifyResp) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getNotifyList(page, t, auth_cookie), failed)
            .subscribe({ success(it as BeanNotifyResp) }, { it.printStackTrace() })
    }

    fun getOrderDetail(
        od_id: String, success: (BeanNewOrderDetail) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getOrderDetail(od_id), failed)
            .subscribe({ success(it as BeanNewOrderDetail) }, { it.printStackTrace() })
    }

    fun getOtherOrder(success: (BeanOtherOrder) -> Unit, failed: (msg: String) -> Unit) {
        baseRequest(ApiClient.instance.pgService.getOtherOrder(), failed)
            .subscribe({ success(it as BeanOtherOrder) }, { it.printStackTrace() })
    }

    fun getOutlineList(sc_id: String, success: (BeanOutline) -> Unit, failed: (msg: String) -> Unit) {
        baseRequest(ApiClient.instance.pgService.getOutlineList(sc_id), failed)
            .subscribe({ success(it as BeanOutline) }, { it.printStackTrace() })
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
        baseRequest(
            ApiClient.instance.pgService.getPadChapter(
                ctm_id, sc_id, 1, 1, 0, 1, ns_id, sclass_key,
                star, cache_ntask, device_token, 1, 1, tpk_id
            ),
            failed
        )
            .subscribe({ success(it as BeanChapter) }, { it.printStackTrace() })
    }

    fun getPadUnitList(
        sc_id: String,
        cb_id: String,
        c_id: String,
        scene: Int,
        success: (BeanGroupUnitList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(
            ApiClient.instance.pgService.getPadUnitList(
                sc_id,
                cb_id, c_id, 1, scene
            ), failed
        )
            .subscribe({ success(it as BeanGroupUnitList) }, { it.printStackTrace() })
    }

    fun getPaperInfo(
        scId: String,
        ntpId: String,
        download: Int,
        success: (BeanPaper) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getPaperInfo(scId, ntpId, download), failed)
            .subscribe({ success(it as BeanPaper) }, { it.printStackTrace() })
    }

    fun getPaperList(
        scId: String,
        tagId: String,
        success: (BeanPaperList) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        baseRequest(ApiClient.instance.pgService.getPaperList(scId, tagId), failed)
            .subscribe({ success(it as BeanPaperList) }, { it.printStackTrace() })
    }

    fun getPhoneCode(
        mobile: String,
        yzm: String,
        i: Int,
        success: (BaseResp) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        // i is forwarded unchanged. As with getLoginCode, only the stack trace is printed on
        // error.
        ApiClient.instance.pgService.getPhoneCode(mobile, yzm, i)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ success(it as BaseResp) }, { it.printStackTrace() })
    }


}
