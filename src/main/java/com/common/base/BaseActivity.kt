/*
 * Base activity that runs a fixed start-up sequence in onCreate. It sets the subclass layout,
 * registers the activity with ActivityUtil and as the shared netEvent listener, then calls the
 * subclass hooks checkIntent, initActivityView, initData and initListener in that order.
 * Connectivity is tracked by a ConnectivityManager callback that flips lastNetConnectionOn and
 * calls onNetworkReConnected or onNetworkDisconnected, calling initData again after reconnection.
 * It also lays an eye-care tint view over the layout, scales resources with fontScale, runs
 * analytics and push only after privacy agreement, and offers helpers for fragment switching,
 * permissions and toasts; onDestroy undoes the registrations.
 */
package com.common.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.common.R
import com.common.callback.PermissionCallback
import com.common.receiver.NetBroadcastReceiver
import com.common.util.ActivityUtil
import com.common.util.DataCleanManager
import com.common.util.DisplayUtil
import com.common.util.EyeCareColorUtil
import com.common.util.NetWorkUtils
import com.common.util.PermissionUtils
import com.common.util.PrivacyAgreementUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.SimpleChoseDialogFragment
import com.common.view.SimpleChoseClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import me.jessyan.autosize.internal.CustomAdapt

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.internals.AnkoInternals

/**
 * description:所有Activity的基类
 */
