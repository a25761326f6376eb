/*
 * Base fragment that builds its view from a view binding found by reflection or from a layout
 * resource, then calls subclass hooks in a fixed order: initVariabnles for non-empty arguments,
 * initFragmentView and initData once the view exists, and lazyInit on the first resume of each
 * view. A shared static slot holds the latest instance as the network listener. Helpers switch
 * child fragments tagged by list index, run permission flows through a confirm dialog, clear
 * stored user data, and show toasts or start activities.
 */
package com.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.common.callback.PermissionCallback
import com.common.receiver.NetBroadcastReceiver
import com.common.util.DataCleanManager
import com.common.util.PermissionUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.SimpleChoseClickListener
import com.common.view.SimpleChoseDialogFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent

import java.lang.reflect.ParameterizedType

import kotlin.jvm.JvmField

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 支持 ViewBinding 的 Fragment 基类。
 *
 * 使用方式：
 *   class MyFragment : BaseViewBindingFragment<FragmentMyBinding>() {
 *       override fun useViewBinding() = true
 *       override fun initFragmentView(view: View) {
 *           // 通过 binding 直接访问视图
 *           binding.btnOk.setOnClickListener { ... }
 *       }
 *       override fun initLayoutRes() = 0  // 无需返回
 *   }
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment(), NetBroadcastReceiver.NetChangeListener {

    /**
     * Set after lazyInit runs in onResume and reset in onDestroyView, so lazyInit runs once per
     * view rather than once per fragment.
     */
    private var isLoaded = false
    /**
     * Backing field for binding; non-null only in view binding mode between onCreateView and
     * onDestroyView.
     */
    private var _binding: VB? = null

    /** 子类通过此属性访问 ViewBinding，仅在 onCreateView ~ onDestroyView 之间有效 */
    val binding: VB get() = _binding as VB

    /**
     * Read through title, which asks the subclass for a default while this is null.
     */
    var fragmentTitle: String? = null

    companion object {
        @JvmField
        var netEvent: NetBroadcastReceiver.NetChangeListener? = null
    }

    // ──────────────────────────────────────────────────────────────────
    // ViewBinding
    // ──────────────────────────────────────────────────────────────────

    /**
     * 返回 true 时使用 inflateBinding() 创建视图；
     * 返回 false 时使用 initLayoutRes() 创建视图（默认）。
     */
    open fun useViewBinding(): Boolean = false

    /**
     * 使用 ViewBinding 填充布局。
     * 默认通过反射调用泛型参数 VB 的 inflate(inflater, container, false)。
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Reads the first type argument of the direct superclass, so the concrete class must
        // extend BaseViewBindingFragment<X> itself; with another class level in between,
        // genericSuperclass is not a ParameterizedType and the cast fails.
        @Suppress("UNCHECKED_CAST")
        val clazz = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean); Boolean::class.java is
        // the primitive boolean class, matching that signature.
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // Null receiver because inflate is static; false leaves attaching the root view to the
        // fragment manager.
        return method.invoke(null, inflater, container, false) as VB
    }

    // ──────────────────────────────────────────────────────────────────
    // 抽象方法
    // ──────────────────────────────────────────────────────────────────

    /** useViewBinding() 返回 false 时使用此方法获取布局 */
    @Deprecated(
        "使用 ViewBinding 模式时请重写 useViewBinding() + inflateBinding()",
        ReplaceWith("useViewBinding() and inflateBinding()")
    )
    abstract fun initLayoutRes(): Int
    abstract fun initFragmentView(view: View)
    abstract fun initData()
    abstract fun lazyLoadData()
    abstract fun onNetworkReConnected()
    abstract fun onNetworkDisconnected()

    fun initVariabnles(bundle: Bundle){}

    abstract fun lazyInit()
    abstract fun setDefaultFragmentTitle(title: String?)

    // ──────────────────────────────────────────────────────────────────
    // 生命周期
    // ──────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared across all instances and holds the last fragment created or whose view was
        // created. An instance's onDestroyView clears it only if that instance still holds it.
        netEvent = this
        // initVariabnles runs only for a non-null, non-empty arguments bundle.
        arguments?.takeIf { it.size() > 0 }?.let { bundle ->
            initVariabnles(bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (useViewBinding()) {
            _binding = inflateBinding(inflater, container)
            binding.root
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            @Suppress("DEPRECATION")
            inflater.inflate(initLayoutRes(), container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        netEvent = this
        initFragmentView(view)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            lazyInit()
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, which the fragment instance can outlive.
        if (useViewBinding()) {
            _binding = null
        }
        // Resetting lets the next view's first onResume call lazyInit again.
        isLoaded = false
        if (netEvent === this) {
            netEvent = null
        }
    }

    override fun onNetChange(netWorkState: Boolean) {}

    // ──────────────────────────────────────────────────────────────────
    // 工具方法
    // ──────────────────────────────────────────────────────────────────

    val title: String?
        get() {
            // Example: with fragmentTitle null, a subclass whose setDefaultFragmentTitle calls
            // setTitle("Home") makes this return "Home"; if it leaves the title null or empty, ""
            // is returned.
            if (fragmentTitle == null) {
                setDefaultFragmentTitle(null)
            }
            return if (TextUtils.isEmpty(fragmentTitle)) "" else fragmentTitle
        }

    fun setTitle(title: String) {
        fragmentTitle = title
    }

    /**
     * Hides every child fragment tagged "0" up to the last index of the list, skipping tags with
     * no fragment, in one transaction.
     */
    private fun hideAllFragment(fragmentList: List<Fragment>) {
        val ft = childFragmentManager.beginTransaction()
        for (i in fragmentList.indices) {
            childFragmentManager.findFragmentByTag(i.toString())?.let { ft.hide(it) }
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * Signs the analytics profile off, wipes the app's data and shared preferences through
     * DataCleanManager, then rewrites the auth_cookie and close_tips entries in both preference
     * helpers.
     */
    fun clearUserInfo(context: Context) {
        MobclickAgent.onProfileSignOff()
        DataCleanManager.cleanApplicationData(context)
        DataCleanManager.cleanSharedPreference(context)
        SPUtilsOld("", "").save("auth_cookie", "")
        SPUtils("", "").save("auth_cookie", "")
        SPUtilsOld("", false).save("close_tips", false)
    }

    /**
     * Example with three fragments and pos 1: tags "0", "1" and "2" are hidden, then tag "1" is
     * shown if already added, otherwise fragmentList[1] is added into layout under tag "1".
     */
    fun commitAllowingStateLoss(fragmentList: List<Fragment>, pos: Int, layout: Int) {
        hideAllFragment(fragmentList)
        val ft = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag(pos.toString())
        if (fragment != null) {
            ft.show(fragment)
        } else {
            ft.add(layout, fragmentList[pos], pos.toString())
        }
        ft.commitAllowingStateLoss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to PermissionUtils with request code 17, the code permissionRequest
        // uses; the fragment's context must be an Activity for this cast.
        PermissionUtils.onRequestPermissionsResult(context as Activity, 17, permissions, grantResults)
    }

    fun permissionRequest(
        context: Context, title: String, permission: String,
        tip: String, needFinish: Boolean, callback: PermissionCallback
    ) {
        // Single-permission flow: an existing grant calls back at once; otherwise the system
        // request runs, and on denial a dialog offers app settings.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.permissionGranted()
        } else {
            PermissionUtils.requestPermissions(context, 17, arrayOf(permission),
                object : PermissionUtils.OnPermissionListener {
                    override fun onPermissionGranted() = callback.permissionGranted()
                    override fun onPermissionDenied(deniedPermissions: Array<String>) {
                        val dialog = SimpleChoseDialogFragment.newInstance(title, tip, "取消", "确定")
                        dialog.setChoseClickListener(object : SimpleChoseClickListener {
                            override fun cancelClick() {
                                // Cancel reports denial only when needFinish is true; otherwise
                                // the callback gets nothing.
                                if (needFinish) callback.permissionDenied()
                            }
                            override fun yesClick() {
                                // Opens this app's details screen in system settings; the callback
                                // is not called on this path.
                                startActivity(Intent().apply {
                                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts("package", context.packageName, null)
                                })
                            }
                        })
                        dialog.show(childFragmentManager, "permission set")
                    }
                })
        }
    }

    fun permissionRequest(
        context: Context, title: String, permission: List<String>,
        tip: String, needFinish: Boolean, callback: PermissionCallback
    ) {
        // List flow: when all are granted the callback fires at once; otherwise the dialog comes
        // first and the system request runs only after confirm.
        if (XXPermissions.isGranted(context, permission)) {
            callback.permissionGranted()
        } else {
            val dialog = SimpleChoseDialogFragment.newInstance(title, tip, "取消", "确定")
            dialog.setChoseClickListener(object : SimpleChoseClickListener {
                override fun cancelClick() {
                    callback.permissionDenied()
                    dialog.dismiss()
                }
                override fun yesClick() {
                    XXPermissions.with(context).permission(permission).request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // Partial grants give no callback; the dialog closes either way.
                            if (allGranted) callback.permissionGranted()
                            dialog.dismiss()
                        }
                    })
                }
            })
            dialog.show(childFragmentManager, "permission set")
        }
    }

    /**
     * Member extensions, callable only within this class or its subclasses; a null message or a
     * detached fragment shows nothing.
     */
    fun Fragment.showToast(message: String?) {
        if (message == null) return
        this.context?.let { ctx ->
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun Fragment.showToast(messageId: Int) {
        this.context?.let { ctx ->
            Toast.makeText(ctx, this.resources.getString(messageId), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Inline and reified so T's class is known at each call site; nothing starts without a
     * context.
     */
    inline fun <reified T : Activity> Fragment.goActivity(vararg params: Pair<String, Any?>) {
        this.context?.let { ctx ->
            AnkoInternals.internalStartActivity(ctx, T::class.java, params)
        }
    }

    /**
     * Starts only when the context is a BaseActivity; any other host makes the call do nothing.
     */
    inline fun <reified T : Activity> Fragment.goActivityForResult(
        requestCode: Int,
        vararg params: Pair<String, Any?>
    ) {
        (this.context as? BaseActivity)?.let { act ->
            AnkoInternals.internalStartActivityForResult(act, T::class.java, requestCode, params)
        }
    }
}
