package com.rentadex.baidu;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location service (held by LeXueApplication): screens register their listener,
 * choose the default or the current options, and start a fix; the client is Baidu's.
 */
public class LocationService {
    private final LocationClient client;
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /** New options take effect from the next start: a running client is stopped. */
    public void setLocationOption(LocationClientOption option) {
        if (option == null) {
            return;
        }
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
    }

    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
        }
        return defaultOption;
    }

    public LocationClientOption getOption() {
        return client.getLocOption();
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
