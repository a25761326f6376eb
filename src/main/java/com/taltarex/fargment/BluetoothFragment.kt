/*
 * Scans for nearby BLE devices, keeps only those advertising the BLUFI service UUID or whose name
 * contains one of two keywords, and lists them by name; tapping a row posts that device's address
 * as a sticky EventBus event. A scan starts from initData or a tv_next tap: startBleScan asks for
 * permissions, doStartBleScan checks that Bluetooth is on, clears the list and starts the scanner,
 * and stopBleScan ends it after 12 seconds, on scan failure or in onDestroyView. isScanning is
 * shared by these methods so that starting and stopping each happen once. deviceList and adapter
 * are created in initFragmentView and must exist before any scan result arrives.
 */
package com.taltarex.fargment

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.callback.PermissionCallback
import com.common.event.MessageEvent
import com.taltarex.R

import kotlinx.android.synthetic.main.fragment_bluetooth.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @description: 蓝牙设备搜索页面
 * 只支持BLE，扫描所有的BLE设备，按服务 UUID 或名称关键字过滤
 */
class BluetoothFragment : BaseFragment() {
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var deviceList: MutableList<BluetoothDeviceItem>
    private lateinit var adapter: BaseQuickAdapter<BluetoothDeviceItem, BaseViewHolder>
    /**
     * Set to true only in doStartBleScan and back to false in stopBleScan or when starting fails;
     * startBleScan returns early while it is true, so repeated taps do not start a second scan.
     */
    private var isScanning = false
    /**
     * Main-thread handler used only for the 12-second auto-stop.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val TAG = "BluetoothFragment"
        // Blufi 设备服务 UUID
        private const val BLUFI_SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb"
    }

    /**
     * The scanner can report the same device many times in one scan, so results are filtered and
     * de-duplicated by MAC address before they are listed.
     */
    private val bleScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (isTargetBlufiDevice(result)) {
                val device = result.device
                // Fallback label shown when the advertisement carries no device name.
                val deviceName = device.name ?: "小乐AI智能学伴"
                val deviceAddress = device.address

                // 避免重复添加
                if (deviceList.none { it.address == deviceAddress }) {
                    deviceList.add(BluetoothDeviceItem(deviceName, deviceAddress))
                    // The list is changed on the callback's thread, and the adapter refresh is
                    // posted to the UI thread.
                    activity?.runOnUiThread {
                        // Skips the refresh if the fragment was removed before the posted block
                        // ran.
                        if (isAdded && !isDetached) {
                            adapter.setNewData(deviceList)
                        }
                    }
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            context?.let {
                Toast.makeText(it, "蓝牙扫描失败", Toast.LENGTH_SHORT).show()
            }
            // Resets isScanning, so a later tap on tv_next can start a new scan.
            stopBleScan()
        }
    }

    @SuppressLint("MissingPermission")
    private fun isTargetBlufiDevice(result: ScanResult): Boolean {
        // 判定1: 服务 UUID 过滤
        result.scanRecord?.serviceUuids?.let { serviceUuids ->
            for (uuid in serviceUuids) {
                // The comparison is on strings and ignores case, so
                // "0000FFE0-0000-1000-8000-00805F9B34FB" also matches.
                if (uuid.toString().equals(BLUFI_SERVICE_UUID, ignoreCase = true)) {
                    return true
                }
            }
        }

        // 判定2: 按设备名称关键字匹配
        val name = result.device.name ?: ""
        // Substring match ignoring case, for example "Xiaole_Device_A1" matches, while an empty or
        // missing name matches neither keyword.
        if (name.contains("BLUFI_DEVICE", ignoreCase = true) || name.contains("XIAOLE_DEVICE", ignoreCase = true)) {
            return true
        }

        return false
    }

    @SuppressLint("MissingPermission")
    private fun startBleScan() {
        if (isScanning) return

        val permissions = mutableListOf<String>()

        // 扫描 BLE 设备需要位置权限
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

        // Android 12 (API 31) 及以上需要蓝牙扫描和连接权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // The scan starts only from permissionGranted; on denial a toast is shown and isScanning
        // stays false.
        permissionRequest(
            requireContext(),
            "需要权限",
            permissions,
            "为了搜索蓝牙设备，需要位置和蓝牙权限",
            false,
            object : PermissionCallback {
                override fun permissionGranted() {
                    doStartBleScan()
                }

                override fun permissionDenied() {
                    context?.let {
                        Toast.makeText(it, "权限被拒绝，无法搜索设备", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    @SuppressLint("MissingPermission")
    private fun doStartBleScan() {
        // 蓝牙未开启时提示
        if (!bluetoothAdapter.isEnabled) {
            context?.let {
                Toast.makeText(it, "请先开启蓝牙", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Set before startScan so that a second call made meanwhile returns early.
        isScanning = true
        requireView().findViewById<TextView>(R.id.tv_status).visibility = View.VISIBLE
        // Clears results from the previous scan; the adapter keeps the same list instance, so row
        // positions still index deviceList.
        deviceList.clear()
        adapter.setNewData(deviceList)

        try {
            // getBluetoothLeScanner returns null when Bluetooth is off, and then no scan starts,
            // but the status label and timeout still run.
            bluetoothAdapter.bluetoothLeScanner?.startScan(bleScanCallback)
        } catch (e: SecurityException) {
            context?.let {
                Toast.makeText(it, "扫描启动失败", Toast.LENGTH_SHORT).show()
            }
            isScanning = false
            requireView().findViewById<TextView>(R.id.tv_status).visibility = View.GONE
            return
        }

        // 12 秒后自动停止扫描
        handler.postDelayed({
            if (isScanning) stopBleScan()
        }, 12000)
    }

    @SuppressLint("MissingPermission")
    private fun stopBleScan() {
        // Returning early makes repeated calls harmless, so the timeout, onScanFailed and
        // onDestroyView can all call this method.
        if (!isScanning) return
        isScanning = false
        requireView().findViewById<TextView>(R.id.tv_status).visibility = View.GONE

        try {
            bluetoothAdapter.bluetoothLeScanner?.stopScan(bleScanCallback)
        } catch (e: SecurityException) {
            // 缺少权限时忽略
        }
    }

    override fun initData() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Starts the permission check and the first scan as soon as the data is set up.
        startBleScan()
    }

    override fun initFragmentView(view: View) {
        //设置RecyclerView的布局管理器
        rv_bluetooth.layoutManager = LinearLayoutManager(context)

        // 初始化列表
        deviceList = mutableListOf()
        adapter = object : BaseQuickAdapter<BluetoothDeviceItem, BaseViewHolder>(
            R.layout.item_bluetooth_device,
            deviceList
        ) {
            override fun convert(helper: BaseViewHolder, item: BluetoothDeviceItem) {
                helper.setText(R.id.tv_device_name, item.name)
            }
        }
        rv_bluetooth.adapter = adapter
        adapter.setOnItemClickListener({ _, _, position ->
            val device = deviceList[position]
            // A sticky post, so a subscriber that registers later still receives the tag
            // "BluetoothFragment" and the chosen address.
            EventBus.getDefault().postSticky(MessageEvent("BluetoothFragment", device.address))
        })

        tv_next.onClick {
            // Rescans; this is ignored while a scan is already running.
            startBleScan()
        }
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_bluetooth
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any running scan when the view goes away, so results stop arriving for a list that
        // is no longer shown.
        stopBleScan()
    }

    // 数据模型
    data class BluetoothDeviceItem(
        val name: String,
        val address: String
    )
}
