/*
 * Base activity that builds each screen's content view, runs the subclass setup hooks and tracks
 * network state for the screen. In onCreate, the content comes from a ViewBinding or from
 * layoutId(). Then checkIntent, initActivityView, initData and initListener run in that order, and
 * a full-window eye-care overlay is added on top. Two network paths, NetWorkCallBack and the
 * broadcast receiver body, share lastNetConnectionOn to spot an off-to-on change, which reruns
 * initData. Everything registered in onCreate is released again in onDestroy.
 */
package com.common.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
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
import com.common.util.SPUtilsOld
import com.common.view.SimpleChoseDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import me.jessyan.autosize.internal.CustomAdapt
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * ViewBinding 迁移版本的 BaseActivity
 * 子类可选择是否使用 ViewBinding：
 * - useViewBinding() 返回 true 使用 ViewBinding（可重写 inflateBinding）
 * - 返回 false 则使用传统 layoutId() 方式
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> :
    AppCompatActivity(), AnkoLogger, CustomAdapt,
    NetBroadcastReceiver.NetChangeListener {
    /**
     * Overlay added above the content in initEye; only its background colour changes to apply or
     * clear the eye-care filter.
     */
    private val mEyeCareView by lazy { FrameLayout(this) }
    private var popUpWindowListener: PopUpWindowListener? = null
    private var mNetworkChangeReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // A broadcast counts as a reconnect only when the previous state was off, so
                // repeated "on" broadcasts do not rerun initData; every "off" broadcast shows the
                // toast again.
                if (NetWorkUtils.isNetWorkOn(baseContext)) {
                    // 网络为可以状态，判断是否发生变化
                    if (!lastNetConnectionOn) {
                        onNetworkReConnected()
                        initData()
                        lastNetConnectionOn = true
                    }
                } else {
                    // 网络不可用
                    onNetworkDisconnected()
                    showToast("网络连接异常，请检查网络连接")
                    lastNetConnectionOn = false
                }
            }
        }
    /**
     * Kept so showToast can cancel the previous toast, letting a new message replace it instead of
     * queuing behind it.
     */
    private var toast: Toast? = null
    private val activityInstance: ActivityUtil by lazy { ActivityUtil.getInstance() }

    /**
     * Passed to DisplayUtil by attachBaseContext and by every getResources call, so a change made
     * later affects only the resources looked up after it.
     */
    var fontScale: Float = 1.0f

    // 判断上一次的网络状态
    var lastNetConnectionOn: Boolean = true

    /**
     * Set only by initReceiver, so onDestroy unregisters netBroadcastReceiver only when it was
     * actually registered.
     */
    private var isRegistered = false

    private lateinit var netBroadcastReceiver: NetBroadcastReceiver

    /**
     * Persisted eye-care settings: isOpenEye decides whether the filter is shown, and openEye is
     * the depth passed to openEye(depth), where 0 means transparent.
     */
    private val isOpenEye: Boolean by com.common.util.SPUtils("isOpenEye", false)
    private val openEye: Int by com.common.util.SPUtils("openEye", 0)

    /**
     * Assigned in registerNetWorkChangeListener; the same instance must be handed to
     * unregisterNetworkCallback in onDestroy.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private lateinit var netWorkCallBack: NetWorkCallBack

    private fun getScreenAdaptation() {
        // On API 28 and above, content may extend into the display cutout on short edges;
        // window.attributes is assigned back so the change takes effect. Below that level nothing
        // happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val windowManagerLP = window.attributes
            // cutoutMode 属性设置为 WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // 译：当存在刘海时，允许内容区域延伸至刘海区域。
            windowManagerLP.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = windowManagerLP
        }
    }

    /**
     * fragment隐藏
     */
    private fun hideAllFragment(fragmentList: MutableList<Fragment>) {
        // Fragments are found by a tag equal to their list index as a string, the same tags used
        // in commitAllowingStateLoss. Indexes never added have no tag and are skipped.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        for (i in fragmentList.indices) {
            val fragmentByTag = supportFragmentManager.findFragmentByTag(i.toString())
            if (fragmentByTag != null) {
                fragmentTransaction.hide(fragmentByTag)
            }
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * fragment展示
     */
    fun commitAllowingStateLoss(
        fragmentList: MutableList<Fragment>,
        index: Int,
        container: Int,
    ) {
        // All tagged fragments are hidden in their own transaction first, and then the target is
        // shown. For example, with three fragments and index 1, tags "0", "1" and "2" are hidden,
        // then "1" is shown again.
        hideAllFragment(fragmentList)
        val transaction = supportFragmentManager.beginTransaction()
        val fragmentByTag = supportFragmentManager.findFragmentByTag(index.toString())
        if (fragmentByTag != null) {
            transaction.show(fragmentByTag)
        } else {
            transaction.apply {
                // Reached only when no fragment carries the tag, so an out-of-range index throws
                // here. A fragment already added elsewhere is replaced into the container under
                // the new tag; otherwise it is added.
                val fragment = fragmentList[index]
                if (fragment.isAdded) {
                    transaction.replace(container, fragment, index.toString())
                } else {
                    transaction.add(container, fragment, index.toString())
                }
            }
        }
        // Commits even after state is saved, at the cost of possibly losing this change on
        // restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 显示Toast
     */
    fun showToast(message: String?) {
        // The current toast is always cancelled; a null message therefore just clears it.
        toast?.cancel()
        message?.let {
            toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    /**
     * 清除用户数据
     */
    fun clearUserInfo(context: Context) {
        // Signs out the analytics profile and wipes app data and preferences, then writes empty
        // defaults back for the phone, cookie and tip keys through both preference helpers.
        MobclickAgent.onProfileSignOff()
        DataCleanManager.cleanApplicationData(context)
        DataCleanManager.cleanSharedPreference(context)
        SPUtilsOld("stu_phone", "")
            .save("stu_phone", "")
        SPUtilsOld("auth_cookie", "")
            .save("auth_cookie", "")
        com.common.util.SPUtils("auth_cookie", "").save("auth_cookie", "")
        SPUtilsOld("close_tips", false)
            .save("close_tips", false)
    }

    fun closeEye() {
        mEyeCareView.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Fixed depth of 50, unlike openEye(depth), which takes the caller's value.
     */
    fun openEye() {
        mEyeCareView.setBackgroundColor(
            EyeCareColorUtil.getFilterColor(
                50,
            ),
        )
    }

    fun openEye(depth: Int) {
        // Depth 0 is treated the same as closeEye.
        if (depth == 0) {
            mEyeCareView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            mEyeCareView.setBackgroundColor(
                EyeCareColorUtil.getFilterColor(
                    depth,
                ),
            )
        }
    }

    fun showPopDialog(
        attachView: View,
        list: List<String>,
        listener: PopUpWindowListener,
    ) {
        popUpWindowListener = listener
    }

    override fun onNetChange(netWorkState: Boolean) {
    }

    /**
     * Called from onCreate after the content view is set, in the order checkIntent,
     * initActivityView, initData, initListener; initData also reruns on every detected reconnect.
     */
    abstract fun checkIntent(intent: Intent)

    abstract fun initActivityView()

    abstract fun initData()

    abstract fun initListener()

    /**
     * 使用 ViewBinding 返回 true，传统方式返回 false
     */
    open fun useViewBinding(): Boolean = false

    /**
     * ViewBinding 方式：默认通过反射调用 VB 的 inflate 方法创建 Binding
     */
    open fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VB {
        // Takes the first type argument of the direct generic superclass. This works only when the
        // concrete class extends BaseViewBindingActivity<SomeBinding> directly; otherwise the
        // casts throw. The generated static inflate(LayoutInflater, ViewGroup, boolean) is then
        // invoked with a null receiver and attachToParent false.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater, container, false) as VB
    }

    /**
     * 传统方式的布局ID（useViewBinding() 返回 false 时使用）
     */
    @Deprecated("使用 ViewBinding 模式时请重写 useViewBinding() + inflateBinding()", ReplaceWith("useViewBinding() and inflateBinding()"))
    abstract fun layoutId(): Int

    /**
     * Called on the UI thread by NetWorkCallBack when a network is lost, and by the broadcast
     * receiver body.
     */
    abstract fun onNetworkDisconnected()

    /**
     * Called on the UI thread by NetWorkCallBack when a network appears after being off, and 300
     * ms after onRestart while online.
     */
    abstract fun onNetworkReConnected()

    /**
     * 注册网络状态变化监听
     */
    private fun registerNetWorkChangeListener() {
        // Seeded from the current state so that the first onAvailable after registering, while
        // already online, is not treated as a reconnection.
        lastNetConnectionOn = NetWorkUtils.isNetWorkOn(baseContext)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        netWorkCallBack = NetWorkCallBack()
        val builder = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(builder, netWorkCallBack)
    }

    /**
     * 注销网络状态变化监听
     */
    private fun unRegisterNetWorkChangeListener() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(netWorkCallBack)
    }

    /**
     * Tells AutoSize to adapt by screen height; a size of 0 lets it use its globally configured
     * design size.
     */
    override fun isBaseOnWidth(): Boolean = false

    override fun getSizeInDp(): Float = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean = super.dispatchTouchEvent(ev)

    /**
     * Wraps the base context with fontScale before the activity uses it.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, fontScale))
    }

    override fun getResources(): Resources? = DisplayUtil.getResources(this, super.getResources(), fontScale)

    fun permissionRequest(
        title: String,
        permission: String,
        tip: String,
        needFinish: Boolean,
        callback: PermissionCallback,
    ) {
        // Already granted: the callback runs at once. Otherwise the request uses code 17, which
        // onRequestPermissionsResult forwards back to PermissionUtils.
        val permissionStatus = ContextCompat.checkSelfPermission(this, permission)
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            callback.permissionGranted()
        } else {
            PermissionUtils.requestPermissions(
                this,
                17,
                arrayOf(permission),
                PermissionRequestCallback(callback, title, tip, this, needFinish),
            )
        }
    }

    fun permissionRequest(
        context: Context,
        title: String,
        permission: List<String>,
        tip: String,
        needFinish: Boolean,
        callback: PermissionCallback,
    ) {
        // Asks for confirmation in a cancel/confirm dialog only when the listed permissions are
        // not already granted; ChoseClickListener receives the callback, dialog, context and
        // permission list.
        if (XXPermissions.isGranted(context, permission)) {
            callback.permissionGranted()
        } else {
            SimpleChoseDialogFragment.newInstance(title, tip, "取消", "确定").apply {
                setChoseClickListener(ChoseClickListener(callback, this, context, permission))
                show(supportFragmentManager, "permission set")
            }
        }
    }

    fun setStatusBarColor(
        color: String,
        light: Boolean,
    ) {
        // statusBarDarkFont(true) gives dark status-bar icons, for use on light colours.
        ImmersionBar.with(this)
            .statusBarColor(color)
            .statusBarDarkFont(light)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * 进入新页面
     */
    inline fun <reified T : Activity> Activity.goActivity(
        vararg params: Pair<String, Any?>,
    ) {
        // Declared as a member extension, so it can be called only inside subclasses; T is reified
        // to build the intent, and the slide-in animation follows the start.
        startActivity<T>(*params)
        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
    }

    /**
     * 进入新页面，并返回结果
     */
    inline fun <reified T : Activity> Activity.goActivityForResult(
        requestCode: Int,
        vararg params: Pair<String, Any?>,
    ) {
        startActivityForResult<T>(requestCode, *params)
        overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the matching slide-out animation whenever back closes the screen.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In binding mode _binding is set before the view is used. In layoutId mode it stays null,
        // and reading binding throws.
        if (useViewBinding()) {
            _binding = inflateBinding(layoutInflater, null)
            setContentView(binding.root)
        } else {
            setContentView(layoutId())
        }
        // The static listener points at the most recently created activity; onDestroy clears it
        // only if it still points here.
        netEvent = this
        activityInstance.addActivity(this)
        // 设置状态栏透明
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.color_333333)
            .statusBarDarkFont(true)
            .init()
        // Runs after setContentView, so hooks can find views. initEye comes next, so the overlay
        // is added above the content.
        checkIntent(intent)
        initReceiver()
        initEye()
        initActivityView()
        initData()
        initListener()
        // 屏幕适配问题
        getScreenAdaptation()

        // 检测网络变化
        registerNetWorkChangeListener()

        // 发送已经活跃的标记
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            // 发送活跃能力的接口
            val pushAgent = PushAgent.getInstance(this)
            // Push start is reported only after the privacy agreement is accepted.
            pushAgent.onAppStart()
        }
    }

    private fun initReceiver() {
        val filter = IntentFilter()
        // Wi-Fi state, network state and connectivity changes all reach NetBroadcastReceiver.
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        netBroadcastReceiver = NetBroadcastReceiver()
        registerReceiver(netBroadcastReceiver, filter)
        isRegistered = true
    }

    private fun initEye() {
        // 处理保护视力后的状态缓存
        if (isOpenEye) {
            // Restores the persisted eye-care state before the overlay is attached.
            openEye(openEye)
        } else {
            closeEye()
        }
        // 护眼遮罩层：窗口宽高铺满、不可获得焦点、不可触摸
        val eyeCareParams =
            WindowManager.LayoutParams().apply {
                // Together, these flags let focus and every touch pass through the overlay to the
                // content beneath it.
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE /*全局（不仅仅是当前页面）不可获取焦点，才能访问其他页面*/ or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE /*全局触摸事件穿透，事件都接收不了怎么接收对吧*/ or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        window.addContentView(mEyeCareView, eyeCareParams)
    }

    override fun onDestroy() {
        if (useViewBinding()) {
            // Drops the binding so its views are not held after destroy; binding then throws if
            // read.
            _binding = null
        }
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

    override fun onPause() {
        super.onPause()
        // Analytics pause and resume are reported only after the privacy agreement is accepted.
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            MobclickAgent.onPause(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards with the fixed request code 17 used by the single-permission permissionRequest.
        PermissionUtils.onRequestPermissionsResult(this, 17, permissions, grantResults)
    }

    override fun onRestart() {
        super.onRestart()
        if (NetWorkUtils.isNetWorkOn(baseContext)) {
            // When returning to the screen while online, onNetworkReConnected runs on the main
            // thread after a 300 ms delay. lastNetConnectionOn is left unchanged, and initData is
            // not called.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    onNetworkReConnected()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            MobclickAgent.onResume(this)
        }
    }

    /**
     * ViewBinding 方式获取 binding（useViewBinding() 返回 true 时使用）
     */
    private var _binding: VB? = null
    /**
     * Non-null assertion: throws before onCreate, after onDestroy, or whenever useViewBinding() is
     * false.
     */
    val binding: VB
        get() = _binding!!

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    inner class NetWorkCallBack : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Callbacks arrive off the main thread, so state changes and hooks are moved to the UI
            // thread. Only an off-to-on change counts: after onLost, the next onAvailable calls
            // onNetworkReConnected and then initData.
            runOnUiThread {
                if (!lastNetConnectionOn) {
                    lastNetConnectionOn = true
                    onNetworkReConnected()
                    initData()
                }
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Every lost network marks the state off and notifies the subclass, with no check of
            // the previous state.
            runOnUiThread {
                lastNetConnectionOn = false
                onNetworkDisconnected()
            }
        }
    }

    companion object {
        lateinit var foregroundActivity: BaseViewBindingActivity<*>

        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        var netEvent: NetBroadcastReceiver.NetChangeListener? = null
    }
}
