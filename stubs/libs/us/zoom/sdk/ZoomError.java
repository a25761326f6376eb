/* Stand-in for the meeting SDK's error codes (us.zoom.sdk.ZoomError; the SDK is not served). */
package us.zoom.sdk;

public interface ZoomError {
    int ZOOM_ERROR_SUCCESS = 0;
    int ZOOM_ERROR_DEVICE_NOT_SUPPORTED = 99;
}
