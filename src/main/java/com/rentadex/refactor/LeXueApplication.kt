/*
 * Sets up process-wide state when the app starts. onCreate copies two SharedPreferences files into
 * multi-process MMKV stores and picks AutoSize design dimensions from the device type and its
 * exact screen pixels. It then forwards foreground and background changes to one static callback
 * and initialises networking, storage, the video licence and logging. SDKs that need privacy
 * consent run only through initSDK. onCreate calls it, and initSDKAfterPrivacyAgreed calls it
 * again once the user agrees. A one-shot flag keeps that second call from initialising anything
 * twice.
 */
package com.rentadex.refactor

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.ScreenUtils
import com.common.Constants
import com.common.base.BaseApplication
import com.common.helper.LogHelper
import com.common.manager.AddressManager
import com.common.util.FileUtils
import com.common.util.PrivacyAgreementUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.rentadex.refactor.lxbase.PushHelper
import com.ralrodor.ApiClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.m7.imkfsdk.utils.FaceConversionUtil
import com.tencent.mmkv.MMKV
import com.rentadex.baidu.LocationService
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener
import com.tencent.smtt.sdk.QbSdk
import com.tencent.tcic.TCICManager
import com.umeng.commonsdk.utils.UMUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryAndroid
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.OkHttpClient
import org.jetbrains.anko.doAsync
import org.litepal.LitePal
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level

