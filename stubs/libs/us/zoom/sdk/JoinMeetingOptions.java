/* Stand-in for the meeting SDK's join options (us.zoom.sdk.JoinMeetingOptions; not served). */
package us.zoom.sdk;

public class JoinMeetingOptions {
    public boolean no_driving_mode;
    public boolean no_invite;
    public boolean no_meeting_end_message;
    public boolean no_titlebar;
    public boolean no_bottom_toolbar;
    public boolean no_dial_in_via_phone;
    public boolean no_dial_out_to_phone;
    public boolean no_disconnect_audio;
    public int invite_options;
    public int meeting_views_options;
    public boolean no_audio;
    public boolean no_video;
}
