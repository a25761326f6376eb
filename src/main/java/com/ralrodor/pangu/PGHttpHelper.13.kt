/*
 * Wraps server requests for upload paths, OSS credentials, global messages, search results and
 * teacher lists in callback-style functions, and builds OSS URLs from configured constants. Each
 * request takes a service call from ApiClient, passes it through baseRequest together with the
 * failed callback, and subscribes, handing the parsed bean to success. Only getOssSts puts code in
 * the error branch of subscribe. No state is kept between calls, so they can be made in any order.
 */
package com.ralrodor.pangu

import android.annotation.SuppressLint
import com.ralrodor.ApiClient
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanPop
import com.ralrodor.bean.BeanStatusOld
import com.ralrodor.bean.BeanUrl
import com.ralrodor.bean.BeanVideoMsg
import com.ralrodor.bean.BeanVipBadge
import com.ralrodor.bean.BeanVipCardInfo
import com.ralrodor.bean.BeanVipSuggest
import com.ralrodor.bean.BeanWarrant
import com.ralrodor.bean.BeanWeekCoinList
import com.ralrodor.bean.BeanWordChapterList
import com.ralrodor.bean.BeanWordStudy
import com.ralrodor.bean.BeanWordsBook
import com.ralrodor.bean.BeanWordsBookHistory
import com.ralrodor.bean.BeanWordsData
import com.ralrodor.bean.BeanWqStudy
import com.ralrodor.bean.BeanWqUnit
import com.ralrodor.bean.StudyPlanData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 盘古网络库请求分发帮助类
 */
object PGHttpHelper {

    fun getO2OName(): String {
        var o2oName:String? = ""
        return o2oName.str()
    }

    /**
     * 获取用户文件上传地址
     */
    fun getFileCloudPath(
        route_str:String,
        app_id:String,
        st: String,
        success: (BeanUpload) -> Unit,
        failed: (String) -> Unit) {
        // The failed callback reaches only baseRequest, because the error branch of subscribe
        // below is empty.
        ApiClient.getInstance().getFileService()
            .getFileCloudPath(route_str,app_id,st)
            .baseRequest<BeanUpload>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 获取oss sts 凭证
     */
    fun getOssSts(tag:Int, success: (BeanOss) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getFileService()
            .getOssSts(tag)
            .baseRequest<BeanOss>(failed)
            .subscribe({
                success(it)
            }, {
                // A fixed message replaces the throwable, so callers never see the underlying
                // error text.
                failed("获取Oss Sts 凭证失败")
            })
    }

        /**
     * 转换成阿里云URL格式
     */
    fun convertPathToOssUrl (basePath: String, action: String, path: String): String {
        val videoName = path.replace("https://","").replace("http://", "")
        val builder: StringBuilder = StringBuilder()
        val domain = Constants.OSS_DOMAIN
        // The check looks for "http" anywhere, so a domain that already has a scheme is kept as
        // is, and an empty domain gets no scheme, which makes the URL start with "/".
        if (domain.isNotEmpty() && !domain.contains("http")) builder.append("https://")
        builder.append(domain)

        val host = Constants.OSS_HOST
        if (host.isNotEmpty()) builder.append("/" + host)
        builder.append("/" + basePath + "/" + action + "/")
        builder.append(videoName)
        return builder.toString()
    }

    /**
     * 全局广播数据
     */
    fun getGlobalMessage(success: (BeanGlobalMessage) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().pgService
            .getGlobalMessage()
            .baseRequest<BeanGlobalMessage>(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 搜索列表
     */
    fun getSearchList(
        k: String,
        su_id: String,
        c_id: String,
        lv: String,
        `lv-type`: String,
        orgin: String,
        co_id: String,
        success: (BeanSearchList) -> Unit,
        failed: (String) -> Unit
    ) {
        // Arguments are passed by position, including the backtick-named one, so their order must
        // match getSearchList on the service.
        ApiClient.getInstance().getSearchService()
            .getSearchList(k, su_id, c_id, lv, `lv-type`, orgin, co_id)
            .baseRequest<BeanSearchList>(failed)
            .subscribe({
                success(it)
            }, {

            })
    }

    /**
     * 名师 列表
     */
    fun fetchTecher(
        res_id: String,
        ty_id: String,
        su_id: String,
        c_id: String,
        offset: String,
        limit: String,
        spare: String ,
        success: (BeanTeacherList) -> Unit,
        failed: (String) -> Unit
    ) {
        // offset, limit and spare are passed on as strings without parsing, so the caller is
        // responsible for how the numbers are formatted.
        ApiClient.getInstance().pgService
            .fetchTeacher(res_id, ty_id, su_id, c_id, offset, limit, spare)
            .baseRequest<BeanTeacherList>(failed)
            .subscribe({
                success(it)
            }, {

            })
    }
}
