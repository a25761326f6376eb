/*
 * Stand-in for the meeting SDK's meeting service (us.zoom.sdk.MeetingService; not served). It keeps
 * its listeners; with no meeting engine, joining a meeting fails with the SDK-not-ready code.
 */
package us.zoom.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MeetingService {
    private final List<MeetingServiceListener> listeners = new ArrayList<>();

    public void addListener(MeetingServiceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public int joinMeeting(Context context, String meetingNo, String displayName, String password,
                           JoinMeetingOptions options) {
        return ZoomError.ZOOM_ERROR_DEVICE_NOT_SUPPORTED;
    }
}