open class LeXueApplication : BaseApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * Backed by the SPUtils delegate under the key isPadLandscape; when true, tablets get the
     * landscape design sizes in onCreate.
     */
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)
    /**
     * Read in initSDK to decide whether PushHelper.init runs at all.
     */
    private val isPush: Boolean by SPUtils("isPush", true)

    /**
     * Set to true before any SDK call, so a later call from initSDKAfterPrivacyAgreed returns at
     * once after onCreate has already run initSDK with consent.
     */
    private var hasInitializedPrivacySdk: Boolean = false

    /**
     * Returns before touching the flag when consent is missing, so a call from onCreate without
     * consent leaves the flag false and a later call can still initialise.
     */
    private fun initSDK() {
        if (!PrivacyAgreementUtils.hasAgreedPrivacy()) return
        if (hasInitializedPrivacySdk) return
        hasInitializedPrivacySdk = true
        applicationContext?.let {
            //sentry
            SentryAndroid
                .init(it) { options ->
                    options.dsn = Constants.SENTRY.DSN
                    // Attaches the uid and stu_id read through SPUtilsOld as tags on reported
                    // events.
                    options.setTag("uid", "${SPUtilsOld("uid", "").get("uid", "")}")
                    options.setTag("stu_id", "${SPUtilsOld("stu_id", "").get("stu_id", "")}")
                }

            //tcic x5 so
            try {
                // Any Throwable from the X5 core setup is swallowed so the push setup below still
                // runs.
                TCICManager.getInstance().initX5Core(Constants.LIVE.LICENSE_KEY)
            } catch (e: Throwable) {
            }

            // In the main process push setup runs on a new thread to keep it off the startup path;
            // other processes run it synchronously.
            if (UMUtils.isMainProgress(it)) {
                Thread {
                    if (isPush) {
                        PushHelper.init(it)
                    }
                }.start()
            } else {
                if (isPush) {
                    PushHelper.init(it)
                }
            }
        }
    }

    private fun initTbsSettings() {
        // Capacity 2 for a map holding a single TBS option.
        val map: MutableMap<String, Any?> = HashMap(2)
        map["use_private_classloader"] = true
        QbSdk.initTbsSettings(map)
    }


    /** The location service of the address and profile screens. */
    lateinit var locationService: LocationService

    companion object {
        @JvmStatic
        lateinit var instance: LeXueApplication

        /** Whether the customer-service SDK has been initialised (set by its screen). */
        @JvmField
        var isKFSDK = false

        /**
         * Returns the lateinit instance, which throws if read before onCreate assigns it.
         */
        @JvmStatic
        fun getInstances(): LeXueApplication = instance
        /**
         * Holds one listener only; setAppStatusCallBack replaces any earlier one, and until it is
         * set the status events are dropped.
         */
        private var mIAppStatusCallBack: IAppStatusCallBack? = null

        fun setAppStatusCallBack(iAppStatusCallBack: IAppStatusCallBack) {
            mIAppStatusCallBack = iAppStatusCallBack
        }
    }

    /**
     * Runs before onCreate, so the TBS settings are applied before any other setup in this class.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        initTbsSettings()
    }

    /**
     * Entry point for the consent flow; repeat calls return early because of the one-shot flag.
     */
    fun initSDKAfterPrivacyAgreed() {
        initSDK()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Shows a short toast naming each destroyed activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        ToastUtils.shortToast(activity.toString())
    }

    @SuppressLint("CommitPrefEdits")
    override fun onCreate() {
        super.onCreate()
        // Assigned first so the setup below and any getInstances caller can reach this
        // application.
        instance = this
        locationService = LocationService(applicationContext)

        // MMKV must be initialised before the import. Both files are cleared after copying, so on
        // the next launch the import finds them empty and the MMKV data is kept.
        MMKV.initialize(this)
        val loginMsg = this.getSharedPreferences("loginMsg", Context.MODE_PRIVATE)
        val lexue = this.getSharedPreferences("RentaDex", Context.MODE_PRIVATE)
        MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).importFromSharedPreferences(loginMsg)
        MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE).importFromSharedPreferences(lexue)
        loginMsg.edit().clear().apply()
        lexue.edit().clear().apply()
        //平板设置适配参数
        if (SystemUtil.isPad(this)) {
            if (isPadLandscape) {
                if (ScreenUtils.getScreenWidth() == 2176 && ScreenUtils.getScreenHeight() == 1600) {
                    //2176*1600   1088dp 900dp
                    AutoSizeConfig.getInstance().setDesignWidthInDp(1088).designHeightInDp = 900
                } else if (ScreenUtils.getScreenWidth() == 2368 && ScreenUtils.getScreenHeight() == 1728) {
                    // 2368*1728  2368dp 1711dp
                    AutoSizeConfig.getInstance().setDesignWidthInDp(2368).designHeightInDp = 1711
                } else {
                    //1024dp 740dp
                    AutoSizeConfig.getInstance().setDesignWidthInDp(1024).designHeightInDp = 740
                }
            } else {
                AutoSizeConfig.getInstance().setDesignWidthInDp(562).designHeightInDp = 980
            }
        } else {
            // Matches exact pixel sizes, so a phone at 1080x1920 gets 414x662 dp, and a size
            // differing by even one pixel falls to the 414x771 default.
            if (ScreenUtils.getScreenWidth() == 450 && ScreenUtils.getScreenHeight() == 800 ||
                ScreenUtils.getScreenWidth() == 800 && ScreenUtils.getScreenHeight() == 1280 ||
                ScreenUtils.getScreenWidth() == 720 && ScreenUtils.getScreenHeight() == 1280 ||
                ScreenUtils.getScreenWidth() == 1080 && ScreenUtils.getScreenHeight() == 1920
            ) {
                // 450*800, 720*1280, 800*1280, 1080*1920 414dp*662dp
                AutoSizeConfig.getInstance().setDesignWidthInDp(414).designHeightInDp = 662
            } else if (ScreenUtils.getScreenWidth() == 480 && ScreenUtils.getScreenHeight() == 800) {
                // 480*800 414dp*690dp
                AutoSizeConfig.getInstance().setDesignWidthInDp(414).designHeightInDp = 690
            } else if (ScreenUtils.getScreenWidth() == 1536 && ScreenUtils.getScreenHeight() == 2048) {
                // 1536*2048 414dp 552dp
                AutoSizeConfig.getInstance().setDesignWidthInDp(414).designHeightInDp = 552
            } else {
                //手机默认   414dp 771dp
                AutoSizeConfig.getInstance().setDesignWidthInDp(414).designHeightInDp = 771
            }
        }
        // The helper is registered with this application, and its callbacks are forwarded to
        // mIAppStatusCallBack when one is set.
        val appFrontBackHelper = AppFrontBackHelper()
        appFrontBackHelper.register(this, object : AppFrontBackHelper.OnAppStatusListener {
            override fun onFront() {
                //切换到前台
                mIAppStatusCallBack?.appEnterForeground()
            }

            override fun onBack() {
                //切换到后台
                mIAppStatusCallBack?.appEnterBackground()
            }
        })
        MultiDex.install(this)
        AddressManager.init(this)
        FileUtils.initCacheDir(this)
        LitePal.initialize(this)
        // Every request gets 60 s read, write and connect timeouts, no caching and three retries.
        try {
            //创建OKHttpClient对象
            val builder = OkHttpClient.Builder()
            //全局的读取超时时间
            builder.readTimeout(60000, TimeUnit.MILLISECONDS)
            //全局的写入超时时间
            builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
            //全局的连接超时时间
            builder.connectTimeout(60000, TimeUnit.MILLISECONDS)
            // 其他统一的配置
            OkGo.getInstance() // 必须调用初始化
                .init(this) // 必须调用初始化
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(3)
            val loggingInterceptor = HttpLoggingInterceptor("OkGo")
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
            loggingInterceptor.setColorLevel(Level.INFO)
            builder.addInterceptor(loggingInterceptor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Initialised after OkGo has been configured above.
        ApiClient.getInstance().init()
        //提前加载表情
        Observable.just(1)
            .subscribeOn(Schedulers.io())
            .subscribe { FaceConversionUtil.getInstace().getFileText(this@LeXueApplication) }

        // Does nothing here until consent has been given; initSDKAfterPrivacyAgreed repeats the
        // call later.
        initSDK()
        //腾讯云点播设置key
        val playerKey = Constants.VIDEO.SP_PLAYER_KEY

        // Registers the player licence URL and Constants.VIDEO.SP_PLAYER_KEY with the live SDK.
        TXLiveBase.getInstance().setLicence(
            this,
            "https://license.vod2.myqcloud.com/license/v2/YOUR_APP_ID/v_cube.license",
            playerKey
        )
        // The licence load result is received but not acted on.
        TXLiveBase.setListener(object : TXLiveBaseListener() {
            override fun onLicenceLoaded(result: Int, reason: String?) {
            }
        })

        // Configures LogHelper on a background thread with the log switch off and file output off.
        doAsync {
            LogHelper.init(this@LeXueApplication)
                .setLogSwitch(false) //日志开关
                .setConsoleSwitch(true) //控制台开关  true
                .setGlobalTag(null) //全局统一tag
                .setLogHeadSwitch(true) //日志头部信息开关  true
                .setLog2FileSwitch(false) //日志写入文件开关  false
                .setDir("") //日志存储路径
                .setFilePrefix("") //日志文件前缀
                .setBorderSwitch(true) //边框开关 true
                .setConsoleFilter(2) //控制台过滤器
                .setFileFilter(2) //文件过滤器
                .setStackDeep(1) //log 栈深度
        }
    }

    /**
     * Implemented by whoever calls setAppStatusCallBack; it receives the forwarded foreground and
     * background changes.
     */
    interface IAppStatusCallBack {
        fun appEnterForeground()
        fun appEnterBackground()
    }
}
