/*
 * Holds a status block and a list of data rows, each with string ids and text, an int type and a
 * have_work flag.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanLiveStudyList implements Serializable {

    public status status;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    public static class data {
        public boolean have_work;
        public String app_secret;
        public String app_key;
        public String near_time;
        public String tx;
        public String cs_id;
        public String tch_main;
        public String title;
        public String ctm_id;
        public int type;
        /**
         * A string, so any numeric use of it needs parsing first.
         */
        public String finshjd;
    }
}
