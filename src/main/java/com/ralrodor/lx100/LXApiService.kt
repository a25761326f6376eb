package com.ralrodor.lx100

import com.google.gson.JsonElement
import com.ralrodor.bean.BaseRespOld
import com.ralrodor.bean.BeanAddress
import com.ralrodor.bean.BeanAllHistory
import com.ralrodor.bean.BeanAttAuto
import com.ralrodor.bean.BeanAttLive
import com.ralrodor.bean.BeanAttOther
import com.ralrodor.bean.BeanAttention
import com.ralrodor.bean.BeanCaptcha
import com.ralrodor.bean.BeanChooseChapter
import com.ralrodor.bean.BeanChooseGrade
import com.ralrodor.bean.BeanChooseVersion
import com.ralrodor.bean.BeanClassDetail
import com.ralrodor.bean.BeanCutImg
import com.ralrodor.bean.BeanFetchCaptcha
import com.ralrodor.bean.BeanFragmentType
import com.ralrodor.bean.BeanGetAddress
import com.ralrodor.bean.BeanGetCode
import com.ralrodor.bean.BeanGiftList
import com.ralrodor.bean.BeanGiftSx
import com.ralrodor.bean.BeanHeadPic
import com.ralrodor.bean.BeanImgUpload
import com.ralrodor.bean.BeanInvaitation
import com.ralrodor.bean.BeanIsSign
import com.ralrodor.bean.BeanLoginCheck
import com.ralrodor.bean.BeanModelList
import com.ralrodor.bean.BeanMyOrder
import com.ralrodor.bean.BeanOnlyStatus
import com.ralrodor.bean.BeanOrder
import com.ralrodor.bean.BeanOrderDetail
import com.ralrodor.bean.BeanPay
import com.ralrodor.bean.BeanRegistData
import com.ralrodor.bean.BeanSdList
import com.ralrodor.bean.BeanStatusOld
import com.ralrodor.bean.BeanStudyMode
import com.ralrodor.bean.BeanUpDatePhoneNum
import com.ralrodor.bean.BeanUpdateAnn
import com.ralrodor.bean.BeanUploadImg
import com.ralrodor.bean.BeanWxPayMsg

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @description 应用接口
 */
interface LXApiService {

    /**
     * @desc 登录
     */
    @POST("phone.php?do=LoginIn")
    @FormUrlEncoded
    fun getLoginData(@Field("username") userName: String,
                     @Field("password") pwd: String,
                     @Field("use_for") use_for: String,
                     @Field("device_token") token: String): Observable<JsonElement>


    /**
     * @desc 退出登录
     */
    @POST("phone.php?do=LoginOut")
    @FormUrlEncoded
    fun getExit(@Field("device_token") device_token: String): Observable<String>


    /**
     * @desc 通过图片路径裁切图片
     */
    @POST("engine/web/main/new-app/api/quiz-ocr")
    @FormUrlEncoded
    fun cutImg(@Field("url") url: String): Observable<BeanCutImg>


    /**
     * @desc 老版登录 做异地登录检测
     */
    @POST("phone.php?do=LoginApp")
    @FormUrlEncoded
    fun checkIsLogin(@Field("auth_cookie") auth_cookie: String,
                     @Field("use_for") use_for: String,
                     @Field("device_token") token: String): Observable<BeanStatusOld>


    /**
     * @desc 异地登录心跳处理
     */
    @POST("phone.php?do=LoginApp")
    @FormUrlEncoded
    fun lwHeartBeat(@Field("auth_cookie") auth_cookie: String,
                    @Field("use_for") use_for: String,
                    @Field("device_token") token: String): Observable<BaseRespOld>


