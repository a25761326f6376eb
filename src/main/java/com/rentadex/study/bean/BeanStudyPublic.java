/*
 * Holds a status block, an int pages count and a list of data rows.
 */
package com.rentadex.study.bean;

import java.io.Serializable;
import java.util.List;

public class BeanStudyPublic implements Serializable {


    public status status;
    public int pages;
    public List<data> data;

    public static class status {
        public int code;
        public String desc;
    }

    /**
     * In each row, sa_lebi and type are ints and isbm is a boolean; every other field is a string.
     */
    public static class data {
        public String sa_id;
        public int sa_lebi;
        public String tip;
        public int type;
        public String title;
        public String tx;
        public boolean isbm;
        public String app_secret;
        public String app_key;
        public String main_tch;
    }
}
