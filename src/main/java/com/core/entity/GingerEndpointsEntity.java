/*
 * Keeps four lists of strings (ws, wss, http and https) and moves them through a Parcel as a
 * nested part of BasicUrlsEntity. The four lists are written and read in one fixed order, so the
 * constructor and writeToParcel must change together. Getters return the stored lists themselves,
 * so changes made by callers show up in this object.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GingerEndpointsEntity implements Parcelable {
    private ArrayList<String> ws;
    private ArrayList<String> wss;
    private ArrayList<String> http;
    private ArrayList<String> https;

    public GingerEndpointsEntity() {

    }

    public GingerEndpointsEntity(Parcel in) {
        // createStringArrayList builds a new ArrayList for each list; a list written as null is
        // read back as null rather than empty.
        ws = in.createStringArrayList();
        wss = in.createStringArrayList();
        http = in.createStringArrayList();
        https = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list length and then each string; a null list is written as a length of -1,
        // which lets the reader tell it from an empty one.
        dest.writeStringList(ws);
        dest.writeStringList(wss);
        dest.writeStringList(http);
        dest.writeStringList(https);
    }

    public static final Creator<GingerEndpointsEntity> CREATOR = new Creator<GingerEndpointsEntity>() {
        @Override
        public GingerEndpointsEntity createFromParcel(Parcel in) {
            return new GingerEndpointsEntity(in);
        }

        @Override
        public GingerEndpointsEntity[] newArray(int size) {
            return new GingerEndpointsEntity[size];
        }
    };

    public ArrayList<String> getHttp() {
        return http;
    }

    public ArrayList<String> getHttps() {
        return https;
    }

    public ArrayList<String> getWs() {
        return ws;
    }

    public ArrayList<String> getWss() {
        return wss;
    }

    public void setHttp(ArrayList<String> http) {
        this.http = http;
    }

    public void setHttps(ArrayList<String> https) {
        this.https = https;
    }

    public void setWs(ArrayList<String> ws) {
        this.ws = ws;
    }

    public void setWss(ArrayList<String> wss) {
        this.wss = wss;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, for example ws=[a, b], and a null list prints as
        // null.
        return "GingerEndpointsEntity{" +
                "ws=" + ws +
                ", wss=" + wss +
                ", http=" + http +
                ", https=" + https +
                '}';
    }
}
