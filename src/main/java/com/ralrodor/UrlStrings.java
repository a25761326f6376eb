/*
 * Builds the request URLs the client uses from two base addresses, both chosen once per process by
 * a stored environment index. The static block reads that index and picks the matching entry of
 * Constants.HTTP's list. From that entry it sets DOMAIN and NEW_DOMAIN, then derives three fixed
 * page addresses from DOMAIN. getUrl turns an integer request code into a full address by
 * appending a fixed path and query to one of the bases, or by taking a hard-coded absolute address
 * for three codes. Every getUrl call goes through the single static field url, which it overwrites
 * and returns.
 */
package com.ralrodor;

import com.common.Constants;
import com.common.util.SPUtils;

public class UrlStrings {
    /**
     * Shared by all callers of the class; each getUrl call with a listed code overwrites it just
     * before returning it.
     */
    private static String url;
    /**
     * Base for every code except seven (1082, 1105, 1113, 1114 and 1158 to 1160), taken from the
     * selected entry's getHTTP_LE_XUE(). Endpoints are joined to it with plain +, so the base must
     * already end with the path separator.
     */
    public static String DOMAIN;
    /**
     * Second base, taken from the same environment entry via getHTTP_PAN_GU(); getUrl uses it only
     * for codes 1082 and 1158 to 1160.
     */
    public static String NEW_DOMAIN;
    /**
     * MK, AGREEMENT and PRIVACY_AGREEMENT are built once from DOMAIN in the static block.
     * Assigning DOMAIN later does not update them, while getUrl reads DOMAIN again on every call.
     */
    public static String MK;
    public static String AGREEMENT;
    public static String PRIVACY_AGREEMENT;
    /**
     * Index into Constants.HTTP's environment list. It is a blank final, so the static block must
     * assign it exactly once, and before DOMAIN and NEW_DOMAIN are computed from it.
     */
    private static final int EnvironmentStatus;


    static {
        // Reads the stored int under the key environmentStatus, passing 0 as the fallback. The
        // block runs once, when the class is first initialised, so a later change to the stored
        // value has no effect here until the class is loaded again.
        EnvironmentStatus = new SPUtils<>("environmentStatus", 0).get("environmentStatus", 0);
        // The stored index must be a valid position in getHttpList(); with index 0, the first
        // entry supplies the base.
        DOMAIN = Constants.HTTP.INSTANCE.getHttpList().get(EnvironmentStatus).getHTTP_LE_XUE();
        // Looks up the same list entry again, so both bases always belong to one environment.
        NEW_DOMAIN = Constants.HTTP.INSTANCE.getHttpList().get(EnvironmentStatus).getHTTP_PAN_GU();
        // Must come after the DOMAIN assignment, because static code runs top to bottom. Read
        // earlier, DOMAIN would still be null and the result would be the text null followed by
        // mk.php.
        MK = DOMAIN + "mk.php";
        // Extends the MK path with a two-key query; for a base B the result is B followed by
        // mk.php?do=reg&op=userprotocol.
        AGREEMENT = DOMAIN + "mk.php?do=reg&op=userprotocol";
        PRIVACY_AGREEMENT = DOMAIN + "mk.php?do=privacy";
    }

