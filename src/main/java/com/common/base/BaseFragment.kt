/*
 * Provides an abstract fragment base whose lifecycle callbacks drive subclass setup. onCreate
 * passes non-empty arguments to initVariabnles, onCreateView inflates the layout from
 * initLayoutRes, onViewCreated calls initFragmentView then initData, and the first onResume after
 * a view is created calls lazyInit once. While its view exists, the fragment holds the shared
 * netEvent listener slot. Helpers switch child fragments by index tag inside one container, start
 * activities, show toasts, request runtime permissions behind a confirmation dialog, and wipe
 * stored user data on sign-off.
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

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.common.callback.PermissionCallback
import com.common.receiver.NetBroadcastReceiver
import com.common.util.DataCleanManager
import com.common.util.PermissionUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.SimpleChoseClickListener
import com.common.view.SimpleChoseDialogFragment
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent

import org.jetbrains.anko.internals.AnkoInternals

/**
 * @description: fragment基类
 */

abstract class BaseFragment : Fragment(), NetBroadcastReceiver.NetChangeListener {

    /**
     * Guards lazyInit so it runs on the first onResume only; onDestroyView resets it, so a
     * recreated view triggers lazyInit again on the next resume.
     */
    private var isLoaded = false
    var fragmentTitle: String? = null

    abstract fun setDefaultFragmentTitle(title: String?)

    fun initVariabnles(bundle: Bundle) {}

    @LayoutRes
    abstract fun initLayoutRes(): Int

    abstract fun initData()

    abstract fun initFragmentView(view: View)

    abstract fun lazyLoadData()