    /**
     * @desc 用户注册
     */
    @POST("phone.php?do=SubmitStuReg112")
    @FormUrlEncoded
    fun userRegister(@Field("phone_num") phone_num: String,
                     @Field("user_phone_yzm") user_phone_yzm: String,
                     @Field("stu_name") stu_name: String,
                     @Field("password") password: String,
                     @Field("stu_grade") stu_grade: Int,
                     @Field("device_token") device_token: String,
                     @Field("device") device: String,
                     @Field("province") province: String,
                     @Field("city") city: String,
                     @Field("district") district: String): Observable<BeanRegistData>


    /**
     * @desc 发送验证码
     */
    @POST("phone.php?do=ShowYzm")
    @FormUrlEncoded
    fun getCode(@Field("phone_num") phone_num: String,
                @Field("op") op: String,
                @Field("ver") ver: String): Observable<BeanGetCode>


    /**
     * @desc 找回密码
     */
    @POST("phone.php?do=ForgetPwd")
    @FormUrlEncoded
    fun setPwd(@Field("phone_num") phoneNum: String,
               @Field("yzm") yzm: String,
               @Field("password") password: String,
               @Field("new_password") new_password: String): Observable<BaseRespOld>


    /**
     * @desc 获取请求验证码UUID
     */
    @POST("phone.php?do=FetchCaptcha")
    @FormUrlEncoded
    fun fetchCaptcha(@Field("username") username: String): Observable<BeanFetchCaptcha>


    /**
     * @desc 对比验证码
     */
    @POST("phone.php?do=CheckCaptcha")
    @FormUrlEncoded
    fun checkCaptcha(@Field("check_id") check_id: String,
                     @Field("captcha") captcha: String): Observable<BeanCaptcha>


    /**
     * @desc 修改手机号
     */
    @POST("phone.php?do=ChangePhone")
    @FormUrlEncoded
    fun getUpDatePhoneNum(@Field("auth_cookie") auth_cookie: String,
                          @Field("password") password: String,
                          @Field("old_phone") old_phone: String,
                          @Field("phone") phone: String,
                          @Field("yzm") yzm: String,
                          @Field("device") device: String,
                          @Field("device_token") device_token: String): Observable<BeanUpDatePhoneNum>


    /**
     * @desc 判断用户名和密码是否正确
     */
    @POST("phone.php?do=LoginCheck")
    @FormUrlEncoded
    fun loginCheck(@Field("username") username: String,
                   @Field("password") password: String): Observable<BeanLoginCheck>


    /**
     * @desc 获取地址信息
     */
    @POST("phone.php?do=StuGetAddress")
    @FormUrlEncoded
    fun getAddress(@Field("auth_cookie") auth_cookie: String): Observable<BeanGetAddress>


    /**
     * @desc 设置地址信息
     */
    @POST("phone.php?do=StuSetAddress")
    @FormUrlEncoded
    fun setAddressInfo(@Field("auth_cookie") auth_cookie: String,
                       @Field("ad_name") ad_name: String,
                       @Field("ad_address") ad_address: String,
                       @Field("ad_phone") ad_phone: String,
                       @Field("address") address: String,
                       @Field("ad_province") ad_province: String,
                       @Field("ad_city") ad_city: String,
                       @Field("ad_area") area: String): Observable<BeanAddress>


    /**
     * @desc 获取个人信息
     */
    @POST("phone.php?do=StuGetPersonalInfo")
    @FormUrlEncoded
    fun getStudentInfo(@Field("auth_cookie") auth_cookie: String): Observable<BaseRespOld>


    /**
     * @desc 编辑用户信息
     */
    @POST("phone.php?do=StuSetPersonalInfo112")
    @FormUrlEncoded
    fun setMineInfo(@Field("auth_cookie") auth_cookie: String,
                    @Field("nickname") nickname: String,
                    @Field("sex") sex: Int,
                    @Field("use_nick") use_nick: Int,
                    @Field("birthday") birthday: String,
                    @Field("school") school: String,
                    @Field("province") province: String,
                    @Field("city") city: String,
                    @Field("area") area: String,
                    @Field("sh_id") sh_id: String,
                    @Field("sh_title") sh_title: String,
                    @Field("tx") tx: String): Observable<BaseRespOld>


