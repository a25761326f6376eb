/*
 * Turns integer request ids into endpoint URLs for network calls. getUrl looks the id up in a
 * single switch, writes the chosen string into a static field and returns that field. Most results
 * are DOMAIN followed by a "?do=" action: some end in "&" so query pairs can be appended directly,
 * and others do not. Three ids give full addresses on other paths of the same host instead. MK and
 * AGREEMENT are constants read directly without the switch, and AGREEMENT is built from MK.
 */
package com.rentadex.URL;

/**
 * 获取联网的url串
 */
public class UrlStrings {

    /**
     * Base endpoint that every id handled by getUrl extends with a "?do=" action, except 1105,
     * 1113 and 1114. As a compile-time constant it is inlined into any class that reads it, so
     * changing it requires recompiling those classes.
     */
    public static final String DOMAIN = "https://www.portal.example/phone.php";
    /**
     * Second base address; in the code shown it is used only to build AGREEMENT.
     */
    public static final String MK = "https://www.portal.example/mk.php";
    /**
     * Concatenated once as a constant expression, giving MK followed by "?do=reg&op=userprotocol".
     * It is read directly rather than through a request id in getUrl.
     */
    public static final String AGREEMENT = MK + "?do=reg&op=userprotocol";

    /**
     * Holds the URL assigned by the most recent matching getUrl call. Because it is static, every
     * caller of getUrl writes and reads this one field.
     */
    private static String url;

