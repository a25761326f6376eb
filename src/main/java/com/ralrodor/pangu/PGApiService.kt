/*
 * Describes the app's server requests as a Retrofit service. Each abstract method stands for one
 * HTTP call, and its annotations give the HTTP method, the relative path, and the form fields or
 * query built from its arguments. Retrofit generates the implementation at runtime, so calling a
 * method only returns an RxJava 2 Observable. With Retrofit's RxJava adapter, the request goes out
 * when that Observable is subscribed, and each new subscription sends it again. Replies are turned
 * into BaseResp or one of the specific bean types by the converter set on the Retrofit instance,
 * and the interface keeps no state and enforces no call order.
 */
package com.ralrodor.pangu

import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanAgreementMsg
import com.ralrodor.bean.BeanCheckPopGift
import com.ralrodor.bean.BeanCodeLogin
import com.ralrodor.bean.BeanCourseStatus
import com.ralrodor.bean.BeanHomeData
import com.ralrodor.bean.BeanStatusOld
import com.ralrodor.bean.BeanUpdateUserToken

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PGApiService
{

    /*
    * 下载文件
    * */
    @GET
   fun downLoadNew(@Url url: String):Observable<ResponseBody>

    //发送登录验证码
    @FormUrlEncoded
    @POST("common/stu/space_send_login_yzm")
    fun getLoginCode(
            @Field("mobile") mobile:String,
            @Field("pic_yzm") pic_yzm:String
    ):Observable<BaseResp>

    //获取手机验证码
    @FormUrlEncoded
    @POST("common/account/phone_gcode")
    fun getPhoneCode(
        @Field("mobile") mobile:String,
        @Field("pic_yzm") pic_yzm:String,
        @Field("type") type:Int
    ):Observable<BaseResp>

    //验证验证码
    @FormUrlEncoded
    @POST("common/account/phone_ccode")
    fun checkPhoneCode(
        @Field("mobile") mobile:String,
        @Field("input_code") input_code:String
    ):Observable<BaseResp>

    //校验注册账号信息
    @FormUrlEncoded
    @POST("mobile/account/reg_check_account")
    fun checkUserMsg(
        @Field("role") role:String,
        @Field("mobile") mobile:String,
        @Field("yzm") yzm:String,
        @Field("password") password:String,
        @Field("password_repeat") password_repeat:String
    ):Observable<BaseResp>

    //标记完成校徽授予
    @FormUrlEncoded
    @POST("common/stu/study_banxue_markpop")
    fun getBadge(
       @Field("log_id") log_id:String
    ):Observable<BaseResp>

    //验证码登录
    @FormUrlEncoded
    @POST("common/stu/space_phone_yzm_login")
    fun codeLogin(
        @Field("mobile") mobile:String,
        @Field("yzm") yzm:String,
        @Field("loginway") loginway:String,
        @Field("ud_token") ud_token:String,
        @Field("dh_code") dh_code:String
    ):Observable<BeanCodeLogin>

    //上传推送 token
    @FormUrlEncoded
    @POST("mobile/stu/space_syn_dtk")
    fun updateDeviceToken(
        @Field("auth_cookie") auth_cookie:String,
        @Field("ud_type") ud_type:Int,
        @Field("ud_token") ud_token:String,
        @Field("order_key") order_key:Int
    ):Observable<BeanUpdateUserToken>

    //检测选课状态
    @POST("mobile/stu/study_check_select_course")
    fun checkCourseStatus(

    ):Observable<BeanCourseStatus>

    //选择年级
    @FormUrlEncoded
    @POST("common/stu/space_update_grade")
    fun setUserGrade(
        @Field("gd_id") gd_id:Int
    ):Observable<BaseResp>

    //首页数据
    @FormUrlEncoded
    @POST("mobile/stu/space_app_index")
    fun homePageData(
        @Field("version") version:Int
    ):Observable<BaseResp>

    //首页数据打包
    @FormUrlEncoded
    @POST("mobile/stu/space_index_data")
    fun getHomeData(
        @Field("gd_id") gd_id:Int,
        @Field("try_version") try_version:Int
    ):Observable<BeanHomeData>

    //首页公告弹窗
    @FormUrlEncoded
    @POST("common/stu/space_check_pop_gift")
    fun checkPopGift(
        @Field("pop_version") pop_version:Int
    ):Observable<BeanCheckPopGift>

    //微信活动 获取微信公众号上浮层信息
    @POST("common/gift/gift_getActList")
    fun checkWxActivity(

    ):Observable<BaseResp>

    //关闭弹窗
    @POST("common/stu/space_close_pop_gift")
    fun closePopGift(

    ):Observable<BaseResp>

    //更改当前课本
    @FormUrlEncoded
    @POST("common/stu/study_change_nps")
    fun changeStudyClass(
        @Field("sc_id") sc_id:Int
    ):Observable<BaseResp>

    //获取本学科课本列表
    @FormUrlEncoded
    @POST("common/stu/study_nps_outline")
    fun getOutlineList(
        @Field("sc_id") sc_id:String
    ):Observable<BaseResp>

    //更改版本刷新
    @FormUrlEncoded
    @POST("common/stu/study_change_uversion")
    fun changeOldOrNew(
        @Field("sc_id") sc_id:Int,
        @Field("ver_type") ver_type:String
    ):Observable<BaseResp>

    //更改新课本 忽略所有版本提示
    @FormUrlEncoded
    @POST("common/stu/study_update_vertip")
    fun setNewVersionTip(
        @Field("sc_id") sc_id:String
    ):Observable<BaseResp>

    //获取学习进度
    @FormUrlEncoded
    @POST("common/stu/course_list")
    fun getStudyList(
        @Field("su_id") su_id:Int,
        @Field("get_status") get_status:Int,
        @Field("get_card") get_card:Int,
        @Field("get_read") get_read:Int,
        @Field("get_dream") get_dream:Int,
        @Field("merge_subject") merge_subject:Int,
        @Field("version") version:Int,
        @Field("get_bx") get_bx:Int,
        @Field("ud_token") ud_token:String

    ):Observable<BaseResp>

    //获取所有可获取优惠券列表
    @POST("common/stu/space_voucher_list")
    fun getCouponList(

    ):Observable<BaseResp>

    //校验兑换码
    @FormUrlEncoded
    @POST("common/stu/space_check_dhcode")
    fun checkDhCode(
        @Field("dh_code") dh_code:String
    ):Observable<BaseResp>

    //优惠码转优惠券
    @FormUrlEncoded
    @POST("common/stu/space_formate_dhcode")
    fun formateDhcode(
        @Field("dh_text") dh_text:String
    ):Observable<BaseResp>

    //领取优惠券
    @FormUrlEncoded
    @POST("common/stu/space_active_dhcode")
    fun useDhCode(
        @Field("dh_code") dh_code:String
    ):Observable<BaseResp>

    //获取用户个人信息
    @FormUrlEncoded
    @POST("mobile/stu/space_mine_index")
    fun getMineData(
        @Field("version") version:Int
    ):Observable<BaseResp>

    //获取学科视频列表
    @FormUrlEncoded
    @POST("common/computer/study_get_svideolist")
    fun getSubjectVideoList(
        @Field("su_id") su_id:Int
    ):Observable<BaseResp>

    //之前做过的题日志 progress完成 状态
    @FormUrlEncoded
    @POST("common/computer/study_unit_dohistory")
    fun getHistoryList(
        @Field("d_type") d_type:String,
        @Field("d_data") d_data:String,
        @Field("sc_id") sc_id:String,
        @Field("ed_id") ed_id:String,
        @Field("un_id") un_id:String,
        @Field("as_id") as_id:String,
        @Field("use_wlog") use_wlog:Int
    ):Observable<BaseResp>



    //之前做过的题日志
    @FormUrlEncoded
    @POST("common/computer/study_unit_dohistory")
    fun getHistoryList1(
        @Field("sc_id") sc_id:String,
        @Field("ed_id") ed_id:String,
        @Field("un_id") un_id:String,
        @Field("as_id") as_id:String,
        @Field("use_wlog") use_wlog:Int
    ):Observable<BaseResp>

    //获取作业列表
    @FormUrlEncoded
    @POST("common/stu/work_stu_work_list")
    fun getHomework(
        @Field("version") version:Int,
        @Field("cs_id") cs_id:Int,
        @Field("page") page:Int,
        @Field("perpage") perpage:Int,
        @Field("merge_unit") merge_unit:Int,
        @Field("as_status") as_status:Int,
        @Field("order_type") order_type:Int
    ):Observable<BaseResp>

    //获取课程任务列表
    @FormUrlEncoded
    @POST("common/stu/course_task_list")
    fun getTaskList(
        @Field("task_type") suc_id:Int,
        @Field("group_type") group_type:Int,
        @Field("pre_coin") pre_coin:Int
    ):Observable<BaseResp>

    //过去周完成情况
    @POST("mobile/stu/space_week_sectionlist")
    fun getSectionRecord(
    ):Observable<BaseResp>

    //过去周完成情况 奖励
    @FormUrlEncoded
    @POST("common/stu/course_section_reword")
    fun getSectionReword(
        @Field("cb_id") cb_id:String
    ):Observable<BaseResp>

    //过去周完成情况 合并单元
    @POST("mobile/stu/space_week_unitlist")
    fun getUnitRecord(

    ):Observable<BaseResp>

     //获取作业单元
    @FormUrlEncoded
    @POST("common/stu/work_stu_work_unit")
    fun getHomeworkUnit(
        @Field("at_id") at_id:Int,
        @Field("as_id") as_id:Int
    ):Observable<BaseResp>

    //获取经验记录
    @FormUrlEncoded
    @POST("common/stu/space_exp_log")
    fun getUserExp(
        @Field("page") page:Int,
        @Field("perpage") perpage:Int
    ):Observable<BaseResp>

    //获取商店详情页
    @FormUrlEncoded
    @POST("common/gift/gift_normal_info")
    fun getGiftDetail(
        @Field("gs_id") gs_id:String,
        @Field("tu_id") tu_id:String
    ):Observable<BaseResp>

    //商城初始化
    @FormUrlEncoded
    @POST("common/gift/gift_init")
    fun getGiftInit(
        @Field("gf_type") gf_type:Int
    ):Observable<BaseResp>

    //获取商城列表
    @FormUrlEncoded
    @POST("common/gift/gift_list")
    fun getGiftList(
        @Field("type_id") type_id:Int,
        @Field("gt_id") gt_id:Int,
        @Field("order_id") order_id:Int,
        @Field("sort_type") sort_type:Int,
        @Field("perpage") perpage:Int,
        @Field("page") page:Int
    ):Observable<BaseResp>

    //获取课程列表
    @FormUrlEncoded
    @POST("common/shop/goods_list")
    fun getAllCourseList(
        @Field("gd_id") gd_id:Int,
        @Field("bv_id") bv_id:Int

    ):Observable<BaseResp>

    //获取首页tab
    @POST("mobile/stu/space_get_navbar")
    fun getAppBottom(
    ):Observable<BaseResp>

    //设置自己的年级
    @FormUrlEncoded
    @POST("mobile/student/study_grade_update")
    fun updateGrade(
        @Field("gd_id") gd_id:Int
    ):Observable<BaseResp>

    //检查是否推荐设置年级
    @POST("mobile/student/study_grade_list")
    fun checkUpdateGrade(
    ):Observable<BaseResp>

    //确认推荐年级
    @POST("mobile/student/study_grade_affirm")
    fun getAffirmGrade(
    ):Observable<BaseResp>

    //获取签到列表
    @POST("mobile/stu/space_week_cstudy")
    fun getWeekCoinList(

    ):Observable<BaseResp>

    //获取签到奖励
    @FormUrlEncoded
    @POST("mobile/stu/space_cstudy_reword")
    fun getWeekCoin(
        @Field("id") id: Int
    ):Observable<BaseResp>

    //检查提醒公众号
    @POST("mobile/stu/study_check_parent")
    fun checkParentWx(
    ):Observable<BaseResp>

    //更新提醒公众号状态
    @FormUrlEncoded
    @POST("mobile/stu/study_update_guide_status")
    fun updateParentWx(
        @Field("type") type: Int
    ):Observable<BaseResp>

    //获取乐币兑换列表
    @FormUrlEncoded
    @POST("mobile/stu/space_exchange_data")
    fun getLebiExchangeList(
        @Field("page") page: Int,
        @Field("perpage") perpage: Int
    ):Observable<BaseResp>

    //兑换乐币
    @FormUrlEncoded
    @POST("mobile/stu/space_exchange_coin")
    fun exchangeLebi(
        @Field("use_credit") use_credit: Int,
        @Field("chg_coin") chg_coin: Int,
        @Field("about_id") about_id: Int
    ):Observable<BaseResp>

    //今日任务首页
    @FormUrlEncoded
    @POST("common/stu/loobun_index")
    fun getTaskHome(
        @Field("get_card") get_card:Int,
        @Field("get_hcard") get_hcard:Int
    ):Observable<BaseResp>

    //领取任务
    @FormUrlEncoded
    @POST("common/stu/course_task_receive")
    fun getTask(
        @Field("task_id") task_id:Int,
        @Field("version") version:Int
    ):Observable<BaseResp>

    //领取任务奖励
    @FormUrlEncoded
    @POST("common/stu/course_task_reward")
    fun getTaskAward(
        @Field("task_id") task_id:Int
    ):Observable<BaseResp>

    //获取错题列表
    @FormUrlEncoded
    @POST("common/stu/study_nwquiz_list")
    fun getWqList(
        @Field("nps_id") nps_id:String,
        @Field("page") page:Int,
        @Field("perpage") perpage:Int,
        @Field("time_key") time_key:Int,
        @Field("reason_key") reason_key:Int,
        @Field("kn_key") kn_key:Int,
        @Field("from_key") from_key:Int
    ):Observable<BaseResp>

    //删除错题
    @FormUrlEncoded
    @POST("common/stu/study_nwquiz_delete")
    fun delWq(
        @Field("log_id") log_id:String
    ):Observable<BaseResp>

    //擦除错题
    @FormUrlEncoded
    @POST("common/stu/study_nwquiz_erase")
    fun getWqErase(
        @Field("log_id") log_id:String
    ):Observable<BaseResp>

    //保存错题原因
    @FormUrlEncoded
    @POST("common/stu/study_nwquiz_reasonsave")
    fun saveWqReason(
        @Field("log_id") log_id:String,
        @Field("reason_id") kn_id:String,
        @Field("sub_ids") from_id:String
    ):Observable<BaseResp>

    //保存错题标签
    @FormUrlEncoded
    @POST("common/stu/study_nwquiz_tagsave")
    fun saveWqTag(
        @Field("log_id") log_id:String,
        @Field("kn_id") kn_id:String,
        @Field("from_id") from_id:String
    ):Observable<BaseResp>

    //错题切图
    @FormUrlEncoded
    @POST("common/stu/study_nwquiz_cut")
    fun cutImg(
        @Field("pic_url") pic_url:String
    ):Observable<BaseResp>

    //保存错题
    @FormUrlEncoded
    @POST("common/stu/study_nwquiz_save")
    fun getWqSave(
        @Field("nps_id") nps_id:String,
        @Field("pic_url") pic_url:String
    ):Observable<BaseResp>

    //推送错题
    @FormUrlEncoded
    @POST("common/stu/study_nwquiz_push")
    fun getWqUnit(
        @Field("log_id") log_id:String,
        @Field("push_type") push_type:String
    ):Observable<BaseResp>

    //获取公式数据
    @FormUrlEncoded
    @POST("common/stu/study_cpack_data")
    fun getCpackData(
        @Field("sc_id") sc_id:String,
        @Field("nc_type") nc_type:String
    ):Observable<BaseResp>

    //领取公式或课程 任务
    @FormUrlEncoded
    @POST("common/stu/course_cpack_reward")
    fun getCpackReward(
        @Field("nc_id") nc_id:String
    ):Observable<BaseResp>

    //获取试卷列表
    @FormUrlEncoded
    @POST("common/stu/course_testpaper_list")
    fun getPaperList(
        @Field("sc_id") sc_id:String,
        @Field("tag_id") tag_id:String
    ):Observable<BaseResp>

    //获取试卷详情
    @FormUrlEncoded
    @POST("common/stu/course_testpaper_info")
    fun getPaperInfo(
        @Field("sc_id") sc_id:String,
        @Field("ntp_id") ntp_id:String,
        @Field("download") download:Int
    ):Observable<BaseResp>

    //获取题包数据
    @FormUrlEncoded
    @POST("common/stu/study_tipacket_tzlist")
    fun getTiPacket(
        @Field("sc_id") sc_id:String,
        @Field("c_id") c_id:String
    ):Observable<BaseResp>

    //获取学习模块数据
    @FormUrlEncoded
    @POST("mobile/stu/study_mdata")
    fun getStudyModuleData(
        @Field("d_type") d_type:String,
        @Field("ctm_id") ctm_id:String,
        @Field("sc_id") sc_id:String,
        @Field("c_id") c_id:String,
        @Field("use_section") use_section:Int,
        @Field("open_copy_md") open_copy_md:Int
    ):Observable<BaseResp>

    //获取单词学习数据
    @FormUrlEncoded
    @POST("mobile/stu/study_mdata")
    fun getWordStudy(
        @Field("d_type") d_type:String,
        @Field("ctm_id") ctm_id:String,
        @Field("sc_id") sc_id:String,
        @Field("use_section") use_section:Int,
        @Field("open_copy_md") open_copy_md:Int,
        @Field("word_class") word_class:Int
    ):Observable<BaseResp>

    //获取章节脑图
    @FormUrlEncoded
    @POST("mobile/stu/study_chapter_naotu")
    fun getChapterNt(
        @Field("c_id") id:String
    ):Observable<BaseResp>
    //获取章节列表
    @FormUrlEncoded
    @POST("mobile/stu/study_clist")
    fun getChapterList(
        @Field("ctm_id") ctm_id:String,
        @Field("sc_id") sc_id:String,
        @Field("c_id") c_id:Int,
        @Field("get_qh_only") get_qh_only:Int,
        @Field("merge_section") merge_section:Int,
        @Field("check_pop_cversion") check_pop_cversion:Int,
        @Field("ud_token") ud_token:String
    ):Observable<BaseResp>

    //获取章节列表（平板）
    @FormUrlEncoded
    @POST("mobile/stu/study_clist")
    fun getPadChapter(
        @Field("ctm_id") ctm_id: String,
        @Field("sc_id") sc_id: String,
        @Field("check_pop_cversion") check_pop_cversion: Int,
        @Field("merge_word_link") merge_word_link: Int,
        @Field("check_pop_task") check_pop_task: Int,
        @Field("open_copy_md") open_copy_md: Int,
        @Field("ns_id") ns_id: Int,
        @Field("sclass_key") sclass_key: String,
        @Field("star_type") star_type: String,
        @Field("cache_ntask") cache_ntask: Int,
        @Field("ud_token") ud_token: String,
        @Field("get_nwords") get_nwords: Int,
        @Field("get_nwd") get_nwd: Int,
        @Field("tpk_id") tpk_id: Int
    ): Observable<BaseResp>

    //获取合并单元list
    @FormUrlEncoded
    @POST("mobile/stu/study_ulist")
    fun getUnitList(
        @Field("sc_id") sc_id: String,
        @Field("cb_id") cb_id: String,
        @Field("c_id") c_id: String,
        @Field("group_by_prop") group_by_prop: Int,
        @Field("scene") scene: Int
    ): Observable<BaseResp>

    //获取合并单元和章list
    @FormUrlEncoded
    @POST("mobile/stu/study_ulist")
    fun getGroupUnitList(
        @Field("sc_id") sc_id: String,
        @Field("cb_id") cb_id: String,
        @Field("c_id") c_id: String,
        @Field("group_by_prop") group_by_prop: Int
    ): Observable<BaseResp>

    // Sends exactly the same five fields to the same study_ulist path as getUnitList, so equal
    // arguments produce identical requests from both methods. getGroupUnitList differs from them
    // only by leaving scene out of the body. If the server's field set for this path changes, each
    // of these methods must be edited separately, because a change to one signature does not carry
    // over to the others.
    @FormUrlEncoded
    @POST("mobile/stu/study_ulist")
    fun getPadUnitList(
        @Field("sc_id") sc_id: String,
        @Field("cb_id") cb_id: String,
        @Field("c_id") c_id: String,
        @Field("group_by_prop") group_by_prop: Int,
        @Field("scene") scene: Int
    ): Observable<BaseResp>

    // Posts to study_ulist with the widest field set of the four methods that share that path:
    // twelve fields, adding flags such as close_group, del_tb, use_branch, ignore_scene and
    // hide_wquiz0. ns_id is a String here, while getPadChapter takes it as an Int. Both become
    // plain text in the form body, so the string "12" here and the Int 12 there reach the server
    // in the same form.
    @FormUrlEncoded
    @POST("mobile/stu/study_ulist")
    fun getCommonUnitList(
        @Field("sc_id") sc_id: String,
        @Field("cb_id") cb_id: String,
        @Field("c_id") c_id: String,
        @Field("close_group") close_group: Int,
        @Field("del_tb") del_tb: Int,
        @Field("scene") scene: Int,
        @Field("use_branch") use_branch: Int,
        @Field("version") version: Int,
        @Field("ns_id") ns_id: String,
        @Field("star_type") star_type: String,
        @Field("ignore_scene") ignore_scene: Int,
        @Field("hide_wquiz0") hide_wquiz0: Int
    ): Observable<BaseResp>

    //领取视频奖励
    @FormUrlEncoded
    @POST("common/computer/study_reward_vcoin")
    fun getVideoAward(
        @Field("sc_id") sc_id: String,
        @Field("suc_id") suc_id: String
    ): Observable<BaseResp>

    //记录视频播放进度
    @FormUrlEncoded
    @POST("common/computer/study_update_sculog")
    fun updateVideoProgress(
        @Field("suc_id") suc_id: Int,
        @Field("use_time") use_time: Long,
        @Field("total_time") un_id: Long
    ): Observable<BaseResp>

    //上报辅导视频统计数据
    @FormUrlEncoded
    @POST("common/statistics/tutoring_insert")
    fun recordVidoMsg(
        @Field("requestData") requestData: String
    ): Observable<BaseResp>

    //获取房间信息
    @FormUrlEncoded
    @POST("common/stu/space_dyrtc_info")
    fun getRoomMsg(
        @Field("room_id") room_id: String
    ): Observable<BaseResp>

    //获取老师信息
    @POST("common/stu/space_gw_info")
    fun getTeacherMsg(

    ): Observable<BaseResp>

    //获取真实地址
    @FormUrlEncoded
    @POST("mobile/get_oss_url")
    fun getFileRealUrl(
        @Field("use_for") use_for: String,
        @Field("auth_cookie") auth_cookie: String,
        @Field("path") path: String
    ): Observable<BaseResp>

    //开始通话 获取老师状态
    @FormUrlEncoded
    @POST("mobile/stu/space_create_vguidance")
    fun startRoom(
        @Field("stu_key") stu_key: String
    ): Observable<BaseResp>

    //获取拼音
    @POST("common/computer/study_pinyin_init")
    fun getPinyin(

    ): Observable<BaseResp>

    //获取章节单词
    @FormUrlEncoded
    @POST("common/computer/study_ewords_chapter")
    fun getWordList(
        @Field("sc_id") sc_id: String,
        @Field("c_id") c_id: String
    ): Observable<BaseResp>

    //获取单词列表
    @FormUrlEncoded
    @POST("mobile/stu/study_wlist")
    fun getWordsList(
        @Field("sc_id") sc_id: Int,
        @Field("c_id") c_id: Int,
        @Field("sort_type") sort_type: Int
    ): Observable<BaseResp>

    //更新单词设置
    @FormUrlEncoded
    @POST("common/computer/study_ewords_qsetupdate")
    fun wordCutEc(
        @Field("nps_id") nps_id: String,
        @Field("key") key: String
    ): Observable<BaseResp>

    //获取单词题包
    @FormUrlEncoded
    @POST("common/computer/study_ewords_tipacket")
    fun getEWord(
        @Field("sc_id") sc_id: String,
        @Field("cb_id") cb_id: String,
        @Field("un_id") un_id: String
    ): Observable<BaseResp>

    //获取生词本
    @FormUrlEncoded
    @POST("common/computer/study_get_nwords")
    fun getWordsBook(
        @Field("sc_id") sc_id: String,
        @Field("sort_key") sort_key: String,
        @Field("type_id") type_id: Int,
        @Field("c_id") c_id: String
    ): Observable<BaseResp>

    //添加生词
    @FormUrlEncoded
    @POST("common/computer/study_add_nwplog")
    fun addPdfWordsInBook(
        @Field("sc_id") sc_id: String,
        @Field("ids") ids: String,
        @Field("sort_key") sort_key: String,
        @Field("type_id") type_id: Int,
        @Field("c_id") c_id: String,
        @Field("cb_id") cb_id: String,
        @Field("un_id") un_id: String
    ): Observable<BaseResp>

    //获取生词本记录
    @FormUrlEncoded
    @POST("common/computer/study_get_nwplog")
    fun getWordsBookHistory(
        @Field("sc_id") sc_id: String
    ): Observable<BaseResp>

    //词库移除词条
    @FormUrlEncoded
    @POST("common/computer/study_del_nwords")
    fun removeWordsInBook(
        @Field("sc_id") sc_id: String,
        @Field("ids") ids: String
    ): Observable<BaseResp>

    //清空单词筛选
    @FormUrlEncoded
    @POST("common/computer/study_ewords_shaiclear")
    fun initWord(
        @Field("nps_id") nps_id: String,
        @Field("cb_id") cb_id: String,
        @Field("word_class") word_class: Int,
        @Field("un_id") un_id: String
    ): Observable<BaseResp>

    //识别图片文字
    @FormUrlEncoded
    @POST("common/computer/study_ocr_text")
    fun recognize(
        @Field("utype") utype: Int,
        @Field("img_base64") img_base64: String
    ): Observable<BaseResp>

    //获取乐信列表
    @FormUrlEncoded
    @POST("mobile/stu/lexin_type_data")
    fun getLeXinList(
        @Field("type_id") type_id: Int,
        @Field("page") page: Int,
        @Field("perpage") perpage: Int
    ): Observable<BaseResp>

    //获取乐信分类
    @POST("mobile/stu/lexin_type_list")
    fun getLeXinTab(

    ): Observable<BaseResp>

    /*****see pc********/
    //获取论坛列表
    @FormUrlEncoded
    @POST("pc/bbs/index_recommend")
    fun getCommunityList(
        @Field("page") page: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取幻灯片
    @FormUrlEncoded
    @POST("pc/bbs/index_banner")
    fun getBanner(
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取活动列表
    @FormUrlEncoded
    @POST("pc/bbs/index_activity")
    fun getIndexActivity(
        @Field("page") page: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取顶级模块
    @FormUrlEncoded
    @POST("pc/bbs/index_superior")
    fun getSuperIor(
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取二级模块标题
    @FormUrlEncoded
    @POST("pc/bbs/index_supercolumn")
    fun getSuperColumn(
        @Field("page") page: Int,
        @Field("order") order: String,
        @Field("superior_type") superior_type: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取二级模块标题1
    @FormUrlEncoded
    @POST("pc/bbs/index_supercolumn")
    fun getSuperColumn(
        @Field("page") page: Int,
        @Field("order") order: String,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取资讯菜单
    @FormUrlEncoded
    @POST("pc/bbs/index_newsmenu")
    fun getNewsTitle(
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //模块详细列表
    @FormUrlEncoded
    @POST("pc/bbs/index_newsarticle")
    fun getNews(
        @Field("page") page: Int,
        @Field("att_id") att_id: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //检查昵称
    @FormUrlEncoded
    @POST("pc/bbs/index_check_nickname")
    fun checkNickName(
        @Field("nickname") nickname: String
    ): Observable<BaseResp>

    //获取文章详情页面内容
    @FormUrlEncoded
    @POST("pc/bbs/info_article")
    fun getArticleDetail(
        @Field("at_id") at_id: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取文章评论
    @FormUrlEncoded
    @POST("pc/bbs/info_comment")
    fun getComment(
        @Field("at_id") at_id: Int,
        @Field("type") type: String,
        @Field("order") order: String,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取子评论
    @FormUrlEncoded
    @POST("pc/bbs/info_subcomment")
    fun getSubComment(
        @Field("ac_id") ac_id: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //收藏相关
    @FormUrlEncoded
    @POST("pc/bbs/index_collection")
    fun collection(
        @Field("at_id") at_id: Int,
        @Field("collect") collect: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //关注
    @FormUrlEncoded
    @POST("pc/bbs/index_follow")
    fun follow(
        @Field("id") id: Int,
        @Field("follows") follows: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //点赞
    @FormUrlEncoded
    @POST("pc/bbs/index_givezan")
    fun giveZan(
        @Field("about_id") about_id: Int,
        @Field("givezan") givezan: Int,
        @Field("type") type: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //发表评论
    @FormUrlEncoded
    @POST("pc/bbs/info_artcomment")
    fun artcomment(
        @Field("at_id") at_id: Int,
        @Field("ac_txt") ac_txt: String,
        @Field("auth_cookie") auth_cookie: String,
        @Field("device") device: String,
        @Field("device_token") device_token: String
    ): Observable<BaseResp>

    //回复评论
    @FormUrlEncoded
    @POST("pc/bbs/info_artcomment")
    fun artcomment(
        @Field("at_id") at_id: Int,
        @Field("ac_txt") ac_txt: String,
        @Field("ac_id") ac_id: Int,
        @Field("auth_cookie") auth_cookie: String,
        @Field("device") device: String,
        @Field("device_token") device_token: String
    ): Observable<BaseResp>

    //打赏弹窗
    @FormUrlEncoded
    @POST("pc/bbs/info_rewardpop")
    fun rewardpop(
        @Field("at_id") at_id: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //打赏
    @FormUrlEncoded
    @POST("pc/bbs/info_artreward")
    fun artreward(
        @Field("at_id") at_id: Int,
        @Field("coin") coin: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取用户粉丝
    @FormUrlEncoded
    @POST("pc/bbs/info_minefans")
    fun getFansList(
        @Field("page") page: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取用户关注
    @FormUrlEncoded
    @POST("pc/bbs/info_minefollow")
    fun getFollowList(
        @Field("page") page: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取个人中心信息
    @FormUrlEncoded
    @POST("pc/bbs/info_minecenter")
    fun getAuthorInfo(
        @Field("uid") uid: Int,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    // This overload of getAuthorInfo takes no uid, and Kotlin picks it at compile time when only
    // auth_cookie is passed. The body then carries auth_cookie alone, with no uid key at all
    // rather than an empty or zero value. Passing a uid, for example 42, selects the two-argument
    // version, which sends uid=42 alongside auth_cookie to the same info_minecenter path.
    @FormUrlEncoded
    @POST("pc/bbs/info_minecenter")
    fun getAuthorInfo(
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //用户所有文章
    @FormUrlEncoded
    @POST("pc/bbs/info_minearticle")
    fun getMineArticleList(
        @Field("page") page: Int,
        @Field("uid") uid: Int,
        @Field("order") order: String,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    // Follows the same pattern as the one-argument getAuthorInfo: this overload leaves uid out of
    // the info_minearticle body entirely and sends only page, order and auth_cookie. Both
    // overloads take page as an Int and order and auth_cookie as Strings, so only the extra Int
    // uid argument decides which one the compiler calls. For example, (1, uid, order, cookie)
    // picks the other overload, while (1, order, cookie) picks this one.
    @FormUrlEncoded
    @POST("pc/bbs/info_minearticle")
    fun getMineArticleList(
        @Field("page") page: Int,
        @Field("order") order: String,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>
    /*****the end********/


    //获取阅读列表
    @POST("common/stu/course_read_list")
    fun getReadList(

    ): Observable<BaseResp>

    //上传文件
    @POST("mobile/upload")
    fun upLoadFile(
        @Body body: RequestBody
    ): Observable<BaseResp>

    //上传录音
    @FormUrlEncoded
    @POST("pc/newenglish/newenglish_upload")
    fun setRecordUpload(
        @Field("text") text: String,
        @Field("file_url") file_url: String
    ): Observable<BaseResp>

    //标记已阅读
    @FormUrlEncoded
    @POST("common/stu/loobun_markplog")
    fun setPraiseReadTag(
        @Field("sp_ids") sp_ids: String
    ): Observable<BaseResp>

    //标记已读
    @FormUrlEncoded
    @POST("common/stu/course_mark_eread")
    fun updateELogId(
        @Field("elog_id") elog_id: Int
    ): Observable<BaseResp>

    //获取商城 礼物盒
    @POST("common/gift/gift_wl_list")
    fun getMyPack(

    ): Observable<BaseResp>

    //获取商城 礼物盒 设置
    @FormUrlEncoded
    @POST("common/gift/gift_wlist")
    fun getGiftHouse(
        @Field("status") status: Int
    ): Observable<BaseResp>

    // 放入礼品盒
    @FormUrlEncoded
    @POST("common/gift/gift_addbox")
    fun addGiftBox(
        @Field("gs_id") id: Int
    ): Observable<BaseResp>

    // 移除礼品
    @FormUrlEncoded
    @POST("pc/gift/gift_remove")
    fun removeGift(
        @Field("ug_id") ug_id: String,
    ): Observable<BeanStatusOld>

    //取出礼品盒
    @FormUrlEncoded
    @POST("common/gift/gift_removebox")
    fun removeGiftBox(
        @Field("gs_id") id: Int
    ): Observable<BaseResp>

    // 获取商城首页
    @FormUrlEncoded
    @POST("common/gift/gift_index")
    fun getGiftIndex(
        @Field("type_id") type_id: Int
    ): Observable<BaseResp>

    // 获取头像列表
    @POST("common/stu/space_avatar_list")
    fun getUserAvatarList(
    ): Observable<BaseResp>

    // 保存头像
    @FormUrlEncoded
    @POST("common/stu/space_avatar_save")
    fun saveAvatar(
        @Field("av_id") av_id: Int
    ): Observable<BaseResp>

    // 获取反馈信息
    @POST("common/stu/space_feed_info")
    fun feedBackData(
    ): Observable<BaseResp>

    // 提交反馈
    @FormUrlEncoded
    @POST("common/stu/space_feed_save")
    fun saveFeedBack(
        @Field("fd_type") fd_type: Int,
        @Field("desc") desc: String,
        @Field("app_ver") app_ver: String,
        @Field("cdn_key") cdn_key: Int,
        @Field("pics") pics: String,
        @Field("mobile") mobile: String,
        @Field("ext") ext: String
    ): Observable<BaseResp>

    // 提交反馈 无图片时
    @FormUrlEncoded
    @POST("common/stu/space_feed_save")
    fun saveFeedBackNoImg(
        @Field("fd_type") fd_type: Int,
        @Field("desc") desc: String,
        @Field("app_ver") app_ver: String,
        @Field("cdn_key") cdn_key: Int,
        @Field("mobile") mobile: String,
        @Field("ext") ext: String
    ): Observable<BaseResp>

    // 提交反馈弹窗
    @POST("common/stu/space_feed_psubmit")
    fun submitFeedbackDialog(
    ): Observable<BaseResp>

    // 获取卡片列表
    @FormUrlEncoded
    @POST("common/stu/loobun_card_list")
    fun getCardList(
        @Field("get_hcard") get_hcard: Int,
        @Field("is_all") is_all: Int
    ): Observable<BaseResp>

    // 领取全部标兵精灵
    @POST("common/stu/loobun_reward_all")
    fun getAllReward(
    ): Observable<BaseResp>

    // 领取标兵精灵
    @FormUrlEncoded
    @POST("common/stu/loobun_card_recieve")
    fun getAllCard(
        @Field("uc_id") uc_id: Int
    ): Observable<BaseResp>

    //获取乐币列表
    @POST("common/stu/loobun_precoin")
    fun getPreCoinList(

    ): Observable<BaseResp>

    //领取今日任务
    @FormUrlEncoded
    @POST("common/stu/loobun_reward")
    fun getTaskCoin(
        @Field("id") id: Int
    ): Observable<BaseResp>

    // 领取标兵精灵
    @POST("common/stu/loobun_reward_all")
    fun getTaskAllCoin(
    ): Observable<BaseResp>

    // 任务详情
    @FormUrlEncoded
    @POST("common/stu/course_task_info")
    fun getTaskDetail(
        @Field("task_id") task_id: Int
    ): Observable<BaseResp>

    // 验证小淘气状态
    @POST("common/stu/loobun_check")
    fun checkTaskStatus(
    ): Observable<BaseResp>

    // 获取装扮商店
    @FormUrlEncoded
    @POST("common/stu/loobun_dressup_shop")
    fun getDressUp(
        @Field("dsg_id") dsg_id: Int
    ): Observable<BaseResp>

    // 购买装扮
    @FormUrlEncoded
    @POST("common/stu/loobun_dressup_buy")
    fun buyDressUp(
        @Field("id") id: Int
    ): Observable<BaseResp>

    // 使用装扮
    @FormUrlEncoded
    @POST("common/stu/loobun_dressup_use")
    fun useDressUp(
        @Field("id") id: Int
    ): Observable<BaseResp>

    // 获取微信绑定链接
    @POST("mobile/wxapp/user_gzhurl")
    fun getWXBindUrl(

    ): Observable<BaseResp>

    // 绑定乐心
    @FormUrlEncoded
    @POST("common/stu/loobun_bind_devn")
    fun bindXlAi(
        @Field("dev_id") id: String
    ): Observable<BaseResp>

    // 取消绑定乐心
    @FormUrlEncoded
    @POST("common/stu/loobun_bind_cancel")
    fun cancelBindXlAi(
        @Field("dev_id") id: String
    ): Observable<BaseResp>

    // 获取绑定乐心列表
    @POST("common/stu/loobun_bind_list")
    fun xlAiList(
    ): Observable<BaseResp>

    // 获取授权
    @FormUrlEncoded
    @POST("common/singsound/warrant")
    fun getWarrantId(
        @Field("use_new") use_new: Int
    ): Observable<BaseResp>

    // 获取应用工具
    @POST("mobile/stu/space_app_tools")
    fun getAppTool(
    ): Observable<BaseResp>

    //选择版本后更新值
    @FormUrlEncoded
    @POST("common/stu/course_chg_version")
    fun changeVersion(
        @Field("ctm_id") ctm_id: String,
        @Field("pt_id") pt_id: String
    ): Observable<BaseResp>

    // 课程延期
    @FormUrlEncoded
    @POST("common/stu/course_delay")
    fun courseDelay(
        @Field("ctm_id") ctm_id: String
    ): Observable<BaseResp>

    // 提交零基础或存量用户
    @FormUrlEncoded
    @POST("mobile/stu/study_select_course")
    fun selectCourseStatus(
        @Field("data") data: String
    ): Observable<BaseResp>

    // vip课程列表 (真爱课)
    @FormUrlEncoded
    @POST("common/stu/study_banxue_data")
    fun getVipCourse(
        @Field("ctm_id") ctm_id: String,
        @Field("nc_type") nc_type: String,
        @Field("date") date: String,
        @Field("use_card") use_card: Int,
        @Field("use_suggest") use_suggest: Int,
        @Field("get_dylist") get_dylist: Int,
        @Field("use_tgroup") use_tgroup: Int
    ): Observable<BaseResp>

    // vip课程建议列表 (真爱课)
    @FormUrlEncoded
    @POST("common/stu/study_banxue_suggest")
    fun getVipSuggest(
        @Field("ctm_id") ctm_id: String
    ): Observable<BaseResp>

    // 获取校徽模式
    @POST("common/stu/study_banxue_rewardata")
    fun getVipReward(
    ): Observable<BaseResp>

    // 获取校徽信息
    @FormUrlEncoded
    @POST("common/stu/study_banxue_cardinfo")
    fun getVipRewardMsg(
        @Field("card_id") card_id: String
    ): Observable<BaseResp>

    // 获取商品模型列表
    @FormUrlEncoded
    @POST("common/shop/goods_model_list")
    fun getGoodsModeList(
        @Field("d_id") d_id: Int
    ): Observable<BaseResp>

    // 获取商品分类详情
    @FormUrlEncoded
    @POST("common/shop/goods_ctg_info")
    fun getGoodsModeDetail(
        @Field("ctg_id") ctg_id: Int
    ): Observable<BaseResp>

    //获取账号注销条件
    @POST("common/stu/space_account_destroy")
    fun getAccountDestroy(
    ): Observable<BaseResp>

    //学生点击确定，申请注销账号
    @FormUrlEncoded
    @POST("common/stu/space_applay_accdestroy")
    fun applyAccountDestroy(
        @Field("input_code") input_code: String
    ): Observable<BaseResp>

    //取消注销账号
    @POST("common/stu/space_cancel_accdestroy")
    fun cancelAccountDestroy(

    ): Observable<BaseResp>

    //申请梦想
    @FormUrlEncoded
    @POST("common/stu/course_edit_dream")
    fun setDream(
        @Field("sd_other_see") sd_other_see: Int,
        @Field("sd_txt") sd_txt: String
    ): Observable<BaseResp>

    //获取我的梦想状态
    @POST("common/stu/course_dream_index")
    fun getDream(
    ): Observable<BaseResp>

    //为梦想打call
    @FormUrlEncoded
    @POST("common/stu/course_dream_fighting")
    fun fightingDream(
        @Field("pic") pic: String,
        @Field("his_sd_id") his_sd_id: Int
    ): Observable<BaseResp>

    //参与更多梦想
    @POST("common/stu/course_random_dream")
    fun getRandomDream(
    ): Observable<BaseResp>

    //获取课程列表
    @FormUrlEncoded
    @POST("common/stu/course_list")
    fun getLearnList(
        @Field("su_id") su_id: String,
        @Field("get_status") get_status: String,
        @Field("merge_class") merge_class: String
    ): Observable<BaseResp>

    //获取课程试听
    @FormUrlEncoded
    @POST("mobile/stu/study_flist")
    fun getFreeCourse(
        @Field("pt_id") pt_id: Int
    ): Observable<BaseResp>

    //获取国际音标分类
    @FormUrlEncoded
    @POST("common/tools/phonetic")
    fun getPhoneticList(
        @Field("check_ctm") check_ctm: Int
    ): Observable<BaseResp>

    //获取国际音标详情
    @FormUrlEncoded
    @POST("common/tools/phonetic_detail")
    fun getPhoneticDetail(
        @Field("id") id: String
    ): Observable<BaseResp>

    //上传学习记录
    @FormUrlEncoded
    @POST("common/computer/study_ptest_dohistory")
    fun getTestReport(
        @Field("d_type") d_type: String,
        @Field("d_data") d_data: String
    ): Observable<BaseResp>

    //学习内容搜索
    @FormUrlEncoded
    @POST("mobile/stu/study_search")
    fun getStudySearch(
        @Field("sc_id") sc_id: String,
        @Field("search_key") search_key: String,
        @Field("search_tags") search_tags: String
    ): Observable<BaseResp>

    //获取课程视频进度
    @FormUrlEncoded
    @POST("mobile/stu/space_get_dblist")
    fun getStudyVideoList(
        @Field("page") page: Int,
        @Field("perpage") perpage: Int
    ): Observable<BaseResp>

    //获取课程工具列表
    @FormUrlEncoded
    @POST("common/stu/space_study_tools")
    fun toolList(
        @Field("su_id") su_id: Int
    ): Observable<BaseResp>

    //更新工具进度
    @FormUrlEncoded
    @POST("common/stu/space_study_tiogupdate")
    fun updateToolPg(
        @Field("st_id") st_id: Int,
        @Field("percent") percent: Int,
        @Field("is_percent_add") is_percent_add: Int
    ): Observable<BaseResp>

    //更新单词星级
    @FormUrlEncoded
    @POST("common/computer/study_update_user_words")
    fun updateUserWord(
            @Field("id") id: Int,
            @Field("do_type") do_type: Int,
            @Field("is_wrong") is_wrong: Int
   ): Observable<BaseResp>

    //更新单词学习时间设置
    @FormUrlEncoded
    @POST("common/computer/study_ewords_tsetupdate")
    fun wordStudyTimeSetting(
        @Field("nps_id") nps_id: String,
        @Field("tkey") tkey: String
    ): Observable<BaseResp>

    //更新单词过关设置
    @FormUrlEncoded
    @POST("common/computer/study_ewords_psetupdate")
    fun wordPassSetting(
        @Field("nps_id") nps_id: String,
        @Field("pkey") pkey: String
    ): Observable<BaseResp>

    //单词过关检测
    @FormUrlEncoded
    @POST("common/computer/study_ewords_checkpass")
    fun checkPassWord(
        @Field("nps_id") nps_id: String,
        @Field("cb_id") cb_id: String,
        @Field("total_num") total_num: Int,
        @Field("un_id") un_id: String
    ): Observable<BaseResp>

    //获取单词语音地址
    @POST("common/computer/study_ewords_voice")
    fun getVoice(
    ): Observable<BaseResp>

    //更新课程模式
    @FormUrlEncoded
    @POST("common/stu/study_update_npsvtype")
    fun updateChapter(
        @Field("nps_id") nps_id: Int,
        @Field("key") key: Int
    ): Observable<BaseResp>

    //关于我们
    @POST("common/stu/space_about_us")
    fun aboutUsAgreement(
    ): Observable<BaseResp>

    //更新用户主协议状态
    @POST("common/stu/space_update_policy")
    fun updateAgreementStatus(
    ): Observable<BaseResp>

    //获取主协议状态
    @FormUrlEncoded
    @POST("common/stu/space_check_policy")
    fun getAgreementMsg(
        @Field("type") type: String
    ): Observable<BeanAgreementMsg>

    //模拟登录
    @FormUrlEncoded
    @POST("common/stu/space_magic_login")
    fun simulateLogin(
        @Field("stu_id") stu_id: String
    ): Observable<BaseResp>

    //切换环境
    @GET("mobile/stu/study_switchenv")
    fun changeEnvironment(
        @Query("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //加入班级
    @FormUrlEncoded
    @POST("mobile/account/hdclass_sig")
    fun setAddClass(
        @Field("auth_cookie") auth_cookie: String,
        @Field("class_id") content: String
    ): Observable<BaseResp>

    //获取假期信息
    @POST("common/shop/goods_holiday_mess")
    fun holidayMsg(
    ): Observable<BaseResp>

    //获取公告列表
    @FormUrlEncoded
    @POST("pc/bbs/index_notice")
    fun getNotifyList(
        @Field("page") page: Int,
        @Field("type") type: String,
        @Field("auth_cookie") auth_cookie: String
    ): Observable<BaseResp>

    //获取订单详情
    @FormUrlEncoded
    @POST("mobile/stu/gorder_detail")
    fun getOrderDetail(
        @Field("od_id") od_id: String,
    ): Observable<BaseResp>

    //获取其他订单列表
    @POST("mobile/stu/space_other_order")
    fun getOtherOrder(
    ): Observable<BaseResp>
}