    /**
     * @desc 检查昵称是否重复
     */
    @POST("api/mine/check_nick_name")
    @FormUrlEncoded
    fun getNickNameRepeat(@Field("auth_cookie") auth_cookie: String,
                          @Field("nickname") nickname: String): Observable<BaseRespOld>


    /**
     * @desc 获取个人中心头部信息
     */
    @GET("api/mine/get_student_header_info")
    fun getMineInfo(): Observable<BaseRespOld>


    /**
     * @desc 删除地址信息
     */
    @POST("phone.php?do=StuDeleteAdderss")
    @FormUrlEncoded
    fun deleteAddress(@Field("auth_cookie") auth_cookie: String): Observable<BaseRespOld>


    /**
     * @desc 更新头像
     */
    @POST("phone.php?do=StuSetHeadPic&")
    fun upLoadFile(@Body body: RequestBody): Observable<BeanHeadPic>


    /**
     * @desc 上传图片
     */
    @POST("pangu_upload.php")
    fun upLoadImg(@Body body: RequestBody): Observable<BeanUploadImg>


    /**
     * @desc 获取版本列表
     */
    @POST("phone.php?do=GoodsGitemBvList")
    @FormUrlEncoded
    fun getVersionList(@Field("cgi_id") cgi_id: String): Observable<BeanChooseVersion>


    /**
     * @desc 获取课程列表
     */
    @POST("phone.php?do=CourseNpsMenu")
    @FormUrlEncoded
    fun getChooseChapterList(@Field("auth_cookie") auth_cookie: String,
                             @Field("ctm_id") ctm_id: String): Observable<BeanChooseChapter>


    /**
     * @desc 设置选中课程
     */
    @POST("phone.php?do=CourseNpsChange")
    @FormUrlEncoded
    fun getSubmitChoose(@Field("ctm_id") ctm_id: String,
                        @Field("sc_id") sc_id: String): Observable<BeanOnlyStatus>


    /**
     * @desc 获取勋章列表
     */
    @POST("phone.php?do=CheckCardCanLQ2")
    @FormUrlEncoded
    fun getMedalList(@Field("auth_cookie") auth_cookie: String,
                     @Field("sc_id") sc_id: String,
                     @Field("pt_id") pt_id: String,
                     @Field("c_id") c_id: String): Observable<BeanModelList>


    /**
     * @desc 获取学习模式列表
     */
    @POST("phone.php?do=StudyUnitList")
    @FormUrlEncoded
    fun getStudyModeList(@Field("auth_cookie") auth_cookie: String): Observable<BeanStudyMode>


    /**
     * @desc 设置学习模式
     */
    @POST("phone.php?do=StudyUnitSet")
    @FormUrlEncoded
    fun setStudyMode(@Field("auth_cookie") auth_cookie: String,
                     @Field("cmt_id") cmt_id: String,
                     @Field("status") status: Int): Observable<BaseRespOld>


    /**
     * @desc 获取例题解析
     */
    @POST("phone.php?do=QuizHistory")
    @FormUrlEncoded
    fun getHistoryList(@Field("su_id") su_id: String,
                       @Field("un_id") un_id: String,
                       @Field("ed_id") ed_id: String): Observable<BeanAllHistory>


    /**
     * @desc 获取全部年级列表
     */
    @POST("phone.php?do=AllGradeList")
    fun getAllGradeList(): Observable<BeanChooseGrade>


    /**
     * @desc 绑定微信
     */
    @POST("phone.php?do=BindWechat")
    fun getBdWeChat(): Observable<BaseRespOld>


    /**
     * @desc 获取绑定家长微信的二维码
     */
    @POST("phone.php?do=BindParentWxPic")
    @FormUrlEncoded
    fun getScan(@Field("auth_cookie") auth_cookie: String): Observable<BaseRespOld>