    /**
     * Looks up children by the tags "0" up to size-1, matching the tags commitAllowingStateLoss
     * assigns; indices never added return null and are skipped.
     */
    private fun hideAllFragment(fragmentList: List<Fragment>) {
        val transaction = childFragmentManager.beginTransaction()
        for (i in fragmentList.indices) {
            childFragmentManager.findFragmentByTag(i.toString())?.let {
                transaction.hide(it)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Each child is tagged with its list index. With three fragments and pos 1, tags 0 to 2 are
     * hidden and committed first, then tag "1" is shown if already added, otherwise
     * fragmentList[1] is added to layout under tag "1". pos must be inside the list, or the index
     * lookup throws.
     */
    fun commitAllowingStateLoss(fragmentList: List<Fragment>, pos: Int, layout: Int) {
        hideAllFragment(fragmentList)
        val transaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag(pos.toString())
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            fragmentList[pos].let { transaction.add(layout, it, pos.toString()) }
        }
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // netEvent is one static slot shared by every instance, so the most recently created
        // fragment, or the one whose view was last created, holds it.
        netEvent = this
        arguments?.let {
            // Bundles with no keys are skipped, so initVariabnles only ever receives arguments
            // holding at least one entry.
            if (it.size() > 0) {
                initVariabnles(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(initLayoutRes(), container, false)
    }

    override fun onResume() {
        super.onResume()
        // The flag is set only after lazyInit returns, so a later resume with the same view does
        // not repeat it.
        if(isLoaded) return
        lazyInit()
        isLoaded = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        netEvent = this
        initFragmentView(view)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
        // Clears the shared slot only if this fragment still holds it.
        if (netEvent === this) {
            netEvent = null
        }
    }

    /**
     * The reified type supplies the activity class, and params are passed to Anko to become intent
     * extras; when the fragment has no context, nothing is started.
     */
    inline fun <reified T : Activity> Fragment.goActivity(vararg params: Pair<String, Any?>) {
        context?.let { AnkoInternals.internalStartActivity(it, T::class.java, params) }
    }

    inline fun <reified T : Activity> Fragment.goActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) {
        // Starts only when the host context is a BaseActivity; with any other host the call
        // returns without doing anything.
        if (context is BaseActivity)
            AnkoInternals.internalStartActivityForResult(context as BaseActivity, T::class.java, requestCode, params)
    }

    /**
     * A null message, or a fragment without a context, shows no toast.
     */
    fun Fragment.showToast(message: String?) {
        if (message != null) context?.run {
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    fun Fragment.showToast(messageId: Int) {
        context?.run {
            val toast = Toast.makeText(this, resources.getString(messageId), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to PermissionUtils with the fixed code 17, the same code
        // permissionRequest passes when requesting, rather than the incoming requestCode.
        PermissionUtils.onRequestPermissionsResult(context as Activity?, 17, permissions, grantResults)
    }

    /**
     * With no title set, the subclass is given a chance to assign fragmentTitle through
     * setDefaultFragmentTitle; a title still null or empty afterwards is returned as "".
     */
    fun getTitle(): String? {
        if (fragmentTitle == null) {
            setDefaultFragmentTitle(null)
        }
        return if (TextUtils.isEmpty(fragmentTitle)) "" else fragmentTitle
    }

    fun setTitle(title: String) {
        fragmentTitle = title
    }

    /**
     * An already granted permission calls permissionGranted at once. Otherwise PermissionUtils
     * asks; on denial a dialog appears whose confirm opens this app's system details settings, and
     * whose cancel reports permissionDenied only when needFinish is true. Returning from settings
     * does not call the callback.
     */
    fun permissionRequest(context: Context, title: String, permission: String, tip: String, needFinish: Boolean, callback: PermissionCallback) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.permissionGranted()
        } else {
            PermissionUtils.requestPermissions(context, 17, arrayOf(permission), object : PermissionUtils.OnPermissionListener {
                override fun onPermissionGranted() {
                    callback.permissionGranted()
                }

                override fun onPermissionDenied(deniedPermissions: Array<String>) {
                    SimpleChoseDialogFragment.newInstance(title, tip, "取消", "确定").apply {
                        setChoseClickListener(object : SimpleChoseClickListener {
                            override fun cancelClick() {
                                if (needFinish) {
                                    callback.permissionDenied()
                                }
                            }

                            override fun yesClick() {
                                Intent().apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts("package", context.packageName, null)
                                }.let { this@BaseFragment.startActivity(it) }
                            }
                        })
                    }.show(childFragmentManager, "permission set")
                }
            })
        }
    }

    /**
     * Unlike the single-permission form, the dialog is shown before asking. Confirm starts the
     * XXPermissions request, and cancel always reports permissionDenied and closes the dialog.
     */
    fun permissionRequest(context: Context, title: String, permission: List<String>, tip: String, needFinish: Boolean, callback: PermissionCallback) {
        if (XXPermissions.isGranted(context, permission)) {
            callback.permissionGranted()
        } else {
            SimpleChoseDialogFragment.newInstance(title, tip, "取消", "确定").apply {
                setChoseClickListener(
                    object : SimpleChoseClickListener {
                        override fun cancelClick() {
                            callback.permissionDenied()
                            dismiss()
                        }

                        override fun yesClick() {
                            XXPermissions.with(context)
                                    .permission(permission)
                                    .request { _, all ->
                                        if (all) callback.permissionGranted()
                                        // The dialog closes whatever the outcome;
                                        // permissionGranted is called only when every permission
                                        // was granted, and a partial grant triggers no callback.
                                        dismiss()
                                    }
                        }
                    }
                )
            }.also {
                it.show(childFragmentManager, "permission set")
            }
        }
    }

    abstract fun onNetworkDisconnected()

    abstract fun onNetworkReConnected()

    abstract fun lazyInit()

    override fun onNetChange(netWorkState: Boolean) {
    }

    companion object {
        @JvmField
        var netEvent:NetBroadcastReceiver.NetChangeListener? = null
    }

    /**
     * Signs the analytics profile off, deletes application data and shared preferences, then
     * writes an empty auth_cookie through both preference helpers and sets close_tips to false.
     * Because these writes follow the wipe, those keys remain afterwards with reset values.
     */
    fun clearUserInfo(context: Context) {
        MobclickAgent.onProfileSignOff()
        DataCleanManager.cleanApplicationData(context)
        DataCleanManager.cleanSharedPreference(context)
        SPUtilsOld("","").save("auth_cookie", "")
        SPUtils("","").save("auth_cookie", "")
        SPUtilsOld("", false).save("close_tips", false)
    }
}
