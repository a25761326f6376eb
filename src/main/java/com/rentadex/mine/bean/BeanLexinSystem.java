/*
 * Serializable holder whose code and desc sit directly on the class rather than in a nested
 * status, with a paged list under data.
 */
package com.rentadex.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BeanLexinSystem implements Serializable{
    public int code;
    public String desc;
    public data data;
    public static class data{
        public List<BeanList> list;
        /**
         * Paging values are strings, so parse them before comparing or stepping pages.
         */
        public String total;
        public String page;
        public String uid;
        public String perpage;
        public static class BeanList{
            public String id;
            public String msg_type;
            public String msg;
            public String date;
            public String url;
        }
    }
}