    /**
     * @desc 获取勋章列表
     */
    @POST("phone.php?do=CheckCardCanLQ2")
    @FormUrlEncoded
    fun getModelList(@Field("auth_cookie") auth_cookie: String,
                     @Field("sc_id") sc_id: String,
                     @Field("pt_id") pt_id: String,
                     @Field("c_id") c_id: String): Observable<BeanModelList>


    /**
     * @desc 领取勋章
     */
    @POST("phone.php?do=GetUserCard")
    @FormUrlEncoded
    fun getModel(@Field("auth_cookie") auth_cookie: String,
                 @Field("sc_id") sc_id: String,
                 @Field("pt_id") pt_id: String,
                 @Field("c_id") c_id: String): Observable<BeanStatusOld>


    /**
     * @desc 版本更新
     */
    @POST("phone.php?do=AppUpdateLog")
    @FormUrlEncoded
    fun getUpDate(@Field("auth_cookie") auth_cookie: String,
                  @Field("use_for") use_for: String,
                  @Field("model") model: String,
                  @Field("sys_version") sys_version: Int): Observable<BaseRespOld>


    /**
     * @desc 获取版本更新信息
     */
    @POST("phone.php?do=AppUpdateLog")
    @FormUrlEncoded
    fun getUpDateMsg(@Field("auth_cookie") auth_cookie: String,
                     @Field("model") model: String,
                     @Field("versionCode") versionCode: Int,
                     @Field("sys_version") sys_version: Int): Observable<BaseRespOld>


    /**
     * @desc 退出登录
     */
    @POST("phone.php?do=LoginOut")
    @FormUrlEncoded
    fun loginOut(@Field("auth_cookie") auth_cookie: String,
                 @Field("use_for") use_for: String,
                 @Field("device_token") token: String): Observable<String>


    /**
     *@desc 获取乐心页面类型
     */
    @POST("phone.php?do=LeXinType")
    @FormUrlEncoded
    fun getLexinFragmentType(@Field("auth_cookie") auth_cookie: String,
                             @Field("hide_zhibo") hide_zhibo: Int): Observable<BeanFragmentType>


    /**
     *@desc 微信支付信息获取
     */
    @POST("phone.php?do=WxpayConfig")
    @FormUrlEncoded
    fun getWxPayMsg(@Field("auth_cookie") auth_cookie: String): Observable<BeanWxPayMsg>


    /**
     *@desc 获取订单页面标题
     */
    @POST("phone.php?do=StuGetOrderMenu")
    @FormUrlEncoded
    fun getOrderFragmentType(@Field("auth_cookie") auth_cookie: String,
                             @Field("hide_zhibo") hide_zhibo: Int): Observable<BeanFragmentType>


    /**
     * @desc 获取订单列表
     */
    @POST("phone.php?do=StuGetOrderList")
    @FormUrlEncoded
    fun getOrderList(@Field("auth_cookie") auth_cookie: String,
                     @Field("type") type: Int,
                     @Field("page") page: Int): Observable<BeanOrder>


    /**
     * @desc 生成订单
     */
    @POST("phone.php?do=GoodsPayOrder")
    @FormUrlEncoded
    fun getOrder(@Field("gs_id") gs_id: String,
                 @Field("coupons_str") coupons_str: String,
                 @Field("bv_id") bv_id: String,
                 @Field("cgi_id") cgi_id: String,
                 @Field("bv_data") bv_data: String,
                 @Field("pay_type") pay_type: Int): Observable<BeanMyOrder>


    /**
     * @desc 获取订单详情
     */
    @POST("phone.php?do=StuGetOrderInfo")
    @FormUrlEncoded
    fun getOrderDetail(@Field("od_id") od_id: String): Observable<BeanOrderDetail>


    /**
     * @desc 支付单检测
     */
    @POST("phone.php?do=CheckOrderStatus")
    @FormUrlEncoded
    fun checkOrder(@Field("od_id") od_id: String): Observable<BeanPay>