abstract class BaseActivity : AppCompatActivity(), AnkoLogger, CustomAdapt,
    NetBroadcastReceiver.NetChangeListener {

    /**
     * Read on every getResources call and once in attachBaseContext, so a change after attach
     * affects only later resource lookups; 1f keeps the text scale fixed no matter what the system
     * font setting is.
     */
    var fontScale = 1f //通过设置字体系数防止字体大小跟随手机系统变化

    /**
     * Set only after registerReceiver returns in initReceiver. onDestroy checks it so it never
     * calls unregisterReceiver on a receiver that was not registered or on the lateinit field
     * before it is assigned.
     */
    private var isRegistered = false
    private lateinit var netBroadcastReceiver: NetBroadcastReceiver

    /**
     * Assigned in registerNetWorkChangeListener near the end of onCreate; onDestroy reads it with
     * no check, so it relies on that step having run.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private lateinit var netWorkCallBack: NetWorkCallBack

    companion object {

        lateinit var foregroundActivity: BaseActivity

        /**
         * Holds the most recently created BaseActivity. Opening A then B leaves B here; destroying
         * A later does not clear it, because onDestroy nulls it only when it still points to the
         * activity being destroyed.
         */
        @JvmField
        var netEvent: NetBroadcastReceiver.NetChangeListener? = null

    }

    /**
     * 关于悬浮列表数据监听回调
     */
    private lateinit var popUpWindowListener: PopUpWindowListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the hooks below so that subclasses can find their views,
        // and before initEye so the eye-care overlay is added above it.
        setContentView(layoutId())
        netEvent = this
        activityInstance.addActivity(this)
        //沉浸式状态栏
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.color_333333)
            .statusBarDarkFont(true).init()
        // Runs first so subclasses can read intent extras before building views and loading data.
        checkIntent(intent)
        initReceiver()
        initEye()
        initActivityView()
        initData()
        initListener()
        getScreenAdaptation()
        // Runs after initData. Until then lastNetConnectionOn keeps its default true, and the
        // callback registered here can only call initData again on a later reconnection.
        registerNetWorkChangeListener()
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            PushAgent.getInstance(this).onAppStart()
        }
    }


    /**
     * 适配异形屏，暂定只适配刘海屏
     */
    private fun getScreenAdaptation() {
        // Cutout mode exists only from API 28; SHORT_EDGES lets the window draw into the notch
        // area along the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            with(window) { setAttributes(attributes) }
        }
    }

    /**
     * Default no-op for the NetChangeListener callback; subclasses override it to react.
     */
    override fun onNetChange(netWorkState: Boolean) {

    }

    abstract fun checkIntent(intent: Intent)


    /**
     * Activity布局文件
     */
    abstract fun layoutId(): Int


    /**
     * 加载数据
     */
    abstract fun initData()


    /**
     * 事件监听
     */
    abstract fun initListener()

    //护眼模式遮罩层
    private val mEyeCareView: FrameLayout by lazy { FrameLayout(this) }
    abstract fun initActivityView()

    override fun onBackPressed() {
        super.onBackPressed()
        // Slide-right animation mirrors the slide-left entry used by goActivity.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }


    /**
     * Paired with onResume so analytics sees matching resume and pause calls; both use the same
     * privacy check.
     */
    override fun onPause() {
        super.onPause()
        /**
         * 只有同意隐私政策后统计才生效
         */
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            MobclickAgent.onPause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        /**
         * 只有同意隐私政策后统计才生效
         */
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            MobclickAgent.onResume(this)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)


    }


    /**
     * 描述：根据设备像素密度缩放
     */
    override fun getResources(): Resources? {
        // Every resource lookup is passed through DisplayUtil with fontScale, so density and text
        // scale stay consistent across the activity.
        return DisplayUtil.getResources(this, super.getResources(), fontScale)

    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context before attachment, so the same fontScale applies from the first
        // layout inflation.
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, fontScale))
    }


    /**
     * 描述：页面跳转
     */
    inline fun <reified T : Activity> Activity.goActivity(vararg params: Pair<String, Any>) {
        // Declared as a member extension, so it can only be called inside BaseActivity subclasses.
        // The params become intent extras, and the transition is applied to the receiver activity.
        AnkoInternals.internalStartActivity(this, T::class.java, params)
        //页面为从右至左跳转
        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)

    }

    /**
     * 描述：页面跳转并接收结果
     */
    inline fun <reified T : Activity> Activity.goActivityForResult(
        requestCode: Int,
        vararg params: Pair<String, Any>
    ) {
        // The result comes back to the receiver activity's onActivityResult with the same
        // requestCode.
        AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)
        //页面为从右至左跳转
        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)

    }

    /**
     * Returning false makes AutoSize adapt layouts against the screen height rather than the
     * width.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 0F
    }

    override fun onDestroy() {
        // Clears the shared listener first, then the receiver, the activity list entry and the
        // network callback, all before super.onDestroy.
        if (netEvent === this) {
            netEvent = null
        }
        if (isRegistered) {
            unregisterReceiver(netBroadcastReceiver)
        }
        activityInstance.removeActivity(this)
        unRegisterNetWorkChangeListener()
        super.onDestroy()
    }


    /**
     * 描述： 清除用户会话数据
     */
    fun clearUserInfo(context: Context) {
        // Ends the analytics profile, wipes application data and shared preferences, then writes
        // back each helper's own default under the phone, cookie and close_tips keys, through both
        // SPUtilsOld and SPUtils.
        MobclickAgent.onProfileSignOff()
        DataCleanManager.cleanApplicationData(context)
        DataCleanManager.cleanSharedPreference(context)
        SPUtilsOld("stu_phone", "").save("stu_phone", "")
        SPUtilsOld("auth_cookie", "").save("auth_cookie", "")
        SPUtils("auth_cookie", "").save("auth_cookie", "")
        SPUtilsOld("close_tips", false).save("close_tips", false)

    }

    /**
     * 描述:替换fragment弃用不安全的transaction.commit() 线上避免FragmentActivity.onSaveInstanceState报错
     *Can not perform this action after onSaveInstanceState
     */
    fun commitAllowingStateLoss(fragmentList: List<Fragment>, pos: Int, layout: Int) {
        // Fragments are tagged with their list index as a string. Example: pos 0 adds list[0]
        // tagged "0"; switching to 1 hides "0" and adds list[1] tagged "1"; returning to 0 finds
        // tag "0" and only shows it. When no tag matches, pos must be a valid index.
        hideAllFragment(fragmentList)

        val ft = supportFragmentManager.beginTransaction()

        val defaultFragment = supportFragmentManager.findFragmentByTag(pos.toString())

        if (defaultFragment != null) {
            ft.show(defaultFragment)
        } else {
            val fragment = fragmentList[pos]
            // A fragment that is already added but not under this tag is put in with replace,
            // which removes the other fragments from that container.
            if (fragment.isAdded) {
                ft.replace(layout, fragment, pos.toString())
            } else {
                ft.add(layout, fragment, pos.toString())
            }
        }



        ft.commitAllowingStateLoss()
    }

    /**
     * 描述:隐藏所有fragment
     */
    private fun hideAllFragment(fragmentList: List<Fragment>) {
        // The hiding is committed in its own transaction, separate from the show or add that
        // follows; only tags "0" up to size-1 are looked up.
        val beginTransaction = supportFragmentManager.beginTransaction()
        for (i in fragmentList.indices) {
            val fragment = supportFragmentManager.findFragmentByTag(i.toString())

            fragment?.let {
                beginTransaction.hide(it)
            }

        }
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * 描述:申请运行时权限
     */
    fun permissionRequest(
        title: String,
        permission: String,
        tip: String,
        needFinish: Boolean,
        callback: PermissionCallback
    ) {
        // Request code 17 must match the one passed on in onRequestPermissionsResult. If the
        // permission is already granted, the callback runs at once. On denial the tip is shown as
        // a toast and the activity finishes if needFinish is set.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {

            val activity = this
            PermissionUtils.requestPermissions(
                this, 17,
                arrayOf(permission),
                object : PermissionUtils.PermissionResultListener {
                    override fun onGranted() {
                        callback.permissionGranted()
                    }

                    override fun onDenied() {
                        activity.showToast(tip)
                        if (needFinish) {
                            activity.finish()
                        }
                    }
                }
            )
        } else {
            callback.permissionGranted()
        }
    }

    /**
     * Shows a confirm dialog using title and tip before asking through XXPermissions. The callback
     * fires only when every permission in the list is granted; cancelling or a partial grant
     * produces no callback.
     */
    fun permissionRequest(
        context: Context,
        title: String,
        permission: List<String>,
        tip: String,
        needFinish: Boolean,
        callback: PermissionCallback
    ) {
        if (XXPermissions.isGranted(context, permission)) {

            callback.permissionGranted()

        } else {

            val simpleChoseDialogFragment =
                SimpleChoseDialogFragment.newInstance(title, tip, "取消", "确定")

            simpleChoseDialogFragment.setChoseClickListener(
                object : SimpleChoseClickListener {
                    override fun cancelClick() {
                        simpleChoseDialogFragment.dismiss()
                    }

                    override fun yesClick() {
                        simpleChoseDialogFragment.dismiss()
                        XXPermissions.with(context).permission(permission)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    if (all) {
                                        callback.permissionGranted()
                                    }
                                }
                            })
                    }
                }
            )

            simpleChoseDialogFragment.show(
                supportFragmentManager,
                "permission set"
            )

        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionUtils with the same code 17 used in permissionRequest.
        PermissionUtils.onRequestPermissionsResult(this, 17, permissions, grantResults)
    }

    fun setStatusBarColor(color: String, isLight: Boolean) {
        // isLight selects dark status-bar icons; fitsSystemWindows keeps content from drawing
        // under the bar.
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(isLight).fitsSystemWindows(true).init()
    }

    fun showPopDialog(attachView: View, list: List<String>, listener: PopUpWindowListener) {
        popUpWindowListener = listener
    }

    /**
     * Listens for Wi-Fi state and connectivity broadcasts through NetBroadcastReceiver;
     * registration is recorded in isRegistered for onDestroy.
     */
    private fun initReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        netBroadcastReceiver = NetBroadcastReceiver()
        registerReceiver(netBroadcastReceiver, intentFilter)
        isRegistered = true
    }

    private var toast: Toast? = null

    /**
     * Keeps at most one toast: any toast still showing is cancelled first, and a null string only
     * cancels it.
     */
    fun showToast(string: String?) {
        if (toast != null) {
            toast?.cancel()
            toast = null
        }
        if (string != null) {
            toast = Toast.makeText(this, string, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    /**
     * The tint is applied from the stored preferences before the overlay is attached. The overlay
     * is added after setContentView, so it fills the window on top of the layout.
     */
    private fun initEye() {
        if (isOpenEye) {
            openEye(openEye)
        } else {
            closeEye()
        }
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        //不拦截事件，背板透明
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.addContentView(mEyeCareView, params)
    }

    fun closeEye() {
        // Colour 0 is fully transparent, which removes the tint.
        mEyeCareView.setBackgroundColor(0)
    }

    fun openEye() {
        // Uses fixed strength 50 instead of the stored level.
        mEyeCareView.setBackgroundColor(EyeCareColorUtil.getFilterColor(50))
    }

    fun openEye(size: Int) {
        // A level of 0 means off; any other value is turned into a tint colour by
        // EyeCareColorUtil.
        if (size == 0) {
            closeEye()
        } else {
            mEyeCareView.setBackgroundColor(EyeCareColorUtil.getFilterColor(size))
        }
    }


    private val activityInstance: ActivityUtil by lazy { ActivityUtil() }

    /**
     * Both are read from SPUtils each time they are accessed, with defaults false and 0, so
     * settings changed elsewhere apply when the next activity runs initEye.
     */
    private val isOpenEye by SPUtils("isOpenEye", false)//护眼模式是否开启
    private val openEye by SPUtils("openEye", 0)//护眼模式模式


    private val mNetworkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (NetWorkUtils.isNetWorkOn(baseContext)) {
                if (!lastNetConnectionOn) {
                    onNetworkReConnected()
                    initData()
                    lastNetConnectionOn = true
                }
            } else {
                onNetworkDisconnected()
                showToast("网络连接异常,请检查网络连接")
                lastNetConnectionOn = false
            }
        }
    }

    private fun registerNetWorkChangeListener() {

        // Takes a snapshot of the current state first. The callback may call onAvailable for a
        // network that is already up; when online that call is ignored, and when offline the first
        // available network triggers a reconnection.
        lastNetConnectionOn = NetWorkUtils.isNetWorkOn(baseContext)
        val connectivityManager: ConnectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        netWorkCallBack = NetWorkCallBack()

        val builder = NetworkRequest.Builder()
            .build()
        connectivityManager.registerNetworkCallback(builder, netWorkCallBack)


    }

    private fun unRegisterNetWorkChangeListener() {
        val connectivityManager: ConnectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.unregisterNetworkCallback(netWorkCallBack)

    }


    /**
     * Starts as true until registerNetWorkChangeListener replaces it; after that it is written
     * only on the UI thread.
     */
    var lastNetConnectionOn = true    //最近的网络状态，初始状态为已连接状态

    abstract fun onNetworkReConnected()


    abstract fun onNetworkDisconnected()

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // When returning to the activity while online, onNetworkReConnected runs on the main
        // thread after 300 ms. initData is not called and lastNetConnectionOn is left unchanged.
        if (NetWorkUtils.isNetWorkOn(baseContext)) {
            Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { onNetworkReConnected() }
        }
    }

    /**
     * An inner class so it can read and write the activity's lastNetConnectionOn;
     * ConnectivityManager calls it off the main thread, so each branch is posted to the UI thread.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public inner class NetWorkCallBack : ConnectivityManager.NetworkCallback() {


        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            runOnUiThread {
                // Acts only on an offline-to-online change, so several networks becoming available
                // lead to one reconnect and one initData.
                if (!lastNetConnectionOn) {
                    lastNetConnectionOn = true
                    onNetworkReConnected()
                    initData()
                }

            }

        }

        override fun onLost(network: Network) {
            super.onLost(network)
            runOnUiThread {
                // Unlike onAvailable, each loss is reported without comparing against the previous
                // state.
                lastNetConnectionOn = false
                onNetworkDisconnected()

            }

        }

    }

}
