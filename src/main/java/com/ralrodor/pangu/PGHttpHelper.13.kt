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
        // The variable is never reassigned, so the result always depends only on what str()
        // returns for it.
        var o2oName:String? = ""
        return o2oName.str()
    }

    /**
     * 主页数据
     */
    fun homePageData(success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // The argument 3 is fixed, and callers cannot change it. The empty error handler keeps
        // RxJava from raising OnErrorNotImplementedException when the stream fails.
        ApiClient.getInstance().getPgService()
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
        // The four trailing 1 arguments are sent on every call, whatever the caller passes.
        ApiClient.getInstance().getPgService()
            .getVipCourse(ctm_id, ncType, date, 1, 1, 1, 1)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 成长之路奖章
     */
    fun getVipReward(success: (BeanVipBadge) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
            .getVipReward()
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 成长之路奖章信息
     */
    fun getVipRewardMsg(card_id: String, success: (BeanVipCardInfo) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
            .getVipRewardMsg(card_id)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 成长之路下个阶段学习内容
     */
    fun getVipSuggest(ctm_id: String, success: (BeanVipSuggest) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
            .getVipSuggest(ctm_id)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 录制视频信息
     */
    fun recordVideoMsg(requestData:String, success: (BeanVideoMsg) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
            .recordVidoMsg(requestData)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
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
        // This request goes through the file service, not the Pg service used by most methods
        // here.
        ApiClient.getInstance().getFileService()
            .getFileCloudPath(route_str,app_id,st)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }


    /**
     * 获取oss sts 凭证
     */
    fun getOssSts(tag:Int, success: (BeanOss) -> Unit, failed: (String) -> Unit) {
        // This request also uses the file service.
        ApiClient.getInstance().getFileService()
            .getOssSts(tag)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
                // This is the only error handler here that reports a fixed message. The handler
                // runs after baseRequest(failed) has already been applied to the chain.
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
        // The scheme is added only when the domain has none. When the domain is empty, nothing is
        // added and the result starts with "/", giving a relative path.
        if (domain.isNotEmpty() && !domain.contains("http")) builder.append("https://")
        builder.append(domain)

        val host = Constants.OSS_HOST
        // An empty host adds no segment, so there is never a double slash between the domain and
        // basePath.
        if (host.isNotEmpty()) builder.append("/" + host)
        // The trailing slash after action is always present, so the key is appended directly after
        // it.
        builder.append("/" + basePath + "/" + action + "/")
        builder.append(videoName)
        return builder.toString()
    }


    /**
     * 全局广播数据
     */
    fun getGlobalMessage(success: (BeanGlobalMessage) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
            .getGlobalMessage()
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 获取周币列表
     */
    fun getWeekCoinList(success: (BeanWeekCoinList) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
            .getWeekCoinList()
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 领取周币
     */
    fun getWeekCoin(id: Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // Without baseRequest, failed is never called here, and errors end in the empty handler.
        // The request runs on the io scheduler and success runs on the main thread. The position
        // of subscribeOn in the chain does not change that.
        ApiClient.getInstance().getPgService()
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
        ApiClient.getInstance().getPgService()
            .getWordsBook(scId, sortKey, type_id, c_id)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 获取单词本添加列表
     */
    fun getWordsBookHistory(scId:String, success: (BeanWordsBookHistory) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
            .getWordsBookHistory(scId)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 移除单词本数据
     */
    fun removeWordsInBook(scId:String, ids:String, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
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
        // getAuth_cookie() is read when the request is built, so it uses the value current at call
        // time.
        ApiClient.getInstance().getPgService()
            .rewardpop(at_id,getAuth_cookie())
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 赠送点赞
     */
    fun givezan(about_id : Int, givezan : Int, i : Int, success: () -> Unit, failed: (String) -> Unit) {
        // The response body is discarded, so success receives no argument. getAuth_cookie() is
        // read at call time.
        ApiClient.getInstance().getPgService()
            .giveZan(about_id,givezan,i,getAuth_cookie())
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
        // failed is never called, because errors go to the empty handler and not to the callback.
        ApiClient.getInstance().getPgService()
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
        // The argument 1 is fixed for every call.
        ApiClient.getInstance().getPgService()
            .getWarrantId(1)
            .baseRequest(failed)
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
        // failed is never called here, as in the other chains that set schedulers directly.
        ApiClient.getInstance().getPgService()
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
        ApiClient.getInstance().getPgService()
            .getWXBindUrl()
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 移除礼品盒数据
     */
    fun removeGiftBox(gs_id:Int, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        ApiClient.getInstance().getPgService()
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
        // failed is never called here, as in the other chains that set schedulers directly.
        ApiClient.getInstance().getPgService()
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
        // Only the exact string "[]" takes the no-image endpoint, and pics is then not sent. Any
        // other value, including "" or "[ ]", goes to the image endpoint.
        if (pics == "[]"){
            ApiClient.getInstance().getPgService()
                .saveFeedBackNoImg(fd_type, desc, app_ver, cdn_key, mobile, ext)
                .baseRequest(failed)
                .subscribe({
                    success(it)
                }, {

                })
        }else{
            ApiClient.getInstance().getPgService()
                .saveFeedBack(fd_type, desc, app_ver, cdn_key, pics, mobile, ext)
                .baseRequest(failed)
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
        ApiClient.getInstance().getPgService()
            .getWordsList(su_id, c_id, sort_type)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 见字 - 初始化单词
     */
    fun initWord(nps_id: String, cb_id: String, word_class: Int, un_id:String, success: (BaseResp) -> Unit, failed: (String) -> Unit) {
        // failed is never called here, as in the other chains that set schedulers directly.
        ApiClient.getInstance().getPgService()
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
        // The fifth argument is always 1, and callers cannot set it.
        ApiClient.getInstance().getPgService()
            .getWordStudy(d_type, ctm_id, sc_id, use_section, 1, word_class)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {
            })
    }

    /**
     * 见字 - 识别
     */
    fun recognize(
        i: Int,
        img: String,
        success: (BaseResp) -> Unit,
        failed: (String) -> Unit
    ) {
        // failed is never called here, as in the other chains that set schedulers directly.
        ApiClient.getInstance().getPgService()
            .recognize(i, img)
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
        ApiClient.getInstance().getPgService()
            .getWordList(sc_id,c_id)
            .baseRequest(failed)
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
        ApiClient.getInstance().getPgService()
            .getWqList(nps_id, page, perpage, time_key, reason_key, kn_key, from_key)
            .baseRequest(failed)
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
        ApiClient.getInstance().getPgService()
            .getWqSave(nps_id, picUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                success(it)
            }, {
                // A null error message is passed on as "", so failed always gets a non-null
                // string.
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
        // failed is never called here, as in the other chains that set schedulers directly.
        ApiClient.getInstance().getPgService()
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
        // The Disposable from subscribe is not kept, so the request cannot be cancelled from here.
        // The annotation only silences the lint check for that. Every other method here drops the
        // Disposable in the same way.
        ApiClient.getInstance().getPgService()
            .getWqUnit(log_id, push_type)
            .baseRequest(failed)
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
        // failed is never called here, as in the other chains that set schedulers directly.
        ApiClient.getInstance().getPgService()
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
        // failed is never called here, as in the other chains that set schedulers directly.
        ApiClient.getInstance().getPgService()
            .saveWqTag(log_id, kn_id, from_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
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
        // This request uses the search service. The backticks around lv-type are needed because a
        // hyphen is not valid in a plain Kotlin identifier.
        ApiClient.getInstance().getSearchService()
            .getSearchList(k, su_id, c_id, lv, `lv-type`, orgin, co_id)
            .baseRequest(failed)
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
        ApiClient.getInstance().getPgService()
            .fetchTeacher(res_id, ty_id, su_id, c_id, offset, limit, spare)
            .baseRequest(failed)
            .subscribe({
                success(it)
            }, {

            })
    }
}