    /**
     * @desc 取消订单
     */
    @POST("phone.php?do=StuCancleOrder")
    @FormUrlEncoded
    fun cancelOrder(@Field("od_id") od_id: String): Observable<BaseRespOld>


    /**
     * @desc 获取我的关注菜单
     */
    @POST("phone.php?do=MyFollowGoodsMenu")
    @FormUrlEncoded
    fun getAttention(@Field("auth_cookie") auth_cookie: String,
                     @Field("hide_zhibo") hide_zhibo: Int): Observable<BeanAttention>


    /**
     * @desc 得到自己的关注（自动推荐）
     */
    @POST("phone.php?do=MyFollowGoods126")
    @FormUrlEncoded
    fun getAttentionAuto(@Field("auth_cookie") auth_cookie: String,
                         @Field("type") type: Int,
                         @Field("page") page: Int): Observable<BeanAttAuto>


    /**
     * @desc 得到自己的关注（直播）
     */
    @POST("phone.php?do=MyFollowGoods126")
    @FormUrlEncoded
    fun getAttentionLive(@Field("auth_cookie") auth_cookie: String,
                         @Field("type") type: Int,
                         @Field("page") page: Int): Observable<BeanAttLive>


    /**
     * @desc 得到自己的关注（其他）
     */
    @POST("phone.php?do=MyFollowGoods126")
    @FormUrlEncoded
    fun getAttentionOther(@Field("auth_cookie") auth_cookie: String,
                          @Field("type") type: Int,
                          @Field("page") page: Int): Observable<BeanAttOther>


    /**
     * @desc 课程详情
     */
    @POST("phone.php?do=GoodsInfor")
    @FormUrlEncoded
    fun getGradeDetail(@Field("gs_id") gs_id: String,
                       @Field("cgi_id") cgi_id: String,
                       @Field("bv_id") bv_id: String): Observable<BeanClassDetail>


    /**
     * @desc 判断用户是否签到
     */
    @POST("phone.php?do=SignJudge")
    @FormUrlEncoded
    fun getIsSign(@Field("auth_cookie") auth_cookie: String): Observable<BeanIsSign>


    /**
     * @desc 请柬数据
     */
    @POST("phone.php?do=ApplyFriend")
    @FormUrlEncoded
    fun getInviationCard(@Field("auth_cookie") auth_cookie: String): Observable<BeanInvaitation>


    /**
     * @desc 个人中心-乐币查询
     */
    @POST("phone.php?do=MyCoinRecord")
    @FormUrlEncoded
    fun getLeCoinList(@Field("auth_cookie") auth_cookie: String,
                      @Field("page") page: Int): Observable<BaseRespOld>


    /**
     * @desc 个人中心-积分查询
     */
    @POST("phone.php?do=MyCreditRecord")
    @FormUrlEncoded
    fun getPointList(@Field("auth_cookie") auth_cookie: String,
                     @Field("page") page: Int): Observable<BaseRespOld>


    /**
     * @desc 个人中心-体验查询
     */
    @POST("phone.php?do=MyExperienceRecord")
    @FormUrlEncoded
    fun getExpList(@Field("auth_cookie") auth_cookie: String,
                   @Field("page") page: Int): Observable<BaseRespOld>


    /**
     * @desc 获取礼物类型列表
     */
    @GET("api/gift/gift_type_list")
    fun getGiftHouseTab(): Observable<BaseRespOld>


    /**
     * @desc 获取礼物列表
     */
    @GET("api/gift/gift_list")
    fun getGiftList(@Query("gtype") gtype: Int,
                    @Query("order") order: String,
                    @Query("of") of: String,
                    @Query("itype") itype: String,
                    @Query("page") page: Int): Observable<BeanGiftList>


    /**
     * @desc 获取礼物子类型列表
     */
    @GET("api/gift/gift_child_type_list")
    fun getFilterGift(@Query("gtype") gtype: Int): Observable<BeanGiftSx>


