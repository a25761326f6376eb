/*
 * Holds compile-time path strings, grouped by screen area into nested classes that each keep their
 * constants in a companion object. Each value has the form "/first/.../last", with two or three
 * slash-separated segments, and the first segment acts as a group that several constants can
 * share. Most phone paths have a Pad-prefixed counterpart, and the two may or may not share a
 * first segment. No two constants here share a value, so each name stays tied to one distinct
 * path. The object holds no state and has no methods, so the order of access does not matter.
 */
package com.common.manager

/**
 * A Kotlin object, so the nested classes are reached as ApiManager.Common, ApiManager.Main and so
 * on, without creating an instance.
 */
object ApiManager {
    /**
     * 常用部分
     * */
    class Common {
        /**
         * const val is only allowed at top level, in objects, or in companion objects, so the
         * companion lets each path be a compile-time constant usable in annotation arguments, read
         * as ApiManager.Common.BaseWeb.
         */
        companion object {
            const val BaseDialogWeb = "/BaseDialogWeb/BaseDialogWebActivity"//基础webview弹窗模式
            const val BaseWeb = "/BaseWeb/BaseWebActivity"//基础webview
            const val SuperPlayer = "/Video/SuperPlayerActivity"//视频播放
            const val PadSuperPlayer = "/Video/PadSuperPlayerActivity"//视频播放
            const val PublicWebView = "/PublicWebView/PublicWebViewActivity"//基础WebView
            const val BigImg = "/BigImg/LookImageViewActivity"//查看大图
        }
    }

    /**
     * 首页
     * */
    class Main {
        companion object {
            const val LXMain = "/Main/LXMainActivity"
            const val LXOrganMain = "/Main/OrganMainActivity"
            const val WxDialog = "/WxDialog/BindWxDialog"
            /**
             * This path has three segments: "/Main/Pad/PadMainActivity" splits into Main, Pad and
             * PadMainActivity, so it shares the first segment Main with LXMain.
             */
            const val LXPadMain = "/Main/Pad/PadMainActivity"//pad首页
            const val LXPadOrganMain = "/Main/Pad/PadOrganMainActivity"//pad机构首页
        }
    }

    /**
     * 我的
     * */
    class Mine {
        companion object {
            /**
             * The value starts with a lowercase "/acc" segment, which differs by case from the
             * capitalised first segments used elsewhere in Mine.
             */
            const val SwitchAccDialog =
                "/acc/SwitchAccDialogActivity"//切换账号弹窗
            const val LeXin = "/Mine/LeXinActivity"//我的乐信
            const val PadLeXin = "/Mine/pad/LeXinActivity"//pad我的乐信
            const val MyExperience = "/Experience/MyExperienceActivity"//体验课
            const val Room = "/Room/RoomActivity"//体验课教室
            const val PadRoom = "/Room/PadRoomActivity"//体验课教室(pad)
            const val CreditCoin = "/CreditCoin/CreditLeCoinActivity"//乐币资产
            /**
             * The first segment here, CreditLeCoin, differs from CreditCoin in the path above, so
             * the two constants fall under different groups.
             */
            const val PadAssetsRecord = "/CreditLeCoin/PadAssetsRecordActivity"//pad 资产记录
            const val PadEXP = "/Exp/PadEXPActivity"
        }
    }

    /**
     * 登录
     * */
    class Login {
        companion object {
            const val IsExit = "/exit/IsExitActivity"//是否退出登录
            const val UserChoose = "/UserChoose/UserChooseActivity"//登录身份选择
            const val CodeLogin = "/Login/CodeLoginActivity"//验证码登录
            const val PadUserChoose = "/UserChoose/PadUserChooseActivity"//pad登录身份选择
            const val PadCodeLogin = "/Login/PadCodeLoginActivity"//pad验证码登录
        }
    }

    /**
     * 接口状态码对应页面
     * */
    class HttpCode {
        companion object {
            const val LoginOut = "/HttpCode/LoginOutActivity"
            const val SystemMaintenance = "/HttpCode/SystemMaintenance"
            /**
             * An extra lowercase "pad" segment makes this a three-segment path, while
             * SystemMaintenance has two.
             */
            const val PadSystemMaintenance = "/HttpCode/pad/PadSystemMaintenance"//系统维护
        }
    }

