/*
 * Groups four nested Parcelable parts (app config, ginger, logger and static ginger endpoints)
 * into one object that can pass through a Parcel. writeToParcel writes each part with its class
 * name, and the Parcel constructor reads them back in the same sequence, so adding a field means
 * changing both methods and keeping their order. Getters and setters hand out and store the
 * references directly.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础配置类
 */
public class BasicUrlsEntity implements Parcelable {
    private AppConfigEntity appConfig;
    private GingerEndpointsEntity gingerEndpoints;
    private LoggerEndpointsEntity loggerEndpoints;
    private StaticGingerEndpointsEntity staticGingerEndpoints;

    /**
     * Leaves all four parts null; writeToParcel still works then, since a null Parcelable is
     * written as a null marker and read back as null.
     */
    public BasicUrlsEntity() {

    }

    /**
     * Reads must follow the write order: appConfig, then gingerEndpoints, then loggerEndpoints,
     * then staticGingerEndpoints.
     * Each nested class's loader is passed so that its Creator can be found.
     */
    public BasicUrlsEntity(Parcel in) {
        appConfig = in.readParcelable(AppConfigEntity.class.getClassLoader());
        gingerEndpoints = in.readParcelable(GingerEndpointsEntity.class.getClassLoader());
        loggerEndpoints = in.readParcelable(LoggerEndpointsEntity.class.getClassLoader());
        staticGingerEndpoints = in.readParcelable(StaticGingerEndpointsEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each call records the object's class name before its data, which is how readParcelable
        // later picks the right Creator; flags are passed on unchanged to the nested writers.
        dest.writeParcelable(appConfig, flags);
        dest.writeParcelable(gingerEndpoints, flags);
        dest.writeParcelable(loggerEndpoints, flags);
        dest.writeParcelable(staticGingerEndpoints, flags);
    }

    /**
     * Used by the platform to rebuild instances, including when a BasicUrlsEntity is itself nested
     * inside another parcel.
     */
    public static final Creator<BasicUrlsEntity> CREATOR = new Creator<BasicUrlsEntity>() {
        @Override
        public BasicUrlsEntity createFromParcel(Parcel in) {
            return new BasicUrlsEntity(in);
        }

        @Override
        public BasicUrlsEntity[] newArray(int size) {
            return new BasicUrlsEntity[size];
        }
    };

    public AppConfigEntity getAppConfig() {
        return appConfig;
    }

    public GingerEndpointsEntity getGingerEndpoints() {
        return gingerEndpoints;
    }

    public LoggerEndpointsEntity getLoggerEndpoints() {
        return loggerEndpoints;
    }

    public StaticGingerEndpointsEntity getStaticGingerEndpoints() {
        return staticGingerEndpoints;
    }

    public void setAppConfig(AppConfigEntity appConfig) {
        this.appConfig = appConfig;
    }

    public void setGingerEndpoints(GingerEndpointsEntity gingerEndpoints) {
        this.gingerEndpoints = gingerEndpoints;
    }

    public void setLoggerEndpoints(LoggerEndpointsEntity loggerEndpoints) {
        this.loggerEndpoints = loggerEndpoints;
    }

    public void setStaticGingerEndpoints(StaticGingerEndpointsEntity staticGingerEndpoints) {
        this.staticGingerEndpoints = staticGingerEndpoints;
    }
}
