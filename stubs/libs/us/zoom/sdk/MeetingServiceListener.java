/* Stand-in for the meeting SDK's meeting-event listener (us.zoom.sdk; the SDK is not served). */
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingEvent(int meetingStatus, int errorCode, int internalErrorCode);
}
