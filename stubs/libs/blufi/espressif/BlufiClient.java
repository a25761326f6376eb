/*
 * Stand-in for Espressif BluFi's client (blufi.espressif; lib-blufi is not served). Bluetooth is a
 * device, and this client can't open a GATT connection: connect() reports the GATT failure through
 * onGattPrepared (status GATT_FAILURE, no gatt) on the main thread, as the library does when the
 * connection fails. Each later request, having no connection, reports failure through its own
 * callback.
 */
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import blufi.espressif.params.BlufiConfigureParams;

public class BlufiClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothDevice device;
    private BlufiCallback callback;
    private boolean closed;

    public BlufiClient(Context context, BluetoothDevice device) {
        this.device = device;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        this.callback = callback;
    }

    public void connect() {
        report(new Runnable() {
            @Override
            public void run() {
                callback.onGattPrepared(BlufiClient.this, BluetoothGatt.GATT_FAILURE, null);
            }
        });
    }

    public void negotiateSecurity() {
        report(new Runnable() {
            @Override
            public void run() {
                callback.onNegotiateSecurityResult(BlufiClient.this, BluetoothGatt.GATT_FAILURE);
            }
        });
    }

    public void requestDeviceWifiScan() {
        report(new Runnable() {
            @Override
            public void run() {
                callback.onDeviceScanResult(BlufiClient.this, BluetoothGatt.GATT_FAILURE, null);
            }
        });
    }

    public void configure(BlufiConfigureParams params) {
        report(new Runnable() {
            @Override
            public void run() {
                callback.onPostConfigureParams(BlufiClient.this, BluetoothGatt.GATT_FAILURE);
            }
        });
    }

    public void close() {
        closed = true;
    }

    private void report(final Runnable call) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!closed && callback != null) {
                    call.run();
                }
            }
        });
    }
}
