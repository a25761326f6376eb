/*
 * Gson target for the version-check reply: status holds the result code, and data holds the
 * release fields that MainActivity reads when the code is 200.
 */
package com.rentadex;

public class BeanUpdate {

    public status status;
    public data data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public String av_id;
        public String av_size;
        public String av_version;
        public String av_content;
        public String av_title;
        public String av_address;
        public int av_must;
        public String av_dateline;
        public String av_phone_model;
        public String av_push_client;
    }
}
