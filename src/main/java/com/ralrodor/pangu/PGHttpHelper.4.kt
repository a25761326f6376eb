package com.ralrodor.pangu

import com.common.helper.LogHelper
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanChapter
import com.ralrodor.bean.BeanCommunity
import com.ralrodor.bean.BeanGroupUnitList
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

// Response and error handlers for the network requests (homework, index, lexin, lebi, login,
// mine, news, notify, orders, outline, chapters, units, papers and phone code). They decode
// the response JSON and forward the result or the failure to the caller.
object PGHttpHelper {
    private fun getHomeworkUnitResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        LogHelper.i(t)
        val type1 = object : TypeToken<BeanHomeWork>() {}.type
        // Parsing runs before the code is checked, so a null parse result returns here whatever
        // the code is, and neither callback below is reached.
        val beanHomeWork = parseJson(t.data, type1, failed) ?: return

        when (t.code) {
            200 -> {
                success(beanHomeWork)
                beanHomeWork.toString()
            }
            // Unlike most handlers, the failure text carries the code as well, for example
            // "600:some desc".
            600 -> failed("${t.code}:${t.desc}")
            else -> failed("${t.code}:${t.desc}")
        }
    }

    /**
     * Error handlers only log the throwable; they take no callbacks, so nothing is sent on to the
     * caller from here.
     */
    private fun getHomeworkUnitError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
        e.toString()
    }

    private fun getIndexActivityResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson can
        // build BeanCommunity items.
        val type1 = object : TypeToken<List<BeanCommunity>>() {}.type
        val list = parseJson(t.data, type1, failed) ?: return
        // The code is never checked: any response whose data parses is passed to success.
        success(list)
    }

    private fun getIndexActivityError(e: Throwable) {
        LogHelper.i(e)
    }

    private fun getLeXinListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanLeXinList>() {}.type
        val list = parseJson(t.data, type1, failed) ?: return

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

    private fun getLeXinTabResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanLeXin>() {}.type
        val list = parseJson(t.data, type1, failed) ?: return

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

    private fun getLebiExchangeListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanLeCoinExchangeList>() {}.type
        // Codes other than 200 report only desc, without the code.
        val bean = parseJson(t.data, type1, failed) ?: return

        when (t.code) {
            200 -> success(bean)
            else -> failed(t.desc)
        }
    }

    private fun getLebiExchangeListError(e: Throwable) {
        LogHelper.i(e)
    }

    private fun getLoginCodeResponse(success: (bean: Any?) -> Unit, t: BaseResp) {
        // Passes the whole BaseResp without checking the code or parsing data, so the caller has
        // to read code and desc itself.
        success(t)
    }

    private fun getLoginCodeError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    private fun getMineArticleListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<List<BeanCommunity>>() {}.type
        // The code is never checked, so a non-200 response with parseable data still goes to
        // success.
        val list = parseJson(t.data, type1, failed) ?: return

        success(list)
    }

    private fun getMineArticleListError(e: Throwable) {
        LogHelper.i(e)
    }

    private fun getMineDataResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanMineInfo>() {}.type
        val beanHomeWork = parseJson(t.data, type1, failed) ?: return

        when (t.code) {
            200 -> success(beanHomeWork)
            // The failure text is "code:desc", the same form as the homework handler, not desc
            // alone.
            600 -> failed("${t.code}:${t.desc}")
            else -> failed("${t.code}:${t.desc}")
        }
    }

    private fun getMineDataError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    private fun getMyPackResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanMyPack>() {}.type
        val myPack = parseJson(t.data, type1, failed) ?: return

        when (t.code) {
            200 -> success(myPack)
            else -> failed(t.desc)
        }
    }

    private fun getMyPackError(e: Throwable) {
        LogHelper.i(e)
    }

    private fun getNewsResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<List<BeanCommunity>>() {}.type
        val list = parseJson(t.data, type1, failed) ?: return
        success(list)
    }

    private fun getNewsError(e: Throwable) {
        LogHelper.i(e)
    }

    private fun getNewsTitleResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<List<BeanNewsTitle>>() {}.type
        val list = parseJson(t.data, type1, failed) ?: return
        success(list)
    }

    private fun getNewsTitleError(e: Throwable) {
        LogHelper.i(e)
    }

    private fun getNotifyCountResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanNotifyCount>() {}.type
        val bean = parseJson(t.data, type1, failed) ?: return

        // The code is never checked; a parseable body always reaches success.
        success(bean)
    }

    private fun getNotifyCountError(e: Throwable) {
        LogHelper.i(e)
    }

    private fun getNotifyListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanNotifyResp>() {}.type
        // The code is never checked; a parseable body always reaches success.
        val resp = parseJson(t.data, type1, failed) ?: return
        success(resp)
    }

    private fun getNotifyListError(e: Throwable) {
        LogHelper.i(e)
    }

    private fun getOrderDetailResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanNewOrderDetail>() {}.type
        // A null parse result returns at once; only code 200 reaches success after that.
        val bean = parseJson(t.data, type1, failed) ?: return
        when (t.code) {
            200 -> success(bean)
            else -> failed(t.desc)
        }
    }

    private fun getOrderDetailError(e: Throwable) {
        e.toString()
        LogHelper.i(e)
    }

    private fun getOtherOrderResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {

        // The code is checked before parsing, so any code other than 200 reports desc and the data
        // is never parsed.
        when (t.code) {
            200 -> {}
            else -> {
                failed(t.desc)
                return
            }
        }

        val type1 = object : TypeToken<BeanOtherOrder>() {}.type
        val beanOtherOrder = parseJson(t.data, type1, failed) ?: return
        t.toString()
        success(beanOtherOrder)
    }

    private fun getOtherOrderError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    private fun getOutlineListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanOutline>() {}.type
        val beanHomeWork = parseJson(t.data, type1, failed) ?: return

        when (t.code) {
            200 -> {
                beanHomeWork.toString()
                success(beanHomeWork)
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

    private fun getPadChapterResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        var str = t.data.toString()
        // Removes the exact text "nps_report":[], from the raw data before parsing, so
        // {"a":1,"nps_report":[],"b":2} becomes {"a":1,"b":2}. It only matches an empty array
        // followed by a comma with no spaces, so as the last field or with other spacing the key
        // stays in.
        str = str.replace("\"nps_report\":[],", "")

        val type1 = object : TypeToken<BeanChapter>() {}.type
        val bean = parseJson(str, type1, failed) ?: return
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

    private fun getPadUnitListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        val type1 = object : TypeToken<BeanGroupUnitList>() {}.type
        // A null parse result returns before the code is checked; only code 200 reaches success.
        val bean = parseJson(t.data, type1, failed) ?: return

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

    private fun getPaperInfoResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        // Any code other than 200 calls failed with desc and returns before the data is parsed or
        // success is called.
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

        val type1 = object : TypeToken<BeanPaper>() {}.type
        val bean = parseJson(t.data, type1, failed) ?: return
        success(bean)
        t.toString()
    }

    private fun getPaperInfoError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    private fun getPaperListResponse(failed: (errInfo: String) -> Unit, success: (bean: Any) -> Unit, t: BaseResp) {
        // Any code other than 200 calls failed with desc and returns before the data is parsed or
        // success is called.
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

        val type1 = object : TypeToken<BeanPaperList>() {}.type
        val bean = parseJson(t.data, type1, failed) ?: return
        success(bean)
        t.toString()
    }

    private fun getPaperListError(e: Throwable) {
        LogHelper.i(e)
        e.toString()
    }

    private fun getPhoneCodeResponse(success: (bean: Any?) -> Unit, t: BaseResp) {
        // Passes the whole BaseResp without checking the code, so the caller has to decide whether
        // the request worked.
        success(t)
        t.data.toString()
    }

    private fun getPhoneCodeError(e: Throwable) {
        LogHelper.i(e)
    }


}
