package com.common.base

import android.content.Context
import com.common.callback.PermissionCallback
import com.common.view.SimpleChoseClickListener
import com.common.view.SimpleChoseDialogFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * The buttons of the dialog that explains a permission request: "确定" asks for the permissions
 * and reports granted once all are, or denied; "取消" reports denied.
 */
class ChoseClickListener(
    private val callback: PermissionCallback,
    private val dialog: SimpleChoseDialogFragment,
    private val context: Context,
    private val permissions: List<String>
) : SimpleChoseClickListener {

    override fun yesClick() {
        dialog.dismiss()
        XXPermissions.with(context).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) callback.permissionGranted()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                callback.permissionDenied()
            }
        })
    }

    override fun cancelClick() {
        dialog.dismiss()
        callback.permissionDenied()
    }
}
