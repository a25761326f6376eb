/*
 * Holds two string lists, http and https, writing them to a Parcel in that order and reading them
 * back in the same order; BasicUrlsEntity keeps one as its logger part. No getters or setters are
 * defined, so outside this class the lists are reached only through the parcel and toString.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LoggerEndpointsEntity implements Parcelable {
    private ArrayList<String> http;
    private ArrayList<String> https;

    public LoggerEndpointsEntity() {

    }

    public LoggerEndpointsEntity(Parcel in) {
        // Each list comes back as a fresh ArrayList, or null if null was written.
        http = in.createStringArrayList();
        https = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(http);
        dest.writeStringList(https);
    }

    public static final Creator<LoggerEndpointsEntity> CREATOR = new Creator<LoggerEndpointsEntity>() {
        @Override
        public LoggerEndpointsEntity createFromParcel(Parcel in) {
            return new LoggerEndpointsEntity(in);
        }

        @Override
        public LoggerEndpointsEntity[] newArray(int size) {
            return new LoggerEndpointsEntity[size];
        }
    };

    @Override
    public String toString() {
        return "LoggerEndpointsEntity{" +
                "http=" + http +
                ", https=" + https +
                '}';
    }
}