    /**
     * @desc 参与礼物赠送
     */
    @POST("phone.php?do=GiftJoinLpw")
    @FormUrlEncoded
    fun joinGiftHouse(@Field("gs_id") gs_id: String,
                      @Field("gs_attr") gs_attr: String,
                      @Field("tu_id") tu_id: String,
                      @Field("type") type: Int): Observable<BaseRespOld>


    /**
     * @desc 确认收到礼物
     */
    @POST("phone.php?do=ConfirmRecGift")
    @FormUrlEncoded
    fun confirmGift(@Field("ug_id") ug_id: String): Observable<BaseRespOld>


    /**
     * @desc 移除礼物
     */
    @POST("api/pc/gift/gift_remove")
    @FormUrlEncoded
    fun removeGift(@Field("ug_id") ug_id: String): Observable<BaseRespOld>


    /**
     * @desc 获取晒单列表
     */
    @POST("phone.php?do=GiftShowList")
    @FormUrlEncoded
    fun getSdList(@Field("page") page: Int,
                  @Field("gs_id") gs_id: String,
                  @Field("type") type: String): Observable<BeanSdList>


    /**
     * @desc 发布礼物晒单
     */
    @POST("phone.php?do=GiftToShow")
    @FormUrlEncoded
    fun announceImg(@Field("gs_id") gs_id: String,
                    @Field("gr_text") gr_text: String,
                    @Field("gr_pic") gr_pic: String): Observable<BaseRespOld>


    /**
     * @desc 上传晒单图片
     */
    @POST("phone.php?do=GiftToShowPic")
    fun updateAnnounceImg(@Body body: MultipartBody): Observable<BeanUpdateAnn>


    /**
     * @desc 删除晒单图片
     */
    @POST("phone.php?do=GiftDelPic")
    @FormUrlEncoded
    fun delAnnounceImg(@Field("gr_pic") gr_pic: String): Observable<BaseRespOld>


    /**
     * @desc 获取节日信息
     */
    @GET("api/common/get_holiday_mess")
    fun getHolidayMsg(): Observable<BaseRespOld>


    /**
     * @desc 获取乐心类型列表
     */
    @GET("api/lexin/type_list")
    fun getLexinType(): Observable<BaseRespOld>


    /**
     * @desc 获取章节勋章卡片
     */
    @GET("api/common/get_chapter_card")
    fun getEnglishMedalData(@Query("c_id") c_id: String,
                            @Query("su_id") su_id: String): Observable<BaseRespOld>


    /**
     * @desc 英语版本切换
     */
    @FormUrlEncoded
    @POST("api/english/change_version")
    fun changeEnglishVersion(@Field("sc_id") sc_id: String,
                             @Field("use_version") use_version: String): Observable<BaseRespOld>


    /**
     * @desc 得到英语版本列表
     */
    @GET("api/english/get_english_version")
    fun getEnglishVersion(@Query("ctm_id") ctm_id: String): Observable<BaseRespOld>


    /**
     * @desc 得到英语章节列表
     */
    @GET("/api/english/unit_list_v2")
    fun getEnglishChapter(@Query("ctm_id") ctm_id: String,
                          @Query("sc_id") sc_id: String): Observable<BaseRespOld>


    /**
     * @desc 得到英语单元列表
     */
    @GET("api/english/module_list_v2")
    fun getEnglishUnit(@Query("cb_id") cb_id: String,
                       @Query("ctm_id") ctm_id: String): Observable<BaseRespOld>


    /**
     * @desc 检测应用是否在线
     */
    @POST("phone.php?do=isAppAlive")
    @FormUrlEncoded
    fun getData(@Field("mg_id") mg_id: Int): Observable<JsonElement>


    /**
     * @desc 获取直播分类
     */
    @GET("api/vip/_get_slide_data")
    fun getLiveType(): Observable<BaseRespOld>


    /**
     * @desc 直播间课程列表
     */
    @GET("api/vip/_get_live_index")
    fun getVipLive(): Observable<BaseRespOld>


