package com.common

/**
 * App-wide constants. Kotlin reads the members directly; Java goes through each object's INSTANCE
 * (Constants.AGREEMENT.INSTANCE.getAGREEMENT_STATUS()).
 */
object Constants {

    /** Keys of the agreement and first-run flags kept in the "loginMsg" store (SPUtilsOld). */
    object AGREEMENT {
        val AGREEMENT_STATUS = "agreementStatus"
        val IS_Child_AGREEMENT = "isChildAgreement"
        val IS_FIRST_OPEN = "isFirstOpen"
        val IS_PAD_FIRST_OPEN = "isPadFirstOpen"
        val COURSE_STATUS = "courseStatus"
    }

    /** SDK ids: placeholders, the services behind them are not reachable from this build. */
    object WX {
        val WX_APP_ID = "wx_app_id"
    }

    object PUSH {
        val MI_PUSH_ID = "mi_push_id"
        val MI_PUSH_KEY = "mi_push_key"
        val MEIZU_PUSH_APPID = "meizu_push_appid"
        val MEIZU_PUSH_KEY = "meizu_push_key"
        val OPPO_PUSH_KEY = "oppo_push_key"
        val OPPO_PUSH_SECRET = "oppo_push_secret"
    }

    object UM {
        val UMENG_APPKEY = "umeng_appkey"
        val UMENG_SECRET = "umeng_secret"
    }

    object SENTRY {
        val DSN = ""
    }

    object LIVE {
        val LICENSE_KEY = ""
    }

    object VIDEO {
        val SP_PLAYER_KEY = "sp_player_key"
    }

    /** The two service bases of one environment: the LeXue pages (phone.php, mk.php …) and the PanGu api. */
    data class BeanEnvironment(
        val HTTP_LE_XUE: String,
        val HTTP_PAN_GU: String
    )

    /**
     * Environments, indexed by the stored "environmentStatus": 0 the release servers, 1 the same
     * through the CDN-free api host, 2 the backup servers, 3 the test servers (the mine screen's
     * "测试" switch), and last this machine, for the server stand-in.
     */
    object HTTP {
        val LOCAL: String = System.getProperty("lexue.local.host", "http://localhost:18080/")!!

        val httpList: List<BeanEnvironment> = listOf(
            BeanEnvironment("https://www.learnsite.example/", "https://nocdn.courses.example/api/"),
            BeanEnvironment("https://www.learnsite.example/", "https://api.courses.example/api/"),
            BeanEnvironment("https://backup.learnsite.example/", "https://backup.courses.example/api/"),
            BeanEnvironment("https://test.learnsite.example/", "https://test.courses.example/api/"),
            BeanEnvironment(LOCAL + "lx/", LOCAL + "pg/")
        )

        /** Index of the entry that points at this machine. */
        val LOCAL_ENVIRONMENT = httpList.size - 1
    }

    /** A day of the study reminder's week; rule is its RRULE day ("MO" …). */
    data class BeanWeekTime(
        val name: String,
        val rule: String,
        var isCheck: Boolean
    )

    object REMIND {
        val REMIND_LIST = listOf(
            "学习时间到啦，快来学习吧~",
            "今天的学习任务还没完成哦~",
            "坚持每天学习，进步看得见~"
        )

        val WEEK_TIME_LIST = listOf(
            BeanWeekTime("周一", "MO", true),
            BeanWeekTime("周二", "TU", true),
            BeanWeekTime("周三", "WE", true),
            BeanWeekTime("周四", "TH", true),
            BeanWeekTime("周五", "FR", true),
            BeanWeekTime("周六", "SA", false),
            BeanWeekTime("周日", "SU", false)
        )
    }
}
