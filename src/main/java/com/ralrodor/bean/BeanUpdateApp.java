/*
 * Holds a status and one data record whose fields are all Strings except av_must.
 */
package com.ralrodor.bean;

public class BeanUpdateApp {

    public data data;
    public status status;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public String av_id;
        public String av_title;
        public String av_version;
        public String av_address;
        public String av_phone_model;
        public String av_size;
        public String av_dateline;
        /**
         * As the only int in data, an unset av_must reads as 0, while unset String fields read as
         * null.
         */
        public int av_must;
        public String av_push_client;
        public String av_content;
    }
}