    /**
     * 用户设置
     * */
    class UserSetting {
        companion object {
            const val UserMsg = "/UserMsg/MineDataActivity" //个人资料
            /**
             * Both the first segment and the middle segment mark the pad version here, unlike
             * EyeCare and PadEyeCare, which share "/EyeCare".
             */
            const val PadUserMsg = "/PadUserMsg/pad/PadMineDataActivity" //个人资料 pad

            const val Feedback = "/Feedback/FeedbackActivity"//反馈
            const val PadFeedback = "/Feedback/PadFeedbackActivity"//反馈(pad)
            const val EyeCare = "/EyeCare/EyeCareModeActivity"//护眼模式
            const val PadEyeCare = "/EyeCare/PadEyeCareModeActivity"//护眼模式(pad)
            const val BindXlAi = "/XlAi/BindXlAiActivity"//绑定寻乐爱
            const val PadBindXlAi = "/PadBindXlAi/PadBindXlAiActivity"//绑定寻乐爱
            const val BindParentsWx = "/Settings/BindParentsWeChatActivity"//绑定家长微信
            /**
             * This is paired with BindParentsWx only by its trailing comment; its first segment
             * PadUserSetting and its name do not follow the Pad-plus-name pattern.
             */
            const val PadBindWeChat = "/PadUserSetting/pad/PadBindWeChatActivity"//绑定家长微信
            const val PadBindParentsWxDialog =
                "/PadBindWx/PadBindParentsWxDialog"//绑定家长微信dialog
            const val ForgetPassword = "/UserSettings/ForgetPasswordActivity"//忘记密码
            const val ResolveNetErr = "/ResolveNetErr/ResolveNetErrActivity"//解决网络异常
            const val PadResolveNetErr = "/PadResolveNetErr/PadResolveNetErrActivity"//解决网络异常
            const val Coupon = "/Coupon/CouponListActivity"//优惠券
            const val PadCoupon = "/PadCoupon/PadCouponListActivity"//优惠券
            const val StudyReminder = "/StudyReminder/StudyReminderActivity"//学习提醒
            const val PadStudyReminder =
                "/PadStudyReminder/pad/PadStudyReminderActivity"//学习提醒
            const val NetWorkDetection = "/Setting/NetWorkDetectionActivity"//网络检测
            const val PadNetWorkDetection = "/Setting/PadNetWorkDetectionActivity"//网络检测
            const val PadUpdatePwd = "/PadUserSettings/pad/PadUpdatePwdActivity"//修改密码
        }
    }

    /**
     * 学习
     * */
    class Study {
        companion object {
            const val CutChapter = "/CutChapter/CutChapterActivity"
            /**
             * Camera and CustomCamera share the "/Camera" group, and their pad versions share
             * "/PadCamera".
             */
            const val Camera = "/Camera/CameraActivity"//扫码对话框
            const val PadCamera = "/PadCamera/PadCameraActivity"//扫码对话框
            const val CustomCamera = "/Camera/CustomCameraActivity" //自定义相机
            const val PadCustomCamera =
                "/PadCamera/PadCustomCameraActivity"//自定义相机(pad)

            const val Exam = "/exam/ExamActivity"
            const val PadExam = "/exam/pad/PadExamActivity"
            const val Phonetics = "/Phonetics/PhoneticsListActivity"//语音列表
            const val Pinyin = "/Pinyin/PinyinActivity"//汉语拼音
            const val Homework = "/homework/HomeworkActivity"//作业
            const val UnitSearch = "/unitSearch/UnitSearchActivity"//单元检索
            const val Scan = "/scan/ScanActivity"//扫码作业
            const val PadScan = "/PadScan/PadScanActivity"//扫码作业(pad)
            const val PadHomework = "/homework/Pad/PadHomeworkActivity"//作业(pad)
            const val ReadChapter = "/chapter/ReadChapterActivity"//预习
            const val PadReadChapter = "/chapter/PadReadChapterActivity"//预习(pad)
            const val Paper = "/Paper/PaperListActivity"//试卷
            const val PadPaper = "/Paper/PadPaperListActivity"//试卷(pad)
            /**
             * This path shares the "/pdf" first segment with Pdf.PdfActivity, although the two sit
             * in different nested classes.
             */
            const val PdfDownloadActivity = "/pdf/PdfDownloadActivity"//pdf下载
            const val History = "/history/HistoryActivity"//历史记录
            const val HistoryList = "/historyList/HistoryListActivity"//历史记录列表
            const val PadHistoryList = "/historyList/PadHistoryListActivity"//历史记录列表(pad)
            const val PackUnit = "/pack/PackUnitUnitActivity"//单元包
            const val PadPackUnit = "/padPack/PadPackUnitUnitActivity"//单元包(pad)
            const val NewFastReview = "/NewFastReview/NewFastReviewActivity"//快速复习
            const val PadNewFastReview = "/PadNewFastReview/PadNewFastReviewActivity"//快速复习
            const val PadPhonetics = "/Phonetics/PadPhoneticsListActivity"//语音列表(pad)
            const val PadPinyin = "/Pinyin/PadPinyinActivity"//汉语拼音(pad)
            const val PadUnitSearch = "/unitSearch/PadUnitSearchActivity"//单元检索(pad)
            const val UpdateGrade = "/UpdateGrade/UpdateGradeActivity"//更新年级
            const val StudyChapter = "/chapter/StudyChapterActivity"//学习章节
            /**
             * The pad version differs only by the inserted "Pad" segment, so it ends in the same
             * StudyChapterActivity as StudyChapter.
             */
            const val PadStudyChapter = "/chapter/Pad/StudyChapterActivity"//学习章节
            const val DreamDetailActivity = "/dream/DreamDetailActivity"//dream详情
            const val StudyUnit = "/unit/StudyUnitActivity"//单元
            const val PadStudyUnit = "/unit/PadStudyUnitActivity"//单元
            const val FreeCourse = "/FreeCourse/FreeCourseActivity"//免费课程
            const val PadFreeCourse = "/FreeCourse/PadFreeCourseActivity"//免费课程
            const val PadDreamDetailActivity = "/dream/PadDreamDetailActivity"//dream详情(pad)
            const val BadgeDefault = "/BadgeDefault/BadgeDefaultActivity" //勋章
            const val PadBadgeDefault =
                "/PadBadgeDefault/PadBadgeDefaultActivity" //勋章(pad)
        }
    }

