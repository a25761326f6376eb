/*
 * Holds a single string, baseic, and carries it across an Android Parcel; the no-argument
 * constructor leaves it null and the Parcel constructor restores it from the stream.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App动态配置实体
 */
public class AppConfigEntity implements Parcelable {
    private String baseic;

    public AppConfigEntity() {

    }

    /**
     * Reads the one string written by writeToParcel; a null written there comes back as null.
     */
    public AppConfigEntity(Parcel in) {
        baseic = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseic);
    }

    public static final Creator<AppConfigEntity> CREATOR = new Creator<AppConfigEntity>() {
        @Override
        public AppConfigEntity createFromParcel(Parcel in) {
            return new AppConfigEntity(in);
        }

        @Override
        public AppConfigEntity[] newArray(int size) {
            return new AppConfigEntity[size];
        }
    };

    @Override
    public String toString() {
        // Prints baseic inside quotes, so a null field shows as 'null'.
        return "AppConfigEntity{" +
                "baseic='" + baseic + '\'' +
                '}';
    }
}
