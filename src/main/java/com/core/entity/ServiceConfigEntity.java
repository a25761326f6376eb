/*
 * Holds SDK settings for the app: a logger URL string plus three nested beans, each carrying one
 * or two int settings. The outer object writes the string first and then each bean with its class
 * name, and the Parcel constructor reads them back in that order; each bean in turn writes and
 * reads its ints in a fixed order of its own. A bean left null is written as null and read back as
 * null, so callers of the getters must handle null.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App端SDK配置
 */
public class ServiceConfigEntity implements Parcelable {

    /**
     * SDK配置
     */
    private GingerSdkBean ginger_sdk;
    /**
     * App配置
     */
    private GingerAppSdkBean ginger_app_sdk;
    /**
     * 日志输出地址
     */
    private String loggerUrl = "";
    /**
     * 服务器配置
     */
    private GingerDynamicRouteBean ginger_dynamic_route;

    /**
     * loggerUrl keeps its initializer value here, while the three beans stay null until set.
     */
    public ServiceConfigEntity() {

    }

    /**
     * Reads back the string and the three beans in the order that writeToParcel writes them. Both
     * sides must change together.
     */
    public ServiceConfigEntity(Parcel in) {
        // This overwrites the field's initial value, so a null written by the sender replaces it
        // with null.
        loggerUrl = in.readString();
        ginger_sdk = in.readParcelable(GingerSdkBean.class.getClassLoader());
        ginger_app_sdk = in.readParcelable(GingerAppSdkBean.class.getClassLoader());
        ginger_dynamic_route = in.readParcelable(GingerDynamicRouteBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a loggerUrl set to null through the setter still writes
        // without error and reads back as null.
        dest.writeString(loggerUrl);
        dest.writeParcelable(ginger_sdk, flags);
        dest.writeParcelable(ginger_app_sdk, flags);
        dest.writeParcelable(ginger_dynamic_route, flags);
    }

    public static final Creator<ServiceConfigEntity> CREATOR = new Creator<ServiceConfigEntity>() {
        @Override
        public ServiceConfigEntity createFromParcel(Parcel in) {
            return new ServiceConfigEntity(in);
        }

        @Override
        public ServiceConfigEntity[] newArray(int size) {
            return new ServiceConfigEntity[size];
        }
    };

    public GingerAppSdkBean getGinger_app_sdk() {
        return ginger_app_sdk;
    }

    public GingerDynamicRouteBean getGinger_dynamic_route() {
        return ginger_dynamic_route;
    }

    public GingerSdkBean getGinger_sdk() {
        return ginger_sdk;
    }

    public String getLoggerUrl() {
        return loggerUrl;
    }

    public void setGinger_app_sdk(GingerAppSdkBean ginger_app_sdk) {
        this.ginger_app_sdk = ginger_app_sdk;
    }

    public void setGinger_dynamic_route(GingerDynamicRouteBean ginger_dynamic_route) {
        this.ginger_dynamic_route = ginger_dynamic_route;
    }

    public void setGinger_sdk(GingerSdkBean ginger_sdk) {
        this.ginger_sdk = ginger_sdk;
    }

    public void setLoggerUrl(String loggerUrl) {
        this.loggerUrl = loggerUrl;
    }


    /**
     * Two int settings written in field order; reading them in another order would swap the values
     * silently, since both are plain ints with no tags.
     */
    public static class GingerSdkBean implements Parcelable {

        private int is_auto_upload_crash_log;
        private int log_level;

        public GingerSdkBean() {

        }

        public GingerSdkBean(Parcel in) {
            // Must read is_auto_upload_crash_log before log_level, matching writeToParcel; for
            // example, writing 1 then 3 and reading in the opposite order would give log_level 1.
            is_auto_upload_crash_log = in.readInt();
            log_level = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(is_auto_upload_crash_log);
            dest.writeInt(log_level);
        }

        /**
         * Each nested bean has its own CREATOR, which readParcelable in the outer constructor
         * finds by the class name written alongside each bean.
         */
        public static final Creator<GingerSdkBean> CREATOR = new Creator<GingerSdkBean>() {
            @Override
            public GingerSdkBean createFromParcel(Parcel in) {
                return new GingerSdkBean(in);
            }

            @Override
            public GingerSdkBean[] newArray(int size) {
                return new GingerSdkBean[size];
            }
        };

        public int getIs_auto_upload_crash_log() {
            return is_auto_upload_crash_log;
        }

        public int getLog_level() {
            return log_level;
        }

        public void setIs_auto_upload_crash_log(int is_auto_upload_crash_log) {
            this.is_auto_upload_crash_log = is_auto_upload_crash_log;
        }

        public void setLog_level(int log_level) {
            this.log_level = log_level;
        }
    }

    /**
     * Carries a single int setting, log_level; a new instance holds 0 until set or read from a
     * parcel.
     */
    public static class GingerAppSdkBean implements Parcelable {

        private int log_level;

        public GingerAppSdkBean() {

        }

        public GingerAppSdkBean(Parcel in) {
            log_level = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(log_level);
        }

        public static final Creator<GingerAppSdkBean> CREATOR = new Creator<GingerAppSdkBean>() {
            @Override
            public GingerAppSdkBean createFromParcel(Parcel in) {
                return new GingerAppSdkBean(in);
            }

            @Override
            public GingerAppSdkBean[] newArray(int size) {
                return new GingerAppSdkBean[size];
            }
        };

        public int getLog_level() {
            return log_level;
        }

        public void setLog_level(int log_level) {
            this.log_level = log_level;
        }
    }

    /**
     * Same layout as GingerSdkBean but with log_level and force_renew; both ints default to 0 when
     * the bean is built without a parcel.
     */
    public static class GingerDynamicRouteBean implements Parcelable {

        private int log_level;
        private int force_renew;

        public GingerDynamicRouteBean() {

        }

        public GingerDynamicRouteBean(Parcel in) {
            // log_level is read first because writeToParcel writes it first; both fields are
            // untagged ints, so a mismatch would not fail but would swap values.
            log_level = in.readInt();
            force_renew = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(log_level);
            dest.writeInt(force_renew);
        }

        public static final Creator<GingerDynamicRouteBean> CREATOR = new Creator<GingerDynamicRouteBean>() {
            @Override
            public GingerDynamicRouteBean createFromParcel(Parcel in) {
                return new GingerDynamicRouteBean(in);
            }

            @Override
            public GingerDynamicRouteBean[] newArray(int size) {
                return new GingerDynamicRouteBean[size];
            }
        };

        public int getForce_renew() {
            return force_renew;
        }

        public int getLog_level() {
            return log_level;
        }

        public void setForce_renew(int force_renew) {
            this.force_renew = force_renew;
        }

        public void setLog_level(int log_level) {
            this.log_level = log_level;
        }
    }
}
