/*
 * Stand-in for Espressif BluFi's device status response (blufi.espressif.response; lib-blufi is
 * not served).
 */
package blufi.espressif.response;

public class BlufiStatusResponse {
    private final int opMode;
    private final int staConnectionStatus;

    public BlufiStatusResponse(int opMode, int staConnectionStatus) {
        this.opMode = opMode;
        this.staConnectionStatus = staConnectionStatus;
    }

    public int getOpMode() {
        return opMode;
    }

    public int getStaConnectionStatus() {
        return staConnectionStatus;
    }
}
