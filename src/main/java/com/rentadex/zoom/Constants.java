package com.rentadex.zoom;

/**
 * Implemented by the Zoom activity and fragment so these names resolve unqualified. The Dropbox
 * and OneDrive values reach the SDK exactly as set, including null.
 */
public interface Constants {

    String WEB_DOMAIN = "zoom.us";
    // 用户ID
    String USER_ID = "YOUR_ZOOM_USER_ID";
    // JWT token
    String ZOOM_TOKEN = "YOUR_ZOOM_TOKEN";
    // Application KEY
    // 替换成从Developer site获取的Dropbox的app key和app secret
    String DROPBOX_APP_KEY = null;
    String DROPBOX_APP_SECRET = null;

    // 替换成从https://console.developers.google.com中获得的Google Drive的OAuth 2.0 client
    // ID
    String GOOGLE_DRIVE_CLIENT_ID = null;

    // 替换成从https://onedrive.live.com/developers.aspx中获得的OneDrive的OAuth 2.0 client
    // ID
    String ONEDRIVE_CLIENT_ID = null;

}
