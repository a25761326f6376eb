/*
 * Stand-in for Espressif BluFi's Wi-Fi scan result (blufi.espressif.response; lib-blufi is not
 * served).
 */
package blufi.espressif.response;

public class BlufiScanResult {
    private final int type;
    private final String ssid;
    private final int rssi;

    public BlufiScanResult(int type, String ssid, int rssi) {
        this.type = type;
        this.ssid = ssid;
        this.rssi = rssi;
    }

    public int getType() {
        return type;
    }

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }
}
