/*
 * Sets up push messaging and turns incoming pushes into notifications and screen navigation.
 * preInit only calls PushAgent.setup and UMConfigure.preInit. init does the full UMConfigure.init,
 * installs the message and click handlers through pushAdvancedFunction, registers
 * DeviceTokenCallback for the device token, and then registers the vendor push channels. The
 * message handlers parse the raw message JSON into BeanUMengPush with Gson and post notifications
 * through NotificationUtil. Taps go to the private openActivity, which picks a screen from
 * extra.open, extra.kind and the saved pad-landscape and organ flags.
 */
package com.rentadex.refactor.lxbase

import android.app.Application
import android.app.Notification
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.common.Constants
import com.common.util.NotificationUtil
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.IsExitActivity
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.rentadex.refactor.lxui.main.lexin.LeXinActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.mine.lexin.PadLeXinActivity
import com.rentadex.utils.ActivityTools
import com.ralrodor.bean.BeanUMengPush
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import java.lang.reflect.Type
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object PushHelper {
    private const val TAG = "PushHelper"
    //消息通知的id，通过此id我们可以把同一个id的消息给抹去
    private var notifyId: Int = 0
    /**
     * Read through the old preference delegate with default 0. openActivity treats 1 as the organ
     * variant, and only for go_app.
     */
    private val mIsOrgan by SPUtilsOld("is_organ", 0)
    /**
     * Defaults to false. openActivity checks it before mIsOrgan, so pad landscape wins whenever
     * both are set.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", false)

    /**
     * 消息处理函数
     */
    private fun openActivity(context: Context, msg: String) {
        // Parses the raw click JSON. A value of go_app opens a main screen, and go_activity opens
        // a screen chosen by extra.kind. Any other open value or unknown kind does nothing.
        val type: Type = object : TypeToken<BeanUMengPush>() {}.type
        val push = Gson().fromJson<BeanUMengPush>(msg, type)

        when (push.extra.open) {//跳转模块
            "go_app" ->
                when {
                    // For example, a landscape pad with mIsOrgan 1 still opens PadMainActivity,
                    // because this branch matches first.
                    isPadLandscape -> ActivityTools.goNextActivity(context, PadMainActivity::class.java)
                    mIsOrgan == 1 -> ActivityTools.goNextActivity(
                        context,
                        OrganMainActivity::class.java
                    )
                    else -> ActivityTools.goNextActivity(context, LXMainActivity::class.java)
                }
            "go_activity" -> {
                // Each tab kind puts a position into this bundle: index is 0, taskcenter 1, study
                // 2, gift 3. A gift push on a phone therefore opens LXMainActivity with position
                // 3. These kinds never check mIsOrgan.
                val bundle = Bundle()
                when (push.extra.kind) {//跳转页面
                    "index" -> {
                        bundle.putInt("position", 0)
                        when {
                            isPadLandscape -> ActivityTools.goNextActivity(
                                context,
                                PadMainActivity::class.java,
                                bundle
                            )
                            else -> ActivityTools.goNextActivity(context, LXMainActivity::class.java, bundle)
                        }
                    }
                    "taskcenter" -> {
                        bundle.putInt("position", 1)
                        when {
                            isPadLandscape -> ActivityTools.goNextActivity(
                                context,
                                PadMainActivity::class.java,
                                bundle
                            )
                            else -> ActivityTools.goNextActivity(context, LXMainActivity::class.java, bundle)
                        }
                    }
                    "study" -> {
                        bundle.putInt("position", 2)
                        when {
                            isPadLandscape -> ActivityTools.goNextActivity(
                                context,
                                PadMainActivity::class.java,
                                bundle
                            )
                            else -> ActivityTools.goNextActivity(context, LXMainActivity::class.java, bundle)
                        }
                    }
                    "gift" -> {
                        bundle.putInt("position", 3)
                        when {
                            isPadLandscape -> ActivityTools.goNextActivity(
                                context,
                                PadMainActivity::class.java,
                                bundle
                            )
                            else -> ActivityTools.goNextActivity(context, LXMainActivity::class.java, bundle)
                        }
                    }
                    "lexin" -> when {
                        // The lexin kind passes no bundle and only picks the pad or phone screen.
                        isPadLandscape -> ActivityTools.goNextActivity(context, PadLeXinActivity::class.java)
                        else -> ActivityTools.goNextActivity(context, LeXinActivity::class.java)
                    }
                    "article" -> {
                        // The web view gets extra.url under the key url.
                        bundle.putString("url", push.extra.url)
                        ActivityTools.goNextActivity(context, PublicWebViewActivity::class.java, bundle)
                    }
                    "login_out" -> ActivityTools.goNextActivity(context, IsExitActivity::class.java)
                }
            }
        }
    }

    private fun pushAdvancedFunction(context: Context) {
        val mPushAgent = PushAgent.getInstance(context)
        // 声明应用是否需要显示多条推送
        mPushAgent.displayNotificationNumber = 0
        // 设置应用资源包名。
        mPushAgent.setResourcePackageName("com.rentadex")

        // Handles messages as they arrive. Both custom and notification messages post through
        // NotificationUtil with body.text passed twice plus body.ticker, and a login_out kind
        // opens IsExitActivity right away.
        val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                // The SDK default runs first. Then the message is parsed, the notification is
                // posted, and the login_out check runs last.
                super.dealWithCustomMessage(context, msg)
                "dealWithCustomMessage:" + msg.raw
                val type: Type = object : TypeToken<BeanUMengPush>() {}.type
                val push = Gson().fromJson<BeanUMengPush>(msg.raw.toString(), type)
                NotificationUtil.sendNotification(
                    context,
                    push.body.text,
                    push.body.text,
                    push.body.ticker,
                    notifyId
                )
                when (push.extra.kind) {
                    "login_out" -> ActivityTools.goNextActivity(context, IsExitActivity::class.java)
                }
            }

            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                "dealWithNotificationMessage:" + msg.raw
                val type: Type = object : TypeToken<BeanUMengPush>() {}.type
                val push = Gson().fromJson<BeanUMengPush>(msg.raw.toString(), type)
                // Here the login_out navigation happens before the notification is posted, the
                // reverse of dealWithCustomMessage.
                when (push.extra.kind) {
                    "login_out" -> ActivityTools.goNextActivity(context, IsExitActivity::class.java)
                }
                // 不调用super，通知由NotificationUtil自行发送
                NotificationUtil.sendNotification(
                    context,
                    push.body.text,
                    push.body.text,
                    push.body.ticker,
                    notifyId
                )
            }

            // Builds a notification from body.title, body.text and body.ticker. NotificationUtil,
            // by contrast, never receives body.title.
            override fun getNotification(context: Context, msg: UMessage): Notification {
                "getNotification:" + msg.raw
                val type: Type = object : TypeToken<BeanUMengPush>() {}.type
                val push = Gson().fromJson<BeanUMengPush>(msg.raw.toString(), type)
                // The channel id comes from SystemUtil.createNotificationChannel. Because
                // setAutoCancel is false, tapping the notification does not remove it.
                return NotificationCompat.Builder(context, SystemUtil.createNotificationChannel(context))
                    .setContentTitle(push.body.title)
                    .setContentText(push.body.text)
                    .setSmallIcon(R.drawable.ic_lx_launcher)
                    .setTicker(push.body.ticker)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setAutoCancel(false)
                    .build()
            }
        }
        // Replaces the SDK's default message handler for every message this agent receives.
        mPushAgent.messageHandler = messageHandler

        // 消息点击事件
        val notificationClickHandler: UmengNotificationClickHandler = object : UmengNotificationClickHandler() {
            // Both click paths (custom action and open-activity) call the SDK default first and
            // then route through PushHelper.openActivity with the raw JSON.
            override fun dealWithCustomAction(context: Context, uMessage: UMessage) {
                super.dealWithCustomAction(context, uMessage)
                "dealWithCustomAction: " + uMessage.raw
                openActivity(context, uMessage.raw.toString())
            }

            // Only the SDK default dismiss behaviour runs here. launchApp below likewise just runs
            // its default.
            override fun dismissNotification(context: Context, msg: UMessage) {
                super.dismissNotification(context, msg)
                "dismissNotification: " + msg.raw
            }

            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
                "launchApp: " + msg.raw
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
                "openActivity: " + msg.raw
                // The String argument resolves to PushHelper's private openActivity, not this
                // UMessage override, so the call does not recurse.
                openActivity(context, msg.raw.toString())
            }
        }
        // Installs the click handler on the same PushAgent instance that init later registers.
        mPushAgent.notificationClickHandler = notificationClickHandler
    }

    /**
     * 注册各个厂商的推送平台
     *
     * @param context
     */
    private fun registerDeviceChannel(context: Context) {
        //注册xiaomi通道
        MiPushRegistar.register(context, Constants.PUSH.MI_PUSH_ID, Constants.PUSH.MI_PUSH_KEY)
        // 注册HuaWei通道
        HuaWeiRegister.register(context.applicationContext as Application)
        // 注册Meizu
        MeizuRegister.register(context, Constants.PUSH.MEIZU_PUSH_APPID, Constants.PUSH.MEIZU_PUSH_KEY)
        // 注册Oppo
        OppoRegister.register(context, Constants.PUSH.OPPO_PUSH_KEY, Constants.PUSH.OPPO_PUSH_SECRET)
        // Unlike the registrations above, which pass keys from Constants.PUSH or an Application,
        // this one needs only the context.
        VivoRegister.register(context) // 注册 vivo push
    }

    /**
     * Runs the full SDK init with the app key, the UMENG_CHANNEL meta-data value and the message
     * secret. It then installs the handlers, requests a device token and registers the vendor
     * channels, in that order.
     */
    fun init(context: Context) {
        /**
         * 设置组件化的Log开关
         * 参数: boolean 默认为false，如需查看LOG设置为true
         */
        UMConfigure.setLogEnabled(false)
        /**
         * 初始化组件化基础库
         * 参数一：上下文
         * 参数二：友盟appkey
         * 参数三：友盟渠道
         * 参数四：传递UMConfigure.DEVICE_TYPE_PHONE
         * 参数五：传递Message Secret
         */
        UMConfigure.init(
            context, Constants.UM.UMENG_APPKEY,
            SystemUtil.getAppMetaData(context, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE,
            Constants.UM.UMENG_SECRET
        )
        //获取消息推送代理示例
        val mPushAgent = PushAgent.getInstance(context)
        // Turns off the agent's package listener before the handlers are installed and
        // registration starts.
        mPushAgent.setPackageListenerEnable(false)
        //高级功能
        pushAdvancedFunction(context)
        //开启推送并设置注册的回调处理
        mPushAgent.register(DeviceTokenCallback())
        //注册各个第三方厂商推送通道
        registerDeviceChannel(context)
    }

    /**
     * The context may be null and is passed unchanged to both SDK calls.
     */
    fun preInit(context: Context?) {
        val appKey: String = Constants.UM.UMENG_APPKEY
        PushAgent.setup(context, appKey, Constants.UM.UMENG_SECRET)
        // Uses the same app key and UMENG_CHANNEL meta-data value that init later passes to
        // UMConfigure.init.
        UMConfigure.preInit(context, appKey, SystemUtil.getAppMetaData(context, "UMENG_CHANNEL"))
    }
}