    /**
     * Maps a numeric request id to its endpoint by assigning url in the matching case and
     * returning the field after the switch. Handled ids run from 1001 to 1136, and no case exists
     * for 1008, 1022 or 1045 within that range. Callers are expected to pass one of these literal
     * ids.
     */
    public static String getUrl(int requestId) {

        // Each case only concatenates strings and encodes no parameters, so callers append their
        // own query pairs to the returned text and must match the trailing separator of each
        // result.
        switch (requestId) {

            // The 1001 result ends without "&". Appending "a=1" directly would give
            // "...?do=LoginIna=1", so a caller must add "&" first, as with every other action that
            // lacks a trailing separator.
            case 1001:
                url = DOMAIN + "?do=LoginIn";
                break;
            // Actions ending in "&" are ready for parameters: appending "a=1" yields DOMAIN +
            // "?do=SubmitStuReg112&a=1".
            case 1002:
                url = DOMAIN + "?do=SubmitStuReg112&";
                break;
            case 1003:
                url = DOMAIN + "?do=ShowYzm&";
                break;
            case 1004:
                url = DOMAIN + "?do=ForgetPwd&";
                break;
            case 1005:
                url = DOMAIN + "?do=SignPop&";
                break;
            case 1006:
                url = DOMAIN + "?do=SignIndex&";
                break;
            case 1007:
                url = DOMAIN + "?do=SignSubmit&";
                break;
            // Like 1001, the 1009 action has no trailing "&", so any parameters need a leading
            // "&".
            case 1009:
                url = DOMAIN + "?do=SignSuccess";
                break;
            case 1010:
                url = DOMAIN + "?do=SignJiaYou&";
                break;
            case 1011:
                url = DOMAIN + "?do=SignSubmitJiaYou&";
                break;
            case 1012:
                url = DOMAIN + "?do=SignThanksList&";
                break;
            case 1013:
                url = DOMAIN + "?do=SignEncourage&";
                break;
            // Produces exactly the same string as 1006, so both ids send the SignIndex action.
            case 1014:
                url = DOMAIN + "?do=SignIndex&";
                break;
            case 1015:
                url = DOMAIN + "?do=SignSubmitThanks&";
                break;
            case 1016:
                url = DOMAIN + "?do=SignJudge&";
                break;
            case 1017:
                url = DOMAIN + "?do=CourseIndexType&";
                break;
            case 1018:
                url = DOMAIN + "?do=IndexLearnZizhu&";
                break;
            case 1019:
                url = DOMAIN + "?do=IndexLearnZhiBo&";
                break;
            case 1020:
                url = DOMAIN + "?do=ActiveList&";
                break;
            case 1021:
                url = DOMAIN + "?do=IndexLearnGongkaiDet&";
                break;
            case 1023:
                url = DOMAIN + "?do=MyGiftMenu&";
                break;
            // 1024 ends without "&", unlike the ids around it, so parameters added to it need a
            // leading "&".
            case 1024:
                url = DOMAIN + "?do=MyGiftHouse";
                break;
            case 1025:
                url = DOMAIN + "?do=GiftHouseRemove&";
                break;
            case 1026:
                url = DOMAIN + "?do=ConfirmRecGift&";
                break;
            case 1027:
                url = DOMAIN + "?do=GiftToShowPic&";
                break;
            case 1028:
                url = DOMAIN + "?do=GiftToShow&";
                break;
            case 1029:
                url = DOMAIN + "?do=MyCouponsMenu&";
                break;
            case 1030:
                url = DOMAIN + "?do=MyCouponsInfo&";
                break;
            case 1031:
                url = DOMAIN + "?do=MyFollowGoodsMenu&";
                break;
            case 1032:
                url = DOMAIN + "?do=MyFollowGoods&";
                break;
            case 1033:
                url = DOMAIN + "?do=StuDetailInfor&";
                break;
            case 1034:
                url = DOMAIN + "?do=StuGetPersonalInfo&";
                break;
            case 1035:
                url = DOMAIN + "?do=ArticleTopBar&";
                break;
            case 1036:
                url = DOMAIN + "?do=ArticleList&";
                break;
            case 1037:
                url = DOMAIN + "?do=ArticleAddComment&";
                break;
            case 1038:
                url = DOMAIN + "?do=ArticleAddCollect&";
                break;
            case 1039:
                url = DOMAIN + "?do=ArticleAddDaShang&";
                break;
            case 1040:
                url = DOMAIN + "?do=ArticleIndexLunBo&";
                break;
            case 1041:
                url = DOMAIN + "?do=ArticleMineNum&";
                break;
            case 1042:
                url = DOMAIN + "?do=ArticleMine&";
                break;
            // 1043 and 1044 also end without "&"; a caller appending pairs to either must supply
            // the separator itself.
            case 1043:
                url = DOMAIN + "?do=MyCouponsExplain";
                break;
            case 1044:
                url = DOMAIN + "?do=GiftExNotice";
                break;
            case 1046:
                url = DOMAIN + "?do=GoodsListTopBar&";
                break;
            case 1047:
                url = DOMAIN + "?do=GoodsList&";
                break;
            case 1048:
                url = DOMAIN + "?do=StuSetPersonalInfo112&";
                break;
            case 1049:
                url = DOMAIN + "?do=StuSetHeadPic&";
                break;
            case 1050:
                url = DOMAIN + "?do=GiftType&";
                break;
            case 1051:
                url = DOMAIN + "?do=Gift&";
                break;
            case 1052:
                url = DOMAIN + "?do=GiftTypeItem&";
                break;
            case 1053:
                url = DOMAIN + "?do=GiftInfo&";
                break;
            case 1054:
                url = DOMAIN + "?do=GiftShowList&";
                break;
            case 1055:
                url = DOMAIN + "?do=GiftReviewInfo&";
                break;
            case 1056:
                url = DOMAIN + "?do=GiftJoinLpw&";
                break;
            case 1057:
                url = DOMAIN + "?do=StuGetAddress&";
                break;
            case 1058:
                url = DOMAIN + "?do=StuDeleteAdderss&";
                break;
            case 1059:
                url = DOMAIN + "?do=StuSetAddress&";
                break;
            case 1060:
                url = DOMAIN + "?do=StuGetOrderMenu&";
                break;
            case 1061:
                url = DOMAIN + "?do=StuGetOrderList&";
                break;
            case 1062:
                url = DOMAIN + "?do=ActiveApplys&";
                break;
            case 1063:
                url = DOMAIN + "?do=IndexAnnounce&";
                break;
            case 1064:
                url = DOMAIN + "?do=ActiveDoApply&";
                break;
            case 1065:
                url = DOMAIN + "?do=CouponsHeader&";
                break;
            case 1066:
                url = DOMAIN + "?do=CouponsCenter&";
                break;
            case 1067:
                url = DOMAIN + "?do=CourseJudgeMenu&";
                break;
            case 1068:
                url = DOMAIN + "?do=CourseJudge&";
                break;
            case 1069:
                url = DOMAIN + "?do=IndexLearnZBzhibo&";
                break;
            case 1070:
                url = DOMAIN + "?do=IndexLearnZBhuifang&";
                break;
            case 1071:
                url = DOMAIN + "?do=IndexLearnZBwork&";
                break;
            case 1072:
                url = DOMAIN + "?do=IndexLearnZhiBoCF&";
                break;
            case 1073:
                url = DOMAIN + "?do=GoodsTaoZhuang&";
                break;
            case 1074:
                url = DOMAIN + "?do=GoodsInfor&";
                break;
            case 1075:
                url = DOMAIN + "?do=XuanKeZiZhu&";
                break;
            case 1076:
                url = DOMAIN + "?do=XuanKeZhiBo&";
                break;
            case 1077:
                url = DOMAIN + "?do=ReceiveCoupons&";
                break;
            case 1078:
                url = DOMAIN + "?do=RecommendCourse114&";
                break;
            case 1079:
                url = DOMAIN + "?do=GoodsGitemBvList&";
                break;
            case 1080:
                url = DOMAIN + "?do=FollowCourse&";
                break;
            case 1081:
                url = DOMAIN + "?do=LeXinType&";
                break;
            case 1082:
                url = DOMAIN + "?do=LeXinSystem&";
                break;
            case 1083:
                url = DOMAIN + "?do=LeXinFriendList&";
                break;
            case 1084:
                url = DOMAIN + "?do=XuanKeGongKai&";
                break;
            case 1085:
                url = DOMAIN + "?do=StuGetOrderInfo&";
                break;
            case 1086:
                url = DOMAIN + "?do=ChapterList&";
                break;
            case 1087:
                url = DOMAIN + "?do=CourseNpsMenu&";
                break;
            case 1088:
                url = DOMAIN + "?do=Ulist&";
                break;
            case 1089:
                url = DOMAIN + "?do=RankListMenu&";
                break;
            case 1090:
                url = DOMAIN + "?do=RankLIst107&";
                break;
            case 1091:
                url = DOMAIN + "?do=IndexAnnDisplay&";
                break;
            case 1092:
                url = DOMAIN + "?do=CourseNpsChange&";
                break;
            case 1093:
                url = DOMAIN + "?do=ClassWorkTop&";
                break;
            case 1094:
                url = DOMAIN + "?do=ClassWorkList&";
                break;
            case 1095:
                url = DOMAIN + "?do=ClassInfor&";
                break;
            case 1096:
                url = DOMAIN + "?do=GetUserCard&";
                break;
            case 1097:
                url = DOMAIN + "?do=PublicLiveUnit&";
                break;
            case 1098:
                url = DOMAIN + "?do=IndexZhiBoHide&";
                break;
            case 1099:
                url = DOMAIN + "?do=ShowBannerIndex&";
                break;
            case 1100:
                url = DOMAIN + "?do=IndexLearnZBtype1&";
                break;
            case 1101:
                url = DOMAIN + "?do=MyCoinRecord&";
                break;
            case 1102:
                url = DOMAIN + "?do=MyCreditRecord&";
                break;
            case 1103:
                url = DOMAIN + "?do=MyExperienceRecord&";
                break;
            case 1104:
                url = DOMAIN + "?do=GoodsPayOrder&";
                break;
            case 1105:
                // Not built from DOMAIN: a full address on another path of the same host with no
                // query string. Any parameters a caller appends need a leading "?".
                url = "https://www.portal.example/source/public/wxpay/appwx_pay.php";
                break;
            // From 1106 through 1136, every action except 1113 and 1114 ends without "&", so
            // parameters appended to those results need a leading "&".
            case 1106:
                url = DOMAIN + "?do=GoodsTZConfirmBv";
                break;
            case 1107:
                url = DOMAIN + "?do=GoodsCoupons";
                break;
            case 1108:
                url = DOMAIN + "?do=GetStuInfo";
                break;
            case 1109:
                url = DOMAIN + "?do=ActiveKcard";
                break;
            case 1110:
                url = DOMAIN + "?do=StuCancleOrder";
                break;
            case 1111:
                url = DOMAIN + "?do=CheckOrderStatus";
                break;
            case 1112:
                url = DOMAIN + "?do=IndexAnnhasnew";
                break;
            case 1113:
                // Ends with "?" rather than a "do" action, so appending "a=1" gives a query whose
                // first and only pair is a=1.
                url = "https://www.portal.example/source/public/wxpay/native.php?";
                break;
            case 1114:
                // Same pattern as 1113 on a different path: the trailing "?" means the caller's
                // first pair is appended with no separator.
                url = "https://www.portal.example/source/public/qrpay/f2fpay/qrpay.php?";
                break;
            case 1115:
                url = DOMAIN + "?do=GoodsPayResult";
                break;
            case 1116:
                url = DOMAIN + "?do=AppUpdateLog";
                break;
            case 1117:
                url = DOMAIN + "?do=GiftShowExplain";
                break;
            case 1118:
                url = DOMAIN + "?do=Share";
                break;
            case 1119:
                url = DOMAIN + "?do=ShareCallBack";
                break;
            case 1120:
                url = DOMAIN + "?do=QuizHistory";
                break;
            case 1121:
                // Gives the same string as 1120, so both ids request the QuizHistory action.
                url = DOMAIN + "?do=QuizHistory";
                break;
            case 1122:
                url = DOMAIN + "?do=LoginApp";
                break;
            case 1123:
                url = DOMAIN + "?do=XuanKeZZtype";
                break;
            case 1124:
                url = DOMAIN + "?do=ApplyFriend";
                break;
            case 1125:
                url = DOMAIN + "?do=ApplyFriList";
                break;
            case 1126:
                url = DOMAIN + "?do=BindParentWxPic";
                break;
            case 1127:
                url = DOMAIN + "?do=BindWechat";
                break;
            case 1128:
                url = DOMAIN + "?do=GetPaySign";
                break;
            case 1129:
                url = DOMAIN + "?do=ActIndexRecommend";
                break;
            case 1130:
                url = DOMAIN + "?do=ActUpdRecommend";
                break;
            case 1131:
                url = DOMAIN + "?do=GiftDelPic";
                break;
            case 1132:
                url = DOMAIN + "?do=GoodsTZDetail";
                break;
            case 1133:
                url = DOMAIN + "?do=SelectSchool";
                break;
            case 1134:
                url = DOMAIN + "?do=CheckStuSchool";
                break;
            case 1135:
                url = DOMAIN + "?do=StuChangeSchool";
                break;
            case 1136:
                // 1136 is the highest id handled; a new endpoint is added as another case here,
                // with its own unused id.
                url = DOMAIN + "?do=AllGradeList";
                break;
        }
        // Returning the field after the switch, rather than from each case, means every matched
        // case ends with break and reaches this single exit, which returns whatever url holds at
        // that point.
        return url;
    }
}
