/*
 * Holds integer identifiers as public static final int compile-time constants that callers compare
 * against or switch on. Values rise from 1001 to 1160 and each is distinct, with 1008, 1022 and
 * 1045 left unassigned. Each initializer is a constant expression, so Java copies the number into
 * every class that reads it at compile time; changing a value means recompiling all users, or they
 * keep the old number. The class declares nothing but these fields, and several trailing
 * descriptions repeat across entries, so only the numeric value identifies an entry.
 */
package com.ralrodor;

/**
 * Abstract, so it cannot be created with new; its fields are reached as UrlIds.NAME.
 */
public abstract class UrlIds {


    /**
     * Start of the sequence; each following id is one higher than the one before, apart from the
     * three skipped numbers noted below.
     */
    public static final int APP_LOGIN = 1001;

    public static final int APP_REGIST = 1002;

    public static final int APP_GET_CODE = 1003;

    public static final int APP_FORGET_PWD = 1004;

    public static final int APP_PAST1 = 1005;

    public static final int APP_BREAST = 1006;

    public static final int APP_SUBMIT_BREAST = 1007;

    /**
     * Jumps from 1007 to 1009, so no constant here has the value 1008.
     */
    public static final int APP_PAST_MINE_MESSAGE = 1009;

    public static final int APP_OTHER_STUDENT = 1010;

    public static final int APP_POST_JY = 1011;

    public static final int APP_THANK_LIST = 1012;

    public static final int APP_ENCOURAGE_LIST = 1013;

    public static final int APP_GOOD_XINQING = 1014;

    public static final int APP_SUBMIT_THANKS = 1015;

    public static final int APP_IS_QIANDAO = 1016;

    public static final int APP_STUDY_FRAGMENT_TYPE = 1017;

    public static final int APP_AUTO_STUDY_LIST = 1018;//录播课程列表

    public static final int APP_LIVE_STUDY_LIST = 1019;//直播课程列表

    public static final int APP_PUBLIC_STUDY_LIST = 1020;//公开课列表

    public static final int APP_PUBLIC_STUDY_DETAIL = 1021;//公开课详情

    /**
     * Jumps from 1021 to 1023, leaving 1022 unassigned.
     */
    public static final int APP_GIFT_MENU = 1023;//好礼换分菜单

    public static final int APP_GIFT_HOUSE_LIST = 1024;//好礼换分好友申请列表

    public static final int APP_GIFT_HOUSE_REMOVE = 1025;//拒绝加好友

    public static final int APP_GIFT_HOUSE_CONFIRM = 1026;//同意加好友

    public static final int APP_GIFT_HOUSE_SD_UPLOAD = 1027;//身度上传

    public static final int APP_GIFT_HOUSE_SD_SHOW = 1028;//显示身度

    public static final int APP_COUPONS_MENU = 1029;//优惠券菜单

    public static final int APP_COUPONS_LIST = 1030;//优惠券列表

    public static final int APP_ATTENTION_MENU = 1031;//关注菜单

    public static final int APP_ATTENTION_LIST = 1032;//我的关注列表

    public static final int APP_MINE_INFO = 1033;//我的基本信息

    public static final int APP_MINE_MESSAGE = 1034;//系统消息

    public static final int APP_XL_MENU = 1035;//学乐菜单

    public static final int APP_XL_LIST = 1036;//学乐表白列表

    public static final int APP_ADD_COMMENT = 1037;

    public static final int APP_ADD_COLLECT = 1038;

    public static final int APP_ADD_DS = 1039;

    public static final int APP_LB_LIST = 1040;//乐博列表

    public static final int APP_ESSAY_MENU = 1041;//学霸范，名家访菜单

    public static final int APP_ESSAY_LIST = 1042;//学霸范，名家访列表

    public static final int APP_COUPONS_EXPLAN = 1043;//卡券说明

    /**
     * Shares its trailing description with APP_SD_EXPLAN, but the values differ (1044 and 1117),
     * so a check against one never matches the other.
     */
    public static final int APP_GHOUSE_EXPLAN = 1044;//身度说明

    /**
     * Jumps from 1044 to 1046, leaving 1045 unassigned; from here the list is unbroken up to 1160.
     */
    public static final int APP_CHOOSE_SX = 1046;//选择时段

    public static final int APP_CHOOSE_CLASS2 = 1047;//选择班级

    public static final int APP_SET_MSG = 1048;//设置收藏消息已读

    public static final int APP_UPLOAD_TX = 1049;//上传头像

    public static final int APP_GIFT_MENU_TYPE = 1050;//好礼换分在校在线菜单

    public static final int APP_GIFT_LIST = 1051;//好礼换分列表

