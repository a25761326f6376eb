/*
 * Provisions a Bluetooth device onto Wi-Fi with the Blufi client. A sticky EventBus message
 * carrying a MAC address starts the flow: connect, negotiate security, then ask the device to
 * scan, and the results fill a selectable list. The user picks a network and types a password, and
 * the next button sends both to the device as configure parameters. The callback chain sets
 * isSecurityNegotiated and isScanCompleted, which connectToWiFi checks before sending. Failures go
 * through showToastAndReset, which clears the flags and selection and disables the button, while a
 * successful status reply posts an XlAiNext message.
 */
package com.taltarex.fargment

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.net.wifi.WifiManager
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import blufi.espressif.BlufiCallback
import blufi.espressif.BlufiClient
import blufi.espressif.params.BlufiConfigureParams
import blufi.espressif.response.BlufiScanResult
import blufi.espressif.response.BlufiStatusResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.taltarex.R

import kotlin.text.Charsets

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiConfigFragment : BaseFragment() {

    private var mWifiManager: WifiManager? = null

    /**
     * Filled only from a non-blank BluetoothFragment message; the empty default means no device
     * has arrived yet.
     */
    private var macAddress: String = ""

    override fun setDefaultFragmentTitle(title: String?) {}

    override fun initLayoutRes(): Int {
        return R.layout.fragment_wifi_setting
    }

    override fun lazyInit() {}

    override fun lazyLoadData() {}
    override fun onNetworkDisconnected() {}
    override fun onNetworkReConnected() {}

    override fun initData() {}

    /**
     * Assigned in onDeviceConnected just before the client is built; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: BluetoothDevice
    /**
     * Can also be filled from the phone's current Wi-Fi after a scan, not only from a tapped row,
     * so it may name a network that is not in the list.
     */
    private var selectedSSID: String = "" // 当前选中的 SSID
    /**
     * Adapter index of the highlighted row, or -1 for none; convert compares each holder's
     * position with it to choose the background.
     */
    private var selectedPosition = -1

    /**
     * Registration is guarded by isRegistered, and because the subscriber is sticky, a
     * BluetoothFragment event posted before this point is still delivered as soon as it registers.
     */
    override fun initFragmentView(view: View) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mWifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Checked shows the password as plain text, and unchecked masks it again.
        requireView().findViewById<CheckBox>(R.id.cb_showPwd).setOnCheckedChangeListener { v, isChecked ->
            requireView().findViewById<EditText>(R.id.edt_password).setTransformationMethod(
                if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            )
            // 光标移到文本末尾
            requireView().findViewById<EditText>(R.id.edt_password).setSelection(requireView().findViewById<EditText>(R.id.edt_password).text.length)
        }

        // 设置 RecyclerView
        wifiAdapter = object : BaseQuickAdapter<BlufiScanResult, BaseViewHolder>(R.layout.item_wifi_scan_result, ArrayList()) {
            // Binds one scan result. Type 1 shows WEP, 2 shows WPA, and every other value shows
            // WPA2.
            override fun convert(holder: BaseViewHolder, item: BlufiScanResult) {
                holder.setText(R.id.tv_ssid, item.ssid)
                // 判断加密类型
                when (item.type) {
                    1 -> holder.setText(R.id.tv_security, "WEP")
                    2 -> holder.setText(R.id.tv_security, "WPA")
                    else -> holder.setText(R.id.tv_security, "WPA2")
                }

                // Signal strength is bucketed. Values of -70 or above show 强, -71 to -85 show 中,
                // and anything below shows 弱. For example, -78 fails the first test and passes the
                // second, so it shows 中.
                if (item.rssi >= -70) {
                    holder.setText(R.id.tv_rssi, "强")
                } else {
                    if (item.rssi >= -85) {
                        holder.setText(R.id.tv_rssi, "中")
                    } else {
                        holder.setText(R.id.tv_rssi, "弱")
                    }
                }
                // 设置选中状态
                if (holder.adapterPosition == selectedPosition) {
                    holder.itemView.background = ContextCompat.getDrawable(
                        context!!,
                        R.drawable.shape_stroke_1_ff8812_solid_ffffff_corners_16
                    )
                } else {
                    holder.itemView.background = ContextCompat.getDrawable(
                        context!!,
                        R.drawable.shape_solid_ffffff_corners_16
                    )
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_wifi).apply {
            layoutManager = LinearLayoutManager(this@WifiConfigFragment.context)
            adapter = wifiAdapter
        }
        // Tapping the selected row again clears the selection to -1, and tapping another row moves
        // it there. Both the old and the new rows are refreshed so convert redraws them. For
        // example, with 2 selected, tapping 5 rebinds rows 2 and 5 and selectedPosition becomes 5.
        wifiAdapter.setOnItemClickListener {_, _, i ->
            val previousPosition = selectedPosition
            selectedPosition = if (previousPosition == i) -1 else i
            if (previousPosition != -1) {
                wifiAdapter.notifyItemChanged(previousPosition)
            }
            wifiAdapter.notifyItemChanged(i)
            // 更新对应的 TextView 显示
            if (selectedPosition != -1) {
                // The SSID shown and stored here is the one connectToWiFi will send.
                val selectedItem = wifiAdapter.getItem(selectedPosition) as BlufiScanResult
                requireView().findViewById<TextView>(R.id.tv_net).text = "网络：${selectedItem.ssid}"
                selectedSSID = selectedItem.ssid
                requireView().findViewById<EditText>(R.id.edt_password).requestFocus()
            } else {
                requireView().findViewById<TextView>(R.id.tv_net).text = "请选择网络"
                selectedSSID = ""
            }
        }
        // 下一步按钮点击事件
        requireView().findViewById<TextView>(R.id.tv_next).isEnabled = false
        // The button stays disabled until a successful scan enables it, and resetState disables it
        // again.
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener {
            connectToWiFi()
        }
    }

    /**
     * Pairs with the guarded register in initFragmentView, so the subscription lasts until the
     * fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The client exists only after a device message has been accepted, hence the isInitialized
        // check. Any exception from close is swallowed so view teardown continues.
        if (::blufiClient.isInitialized) {
            try {
                blufiClient.close()
            } catch (_: Exception) {
            }
        }
    }


    /**
     * 蓝牙配网事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDeviceConnected(event: MessageEvent) {
        // Only a BluetoothFragment message with a non-blank address starts provisioning. The
        // sticky copy is removed once used, so it does not restart the flow when the fragment
        // subscribes again.
        if (event.type == "BluetoothFragment") {
            val address = event.message
            if (address.isNotBlank()) {
                macAddress = address
                EventBus.getDefault().removeStickyEvent(event)

                device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
                // A new client is built for each accepted message. The callback drives connect,
                // GATT prepared, negotiateSecurity and device scan in that order, and each step
                // starts only after the previous one reports success.
                blufiClient = BlufiClient(requireContext(), device)
                blufiClient.setBlufiCallback(object : BlufiCallback() {
                    override fun onError(client: BlufiClient, errCode: Int) {
                        showToastAndReset("配网错误 ($errCode)")
                    }

                    // A non-success status or a null client abandons the flow through
                    // showToastAndReset.
                    override fun onGattPrepared(client: BlufiClient?, status: Int, gatt: BluetoothGatt?) {
                        if (status == STATUS_SUCCESS && client != null) {
                            client.negotiateSecurity()
                        } else {
                            showToastAndReset("GATT 准备失败")
                        }
                    }

                    override fun onNegotiateSecurityResult(client: BlufiClient, status: Int) {
                        if (status == STATUS_SUCCESS) {
                            isSecurityNegotiated = true
                            client.requestDeviceWifiScan()
                        } else {
                            showToastAndReset("安全协商意外失败")
                        }
                    }

                    // The connecting overlay is hidden on every outcome. Duplicate SSIDs are
                    // collapsed, keeping the first entry from the device's list. The label and
                    // selectedSSID then default to the phone's own SSID with its quotes stripped,
                    // so the next button works without tapping a row.
                    override fun onDeviceScanResult(client: BlufiClient, status: Int, results: List<BlufiScanResult>?) {
                        requireView().findViewById<LinearLayout>(R.id.linear_connecting).visibility = View.GONE

                        if (status == STATUS_SUCCESS && results != null) {
                            isScanCompleted = true
                            val uniqueList = results.distinctBy { it.ssid }
                            wifiAdapter.setNewData(uniqueList)
                            val ssid = mWifiManager?.connectionInfo?.ssid?.removeSurrounding("\"")
                            requireView().findViewById<TextView>(R.id.tv_net).text = "网络：${ssid  ?: ""}"
                            selectedSSID = ssid ?: ""
                            requireView().findViewById<TextView>(R.id.tv_next).isEnabled = true
                        } else {
                            showToastAndReset("Wi-Fi 扫描失败")
                        }
                    }

                    // Success only means the parameters reached the device; the Wi-Fi outcome
                    // arrives later through onDeviceStatusResponse.
                    override fun onPostConfigureParams(client: BlufiClient, status: Int) {
                        if (status == STATUS_SUCCESS) {
                            context?.let { Toast.makeText(it, "配网指令已发送，正在连接...", Toast.LENGTH_SHORT).show() }
                            // 可以在这里监听 onDeviceStatusResponse 来确认是否成功，也可以直接等待设备自动上线
                        } else {
                            showToastAndReset("配网失败")
                        }
                    }

                    // Replies are ignored without a toast if the status fails, the response is
                    // null or opMode is not 1. Otherwise, staConnectionStatus 0 reports success
                    // and posts XlAiNext, and any other value asks for the password again.
                    override fun onDeviceStatusResponse(client: BlufiClient, status: Int, response: BlufiStatusResponse?) {
                        if (status == STATUS_SUCCESS && response != null && response.opMode == 1) {
                            // 再次确认连接状态
                            val connectStatus = response.staConnectionStatus
                            if (connectStatus == 0) {
                                context?.let { Toast.makeText(it, "设备已成功连接 Wi-Fi！", Toast.LENGTH_SHORT).show() }
                                EventBus.getDefault().post(MessageEvent("XlAiNext",""))
                            } else {
                                context?.let { Toast.makeText(it, "连接失败，请重新输入Wi-Fi 密码~", Toast.LENGTH_SHORT).show() }
                            }
                        }
                    }
                })

                requireView().findViewById<LinearLayout>(R.id.linear_connecting).visibility = View.VISIBLE

                blufiClient.connect()
            }
        }
    }



    /**
     * 发起连接流程：检查状态 -> Post配置
     */
    private fun connectToWiFi() {
        // Both flags come from the callback chain, and resetState clears them after any failure,
        // so sending again then needs a new device message to rerun the flow.
        if (!isScanCompleted || !isSecurityNegotiated) {
            context?.let { Toast.makeText(it, "请等待 Wi-Fi 列表加载完成", Toast.LENGTH_SHORT).show() }
            return
        }
        if (selectedSSID.isEmpty()) {
            context?.let { Toast.makeText(it, "请选择一个 Wi-Fi 网络", Toast.LENGTH_SHORT).show() }
            return
        }
        // The password is sent exactly as typed. An empty password is allowed for open networks.
        val password = requireView().findViewById<EditText>(R.id.edt_password).text.toString()

        // The SSID is sent as UTF-8 bytes while the password goes as a String. opMode 1 is the
        // same value that onDeviceStatusResponse checks for in replies.
        try {
            // 构造参数
            val params = BlufiConfigureParams()
            params.opMode = 1

            val ssid = selectedSSID.toByteArray(Charsets.UTF_8)
            params.staSSIDBytes = ssid
            params.staPassword = password

            blufiClient.configure(params)
        } catch (e: Exception) {
            // Exceptions from building or sending the parameters only show a retry toast; the
            // flags are left set, so the button can be pressed again.
            context?.let { Toast.makeText(it, "发送失败，请重试", Toast.LENGTH_SHORT).show() }
        }
    }

    // === 辅助方法 ===

    private fun resetState() {
        // Undoes what the success callbacks set, so connectToWiFi refuses to send until a fresh
        // flow completes. It leaves selectedSSID, the list rows and the tv_net label as they are.
        isSecurityNegotiated = false
        isScanCompleted = false
        selectedPosition = -1
        requireView().findViewById<LinearLayout>(R.id.linear_connecting).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_next).isEnabled = false
    }
    /**
     * Every error path in the callback chain ends here. The toast is skipped when there is no
     * context, but the reset still runs.
     */
    private fun showToastAndReset(msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
        resetState()
    }

    companion object {
        private const val TAG = "WifiSettingFragment"
        const val ARG_DEVICE = "bluetooth_device"
    }

    // --- Blufi Core ---
    private lateinit var blufiClient: BlufiClient
    /**
     * Created in initFragmentView. The scan callback and the click listener both use it, so the
     * view must be set up before any device message is handled.
     */
    private lateinit var wifiAdapter: BaseQuickAdapter<BlufiScanResult, BaseViewHolder>

    // --- States ---
    private var isScanCompleted = false
    /**
     * This flag and isScanCompleted are set only by the security and scan callbacks and cleared
     * only by resetState; connectToWiFi reads both.
     */
    private var isSecurityNegotiated = false

}