    /**
     * 接口参数：ctm_id
     * 接口方法：GET
     * 接口注释：直播间课程列表
     * */
    @GET("api/vip/_get_live_index")
    fun getVipLive(@Query("ctm_id") ctm_id: String): Observable<BaseRespOld>


    /**
     * 接口参数：ctm_id, level
     * 接口方法：GET
     * 接口注释：直播间课程列表
     * */
    @GET("api/vip/_get_live_index")
    fun getVipLive(@Query("ctm_id") ctm_id: String,
                   @Query("level") level: String): Observable<BaseRespOld>


    /***
     * 获取vip版首页信息
     * @param ctm_id  课程id
     * @param search_type 区分学科
     * @param app_version app版本号
     */
    @GET("api/vip/_math_vip_index")
    fun getVipHome(@Query("ctm_id") ctm_id: String,
                   @Query("p_type") p_type: String,
                   @Query("vp_id") vp_id: String,
                   @Query("search_type") search_type: String,
                   @Query("app_version") app_version: String): Observable<BaseRespOld>


    /***
     * 将日记批注保存到服务器
     */
    @POST("wapi/live/sign")
    @FormUrlEncoded
    fun setVipNote(@Field("suc_id") suc_id: String,
                   @Field("ed_id") ed_id: String,
                   @Field("un_id") un_id: String,
                   @Field("as_id") as_id: String,
                   @Field("note") note: String,
                   @Field("un_type") un_type: String,
                   @Field("pic_arr[]") pic_arr: List<String>): Observable<BaseRespOld>


    /***
     * 上传图片到存储空间
     * @param suc_id 存储空间名称
     * @param path 存储路径
     */
    @POST("wapi/upload")
    fun updateImg(@Body body: MultipartBody,
                  @Query("bucket_name") suc_id: String,
                  @Query("path") path: String): Observable<BeanImgUpload>


    /***
     * 获取笔记备注
     */
    @GET("api/vip/_get_comment")
    fun getNoteComment(@Query("sign_id") sign_id: String): Observable<BaseRespOld>


    /***
     * 提交笔记备注
     */
    @POST("wapi/live/comment")
    @FormUrlEncoded
    fun setNoteComment(@Field("zs_id") zs_id: String,
                       @Field("do_uid") do_uid: String,
                       @Field("content") content: String): Observable<BaseRespOld>


    /***
     * 用于查看日记标注，返回标注数据
     */
    @GET("api/vip/_get_note_content")
    fun getLookNote(@Query("suc_id") suc_id: String): Observable<BaseRespOld>


    /***
     * 获取任务评价
     */
    @GET("api/vip/_watch_common_comments")
    fun getTaskEvaluate(@Query("as_id") as_id: String,
                        @Query("task_name") task_name: String): Observable<BaseRespOld>


    /***
     * 获取本节奖励报告的数据
     */
    @GET("api/vip/_unit_report")
    fun getTaskReports(@Query("ed_id") ed_id: String,
                       @Query("as_id") as_id: Int,
                       @Query("un_id") un_id: String): Observable<BaseRespOld>


    /**
     * @desc 设置小节学习场景
     */
    @FormUrlEncoded
    @POST("api/physics/update_section_scene")
    fun setSectionStudyMode(
        @Field("cb_id") cb_id: String,
        @Field("scene") scene: String
    ): Observable<BeanStatusOld>


    /**
     * @desc 获取物理章节列表
     */
    @GET("/api/physics/chapter_list")
    fun getPhysicsChapter(
        @Query("ctm_id") ctm_id: String,
        @Query("sc_id") sc_id: String
    ): Observable<BaseRespOld>


    /**
     * @desc 获取物理小节信息
     */
    @GET("/api/physics/section_info")
    fun getPhysicsSection(
        @Query("cb_id") cb_id: Int,
        @Query("sc_id") sc_id: Int
    ): Observable<BaseRespOld>


}