    public static final int APP_GIFT_SX = 1052;//好礼换分，选择上下学期

    public static final int APP_GIFT_DETAIL = 1053;//好礼换分详情

    public static final int APP_GIFT_PL_LIST = 1054;//好礼换分，评论列表

    public static final int APP_HF_SD = 1055;//好友身度列表

    public static final int APP_GIFT_JOIN_HOUSE = 1056;//添加身度

    public static final int APP_GET_ADDRESS = 1057;

    public static final int APP_DELETE_ADDRESS = 1058;

    public static final int APP_SET_ADDRESS = 1059;

    public static final int APP_ORDER_MENU = 1060;

    public static final int APP_ORDER_LIST = 1061;

    public static final int APP_ACTIVE_DETAIL = 1062;

    public static final int APP_LEXUE_NOTICE = 1063;

    public static final int APP_ACTIVE_APPLY = 1064;

    public static final int APP_CENTER_MENU = 1065;

    public static final int APP_CENTER_LIST = 1066;


    public static final int APP_APPRAISE_MENU = 1067;

    public static final int APP_APPRAISE_LIST = 1068;

    public static final int APP_STUDY_ZHIBO_LIST = 1069;


    public static final int APP_STUDY_HUIFANG_LIST = 1070;

    public static final int APP_STUDY_ZUOYE_LIST = 1071;

    public static final int APP_STUDY_PUPOPWINDOW = 1072;


    public static final int APP_CHOOSE_TAOZHUANG_LIST = 1073;

    public static final int APP_CHOOSE_CLASS_DETAIL = 1074;


    public static final int APP_CHOOSE_AUTO_LIST = 1075;

    public static final int APP_CHOOSE_LIVE_LIST = 1076;

    public static final int APP_COUPONS_RECEIVE = 1077;//领券中心

    public static final int APP_TJ_FOR_YOU = 1078;//为你推荐列表

    public static final int APP_CHOOSE_VERSION = 1079;

    public static final int APP_CHOOSE_FOLLOW = 1080;//老学员跟读教室


    public static final int APP_LEXIN_MENU = 1081;//乐信首页

    public static final int APP_LEXIN_SYSTEM = 1082;

    public static final int APP_LEXIN_FRIEND = 1083;//老学员好友圈


    public static final int APP_CHOOSE_PUBLIC_LIST = 1084;

    public static final int APP_ORDER_DETAIL = 1085;

    public static final int APP_CHAPTER_LIST = 1086;

    public static final int APP_CHAPTER_CHOOSE_LIST = 1087;

    public static final int APP_SECTION_UNIT_LIST = 1088;

    /**
     * APP_RANK_MENU and APP_RANK_LIST carry the same description but adjacent values 1089 and
     * 1090; callers tell them apart by value alone.
     */
    public static final int APP_RANK_MENU = 1089;//改版作业成绩榜

    public static final int APP_RANK_LIST = 1090;//改版作业成绩榜

    public static final int APP_NOTICE_DISPLAY = 1091;//公告通知配置信息

    public static final int APP_SUBMIT_CHOOSE = 1092;

    public static final int APP_CLASS_HOME_MENU = 1093;//班群作业，班群圈科目列表

    public static final int APP_CLASS_WORK_LIST = 1094;//班群作业，班群圈作业

    public static final int APP_CLASS_DETAIL = 1095;

    public static final int APP_CHAPTER_CHANGE_STATUS = 1096;//内层考试(实验)根据状态控制fragment的展示

    public static final int APP_LIVE_WORK_LIST = 1097;//班群圈 作业列表

    public static final int APP_LIVE_LIST_NO_SHOW = 1098;//批量移除班级(普通直播)

    public static final int APP_LIVE_LUNBO_LIST = 1099;

    public static final int APP_LIVE_TAB = 1100;//直播课详情头部tab

    /**
     * APP_COIN_LIST, APP_POINT_LIST and APP_EXP_LIST are three separate ids (1101 to 1103),
     * distinct from APP_STATISTICS_INFO at 1146, whose description names all three kinds.
     */
    public static final int APP_COIN_LIST = 1101;//乐币

    public static final int APP_POINT_LIST = 1102;//积分

    public static final int APP_EXP_LIST = 1103;//经验

    public static final int APP_CREATE_ORDER = 1104;//生成订单

    public static final int APP_ORDER_API = 1105;

    public static final int APP_COM_TZ = 1106;//是否跳转

    public static final int APP_CHOOSE_COUPONS = 1107;//选择优惠券

    public static final int APP_STU_INFO = 1108;

    public static final int APP_CHECKOUT_CARD = 1109;//优惠券查询

    public static final int APP_CANCLE_ORDER = 1110;//取消订单