    /**
     * 视频
     * */
    class Video {
        companion object {
            /**
             * "/Video" is also the first segment of Common.SuperPlayer and Common.PadSuperPlayer.
             */
            const val VideoPlay = "/Video/VideoPlayActivity"
        }
    }

    /**
     * 选择
     * */
    class Choose {
        companion object {
            const val ChooseSchool = "/Choose/ChooseSchoolActivity"
        }
    }

    /**
     * 年级选择
     * */
    class Grade {
        companion object {
            const val SwitchGrade = "/Grade/SwitchGradeActivity"
        }
    }


    /**
     * 礼物
     * */
    class Gift {
        companion object {
            /**
             * This constant has the same name as its enclosing class, so it is read as
             * ApiManager.Gift.Gift; the Gift group uses both "/gift" and "/lxGift" as first
             * segments.
             */
            const val Gift = "/gift/GiftIndexActivity" //礼物
            const val PadGift = "/gift/PadGiftIndexActivity" //礼物（pad）
            const val GiftDetail = "/lxGift/LXGiftDetailActivity" //礼物详情
            const val PadGiftDetail = "/lxGift/Pad/PadLXGiftDetailActivity" //礼物详情（pad）
            const val GiftHouse = "/lxGift/GiftHouseActivity" //礼物屋
            const val PadGiftHouse = "/lxGift/PadGiftHouseActivity" //礼物屋(pad)
            const val SdList = "/lxGift/SdListActivity" //碎钻明细
            const val PadSdList = "/lxGift/PadSdListActivity" //碎钻明细(pad)
        }
    }

    /**
     *  pdf查看
     */
    class Pdf {
        companion object {
            const val PdfActivity = "/pdf/PdfActivity"
        }
    }

    /**
     * 查看鲜花
     */
    class Sign{
        companion object {
            /**
             * All four Sign paths share the "/Sign" first segment, and none has a pad counterpart.
             */
            const val Good = "/Sign/GoodActivity"
            const val Bad = "/Sign/BadActivity"
            const val Breast = "/Sign/BreastActivity"
            const val Past = "/Sign/PastActivity" //查看全部花
        }
    }

    /**
     * 订单方式
     */
    class Order{
        companion object {
            /**
             * Both payment paths sit under "/Order" and differ only in the Pad prefix of their
             * last segment.
             */
            const val OtherOrder = "/Order/OtherOrderActivity"//其他方式支付
            const val PadOtherOrder = "/Order/PadOtherOrderActivity"//其他方式支付(pad)
        }
    }
}
