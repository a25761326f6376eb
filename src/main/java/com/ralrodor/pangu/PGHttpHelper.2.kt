package com.ralrodor.pangu

import com.common.helper.LogHelper
import com.google.gson.reflect.TypeToken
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
import com.ralrodor.bean.BeanDhCode
import com.ralrodor.bean.BeanExchangeLeCoin
import com.ralrodor.bean.BeanFeedBackData
import com.ralrodor.bean.BeanHonorList
import java.lang.reflect.Type

// Response handlers that parse server data and pass the results to success or failure callbacks.
object PGHttpHelper {

    // For Bean {@link com.ralrodor.bean.BeanExchangeLeCoin}
    @JvmStatic
    private fun onExchangeLebiResp(failed: (String) -> Unit, success: (BeanExchangeLeCoin) -> Unit, resp: BaseResp) {
        val type: Type = object : TypeToken<BeanExchangeLeCoin>() {}.type
        // Parsing comes before the code check. A null result returns at once, so a non-200
        // response whose data does not parse reaches neither callback.
        val coin = parseJson(resp.data, type, failed) as BeanExchangeLeCoin? ?: return
        if (resp.code == 200) {
            success(coin)
        } else {
            failed(resp.desc)
        }
    }

    @JvmStatic
    private fun onExchangeLebiError(e: Throwable) {
        // Errors are only logged. Neither the success nor the failed callback is called, so the
        // caller gets no result for this request.
        LogHelper.i(e)
    }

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

    @JvmStatic
    private fun onFightingDreamResp(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        resp.code.toString()
        when (resp.code) {
            // success receives the raw response, not a parsed bean.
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

    @JvmStatic
    private fun onFollowResp(success: () -> Unit, resp: BaseResp) {
        // success runs for every response because resp.code is never checked.
        success()
    }

    @JvmStatic
    private fun onFollowError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanDhCode}
    @JvmStatic
    private fun onFormateDhcodeResp(failed: (String) -> Unit, success: (BeanDhCode) -> Unit, resp: BaseResp) {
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
        val type: Type = object : TypeToken<BeanAccountDestroy>() {}.type
        // A null parse result returns here, so failed is not reached for a non-200 code in that
        // case.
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

    @JvmStatic
    private fun onGetAffirmGradeResp(success: (BaseResp) -> Unit, resp: BaseResp) {
        resp.data.toString()
        // success gets the whole response whatever its code.
        success(resp)
    }

    @JvmStatic
    private fun onGetAffirmGradeError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanAgreementMsg}
    @JvmStatic
    private fun onGetAgreementMsgResp(success: (BeanAgreementMsg) -> Unit, msg: BeanAgreementMsg) {
        msg.toString()
        // The bean arrives already parsed, so there is no code to check here.
        success(msg)
    }

    @JvmStatic
    private fun onGetAgreementMsgError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    @JvmStatic
    private fun onGetAllCardResp(success: (BaseResp) -> Unit, failed: (String) -> Unit, resp: BaseResp) {
        resp.toString()
        when (resp.code) {
            // success receives the raw response, not a parsed bean.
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
        val type: Type = object : TypeToken<BeanAllCourseList>() {}.type
        val list = parseJson(resp.data, type, failed) as BeanAllCourseList? ?: return
        when (resp.code) {
            // Every code other than 200, 600 included, goes to failed.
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
        val type: Type = object : TypeToken<BeanAllReward>() {}.type
        val reward = parseJson(resp.data, type, failed) as BeanAllReward? ?: return
        reward.toString()
        when (resp.code) {
            // Every code other than 200 goes to failed.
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
        // Data is parsed only on 200, so any other code always reaches failed. A 200 whose data
        // does not parse reaches neither callback.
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
        val type: Type = object : TypeToken<BeanCommunity>() {}.type
        val community = parseJson(resp.data, type, failed) as BeanCommunity? ?: return
        // There is no code check here: any non-null parse result goes to success.
        success(community)
    }

    @JvmStatic
    private fun onGetArticleDetailError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanAuthor}
    @JvmStatic
    private fun onGetAuthorInfoResp(failed: (String) -> Unit, success: (BeanAuthor) -> Unit, resp: BaseResp) {
        val type: Type = object : TypeToken<BeanAuthor>() {}.type
        val author = parseJson(resp.data, type, failed) as BeanAuthor? ?: return
        // Any non-null parse result goes to success, whatever resp.code holds.
        success(author)
    }

    @JvmStatic
    private fun onGetAuthorInfoError(e: Throwable) {
        LogHelper.i(e)
    }

    @JvmStatic
    private fun onGetBadgeResp(success: (BaseResp) -> Unit, resp: BaseResp) {
        resp.toString()
        // success gets the whole response whatever its code.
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
        val type: Type = object : TypeToken<BeanBannerOuter>() {}.type
        val outer = parseJson(resp.data, type, failed) as BeanBannerOuter? ?: return
        // Any non-null parse result goes to success, whatever resp.code holds.
        success(outer)
    }

    @JvmStatic
    private fun onGetBannerError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanHonorList}
    @JvmStatic
    private fun onGetCardListResp(failed: (String) -> Unit, success: (BeanHonorList) -> Unit, resp: BaseResp) {
        resp.toString()
        // Parsing happens only for 200, so failed always runs for any other code.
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
        // The data is turned back into text so it can be edited before parsing.
        val resultStr = resp.data.toString()
        // Drop empty "skilled" and "do_data" arrays before parsing
        val format = resultStr.replace("\"skilled\":[],", "").toString().replace("\"do_data\":[],", "")
        val type: Type = object : TypeToken<BeanChapter>() {}.type
        // Parsing runs before the code check. If it yields null the handler returns here, so
        // neither callback below runs, even for code 200.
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
        // Same order: only a 200 response is parsed, and every other code goes straight to failed.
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
        val type: Type = object : TypeToken<BeanCommonUnitList>() {}.type
        val list = parseJson(resp.data, type, failed) as BeanCommonUnitList? ?: return
        // Every code other than 200 goes to failed.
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
        // The anonymous TypeToken subclass keeps the List<BeanCommunity> element type, which
        // erasure would otherwise drop, so the parser knows to build BeanCommunity items.
        val type: Type = object : TypeToken<List<BeanCommunity>>() {}.type
        // At runtime the cast can only confirm a List. The element type is not checked here.
        @Suppress("UNCHECKED_CAST")
        val list = parseJson(resp.data, type, failed) as List<BeanCommunity>? ?: return
        // An empty list is still passed to success. Only a null result stops the handler.
        success(list)
    }

    @JvmStatic
    private fun onGetCommunityListError(e: Throwable) {
        LogHelper.i(e)
    }

    // For Bean {@link com.ralrodor.bean.BeanCouponList}
    @JvmStatic
    private fun onGetCouponListResp(failed: (String) -> Unit, success: (BeanCouponList) -> Unit, resp: BaseResp) {
        val data = resp.data.toString()
        // Empty arrays are parsed as null
        val replace = data.replace("[]", "null")
        val type: Type = object : TypeToken<BeanCouponList>() {}.type
        // A null parse result returns here, before the code is looked at, so neither callback
        // runs.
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
}