    public static final int APP_JY_ORDER = 1111;//重新交易

    public static final int APP_ANN_NUM = 1112;//公告数量

    public static final int APP_WX_SAOMA = 1113;//微信扫码

    public static final int APP_ALIPAY_SAOMA = 1114;//支付宝扫码

    public static final int APP_DF_CHECK = 1115;

    public static final int APP_ONLINE_UPDATE = 1116;//版本更新

    /**
     * Same description as APP_GHOUSE_EXPLAN at 1044, yet a separate id that needs its own
     * handling.
     */
    public static final int APP_SD_EXPLAN = 1117;//身度说明


    public static final int APP_SHARE = 1118;

    public static final int APP_SHARE_CALLBACK = 1119;//分享回调

    public static final int APP_HISTORY = 1120;//历史搜索课程

    public static final int APP_EXIT = 1121;//退出登录

    public static final int APP_IS_LOGIN = 1122;//是否登陆

    public static final int APP_ZZ_TYPE = 1123;//租住类型

    public static final int APP_INVATATION = 1124;

    /**
     * APP_INVATATION and APP_INVATATION2 are consecutive values, 1124 and 1125, and this class
     * links them in no other way.
     */
    public static final int APP_INVATATION2 = 1125;

    public static final int APP_GET_SCAN = 1126;//获取扫码状态

    public static final int APP_GET_SCAN_DESC = 1127;

    public static final int APP_GET_ALI_SIGN = 1128;//获取支付宝签约状态

    public static final int APP_GET_GOOD_CLASS = 1129;//电商推荐课程内容

    /**
     * APP_GET_GOOD_CLASS_NO_MESSAGE (1130) is a separate id from APP_GET_GOOD_CLASS (1129), so the
     * two variants can be told apart by value.
     */
    public static final int APP_GET_GOOD_CLASS_NO_MESSAGE = 1130;//电商推荐课程内容(无弹窗)

    public static final int APP_SHAIDAN_PIC = 1131;//晒单大图

    public static final int APP_TZ_DETAIL = 1132;

    public static final int APP_CHOOSE_SCHOOL = 1133;

    public static final int APP_CCHECK_SCHOOL = 1134;

    public static final int APP_COM_CHOOSE_SCHOOL = 1135;//选择学校

    public static final int APP_CHOOSE_GRADE = 1136;//选择年级

    public static final int APP_VOICE_YZM = 1137;//语音验证码

    /**
     * APP_DETECTION_YZM (1138) and APP_DETECTION_YZM2 (1157) have identical descriptions but
     * different values, so each needs its own case wherever ids are dispatched.
     */
    public static final int APP_DETECTION_YZM = 1138;//是否验证图片验证码

    public static final int APP_DETAIL_TAB = 1139;//试听详情tab
    public static final int APP_TLQ_LIST = 1140;//讨论区列表
    public static final int APP_PTKC_LIST = 1141;

    public static final int APP_ADD_PINGJIA = 1142;

    public static final int APP_APPLY_LISTEN = 1143;//提交申请试听

    public static final int APP_APPLY_LISTEN_STATUE = 1144;//获取试听申请状态

    public static final int APP_UPDATE_PHONE_NUM = 1145;//申请变更手机号

    public static final int APP_STATISTICS_INFO = 1146;//积分，乐币，经验接口

    public static final int APP_CAN_CALL_SERVICE = 1147;

    public static final int APP_MODE_LIST = 1148;//经验模式列表接口

    public static final int APP_MODE_UPDATE = 1149;//经验模式更改

    public static final int APP_CHECK_PWD = 1150;//验证密码

    public static final int APP_TCH_CLASS_LIST = 1151;//获取老师的班级列表

    public static final int APP_TCH_CLASS_CHG = 1152;//老师班级转移

    public static final int APP_CLASS_LPW_TIPS = 1153;//班级留评论弹窗

    public static final int APP_STUDY_SET_UP_LIST = 1154;//设定列表

    public static final int APP_CHANGE_MODE_STATE = 1155;//设为默认模式和修改密码以及扫一扫

    public static final int APP_EXPRESS_LIST = 1156;//物流查询

    public static final int APP_DETECTION_YZM2 = 1157;//是否验证图片验证码

    public static final int APP_STUDY_GRADE_LIST = 1158;//计算年级列表

    public static final int APP_STUDY_GRADE_AFFIIRM = 1159;

    /**
     * Highest id in use. A new constant needs a value that no other field here holds: two equal
     * ids used as case labels in one switch stop it from compiling, and in an if-chain the first
     * matching branch wins without any warning.
     */
    public static final int APP_STUDY_GRADE_UPDATE = 1160;//更新年级列表


}
