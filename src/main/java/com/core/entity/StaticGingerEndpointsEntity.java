/*
 * Keeps the same four string lists as GingerEndpointsEntity (ws, wss, http and https) in a
 * separate type, which BasicUrlsEntity uses as its static ginger part. The lists cross a Parcel in
 * a fixed order, so the constructor and writeToParcel must be kept in step. Getters return the
 * stored lists, not copies.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StaticGingerEndpointsEntity implements Parcelable {

    private ArrayList<String> ws;
    private ArrayList<String> wss;
    private ArrayList<String> http;
    private ArrayList<String> https;

    public StaticGingerEndpointsEntity() {

    }

    public StaticGingerEndpointsEntity(Parcel in) {
        // Reads ws, wss, http and https in the order they were written; a null list from the
        // sender is read as null, and an empty one as an empty list.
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
        dest.writeStringList(ws);
        dest.writeStringList(wss);
        dest.writeStringList(http);
        dest.writeStringList(https);
    }

    /**
     * No toString is defined here, unlike GingerEndpointsEntity, so printing an instance shows
     * only the default Object form.
     */
    public static final Creator<StaticGingerEndpointsEntity> CREATOR = new Creator<StaticGingerEndpointsEntity>() {
        @Override
        public StaticGingerEndpointsEntity createFromParcel(Parcel in) {
            return new StaticGingerEndpointsEntity(in);
        }

        @Override
        public StaticGingerEndpointsEntity[] newArray(int size) {
            return new StaticGingerEndpointsEntity[size];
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
}