    /**
     * Maps a request code to its address. Each listed case assigns url from a base plus a fixed
     * suffix and breaks, then the single return hands url back. For example, if DOMAIN is B,
     * getUrl(1001) yields B followed by phone.php?do=LoginIn, and getUrl(1082) yields NEW_DOMAIN
     * followed by common/stu/space_system_lexin. The codes are not contiguous: 1008, 1022 and 1045
     * have no case.
     */
    public static String getUrl(int code) {
        switch (code) {
            case 1001:
                url = DOMAIN + "phone.php?do=LoginIn";
                break;
            case 1002:
                // The trailing & lets more key=value pairs be appended by plain concatenation,
                // e.g. B + phone.php?do=SubmitStuReg112& + k=v. Suffixes without it, as in 1001,
                // 1009, 1043 and most codes from 1105 on, leave the do value last.
                url = DOMAIN + "phone.php?do=SubmitStuReg112&";
                break;
            case 1003:
                url = DOMAIN + "phone.php?do=ShowYzm&";
                break;
            case 1004:
                url = DOMAIN + "phone.php?do=ForgetPwd&";
                break;
            case 1005://签到弹框
                url = DOMAIN + "phone.php?do=SignPop&";
                break;
            case 1006://获取签到内容
                url = DOMAIN + "phone.php?do=SignIndex&";
                break;
            case 1007://提交签到
                url = DOMAIN + "phone.php?do=SignSubmit&";
                break;
            case 1009:
                url = DOMAIN + "phone.php?do=SignSuccess";
                break;
            case 1010://加油好友
                url = DOMAIN + "phone.php?do=SignJiaYou&";
                break;
            case 1011:
                url = DOMAIN + "phone.php?do=SignSubmitJiaYou&";
                break;
            case 1012:
                url = DOMAIN + "phone.php?do=SignThanksList&";
                break;
            case 1013:
                url = DOMAIN + "phone.php?do=SignEncourage&";
                break;
            case 1014:
                // Same suffix as code 1006, so 1006 and 1014 return equal strings.
                url = DOMAIN + "phone.php?do=SignIndex&";
                break;
            case 1015:
                url = DOMAIN + "phone.php?do=SignSubmitThanks&";
                break;
            case 1016:
                url = DOMAIN + "phone.php?do=SignJudge&";
                break;
            case 1017:
                url = DOMAIN + "phone.php?do=CourseIndexType&";
                break;
            case 1018:
                url = DOMAIN + "phone.php?do=IndexLearnZizhu&";
                break;
            case 1019:
                url = DOMAIN + "phone.php?do=IndexLearnZhiBo&";
                break;
            case 1020:
                url = DOMAIN + "phone.php?do=ActiveList126&";
                break;
            case 1021:
                url = DOMAIN + "phone.php?do=IndexLearnGongkaiDet&";
                break;
            case 1023://礼物首页
                url = DOMAIN + "phone.php?do=MyGiftMenu&";
                break;
            case 1024://礼物库
                // Path-style endpoint on DOMAIN with no query string at all. Codes 1024, 1051 to
                // 1053 and 1083 use this api/ form instead of phone.php?do=.
                url = DOMAIN + "api/gift/_my_gift_box";
                break;
            case 1025://礼物页面接口
                url = DOMAIN + "phone.php?do=GiftHouseRemove&";
                break;
            case 1026:
                url = DOMAIN + "phone.php?do=ConfirmRecGift&";
                break;
            case 1027:
                url = DOMAIN + "phone.php?do=GiftToShowPic&";
                break;
            case 1028:
                url = DOMAIN + "phone.php?do=GiftToShow&";
                break;
            case 1029:
                url = DOMAIN + "phone.php?do=MyCouponsMenu&";
                break;
            case 1030:
                url = DOMAIN + "phone.php?do=MyCouponsInfo&";
                break;
            case 1031:
                url = DOMAIN + "phone.php?do=MyFollowGoodsMenu&";
                break;
            case 1032:
                url = DOMAIN + "phone.php?do=MyFollowGoods126&";
                break;
            case 1033:
                url = DOMAIN + "phone.php?do=StuDetailInfor&";
                break;
            case 1034:
                url = DOMAIN + "phone.php?do=StuGetPersonalInfo&";
                break;
            case 1035:
                url = DOMAIN + "phone.php?do=ArticleTopBar&";
                break;
            case 1036:
                url = DOMAIN + "phone.php?do=ArticleList&";
                break;
            case 1037:
                url = DOMAIN + "phone.php?do=ArticleAddComment&";
                break;
            case 1038:
                url = DOMAIN + "phone.php?do=ArticleAddCollect&";
                break;
            case 1039:
                url = DOMAIN + "phone.php?do=ArticleAddDaShang&";
                break;
            case 1040:
                url = DOMAIN + "phone.php?do=ArticleIndexLunBo&";
                break;
            case 1041:
                url = DOMAIN + "phone.php?do=ArticleMineNum&";
                break;
            case 1042:
                url = DOMAIN + "phone.php?do=ArticleMine&";
                break;
            case 1043:
                url = DOMAIN + "phone.php?do=MyCouponsExplain";
                break;
            case 1044:
                url = DOMAIN + "phone.php?do=GiftExNotice";
                break;
            case 1046:
                url = DOMAIN + "phone.php?do=GoodsListTopBar&";
                break;
            case 1047:
                url = DOMAIN + "phone.php?do=GoodsList&";
                break;
            case 1048:
                url = DOMAIN + "phone.php?do=StuSetPersonalInfo112&";
                break;
            case 1049:
                url = DOMAIN + "phone.php?do=StuSetHeadPic&";
                break;
            case 1050:
                url = DOMAIN + "phone.php?do=GiftType122&";
                break;
            case 1051:
                url = DOMAIN + "api/gift/gift_list";
                break;
            case 1052:
                url = DOMAIN + "api/gift/gift_child_type_list";
                break;
            case 1053:
                url = DOMAIN + "api/gift/_gift_info";
                break;
            case 1054:
                url = DOMAIN + "phone.php?do=GiftShowList&";
                break;
            case 1055:
                url = DOMAIN + "phone.php?do=GiftReviewInfo&";
                break;
            case 1056:
                url = DOMAIN + "phone.php?do=GiftJoinLpw&";
                break;
            case 1057:
                url = DOMAIN + "phone.php?do=StuGetAddress&";
                break;
            case 1058:
                url = DOMAIN + "phone.php?do=StuDeleteAdderss&";
                break;
            case 1059:
                url = DOMAIN + "phone.php?do=StuSetAddress&";
                break;
            case 1060:
                url = DOMAIN + "phone.php?do=StuGetOrderMenu&";
                break;
            case 1061:
                url = DOMAIN + "phone.php?do=StuGetOrderList&";
                break;
            case 1062:
                url = DOMAIN + "phone.php?do=ActiveApplys&";
                break;
            case 1063://公告
                url = DOMAIN + "phone.php?do=IndexAnnounce&";
                break;
            case 1064://活动报名
                url = DOMAIN + "phone.php?do=ActiveDoApply&";
                break;
            case 1065://优惠券页面头部信息
                url = DOMAIN + "phone.php?do=CouponsHeader&";
                break;
            case 1066://优惠券页面列表
                url = DOMAIN + "phone.php?do=CouponsCenter&";
                break;
            case 1067:
                url = DOMAIN + "phone.php?do=CourseJudgeMenu117&";
                break;
            case 1068:
                url = DOMAIN + "phone.php?do=CourseJudge&";
                break;
            case 1069:
                url = DOMAIN + "phone.php?do=IndexLearnZBzhibo119&";
                break;
            case 1070:
                url = DOMAIN + "phone.php?do=IndexLearnZBhuifang&";
                break;
            case 1071:
                url = DOMAIN + "phone.php?do=IndexLearnZBwork&";
                break;
            case 1072:
                url = DOMAIN + "phone.php?do=IndexLearnZhiBoCF&";
                break;
            case 1073:
                url = DOMAIN + "phone.php?do=GoodsTaoZhuang&";
                break;
            case 1074://商品详情
                url = DOMAIN + "phone.php?do=GoodsInfor&";
                break;
            case 1075://选课
                url = DOMAIN + "phone.php?do=XuanKeZiZhu&";
                break;
            case 1076://选课
                url = DOMAIN + "phone.php?do=XuanKeZhiBo&";
                break;
            case 1077://领取优惠
                url = DOMAIN + "phone.php?do=ReceiveCoupons&";
                break;
            case 1078:
                url = DOMAIN + "phone.php?do=RecommendCourse114&";
                break;
            case 1079:
                url = DOMAIN + "phone.php?do=GoodsGitemBvList&";
                break;
            case 1080:
                url = DOMAIN + "phone.php?do=FollowCourse&";
                break;
            case 1081:
                url = DOMAIN + "phone.php?do=LeXinType&";
                break;
            case 1082:
                // One of four codes built on NEW_DOMAIN rather than DOMAIN; the others are 1158 to
                // 1160.
                url = NEW_DOMAIN + "common/stu/space_system_lexin";
                break;
            case 1083:
                url = DOMAIN + "api/lexin/_get_type_list";
                break;
            case 1084:
                url = DOMAIN + "phone.php?do=XuanKeGongKai&";
                break;
            case 1085:
                url = DOMAIN + "phone.php?do=StuGetOrderInfo&";
                break;
            case 1086:
                url = DOMAIN + "phone.php?do=ChapterList&";
                break;
            case 1087://满意度
                url = DOMAIN + "phone.php?do=CourseNpsMenu&";
                break;
            case 1088:
                url = DOMAIN + "phone.php?do=Ulist&";
                break;
            case 1089:
                url = DOMAIN + "phone.php?do=RankListMenu&";
                break;
            case 1090:
                url = DOMAIN + "phone.php?do=RankLIst107&";
                break;
            case 1091://公告
                url = DOMAIN + "phone.php?do=IndexAnnDisplay&";
                break;
            case 1092:
                url = DOMAIN + "phone.php?do=CourseNpsChange&";
                break;
            case 1093:
                url = DOMAIN + "phone.php?do=ClassWorkTop&";
                break;
            case 1094:
                url = DOMAIN + "phone.php?do=ClassWorkList";
                break;
            case 1095:
                url = DOMAIN + "phone.php?do=ClassInfor&";
                break;
            case 1096:
                url = DOMAIN + "phone.php?do=GetUserCard&";
                break;
            case 1097:
                url = DOMAIN + "phone.php?do=PublicLiveUnit&";
                break;
            case 1098:
                url = DOMAIN + "phone.php?do=IndexZhiBoHide&";
                break;
            case 1099:
                url = DOMAIN + "phone.php?do=ShowBannerIndex&";
                break;
            case 1100:
                url = DOMAIN + "phone.php?do=IndexLearnZBtype1&";
                break;
            case 1101:
                url = DOMAIN + "phone.php?do=MyCoinRecord&";
                break;
            case 1102:
                url = DOMAIN + "phone.php?do=MyCreditRecord&";
                break;
            case 1103:
                url = DOMAIN + "phone.php?do=MyExperienceRecord&";
                break;
            case 1104:
                url = DOMAIN + "phone.php?do=GoodsPayOrder&";
                break;
            case 1105:
                // Absolute address that ignores the environment index, so it stays the same
                // whichever list entry DOMAIN came from. Codes 1113 and 1114 are built the same
                // way.
                url = "https://www.learnsite.example/source/public/wxpay/appwx_pay.php";
                break;
            case 1106://提交订单
                url = DOMAIN + "phone.php?do=GoodsTZConfirmBv";
                break;
            case 1107://查询优惠券信息
                url = DOMAIN + "phone.php?do=GoodsCoupons";
                break;
            case 1108://获取个人信息
                url = DOMAIN + "phone.php?do=GetStuInfo";
                break;
            case 1109://激活秘钥接口
                url = DOMAIN + "phone.php?do=ActiveKcard";
                break;
            case 1110://取消订单
                url = DOMAIN + "phone.php?do=StuCancleOrder";
                break;
            case 1111:
                url = DOMAIN + "phone.php?do=CheckOrderStatus";
                break;
            case 1112:
                url = DOMAIN + "phone.php?do=IndexAnnhasnew";
                break;
            case 1113:
                // Ends with ? so a query string can be appended directly; the 1114 address below
                // does the same.
                url = "https://www.learnsite.example/source/public/wxpay/native.php?";
                break;
            case 1114:
                url = "https://www.learnsite.example/source/public/qrpay/f2fpay/qrpay.php?";
                break;
            case 1115:
                url = DOMAIN + "phone.php?do=GoodsPayResult";
                break;
            case 1116://查询最低版本
                url = DOMAIN + "phone.php?do=AppUpdateLog";
                break;
            case 1117:
                url = DOMAIN + "phone.php?do=GiftShowExplain";
                break;
            case 1118:
                url = DOMAIN + "phone.php?do=Share";
                break;
            case 1119:
                url = DOMAIN + "phone.php?do=ShareCallBack";
                break;
            case 1120:
                url = DOMAIN + "phone.php?do=QuizHistory";
                break;
            case 1121:
                url = DOMAIN + "phone.php?do=LoginOut";
                break;
            case 1122:
                url = DOMAIN + "phone.php?do=LoginApp";
                break;
            case 1123:
                url = DOMAIN + "phone.php?do=XuanKeZZtype";
                break;
            case 1124:
                url = DOMAIN + "phone.php?do=ApplyFriend";
                break;
            case 1125:
                url = DOMAIN + "phone.php?do=ApplyFriList";
                break;
            case 1126:
                url = DOMAIN + "phone.php?do=BindParentWxPic";
                break;
            case 1127:
                url = DOMAIN + "phone.php?do=BindWechat";
                break;
            case 1128:
                url = DOMAIN + "phone.php?do=GetPaySign";
                break;
            case 1129://首页推荐列表
                url = DOMAIN + "phone.php?do=ActIndexRecommend";
                break;
            case 1130:
                url = DOMAIN + "phone.php?do=ActUpdRecommend";
                break;
            case 1131:
                url = DOMAIN + "phone.php?do=GiftDelPic";
                break;
            case 1132:
                url = DOMAIN + "phone.php?do=GoodsTZDetail";
                break;
            case 1133:
                url = DOMAIN + "phone.php?do=SelectSchool121";
                break;
            case 1134:
                url = DOMAIN + "phone.php?do=CheckStuSchool";
                break;
            case 1135:
                url = DOMAIN + "phone.php?do=StuChangeSchool";
                break;
            case 1136:
                url = DOMAIN + "phone.php?do=AllGradeList";
                break;
            case 1137:
                url = DOMAIN + "phone.php?do=VoiceYzm";
                break;
            case 1138://优惠券兑换校验
                url = DOMAIN + "phone.php?do=CheckCardCanLQ";
                break;
            case 1139:
                url = DOMAIN + "phone.php?do=ActiveMenu121";
                break;
            case 1140:
                url = DOMAIN + "phone.php?do=ActPingjiaList";
                break;
            case 1141:
                url = DOMAIN + "phone.php?do=ActiveCourse";
                break;
            case 1142:
                url = DOMAIN + "phone.php?do=AddPingjia";
                break;
            case 1143:
                url = DOMAIN + "phone.php?do=ApplyListen";
                break;
            case 1144:
                url = DOMAIN + "phone.php?do=CheckApplyListen";
                break;
            case 1145:
                url = DOMAIN + "phone.php?do=ChangePhone";
                break;
            case 1146:
                url = DOMAIN + "phone.php?do=RecordAction";
                break;
            case 1147:
                url = DOMAIN + "phone.php?do=CanCallService";
                break;
            case 1148:
                url = DOMAIN + "phone.php?do=ChgCourseMenu";
                break;
            case 1149:
                url = DOMAIN + "phone.php?do=ChgCourseStatus";
                break;
            case 1150:
                url = DOMAIN + "phone.php?do=CheckPasswd";
                break;
            case 1151:
                url = DOMAIN + "phone.php?do=GiftClassBind";
                break;
            case 1152:
                url = DOMAIN + "phone.php?do=ChgGiftClass";
                break;
            case 1153:
                url = DOMAIN + "phone.php?do=GiftClassNotice";
                break;
            case 1154:
                url = DOMAIN + "phone.php?do=StudyUnitList";
                break;
            case 1155:
                url = DOMAIN + "phone.php?do=StudyUnitSet";
                break; //物流信息新版
            case 1156:
                url = DOMAIN + "phone.php?do=GiftLogisticsNew";
                break;
            case 1157:
                url = DOMAIN + "phone.php?do=CheckCardCanLQ2";
                break;
            case 1158:
                // Codes 1158 to 1160 share the student/ path on NEW_DOMAIN and differ only in the
                // final segment.
                url = NEW_DOMAIN + "student/study_grade_list";
                break;
            case 1159:
                url = NEW_DOMAIN + "student/study_grade_affirm";
                break;
            case 1160:
                url = NEW_DOMAIN + "student/study_grade_update";
                break;

            // Codes with no case reach here without assigning url in this call. These include
            // 1008, 1022, 1045 and any value below 1001 or above 1160.
            default:
                break;
        }
        // Returns the field's current value, which the case taken in this call has set whenever
        // the code is listed.
        return url;
    }

}
