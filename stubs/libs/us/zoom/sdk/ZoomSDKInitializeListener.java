/* Stand-in for the meeting SDK's initialise callback (us.zoom.sdk; the SDK is not served). */
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);
}
