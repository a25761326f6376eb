/*
 * Stand-in for Espressif BluFi's callback (blufi.espressif; lib-blufi is not served): every
 * callback is a no-op the app may override.
 */
package blufi.espressif;

import android.bluetooth.BluetoothGatt;

import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;

import java.util.List;

public abstract class BlufiCallback {
    public static final int STATUS_SUCCESS = 0;

    public void onGattPrepared(BlufiClient client, int status, BluetoothGatt gatt) {
    }

    public void onNegotiateSecurityResult(BlufiClient client, int status) {
    }

    public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
    }

    public void onPostConfigureParams(BlufiClient client, int status) {
    }

    public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
    }

    public void onError(BlufiClient client, int errCode) {
    }
}
